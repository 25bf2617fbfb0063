/*
 * Gives typed access to the children of the view_home_part_task_progress layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, and bind also works on a view tree the
 * caller already has. bind looks up the seven required child ids in a fixed order. It then either
 * builds the holder with all seven references or throws, naming the first id it could not find.
 * The private constructor is reached only from bind, after every reference has been checked, so
 * the public final fields are never null.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLConstraintLayout;

public final class ViewHomePartTaskProgressBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar handleProgress;

  @NonNull
  public final ImageView ivHandleIcon;

  @NonNull
  public final BLConstraintLayout llWaitHandle;

  @NonNull
  public final TextView tvHandlePercent;

  @NonNull
  public final TextView tvHandleProgress;

  @NonNull
  public final TextView tvWaitDealNum;

  @NonNull
  public final TextView tvWaitDealTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ViewHomePartTaskProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar handleProgress, @NonNull ImageView ivHandleIcon,
      @NonNull BLConstraintLayout llWaitHandle, @NonNull TextView tvHandlePercent,
      @NonNull TextView tvHandleProgress, @NonNull TextView tvWaitDealNum,
      @NonNull TextView tvWaitDealTitle) {
    this.rootView = rootView;
    this.handleProgress = handleProgress;
    this.ivHandleIcon = ivHandleIcon;
    this.llWaitHandle = llWaitHandle;
    this.tvHandlePercent = tvHandlePercent;
    this.tvHandleProgress = tvHandleProgress;
    this.tvWaitDealNum = tvWaitDealNum;
    this.tvWaitDealTitle = tvWaitDealTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePartTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePartTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view yet; adding happens below only when asked.
    View root = inflater.inflate(R.layout.view_home_part_task_progress, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePartTaskProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The lookup order decides which id the error reports when several are missing: a layout
      // lacking both handle_progress and tv_wait_deal_title reports handle_progress.
      id = R.id.handle_progress;
      ProgressBar handleProgress = ViewBindings.findChildViewById(rootView, id);
      if (handleProgress == null) {
        break missingId;
      }

      id = R.id.iv_handle_icon;
      ImageView ivHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHandleIcon == null) {
        break missingId;
      }

      id = R.id.ll_wait_handle;
      BLConstraintLayout llWaitHandle = ViewBindings.findChildViewById(rootView, id);
      if (llWaitHandle == null) {
        break missingId;
      }

      id = R.id.tv_handle_percent;
      TextView tvHandlePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlePercent == null) {
        break missingId;
      }

      id = R.id.tv_handle_progress;
      TextView tvHandleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleProgress == null) {
        break missingId;
      }

      id = R.id.tv_wait_deal_num;
      TextView tvWaitDealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitDealNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_deal_title;
      TextView tvWaitDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitDealTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all seven children were found.
      return new ViewHomePartTaskProgressBinding((LinearLayout) rootView, handleProgress,
          ivHandleIcon, llWaitHandle, tvHandlePercent, tvHandleProgress, tvWaitDealNum,
          tvWaitDealTitle);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.lorderen.app.watermeter2:id/iv_handle_icon, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
