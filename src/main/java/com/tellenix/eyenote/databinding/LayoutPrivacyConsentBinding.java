/*
 * Binds the privacy consent card, which holds agree and disagree buttons, a consent checkbox and
 * two text views. inflate always passes the new root to bind, which looks up the five ids in turn.
 * The fields are final and set once in the private constructor, so a caller works with exactly the
 * views found at bind time. A missing id ends binding with an exception that names it.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

public final class LayoutPrivacyConsentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDisagree;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final TextView tvPrivacyLinks;

  @NonNull
  public final TextView tvPrivacyWelcome;

  private LayoutPrivacyConsentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnDisagree,
      @NonNull CheckBox cbPrivacy, @NonNull TextView tvPrivacyLinks,
      @NonNull TextView tvPrivacyWelcome) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbPrivacy = cbPrivacy;
    this.tvPrivacyLinks = tvPrivacyLinks;
    this.tvPrivacyWelcome = tvPrivacyWelcome;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached and added only when attachToParent is true; that branch needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyConsentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnAgree, btnDisagree, cbPrivacy, tvPrivacyLinks, tvPrivacyWelcome; only the
    // first absent one is reported, so if both buttons are missing the message names btnAgree
    // alone.
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      MaterialButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.cbPrivacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyLinks;
      TextView tvPrivacyLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLinks == null) {
        break missingId;
      }

      id = R.id.tvPrivacyWelcome;
      TextView tvPrivacyWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyWelcome == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // MaterialCardView.
      return new LayoutPrivacyConsentBinding((MaterialCardView) rootView, btnAgree, btnDisagree,
          cbPrivacy, tvPrivacyLinks, tvPrivacyWelcome);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
