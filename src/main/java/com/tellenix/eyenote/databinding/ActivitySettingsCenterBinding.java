/*
 * Binds R.layout.activity_settings_center to typed fields: bind looks up each required view by id and throws a
 * NullPointerException naming the first one that is missing.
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
import com.google.android.material.chip.ChipGroup;
import com.tellenix.eyenote.R;

/**
 * SettingsCenter：与{@link com.tellenix.eyenote.R.id}保持一致。
 */
public final class ActivitySettingsCenterBinding implements ViewBinding {

    /**
     * Private LinearLayout root returned by getRoot; the cast in bind is what fixes its type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Required ChipGroup. bind fails before construction if it is absent, so code using the
     * binding need not null-check it.
     */
    @NonNull
    public final ChipGroup chipGroupReminder;

    /**
     * Required RecyclerView; like the other public fields it is final and set once.
     */
    @NonNull
    public final RecyclerView rvSettingsAccordion;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * tvSettingsLegalFooter and tvSettingsProfileSummary are distinct TextViews matched only by
     * id, so the type check gives no protection against swapped ids.
     */
    @NonNull
    public final TextView tvSettingsLegalFooter;

    @NonNull
    public final TextView tvSettingsProfileSummary;

    /**
     * Private, so a binding exists only when bind has found all five views.
     */
    private ActivitySettingsCenterBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroupReminder, @NonNull RecyclerView rvSettingsAccordion, @NonNull MaterialToolbar toolbar, @NonNull TextView tvSettingsLegalFooter, @NonNull TextView tvSettingsProfileSummary) {
        this.rootView = rootView;
        this.chipGroupReminder = chipGroupReminder;
        this.rvSettingsAccordion = rvSettingsAccordion;
        this.toolbar = toolbar;
        this.tvSettingsLegalFooter = tvSettingsLegalFooter;
        this.tvSettingsProfileSummary = tvSettingsProfileSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with null parent and attachToParent false, so the root gets no container
     * LayoutParams.
     */
    @NonNull
    public static ActivitySettingsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself, and parent only supplies LayoutParams. The addView
        // below throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_settings_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsCenterBinding bind(@NonNull View rootView) {
        // Updated before each of the five lookups, so after a break it names the missing view.
        // Lookups stop at the first failure: with both text views absent, only
        // ":id/tvSettingsLegalFooter" is reported.
        int id;
        missingId: {
            id = R.id.chipGroupReminder;
            // findChildViewById searches the root's descendants only and yields null when the id
            // is not among them.
            ChipGroup chipGroupReminder = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupReminder == null) {
                break missingId;
            }
            id = R.id.rvSettingsAccordion;
            RecyclerView rvSettingsAccordion = ViewBindings.findChildViewById(rootView, id);
            if (rvSettingsAccordion == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvSettingsLegalFooter;
            TextView tvSettingsLegalFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsLegalFooter == null) {
                break missingId;
            }
            id = R.id.tvSettingsProfileSummary;
            TextView tvSettingsProfileSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsProfileSummary == null) {
                break missingId;
            }
            // A root that is not a LinearLayout causes ClassCastException here, after all lookups
            // succeeded.
            return new ActivitySettingsCenterBinding((LinearLayout) rootView, chipGroupReminder, rvSettingsAccordion, toolbar, tvSettingsLegalFooter, tvSettingsProfileSummary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
