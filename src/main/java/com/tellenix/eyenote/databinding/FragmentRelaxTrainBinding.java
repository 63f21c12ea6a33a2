/*
 * Gathers typed references to the fifteen children of the fragment_relax_train layout under a
 * NestedScrollView root. They are three MaterialButtons, four MaterialCardViews, a RecyclerView, a
 * PlanStepView, five TextViews, and an included promo card wrapped in its own binding. inflate
 * creates and optionally attaches the tree, then bind resolves each id in field order. The first
 * lookup that returns null breaks out to code that throws a NullPointerException with that id's
 * resource name. Because the constructor is private and only bind calls it, every binding in use
 * has all its fields set.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;
import com.tellenix.eyenote.ui.view.PlanStepView;

public final class FragmentRelaxTrainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnFeaturedPlay;

  @NonNull
  public final MaterialButton btnPlanDone;

  @NonNull
  public final MaterialButton btnPlanGenerate;

  @NonNull
  public final MaterialCardView cardArticle202020;

  @NonNull
  public final MaterialCardView cardFeatured;

  @NonNull
  public final MaterialCardView cardRelaxPlan;

  @NonNull
  public final MaterialCardView cardRestPlan;

  @NonNull
  public final RecyclerView rvRelaxExercises;

  /**
   * This holds the nested binding built in bind from the view found under R.id.tabPromoCard, not
   * that view itself.
   */
  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  @NonNull
  public final TextView tvFeaturedDesc;

  @NonNull
  public final TextView tvFeaturedLabel;

  @NonNull
  public final TextView tvFeaturedTitle;

  @NonNull
  public final TextView tvPlanSampleBadge;

  @NonNull
  public final TextView tvRelaxTodayCount;

  /**
   * This is a custom PlanStepView, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final PlanStepView viewRelaxPlan;

  /**
   * Parameters arrive in the same order as the fields. bind passes binding_tabPromoCard, not the
   * raw view, in the tabPromoCard slot.
   */
  private FragmentRelaxTrainBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnFeaturedPlay, @NonNull MaterialButton btnPlanDone,
      @NonNull MaterialButton btnPlanGenerate, @NonNull MaterialCardView cardArticle202020,
      @NonNull MaterialCardView cardFeatured, @NonNull MaterialCardView cardRelaxPlan,
      @NonNull MaterialCardView cardRestPlan, @NonNull RecyclerView rvRelaxExercises,
      @NonNull ViewTabPromoCardBinding tabPromoCard, @NonNull TextView tvFeaturedDesc,
      @NonNull TextView tvFeaturedLabel, @NonNull TextView tvFeaturedTitle,
      @NonNull TextView tvPlanSampleBadge, @NonNull TextView tvRelaxTodayCount,
      @NonNull PlanStepView viewRelaxPlan) {
    this.rootView = rootView;
    this.btnFeaturedPlay = btnFeaturedPlay;
    this.btnPlanDone = btnPlanDone;
    this.btnPlanGenerate = btnPlanGenerate;
    this.cardArticle202020 = cardArticle202020;
    this.cardFeatured = cardFeatured;
    this.cardRelaxPlan = cardRelaxPlan;
    this.cardRestPlan = cardRestPlan;
    this.rvRelaxExercises = rvRelaxExercises;
    this.tabPromoCard = tabPromoCard;
    this.tvFeaturedDesc = tvFeaturedDesc;
    this.tvFeaturedLabel = tvFeaturedLabel;
    this.tvFeaturedTitle = tvFeaturedTitle;
    this.tvPlanSampleBadge = tvPlanSampleBadge;
    this.tvRelaxTodayCount = tvRelaxTodayCount;
    this.viewRelaxPlan = viewRelaxPlan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelaxTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelaxTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_relax_train, parent, false);
    if (attachToParent) {
      // The attach happens by hand after inflation, so attachToParent true requires a non-null
      // parent. The returned binding still wraps the layout's root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelaxTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, from btnFeaturedPlay to viewRelaxPlan. When several views are
    // missing, only the earliest in this order appears in the exception.
    missingId: {
      id = R.id.btnFeaturedPlay;
      MaterialButton btnFeaturedPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaturedPlay == null) {
        break missingId;
      }

      id = R.id.btnPlanDone;
      MaterialButton btnPlanDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanDone == null) {
        break missingId;
      }

      id = R.id.btnPlanGenerate;
      MaterialButton btnPlanGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanGenerate == null) {
        break missingId;
      }

      id = R.id.cardArticle202020;
      MaterialCardView cardArticle202020 = ViewBindings.findChildViewById(rootView, id);
      if (cardArticle202020 == null) {
        break missingId;
      }

      id = R.id.cardFeatured;
      MaterialCardView cardFeatured = ViewBindings.findChildViewById(rootView, id);
      if (cardFeatured == null) {
        break missingId;
      }

      id = R.id.cardRelaxPlan;
      MaterialCardView cardRelaxPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardRelaxPlan == null) {
        break missingId;
      }

      id = R.id.cardRestPlan;
      MaterialCardView cardRestPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardRestPlan == null) {
        break missingId;
      }

      id = R.id.rvRelaxExercises;
      RecyclerView rvRelaxExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvRelaxExercises == null) {
        break missingId;
      }

      id = R.id.tabPromoCard;
      // This is found as a plain View because only the include's root is needed here to build the
      // nested binding.
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      // The nested bind runs before the text views below are looked up. So an error inside the
      // included card surfaces ahead of any missing tvFeatured view.
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      id = R.id.tvFeaturedDesc;
      TextView tvFeaturedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedDesc == null) {
        break missingId;
      }

      id = R.id.tvFeaturedLabel;
      TextView tvFeaturedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedLabel == null) {
        break missingId;
      }

      id = R.id.tvFeaturedTitle;
      TextView tvFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanSampleBadge;
      TextView tvPlanSampleBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSampleBadge == null) {
        break missingId;
      }

      id = R.id.tvRelaxTodayCount;
      TextView tvRelaxTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaxTodayCount == null) {
        break missingId;
      }

      id = R.id.viewRelaxPlan;
      PlanStepView viewRelaxPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewRelaxPlan == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups and the nested bind have succeeded.
      return new FragmentRelaxTrainBinding((NestedScrollView) rootView, btnFeaturedPlay,
          btnPlanDone, btnPlanGenerate, cardArticle202020, cardFeatured, cardRelaxPlan,
          cardRestPlan, rvRelaxExercises, binding_tabPromoCard, tvFeaturedDesc, tvFeaturedLabel,
          tvFeaturedTitle, tvPlanSampleBadge, tvRelaxTodayCount, viewRelaxPlan);
    }
    // For example, if only tvPlanSampleBadge is absent, the block breaks with id set to
    // R.id.tvPlanSampleBadge. The message then ends with that name as resolved from resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
