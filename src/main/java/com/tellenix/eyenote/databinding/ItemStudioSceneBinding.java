/*
 * Binds item_studio_scene, whose root is a FrameLayout, to an inner LinearLayout sceneRoot. It
 * also binds two image views, ivSceneIcon and ivSceneCheck, and two text views, tvSceneTitle and
 * tvSceneSub. bind looks up all five children by id and builds the binding only when each one is
 * found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.eyenote.R;

/**
 * {@link ViewBinding} for {@code item_studio_scene.xml}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ItemStudioSceneBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot; it is a different object from sceneRoot, which bind
   * finds by id beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSceneCheck;

  @NonNull
  public final ImageView ivSceneIcon;

  @NonNull
  public final LinearLayout sceneRoot;

  @NonNull
  public final TextView tvSceneSub;

  @NonNull
  public final TextView tvSceneTitle;

  private ItemStudioSceneBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSceneCheck,
      @NonNull ImageView ivSceneIcon, @NonNull LinearLayout sceneRoot,
      @NonNull TextView tvSceneSub, @NonNull TextView tvSceneTitle) {
    this.rootView = rootView;
    this.ivSceneCheck = ivSceneCheck;
    this.ivSceneIcon = ivSceneIcon;
    this.sceneRoot = sceneRoot;
    this.tvSceneSub = tvSceneSub;
    this.tvSceneTitle = tvSceneTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudioSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudioSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout parameters; the addView call
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_studio_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudioSceneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run ivSceneCheck, ivSceneIcon, sceneRoot, tvSceneSub, tvSceneTitle, and a
    // missing view breaks out at once, so only the first gap in that order is reported. For
    // example, if sceneRoot and tvSceneTitle are both missing, the message names sceneRoot.
    missingId: {
      id = R.id.ivSceneCheck;
      ImageView ivSceneCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneCheck == null) {
        break missingId;
      }

      id = R.id.ivSceneIcon;
      ImageView ivSceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneIcon == null) {
        break missingId;
      }

      id = R.id.sceneRoot;
      LinearLayout sceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (sceneRoot == null) {
        break missingId;
      }

      id = R.id.tvSceneSub;
      TextView tvSceneSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneSub == null) {
        break missingId;
      }

      id = R.id.tvSceneTitle;
      TextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all five children were found; a root of another
      // class throws ClassCastException here.
      return new ItemStudioSceneBinding((FrameLayout) rootView, ivSceneCheck, ivSceneIcon, sceneRoot,
          tvSceneSub, tvSceneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
