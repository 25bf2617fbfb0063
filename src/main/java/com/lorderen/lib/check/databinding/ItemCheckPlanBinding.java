/*
 * Holds typed references to the views of one inspection plan list row, so callers don't repeat id
 * lookups. Both inflate overloads build the row layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only once all seven are found.
 * The first child it can't find stops the lookup and throws a NullPointerException naming that id.
 * So a layout change that drops or renames one of these ids fails on the first bind, not later
 * when the field is used.
 */
package com.lorderen.lib.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.check.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ItemCheckPlanBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot and typed as the layout's top container.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnHandle;

  @NonNull
  public final ProgressBar checkProgress;

  @NonNull
  public final TextView tvCheckInspectState;

  @NonNull
  public final TextView tvCheckPlanConsFinish;

  @NonNull
  public final TextView tvCheckPlanConsTotal;

  @NonNull
  public final TextView tvCheckPlanName;

  @NonNull
  public final TextView tvCheckPlanPercent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCheckPlanBinding(@NonNull BLLinearLayout rootView, @NonNull BLButton btnHandle,
      @NonNull ProgressBar checkProgress, @NonNull TextView tvCheckInspectState,
      @NonNull TextView tvCheckPlanConsFinish, @NonNull TextView tvCheckPlanConsTotal,
      @NonNull TextView tvCheckPlanName, @NonNull TextView tvCheckPlanPercent) {
    this.rootView = rootView;
    this.btnHandle = btnHandle;
    this.checkProgress = checkProgress;
    this.tvCheckInspectState = tvCheckInspectState;
    this.tvCheckPlanConsFinish = tvCheckPlanConsFinish;
    this.tvCheckPlanConsTotal = tvCheckPlanConsTotal;
    this.tvCheckPlanName = tvCheckPlanName;
    this.tvCheckPlanPercent = tvCheckPlanPercent;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false even when asked to attach, and adds the root by hand afterwards. The
    // parent is still passed so the root takes its layout params from it. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_check_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first id not
    // found. The order is the button, the progress bar, then the five text views.
    missingId: {
      id = R.id.btn_handle;
      BLButton btnHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnHandle == null) {
        break missingId;
      }

      id = R.id.check_progress;
      ProgressBar checkProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkProgress == null) {
        break missingId;
      }

      id = R.id.tv_check_inspect_state;
      TextView tvCheckInspectState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInspectState == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_cons_finish;
      TextView tvCheckPlanConsFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPlanConsFinish == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_cons_total;
      TextView tvCheckPlanConsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPlanConsTotal == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_name;
      TextView tvCheckPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPlanName == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_percent;
      TextView tvCheckPlanPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPlanPercent == null) {
        break missingId;
      }

      // The cast works only while the layout's root is a BLLinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemCheckPlanBinding((BLLinearLayout) rootView, btnHandle, checkProgress,
          tvCheckInspectState, tvCheckPlanConsFinish, tvCheckPlanConsTotal, tvCheckPlanName,
          tvCheckPlanPercent);
    }
    // Turns the numeric id into its resource name in package:id/name form, so the error message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
