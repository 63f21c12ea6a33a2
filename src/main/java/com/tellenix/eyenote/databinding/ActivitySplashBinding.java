/*
 * Binds the splash screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_splash and hands its root to bind, which looks up each required descendant by
 * id and only then calls the private constructor. The root itself is kept twice, as rootView for
 * getRoot and as splashRoot. Lookups run in a fixed order and stop at the first absent id, which
 * is reported by resource name in a NullPointerException, so a returned binding never holds a null
 * view.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tellenix.eyenote.R;

/**
 * Splash：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ActivitySplashBinding implements ViewBinding {

    /**
     * Same object that was passed to bind, cast to ConstraintLayout and returned by getRoot; a
     * root of another type fails with ClassCastException in bind before any binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field holds a descendant of the root found by its id in bind; they are
     * final and set once, so they keep pointing at the same views for the life of this binding.
     */
    @NonNull
    public final LinearLayout brandBlock;

    @NonNull
    public final MaterialButton btnEnterNow;

    @NonNull
    public final LinearLayout countdownPanel;

    @NonNull
    public final FrameLayout countdownRingHost;

    @NonNull
    public final View decorOrbBottom;

    @NonNull
    public final View decorOrbTop;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivSplashHero;

    @NonNull
    public final LinearProgressIndicator progressCountdownLinear;

    @NonNull
    public final CircularProgressIndicator progressCountdownRing;

    /**
     * Refers to the root view itself, the same object as rootView, rather than to a looked-up
     * descendant.
     */
    @NonNull
    public final ConstraintLayout splashRoot;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvCountdownPreparing;

    @NonNull
    public final TextView tvCountdownStatus;

    @NonNull
    public final TextView tvSkipCountdown;

    @NonNull
    public final TextView tvSlogan;

    /**
     * Private so that instances come only from bind, after every required view has been found
     * non-null.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout brandBlock,
            @NonNull MaterialButton btnEnterNow, @NonNull LinearLayout countdownPanel,
            @NonNull FrameLayout countdownRingHost, @NonNull View decorOrbBottom, @NonNull View decorOrbTop,
            @NonNull ImageView ivLogo, @NonNull ImageView ivSplashHero,
            @NonNull LinearProgressIndicator progressCountdownLinear,
            @NonNull CircularProgressIndicator progressCountdownRing,
            @NonNull ConstraintLayout splashRoot, @NonNull TextView tvAppName, @NonNull TextView tvCountdown,
            @NonNull TextView tvCountdownPreparing, @NonNull TextView tvCountdownStatus,
            @NonNull TextView tvSkipCountdown, @NonNull TextView tvSlogan) {
        this.rootView = rootView;
        this.brandBlock = brandBlock;
        this.btnEnterNow = btnEnterNow;
        this.countdownPanel = countdownPanel;
        this.countdownRingHost = countdownRingHost;
        this.decorOrbBottom = decorOrbBottom;
        this.decorOrbTop = decorOrbTop;
        this.ivLogo = ivLogo;
        this.ivSplashHero = ivSplashHero;
        this.progressCountdownLinear = progressCountdownLinear;
        this.progressCountdownRing = progressCountdownRing;
        this.splashRoot = splashRoot;
        this.tvAppName = tvAppName;
        this.tvCountdown = tvCountdown;
        this.tvCountdownPreparing = tvCountdownPreparing;
        this.tvCountdownStatus = tvCountdownStatus;
        this.tvSkipCountdown = tvSkipCountdown;
        this.tvSlogan = tvSlogan;
    }

    /**
     * Returns the same root that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params;
        // attaching is done by hand afterwards, and both cases share the same bind path.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When any lookup fails, the break leaves the
        // labelled block with id still set to the missing view's id, and the code after the block
        // turns it into the error message.
        int id;
        missingId: {
            id = R.id.brandBlock;
            // ViewBindings.findChildViewById searches only the root's descendants, never the root
            // itself, and returns null when no view has the id.
            LinearLayout brandBlock = ViewBindings.findChildViewById(rootView, id);
            if (brandBlock == null) {
                break missingId;
            }
            id = R.id.btnEnterNow;
            MaterialButton btnEnterNow = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterNow == null) {
                break missingId;
            }
            id = R.id.countdownPanel;
            LinearLayout countdownPanel = ViewBindings.findChildViewById(rootView, id);
            if (countdownPanel == null) {
                break missingId;
            }
            id = R.id.countdownRingHost;
            FrameLayout countdownRingHost = ViewBindings.findChildViewById(rootView, id);
            if (countdownRingHost == null) {
                break missingId;
            }
            id = R.id.decorOrbBottom;
            View decorOrbBottom = ViewBindings.findChildViewById(rootView, id);
            if (decorOrbBottom == null) {
                break missingId;
            }
            id = R.id.decorOrbTop;
            View decorOrbTop = ViewBindings.findChildViewById(rootView, id);
            if (decorOrbTop == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.ivSplashHero;
            ImageView ivSplashHero = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashHero == null) {
                break missingId;
            }
            id = R.id.progressCountdownLinear;
            LinearProgressIndicator progressCountdownLinear = ViewBindings.findChildViewById(rootView, id);
            if (progressCountdownLinear == null) {
                break missingId;
            }
            id = R.id.progressCountdownRing;
            CircularProgressIndicator progressCountdownRing = ViewBindings.findChildViewById(rootView, id);
            if (progressCountdownRing == null) {
                break missingId;
            }
            // Taken by cast rather than by lookup because it is the root, which the descendant
            // search would not find.
            ConstraintLayout splashRoot = (ConstraintLayout) rootView;
            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }
            id = R.id.tvCountdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }
            id = R.id.tvCountdownPreparing;
            TextView tvCountdownPreparing = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownPreparing == null) {
                break missingId;
            }
            id = R.id.tvCountdownStatus;
            TextView tvCountdownStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownStatus == null) {
                break missingId;
            }
            id = R.id.tvSkipCountdown;
            TextView tvSkipCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipCountdown == null) {
                break missingId;
            }
            id = R.id.tvSlogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeeded; the root is cast a second time for
            // the private rootView field.
            return new ActivitySplashBinding((ConstraintLayout) rootView, brandBlock, btnEnterNow,
                    countdownPanel, countdownRingHost, decorOrbBottom, decorOrbTop, ivLogo, ivSplashHero,
                    progressCountdownLinear, progressCountdownRing, splashRoot, tvAppName, tvCountdown,
                    tvCountdownPreparing, tvCountdownStatus, tvSkipCountdown, tvSlogan);
        }
        // Example: if ivLogo is absent, the lookups for brandBlock through decorOrbTop succeed and
        // id is R.id.ivLogo at the break. getResourceName gives a package:type/entry name ending
        // in id/ivLogo, and the exception reads Missing required view with ID: followed by that
        // name. Views after ivLogo are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
