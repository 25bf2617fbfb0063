/*
 * Wraps the item_cons_meter layout, a BLLinearLayout root whose nine children are all
 * FormTextView, and exposes each as a final field. Both inflate overloads read the layout and pass
 * its root to bind. bind looks up each child by ID, stops at the first absent one, and otherwise
 * builds the binding through the private constructor. bind can also wrap a root inflated
 * elsewhere. The references are final and set once, so the binding stays tied to that one view
 * tree.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemConsMeterBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final FormTextView tvMeterLatestReadDate;

  @NonNull
  public final FormTextView tvMeterLatestReadNum;

  @NonNull
  public final FormTextView tvMeterLocation;

  @NonNull
  public final FormTextView tvMeterLocationType;

  @NonNull
  public final FormTextView tvMeterNo;

  @NonNull
  public final FormTextView tvMeterRemark;

  @NonNull
  public final FormTextView tvMeterState;

  @NonNull
  public final FormTextView tvNatureOfUse;

  @NonNull
  public final FormTextView tvWaterPrice;

  private ItemConsMeterBinding(@NonNull BLLinearLayout rootView,
      @NonNull FormTextView tvMeterLatestReadDate, @NonNull FormTextView tvMeterLatestReadNum,
      @NonNull FormTextView tvMeterLocation, @NonNull FormTextView tvMeterLocationType,
      @NonNull FormTextView tvMeterNo, @NonNull FormTextView tvMeterRemark,
      @NonNull FormTextView tvMeterState, @NonNull FormTextView tvNatureOfUse,
      @NonNull FormTextView tvWaterPrice) {
    this.rootView = rootView;
    this.tvMeterLatestReadDate = tvMeterLatestReadDate;
    this.tvMeterLatestReadNum = tvMeterLatestReadNum;
    this.tvMeterLocation = tvMeterLocation;
    this.tvMeterLocationType = tvMeterLocationType;
    this.tvMeterNo = tvMeterNo;
    this.tvMeterRemark = tvMeterRemark;
    this.tvMeterState = tvMeterState;
    this.tvNatureOfUse = tvNatureOfUse;
    this.tvWaterPrice = tvWaterPrice;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root has no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself, which bind
    // needs. Passing parent still lets the root take matching layout params. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cons_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsMeterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    // The IDs are checked in a fixed order and id is overwritten before each lookup. After a break
    // it holds the first absent ID. For example, a layout lacking tv_meter_state and
    // tv_water_price reports tv_meter_state, because that one is reached first.
    missingId: {
      id = R.id.tv_meter_latest_read_date;
      FormTextView tvMeterLatestReadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterLatestReadDate == null) {
        break missingId;
      }

      id = R.id.tv_meter_latest_read_num;
      FormTextView tvMeterLatestReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterLatestReadNum == null) {
        break missingId;
      }

      id = R.id.tv_meter_location;
      FormTextView tvMeterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterLocation == null) {
        break missingId;
      }

      id = R.id.tv_meter_location_type;
      FormTextView tvMeterLocationType = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterLocationType == null) {
        break missingId;
      }

      id = R.id.tv_meter_no;
      FormTextView tvMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_meter_remark;
      FormTextView tvMeterRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterRemark == null) {
        break missingId;
      }

      id = R.id.tv_meter_state;
      FormTextView tvMeterState = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterState == null) {
        break missingId;
      }

      id = R.id.tv_nature_of_use;
      FormTextView tvNatureOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvNatureOfUse == null) {
        break missingId;
      }

      id = R.id.tv_water_price;
      FormTextView tvWaterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterPrice == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout for this cast. The cast is reached only after all nine
      // lookups succeeded.
      return new ItemConsMeterBinding((BLLinearLayout) rootView, tvMeterLatestReadDate,
          tvMeterLatestReadNum, tvMeterLocation, tvMeterLocationType, tvMeterNo, tvMeterRemark,
          tvMeterState, tvNatureOfUse, tvWaterPrice);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
