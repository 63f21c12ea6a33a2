/*
 * Holds typed references to the views of the fragment_me_tuoruisi layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id, wraps the included promo card in its own
 * ViewTabPromoCardBinding, and only then calls the private constructor. A missing view ends in a
 * NullPointerException naming its id, so a binding object exists only when every field is filled.
 * getRoot returns the NestedScrollView that all the fields live under.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.eyenote.R;

public final class FragmentMeTuoruisiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvMeAccordion;

  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  @NonNull
  public final TextView tvMeTuoruisiCredits;

  @NonNull
  public final TextView tvMeTuoruisiDays;

  @NonNull
  public final TextView tvMeTuoruisiLegal;

  private FragmentMeTuoruisiBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvMeAccordion, @NonNull ViewTabPromoCardBinding tabPromoCard,
      @NonNull TextView tvMeTuoruisiCredits, @NonNull TextView tvMeTuoruisiDays,
      @NonNull TextView tvMeTuoruisiLegal) {
    this.rootView = rootView;
    this.rvMeAccordion = rvMeAccordion;
    this.tabPromoCard = tabPromoCard;
    this.tvMeTuoruisiCredits = tvMeTuoruisiCredits;
    this.tvMeTuoruisiDays = tvMeTuoruisiDays;
    this.tvMeTuoruisiLegal = tvMeTuoruisiLegal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeTuoruisiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeTuoruisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root receives layout params suited to it. Attaching is
    // done below by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_me_tuoruisi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeTuoruisiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMeAccordion;
      RecyclerView rvMeAccordion = ViewBindings.findChildViewById(rootView, id);
      if (rvMeAccordion == null) {
        break missingId;
      }

      id = R.id.tabPromoCard;
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      // Any exception thrown while binding the included card's own children propagates out of this
      // method unchanged.
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      id = R.id.tvMeTuoruisiCredits;
      TextView tvMeTuoruisiCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTuoruisiCredits == null) {
        break missingId;
      }

      id = R.id.tvMeTuoruisiDays;
      TextView tvMeTuoruisiDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTuoruisiDays == null) {
        break missingId;
      }

      id = R.id.tvMeTuoruisiLegal;
      TextView tvMeTuoruisiLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTuoruisiLegal == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a NestedScrollView
      // fails here with a ClassCastException instead of the missing-view error.
      return new FragmentMeTuoruisiBinding((NestedScrollView) rootView, rvMeAccordion,
          binding_tabPromoCard, tvMeTuoruisiCredits, tvMeTuoruisiDays, tvMeTuoruisiLegal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
