/*
 * Gives typed access to the card layout item_far_look_checkin: two buttons, btnDeleteCheckIn and
 * btnEditCheckInNote, and five text views. Both inflate overloads inflate the layout and pass its
 * root to bind. Callers can also hand an existing view straight to bind. bind finds each child by
 * id in a fixed order and builds an instance only when all seven are present; otherwise it throws
 * a NullPointerException naming the first id it could not find. The fields are set once in the
 * private constructor and hold no other state.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

/**
 * {@link ViewBinding} for {@code item_far_look_checkin.xml}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ItemFarLookCheckinBinding implements ViewBinding {
  /**
   * The root of the layout, typed as MaterialCardView because bind casts the view it receives to
   * that class; a root of any other class fails with ClassCastException at that cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDeleteCheckIn;

  @NonNull
  public final MaterialButton btnEditCheckInNote;

  @NonNull
  public final TextView tvCheckInHeader;

  @NonNull
  public final TextView tvCheckInMakeUpBadge;

  @NonNull
  public final TextView tvCheckInMeta;

  @NonNull
  public final TextView tvCheckInNote;

  @NonNull
  public final TextView tvCheckInSyncBadge;

  /**
   * Private, so instances come only from bind after every view has been found, which is what keeps
   * every field non-null.
   */
  private ItemFarLookCheckinBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDeleteCheckIn, @NonNull MaterialButton btnEditCheckInNote,
      @NonNull TextView tvCheckInHeader, @NonNull TextView tvCheckInMakeUpBadge,
      @NonNull TextView tvCheckInMeta, @NonNull TextView tvCheckInNote,
      @NonNull TextView tvCheckInSyncBadge) {
    this.rootView = rootView;
    this.btnDeleteCheckIn = btnDeleteCheckIn;
    this.btnEditCheckInNote = btnEditCheckInNote;
    this.tvCheckInHeader = tvCheckInHeader;
    this.tvCheckInMakeUpBadge = tvCheckInMakeUpBadge;
    this.tvCheckInMeta = tvCheckInMeta;
    this.tvCheckInNote = tvCheckInNote;
    this.tvCheckInSyncBadge = tvCheckInSyncBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarLookCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout parameters from a
    // container and the addView branch never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarLookCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout parameters
    // and attaching happens separately below; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_far_look_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarLookCheckinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out past the return, so the code after the block runs only when a
    // view is missing. For example, if tvCheckInMeta and tvCheckInNote are both absent, the
    // lookups stop at tvCheckInMeta and only that id is named.
    missingId: {
      id = R.id.btnDeleteCheckIn;
      MaterialButton btnDeleteCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCheckIn == null) {
        break missingId;
      }

      id = R.id.btnEditCheckInNote;
      MaterialButton btnEditCheckInNote = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCheckInNote == null) {
        break missingId;
      }

      id = R.id.tvCheckInHeader;
      TextView tvCheckInHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInHeader == null) {
        break missingId;
      }

      id = R.id.tvCheckInMakeUpBadge;
      TextView tvCheckInMakeUpBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInMakeUpBadge == null) {
        break missingId;
      }

      id = R.id.tvCheckInMeta;
      TextView tvCheckInMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInMeta == null) {
        break missingId;
      }

      id = R.id.tvCheckInNote;
      TextView tvCheckInNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInNote == null) {
        break missingId;
      }

      id = R.id.tvCheckInSyncBadge;
      TextView tvCheckInSyncBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInSyncBadge == null) {
        break missingId;
      }

      return new ItemFarLookCheckinBinding((MaterialCardView) rootView, btnDeleteCheckIn,
          btnEditCheckInNote, tvCheckInHeader, tvCheckInMakeUpBadge, tvCheckInMeta, tvCheckInNote,
          tvCheckInSyncBadge);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
