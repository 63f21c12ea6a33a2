/*
 * Binds the test introduction card, which holds a start button and title and content text views.
 * inflate hands the new root to bind, which looks up three ids and takes the card itself from the
 * root. bind either returns a complete holder or throws for the first missing view.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

public final class LayoutTestIntroBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnStart;

  /**
   * Holds the same object that getRoot returns, so any change made through either reference
   * affects one view.
   */
  @NonNull
  public final MaterialCardView cardIntro;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView tvIntroTitle;

  private LayoutTestIntroBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnStart, @NonNull MaterialCardView cardIntro,
      @NonNull TextView tvIntroContent, @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cardIntro = cardIntro;
    this.tvIntroContent = tvIntroContent;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only btnStart, tvIntroContent and tvIntroTitle are looked up by id; the card is never
      // searched for, so it can never appear in a missing-view message.
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The card is the layout's root view itself.
      MaterialCardView cardIntro = (MaterialCardView) rootView;

      id = R.id.tvIntroContent;
      TextView tvIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // Both the root argument and cardIntro are the same view. If btnStart is missing, the
      // missing-view exception comes first; otherwise a root that is not a MaterialCardView fails
      // with a ClassCastException at the earlier card cast, before the text views are checked.
      return new LayoutTestIntroBinding((MaterialCardView) rootView, btnStart, cardIntro,
          tvIntroContent, tvIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
