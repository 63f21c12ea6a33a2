/*
 * Binds the environment check panel, a scrolling root that holds a start button, three input rows,
 * six text views, a curve view and a gauge view. bind finds twelve children by id in a fixed
 * order. Each input row is found as a plain view and wrapped at once in its own
 * ItemEnvDimInputBinding, so the rows come back as nested bindings rather than views. The holder
 * is built only when every lookup succeeds; the first missing id is reported in an exception.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tellenix.eyenote.R;
import com.tellenix.eyenote.ui.view.EnvCurveView;
import com.tellenix.eyenote.ui.view.EnvHealthGaugeView;

public final class PanelEnvCheckBinding implements ViewBinding {
  /**
   * getRoot returns this scroll view, and bind casts the given root to it, so a root of another
   * class fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnEnvStart;

  /**
   * The three row fields hold nested binding objects, not views, so each row's inner views are
   * reached through its own binding.
   */
  @NonNull
  public final ItemEnvDimInputBinding rowInputDistance;

  @NonNull
  public final ItemEnvDimInputBinding rowInputLight;

  @NonNull
  public final ItemEnvDimInputBinding rowInputPosture;

  @NonNull
  public final TextView tvEnvBright;

  @NonNull
  public final TextView tvEnvCurveLegend;

  @NonNull
  public final TextView tvEnvCurveSample;

  @NonNull
  public final TextView tvEnvRecord;

  @NonNull
  public final TextView tvEnvScore;

  @NonNull
  public final TextView tvGaugeScore;

  /**
   * This field and viewEnvGauge use app view classes; if the view found under an id has another
   * class, the assignment from the generic lookup throws a ClassCastException instead of reporting
   * a missing view.
   */
  @NonNull
  public final EnvCurveView viewEnvCurve;

  @NonNull
  public final EnvHealthGaugeView viewEnvGauge;

  private PanelEnvCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnEnvStart, @NonNull ItemEnvDimInputBinding rowInputDistance,
      @NonNull ItemEnvDimInputBinding rowInputLight,
      @NonNull ItemEnvDimInputBinding rowInputPosture, @NonNull TextView tvEnvBright,
      @NonNull TextView tvEnvCurveLegend, @NonNull TextView tvEnvCurveSample,
      @NonNull TextView tvEnvRecord, @NonNull TextView tvEnvScore, @NonNull TextView tvGaugeScore,
      @NonNull EnvCurveView viewEnvCurve, @NonNull EnvHealthGaugeView viewEnvGauge) {
    this.rootView = rootView;
    this.btnEnvStart = btnEnvStart;
    this.rowInputDistance = rowInputDistance;
    this.rowInputLight = rowInputLight;
    this.rowInputPosture = rowInputPosture;
    this.tvEnvBright = tvEnvBright;
    this.tvEnvCurveLegend = tvEnvCurveLegend;
    this.tvEnvCurveSample = tvEnvCurveSample;
    this.tvEnvRecord = tvEnvRecord;
    this.tvEnvScore = tvEnvScore;
    this.tvGaugeScore = tvGaugeScore;
    this.viewEnvCurve = viewEnvCurve;
    this.viewEnvGauge = viewEnvGauge;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEnvCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEnvCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_env_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEnvCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEnvStart;
      MaterialButton btnEnvStart = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvStart == null) {
        break missingId;
      }

      id = R.id.rowInputDistance;
      // The row is fetched as a plain View because only the nested bind call needs it. id is
      // already set, so a missing row is reported by this method's message.
      View rowInputDistance = ViewBindings.findChildViewById(rootView, id);
      if (rowInputDistance == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. Any exception it throws propagates as is,
      // stopping the scan before tvEnvBright and the other views are checked, and it does not pass
      // through this method's missing-id message.
      ItemEnvDimInputBinding binding_rowInputDistance = ItemEnvDimInputBinding.bind(rowInputDistance);

      id = R.id.rowInputLight;
      View rowInputLight = ViewBindings.findChildViewById(rootView, id);
      if (rowInputLight == null) {
        break missingId;
      }
      ItemEnvDimInputBinding binding_rowInputLight = ItemEnvDimInputBinding.bind(rowInputLight);

      id = R.id.rowInputPosture;
      View rowInputPosture = ViewBindings.findChildViewById(rootView, id);
      if (rowInputPosture == null) {
        break missingId;
      }
      ItemEnvDimInputBinding binding_rowInputPosture = ItemEnvDimInputBinding.bind(rowInputPosture);

      id = R.id.tvEnvBright;
      TextView tvEnvBright = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvBright == null) {
        break missingId;
      }

      id = R.id.tvEnvCurveLegend;
      TextView tvEnvCurveLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvCurveLegend == null) {
        break missingId;
      }

      id = R.id.tvEnvCurveSample;
      TextView tvEnvCurveSample = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvCurveSample == null) {
        break missingId;
      }

      id = R.id.tvEnvRecord;
      TextView tvEnvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvRecord == null) {
        break missingId;
      }

      id = R.id.tvEnvScore;
      TextView tvEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvScore == null) {
        break missingId;
      }

      id = R.id.tvGaugeScore;
      TextView tvGaugeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGaugeScore == null) {
        break missingId;
      }

      id = R.id.viewEnvCurve;
      EnvCurveView viewEnvCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewEnvCurve == null) {
        break missingId;
      }

      id = R.id.viewEnvGauge;
      EnvHealthGaugeView viewEnvGauge = ViewBindings.findChildViewById(rootView, id);
      if (viewEnvGauge == null) {
        break missingId;
      }

      // Example of the order: if rowInputLight and viewEnvGauge are both absent, the scan stops at
      // rowInputLight, so viewEnvGauge is never looked up and only rowInputLight is named.
      return new PanelEnvCheckBinding((NestedScrollView) rootView, btnEnvStart,
          binding_rowInputDistance, binding_rowInputLight, binding_rowInputPosture, tvEnvBright,
          tvEnvCurveLegend, tvEnvCurveSample, tvEnvRecord, tvEnvScore, tvGaugeScore, viewEnvCurve,
          viewEnvGauge);
    }
    // Reached only by a break. id holds the resource id of the failed lookup, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
