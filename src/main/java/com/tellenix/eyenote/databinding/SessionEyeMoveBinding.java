/*
 * Binds the eye-move session layout to a FrameLayout root and three child views. The inflate
 * overloads build the tree from session_eye_move and pass its root to bind, which looks up the
 * phase text, the timer text and the moving dot in that order, then builds the binding through the
 * private constructor. Fields are final and set once.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.eyenote.R;

public final class SessionEyeMoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSessionPhase;

  @NonNull
  public final TextView tvSessionTimer;

  /**
   * Typed as plain View, so any view carrying this id passes the lookup, and callers get only the
   * View methods without a cast.
   */
  @NonNull
  public final View viewMoveDot;

  private SessionEyeMoveBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSessionPhase,
      @NonNull TextView tvSessionTimer, @NonNull View viewMoveDot) {
    this.rootView = rootView;
    this.tvSessionPhase = tvSessionPhase;
    this.tvSessionTimer = tvSessionTimer;
    this.viewMoveDot = viewMoveDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionEyeMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionEyeMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the new root rather than the parent; attaching is done by
    // hand below, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.session_eye_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionEyeMoveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if both the phase text and the dot are absent, only
      // tvSessionPhase is named in the error.
      id = R.id.tvSessionPhase;
      TextView tvSessionPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionPhase == null) {
        break missingId;
      }

      id = R.id.tvSessionTimer;
      TextView tvSessionTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTimer == null) {
        break missingId;
      }

      id = R.id.viewMoveDot;
      View viewMoveDot = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveDot == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException once all three
      // lookups pass.
      return new SessionEyeMoveBinding((FrameLayout) rootView, tvSessionPhase, tvSessionTimer,
          viewMoveDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
