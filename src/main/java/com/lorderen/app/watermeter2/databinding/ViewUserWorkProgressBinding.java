/*
 * Gives typed access to the six required children of the view_user_work_progress layout, whose
 * root is a BLRelativeLayout: an ImageView, a ProgressBar and four TextViews. The inflate
 * overloads inflate the layout, attach it only on request, and pass the root to bind. bind
 * resolves each id in declaration order and constructs the holder only when none is missing.
 * Otherwise it throws NullPointerException with the resource name of the first absent id.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLRelativeLayout;

public final class ViewUserWorkProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot as a BLRelativeLayout, so callers can use that type without casting.
   */
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final ImageView icTaskType;

  @NonNull
  public final ProgressBar taskProgressbar;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskProgressCount;

  @NonNull
  public final TextView tvTaskUserCount;

  @NonNull
  public final TextView tvTaskUserType;

  /**
   * Private; bind is the sole caller and passes only views that passed its null checks.
   */
  private ViewUserWorkProgressBinding(@NonNull BLRelativeLayout rootView,
      @NonNull ImageView icTaskType, @NonNull ProgressBar taskProgressbar,
      @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskProgressCount,
      @NonNull TextView tvTaskUserCount, @NonNull TextView tvTaskUserType) {
    this.rootView = rootView;
    this.icTaskType = icTaskType;
    this.taskProgressbar = taskProgressbar;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskProgressCount = tvTaskProgressCount;
    this.tvTaskUserCount = tvTaskUserCount;
    this.tvTaskUserType = tvTaskUserType;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserWorkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserWorkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here because attachToRoot is false;
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.view_user_work_progress, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserWorkProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // If both ic_task_type and task_progressbar are missing, the error names ic_task_type, since
      // lookup stops at the first null.
      id = R.id.ic_task_type;
      ImageView icTaskType = ViewBindings.findChildViewById(rootView, id);
      if (icTaskType == null) {
        break missingId;
      }

      id = R.id.task_progressbar;
      // A view with the task_progressbar id that is not a ProgressBar passes no null check; it
      // throws ClassCastException on this assignment instead.
      ProgressBar taskProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_progress_count;
      TextView tvTaskProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_task_user_count;
      TextView tvTaskUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUserCount == null) {
        break missingId;
      }

      id = R.id.tv_task_user_type;
      TextView tvTaskUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUserType == null) {
        break missingId;
      }

      // The root cast requires a BLRelativeLayout; a different root type throws ClassCastException
      // after all six lookups succeed.
      return new ViewUserWorkProgressBinding((BLRelativeLayout) rootView, icTaskType,
          taskProgressbar, tvTaskProgress, tvTaskProgressCount, tvTaskUserCount, tvTaskUserType);
    }
    // Converts the int id into its full name, for example
    // com.lorderen.app.watermeter2:id/tv_task_user_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
