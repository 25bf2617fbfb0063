/*
 * Binds a consumer payment list row: a divider view and six text views for bill type, consumer
 * name, cashier, channel, date and number, under a BLRelativeLayout root. inflate passes the
 * inflated root to bind, which finds each child by id in a fixed order. bind returns the instance
 * only when all seven are present. It throws a NullPointerException with the resource name of the
 * first id not found.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.charge.R;
import com.noober.background.view.BLRelativeLayout;

public final class ItemConsPayListBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  /**
   * Kept as a plain View, so any view type with this id binds without a cast failure.
   */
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

  private ItemConsPayListBinding(@NonNull BLRelativeLayout rootView, @NonNull View line,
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
  public static ItemConsPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cons_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsPayListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step records its id before the lookup, so after a break id names the missing view.
    missingId: {
      id = R.id.line;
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

      // The root must be a BLRelativeLayout, otherwise the cast throws ClassCastException after
      // every lookup has passed.
      return new ItemConsPayListBinding((BLRelativeLayout) rootView, line, tvBillType, tvConsName,
          tvMeterPayCashier, tvMeterPayChannel, tvMeterPayDate, tvMeterPayNum);
    }
    // Reached only through a break; if tv_meter_pay_channel is absent, id is
    // R.id.tv_meter_pay_channel and that resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
