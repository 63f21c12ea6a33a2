/*
 * Binds the fragment_record layout into one object of final fields: a LinearLayout root holding a
 * ProgressBar, a WeekBarChartView, a RecyclerView and eight TextViews. inflate builds the tree,
 * optionally attaches it, then defers to bind. bind looks up the ten children by id in field
 * order. It either builds the binding with all of them or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.eyenote.R;
import com.tellenix.eyenote.ui.view.WeekBarChartView;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar barWeek;

  /**
   * This control is typed TextView, so callers get only TextView methods on it even if the layout
   * declares a subclass.
   */
  @NonNull
  public final TextView btnClearRecords;

  /**
   * This is a custom view type, so the layout must declare this id with WeekBarChartView or a
   * subclass. Otherwise the generic lookup in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final WeekBarChartView chartWeek;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvRecordOther;

  @NonNull
  public final TextView tvRecordTotal;

  @NonNull
  public final TextView tvRecordTraining;

  @NonNull
  public final TextView tvRecordVision;

  @NonNull
  public final TextView tvRecordWeek;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar barWeek,
      @NonNull TextView btnClearRecords, @NonNull WeekBarChartView chartWeek,
      @NonNull RecyclerView rvRecords, @NonNull TextView tvRecordEmpty,
      @NonNull TextView tvRecordOther, @NonNull TextView tvRecordTotal,
      @NonNull TextView tvRecordTraining, @NonNull TextView tvRecordVision,
      @NonNull TextView tvRecordWeek) {
    this.rootView = rootView;
    this.barWeek = barWeek;
    this.btnClearRecords = btnClearRecords;
    this.chartWeek = chartWeek;
    this.rvRecords = rvRecords;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvRecordOther = tvRecordOther;
    this.tvRecordTotal = tvRecordTotal;
    this.tvRecordTraining = tvRecordTraining;
    this.tvRecordVision = tvRecordVision;
    this.tvRecordWeek = tvRecordWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflate(inflater, null, false): the result is detached, and the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barWeek;
      ProgressBar barWeek = ViewBindings.findChildViewById(rootView, id);
      if (barWeek == null) {
        break missingId;
      }

      id = R.id.btnClearRecords;
      TextView btnClearRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecords == null) {
        break missingId;
      }

      id = R.id.chartWeek;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A null result still reaches the check below.
      WeekBarChartView chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      id = R.id.rvRecords;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.tvRecordEmpty;
      TextView tvRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tvRecordOther;
      TextView tvRecordOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOther == null) {
        break missingId;
      }

      id = R.id.tvRecordTotal;
      TextView tvRecordTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTotal == null) {
        break missingId;
      }

      id = R.id.tvRecordTraining;
      TextView tvRecordTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTraining == null) {
        break missingId;
      }

      id = R.id.tvRecordVision;
      TextView tvRecordVision = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVision == null) {
        break missingId;
      }

      id = R.id.tvRecordWeek;
      TextView tvRecordWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWeek == null) {
        break missingId;
      }

      // This is reached only when none of the ten lookups returned null. The root must itself be a
      // LinearLayout or this cast throws.
      return new FragmentRecordBinding((LinearLayout) rootView, barWeek, btnClearRecords, chartWeek,
          rvRecords, tvRecordEmpty, tvRecordOther, tvRecordTotal, tvRecordTraining, tvRecordVision,
          tvRecordWeek);
    }
    // id still holds the value from the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
