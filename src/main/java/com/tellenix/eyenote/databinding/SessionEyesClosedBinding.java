/*
 * Binds the eyes-closed session layout, a FrameLayout root with a phase text and a timer text. The
 * inflate overloads build the tree from session_eyes_closed and pass its root to bind, which looks
 * up the phase text and then the timer text and builds the binding through the private
 * constructor. Fields are final and set once.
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

public final class SessionEyesClosedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSessionPhase;

  @NonNull
  public final TextView tvSessionTimer;

  private SessionEyesClosedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSessionPhase, @NonNull TextView tvSessionTimer) {
    this.rootView = rootView;
    this.tvSessionPhase = tvSessionPhase;
    this.tvSessionTimer = tvSessionTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionEyesClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionEyesClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the new root instead of the parent; the manual attach below
    // throws NullPointerException when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.session_eyes_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionEyesClosedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked before the timer, so when both views are absent the error names tvSessionPhase.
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

      // A root of any type other than FrameLayout throws ClassCastException here, after both
      // lookups succeed.
      return new SessionEyesClosedBinding((FrameLayout) rootView, tvSessionPhase, tvSessionTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
