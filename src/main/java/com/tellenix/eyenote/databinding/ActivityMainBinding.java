/*
 * Binds R.layout.activity_main to typed fields: bind looks up each required view by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

/**
 * Main：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Root of the inflated activity_main tree, kept private and exposed only through getRoot; its
     * LinearLayout type rests on the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is set once by the constructor and is non-null, because bind reaches
     * the constructor only after every lookup returned a view.
     */
    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final MaterialButton btnMainSettings;

    @NonNull
    public final LinearLayout mainTopBar;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final TextView tvMainToolbarSubtitle;

    /**
     * Private, so instances come only from bind or the inflate overloads, and every argument has
     * already been checked for null.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull MaterialButton btnMainSettings, @NonNull LinearLayout mainTopBar, @NonNull FragmentContainerView navHostFragment, @NonNull TextView tvMainToolbarSubtitle) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.btnMainSettings = btnMainSettings;
        this.mainTopBar = mainTopBar;
        this.navHostFragment = navHostFragment;
        this.tvMainToolbarSubtitle = tvMainToolbarSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching
        // is done by addView below, which throws NullPointerException when attachToParent is true
        // but parent is null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a failed lookup's break leaves it naming that view.
        // Lookups run in field order: with bottomNav present and btnMainSettings absent, the
        // message ends in ":id/btnMainSettings" and the later ids are never searched.
        int id;
        missingId: {
            id = R.id.bottomNav;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null rather than throwing when the id is absent.
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            id = R.id.btnMainSettings;
            MaterialButton btnMainSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnMainSettings == null) {
                break missingId;
            }
            id = R.id.mainTopBar;
            LinearLayout mainTopBar = ViewBindings.findChildViewById(rootView, id);
            if (mainTopBar == null) {
                break missingId;
            }
            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }
            id = R.id.tvMainToolbarSubtitle;
            TextView tvMainToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainToolbarSubtitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the given root is not a LinearLayout, even when all
            // five children were found.
            return new ActivityMainBinding((LinearLayout) rootView, bottomNav, btnMainSettings, mainTopBar, navHostFragment, tvMainToolbarSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
