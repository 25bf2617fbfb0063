/*
 * Holds one inflated item_urge_charge_plan view tree: a BLButton, a ProgressBar and six TextViews
 * under a BLLinearLayout root, each kept in a final field. Creation goes one way only, from an
 * inflate overload through bind to the private constructor. bind looks up all eight children by id
 * and stops at the first missing one, so an instance always has every view in place. Fields are
 * never reassigned, so a binding stays tied to the tree it was built from for its whole life.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.charge.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ItemUrgeChargePlanBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnHandle;

  @NonNull
  public final ProgressBar checkProgress;

  @NonNull
  public final TextView tvChargePlanName;

  @NonNull
  public final TextView tvChargePlanState;

  @NonNull
  public final TextView tvCheckPlanPercent;

  @NonNull
  public final TextView tvUrgePlanAmountFinish;

  @NonNull
  public final TextView tvUrgePlanAmountTotal;

  @NonNull
  public final TextView tvUrgePlanConsTotal;

  /**
   * All eight child views must already be resolved and non-null; bind is the only caller.
   */
  private ItemUrgeChargePlanBinding(@NonNull BLLinearLayout rootView, @NonNull BLButton btnHandle,
      @NonNull ProgressBar checkProgress, @NonNull TextView tvChargePlanName,
      @NonNull TextView tvChargePlanState, @NonNull TextView tvCheckPlanPercent,
      @NonNull TextView tvUrgePlanAmountFinish, @NonNull TextView tvUrgePlanAmountTotal,
      @NonNull TextView tvUrgePlanConsTotal) {
    this.rootView = rootView;
    this.btnHandle = btnHandle;
    this.checkProgress = checkProgress;
    this.tvChargePlanName = tvChargePlanName;
    this.tvChargePlanState = tvChargePlanState;
    this.tvCheckPlanPercent = tvCheckPlanPercent;
    this.tvUrgePlanAmountFinish = tvUrgePlanAmountFinish;
    this.tvUrgePlanAmountTotal = tvUrgePlanAmountTotal;
    this.tvUrgePlanConsTotal = tvUrgePlanConsTotal;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrgeChargePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The root's layout params then come only from
    // the layout itself, not from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrgeChargePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building layout params, and the attachToRoot
    // argument is always false. Attaching is a separate addView call, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_urge_charge_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrgeChargePlanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id in id and then searches below rootView. A failed lookup
      // breaks out at once, so later views are not searched, and id keeps the failing id for the
      // message below.
      id = R.id.btn_handle;
      BLButton btnHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnHandle == null) {
        break missingId;
      }

      id = R.id.check_progress;
      // findChildViewById returns whatever type the caller asks for. If the view with this id is
      // not a ProgressBar, the assignment throws ClassCastException instead of returning null.
      ProgressBar checkProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkProgress == null) {
        break missingId;
      }

      id = R.id.tv_charge_plan_name;
      TextView tvChargePlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePlanName == null) {
        break missingId;
      }

      id = R.id.tv_charge_plan_state;
      TextView tvChargePlanState = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePlanState == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_percent;
      TextView tvCheckPlanPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPlanPercent == null) {
        break missingId;
      }

      id = R.id.tv_urge_plan_amount_finish;
      TextView tvUrgePlanAmountFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgePlanAmountFinish == null) {
        break missingId;
      }

      id = R.id.tv_urge_plan_amount_total;
      TextView tvUrgePlanAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgePlanAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_urge_plan_cons_total;
      TextView tvUrgePlanConsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgePlanConsTotal == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout, or this cast throws ClassCastException.
      return new ItemUrgeChargePlanBinding((BLLinearLayout) rootView, btnHandle, checkProgress,
          tvChargePlanName, tvChargePlanState, tvCheckPlanPercent, tvUrgePlanAmountFinish,
          tvUrgePlanAmountTotal, tvUrgePlanConsTotal);
    }
    // This runs only after a break, because a successful bind returns above. For example, if every
    // view but tv_urge_plan_cons_total is found, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
