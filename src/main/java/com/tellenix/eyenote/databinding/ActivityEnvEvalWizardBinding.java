/*
 * Holds typed references to the views the activity_env_eval_wizard layout must contain: the
 * toolbar, the action button, the step label, three step groups and their option TextViews.
 * Callers get an instance from inflate, which inflates the layout and passes the root to bind, or
 * they call bind directly on a root that is already inflated. bind looks up each required id once
 * and fails on the first one it cannot find. The constructor only stores what bind found, and the
 * fields never change afterwards.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;

public final class ActivityEnvEvalWizardBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it receives to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnWizardAction;

  @NonNull
  public final LinearLayout groupStepDistance;

  @NonNull
  public final LinearLayout groupStepLight;

  @NonNull
  public final LinearLayout groupStepPosture;

  /**
   * The distance, light and posture options are grouped by name prefix only; this class keeps view
   * references and no selection state.
   */
  @NonNull
  public final TextView optDistFar;

  @NonNull
  public final TextView optDistMid;

  @NonNull
  public final TextView optDistNear;

  @NonNull
  public final TextView optLightBright;

  @NonNull
  public final TextView optLightDark;

  @NonNull
  public final TextView optLightDim;

  @NonNull
  public final TextView optLightGlare;

  @NonNull
  public final TextView optLightSoft;

  @NonNull
  public final TextView optPostureForward;

  @NonNull
  public final TextView optPostureSlight;

  @NonNull
  public final TextView optPostureUp;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWizardStep;

  /**
   * Private, so instances come only from bind, which ensures every argument was found and is
   * non-null.
   */
  private ActivityEnvEvalWizardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnWizardAction, @NonNull LinearLayout groupStepDistance,
      @NonNull LinearLayout groupStepLight, @NonNull LinearLayout groupStepPosture,
      @NonNull TextView optDistFar, @NonNull TextView optDistMid, @NonNull TextView optDistNear,
      @NonNull TextView optLightBright, @NonNull TextView optLightDark,
      @NonNull TextView optLightDim, @NonNull TextView optLightGlare,
      @NonNull TextView optLightSoft, @NonNull TextView optPostureForward,
      @NonNull TextView optPostureSlight, @NonNull TextView optPostureUp,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvWizardStep) {
    this.rootView = rootView;
    this.btnWizardAction = btnWizardAction;
    this.groupStepDistance = groupStepDistance;
    this.groupStepLight = groupStepLight;
    this.groupStepPosture = groupStepPosture;
    this.optDistFar = optDistFar;
    this.optDistMid = optDistMid;
    this.optDistNear = optDistNear;
    this.optLightBright = optLightBright;
    this.optLightDark = optLightDark;
    this.optLightDim = optLightDim;
    this.optLightGlare = optLightGlare;
    this.optLightSoft = optLightSoft;
    this.optPostureForward = optPostureForward;
    this.optPostureSlight = optPostureSlight;
    this.optPostureUp = optPostureUp;
    this.toolbar = toolbar;
    this.tvWizardStep = tvWizardStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvEvalWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvEvalWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies LayoutParams for the root, and the addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_env_eval_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing view fails here after any
    // addView has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityEnvEvalWizardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in the local id, so when a lookup returns null the break
    // leaves id naming that view. For example, if optDistMid is absent, id holds R.id.optDistMid
    // when the block is left, and the exception names that resource. Lookups run in the fixed
    // order below, so only the first missing view is reported.
    missingId: {
      id = R.id.btnWizardAction;
      // findChildViewById searches the descendants of rootView, not rootView itself, so none of
      // these ids may sit on the root element.
      MaterialButton btnWizardAction = ViewBindings.findChildViewById(rootView, id);
      if (btnWizardAction == null) {
        break missingId;
      }

      id = R.id.groupStepDistance;
      LinearLayout groupStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupStepDistance == null) {
        break missingId;
      }

      id = R.id.groupStepLight;
      LinearLayout groupStepLight = ViewBindings.findChildViewById(rootView, id);
      if (groupStepLight == null) {
        break missingId;
      }

      id = R.id.groupStepPosture;
      LinearLayout groupStepPosture = ViewBindings.findChildViewById(rootView, id);
      if (groupStepPosture == null) {
        break missingId;
      }

      id = R.id.optDistFar;
      TextView optDistFar = ViewBindings.findChildViewById(rootView, id);
      if (optDistFar == null) {
        break missingId;
      }

      id = R.id.optDistMid;
      TextView optDistMid = ViewBindings.findChildViewById(rootView, id);
      if (optDistMid == null) {
        break missingId;
      }

      id = R.id.optDistNear;
      TextView optDistNear = ViewBindings.findChildViewById(rootView, id);
      if (optDistNear == null) {
        break missingId;
      }

      id = R.id.optLightBright;
      TextView optLightBright = ViewBindings.findChildViewById(rootView, id);
      if (optLightBright == null) {
        break missingId;
      }

      id = R.id.optLightDark;
      TextView optLightDark = ViewBindings.findChildViewById(rootView, id);
      if (optLightDark == null) {
        break missingId;
      }

      id = R.id.optLightDim;
      TextView optLightDim = ViewBindings.findChildViewById(rootView, id);
      if (optLightDim == null) {
        break missingId;
      }

      id = R.id.optLightGlare;
      TextView optLightGlare = ViewBindings.findChildViewById(rootView, id);
      if (optLightGlare == null) {
        break missingId;
      }

      id = R.id.optLightSoft;
      TextView optLightSoft = ViewBindings.findChildViewById(rootView, id);
      if (optLightSoft == null) {
        break missingId;
      }

      id = R.id.optPostureForward;
      TextView optPostureForward = ViewBindings.findChildViewById(rootView, id);
      if (optPostureForward == null) {
        break missingId;
      }

      id = R.id.optPostureSlight;
      TextView optPostureSlight = ViewBindings.findChildViewById(rootView, id);
      if (optPostureSlight == null) {
        break missingId;
      }

      id = R.id.optPostureUp;
      TextView optPostureUp = ViewBindings.findChildViewById(rootView, id);
      if (optPostureUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvWizardStep;
      TextView tvWizardStep = ViewBindings.findChildViewById(rootView, id);
      if (tvWizardStep == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActivityEnvEvalWizardBinding((LinearLayout) rootView, btnWizardAction,
          groupStepDistance, groupStepLight, groupStepPosture, optDistFar, optDistMid, optDistNear,
          optLightBright, optLightDark, optLightDim, optLightGlare, optLightSoft, optPostureForward,
          optPostureSlight, optPostureUp, toolbar, tvWizardStep);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the crash
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException instead of being returned as null, so
    // callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
