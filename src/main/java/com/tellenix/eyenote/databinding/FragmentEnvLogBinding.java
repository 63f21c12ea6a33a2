/*
 * Wraps the fragment_env_log layout in a typed holder of its views. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up eighteen views by id in a fixed order and wraps the included tabPromoCard layout in its own
 * binding. Only after all of that does it build the holder, so a returned instance never has a
 * null field. If an id is absent, the first missing one in that order is reported by resource name
 * through a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;
import com.tellenix.eyenote.ui.view.CareTrendView;

public final class FragmentEnvLogBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView because bind casts the root it receives to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardBadges;

  @NonNull
  public final MaterialCardView cardDailyBrowse;

  @NonNull
  public final LinearLayout filterJournalRange;

  @NonNull
  public final TextView filterRange30;

  @NonNull
  public final TextView filterRange7;

  @NonNull
  public final TextView filterRangeToday;

  @NonNull
  public final TextView filterTrendFocus;

  @NonNull
  public final LinearLayout filterTrendMode;

  @NonNull
  public final TextView filterTrendRest;

  /**
   * Holds a binding for the included layout rather than a View, so the views inside the promo card
   * are reached through that object's own fields.
   */
  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvJournalStreak;

  @NonNull
  public final TextView tvMetricFocus;

  @NonNull
  public final TextView tvMetricRelax;

  @NonNull
  public final TextView tvMetricRest;

  @NonNull
  public final TextView tvMetricSoft;

  @NonNull
  public final TextView tvTrendDetail;

  /**
   * The lookup result is cast to CareTrendView when bind assigns it, so a view of another type
   * under this id fails with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final CareTrendView viewCareTrend;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private FragmentEnvLogBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardBadges, @NonNull MaterialCardView cardDailyBrowse,
      @NonNull LinearLayout filterJournalRange, @NonNull TextView filterRange30,
      @NonNull TextView filterRange7, @NonNull TextView filterRangeToday,
      @NonNull TextView filterTrendFocus, @NonNull LinearLayout filterTrendMode,
      @NonNull TextView filterTrendRest, @NonNull ViewTabPromoCardBinding tabPromoCard,
      @NonNull TextView tvBadgeCount, @NonNull TextView tvJournalStreak,
      @NonNull TextView tvMetricFocus, @NonNull TextView tvMetricRelax,
      @NonNull TextView tvMetricRest, @NonNull TextView tvMetricSoft,
      @NonNull TextView tvTrendDetail, @NonNull CareTrendView viewCareTrend) {
    this.rootView = rootView;
    this.cardBadges = cardBadges;
    this.cardDailyBrowse = cardDailyBrowse;
    this.filterJournalRange = filterJournalRange;
    this.filterRange30 = filterRange30;
    this.filterRange7 = filterRange7;
    this.filterRangeToday = filterRangeToday;
    this.filterTrendFocus = filterTrendFocus;
    this.filterTrendMode = filterTrendMode;
    this.filterTrendRest = filterTrendRest;
    this.tabPromoCard = tabPromoCard;
    this.tvBadgeCount = tvBadgeCount;
    this.tvJournalStreak = tvJournalStreak;
    this.tvMetricFocus = tvMetricFocus;
    this.tvMetricRelax = tvMetricRelax;
    this.tvMetricRest = tvMetricRest;
    this.tvMetricSoft = tvMetricSoft;
    this.tvTrendDetail = tvTrendDetail;
    this.viewCareTrend = viewCareTrend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params, and the
   * returned tree is detached.
   */
  @NonNull
  public static FragmentEnvLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done below so that bind receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_env_log, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvLogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A labelled block lets each failed lookup jump straight to the error code below, skipping the
    // constructor.
    missingId: {
      id = R.id.cardBadges;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; each later lookup runs only if every earlier one succeeded.
      MaterialCardView cardBadges = ViewBindings.findChildViewById(rootView, id);
      if (cardBadges == null) {
        break missingId;
      }

      id = R.id.cardDailyBrowse;
      MaterialCardView cardDailyBrowse = ViewBindings.findChildViewById(rootView, id);
      if (cardDailyBrowse == null) {
        break missingId;
      }

      id = R.id.filterJournalRange;
      LinearLayout filterJournalRange = ViewBindings.findChildViewById(rootView, id);
      if (filterJournalRange == null) {
        break missingId;
      }

      id = R.id.filterRange30;
      TextView filterRange30 = ViewBindings.findChildViewById(rootView, id);
      if (filterRange30 == null) {
        break missingId;
      }

      id = R.id.filterRange7;
      TextView filterRange7 = ViewBindings.findChildViewById(rootView, id);
      if (filterRange7 == null) {
        break missingId;
      }

      id = R.id.filterRangeToday;
      TextView filterRangeToday = ViewBindings.findChildViewById(rootView, id);
      if (filterRangeToday == null) {
        break missingId;
      }

      id = R.id.filterTrendFocus;
      TextView filterTrendFocus = ViewBindings.findChildViewById(rootView, id);
      if (filterTrendFocus == null) {
        break missingId;
      }

      id = R.id.filterTrendMode;
      LinearLayout filterTrendMode = ViewBindings.findChildViewById(rootView, id);
      if (filterTrendMode == null) {
        break missingId;
      }

      id = R.id.filterTrendRest;
      TextView filterTrendRest = ViewBindings.findChildViewById(rootView, id);
      if (filterTrendRest == null) {
        break missingId;
      }

      id = R.id.tabPromoCard;
      // Fetched as a plain View because the included layout's own root type is checked by
      // ViewTabPromoCardBinding.bind, not here.
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the exception thrown by the nested bind
      // leaves this method uncaught.
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      id = R.id.tvBadgeCount;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvJournalStreak;
      TextView tvJournalStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalStreak == null) {
        break missingId;
      }

      id = R.id.tvMetricFocus;
      TextView tvMetricFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricFocus == null) {
        break missingId;
      }

      id = R.id.tvMetricRelax;
      TextView tvMetricRelax = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricRelax == null) {
        break missingId;
      }

      id = R.id.tvMetricRest;
      TextView tvMetricRest = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricRest == null) {
        break missingId;
      }

      id = R.id.tvMetricSoft;
      TextView tvMetricSoft = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricSoft == null) {
        break missingId;
      }

      id = R.id.tvTrendDetail;
      TextView tvTrendDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendDetail == null) {
        break missingId;
      }

      id = R.id.viewCareTrend;
      CareTrendView viewCareTrend = ViewBindings.findChildViewById(rootView, id);
      if (viewCareTrend == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root of another type fails with
      // ClassCastException rather than a missing-view report.
      return new FragmentEnvLogBinding((NestedScrollView) rootView, cardBadges, cardDailyBrowse,
          filterJournalRange, filterRange30, filterRange7, filterRangeToday, filterTrendFocus,
          filterTrendMode, filterTrendRest, binding_tabPromoCard, tvBadgeCount, tvJournalStreak,
          tvMetricFocus, tvMetricRelax, tvMetricRest, tvMetricSoft, tvTrendDetail, viewCareTrend);
    }
    // Reached only through break, with id holding the failed lookup. For example, if cardBadges is
    // found but cardDailyBrowse is not, id is R.id.cardDailyBrowse and the message ends with
    // id/cardDailyBrowse. Any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
