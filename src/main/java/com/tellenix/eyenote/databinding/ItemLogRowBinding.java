/*
 * Maps the item_log_row card to its three text views, tvLogRowTitle, tvLogRowSub and
 * tvLogRowScore. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each view by id and either returns a populated instance or throws a NullPointerException naming
 * the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

/**
 * {@link ViewBinding} for {@code item_log_row.xml}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ItemLogRowBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to MaterialCardView; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvLogRowScore;

  @NonNull
  public final TextView tvLogRowSub;

  @NonNull
  public final TextView tvLogRowTitle;

  private ItemLogRowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvLogRowScore, @NonNull TextView tvLogRowSub,
      @NonNull TextView tvLogRowTitle) {
    this.rootView = rootView;
    this.tvLogRowScore = tvLogRowScore;
    this.tvLogRowSub = tvLogRowSub;
    this.tvLogRowTitle = tvLogRowTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout parameters, because attachToRoot is
    // false; with attachToParent true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_log_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run score, sub, then title, and the first null breaks out before the others are
    // tried, so a layout lacking all three reports only tvLogRowScore.
    missingId: {
      id = R.id.tvLogRowScore;
      TextView tvLogRowScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLogRowScore == null) {
        break missingId;
      }

      id = R.id.tvLogRowSub;
      TextView tvLogRowSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLogRowSub == null) {
        break missingId;
      }

      id = R.id.tvLogRowTitle;
      TextView tvLogRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogRowTitle == null) {
        break missingId;
      }

      return new ItemLogRowBinding((MaterialCardView) rootView, tvLogRowScore, tvLogRowSub,
          tvLogRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
