/*
 * Binds the fragment_env_console layout: a LinearLayout root holding a TabLayout, a ViewPager2 and
 * an included layout. bind finds the tab strip and pager by id, then finds the included layout's
 * root and wraps it in its own ViewTabPromoCardBinding, so the holder exposes a nested binding
 * rather than a bare view for that part.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellenix.eyenote.R;

public final class FragmentEnvConsoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout envTabLayout;

  @NonNull
  public final ViewPager2 envViewPager;

  /**
   * A nested binding, not a View; its root is the view found under the tabPromoCard id.
   */
  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  private FragmentEnvConsoleBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout envTabLayout, @NonNull ViewPager2 envViewPager,
      @NonNull ViewTabPromoCardBinding tabPromoCard) {
    this.rootView = rootView;
    this.envTabLayout = envTabLayout;
    this.envViewPager = envViewPager;
    this.tabPromoCard = tabPromoCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_env_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvConsoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.envTabLayout;
      TabLayout envTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (envTabLayout == null) {
        break missingId;
      }

      id = R.id.envViewPager;
      ViewPager2 envViewPager = ViewBindings.findChildViewById(rootView, id);
      if (envViewPager == null) {
        break missingId;
      }

      id = R.id.tabPromoCard;
      // Looked up as plain View because only its presence is checked here; the nested binding is
      // built from it below.
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      // Runs only after the include root is found; exceptions from this call are not caught here,
      // so they reach the caller unchanged rather than through the message below.
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      return new FragmentEnvConsoleBinding((LinearLayout) rootView, envTabLayout, envViewPager,
          binding_tabPromoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
