/*
 * Binds R.layout.item_advice_card to typed fields: bind looks up each required view by id and throws a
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

/**
 * AdviceCard：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ItemAdviceCardBinding implements ViewBinding {

    /**
     * Private root, a MaterialCardView; the same object is also exposed publicly as
     * cardAdviceRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * btnAdviceAdopt and btnAdviceGo are both MaterialButtons, so only their ids tell them apart
     * during lookup.
     */
    @NonNull
    public final MaterialButton btnAdviceAdopt;

    @NonNull
    public final MaterialButton btnAdviceGo;

    /**
     * Not looked up: bind assigns the root view itself, so this field and getRoot() return the
     * same instance.
     */
    @NonNull
    public final MaterialCardView cardAdviceRoot;

    /**
     * layoutAdviceActions and layoutAdviceAdopted are separate LinearLayouts found under the card,
     * and both must exist for bind to succeed.
     */
    @NonNull
    public final LinearLayout layoutAdviceActions;

    @NonNull
    public final LinearLayout layoutAdviceAdopted;

    @NonNull
    public final TextView tvAdviceHeadline;

    @NonNull
    public final TextView tvAdviceReason;

    @NonNull
    public final TextView tvAdviceTime;

    @NonNull
    public final TextView tvAdviceTopic;

    /**
     * Ten arguments in the same order as the field list. bind is the only caller and passes the
     * root object twice, once as rootView and once as cardAdviceRoot.
     */
    private ItemAdviceCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnAdviceAdopt, @NonNull MaterialButton btnAdviceGo, @NonNull MaterialCardView cardAdviceRoot, @NonNull LinearLayout layoutAdviceActions, @NonNull LinearLayout layoutAdviceAdopted, @NonNull TextView tvAdviceHeadline, @NonNull TextView tvAdviceReason, @NonNull TextView tvAdviceTime, @NonNull TextView tvAdviceTopic) {
        this.rootView = rootView;
        this.btnAdviceAdopt = btnAdviceAdopt;
        this.btnAdviceGo = btnAdviceGo;
        this.cardAdviceRoot = cardAdviceRoot;
        this.layoutAdviceActions = layoutAdviceActions;
        this.layoutAdviceAdopted = layoutAdviceAdopted;
        this.tvAdviceHeadline = tvAdviceHeadline;
        this.tvAdviceReason = tvAdviceReason;
        this.tvAdviceTime = tvAdviceTime;
        this.tvAdviceTopic = tvAdviceTopic;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the card gets no LayoutParams from a container and is not
     * attached.
     */
    @NonNull
    public static ItemAdviceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdviceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater build LayoutParams for the card
        // from it. addView below then attaches the card, and a null parent with attachToParent
        // true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_advice_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdviceCardBinding bind(@NonNull View rootView) {
        // Names the lookup in progress so the failure path can report it. Ids are checked in field
        // order and cardAdviceRoot is skipped, so with both buttons found and layoutAdviceActions
        // missing, the message ends in ":id/layoutAdviceActions".
        int id;
        missingId: {
            id = R.id.btnAdviceAdopt;
            // findChildViewById searches only below rootView, which is why the card's own view
            // cannot be found this way and is taken directly below.
            MaterialButton btnAdviceAdopt = ViewBindings.findChildViewById(rootView, id);
            if (btnAdviceAdopt == null) {
                break missingId;
            }
            id = R.id.btnAdviceGo;
            MaterialButton btnAdviceGo = ViewBindings.findChildViewById(rootView, id);
            if (btnAdviceGo == null) {
                break missingId;
            }
            // No null check is needed since rootView is non-null. The cast throws
            // ClassCastException if the root is not a MaterialCardView, before the remaining six
            // lookups run.
            MaterialCardView cardAdviceRoot = (MaterialCardView) rootView;
            id = R.id.layoutAdviceActions;
            LinearLayout layoutAdviceActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdviceActions == null) {
                break missingId;
            }
            id = R.id.layoutAdviceAdopted;
            LinearLayout layoutAdviceAdopted = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdviceAdopted == null) {
                break missingId;
            }
            id = R.id.tvAdviceHeadline;
            TextView tvAdviceHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvAdviceHeadline == null) {
                break missingId;
            }
            id = R.id.tvAdviceReason;
            TextView tvAdviceReason = ViewBindings.findChildViewById(rootView, id);
            if (tvAdviceReason == null) {
                break missingId;
            }
            id = R.id.tvAdviceTime;
            TextView tvAdviceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAdviceTime == null) {
                break missingId;
            }
            id = R.id.tvAdviceTopic;
            TextView tvAdviceTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvAdviceTopic == null) {
                break missingId;
            }
            // The root is cast a second time here and is the same object as cardAdviceRoot.
            return new ItemAdviceCardBinding((MaterialCardView) rootView, btnAdviceAdopt, btnAdviceGo, cardAdviceRoot, layoutAdviceActions, layoutAdviceAdopted, tvAdviceHeadline, tvAdviceReason, tvAdviceTime, tvAdviceTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
