/*
 * Binds the item_cons_bill layout, a BLRelativeLayout root with eight required children. They are
 * a divider, a detail LinearLayout, and six TextViews for bill type, consumer name, bill date,
 * bill money, bill status and an option label. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each child by ID in that order and builds the binding only when
 * all are present. The first absent ID stops the lookups and throws a NullPointerException naming
 * it.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLRelativeLayout;

public final class ItemConsBillBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  /**
   * Typed as plain View, so the line ID matches whatever view class the layout uses for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvMeterBillDate;

  @NonNull
  public final TextView tvMeterBillMoney;

  @NonNull
  public final TextView tvMeterBillStatus;

  @NonNull
  public final TextView tvOption;

  private ItemConsBillBinding(@NonNull BLRelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llDetail, @NonNull TextView tvBillType, @NonNull TextView tvConsName,
      @NonNull TextView tvMeterBillDate, @NonNull TextView tvMeterBillMoney,
      @NonNull TextView tvMeterBillStatus, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.line = line;
    this.llDetail = llDetail;
    this.tvBillType = tvBillType;
    this.tvConsName = tvConsName;
    this.tvMeterBillDate = tvMeterBillDate;
    this.tvMeterBillMoney = tvMeterBillMoney;
    this.tvMeterBillStatus = tvMeterBillStatus;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this item's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_cons_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsBillBinding bind(@NonNull View rootView) {
    // id always holds the ID that was last looked up. For example, a missing tv_meter_bill_money
    // leaves id at R.id.tv_meter_bill_money after five successful lookups, and the message names
    // it.
    int id;
    missingId: {
      id = R.id.line;
      // The null check after this lookup is what turns an absent divider into the exception, since
      // any view type is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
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

      id = R.id.tv_meter_bill_date;
      TextView tvMeterBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterBillDate == null) {
        break missingId;
      }

      id = R.id.tv_meter_bill_money;
      TextView tvMeterBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_meter_bill_status;
      TextView tvMeterBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a BLRelativeLayout.
      return new ItemConsBillBinding((BLRelativeLayout) rootView, line, llDetail, tvBillType,
          tvConsName, tvMeterBillDate, tvMeterBillMoney, tvMeterBillStatus, tvOption);
    }
    // Reached only through a break, so id is an ID that findChildViewById could not find under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
