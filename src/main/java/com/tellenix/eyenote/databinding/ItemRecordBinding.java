/*
 * Binds the item_record card to five text views: tvRecordType, tvRecordTitle, tvRecordTime,
 * tvRecordDetail and tvRecordScore. Callers can use inflate, which always inflates without
 * attaching and then optionally adds the root to parent. They can also call bind on an existing
 * view. Either way, bind yields a fully populated instance or throws.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

/**
 * {@link ViewBinding} for {@code item_record.xml}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ItemRecordBinding implements ViewBinding {
  /**
   * The card view that bind received; every text field below was found by id beneath it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvRecordDetail;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRecordType;

  /**
   * Private and called only at the end of bind, after all five lookups have succeeded.
   */
  private ItemRecordBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvRecordDetail,
      @NonNull TextView tvRecordScore, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvRecordType) {
    this.rootView = rootView;
    this.tvRecordDetail = tvRecordDetail;
    this.tvRecordScore = tvRecordScore;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRecordType = tvRecordType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for callers with no container; it passes a null parent with attachToParent false,
    // which keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups go detail, score, time, title, type, and a missing view skips the rest and the
    // return, landing on the throw below. For example, a layout without tvRecordTime reports that
    // id even if tvRecordType is also missing.
    missingId: {
      id = R.id.tvRecordDetail;
      TextView tvRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetail == null) {
        break missingId;
      }

      id = R.id.tvRecordScore;
      TextView tvRecordScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScore == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvRecordType;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
        break missingId;
      }

      return new ItemRecordBinding((MaterialCardView) rootView, tvRecordDetail, tvRecordScore,
          tvRecordTime, tvRecordTitle, tvRecordType);
    }
    // The resource name, rather than the raw integer id, goes into the message so the absent view
    // can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
