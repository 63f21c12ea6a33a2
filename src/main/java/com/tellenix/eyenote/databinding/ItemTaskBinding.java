/*
 * Binds the item_task card layout: inflate builds the views and hands the root to bind, which
 * finds the done checkbox and the two text views by id and stores them with the card root in one
 * immutable holder. If any view is missing, bind throws instead of returning, so a holder that
 * exists always has every field filled.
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

import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * getRoot returns this card, and bind casts the given view to this type, so a root of any other
   * class fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbTaskDone;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemTaskBinding(@NonNull MaterialCardView rootView, @NonNull CheckBox cbTaskDone,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.cbTaskDone = cbTaskDone;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout parameters without
    // attaching yet; attaching happens next only when asked, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing id; if both
    // tvTaskDesc and tvTaskTitle are absent, the message names tvTaskDesc because it is checked
    // first.
    missingId: {
      id = R.id.cbTaskDone;
      CheckBox cbTaskDone = ViewBindings.findChildViewById(rootView, id);
      if (cbTaskDone == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ItemTaskBinding((MaterialCardView) rootView, cbTaskDone, tvTaskDesc, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
