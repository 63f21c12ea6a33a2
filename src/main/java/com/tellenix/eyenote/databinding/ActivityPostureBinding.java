/*
 * Binds R.layout.activity_posture to typed fields: bind looks up each required view by id and throws a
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

/**
 * Posture：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ActivityPostureBinding implements ViewBinding {

    /**
     * Private root view handed back by getRoot; its LinearLayout type is enforced only by the cast
     * in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * optForward, optSlight and optUp share the TextView type, so each is matched solely by its
     * id; ids swapped in the layout would not be caught here.
     */
    @NonNull
    public final TextView optForward;

    @NonNull
    public final TextView optSlight;

    @NonNull
    public final TextView optUp;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private constructor: every binding comes through bind, which supplies only views it has
     * already checked for null.
     */
    private ActivityPostureBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull TextView optForward, @NonNull TextView optSlight, @NonNull TextView optUp, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.optForward = optForward;
        this.optSlight = optSlight;
        this.optUp = optUp;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so nothing is added to any container.
     */
    @NonNull
    public static ActivityPostureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, since the third argument is false. The later addView does
        // the attaching and needs a non-null parent when attachToParent is true, or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_posture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostureBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the labeled block can name the failing view.
        // With btnSave and optForward found but optSlight missing, the exception reports
        // ":id/optSlight" and optUp and toolbar are never checked.
        int id;
        missingId: {
            id = R.id.btnSave;
            // findChildViewById looks only below rootView, so a root whose own id is btnSave would
            // not match.
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.optForward;
            TextView optForward = ViewBindings.findChildViewById(rootView, id);
            if (optForward == null) {
                break missingId;
            }
            id = R.id.optSlight;
            TextView optSlight = ViewBindings.findChildViewById(rootView, id);
            if (optSlight == null) {
                break missingId;
            }
            id = R.id.optUp;
            TextView optUp = ViewBindings.findChildViewById(rootView, id);
            if (optUp == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // ClassCastException results if bind is handed a root that is not a LinearLayout.
            return new ActivityPostureBinding((LinearLayout) rootView, btnSave, optForward, optSlight, optUp, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
