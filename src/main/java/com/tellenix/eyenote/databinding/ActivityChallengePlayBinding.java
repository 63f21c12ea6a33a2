/*
 * Gives typed access to the fifteen required children of the activity_challenge_play layout, whose
 * root is a LinearLayout. The layout holds three LinearLayout sections (intro, playing, result), a
 * RecyclerView grid, a toolbar and a set of TextViews, some of them named as buttons. Callers
 * inflate the layout with an inflate overload, or wrap a view that already exists with bind. Both
 * paths end in bind, which checks every child in a fixed order and builds the binding only when
 * all are present. The binding only holds references: it sets no text, visibility, listener or
 * adapter on any view.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tellenix.eyenote.R;

/**
 * Only bind can build an instance, so every public field is non-null for the life of the binding.
 */
public final class ActivityChallengePlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnChallengeBack;

    @NonNull
    public final TextView btnChallengeRetry;

    @NonNull
    public final TextView btnChallengeStart;

    /**
     * The three section layouts are plain references; nothing here decides which one is visible.
     */
    @NonNull
    public final LinearLayout layoutChallengeIntro;

    @NonNull
    public final LinearLayout layoutChallengePlaying;

    @NonNull
    public final LinearLayout layoutChallengeResult;

    /**
     * The binding sets no adapter or layout manager on this list, so the code that owns the
     * binding must set both before items can appear.
     */
    @NonNull
    public final RecyclerView rvChallengeGrid;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvChallengeAction;

    @NonNull
    public final TextView tvChallengeDesc;

    @NonNull
    public final TextView tvChallengeResult;

    @NonNull
    public final TextView tvChallengeRound;

    @NonNull
    public final TextView tvChallengeScore;

    @NonNull
    public final TextView tvChallengeStars;

    @NonNull
    public final TextView tvChallengeTitle;

    /**
     * The argument order must match the order of the field assignments below and the order used by
     * the single call in bind, because most parameters share the type TextView and a swap would
     * still compile.
     */
    private ActivityChallengePlayBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnChallengeBack,
            @NonNull TextView btnChallengeRetry,
            @NonNull TextView btnChallengeStart,
            @NonNull LinearLayout layoutChallengeIntro,
            @NonNull LinearLayout layoutChallengePlaying,
            @NonNull LinearLayout layoutChallengeResult,
            @NonNull RecyclerView rvChallengeGrid,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvChallengeAction,
            @NonNull TextView tvChallengeDesc,
            @NonNull TextView tvChallengeResult,
            @NonNull TextView tvChallengeRound,
            @NonNull TextView tvChallengeScore,
            @NonNull TextView tvChallengeStars,
            @NonNull TextView tvChallengeTitle) {
        this.rootView = rootView;
        this.btnChallengeBack = btnChallengeBack;
        this.btnChallengeRetry = btnChallengeRetry;
        this.btnChallengeStart = btnChallengeStart;
        this.layoutChallengeIntro = layoutChallengeIntro;
        this.layoutChallengePlaying = layoutChallengePlaying;
        this.layoutChallengeResult = layoutChallengeResult;
        this.rvChallengeGrid = rvChallengeGrid;
        this.toolbar = toolbar;
        this.tvChallengeAction = tvChallengeAction;
        this.tvChallengeDesc = tvChallengeDesc;
        this.tvChallengeResult = tvChallengeResult;
        this.tvChallengeRound = tvChallengeRound;
        this.tvChallengeScore = tvChallengeScore;
        this.tvChallengeStars = tvChallengeStars;
        this.tvChallengeTitle = tvChallengeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChallengePlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container; use the
        // three-argument overload when the view will go inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChallengePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent fixed at false, so it only supplies layout
        // params; attaching happens in the next step instead. As a result, passing true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_challenge_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChallengePlayBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so the exception below can name the
        // view that was not found.
        int id;
        id = R.id.btnChallengeBack;
        // ViewBindings.findChildViewById searches below rootView and does not match rootView
        // itself, so every id must belong to a descendant.
        TextView btnChallengeBack = ViewBindings.findChildViewById(rootView, id);
        if (btnChallengeBack != null) {
            id = R.id.btnChallengeRetry;
            TextView btnChallengeRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnChallengeRetry != null) {
                id = R.id.btnChallengeStart;
                TextView btnChallengeStart = ViewBindings.findChildViewById(rootView, id);
                if (btnChallengeStart != null) {
                    id = R.id.layoutChallengeIntro;
                    LinearLayout layoutChallengeIntro = ViewBindings.findChildViewById(rootView, id);
                    if (layoutChallengeIntro != null) {
                        id = R.id.layoutChallengePlaying;
                        LinearLayout layoutChallengePlaying = ViewBindings.findChildViewById(rootView, id);
                        if (layoutChallengePlaying != null) {
                            id = R.id.layoutChallengeResult;
                            LinearLayout layoutChallengeResult = ViewBindings.findChildViewById(rootView, id);
                            if (layoutChallengeResult != null) {
                                id = R.id.rvChallengeGrid;
                                RecyclerView rvChallengeGrid = ViewBindings.findChildViewById(rootView, id);
                                if (rvChallengeGrid != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.tvChallengeAction;
                                        TextView tvChallengeAction = ViewBindings.findChildViewById(rootView, id);
                                        if (tvChallengeAction != null) {
                                            id = R.id.tvChallengeDesc;
                                            TextView tvChallengeDesc = ViewBindings.findChildViewById(rootView, id);
                                            if (tvChallengeDesc != null) {
                                                id = R.id.tvChallengeResult;
                                                TextView tvChallengeResult = ViewBindings.findChildViewById(rootView, id);
                                                if (tvChallengeResult != null) {
                                                    id = R.id.tvChallengeRound;
                                                    TextView tvChallengeRound = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvChallengeRound != null) {
                                                        id = R.id.tvChallengeScore;
                                                        TextView tvChallengeScore = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvChallengeScore != null) {
                                                            id = R.id.tvChallengeStars;
                                                            TextView tvChallengeStars = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvChallengeStars != null) {
                                                                id = R.id.tvChallengeTitle;
                                                                TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvChallengeTitle != null) {
                                                                    // This is reached only when all fifteen lookups
                                                                    // succeed. Each check runs only after the one before
                                                                    // it has passed, so the first absent view ends the
                                                                    // chain. For example, if layoutChallengeResult and
                                                                    // tvChallengeTitle are both missing, only
                                                                    // layoutChallengeResult is reported. The cast also
                                                                    // requires the root to be a LinearLayout.
                                                                    return new ActivityChallengePlayBinding((LinearLayout) rootView, btnChallengeBack, btnChallengeRetry, btnChallengeStart, layoutChallengeIntro, layoutChallengePlaying, layoutChallengeResult, rvChallengeGrid, toolbar, tvChallengeAction, tvChallengeDesc, tvChallengeResult, tvChallengeRound, tvChallengeScore, tvChallengeStars, tvChallengeTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, which is appended to
        // the fixed message text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
