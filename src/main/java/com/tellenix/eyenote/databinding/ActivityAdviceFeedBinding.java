/*
 * Wraps the inflated advice-feed layout, a LinearLayout root holding a fragment container and a
 * toolbar, so callers reach those two views through typed fields instead of repeated ID lookups.
 * Both inflate overloads build the view tree and hand it to bind, which resolves the children and
 * constructs the instance. bind can also be called directly on a view tree that was inflated
 * elsewhere, as long as it contains both IDs.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tellenix.eyenote.R;

public final class ActivityAdviceFeedBinding implements ViewBinding {
    public final FragmentContainerView adviceContainer;
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    private ActivityAdviceFeedBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView, MaterialToolbar materialToolbar) {
        this.rootView = linearLayout;
        this.adviceContainer = fragmentContainerView;
        this.toolbar = materialToolbar;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAdviceFeedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAdviceFeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so inflation can take layout parameters from it, and
        // attachToRoot is kept false. Attaching happens separately below, so with z true a null
        // viewGroup throws there.
        View inflate = layoutInflater.inflate(R.layout.activity_advice_feed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAdviceFeedBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names the view that was actually missing.
        int id = R.id.adviceContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (materialToolbar != null) {
                // The root view is cast to LinearLayout, so a layout with a different root type
                // fails here with ClassCastException.
                return new ActivityAdviceFeedBinding((LinearLayout) view, fragmentContainerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
