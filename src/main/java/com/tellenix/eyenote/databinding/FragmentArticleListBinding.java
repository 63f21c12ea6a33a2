/*
 * Holds typed references to the root LinearLayout and five child views of the
 * fragment_article_list layout. Both inflate overloads load the layout and pass its root to bind,
 * which finds each required child by id and builds the holder only when all five exist; otherwise
 * it throws naming the first absent id. Callers may also call bind on a view tree they inflated
 * themselves.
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

import com.google.android.material.chip.ChipGroup;
import com.tellenix.eyenote.R;

/**
 * The private constructor is reached only from bind after every lookup succeeds, so each public
 * field is non-null and fixed for the holder's life.
 */
public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvArticleEmpty;

  @NonNull
  public final TextView tvArticleMinutes;

  @NonNull
  public final TextView tvArticleProgress;

  private FragmentArticleListBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull RecyclerView rvArticles, @NonNull TextView tvArticleEmpty,
      @NonNull TextView tvArticleMinutes, @NonNull TextView tvArticleProgress) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.rvArticles = rvArticles;
    this.tvArticleEmpty = tvArticleEmpty;
    this.tvArticleMinutes = tvArticleMinutes;
    this.tvArticleProgress = tvArticleProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams, so its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a non-null
    // parent still supplies LayoutParams; the attach below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tvArticleEmpty;
      TextView tvArticleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleEmpty == null) {
        break missingId;
      }

      id = R.id.tvArticleMinutes;
      TextView tvArticleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleMinutes == null) {
        break missingId;
      }

      id = R.id.tvArticleProgress;
      TextView tvArticleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleProgress == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentArticleListBinding((LinearLayout) rootView, chipGroup, rvArticles,
          tvArticleEmpty, tvArticleMinutes, tvArticleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
