/*
 * Binds the gaze-timer session layout, a LinearLayout root with hint, phase and timer texts plus a
 * CountdownArcView. The inflate overloads build the tree from session_gaze_timer and hand its root
 * to bind, which looks up the four views in a fixed order and builds the binding through the
 * private constructor. Fields are final and set once, so the same view objects stay in place until
 * the binding is dropped.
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
import com.tellenix.eyenote.ui.view.CountdownArcView;

public final class SessionGazeTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSessionHint;

  @NonNull
  public final TextView tvSessionPhase;

  @NonNull
  public final TextView tvSessionTimer;

  /**
   * Typed as the app's CountdownArcView, so a view with this id of any other class makes the
   * lookup fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CountdownArcView viewCountdownArc;

  private SessionGazeTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSessionHint,
      @NonNull TextView tvSessionPhase, @NonNull TextView tvSessionTimer,
      @NonNull CountdownArcView viewCountdownArc) {
    this.rootView = rootView;
    this.tvSessionHint = tvSessionHint;
    this.tvSessionPhase = tvSessionPhase;
    this.tvSessionTimer = tvSessionTimer;
    this.viewCountdownArc = viewCountdownArc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionGazeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionGazeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root; attaching happens afterwards by hand, and a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.session_gaze_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionGazeTimerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // Checked last, so the arc is reported missing only when all three texts were found.
      id = R.id.viewCountdownArc;
      CountdownArcView viewCountdownArc = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdownArc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeed.
      return new SessionGazeTimerBinding((LinearLayout) rootView, tvSessionHint, tvSessionPhase,
          tvSessionTimer, viewCountdownArc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
