/*
 * Wraps one inflated item_urge_charge_plan_cons view tree and exposes two BLButtons, a
 * LinearLayout and six TextViews as final fields on a BLLinearLayout root. An inflate overload
 * creates the tree, then bind finds all nine children by id in a fixed order and builds the
 * binding through the private constructor. If any child is missing, bind throws and no instance
 * exists, so every public field can be read without a null check. Nothing in the class changes
 * after construction.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.charge.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ItemUrgeChargePlanConsBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnCharge;

  @NonNull
  public final BLButton btnPrint;

  @NonNull
  public final LinearLayout llRightBtns;

  @NonNull
  public final TextView tvChargeConsAddress;

  @NonNull
  public final TextView tvChargeConsBuild;

  @NonNull
  public final TextView tvChargeConsMobile;

  @NonNull
  public final TextView tvChargeConsName;

  @NonNull
  public final TextView tvChargeConsOwefee;

  @NonNull
  public final TextView tvChargeConsState;

  /**
   * Only bind calls this, passing nine views it has checked for null. llRightBtns is required here
   * like any leaf view, even though it is a container.
   */
  private ItemUrgeChargePlanConsBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton btnCharge, @NonNull BLButton btnPrint, @NonNull LinearLayout llRightBtns,
      @NonNull TextView tvChargeConsAddress, @NonNull TextView tvChargeConsBuild,
      @NonNull TextView tvChargeConsMobile, @NonNull TextView tvChargeConsName,
      @NonNull TextView tvChargeConsOwefee, @NonNull TextView tvChargeConsState) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnPrint = btnPrint;
    this.llRightBtns = llRightBtns;
    this.tvChargeConsAddress = tvChargeConsAddress;
    this.tvChargeConsBuild = tvChargeConsBuild;
    this.tvChargeConsMobile = tvChargeConsMobile;
    this.tvChargeConsName = tvChargeConsName;
    this.tvChargeConsOwefee = tvChargeConsOwefee;
    this.tvChargeConsState = tvChargeConsState;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrgeChargePlanConsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrgeChargePlanConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent takes part in inflation only so that layout params can be created for the root.
    // Attaching is done afterwards by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_urge_charge_plan_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrgeChargePlanConsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookups follow the order of the fields, from btn_charge to tv_charge_cons_state. That
      // order decides which id is reported when more than one view is missing.
      id = R.id.btn_charge;
      BLButton btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_print;
      BLButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.ll_right_btns;
      // The generic return type makes this assignment throw ClassCastException if the view with
      // this id is not a LinearLayout. A null result is possible only when no view has the id.
      LinearLayout llRightBtns = ViewBindings.findChildViewById(rootView, id);
      if (llRightBtns == null) {
        break missingId;
      }

      id = R.id.tv_charge_cons_address;
      TextView tvChargeConsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeConsAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge_cons_build;
      TextView tvChargeConsBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeConsBuild == null) {
        break missingId;
      }

      id = R.id.tv_charge_cons_mobile;
      TextView tvChargeConsMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeConsMobile == null) {
        break missingId;
      }

      id = R.id.tv_charge_cons_name;
      TextView tvChargeConsName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeConsName == null) {
        break missingId;
      }

      id = R.id.tv_charge_cons_owefee;
      TextView tvChargeConsOwefee = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeConsOwefee == null) {
        break missingId;
      }

      id = R.id.tv_charge_cons_state;
      TextView tvChargeConsState = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeConsState == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout, or this cast throws ClassCastException.
      return new ItemUrgeChargePlanConsBinding((BLLinearLayout) rootView, btnCharge, btnPrint,
          llRightBtns, tvChargeConsAddress, tvChargeConsBuild, tvChargeConsMobile, tvChargeConsName,
          tvChargeConsOwefee, tvChargeConsState);
    }
    // id holds the first missing view's id. For example, if btn_print is missing, the later ids
    // are never assigned, and the message names btn_print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
