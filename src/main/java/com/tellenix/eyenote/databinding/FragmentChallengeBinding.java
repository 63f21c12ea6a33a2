/*
 * Binds the fragment_challenge layout, exposing its LinearLayout root, one RecyclerView and two
 * TextViews as final fields. inflate delegates to bind, which checks the three ids in order and
 * throws NullPointerException naming the first one absent, so a returned holder always has every
 * field set.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.eyenote.R;

public final class FragmentChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final TextView tvChallengeStars;

  @NonNull
  public final TextView tvChallengeUnlocked;

  private FragmentChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChallenges, @NonNull TextView tvChallengeStars,
      @NonNull TextView tvChallengeUnlocked) {
    this.rootView = rootView;
    this.rvChallenges = rvChallenges;
    this.tvChallengeStars = tvChallengeStars;
    this.tvChallengeUnlocked = tvChallengeUnlocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so nothing is attached and the root's layout_ attributes get
   * no LayoutParams.
   */
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    // If attachToParent is true the caller must pass a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvChallenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      // Checked only after rvChallenges is found; if this view is absent, id now names
      // tvChallengeStars and that name goes into the thrown message.
      id = R.id.tvChallengeStars;
      TextView tvChallengeStars = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeStars == null) {
        break missingId;
      }

      id = R.id.tvChallengeUnlocked;
      TextView tvChallengeUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeUnlocked == null) {
        break missingId;
      }

      return new FragmentChallengeBinding((LinearLayout) rootView, rvChallenges, tvChallengeStars,
          tvChallengeUnlocked);
    }
    // getResourceName turns the numeric id into package:type/entry form so the error names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
