/*
 * Binds R.layout.item_env_dim_input to typed fields: bind looks up each required view by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

/**
 * EnvDimInput：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ItemEnvDimInputBinding implements ViewBinding {

    /**
     * Private MaterialCardView root returned by getRoot; its type is set by the cast in bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * ivDimIcon, tvDimHint, tvDimScore and tvDimTitle are final and non-null once bind has
     * constructed the binding.
     */
    @NonNull
    public final ImageView ivDimIcon;

    @NonNull
    public final TextView tvDimHint;

    /**
     * tvDimScore is a TextView like the hint and title, so the lookup type cannot catch ids
     * swapped among the three.
     */
    @NonNull
    public final TextView tvDimScore;

    @NonNull
    public final TextView tvDimTitle;

    /**
     * Private; bind is the only caller and has already rejected any missing view.
     */
    private ItemEnvDimInputBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivDimIcon, @NonNull TextView tvDimHint, @NonNull TextView tvDimScore, @NonNull TextView tvDimTitle) {
        this.rootView = rootView;
        this.ivDimIcon = ivDimIcon;
        this.tvDimHint = tvDimHint;
        this.tvDimScore = tvDimScore;
        this.tvDimTitle = tvDimTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attach.
     */
    @NonNull
    public static ItemEnvDimInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnvDimInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater never adds the card. addView below does it when
        // asked, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_env_dim_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnvDimInputBinding bind(@NonNull View rootView) {
        // Carries the id being searched out of the labeled block. If only tvDimTitle is missing,
        // the first three lookups pass and the message ends in ":id/tvDimTitle".
        int id;
        missingId: {
            id = R.id.ivDimIcon;
            // Returns null rather than throwing when no descendant of rootView has this id.
            ImageView ivDimIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDimIcon == null) {
                break missingId;
            }
            id = R.id.tvDimHint;
            TextView tvDimHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDimHint == null) {
                break missingId;
            }
            id = R.id.tvDimScore;
            TextView tvDimScore = ViewBindings.findChildViewById(rootView, id);
            if (tvDimScore == null) {
                break missingId;
            }
            id = R.id.tvDimTitle;
            TextView tvDimTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDimTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a MaterialCardView.
            return new ItemEnvDimInputBinding((MaterialCardView) rootView, ivDimIcon, tvDimHint, tvDimScore, tvDimTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
