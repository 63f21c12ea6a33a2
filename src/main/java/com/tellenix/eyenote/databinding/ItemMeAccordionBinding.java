/*
 * Binds the item_me_accordion card to its two LinearLayout sections, llMeAccHeader and
 * llMeAccBody, and its two text views, tvMeAccTitle and tvMeAccToggle. Inflating always runs
 * through bind. bind requires all four children to exist under the root and otherwise throws a
 * NullPointerException carrying the resource name of the first absent one.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

/**
 * {@link ViewBinding} for {@code item_me_accordion.xml}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ItemMeAccordionBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind; if that root is not a MaterialCardView, bind fails with
   * ClassCastException, and only after all four lookups have succeeded.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llMeAccBody;

  @NonNull
  public final LinearLayout llMeAccHeader;

  @NonNull
  public final TextView tvMeAccTitle;

  @NonNull
  public final TextView tvMeAccToggle;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ItemMeAccordionBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llMeAccBody, @NonNull LinearLayout llMeAccHeader,
      @NonNull TextView tvMeAccTitle, @NonNull TextView tvMeAccToggle) {
    this.rootView = rootView;
    this.llMeAccBody = llMeAccBody;
    this.llMeAccHeader = llMeAccHeader;
    this.tvMeAccTitle = tvMeAccTitle;
    this.tvMeAccToggle = tvMeAccToggle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_accordion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeAccordionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // llMeAccBody is checked before llMeAccHeader, so if both are missing the exception names
    // llMeAccBody.
    missingId: {
      id = R.id.llMeAccBody;
      LinearLayout llMeAccBody = ViewBindings.findChildViewById(rootView, id);
      if (llMeAccBody == null) {
        break missingId;
      }

      id = R.id.llMeAccHeader;
      LinearLayout llMeAccHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMeAccHeader == null) {
        break missingId;
      }

      id = R.id.tvMeAccTitle;
      TextView tvMeAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAccTitle == null) {
        break missingId;
      }

      id = R.id.tvMeAccToggle;
      TextView tvMeAccToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAccToggle == null) {
        break missingId;
      }

      return new ItemMeAccordionBinding((MaterialCardView) rootView, llMeAccBody, llMeAccHeader,
          tvMeAccTitle, tvMeAccToggle);
    }
    // Reached only through a break, since the block otherwise ends in a return; the message is the
    // fixed prefix plus a name such as package:id/tvMeAccToggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
