/*
 * Wraps the item_cons_pay layout, a BLRelativeLayout root with six TextViews and one plain View,
 * and exposes each child as a final field. Both inflate overloads read the layout and give its
 * root to bind. bind looks up every child by ID and either builds the binding or throws, naming
 * the first one it could not find. The binding holds no state beyond these references, fixed when
 * it is built.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLRelativeLayout;

public final class ItemConsPayBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvMeterPayCashier;

  @NonNull
  public final TextView tvMeterPayChannel;

  @NonNull
  public final TextView tvMeterPayDate;

  @NonNull
  public final TextView tvMeterPayNum;

  private ItemConsPayBinding(@NonNull BLRelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvBillType, @NonNull TextView tvConsName,
      @NonNull TextView tvMeterPayCashier, @NonNull TextView tvMeterPayChannel,
      @NonNull TextView tvMeterPayDate, @NonNull TextView tvMeterPayNum) {
    this.rootView = rootView;
    this.line = line;
    this.tvBillType = tvBillType;
    this.tvConsName = tvConsName;
    this.tvMeterPayCashier = tvMeterPayCashier;
    this.tvMeterPayChannel = tvMeterPayChannel;
    this.tvMeterPayDate = tvMeterPayDate;
    this.tvMeterPayNum = tvMeterPayNum;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the return value the inflated root rather than parent, while
    // parent still supplies layout params. The root is added by hand below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cons_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    // id is set before each lookup and so names the first absent view when the block is left
    // early. For example, a layout missing only tv_meter_pay_date reports that ID, since the five
    // views checked before it were found.
    missingId: {
      id = R.id.line;
      // Only presence is checked here, and the field is a plain View, so a view of any type with
      // this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_cons_name;
      TextView tvConsName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsName == null) {
        break missingId;
      }

      id = R.id.tv_meter_pay_cashier;
      TextView tvMeterPayCashier = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterPayCashier == null) {
        break missingId;
      }

      id = R.id.tv_meter_pay_channel;
      TextView tvMeterPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_meter_pay_date;
      TextView tvMeterPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterPayDate == null) {
        break missingId;
      }

      id = R.id.tv_meter_pay_num;
      TextView tvMeterPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterPayNum == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast needs the root to be a
      // BLRelativeLayout.
      return new ItemConsPayBinding((BLRelativeLayout) rootView, line, tvBillType, tvConsName,
          tvMeterPayCashier, tvMeterPayChannel, tvMeterPayDate, tvMeterPayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
