/*
 * Binds the item_soft_light_plan card to its three text views, tvPlanName, tvPlanMeta and
 * tvPlanLoad. Both inflate overloads end in bind. bind resolves the views by id and either builds
 * the binding or throws a NullPointerException with the resource name of the first missing id.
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
 * {@link ViewBinding} for {@code item_soft_light_plan.xml}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ItemSoftLightPlanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvPlanLoad;

  @NonNull
  public final TextView tvPlanMeta;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Private, and its only caller is bind, so the non-null annotations on the parameters hold for
   * every instance.
   */
  private ItemSoftLightPlanBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvPlanLoad, @NonNull TextView tvPlanMeta, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.tvPlanLoad = tvPlanLoad;
    this.tvPlanMeta = tvPlanMeta;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoftLightPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoftLightPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, as attachToRoot is false; attaching, if asked for,
    // happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_soft_light_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoftLightPlanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is load, meta, then name, so a layout missing tvPlanLoad throws before meta or
    // name are looked up.
    missingId: {
      id = R.id.tvPlanLoad;
      TextView tvPlanLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLoad == null) {
        break missingId;
      }

      id = R.id.tvPlanMeta;
      TextView tvPlanMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMeta == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-card root with every
      // child present fails with ClassCastException rather than the missing-view error.
      return new ItemSoftLightPlanBinding((MaterialCardView) rootView, tvPlanLoad, tvPlanMeta,
          tvPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
