/*
 * Gives typed access to the six required children of the view_home_part_workorder layout: two
 * BLConstraintLayout containers and four text views. The two inflate overloads inflate the layout
 * and pass the result to bind. bind resolves each id in turn and builds the holder only once every
 * view has been found. When a view is missing, it turns the id of the first missing view into a
 * readable resource name and throws NullPointerException.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLConstraintLayout;

public final class ViewHomePartWorkorderBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, which matches the cast bind applies to the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout llWaitCheckin;

  @NonNull
  public final BLConstraintLayout llWaitHandle;

  @NonNull
  public final TextView tvWaitCheckinNum;

  @NonNull
  public final TextView tvWaitCheckinOrder;

  @NonNull
  public final TextView tvWaitHandleNum;

  @NonNull
  public final TextView tvWaitHandleOrder;

  /**
   * Only bind calls this, after a null check on each argument, which is why every field can be
   * marked NonNull.
   */
  private ViewHomePartWorkorderBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout llWaitCheckin, @NonNull BLConstraintLayout llWaitHandle,
      @NonNull TextView tvWaitCheckinNum, @NonNull TextView tvWaitCheckinOrder,
      @NonNull TextView tvWaitHandleNum, @NonNull TextView tvWaitHandleOrder) {
    this.rootView = rootView;
    this.llWaitCheckin = llWaitCheckin;
    this.llWaitHandle = llWaitHandle;
    this.tvWaitCheckinNum = tvWaitCheckinNum;
    this.tvWaitCheckinOrder = tvWaitCheckinOrder;
    this.tvWaitHandleNum = tvWaitHandleNum;
    this.tvWaitHandleOrder = tvWaitHandleOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePartWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePartWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted, so the view is added at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.view_home_part_workorder, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePartWorkorderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // If ll_wait_checkin and tv_wait_handle_order are both absent, only ll_wait_checkin is
      // reported, since the block is left at the first failure.
      id = R.id.ll_wait_checkin;
      BLConstraintLayout llWaitCheckin = ViewBindings.findChildViewById(rootView, id);
      if (llWaitCheckin == null) {
        break missingId;
      }

      id = R.id.ll_wait_handle;
      BLConstraintLayout llWaitHandle = ViewBindings.findChildViewById(rootView, id);
      if (llWaitHandle == null) {
        break missingId;
      }

      id = R.id.tv_wait_checkin_num;
      TextView tvWaitCheckinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCheckinNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_checkin_order;
      TextView tvWaitCheckinOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCheckinOrder == null) {
        break missingId;
      }

      id = R.id.tv_wait_handle_num;
      TextView tvWaitHandleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitHandleNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_handle_order;
      TextView tvWaitHandleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitHandleOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new ViewHomePartWorkorderBinding((LinearLayout) rootView, llWaitCheckin, llWaitHandle,
          tvWaitCheckinNum, tvWaitCheckinOrder, tvWaitHandleNum, tvWaitHandleOrder);
    }
    // Produces a name such as com.lorderen.app.watermeter2:id/tv_wait_checkin_num from the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
