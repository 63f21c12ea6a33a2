/*
 * Gives typed access to the fragment_assistant layout: a NestedScrollView root, three
 * MaterialCardView cards and two TextViews. inflate loads the layout and delegates to bind, which
 * resolves each child by id in a fixed order and either returns a fully populated holder or throws
 * for the first id it cannot find.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tellenix.eyenote.R;

public final class FragmentAssistantBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardBreathe;

  @NonNull
  public final MaterialCardView cardDistance;

  @NonNull
  public final MaterialCardView cardLight;

  @NonNull
  public final TextView tvAssistantDistanceState;

  @NonNull
  public final TextView tvAssistantLightState;

  private FragmentAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardBreathe, @NonNull MaterialCardView cardDistance,
      @NonNull MaterialCardView cardLight, @NonNull TextView tvAssistantDistanceState,
      @NonNull TextView tvAssistantLightState) {
    this.rootView = rootView;
    this.cardBreathe = cardBreathe;
    this.cardDistance = cardDistance;
    this.cardLight = cardLight;
    this.tvAssistantDistanceState = tvAssistantDistanceState;
    this.tvAssistantLightState = tvAssistantLightState;
  }

  /**
   * Returns the NestedScrollView type instead of View, so callers can use scroll methods without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the inflated root as the return
    // value; inflate with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if cardBreathe and cardDistance are found but cardLight is not, id holds
    // R.id.cardLight at the break, the two TextView lookups are skipped, and the message reads
    // Missing required view with ID: com.tellenix.eyenote:id/cardLight.
    missingId: {
      id = R.id.cardBreathe;
      MaterialCardView cardBreathe = ViewBindings.findChildViewById(rootView, id);
      if (cardBreathe == null) {
        break missingId;
      }

      id = R.id.cardDistance;
      MaterialCardView cardDistance = ViewBindings.findChildViewById(rootView, id);
      if (cardDistance == null) {
        break missingId;
      }

      id = R.id.cardLight;
      MaterialCardView cardLight = ViewBindings.findChildViewById(rootView, id);
      if (cardLight == null) {
        break missingId;
      }

      id = R.id.tvAssistantDistanceState;
      TextView tvAssistantDistanceState = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantDistanceState == null) {
        break missingId;
      }

      id = R.id.tvAssistantLightState;
      TextView tvAssistantLightState = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantLightState == null) {
        break missingId;
      }

      // Only this line creates an instance, and it is reached only when all five lookups returned
      // non-null views.
      return new FragmentAssistantBinding((NestedScrollView) rootView, cardBreathe, cardDistance,
          cardLight, tvAssistantDistanceState, tvAssistantLightState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
