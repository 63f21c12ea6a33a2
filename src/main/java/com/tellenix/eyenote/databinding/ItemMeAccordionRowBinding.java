/*
 * Wraps item_me_accordion_row, a LinearLayout row, with typed fields for its title and value text
 * views. The row container llMeAccRow is the root view itself rather than a looked-up child. bind
 * therefore searches for only two ids before it builds the instance.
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

import com.tellenix.eyenote.R;

/**
 * {@link ViewBinding} for {@code item_me_accordion_row.xml}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ItemMeAccordionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and llMeAccRow return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMeAccRow;

  @NonNull
  public final TextView tvMeAccRowTitle;

  @NonNull
  public final TextView tvMeAccRowValue;

  private ItemMeAccordionRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMeAccRow, @NonNull TextView tvMeAccRowTitle,
      @NonNull TextView tvMeAccRowValue) {
    this.rootView = rootView;
    this.llMeAccRow = llMeAccRow;
    this.tvMeAccRowTitle = tvMeAccRowTitle;
    this.tvMeAccRowValue = tvMeAccRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeAccordionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeAccordionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_accordion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeAccordionRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by a cast instead of findChildViewById, which looks only below the
      // given view and so would not find the root's own id; a root that is not a LinearLayout
      // fails here with ClassCastException before any lookup.
      LinearLayout llMeAccRow = (LinearLayout) rootView;

      // The title is checked before the value, so a row missing both reports tvMeAccRowTitle.
      id = R.id.tvMeAccRowTitle;
      TextView tvMeAccRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAccRowTitle == null) {
        break missingId;
      }

      id = R.id.tvMeAccRowValue;
      TextView tvMeAccRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAccRowValue == null) {
        break missingId;
      }

      return new ItemMeAccordionRowBinding((LinearLayout) rootView, llMeAccRow, tvMeAccRowTitle,
          tvMeAccRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
