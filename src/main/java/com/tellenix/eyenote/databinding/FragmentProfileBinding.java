/*
 * Collects typed references to every view of the fragment_profile layout inside one object of
 * final fields whose root is a ScrollView. Both inflate overloads end in bind, and bind may also
 * be called directly on a tree inflated elsewhere. bind resolves the ten ids in a fixed sequence
 * and stops at the first that finds nothing. It then throws a NullPointerException with that id's
 * resource name, so callers never see a partly filled binding.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.eyenote.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout itemAgreement;

  @NonNull
  public final LinearLayout itemBreathe;

  @NonNull
  public final LinearLayout itemDistance;

  @NonNull
  public final LinearLayout itemLight;

  @NonNull
  public final LinearLayout itemPrivacy;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvProfileAbout;

  @NonNull
  public final TextView tvProfileCompany;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileIcp;

  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout itemAgreement, @NonNull LinearLayout itemBreathe,
      @NonNull LinearLayout itemDistance, @NonNull LinearLayout itemLight,
      @NonNull LinearLayout itemPrivacy, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvProfileAbout, @NonNull TextView tvProfileCompany,
      @NonNull TextView tvProfileEmail, @NonNull TextView tvProfileIcp) {
    this.rootView = rootView;
    this.itemAgreement = itemAgreement;
    this.itemBreathe = itemBreathe;
    this.itemDistance = itemDistance;
    this.itemLight = itemLight;
    this.itemPrivacy = itemPrivacy;
    this.ivAppIcon = ivAppIcon;
    this.tvProfileAbout = tvProfileAbout;
    this.tvProfileCompany = tvProfileCompany;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileIcp = tvProfileIcp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params generated from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // This is only reached when attachToParent is true, and parent must then be non-null or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, skipping
    // the constructor. When several views are missing, only the first in this sequence is
    // reported, from itemAgreement first to tvProfileIcp last.
    missingId: {
      id = R.id.itemAgreement;
      LinearLayout itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.itemBreathe;
      LinearLayout itemBreathe = ViewBindings.findChildViewById(rootView, id);
      if (itemBreathe == null) {
        break missingId;
      }

      id = R.id.itemDistance;
      LinearLayout itemDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.itemLight;
      LinearLayout itemLight = ViewBindings.findChildViewById(rootView, id);
      if (itemLight == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      LinearLayout itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvProfileAbout;
      TextView tvProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAbout == null) {
        break missingId;
      }

      id = R.id.tvProfileCompany;
      TextView tvProfileCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCompany == null) {
        break missingId;
      }

      id = R.id.tvProfileEmail;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvProfileIcp;
      TextView tvProfileIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIcp == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ScrollView) rootView, itemAgreement, itemBreathe,
          itemDistance, itemLight, itemPrivacy, ivAppIcon, tvProfileAbout, tvProfileCompany,
          tvProfileEmail, tvProfileIcp);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, the
    // name ends in id/itemLight if that lookup failed, which is easier to trace than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
