/*
 * Gives typed access to the twelve views of the activity_eye_env_survey layout, which include a
 * question panel with an options container and a scrollable result panel with title, summary and
 * tips text. inflate builds the view tree and hands its root to bind. bind resolves every id in
 * turn and either returns a fully populated instance or throws. After construction the references
 * are fixed, and all of them point into the tree returned by getRoot.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tellenix.eyenote.R;

public final class ActivityEyeEnvSurveyBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEnvDone;

  @NonNull
  public final MaterialButton btnEnvLater;

  /**
   * Bound as a plain LinearLayout; its children get no fields here, so any code that reads or
   * fills option rows has to go through this container.
   */
  @NonNull
  public final LinearLayout llEnvOptions;

  @NonNull
  public final LinearLayout panelEnvQuestions;

  /**
   * Unlike the question panel, this one is a NestedScrollView. The generic lookup casts to
   * whatever type the variable declares, so a different view class in the layout fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NestedScrollView panelEnvResult;

  @NonNull
  public final LinearProgressIndicator progressEnvSurvey;

  @NonNull
  public final MaterialToolbar toolbarEnvSurvey;

  @NonNull
  public final TextView tvEnvQuestion;

  @NonNull
  public final TextView tvEnvResultSummary;

  @NonNull
  public final TextView tvEnvResultTips;

  @NonNull
  public final TextView tvEnvResultTitle;

  @NonNull
  public final TextView tvEnvStep;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityEyeEnvSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEnvDone, @NonNull MaterialButton btnEnvLater,
      @NonNull LinearLayout llEnvOptions, @NonNull LinearLayout panelEnvQuestions,
      @NonNull NestedScrollView panelEnvResult,
      @NonNull LinearProgressIndicator progressEnvSurvey,
      @NonNull MaterialToolbar toolbarEnvSurvey, @NonNull TextView tvEnvQuestion,
      @NonNull TextView tvEnvResultSummary, @NonNull TextView tvEnvResultTips,
      @NonNull TextView tvEnvResultTitle, @NonNull TextView tvEnvStep) {
    this.rootView = rootView;
    this.btnEnvDone = btnEnvDone;
    this.btnEnvLater = btnEnvLater;
    this.llEnvOptions = llEnvOptions;
    this.panelEnvQuestions = panelEnvQuestions;
    this.panelEnvResult = panelEnvResult;
    this.progressEnvSurvey = progressEnvSurvey;
    this.toolbarEnvSurvey = toolbarEnvSurvey;
    this.tvEnvQuestion = tvEnvQuestion;
    this.tvEnvResultSummary = tvEnvResultSummary;
    this.tvEnvResultTips = tvEnvResultTips;
    this.tvEnvResultTitle = tvEnvResultTitle;
    this.tvEnvStep = tvEnvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeEnvSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeEnvSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. attachToParent decides separately whether addView runs, and a true
    // value with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_eye_env_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeEnvSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The local id always holds the id being searched, so a break out of this block leaves it set
    // to the first view that was not found. For example, a layout lacking progressEnvSurvey leaves
    // id equal to R.id.progressEnvSurvey, and the message names that resource.
    missingId: {
      id = R.id.btnEnvDone;
      // The search covers children and deeper descendants of rootView but not rootView itself.
      MaterialButton btnEnvDone = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvDone == null) {
        break missingId;
      }

      id = R.id.btnEnvLater;
      MaterialButton btnEnvLater = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvLater == null) {
        break missingId;
      }

      id = R.id.llEnvOptions;
      LinearLayout llEnvOptions = ViewBindings.findChildViewById(rootView, id);
      if (llEnvOptions == null) {
        break missingId;
      }

      id = R.id.panelEnvQuestions;
      LinearLayout panelEnvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (panelEnvQuestions == null) {
        break missingId;
      }

      id = R.id.panelEnvResult;
      NestedScrollView panelEnvResult = ViewBindings.findChildViewById(rootView, id);
      if (panelEnvResult == null) {
        break missingId;
      }

      id = R.id.progressEnvSurvey;
      LinearProgressIndicator progressEnvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (progressEnvSurvey == null) {
        break missingId;
      }

      id = R.id.toolbarEnvSurvey;
      MaterialToolbar toolbarEnvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEnvSurvey == null) {
        break missingId;
      }

      id = R.id.tvEnvQuestion;
      TextView tvEnvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvQuestion == null) {
        break missingId;
      }

      id = R.id.tvEnvResultSummary;
      TextView tvEnvResultSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvResultSummary == null) {
        break missingId;
      }

      id = R.id.tvEnvResultTips;
      TextView tvEnvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvResultTips == null) {
        break missingId;
      }

      id = R.id.tvEnvResultTitle;
      TextView tvEnvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvEnvStep;
      TextView tvEnvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvStep == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views.
      return new ActivityEyeEnvSurveyBinding((LinearLayout) rootView, btnEnvDone, btnEnvLater,
          llEnvOptions, panelEnvQuestions, panelEnvResult, progressEnvSurvey, toolbarEnvSurvey,
          tvEnvQuestion, tvEnvResultSummary, tvEnvResultTips, tvEnvResultTitle, tvEnvStep);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a layout edit that drops or renames one of these ids surfaces the
    // first time the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
