/*
 * Binds the slow-blink session layout, a LinearLayout root with a blink count text, phase and
 * timer texts and an eye view. The inflate overloads build the tree from session_slow_blink and
 * pass its root to bind, which looks up the four views in a fixed order and builds the binding
 * through the private constructor. Each binding keeps these final views for its lifetime.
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

public final class SessionSlowBlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlinkCount;

  @NonNull
  public final TextView tvSessionPhase;

  @NonNull
  public final TextView tvSessionTimer;

  /**
   * Held as plain View, so any view class with this id satisfies the lookup, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View viewBlinkEye;

  private SessionSlowBlinkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlinkCount,
      @NonNull TextView tvSessionPhase, @NonNull TextView tvSessionTimer,
      @NonNull View viewBlinkEye) {
    this.rootView = rootView;
    this.tvBlinkCount = tvBlinkCount;
    this.tvSessionPhase = tvSessionPhase;
    this.tvSessionTimer = tvSessionTimer;
    this.viewBlinkEye = viewBlinkEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSlowBlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSlowBlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the result; the manual attach below throws
    // NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.session_slow_blink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSlowBlinkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // First in the lookup order, so when tvBlinkCount and viewBlinkEye are both absent the error
      // names tvBlinkCount.
      id = R.id.tvBlinkCount;
      TextView tvBlinkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlinkCount == null) {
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

      id = R.id.viewBlinkEye;
      View viewBlinkEye = ViewBindings.findChildViewById(rootView, id);
      if (viewBlinkEye == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException once the
      // four lookups pass.
      return new SessionSlowBlinkBinding((LinearLayout) rootView, tvBlinkCount, tvSessionPhase,
          tvSessionTimer, viewBlinkEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
