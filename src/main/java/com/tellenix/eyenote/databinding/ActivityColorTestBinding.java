/*
 * Gives typed access to the twelve required children of the activity_color_test layout, whose root
 * is a FrameLayout. One of these children is an included intro section, wrapped in its own
 * LayoutTestIntroBinding. The other children are three MaterialButtons, an answer field, a
 * progress bar, a toolbar, two LinearLayout sections and three TextViews. Both inflate overloads
 * end in bind, which resolves the children in a fixed order. If a child is absent, bind throws an
 * exception that names it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.tellenix.eyenote.R;

/**
 * Only bind can create an instance, so every field, the nested intro binding included, is
 * non-null.
 */
public final class ActivityColorTestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final TextInputEditText etAnswer;

    /**
     * Unlike the other fields, this holds a nested binding rather than a view, so the intro's own
     * children are reached through it, e.g. layoutIntro's fields, and its root through
     * layoutIntro.getRoot().
     */
    @NonNull
    public final LayoutTestIntroBinding layoutIntro;

    @NonNull
    public final LinearLayout layoutResult;

    @NonNull
    public final LinearLayout layoutTesting;

    /**
     * A plain ProgressBar reference; its range and current value are left to the code that owns
     * the binding.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvPlateNumber;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvResult;

    /**
     * Arguments are positional and several share a type (three MaterialButtons, two LinearLayouts,
     * three TextViews), so their order must match the call in bind.
     */
    private ActivityColorTestBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnBack,
            @NonNull MaterialButton btnNext,
            @NonNull MaterialButton btnRetry,
            @NonNull TextInputEditText etAnswer,
            @NonNull LayoutTestIntroBinding layoutIntro,
            @NonNull LinearLayout layoutResult,
            @NonNull LinearLayout layoutTesting,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvPlateNumber,
            @NonNull TextView tvProgress,
            @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnRetry = btnRetry;
        this.etAnswer = etAnswer;
        this.layoutIntro = layoutIntro;
        this.layoutResult = layoutResult;
        this.layoutTesting = layoutTesting;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvPlateNumber = tvPlateNumber;
        this.tvProgress = tvProgress;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColorTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColorTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attachToParent is passed as false;
        // attaching is done by the addView call below. A true flag with a null parent therefore
        // fails there.
        View root = inflater.inflate(R.layout.activity_color_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColorTestBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception at the end names the first child not
        // found.
        int id;
        id = R.id.btnBack;
        MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext != null) {
                id = R.id.btnRetry;
                MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
                if (btnRetry != null) {
                    id = R.id.etAnswer;
                    TextInputEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
                    if (etAnswer != null) {
                        id = R.id.layoutIntro;
                        // The included layout is looked up as a plain View because its type is set
                        // by the included file. Its id must match the include tag for this lookup
                        // to succeed.
                        View layoutIntro = ViewBindings.findChildViewById(rootView, id);
                        if (layoutIntro != null) {
                            // The nested bind runs before the remaining lookups. If the intro
                            // lacks one of its own required views, that bind throws its own
                            // exception, and layoutResult and the views after it are never
                            // checked.
                            LayoutTestIntroBinding binding = LayoutTestIntroBinding.bind(layoutIntro);
                            id = R.id.layoutResult;
                            LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
                            if (layoutResult != null) {
                                id = R.id.layoutTesting;
                                LinearLayout layoutTesting = ViewBindings.findChildViewById(rootView, id);
                                if (layoutTesting != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.toolbar;
                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = R.id.tvPlateNumber;
                                            TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
                                            if (tvPlateNumber != null) {
                                                id = R.id.tvProgress;
                                                TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
                                                if (tvProgress != null) {
                                                    id = R.id.tvResult;
                                                    TextView tvResult = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvResult != null) {
                                                        // Reached only when every lookup succeeds. The
                                                        // nested binding is stored in place of the raw intro
                                                        // view, and the cast requires the root to be a
                                                        // FrameLayout.
                                                        return new ActivityColorTestBinding((FrameLayout) rootView, btnBack, btnNext, btnRetry, etAnswer, binding, layoutResult, layoutTesting, progressBar, toolbar, tvPlateNumber, tvProgress, tvResult);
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
        // The message holds the full resource name of the id left in id. For example, if btnBack
        // and btnNext resolve but btnRetry does not, the message names btnRetry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
