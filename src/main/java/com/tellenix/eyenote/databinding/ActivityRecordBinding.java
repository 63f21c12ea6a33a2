/*
 * Binds R.layout.activity_record to typed fields: bind looks up each required view by id and throws a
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
import com.tellenix.eyenote.R;

/**
 * Record：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ActivityRecordBinding implements ViewBinding {

    /**
     * Private root, exposed through getRoot and cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null FrameLayout found under the root and set only by the constructor.
     */
    @NonNull
    public final FrameLayout recordContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout recordContainer, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recordContainer = recordContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply LayoutParams for the root.
     */
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater. addView below performs it and throws
        // NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordBinding bind(@NonNull View rootView) {
        // Carries the id of the lookup in progress out of the labeled block, so the exception
        // names the first absent view, checking record_container before toolbar.
        int id;
        missingId: {
            // The layout id is record_container while the field is recordContainer, so renaming
            // either one must keep this reference matched.
            id = R.id.record_container;
            FrameLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
            if (recordContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast fails with ClassCastException when the root is not a LinearLayout.
            return new ActivityRecordBinding((LinearLayout) rootView, recordContainer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
