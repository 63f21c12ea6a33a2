/*
 * Binds the activity_far_look_session layout to typed fields: three chip groups, a note input, a
 * custom arc view, the toolbar, the action button and several status TextViews. Both inflate
 * overloads end in bind, which is also the entry point when the view tree already exists. bind
 * checks the eleven ids in a fixed order and throws on the first one absent. Otherwise it passes
 * every found view, plus the root cast to LinearLayout, to the private constructor, and the fields
 * stay fixed from then on.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.tellenix.eyenote.R;
import com.tellenix.eyenote.ui.view.CountdownArcView;

public final class ActivityFarLookSessionBinding implements ViewBinding {
  /**
   * Must be a LinearLayout in the layout, because bind casts the root to that type before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSessionAction;

  /**
   * Each chip group is bound as a container only; the individual chips have no fields here, so
   * their checked state is read through the group.
   */
  @NonNull
  public final ChipGroup chipGroupDuration;

  @NonNull
  public final ChipGroup chipGroupLandmark;

  @NonNull
  public final ChipGroup chipGroupSlot;

  /**
   * Bound to the edit text itself; no surrounding input layout is referenced by this class.
   */
  @NonNull
  public final TextInputEditText etSessionNote;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBreatheHint;

  @NonNull
  public final TextView tvSessionMakeUpBadge;

  @NonNull
  public final TextView tvSessionSeconds;

  @NonNull
  public final TextView tvSessionSyncStatus;

  /**
   * The layout must declare this exact custom class for the id, or the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CountdownArcView viewFarLookArc;

  /**
   * Private; instances exist only once bind has confirmed that every view is present.
   */
  private ActivityFarLookSessionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSessionAction, @NonNull ChipGroup chipGroupDuration,
      @NonNull ChipGroup chipGroupLandmark, @NonNull ChipGroup chipGroupSlot,
      @NonNull TextInputEditText etSessionNote, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvBreatheHint, @NonNull TextView tvSessionMakeUpBadge,
      @NonNull TextView tvSessionSeconds, @NonNull TextView tvSessionSyncStatus,
      @NonNull CountdownArcView viewFarLookArc) {
    this.rootView = rootView;
    this.btnSessionAction = btnSessionAction;
    this.chipGroupDuration = chipGroupDuration;
    this.chipGroupLandmark = chipGroupLandmark;
    this.chipGroupSlot = chipGroupSlot;
    this.etSessionNote = etSessionNote;
    this.toolbar = toolbar;
    this.tvBreatheHint = tvBreatheHint;
    this.tvSessionMakeUpBadge = tvSessionMakeUpBadge;
    this.tvSessionSeconds = tvSessionSeconds;
    this.tvSessionSyncStatus = tvSessionSyncStatus;
    this.viewFarLookArc = viewFarLookArc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarLookSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarLookSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false every time. The parent only contributes LayoutParams, and
    // attaching is done by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_far_look_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarLookSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it identifies the view that was missing.
    // For example, if tvBreatheHint is absent, id is left as R.id.tvBreatheHint and the thrown
    // message names it.
    missingId: {
      id = R.id.btnSessionAction;
      // The lookup walks rootView's descendants and skips rootView itself.
      MaterialButton btnSessionAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSessionAction == null) {
        break missingId;
      }

      id = R.id.chipGroupDuration;
      ChipGroup chipGroupDuration = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupDuration == null) {
        break missingId;
      }

      id = R.id.chipGroupLandmark;
      ChipGroup chipGroupLandmark = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupLandmark == null) {
        break missingId;
      }

      id = R.id.chipGroupSlot;
      ChipGroup chipGroupSlot = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSlot == null) {
        break missingId;
      }

      id = R.id.etSessionNote;
      TextInputEditText etSessionNote = ViewBindings.findChildViewById(rootView, id);
      if (etSessionNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBreatheHint;
      TextView tvBreatheHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheHint == null) {
        break missingId;
      }

      id = R.id.tvSessionMakeUpBadge;
      TextView tvSessionMakeUpBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionMakeUpBadge == null) {
        break missingId;
      }

      id = R.id.tvSessionSeconds;
      TextView tvSessionSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionSeconds == null) {
        break missingId;
      }

      id = R.id.tvSessionSyncStatus;
      TextView tvSessionSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionSyncStatus == null) {
        break missingId;
      }

      id = R.id.viewFarLookArc;
      CountdownArcView viewFarLookArc = ViewBindings.findChildViewById(rootView, id);
      if (viewFarLookArc == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned non-null.
      return new ActivityFarLookSessionBinding((LinearLayout) rootView, btnSessionAction,
          chipGroupDuration, chipGroupLandmark, chipGroupSlot, etSessionNote, toolbar,
          tvBreatheHint, tvSessionMakeUpBadge, tvSessionSeconds, tvSessionSyncStatus,
          viewFarLookArc);
    }
    // The full resource name for the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
