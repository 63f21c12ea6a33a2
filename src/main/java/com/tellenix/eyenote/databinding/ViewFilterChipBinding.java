/*
 * Binds a chip layout whose root is itself a TextView, so no child lookup is done. bind casts the
 * root and stores it twice, as the root and as tvChipText, which means both fields always hold the
 * same object.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.eyenote.R;

public final class ViewFilterChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so changing this text changes the root view.
   */
  @NonNull
  public final TextView tvChipText;

  private ViewFilterChipBinding(@NonNull TextView rootView, @NonNull TextView tvChipText) {
    this.rootView = rootView;
    this.tvChipText = tvChipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterChipBinding bind(@NonNull View rootView) {
    // Checked by hand even though the parameter is marked NonNull, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvChipText = (TextView) rootView;
    return new ViewFilterChipBinding((TextView) rootView, tvChipText);
  }
}
