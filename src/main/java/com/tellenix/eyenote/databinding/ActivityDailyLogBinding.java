/*
 * Gives typed access to the LinearLayout root of the activity_daily_log layout and its two
 * required children, a RecyclerView and a toolbar. Both inflate overloads end in bind, which
 * checks the list first and the toolbar second.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tellenix.eyenote.R;

public final class ActivityDailyLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * No adapter or layout manager is set here; the code that owns the binding must supply both.
     */
    @NonNull
    public final RecyclerView rvDailyLogs;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityDailyLogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDailyLogs,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.rvDailyLogs = rvDailyLogs;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed at false so the parent only supplies layout params, and
        // attaching happens in the next step; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_daily_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyLogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on failure it holds the missing id. If
        // rvDailyLogs is absent the toolbar is never looked up.
        id = R.id.rvDailyLogs;
        RecyclerView rvDailyLogs = ViewBindings.findChildViewById(rootView, id);
        if (rvDailyLogs != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The cast requires the bound root to be a LinearLayout.
                return new ActivityDailyLogBinding((LinearLayout) rootView, rvDailyLogs, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
