/*
 * Holds typed references to the twenty-nine child views of the fragment_contract_desk layout under
 * a NestedScrollView root: eight MaterialButtons, five MaterialCardViews, three plain Views, an
 * ImageView, a LinearLayout, a LinearProgressIndicator and ten TextViews. Many come in morning,
 * afternoon and evening sets of button, card, dot and status text. inflate loads the layout and
 * passes its root to bind, which looks up every id in name order and either builds the holder or
 * throws for the first one absent.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tellenix.eyenote.R;

public final class FragmentContractDeskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up first in bind because ids are checked in name order; if it is absent, no other
   * lookup runs.
   */
  @NonNull
  public final MaterialCardView adviceImageWrap;

  @NonNull
  public final MaterialButton btnAdoptQuickTip;

  @NonNull
  public final MaterialButton btnConfigContract;

  @NonNull
  public final MaterialButton btnOpenAdviceFeed;

  @NonNull
  public final MaterialButton btnOpenArticleManual;

  @NonNull
  public final MaterialButton btnQuickFarLook;

  /**
   * The three slot buttons, the three cardSlot cards, the three dots and the three tvSlot status
   * texts form parallel morning, afternoon and evening sets; a new slot needs a field in each set,
   * a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final MaterialButton btnSlotAfternoon;

  @NonNull
  public final MaterialButton btnSlotEvening;

  @NonNull
  public final MaterialButton btnSlotMorning;

  @NonNull
  public final MaterialCardView cardHorizontalAdvice;

  @NonNull
  public final MaterialCardView cardSlotAfternoon;

  @NonNull
  public final MaterialCardView cardSlotEvening;

  @NonNull
  public final MaterialCardView cardSlotMorning;

  /**
   * Typed as plain View, so the layout can use any view class for the three dot ids without
   * changing this type.
   */
  @NonNull
  public final View dotAfternoon;

  @NonNull
  public final View dotEvening;

  @NonNull
  public final View dotMorning;

  @NonNull
  public final ImageView ivAdvicePromo;

  /**
   * Kept as its LinearLayout type so callers can add or remove children in it without a cast.
   */
  @NonNull
  public final LinearLayout llWeekDotStrip;

  /**
   * A Material library LinearProgressIndicator; callers get its progress methods without a cast.
   */
  @NonNull
  public final LinearProgressIndicator progressContractCycle;

  @NonNull
  public final TextView tvAdviceCardTitle;

  @NonNull
  public final TextView tvAdviceHeadline;

  @NonNull
  public final TextView tvContractTierBadge;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvCycleDayInfo;

  @NonNull
  public final TextView tvSlotAfternoonStatus;

  @NonNull
  public final TextView tvSlotEveningStatus;

  @NonNull
  public final TextView tvSlotMorningStatus;

  @NonNull
  public final TextView tvStreakChip;

  @NonNull
  public final TextView tvTodayProgress;

  /**
   * Parameters follow the same name order as the fields and the lookups in bind. Since eight are
   * MaterialButton and ten are TextView, swapping two of the same type still compiles but wires a
   * field to the wrong view, so any edit must keep the argument list in bind matched position by
   * position.
   */
  private FragmentContractDeskBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView adviceImageWrap, @NonNull MaterialButton btnAdoptQuickTip,
      @NonNull MaterialButton btnConfigContract, @NonNull MaterialButton btnOpenAdviceFeed,
      @NonNull MaterialButton btnOpenArticleManual, @NonNull MaterialButton btnQuickFarLook,
      @NonNull MaterialButton btnSlotAfternoon, @NonNull MaterialButton btnSlotEvening,
      @NonNull MaterialButton btnSlotMorning, @NonNull MaterialCardView cardHorizontalAdvice,
      @NonNull MaterialCardView cardSlotAfternoon, @NonNull MaterialCardView cardSlotEvening,
      @NonNull MaterialCardView cardSlotMorning, @NonNull View dotAfternoon,
      @NonNull View dotEvening, @NonNull View dotMorning, @NonNull ImageView ivAdvicePromo,
      @NonNull LinearLayout llWeekDotStrip,
      @NonNull LinearProgressIndicator progressContractCycle,
      @NonNull TextView tvAdviceCardTitle, @NonNull TextView tvAdviceHeadline,
      @NonNull TextView tvContractTierBadge, @NonNull TextView tvContractTitle,
      @NonNull TextView tvCycleDayInfo, @NonNull TextView tvSlotAfternoonStatus,
      @NonNull TextView tvSlotEveningStatus, @NonNull TextView tvSlotMorningStatus,
      @NonNull TextView tvStreakChip, @NonNull TextView tvTodayProgress) {
    // Only stores references; nothing here reads or changes the views themselves.
    this.rootView = rootView;
    this.adviceImageWrap = adviceImageWrap;
    this.btnAdoptQuickTip = btnAdoptQuickTip;
    this.btnConfigContract = btnConfigContract;
    this.btnOpenAdviceFeed = btnOpenAdviceFeed;
    this.btnOpenArticleManual = btnOpenArticleManual;
    this.btnQuickFarLook = btnQuickFarLook;
    this.btnSlotAfternoon = btnSlotAfternoon;
    this.btnSlotEvening = btnSlotEvening;
    this.btnSlotMorning = btnSlotMorning;
    this.cardHorizontalAdvice = cardHorizontalAdvice;
    this.cardSlotAfternoon = cardSlotAfternoon;
    this.cardSlotEvening = cardSlotEvening;
    this.cardSlotMorning = cardSlotMorning;
    this.dotAfternoon = dotAfternoon;
    this.dotEvening = dotEvening;
    this.dotMorning = dotMorning;
    this.ivAdvicePromo = ivAdvicePromo;
    this.llWeekDotStrip = llWeekDotStrip;
    this.progressContractCycle = progressContractCycle;
    this.tvAdviceCardTitle = tvAdviceCardTitle;
    this.tvAdviceHeadline = tvAdviceHeadline;
    this.tvContractTierBadge = tvContractTierBadge;
    this.tvContractTitle = tvContractTitle;
    this.tvCycleDayInfo = tvCycleDayInfo;
    this.tvSlotAfternoonStatus = tvSlotAfternoonStatus;
    this.tvSlotEveningStatus = tvSlotEveningStatus;
    this.tvSlotMorningStatus = tvSlotMorningStatus;
    this.tvStreakChip = tvStreakChip;
    this.tvTodayProgress = tvTodayProgress;
  }

  /**
   * Returns the NestedScrollView root, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is created detached and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a non-null parent still sizes it
    // through LayoutParams, and the manual addView below requires parent to be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_contract_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-nine lookups; the first null stops the chain, so a layout lacking several ids
   * reports only the earliest in this order, and restoring it may reveal the next.
   */
  @NonNull
  public static FragmentContractDeskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if every view up to cardSlotMorning is found but dotAfternoon is not, id is
    // R.id.dotAfternoon at the break and the message reads Missing required view with ID:
    // com.tellenix.eyenote:id/dotAfternoon.
    missingId: {
      id = R.id.adviceImageWrap;
      MaterialCardView adviceImageWrap = ViewBindings.findChildViewById(rootView, id);
      if (adviceImageWrap == null) {
        break missingId;
      }

      id = R.id.btnAdoptQuickTip;
      // findChildViewById returns a generic type, so the cast at this assignment throws
      // ClassCastException if the id belongs to a view that is not a MaterialButton; only an
      // absent id takes the null branch.
      MaterialButton btnAdoptQuickTip = ViewBindings.findChildViewById(rootView, id);
      if (btnAdoptQuickTip == null) {
        break missingId;
      }

      id = R.id.btnConfigContract;
      MaterialButton btnConfigContract = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigContract == null) {
        break missingId;
      }

      id = R.id.btnOpenAdviceFeed;
      MaterialButton btnOpenAdviceFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAdviceFeed == null) {
        break missingId;
      }

      id = R.id.btnOpenArticleManual;
      MaterialButton btnOpenArticleManual = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenArticleManual == null) {
        break missingId;
      }

      id = R.id.btnQuickFarLook;
      MaterialButton btnQuickFarLook = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickFarLook == null) {
        break missingId;
      }

      id = R.id.btnSlotAfternoon;
      MaterialButton btnSlotAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (btnSlotAfternoon == null) {
        break missingId;
      }

      id = R.id.btnSlotEvening;
      MaterialButton btnSlotEvening = ViewBindings.findChildViewById(rootView, id);
      if (btnSlotEvening == null) {
        break missingId;
      }

      id = R.id.btnSlotMorning;
      MaterialButton btnSlotMorning = ViewBindings.findChildViewById(rootView, id);
      if (btnSlotMorning == null) {
        break missingId;
      }

      id = R.id.cardHorizontalAdvice;
      MaterialCardView cardHorizontalAdvice = ViewBindings.findChildViewById(rootView, id);
      if (cardHorizontalAdvice == null) {
        break missingId;
      }

      id = R.id.cardSlotAfternoon;
      MaterialCardView cardSlotAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (cardSlotAfternoon == null) {
        break missingId;
      }

      id = R.id.cardSlotEvening;
      MaterialCardView cardSlotEvening = ViewBindings.findChildViewById(rootView, id);
      if (cardSlotEvening == null) {
        break missingId;
      }

      id = R.id.cardSlotMorning;
      MaterialCardView cardSlotMorning = ViewBindings.findChildViewById(rootView, id);
      if (cardSlotMorning == null) {
        break missingId;
      }

      id = R.id.dotAfternoon;
      // The dots are declared as View, so unlike the typed lookups around them they cannot fail on
      // view class, only on absence.
      View dotAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (dotAfternoon == null) {
        break missingId;
      }

      id = R.id.dotEvening;
      View dotEvening = ViewBindings.findChildViewById(rootView, id);
      if (dotEvening == null) {
        break missingId;
      }

      id = R.id.dotMorning;
      View dotMorning = ViewBindings.findChildViewById(rootView, id);
      if (dotMorning == null) {
        break missingId;
      }

      id = R.id.ivAdvicePromo;
      ImageView ivAdvicePromo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvicePromo == null) {
        break missingId;
      }

      id = R.id.llWeekDotStrip;
      // The id must sit on a LinearLayout or a subclass for this assignment to succeed.
      LinearLayout llWeekDotStrip = ViewBindings.findChildViewById(rootView, id);
      if (llWeekDotStrip == null) {
        break missingId;
      }

      id = R.id.progressContractCycle;
      // The layout must use LinearProgressIndicator or a subclass at this id, or the assignment
      // fails with a ClassCastException.
      LinearProgressIndicator progressContractCycle = ViewBindings.findChildViewById(rootView, id);
      if (progressContractCycle == null) {
        break missingId;
      }

      id = R.id.tvAdviceCardTitle;
      TextView tvAdviceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceCardTitle == null) {
        break missingId;
      }

      id = R.id.tvAdviceHeadline;
      TextView tvAdviceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceHeadline == null) {
        break missingId;
      }

      id = R.id.tvContractTierBadge;
      TextView tvContractTierBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTierBadge == null) {
        break missingId;
      }

      id = R.id.tvContractTitle;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tvCycleDayInfo;
      TextView tvCycleDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDayInfo == null) {
        break missingId;
      }

      id = R.id.tvSlotAfternoonStatus;
      TextView tvSlotAfternoonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotAfternoonStatus == null) {
        break missingId;
      }

      id = R.id.tvSlotEveningStatus;
      TextView tvSlotEveningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotEveningStatus == null) {
        break missingId;
      }

      id = R.id.tvSlotMorningStatus;
      TextView tvSlotMorningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMorningStatus == null) {
        break missingId;
      }

      id = R.id.tvStreakChip;
      TextView tvStreakChip = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakChip == null) {
        break missingId;
      }

      id = R.id.tvTodayProgress;
      // Last check; once it passes, the holder is built with no further validation.
      TextView tvTodayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProgress == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; the cast needs the layout root to be a
      // NestedScrollView.
      return new FragmentContractDeskBinding((NestedScrollView) rootView, adviceImageWrap,
          btnAdoptQuickTip, btnConfigContract, btnOpenAdviceFeed, btnOpenArticleManual,
          btnQuickFarLook, btnSlotAfternoon, btnSlotEvening, btnSlotMorning, cardHorizontalAdvice,
          cardSlotAfternoon, cardSlotEvening, cardSlotMorning, dotAfternoon, dotEvening, dotMorning,
          ivAdvicePromo, llWeekDotStrip, progressContractCycle, tvAdviceCardTitle, tvAdviceHeadline,
          tvContractTierBadge, tvContractTitle, tvCycleDayInfo, tvSlotAfternoonStatus,
          tvSlotEveningStatus, tvSlotMorningStatus, tvStreakChip, tvTodayProgress);
    }
    // Uses id as left by the last assignment before the break, which is why each lookup sets id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
