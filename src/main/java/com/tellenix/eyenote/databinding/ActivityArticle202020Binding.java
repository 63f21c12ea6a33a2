/*
 * Gives typed access to the toolbar of the article layout whose root is a LinearLayout. The
 * inflate overloads create the view tree and pass it to bind, which checks that the toolbar exists
 * before building the wrapper.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tellenix.eyenote.R;

public final class ActivityArticle202020Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    private ActivityArticle202020Binding(LinearLayout linearLayout, MaterialToolbar materialToolbar) {
        this.rootView = linearLayout;
        this.toolbar = materialToolbar;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityArticle202020Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses the parent only for layout parameters; when z is true the view is added afterwards, so
     * viewGroup must then be non-null.
     */
    public static ActivityArticle202020Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_article_202020, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityArticle202020Binding bind(View view) {
        // With a single required view there is no tracked id variable; R.id.toolbar is used both
        // for the lookup and in the error message.
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (materialToolbar != null) {
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ActivityArticle202020Binding((LinearLayout) view, materialToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }
}
