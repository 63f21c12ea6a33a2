/*
 * Wraps the fragment_journal_book layout in a typed holder of twelve views: two cards, a
 * GridLayout, an ImageView, a RecyclerView and seven text views. inflate builds the tree from the
 * layout resource, adds it to a parent on request, and passes the root to bind. bind checks each
 * id in field order and builds the holder only when all twelve are present. Otherwise it reports
 * the first missing id by resource name in a NullPointerException.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

public final class FragmentJournalBookBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardDailyLogEntry;

  @NonNull
  public final MaterialCardView cardEnvSurveyEntry;

  /**
   * Only the grid itself is bound; any cells inside it are not fields here and must be reached
   * through the grid.
   */
  @NonNull
  public final GridLayout gridContract21Days;

  @NonNull
  public final ImageView ivJournalCertCover;

  /**
   * Bound without an adapter or layout manager; bind only locates it.
   */
  @NonNull
  public final RecyclerView rvCheckInHistory;

  @NonNull
  public final TextView tvCheckInEmpty;

  @NonNull
  public final TextView tvJournalCertStats;

  @NonNull
  public final TextView tvJournalCertSub;

  @NonNull
  public final TextView tvJournalCertTier;

  @NonNull
  public final TextView tvJournalMetricSummary;

  @NonNull
  public final TextView tvMakeUpQuota;

  @NonNull
  public final TextView tvSurveyProfileSummary;

  /**
   * Private, so bind is the single way in and every field has passed a null check.
   */
  private FragmentJournalBookBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardDailyLogEntry, @NonNull MaterialCardView cardEnvSurveyEntry,
      @NonNull GridLayout gridContract21Days, @NonNull ImageView ivJournalCertCover,
      @NonNull RecyclerView rvCheckInHistory, @NonNull TextView tvCheckInEmpty,
      @NonNull TextView tvJournalCertStats, @NonNull TextView tvJournalCertSub,
      @NonNull TextView tvJournalCertTier, @NonNull TextView tvJournalMetricSummary,
      @NonNull TextView tvMakeUpQuota, @NonNull TextView tvSurveyProfileSummary) {
    this.rootView = rootView;
    this.cardDailyLogEntry = cardDailyLogEntry;
    this.cardEnvSurveyEntry = cardEnvSurveyEntry;
    this.gridContract21Days = gridContract21Days;
    this.ivJournalCertCover = ivJournalCertCover;
    this.rvCheckInHistory = rvCheckInHistory;
    this.tvCheckInEmpty = tvCheckInEmpty;
    this.tvJournalCertStats = tvJournalCertStats;
    this.tvJournalCertSub = tvJournalCertSub;
    this.tvJournalCertTier = tvJournalCertTier;
    this.tvJournalMetricSummary = tvJournalMetricSummary;
    this.tvMakeUpQuota = tvMakeUpQuota;
    this.tvSurveyProfileSummary = tvSurveyProfileSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root; a parent only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_journal_book, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break from any failed lookup lands on the error code after the block.
    missingId: {
      id = R.id.cardDailyLogEntry;
      // findChildViewById searches below rootView and yields null when no descendant has the id.
      MaterialCardView cardDailyLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (cardDailyLogEntry == null) {
        break missingId;
      }

      id = R.id.cardEnvSurveyEntry;
      MaterialCardView cardEnvSurveyEntry = ViewBindings.findChildViewById(rootView, id);
      if (cardEnvSurveyEntry == null) {
        break missingId;
      }

      id = R.id.gridContract21Days;
      // The result is cast to GridLayout on assignment, so another view type under this id throws
      // ClassCastException.
      GridLayout gridContract21Days = ViewBindings.findChildViewById(rootView, id);
      if (gridContract21Days == null) {
        break missingId;
      }

      id = R.id.ivJournalCertCover;
      ImageView ivJournalCertCover = ViewBindings.findChildViewById(rootView, id);
      if (ivJournalCertCover == null) {
        break missingId;
      }

      id = R.id.rvCheckInHistory;
      RecyclerView rvCheckInHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckInHistory == null) {
        break missingId;
      }

      id = R.id.tvCheckInEmpty;
      TextView tvCheckInEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInEmpty == null) {
        break missingId;
      }

      id = R.id.tvJournalCertStats;
      TextView tvJournalCertStats = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalCertStats == null) {
        break missingId;
      }

      id = R.id.tvJournalCertSub;
      TextView tvJournalCertSub = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalCertSub == null) {
        break missingId;
      }

      id = R.id.tvJournalCertTier;
      TextView tvJournalCertTier = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalCertTier == null) {
        break missingId;
      }

      id = R.id.tvJournalMetricSummary;
      TextView tvJournalMetricSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalMetricSummary == null) {
        break missingId;
      }

      id = R.id.tvMakeUpQuota;
      TextView tvMakeUpQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeUpQuota == null) {
        break missingId;
      }

      id = R.id.tvSurveyProfileSummary;
      TextView tvSurveyProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyProfileSummary == null) {
        break missingId;
      }

      // The root cast is reached only after all twelve lookups succeed.
      return new FragmentJournalBookBinding((NestedScrollView) rootView, cardDailyLogEntry,
          cardEnvSurveyEntry, gridContract21Days, ivJournalCertCover, rvCheckInHistory,
          tvCheckInEmpty, tvJournalCertStats, tvJournalCertSub, tvJournalCertTier,
          tvJournalMetricSummary, tvMakeUpQuota, tvSurveyProfileSummary);
    }
    // For example, if the cards and grid are found but ivJournalCertCover is not, id is
    // R.id.ivJournalCertCover and the message ends with id/ivJournalCertCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
