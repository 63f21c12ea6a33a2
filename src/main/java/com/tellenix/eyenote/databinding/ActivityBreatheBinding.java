/*
 * Binds the breathing-exercise layout, a LinearLayout root holding three action controls, three
 * state panels (idle, running, result), a toolbar, four text views and a circle view. The inflate
 * overloads create the view tree and pass it to bind, which finds all twelve children before
 * constructing the binding. Switching between the panels and animating the circle is left to the
 * caller; this class only stores the references.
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

public final class ActivityBreatheBinding implements ViewBinding {
    /**
     * The start, stop and restart controls are bound as TextView, not as button classes, so
     * callers set click listeners on text views.
     */
    public final TextView btnBreatheRestart;
    public final TextView btnBreatheStart;
    public final TextView btnBreatheStop;
    public final LinearLayout layoutBreatheIdle;
    public final LinearLayout layoutBreatheResult;
    public final LinearLayout layoutBreatheRunning;
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvBreatheCount;
    public final TextView tvBreathePhase;
    public final TextView tvBreatheResult;
    public final TextView tvBreatheRound;
    /**
     * Typed only as View because bind does not cast it, which leaves the layout free to use any
     * view class for the circle.
     */
    public final View viewBreatheCircle;

    /**
     * The first LinearLayout is the root, and the next three map to idle, result and running in
     * that order; the seven TextView parameters are also same-typed, so any reordering here
     * compiles but points fields at the wrong views.
     */
    private ActivityBreatheBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, MaterialToolbar materialToolbar, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view) {
        this.rootView = linearLayout;
        this.btnBreatheRestart = textView;
        this.btnBreatheStart = textView2;
        this.btnBreatheStop = textView3;
        this.layoutBreatheIdle = linearLayout2;
        this.layoutBreatheResult = linearLayout3;
        this.layoutBreatheRunning = linearLayout4;
        this.toolbar = materialToolbar;
        this.tvBreatheCount = textView4;
        this.tvBreathePhase = textView5;
        this.tvBreatheResult = textView6;
        this.tvBreatheRound = textView7;
        this.viewBreatheCircle = view;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBreatheBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBreatheBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false; adding to viewGroup happens only when z is true, and viewGroup
        // must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_breathe, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookup order matches the constructor order, and id is reassigned before each lookup so a
     * missing child can be reported by name.
     */
    public static ActivityBreatheBinding bind(View view) {
        int id = R.id.btnBreatheRestart;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btnBreatheStart;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.btnBreatheStop;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.layoutBreatheIdle;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.layoutBreatheResult;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.layoutBreatheRunning;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout3 != null) {
                                id = R.id.toolbar;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                if (materialToolbar != null) {
                                    id = R.id.tvBreatheCount;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = R.id.tvBreathePhase;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView5 != null) {
                                            id = R.id.tvBreatheResult;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView6 != null) {
                                                id = R.id.tvBreatheRound;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView7 != null) {
                                                    id = R.id.viewBreatheCircle;
                                                    // No cast is applied here, so this lookup accepts a
                                                    // view of any type, unlike the earlier ones, which
                                                    // would throw ClassCastException on a type mismatch.
                                                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                                                    if (findChildViewById != null) {
                                                        // The local names are off by one from the
                                                        // constructor parameters: linearLayout fills the
                                                        // idle slot, linearLayout2 result and linearLayout3
                                                        // running, while the cast view itself becomes the
                                                        // LinearLayout root.
                                                        return new ActivityBreatheBinding((LinearLayout) view, textView, textView2, textView3, linearLayout, linearLayout2, linearLayout3, materialToolbar, textView4, textView5, textView6, textView7, findChildViewById);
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
        // Reached when any lookup returns null; the message is built from the resource name of the
        // last ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
