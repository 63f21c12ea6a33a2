/*
 * Gives typed access to the root frame and the two required children of the activity_challenge
 * layout, so callers avoid repeated id lookups. Both inflate overloads end in bind, which finds
 * each child and stops with a NullPointerException naming the first id it could not find.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tellenix.eyenote.R;

/**
 * Only bind calls the private constructor, so every instance holds non-null views for all fields.
 */
public final class ActivityChallengeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout challengeContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityChallengeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout challengeContainer,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.challengeContainer = challengeContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent fixed at false, so it supplies layout params
        // but the view is added separately below; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChallengeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on failure it holds the id that was missing; if
        // challenge_container is found but toolbar is not, the message names toolbar.
        id = R.id.challenge_container;
        FrameLayout challengeContainer = ViewBindings.findChildViewById(rootView, id);
        if (challengeContainer != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The cast assumes the bound view is a FrameLayout; any other root type raises
                // ClassCastException here.
                return new ActivityChallengeBinding((FrameLayout) rootView, challengeContainer, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
