/*
 * Binds the advice feed layout R.layout.fragment_advice_feed, whose root is a NestedScrollView, to
 * typed fields, including a nested binding for the promo card. inflate builds the tree and passes
 * the root to bind. bind finds each required descendant in order, wraps the promo card view in
 * ViewTabPromoCardBinding and then calls the private constructor. The first absent id is reported
 * by resource name in a NullPointerException, so a returned binding has no null field.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

public final class FragmentAdviceFeedBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnAdviceRefresh;

    @NonNull
    public final RecyclerView rvAdviceCards;

    @NonNull
    public final RecyclerView rvAdviceFilters;

    /**
     * A binding rather than a view; the promo card's inner views are reached through it.
     */
    @NonNull
    public final ViewTabPromoCardBinding tabPromoCard;

    @NonNull
    public final TextView tvAdviceEmpty;

    @NonNull
    public final TextView tvAdviceWeekStats;

    private FragmentAdviceFeedBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnAdviceRefresh,
            @NonNull RecyclerView rvAdviceCards, @NonNull RecyclerView rvAdviceFilters,
            @NonNull ViewTabPromoCardBinding tabPromoCard, @NonNull TextView tvAdviceEmpty,
            @NonNull TextView tvAdviceWeekStats) {
        this.rootView = rootView;
        this.btnAdviceRefresh = btnAdviceRefresh;
        this.rvAdviceCards = rvAdviceCards;
        this.rvAdviceFilters = rvAdviceFilters;
        this.tabPromoCard = tabPromoCard;
        this.tvAdviceEmpty = tvAdviceEmpty;
        this.tvAdviceWeekStats = tvAdviceWeekStats;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdviceFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdviceFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so parent only supplies layout params; attaching by hand afterwards
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_advice_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdviceFeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAdviceRefresh;
            MaterialButton btnAdviceRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnAdviceRefresh == null) {
                break missingId;
            }
            id = R.id.rvAdviceCards;
            RecyclerView rvAdviceCards = ViewBindings.findChildViewById(rootView, id);
            if (rvAdviceCards == null) {
                break missingId;
            }
            id = R.id.rvAdviceFilters;
            RecyclerView rvAdviceFilters = ViewBindings.findChildViewById(rootView, id);
            if (rvAdviceFilters == null) {
                break missingId;
            }
            id = R.id.tabPromoCard;
            // Fetched as a plain View and null-checked before being handed to
            // ViewTabPromoCardBinding.bind, since the field stores the wrapping binding.
            View tabPromoCardView = ViewBindings.findChildViewById(rootView, id);
            if (tabPromoCardView == null) {
                break missingId;
            }
            ViewTabPromoCardBinding tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCardView);
            id = R.id.tvAdviceEmpty;
            TextView tvAdviceEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvAdviceEmpty == null) {
                break missingId;
            }
            id = R.id.tvAdviceWeekStats;
            TextView tvAdviceWeekStats = ViewBindings.findChildViewById(rootView, id);
            if (tvAdviceWeekStats == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed; the root must be a NestedScrollView or
            // this cast throws ClassCastException.
            return new FragmentAdviceFeedBinding((NestedScrollView) rootView, btnAdviceRefresh,
                    rvAdviceCards, rvAdviceFilters, tabPromoCard, tvAdviceEmpty, tvAdviceWeekStats);
        }
        // Example: if rvAdviceFilters is absent, id is R.id.rvAdviceFilters at the break and the
        // message ends with a name ending in id/rvAdviceFilters. The promo card and later views
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
