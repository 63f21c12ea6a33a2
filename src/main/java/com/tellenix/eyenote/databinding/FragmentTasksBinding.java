/*
 * Wraps the fragment_tasks layout in one object of final typed fields: a LinearLayout root with a
 * ProgressBar, a RecyclerView and three TextViews. The inflate overloads create the tree and pass
 * its root to bind. bind finds the five children by id and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.tellenix.eyenote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.eyenote.R;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * progressTasks must be a ProgressBar or a subclass in the layout. Another view class under that
   * id fails with a ClassCastException in bind.
   */
  @NonNull
  public final ProgressBar progressTasks;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskStreak;

  private FragmentTasksBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressTasks, @NonNull RecyclerView rvTasks,
      @NonNull TextView tvTaskDate, @NonNull TextView tvTaskProgress,
      @NonNull TextView tvTaskStreak) {
    this.rootView = rootView;
    this.progressTasks = progressTasks;
    this.rvTasks = rvTasks;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskStreak = tvTaskStreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params matching parent
    // without being added to it. The add happens just below, and only on request.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break skips the constructor call, so no partly filled binding is ever returned.
    missingId: {
      id = R.id.progressTasks;
      ProgressBar progressTasks = ViewBindings.findChildViewById(rootView, id);
      if (progressTasks == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tvTaskDate;
      TextView tvTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tvTaskProgress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskStreak;
      TextView tvTaskStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStreak == null) {
        break missingId;
      }

      return new FragmentTasksBinding((LinearLayout) rootView, progressTasks, rvTasks, tvTaskDate,
          tvTaskProgress, tvTaskStreak);
    }
    // For example, a layout lacking tvTaskStreak passes four checks, breaks at the fifth, and
    // reports that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
