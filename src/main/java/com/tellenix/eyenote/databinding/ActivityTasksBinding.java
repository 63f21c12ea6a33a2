/*
 * Binds the task screen layout R.layout.activity_tasks, whose FrameLayout root holds a toolbar and
 * a container view found by id. inflate builds the tree and passes its root to bind. bind checks
 * tasks_container first and toolbar second, and throws a NullPointerException naming the first one
 * absent, so a returned binding has both fields non-null.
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
 * 与 {@link com.tellenix.eyenote.R.layout#activity_tasks} 中的视图 id 一致。
 */
public final class ActivityTasksBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout tasksContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityTasksBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tasksContainer,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.tasksContainer = tasksContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so that parent only supplies layout params; when
        // attachToParent is true the root is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTasksBinding bind(@NonNull View rootView) {
        // Each lookup throws straight away instead of breaking out of a labelled block, with the
        // same effect: the first absent id in this order is the one reported.
        int id = R.id.tasks_container;
        FrameLayout tasksContainer = ViewBindings.findChildViewById(rootView, id);
        if (tasksContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to FrameLayout, so a root of another type fails here with
        // ClassCastException.
        return new ActivityTasksBinding((FrameLayout) rootView, tasksContainer, toolbar);
    }
}
