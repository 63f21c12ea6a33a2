/*
 * Binds R.layout.view_tab_promo_card to typed fields: bind looks up each required view by id and throws a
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
 * TabPromoCard：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ViewTabPromoCardBinding implements ViewBinding {

    /**
     * Private root; getRoot returns it as a MaterialCardView, the type bind casts to.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Required image view found under the card and never null once bound.
     */
    @NonNull
    public final ImageView ivTabPromoImage;

    /**
     * Subtitle and title are both TextViews, so each is matched only by its id.
     */
    @NonNull
    public final TextView tvTabPromoSubtitle;

    @NonNull
    public final TextView tvTabPromoTitle;

    /**
     * Private constructor, reached only from bind after all three lookups succeed.
     */
    private ViewTabPromoCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivTabPromoImage, @NonNull TextView tvTabPromoSubtitle, @NonNull TextView tvTabPromoTitle) {
        this.rootView = rootView;
        this.ivTabPromoImage = ivTabPromoImage;
        this.tvTabPromoSubtitle = tvTabPromoSubtitle;
        this.tvTabPromoTitle = tvTabPromoTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ViewTabPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabPromoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach. addView below attaches when requested and throws
        // NullPointerException if parent is null at that point.
        View root = inflater.inflate(R.layout.view_tab_promo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabPromoCardBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. With the image found and tvTabPromoSubtitle missing,
        // the break skips the title lookup and the message ends in ":id/tvTabPromoSubtitle".
        int id;
        missingId: {
            id = R.id.ivTabPromoImage;
            // Only views below rootView are searched, so the card itself is never matched.
            ImageView ivTabPromoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTabPromoImage == null) {
                break missingId;
            }
            id = R.id.tvTabPromoSubtitle;
            TextView tvTabPromoSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabPromoSubtitle == null) {
                break missingId;
            }
            id = R.id.tvTabPromoTitle;
            TextView tvTabPromoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabPromoTitle == null) {
                break missingId;
            }
            // ClassCastException if the root is not a MaterialCardView, even with all children
            // present.
            return new ViewTabPromoCardBinding((MaterialCardView) rootView, ivTabPromoImage, tvTabPromoSubtitle, tvTabPromoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
