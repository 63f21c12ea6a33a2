/*
 * Binds the astigmatism-test layout, a FrameLayout root holding five buttons, a toolbar, a result
 * text view and three sections: an included intro block, a testing panel and a result panel. The
 * inflate overloads build the tree and call bind, which resolves all ten children in a fixed order
 * and nests a LayoutTestIntroBinding for the intro block. The binding only holds references; which
 * section is visible and what the buttons do are handled by whatever code uses these fields.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

public final class ActivityAstigmatismTestBinding implements ViewBinding {
    public final MaterialButton btnBack;
    public final MaterialButton btnBlur;
    public final MaterialButton btnEven;
    public final MaterialButton btnRetry;
    public final MaterialButton btnUneven;
    /**
     * Holds a nested binding rather than a view, so views inside the intro block are reached
     * through this object's own fields.
     */
    public final LayoutTestIntroBinding layoutIntro;
    public final LinearLayout layoutResult;
    public final LinearLayout layoutTesting;
    private final FrameLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvResult;

    /**
     * The five MaterialButton parameters come in the same order as the fields (back, blur, even,
     * retry, uneven); since they share a type, an order mismatch with bind would compile and
     * silently swap the buttons.
     */
    private ActivityAstigmatismTestBinding(FrameLayout frameLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, LayoutTestIntroBinding layoutTestIntroBinding, LinearLayout linearLayout, LinearLayout linearLayout2, MaterialToolbar materialToolbar, TextView textView) {
        this.rootView = frameLayout;
        this.btnBack = materialButton;
        this.btnBlur = materialButton2;
        this.btnEven = materialButton3;
        this.btnRetry = materialButton4;
        this.btnUneven = materialButton5;
        this.layoutIntro = layoutTestIntroBinding;
        this.layoutResult = linearLayout;
        this.layoutTesting = linearLayout2;
        this.toolbar = materialToolbar;
        this.tvResult = textView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAstigmatismTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAstigmatismTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching; when z is true the root is added to viewGroup below, so a
        // null viewGroup then throws.
        View inflate = layoutInflater.inflate(R.layout.activity_astigmatism_test, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup sets id first, so whichever child is missing, the exception names it; the chain
     * checks the buttons, then the intro block, the two panels, the toolbar and tvResult.
     */
    public static ActivityAstigmatismTestBinding bind(View view) {
        int id = R.id.btnBack;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.btnBlur;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton2 != null) {
                id = R.id.btnEven;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (materialButton3 != null) {
                    id = R.id.btnRetry;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (materialButton4 != null) {
                        id = R.id.btnUneven;
                        MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (materialButton5 != null) {
                            id = R.id.layoutIntro;
                            // The intro block is fetched as a plain View with no cast, because its
                            // typed wrapper is produced by LayoutTestIntroBinding.bind on the next
                            // step.
                            View findChildViewById = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById != null) {
                                // Any exception thrown by the nested bind propagates out of this
                                // method unchanged, before the later lookups run.
                                LayoutTestIntroBinding bind = LayoutTestIntroBinding.bind(findChildViewById);
                                id = R.id.layoutResult;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.layoutTesting;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.toolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                        if (materialToolbar != null) {
                                            id = R.id.tvResult;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                // Only reached when every lookup succeeded; the root
                                                // is cast to FrameLayout and any other root type
                                                // throws ClassCastException.
                                                return new ActivityAstigmatismTestBinding((FrameLayout) view, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, bind, linearLayout, linearLayout2, materialToolbar, textView);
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
        // Any null lookup falls through to here, with id holding the ID of the first child that
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
