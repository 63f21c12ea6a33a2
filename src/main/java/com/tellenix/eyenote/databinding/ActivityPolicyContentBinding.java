/*
 * Binds R.layout.activity_policy_content to typed fields: bind looks up each required view by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tellenix.eyenote.R;

/**
 * PolicyContent：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ActivityPolicyContentBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot; bind casts whatever view it receives to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * progressBar, toolbar and webView are assigned only in the constructor and are never null
     * once bind succeeds.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    private ActivityPolicyContentBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the root gets no
     * LayoutParams from a container.
     */
    @NonNull
    public static ActivityPolicyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, and parent is used only for
        // LayoutParams. The explicit addView below needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_policy_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyContentBinding bind(@NonNull View rootView) {
        // Lookups run progressBar, toolbar, webView, and a missing view breaks out with id still
        // set to it. If only webView is absent, the thrown message names ":id/webView".
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException, after all
            // three children were found.
            return new ActivityPolicyContentBinding((LinearLayout) rootView, progressBar, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
