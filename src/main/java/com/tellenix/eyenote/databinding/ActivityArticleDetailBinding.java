/*
 * Binds the article-detail layout, a LinearLayout root with a toolbar and four text views for
 * category, content, meta line and title. An inflate call produces the view tree and forwards it
 * to bind. bind looks the five children up one after another and only builds the binding once all
 * of them are found, so a caller holding an instance can use every field without null checks.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tellenix.eyenote.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvDetailCategory;
    public final TextView tvDetailContent;
    public final TextView tvDetailMeta;
    public final TextView tvDetailTitle;

    /**
     * Parameters follow the same order as the fields and as the lookups in bind; the four TextView
     * parameters share one type, so reordering them here or in bind still compiles but swaps which
     * text view each field points to.
     */
    private ActivityArticleDetailBinding(LinearLayout linearLayout, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.toolbar = materialToolbar;
        this.tvDetailCategory = textView;
        this.tvDetailContent = textView2;
        this.tvDetailMeta = textView3;
        this.tvDetailTitle = textView4;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityArticleDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityArticleDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the view is only added to viewGroup below when z is true,
        // which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_article_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The nested checks stop at the first missing child; id keeps that child's ID, for example a
     * layout without tvDetailMeta ends with id equal to R.id.tvDetailMeta.
     */
    public static ActivityArticleDetailBinding bind(View view) {
        int id = R.id.toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
        if (materialToolbar != null) {
            id = R.id.tvDetailCategory;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tvDetailContent;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tvDetailMeta;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.tvDetailTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            return new ActivityArticleDetailBinding((LinearLayout) view, materialToolbar, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Reached on any failed lookup; the message is built from the resource name of the last ID
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
