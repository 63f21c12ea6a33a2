/*
 * Gives typed access to the nine required children of the activity_distance layout, whose root is
 * a LinearLayout. Three of the children are TextViews named as options for near, mid and far. The
 * others are a TextView named as a save button, a toolbar, and four TextViews for the title,
 * advice, font and brightness. Callers obtain a binding through either inflate overload or through
 * bind on a view that already exists. Every path ends in bind, which checks each child in turn and
 * throws, naming the id, at the first one missing.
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
import com.tellenix.eyenote.R;

/**
 * Only bind creates instances, so all fields are guaranteed non-null once a binding exists.
 */
public final class ActivityDistanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDistanceSave;

    /**
     * The three option views are ordinary TextViews; the binding adds no selection state or
     * grouping between them.
     */
    @NonNull
    public final TextView optionFar;

    @NonNull
    public final TextView optionMid;

    @NonNull
    public final TextView optionNear;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvDistanceAdvice;

    @NonNull
    public final TextView tvDistanceBrightness;

    @NonNull
    public final TextView tvDistanceFont;

    @NonNull
    public final TextView tvDistanceTitle;

    /**
     * Eight of the nine child parameters are TextViews, so a swapped argument would still compile;
     * the order must match the one call in bind.
     */
    private ActivityDistanceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDistanceSave,
            @NonNull TextView optionFar,
            @NonNull TextView optionMid,
            @NonNull TextView optionNear,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvDistanceAdvice,
            @NonNull TextView tvDistanceBrightness,
            @NonNull TextView tvDistanceFont,
            @NonNull TextView tvDistanceTitle) {
        this.rootView = rootView;
        this.btnDistanceSave = btnDistanceSave;
        this.optionFar = optionFar;
        this.optionMid = optionMid;
        this.optionNear = optionNear;
        this.toolbar = toolbar;
        this.tvDistanceAdvice = tvDistanceAdvice;
        this.tvDistanceBrightness = tvDistanceBrightness;
        this.tvDistanceFont = tvDistanceFont;
        this.tvDistanceTitle = tvDistanceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent fixed at false lets the parent supply layout params, while
        // attaching is done separately by addView. If the flag is true and the parent is null,
        // that addView call fails.
        View root = inflater.inflate(R.layout.activity_distance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDistanceBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception below can report which view is
        // absent.
        int id;
        id = R.id.btnDistanceSave;
        // ViewBindings.findChildViewById searches the descendants of rootView, so these ids must
        // sit below the root, not on it.
        TextView btnDistanceSave = ViewBindings.findChildViewById(rootView, id);
        if (btnDistanceSave != null) {
            id = R.id.optionFar;
            TextView optionFar = ViewBindings.findChildViewById(rootView, id);
            if (optionFar != null) {
                id = R.id.optionMid;
                TextView optionMid = ViewBindings.findChildViewById(rootView, id);
                if (optionMid != null) {
                    id = R.id.optionNear;
                    TextView optionNear = ViewBindings.findChildViewById(rootView, id);
                    if (optionNear != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.tvDistanceAdvice;
                            TextView tvDistanceAdvice = ViewBindings.findChildViewById(rootView, id);
                            if (tvDistanceAdvice != null) {
                                id = R.id.tvDistanceBrightness;
                                TextView tvDistanceBrightness = ViewBindings.findChildViewById(rootView, id);
                                if (tvDistanceBrightness != null) {
                                    id = R.id.tvDistanceFont;
                                    TextView tvDistanceFont = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDistanceFont != null) {
                                        id = R.id.tvDistanceTitle;
                                        TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDistanceTitle != null) {
                                            // Runs only after all nine lookups succeed, and the
                                            // cast requires the root to be a LinearLayout. If
                                            // several views are missing, only the first in lookup
                                            // order is reported. For example, with optionMid and
                                            // tvDistanceFont both missing, the message names
                                            // optionMid.
                                            return new ActivityDistanceBinding((LinearLayout) rootView, btnDistanceSave, optionFar, optionMid, optionNear, toolbar, tvDistanceAdvice, tvDistanceBrightness, tvDistanceFont, tvDistanceTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
