/*
 * Connects the item_relax_exercise card to its title, description and duration text views. inflate
 * hands the inflated root to bind. bind looks up the three children by id and returns a binding
 * that holds them, or throws a NullPointerException naming the first absent id.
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
 * {@link ViewBinding} for {@code item_relax_exercise.xml}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ItemRelaxExerciseBinding implements ViewBinding {
  /**
   * Fixed at construction and exposed through getRoot, typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvRelaxExDesc;

  @NonNull
  public final TextView tvRelaxExDuration;

  @NonNull
  public final TextView tvRelaxExTitle;

  private ItemRelaxExerciseBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvRelaxExDesc, @NonNull TextView tvRelaxExDuration,
      @NonNull TextView tvRelaxExTitle) {
    this.rootView = rootView;
    this.tvRelaxExDesc = tvRelaxExDesc;
    this.tvRelaxExDuration = tvRelaxExDuration;
    this.tvRelaxExTitle = tvRelaxExTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelaxExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelaxExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflating and attaching happen
    // in two explicit steps; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_relax_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelaxExerciseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checked in the order desc, duration, title; each failure breaks out before the constructor
    // call, so a partial binding is never created.
    missingId: {
      id = R.id.tvRelaxExDesc;
      TextView tvRelaxExDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaxExDesc == null) {
        break missingId;
      }

      id = R.id.tvRelaxExDuration;
      TextView tvRelaxExDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaxExDuration == null) {
        break missingId;
      }

      id = R.id.tvRelaxExTitle;
      TextView tvRelaxExTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaxExTitle == null) {
        break missingId;
      }

      return new ItemRelaxExerciseBinding((MaterialCardView) rootView, tvRelaxExDesc,
          tvRelaxExDuration, tvRelaxExTitle);
    }
    // Reached only through a break; the message joins the fixed prefix with the id's
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
