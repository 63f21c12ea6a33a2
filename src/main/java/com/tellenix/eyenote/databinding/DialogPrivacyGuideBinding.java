/*
 * Binds the privacy guide dialog layout R.layout.dialog_privacy_guide, which has a LinearLayout
 * root, to typed fields for its buttons, checkbox, scroll area and text views. inflate builds the
 * tree and passes the root to bind. bind finds each required descendant in a fixed order and
 * throws a NullPointerException naming the first absent id. The root is held twice, as rootView
 * for getRoot and as llPrivacyRoot.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

public final class DialogPrivacyGuideBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAgree;

    @NonNull
    public final MaterialButton btnDisagree;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final LinearLayout llFooter;

    /**
     * The root view itself, the same object as rootView, not a looked-up descendant.
     */
    @NonNull
    public final LinearLayout llPrivacyRoot;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Private so that instances come only from bind, once every lookup has returned non-null.
     */
    private DialogPrivacyGuideBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAgree,
            @NonNull MaterialButton btnDisagree, @NonNull CheckBox cbAgree, @NonNull LinearLayout llFooter,
            @NonNull LinearLayout llPrivacyRoot, @NonNull ScrollView svContent, @NonNull TextView tvIntro,
            @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.cbAgree = cbAgree;
        this.llFooter = llFooter;
        this.llPrivacyRoot = llPrivacyRoot;
        this.svContent = svContent;
        this.tvIntro = tvIntro;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so parent only supplies layout params; the root is added by
        // hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_privacy_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyGuideBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; a break out of the labelled block leaves it at the absent
        // view's id for the message after the block.
        int id;
        missingId: {
            id = R.id.btn_agree;
            MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }
            id = R.id.btn_disagree;
            MaterialButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnDisagree == null) {
                break missingId;
            }
            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }
            id = R.id.ll_footer;
            LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
            if (llFooter == null) {
                break missingId;
            }
            // Cast from the root instead of searched for, because the descendant search used for
            // the other fields never matches the root; a root that is not a LinearLayout fails
            // here with ClassCastException.
            LinearLayout llPrivacyRoot = (LinearLayout) rootView;
            id = R.id.sv_content;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }
            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }
            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            return new DialogPrivacyGuideBinding((LinearLayout) rootView, btnAgree, btnDisagree, cbAgree,
                    llFooter, llPrivacyRoot, svContent, tvIntro, tvPrivacyPolicy, tvUserAgreement);
        }
        // Example: if cb_agree is absent, the two buttons were already found and id is
        // R.id.cb_agree. The message ends with a package:type/entry name ending in id/cb_agree,
        // and ll_footer and later ids are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
