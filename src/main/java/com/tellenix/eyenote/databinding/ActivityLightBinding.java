/*
 * Provides typed fields for the eleven views of the activity_light layout: five option TextViews,
 * a save control, the toolbar and four text views for title, brightness, colour temperature and
 * advice. A caller inflates through inflate or passes an existing root to bind. bind finds every
 * required view or throws naming the first one that is missing. Field values are set once in the
 * constructor and never reassigned.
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
import com.tellenix.eyenote.R;

public final class ActivityLightBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must use one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its name, so only TextView and View members are available on it;
   * click handling goes through View.setOnClickListener.
   */
  @NonNull
  public final TextView btnLightSave;

  /**
   * The five option views are independent TextViews; nothing here groups them or records which one
   * is selected.
   */
  @NonNull
  public final TextView optionBright;

  @NonNull
  public final TextView optionDark;

  @NonNull
  public final TextView optionDim;

  @NonNull
  public final TextView optionNormal;

  @NonNull
  public final TextView optionSunlight;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLightAdvice;

  @NonNull
  public final TextView tvLightBrightness;

  @NonNull
  public final TextView tvLightColorTemp;

  @NonNull
  public final TextView tvLightTitle;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityLightBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLightSave,
      @NonNull TextView optionBright, @NonNull TextView optionDark, @NonNull TextView optionDim,
      @NonNull TextView optionNormal, @NonNull TextView optionSunlight,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLightAdvice,
      @NonNull TextView tvLightBrightness, @NonNull TextView tvLightColorTemp,
      @NonNull TextView tvLightTitle) {
    this.rootView = rootView;
    this.btnLightSave = btnLightSave;
    this.optionBright = optionBright;
    this.optionDark = optionDark;
    this.optionDim = optionDim;
    this.optionNormal = optionNormal;
    this.optionSunlight = optionSunlight;
    this.toolbar = toolbar;
    this.tvLightAdvice = tvLightAdvice;
    this.tvLightBrightness = tvLightBrightness;
    this.tvLightColorTemp = tvLightColorTemp;
    this.tvLightTitle = tvLightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so LayoutParams come from parent while addView
    // performs the attach. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the id being sought is written to id, so breaking out leaves it pointing
    // at the missing view. Example: without optionDim in the layout, id ends as R.id.optionDim and
    // the exception reports that resource.
    missingId: {
      id = R.id.btnLightSave;
      // Searches descendants of rootView only; an id placed on the root element itself is not
      // found.
      TextView btnLightSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLightSave == null) {
        break missingId;
      }

      id = R.id.optionBright;
      TextView optionBright = ViewBindings.findChildViewById(rootView, id);
      if (optionBright == null) {
        break missingId;
      }

      id = R.id.optionDark;
      TextView optionDark = ViewBindings.findChildViewById(rootView, id);
      if (optionDark == null) {
        break missingId;
      }

      id = R.id.optionDim;
      TextView optionDim = ViewBindings.findChildViewById(rootView, id);
      if (optionDim == null) {
        break missingId;
      }

      id = R.id.optionNormal;
      TextView optionNormal = ViewBindings.findChildViewById(rootView, id);
      if (optionNormal == null) {
        break missingId;
      }

      id = R.id.optionSunlight;
      TextView optionSunlight = ViewBindings.findChildViewById(rootView, id);
      if (optionSunlight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLightAdvice;
      TextView tvLightAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvLightAdvice == null) {
        break missingId;
      }

      id = R.id.tvLightBrightness;
      TextView tvLightBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvLightBrightness == null) {
        break missingId;
      }

      id = R.id.tvLightColorTemp;
      TextView tvLightColorTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLightColorTemp == null) {
        break missingId;
      }

      id = R.id.tvLightTitle;
      TextView tvLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTitle == null) {
        break missingId;
      }

      // Reached only after all eleven views were found.
      return new ActivityLightBinding((LinearLayout) rootView, btnLightSave, optionBright,
          optionDark, optionDim, optionNormal, optionSunlight, toolbar, tvLightAdvice,
          tvLightBrightness, tvLightColorTemp, tvLightTitle);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
