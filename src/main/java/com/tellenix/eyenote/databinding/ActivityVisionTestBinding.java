/*
 * Binds the vision test layout R.layout.activity_vision_test to typed fields, including a nested
 * binding for the intro section. inflate builds the tree and passes its root to bind. bind finds
 * each required descendant in a fixed order, wraps the intro view in LayoutTestIntroBinding, and
 * only then calls the private constructor. The first absent id ends the search and is reported by
 * resource name in a NullPointerException, so a returned binding holds no null view.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

public final class ActivityVisionTestBinding implements ViewBinding {

    /**
     * Same object that was passed to bind, cast to FrameLayout and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnDown;

    @NonNull
    public final MaterialButton btnLeft;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final MaterialButton btnRight;

    @NonNull
    public final MaterialButton btnUp;

    /**
     * Holds the binding of the intro section rather than a view, so the views inside it are
     * reached through this object rather than through fields here.
     */
    @NonNull
    public final LayoutTestIntroBinding layoutIntro;

    @NonNull
    public final LinearLayout layoutResult;

    @NonNull
    public final LinearLayout layoutTesting;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvEChart;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvResult;

    /**
     * Private so that instances come only from bind, after all fourteen lookups have returned
     * non-null.
     */
    private ActivityVisionTestBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBack,
            @NonNull MaterialButton btnDown, @NonNull MaterialButton btnLeft, @NonNull MaterialButton btnRetry,
            @NonNull MaterialButton btnRight, @NonNull MaterialButton btnUp,
            @NonNull LayoutTestIntroBinding layoutIntro, @NonNull LinearLayout layoutResult,
            @NonNull LinearLayout layoutTesting, @NonNull ProgressBar progressBar,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvEChart, @NonNull TextView tvProgress,
            @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnRetry = btnRetry;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
        this.layoutIntro = layoutIntro;
        this.layoutResult = layoutResult;
        this.layoutTesting = layoutTesting;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvEChart = tvEChart;
        this.tvProgress = tvProgress;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisionTestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is inflated without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisionTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and adds the root by hand only when asked; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_vision_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisionTestBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the labelled block, it names the
        // view that was absent.
        int id;
        missingId: {
            id = R.id.btnBack;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnDown;
            MaterialButton btnDown = ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }
            id = R.id.btnLeft;
            MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }
            id = R.id.btnRetry;
            MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.btnRight;
            MaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }
            id = R.id.btnUp;
            MaterialButton btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }
            id = R.id.layoutIntro;
            // Looked up as a plain View because the field stores a binding; the null check happens
            // before the view is handed to LayoutTestIntroBinding.bind.
            View layoutIntroView = ViewBindings.findChildViewById(rootView, id);
            if (layoutIntroView == null) {
                break missingId;
            }
            // Wraps the found intro view in its own binding type, giving typed access to the views
            // inside it.
            LayoutTestIntroBinding layoutIntro = LayoutTestIntroBinding.bind(layoutIntroView);
            id = R.id.layoutResult;
            LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutResult == null) {
                break missingId;
            }
            id = R.id.layoutTesting;
            LinearLayout layoutTesting = ViewBindings.findChildViewById(rootView, id);
            if (layoutTesting == null) {
                break missingId;
            }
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
            id = R.id.tvEChart;
            TextView tvEChart = ViewBindings.findChildViewById(rootView, id);
            if (tvEChart == null) {
                break missingId;
            }
            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; a root that is not a FrameLayout fails at
            // this cast with ClassCastException.
            return new ActivityVisionTestBinding((FrameLayout) rootView, btnBack, btnDown, btnLeft, btnRetry,
                    btnRight, btnUp, layoutIntro, layoutResult, layoutTesting, progressBar, toolbar,
                    tvEChart, tvProgress, tvResult);
        }
        // Example: if btnRetry is absent, btnBack, btnDown and btnLeft were already found and id
        // is R.id.btnRetry. The message is Missing required view with ID: plus its
        // package:type/entry name ending in id/btnRetry. btnRight and later views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
