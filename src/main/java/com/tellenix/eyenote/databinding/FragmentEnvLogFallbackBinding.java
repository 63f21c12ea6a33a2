/*
 * Wraps the fragment_env_log_fallback layout, whose root is a LinearLayout, in a binding with no
 * child fields: inflate builds the tree, optionally adds it to a parent, and bind only checks and
 * casts the root.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.eyenote.R;

public final class FragmentEnvLogFallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEnvLogFallbackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvLogFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvLogFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_env_log_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvLogFallbackBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEnvLogFallbackBinding((LinearLayout) rootView);
  }
}
