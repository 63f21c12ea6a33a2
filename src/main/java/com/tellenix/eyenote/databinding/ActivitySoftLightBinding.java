/*
 * Binds R.layout.activity_soft_light to typed fields: bind looks up each required view by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

/**
 * SoftLight：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ActivitySoftLightBinding implements ViewBinding {

    /**
     * The root here is a FrameLayout; getRoot returns it with that type, and bind casts to it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    /**
     * Declared as plain View, so any view class carrying the overlayView id satisfies the lookup.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final TextView tvSoftScene;

    @NonNull
    public final TextView tvSoftTimer;

    /**
     * Only bind calls this, passing views it has already checked for null.
     */
    private ActivitySoftLightBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnClose, @NonNull View overlayView, @NonNull TextView tvSoftScene, @NonNull TextView tvSoftTimer) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.overlayView = overlayView;
        this.tvSoftScene = tvSoftScene;
        this.tvSoftTimer = tvSoftTimer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so no LayoutParams come from a container.
     */
    @NonNull
    public static ActivitySoftLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoftLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false. Attaching, when asked for, happens through addView
        // and needs a non-null parent or a NullPointerException follows.
        View root = inflater.inflate(R.layout.activity_soft_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySoftLightBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup for the error path. With btnClose found and
        // overlayView missing, the message ends in ":id/overlayView" and the two TextViews are
        // never searched.
        int id;
        missingId: {
            id = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.overlayView;
            // Because the type is View, this check only tests that the view is present, not what
            // class it is.
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.tvSoftScene;
            TextView tvSoftScene = ViewBindings.findChildViewById(rootView, id);
            if (tvSoftScene == null) {
                break missingId;
            }
            id = R.id.tvSoftTimer;
            TextView tvSoftTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvSoftTimer == null) {
                break missingId;
            }
            // ClassCastException if the root is not a FrameLayout, even with every child present.
            return new ActivitySoftLightBinding((FrameLayout) rootView, btnClose, overlayView, tvSoftScene, tvSoftTimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
