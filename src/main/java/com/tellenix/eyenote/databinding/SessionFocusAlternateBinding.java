/*
 * Binds the focus-alternate session layout, a LinearLayout root with hint, phase and timer texts.
 * The inflate overloads build the tree from session_focus_alternate and pass its root to bind,
 * which looks up the three texts in hint, phase, timer order and builds the binding through the
 * private constructor. Each binding keeps the same final views for its lifetime.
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

public final class SessionFocusAlternateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSessionHint;

  @NonNull
  public final TextView tvSessionPhase;

  @NonNull
  public final TextView tvSessionTimer;

  private SessionFocusAlternateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSessionHint, @NonNull TextView tvSessionPhase,
      @NonNull TextView tvSessionTimer) {
    this.rootView = rootView;
    this.tvSessionHint = tvSessionHint;
    this.tvSessionPhase = tvSessionPhase;
    this.tvSessionTimer = tvSessionTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionFocusAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionFocusAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, reaches bind; the parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.session_focus_alternate, parent, false);
    // A true flag requires a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionFocusAlternateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // First in the lookup order, so a layout missing both hint and timer reports tvSessionHint.
      id = R.id.tvSessionHint;
      TextView tvSessionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionHint == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout; a FrameLayout or other root throws ClassCastException
      // after the lookups pass.
      return new SessionFocusAlternateBinding((LinearLayout) rootView, tvSessionHint,
          tvSessionPhase, tvSessionTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
