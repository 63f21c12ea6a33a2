/*
 * Binds the light studio panel layout to typed fields. Both inflate overloads build the view tree
 * from panel_env_light_studio and pass its root to bind, which looks up twenty views by id and
 * hands them, with the root cast to NestedScrollView, to the private constructor. A caller either
 * inflates a fresh tree or calls bind on one it already holds, and both paths end in bind, so the
 * same lookup checks apply either way. Every field is final and set once, so a binding keeps the
 * same views for its whole life and holds no other state.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.tellenix.eyenote.R;

/**
 * Gives direct references to the panel's views so callers skip repeated id lookups; the
 * constructor is private, so instances come only from bind.
 */
public final class PanelEnvLightStudioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the scroll view so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCustomTimer;

  @NonNull
  public final MaterialButton btnSavePlan;

  @NonNull
  public final MaterialButton btnStudioStart;

  @NonNull
  public final MaterialCardView cardStudioSurvey;

  @NonNull
  public final TextInputEditText etCustomTimer;

  @NonNull
  public final TextInputEditText etPlanName;

  @NonNull
  public final LinearLayout layoutTimerPills;

  /**
   * A LinearLayout found by id inside the tree, so it is a different object from the
   * NestedScrollView that getRoot returns.
   */
  @NonNull
  public final LinearLayout lightStudioRoot;

  @NonNull
  public final RecyclerView rvSavedPlans;

  @NonNull
  public final RecyclerView rvStudioScenes;

  @NonNull
  public final Slider sliderBrightness;

  @NonNull
  public final Slider sliderWarmth;

  @NonNull
  public final TextView tvChipBrightness;

  @NonNull
  public final TextView tvChipWarmth;

  @NonNull
  public final TextView tvStudioBrightnessValue;

  @NonNull
  public final TextView tvStudioPlansTitle;

  @NonNull
  public final TextView tvStudioPreviewLine;

  @NonNull
  public final TextView tvStudioPreviewScene;

  @NonNull
  public final TextView tvStudioPreviewSub;

  @NonNull
  public final TextView tvStudioWarmthValue;

  /**
   * Stores each argument as given without null checks, relying on bind to have rejected any
   * missing view first.
   */
  private PanelEnvLightStudioBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCustomTimer, @NonNull MaterialButton btnSavePlan,
      @NonNull MaterialButton btnStudioStart, @NonNull MaterialCardView cardStudioSurvey,
      @NonNull TextInputEditText etCustomTimer, @NonNull TextInputEditText etPlanName,
      @NonNull LinearLayout layoutTimerPills, @NonNull LinearLayout lightStudioRoot,
      @NonNull RecyclerView rvSavedPlans, @NonNull RecyclerView rvStudioScenes,
      @NonNull Slider sliderBrightness, @NonNull Slider sliderWarmth,
      @NonNull TextView tvChipBrightness, @NonNull TextView tvChipWarmth,
      @NonNull TextView tvStudioBrightnessValue, @NonNull TextView tvStudioPlansTitle,
      @NonNull TextView tvStudioPreviewLine, @NonNull TextView tvStudioPreviewScene,
      @NonNull TextView tvStudioPreviewSub, @NonNull TextView tvStudioWarmthValue) {
    this.rootView = rootView;
    this.btnCustomTimer = btnCustomTimer;
    this.btnSavePlan = btnSavePlan;
    this.btnStudioStart = btnStudioStart;
    this.cardStudioSurvey = cardStudioSurvey;
    this.etCustomTimer = etCustomTimer;
    this.etPlanName = etPlanName;
    this.layoutTimerPills = layoutTimerPills;
    this.lightStudioRoot = lightStudioRoot;
    this.rvSavedPlans = rvSavedPlans;
    this.rvStudioScenes = rvStudioScenes;
    this.sliderBrightness = sliderBrightness;
    this.sliderWarmth = sliderWarmth;
    this.tvChipBrightness = tvChipBrightness;
    this.tvChipWarmth = tvChipWarmth;
    this.tvStudioBrightnessValue = tvStudioBrightnessValue;
    this.tvStudioPlansTitle = tvStudioPlansTitle;
    this.tvStudioPreviewLine = tvStudioPreviewLine;
    this.tvStudioPreviewScene = tvStudioPreviewScene;
    this.tvStudioPreviewSub = tvStudioPreviewSub;
    this.tvStudioWarmthValue = tvStudioWarmthValue;
  }

  /**
   * Returns the scroll view, which is what the caller adds to a window or parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEnvLightStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEnvLightStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because LayoutInflater.inflate with true
    // returns the parent rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.panel_env_light_studio, parent, false);
    // A true flag needs a non-null parent, otherwise the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in a fixed order and stops at the first one that is absent, so a layout
   * missing several views reports only one of them.
   */
  @NonNull
  public static PanelEnvLightStudioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if btnSavePlan and rvSavedPlans are both absent, lookup succeeds for
      // btnCustomTimer, breaks at btnSavePlan, and the message names btnSavePlan only.
      id = R.id.btnCustomTimer;
      MaterialButton btnCustomTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomTimer == null) {
        break missingId;
      }

      id = R.id.btnSavePlan;
      MaterialButton btnSavePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePlan == null) {
        break missingId;
      }

      id = R.id.btnStudioStart;
      MaterialButton btnStudioStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStudioStart == null) {
        break missingId;
      }

      id = R.id.cardStudioSurvey;
      MaterialCardView cardStudioSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cardStudioSurvey == null) {
        break missingId;
      }

      id = R.id.etCustomTimer;
      TextInputEditText etCustomTimer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTimer == null) {
        break missingId;
      }

      id = R.id.etPlanName;
      TextInputEditText etPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etPlanName == null) {
        break missingId;
      }

      id = R.id.layoutTimerPills;
      LinearLayout layoutTimerPills = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerPills == null) {
        break missingId;
      }

      id = R.id.lightStudioRoot;
      LinearLayout lightStudioRoot = ViewBindings.findChildViewById(rootView, id);
      if (lightStudioRoot == null) {
        break missingId;
      }

      id = R.id.rvSavedPlans;
      RecyclerView rvSavedPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedPlans == null) {
        break missingId;
      }

      id = R.id.rvStudioScenes;
      RecyclerView rvStudioScenes = ViewBindings.findChildViewById(rootView, id);
      if (rvStudioScenes == null) {
        break missingId;
      }

      id = R.id.sliderBrightness;
      Slider sliderBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sliderBrightness == null) {
        break missingId;
      }

      id = R.id.sliderWarmth;
      Slider sliderWarmth = ViewBindings.findChildViewById(rootView, id);
      if (sliderWarmth == null) {
        break missingId;
      }

      id = R.id.tvChipBrightness;
      TextView tvChipBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvChipBrightness == null) {
        break missingId;
      }

      id = R.id.tvChipWarmth;
      TextView tvChipWarmth = ViewBindings.findChildViewById(rootView, id);
      if (tvChipWarmth == null) {
        break missingId;
      }

      id = R.id.tvStudioBrightnessValue;
      TextView tvStudioBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStudioBrightnessValue == null) {
        break missingId;
      }

      id = R.id.tvStudioPlansTitle;
      TextView tvStudioPlansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudioPlansTitle == null) {
        break missingId;
      }

      id = R.id.tvStudioPreviewLine;
      TextView tvStudioPreviewLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStudioPreviewLine == null) {
        break missingId;
      }

      id = R.id.tvStudioPreviewScene;
      TextView tvStudioPreviewScene = ViewBindings.findChildViewById(rootView, id);
      if (tvStudioPreviewScene == null) {
        break missingId;
      }

      id = R.id.tvStudioPreviewSub;
      TextView tvStudioPreviewSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStudioPreviewSub == null) {
        break missingId;
      }

      id = R.id.tvStudioWarmthValue;
      TextView tvStudioWarmthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStudioWarmthValue == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed; a root that is not a NestedScrollView
      // then throws ClassCastException, not the missing-view error.
      return new PanelEnvLightStudioBinding((NestedScrollView) rootView, btnCustomTimer,
          btnSavePlan, btnStudioStart, cardStudioSurvey, etCustomTimer, etPlanName,
          layoutTimerPills, lightStudioRoot, rvSavedPlans, rvStudioScenes, sliderBrightness,
          sliderWarmth, tvChipBrightness, tvChipWarmth, tvStudioBrightnessValue,
          tvStudioPlansTitle, tvStudioPreviewLine, tvStudioPreviewScene, tvStudioPreviewSub,
          tvStudioWarmthValue);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means a caller never receives a binding
    // with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
