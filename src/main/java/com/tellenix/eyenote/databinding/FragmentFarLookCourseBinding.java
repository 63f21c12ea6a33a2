/*
 * Wraps the fragment_far_look_course layout in a typed holder of fourteen views: eight buttons, a
 * card, two image views, a RecyclerView and two text views. inflate creates the tree from the
 * layout resource and passes its root to bind. bind looks up each id in field order and builds the
 * holder only once all fourteen are present. The first absent id ends the lookups and is reported
 * by resource name in a NullPointerException, in which case the root is never cast. Only the
 * references are held: no listeners, adapters or text are set here.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentFarLookCourseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCourse202020;

  @NonNull
  public final MaterialButton btnCourseBreathe;

  @NonNull
  public final MaterialButton btnCourseGaze;

  @NonNull
  public final MaterialButton btnEnvDistance;

  @NonNull
  public final MaterialButton btnEnvLight;

  @NonNull
  public final MaterialButton btnEnvPosture;

  @NonNull
  public final MaterialButton btnEnvSoftLight;

  @NonNull
  public final MaterialButton btnEnvWizard;

  @NonNull
  public final MaterialCardView cardCourseChallenge;

  @NonNull
  public final ImageView ivCourseEnvCover;

  @NonNull
  public final ImageView ivCourseTrainCover;

  /**
   * Returned exactly as laid out, since bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvCourseExercises;

  @NonNull
  public final TextView tvCourseEnvScore;

  @NonNull
  public final TextView tvCourseTodayCount;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentFarLookCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCourse202020, @NonNull MaterialButton btnCourseBreathe,
      @NonNull MaterialButton btnCourseGaze, @NonNull MaterialButton btnEnvDistance,
      @NonNull MaterialButton btnEnvLight, @NonNull MaterialButton btnEnvPosture,
      @NonNull MaterialButton btnEnvSoftLight, @NonNull MaterialButton btnEnvWizard,
      @NonNull MaterialCardView cardCourseChallenge, @NonNull ImageView ivCourseEnvCover,
      @NonNull ImageView ivCourseTrainCover, @NonNull RecyclerView rvCourseExercises,
      @NonNull TextView tvCourseEnvScore, @NonNull TextView tvCourseTodayCount) {
    this.rootView = rootView;
    this.btnCourse202020 = btnCourse202020;
    this.btnCourseBreathe = btnCourseBreathe;
    this.btnCourseGaze = btnCourseGaze;
    this.btnEnvDistance = btnEnvDistance;
    this.btnEnvLight = btnEnvLight;
    this.btnEnvPosture = btnEnvPosture;
    this.btnEnvSoftLight = btnEnvSoftLight;
    this.btnEnvWizard = btnEnvWizard;
    this.cardCourseChallenge = cardCourseChallenge;
    this.ivCourseEnvCover = ivCourseEnvCover;
    this.ivCourseTrainCover = ivCourseTrainCover;
    this.rvCourseExercises = rvCourseExercises;
    this.tvCourseEnvScore = tvCourseEnvScore;
    this.tvCourseTodayCount = tvCourseTodayCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarLookCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no layout params and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarLookCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the layout root; the parent is used only for
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_far_look_course, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarLookCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out to the error code after the block, bypassing the constructor
    // call.
    missingId: {
      id = R.id.btnCourse202020;
      // Lookups run in the same order as the fields, so that order decides which id is reported
      // when several are absent.
      MaterialButton btnCourse202020 = ViewBindings.findChildViewById(rootView, id);
      if (btnCourse202020 == null) {
        break missingId;
      }

      id = R.id.btnCourseBreathe;
      MaterialButton btnCourseBreathe = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseBreathe == null) {
        break missingId;
      }

      id = R.id.btnCourseGaze;
      MaterialButton btnCourseGaze = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseGaze == null) {
        break missingId;
      }

      id = R.id.btnEnvDistance;
      MaterialButton btnEnvDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvDistance == null) {
        break missingId;
      }

      id = R.id.btnEnvLight;
      MaterialButton btnEnvLight = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvLight == null) {
        break missingId;
      }

      id = R.id.btnEnvPosture;
      MaterialButton btnEnvPosture = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvPosture == null) {
        break missingId;
      }

      id = R.id.btnEnvSoftLight;
      MaterialButton btnEnvSoftLight = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvSoftLight == null) {
        break missingId;
      }

      id = R.id.btnEnvWizard;
      MaterialButton btnEnvWizard = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvWizard == null) {
        break missingId;
      }

      id = R.id.cardCourseChallenge;
      MaterialCardView cardCourseChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cardCourseChallenge == null) {
        break missingId;
      }

      id = R.id.ivCourseEnvCover;
      ImageView ivCourseEnvCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseEnvCover == null) {
        break missingId;
      }

      id = R.id.ivCourseTrainCover;
      ImageView ivCourseTrainCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTrainCover == null) {
        break missingId;
      }

      id = R.id.rvCourseExercises;
      // Assigning to a RecyclerView variable casts the result, so a different view type under this
      // id throws ClassCastException here.
      RecyclerView rvCourseExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseExercises == null) {
        break missingId;
      }

      id = R.id.tvCourseEnvScore;
      TextView tvCourseEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseEnvScore == null) {
        break missingId;
      }

      id = R.id.tvCourseTodayCount;
      TextView tvCourseTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTodayCount == null) {
        break missingId;
      }

      // The cast to NestedScrollView is reached only after all fourteen lookups succeed.
      return new FragmentFarLookCourseBinding((NestedScrollView) rootView, btnCourse202020,
          btnCourseBreathe, btnCourseGaze, btnEnvDistance, btnEnvLight, btnEnvPosture,
          btnEnvSoftLight, btnEnvWizard, cardCourseChallenge, ivCourseEnvCover, ivCourseTrainCover,
          rvCourseExercises, tvCourseEnvScore, tvCourseTodayCount);
    }
    // For example, if the first two buttons are found but btnCourseGaze is not, id is
    // R.id.btnCourseGaze and the message ends with id/btnCourseGaze; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
