/*
 * Binds R.layout.activity_relax_session to typed fields: bind looks up each required view by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

/**
 * RelaxSession：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ActivityRelaxSessionBinding implements ViewBinding {

    /**
     * Private; getRoot returns this LinearLayout, whose type rests on the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnFinish, sessionHost and toolbar are final and non-null once bind has built the binding.
     */
    @NonNull
    public final MaterialButton btnFinish;

    @NonNull
    public final FrameLayout sessionHost;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Reached only from bind, after each of the three lookups returned a view.
     */
    private ActivityRelaxSessionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFinish, @NonNull FrameLayout sessionHost, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.sessionHost = sessionHost;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the root receives no LayoutParams from a container.
     */
    @NonNull
    public static ActivityRelaxSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRelaxSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater itself never attaches. With attachToParent true the root is added through
        // addView, which needs parent to be non-null or throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_relax_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRelaxSessionBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress. If btnFinish is found but sessionHost is not, the break
        // leaves id at sessionHost, toolbar is never searched, and the message ends in
        // ":id/sessionHost".
        int id;
        missingId: {
            id = R.id.btnFinish;
            MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }
            id = R.id.sessionHost;
            // A null result here means no descendant of rootView has this id; the root itself is
            // not checked.
            FrameLayout sessionHost = ViewBindings.findChildViewById(rootView, id);
            if (sessionHost == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityRelaxSessionBinding((LinearLayout) rootView, btnFinish, sessionHost, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
