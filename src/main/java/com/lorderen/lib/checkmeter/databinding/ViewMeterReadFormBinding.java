/*
 * Binds the layout R.layout.view_meter_read_form to typed fields for twenty of its child views, so
 * callers can reach them without repeated lookups. Both inflate overloads create the view and pass
 * it to bind, or a caller can pass an already inflated view to bind directly. bind looks up each
 * child by resource id and builds an instance only when every one is found. getRoot then returns
 * the BLLinearLayout that was bound. A missing child stops binding with a NullPointerException
 * that names that child's resource.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

/**
 * The constructor is private, so instances come only from bind; each field is assigned once there
 * and never changed.
 */
public final class ViewMeterReadFormBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to BLLinearLayout; unlike the fields below it is not
   * looked up by id, and it is exposed only through getRoot.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final FormTextView adjRqTv;

  @NonNull
  public final FormTextView approveCodeTv;

  @NonNull
  public final BLButton changeBtn;

  @NonNull
  public final EditText changeRqEt;

  @NonNull
  public final EditText edtCurrentNumber;

  @NonNull
  public final BLEditText edtRemark;

  @NonNull
  public final ImageView ivChangeExcptype;

  @NonNull
  public final FormTextView lastReadPqTv;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final SelectImageView selectIvMeterPic;

  @NonNull
  public final TextView tvExcpType;

  @NonNull
  public final FormTextView tvLastNumber;

  @NonNull
  public final FormTextView tvLastTime;

  @NonNull
  public final FormTextView tvMeterDigits;

  @NonNull
  public final TextView tvMeterNo;

  @NonNull
  public final FormTextView tvMeterRemark;

  @NonNull
  public final FormTextView tvPrice;

  @NonNull
  public final FormTextView tvRunFactor;

  @NonNull
  public final FormTextView tvUsedNumber;

  @NonNull
  public final FormTextView tvWaterType;

  private ViewMeterReadFormBinding(@NonNull BLLinearLayout rootView, @NonNull FormTextView adjRqTv,
      @NonNull FormTextView approveCodeTv, @NonNull BLButton changeBtn,
      @NonNull EditText changeRqEt, @NonNull EditText edtCurrentNumber,
      @NonNull BLEditText edtRemark, @NonNull ImageView ivChangeExcptype,
      @NonNull FormTextView lastReadPqTv, @NonNull LinearLayout llChange,
      @NonNull SelectImageView selectIvMeterPic, @NonNull TextView tvExcpType,
      @NonNull FormTextView tvLastNumber, @NonNull FormTextView tvLastTime,
      @NonNull FormTextView tvMeterDigits, @NonNull TextView tvMeterNo,
      @NonNull FormTextView tvMeterRemark, @NonNull FormTextView tvPrice,
      @NonNull FormTextView tvRunFactor, @NonNull FormTextView tvUsedNumber,
      @NonNull FormTextView tvWaterType) {
    this.rootView = rootView;
    this.adjRqTv = adjRqTv;
    this.approveCodeTv = approveCodeTv;
    this.changeBtn = changeBtn;
    this.changeRqEt = changeRqEt;
    this.edtCurrentNumber = edtCurrentNumber;
    this.edtRemark = edtRemark;
    this.ivChangeExcptype = ivChangeExcptype;
    this.lastReadPqTv = lastReadPqTv;
    this.llChange = llChange;
    this.selectIvMeterPic = selectIvMeterPic;
    this.tvExcpType = tvExcpType;
    this.tvLastNumber = tvLastNumber;
    this.tvLastTime = tvLastTime;
    this.tvMeterDigits = tvMeterDigits;
    this.tvMeterNo = tvMeterNo;
    this.tvMeterRemark = tvMeterRemark;
    this.tvPrice = tvPrice;
    this.tvRunFactor = tvRunFactor;
    this.tvUsedNumber = tvUsedNumber;
    this.tvWaterType = tvWaterType;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    // Returns the same object on every call, typed as BLLinearLayout rather than plain View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewMeterReadFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeterReadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent to build the root's layout params;
    // attaching happens in the next step, which keeps the returned view the layout root instead of
    // the parent.
    View root = inflater.inflate(R.layout.view_meter_read_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeterReadFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // Checks run in a fixed order and stop at the first null, so when several views are absent
    // only the earliest, counted from adjRqTv, is reported and the later ones are never looked up.
    missingId: {
      id = R.id.adjRqTv;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // the id; a view of the wrong type would instead fail the implicit cast to FormTextView with
      // ClassCastException.
      FormTextView adjRqTv = ViewBindings.findChildViewById(rootView, id);
      if (adjRqTv == null) {
        break missingId;
      }

      id = R.id.approveCodeTv;
      FormTextView approveCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (approveCodeTv == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      BLButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.changeRqEt;
      EditText changeRqEt = ViewBindings.findChildViewById(rootView, id);
      if (changeRqEt == null) {
        break missingId;
      }

      id = R.id.edt_current_number;
      EditText edtCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentNumber == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      BLEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_change_excptype;
      ImageView ivChangeExcptype = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeExcptype == null) {
        break missingId;
      }

      id = R.id.lastReadPqTv;
      FormTextView lastReadPqTv = ViewBindings.findChildViewById(rootView, id);
      if (lastReadPqTv == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.select_iv_meter_pic;
      SelectImageView selectIvMeterPic = ViewBindings.findChildViewById(rootView, id);
      if (selectIvMeterPic == null) {
        break missingId;
      }

      id = R.id.tv_excpType;
      TextView tvExcpType = ViewBindings.findChildViewById(rootView, id);
      if (tvExcpType == null) {
        break missingId;
      }

      id = R.id.tv_last_number;
      FormTextView tvLastNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNumber == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      FormTextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_meter_digits;
      FormTextView tvMeterDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterDigits == null) {
        break missingId;
      }

      id = R.id.tv_meter_no;
      TextView tvMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_meter_remark;
      FormTextView tvMeterRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterRemark == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FormTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_run_factor;
      FormTextView tvRunFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvRunFactor == null) {
        break missingId;
      }

      id = R.id.tv_used_number;
      FormTextView tvUsedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedNumber == null) {
        break missingId;
      }

      id = R.id.tv_water_type;
      FormTextView tvWaterType = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterType == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a BLLinearLayout, for instance when bind is given some other view.
      return new ViewMeterReadFormBinding((BLLinearLayout) rootView, adjRqTv, approveCodeTv,
          changeBtn, changeRqEt, edtCurrentNumber, edtRemark, ivChangeExcptype, lastReadPqTv,
          llChange, selectIvMeterPic, tvExcpType, tvLastNumber, tvLastTime, tvMeterDigits, tvMeterNo,
          tvMeterRemark, tvPrice, tvRunFactor, tvUsedNumber, tvWaterType);
    }
    // For example, if edt_remark is absent but the five views before it exist, id still holds
    // R.id.edt_remark, and getResourceName turns it into the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
