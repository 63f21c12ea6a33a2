/*
 * Binds the article-list layout, whose FrameLayout root holds an article container and a toolbar.
 * The inflate overloads inflate the layout and delegate to bind, which requires both children
 * before creating the binding. articleContainer is exposed as a plain FrameLayout, so any content
 * placed in it is managed by the caller.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tellenix.eyenote.R;

public final class ActivityArticleListBinding implements ViewBinding {
    public final FrameLayout articleContainer;
    private final FrameLayout rootView;
    public final MaterialToolbar toolbar;

    /**
     * The first FrameLayout is the root and the second is the container; both have the same type,
     * so swapping the arguments would compile yet return the container from getRoot.
     */
    private ActivityArticleListBinding(FrameLayout frameLayout, FrameLayout frameLayout2, MaterialToolbar materialToolbar) {
        this.rootView = frameLayout;
        this.articleContainer = frameLayout2;
        this.toolbar = materialToolbar;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityArticleListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityArticleListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching; when z is true the view is added to viewGroup afterwards, so
        // viewGroup must not be null then.
        View inflate = layoutInflater.inflate(R.layout.activity_article_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityArticleListBinding bind(View view) {
        // The container is looked up first; if either lookup returns null, id still holds that
        // lookup's ID for the error message below.
        int id = R.id.article_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (materialToolbar != null) {
                // The root is cast to FrameLayout, so a layout with another root type throws
                // ClassCastException here.
                return new ActivityArticleListBinding((FrameLayout) view, frameLayout, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
