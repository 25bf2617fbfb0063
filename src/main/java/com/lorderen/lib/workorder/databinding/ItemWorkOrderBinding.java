/*
 * Binds the work-order row layout to typed view fields. inflate builds the view tree from
 * R.layout.item_work_order and hands its root to bind, which looks up each child by resource ID
 * and passes them all to the private constructor. The constructor runs only after every lookup has
 * succeeded, so each public field is non-null and points into the root BLLinearLayout. Callers
 * either inflate a new row or bind a view that is already inflated, then read the fields and
 * getRoot.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.workorder.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemWorkOrderBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it, and bind casts the view it is given to this type.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final BLLinearLayout btnCancel;

  @NonNull
  public final BLLinearLayout btnChangeTime;

  @NonNull
  public final BLLinearLayout btnChangeUser;

  @NonNull
  public final BLLinearLayout btnCheckin;

  @NonNull
  public final BLLinearLayout btnHandle;

  @NonNull
  public final FormTextView formTextCreateTime;

  @NonNull
  public final FormTextView formTextFlowObjectName;

  @NonNull
  public final FormTextView formTextIsOverdate;

  @NonNull
  public final FormTextView formTextIsOvertime;

  @NonNull
  public final FormTextView formTextStartTimeEndTime;

  @NonNull
  public final BLImageView ivToDetail;

  @NonNull
  public final TextView tvObjectAddress;

  @NonNull
  public final BLTextView tvTaskEmergencyLevel;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final BLTextView tvTaskStatus;

  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only way in, which keeps the rule that no field is null.
   */
  private ItemWorkOrderBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull BLLinearLayout btnCancel,
      @NonNull BLLinearLayout btnChangeTime, @NonNull BLLinearLayout btnChangeUser,
      @NonNull BLLinearLayout btnCheckin, @NonNull BLLinearLayout btnHandle,
      @NonNull FormTextView formTextCreateTime, @NonNull FormTextView formTextFlowObjectName,
      @NonNull FormTextView formTextIsOverdate, @NonNull FormTextView formTextIsOvertime,
      @NonNull FormTextView formTextStartTimeEndTime, @NonNull BLImageView ivToDetail,
      @NonNull TextView tvObjectAddress, @NonNull BLTextView tvTaskEmergencyLevel,
      @NonNull TextView tvTaskName, @NonNull BLTextView tvTaskStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnCancel = btnCancel;
    this.btnChangeTime = btnChangeTime;
    this.btnChangeUser = btnChangeUser;
    this.btnCheckin = btnCheckin;
    this.btnHandle = btnHandle;
    this.formTextCreateTime = formTextCreateTime;
    this.formTextFlowObjectName = formTextFlowObjectName;
    this.formTextIsOverdate = formTextIsOverdate;
    this.formTextIsOvertime = formTextIsOvertime;
    this.formTextStartTimeEndTime = formTextStartTimeEndTime;
    this.ivToDetail = ivToDetail;
    this.tvObjectAddress = tvObjectAddress;
    this.tvTaskEmergencyLevel = tvTaskEmergencyLevel;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies none of the root's layout_* attributes; the
    // caller sets layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand still lets a non-null parent supply layout
    // params from the XML. With attachToParent true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the block leaves the missing
    // view's ID here for the message.
    int id;
    // Lookups run in field order and the first null one breaks out, so only the first missing ID
    // is reported. For example, if btn_cancel is absent, id still equals R.id.btn_cancel when the
    // loop is left.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      BLLinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_time;
      BLLinearLayout btnChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTime == null) {
        break missingId;
      }

      id = R.id.btn_change_user;
      BLLinearLayout btnChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUser == null) {
        break missingId;
      }

      id = R.id.btn_checkin;
      BLLinearLayout btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btn_handle;
      BLLinearLayout btnHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnHandle == null) {
        break missingId;
      }

      id = R.id.form_text_createTime;
      FormTextView formTextCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (formTextCreateTime == null) {
        break missingId;
      }

      id = R.id.form_text_flow_object_name;
      FormTextView formTextFlowObjectName = ViewBindings.findChildViewById(rootView, id);
      if (formTextFlowObjectName == null) {
        break missingId;
      }

      id = R.id.form_text_is_overdate;
      FormTextView formTextIsOverdate = ViewBindings.findChildViewById(rootView, id);
      if (formTextIsOverdate == null) {
        break missingId;
      }

      id = R.id.form_text_is_overtime;
      FormTextView formTextIsOvertime = ViewBindings.findChildViewById(rootView, id);
      if (formTextIsOvertime == null) {
        break missingId;
      }

      id = R.id.form_text_startTime_endTime;
      FormTextView formTextStartTimeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (formTextStartTimeEndTime == null) {
        break missingId;
      }

      id = R.id.iv_to_detail;
      BLImageView ivToDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivToDetail == null) {
        break missingId;
      }

      id = R.id.tv_object_address;
      TextView tvObjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectAddress == null) {
        break missingId;
      }

      id = R.id.tv_task_emergency_level;
      BLTextView tvTaskEmergencyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskEmergencyLevel == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      BLTextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a BLLinearLayout, even when
      // every child was found.
      return new ItemWorkOrderBinding((BLLinearLayout) rootView, addressLayout, btnCancel,
          btnChangeTime, btnChangeUser, btnCheckin, btnHandle, formTextCreateTime,
          formTextFlowObjectName, formTextIsOverdate, formTextIsOvertime, formTextStartTimeEndTime,
          ivToDetail, tvObjectAddress, tvTaskEmergencyLevel, tvTaskName, tvTaskStatus, vLine);
    }
    // getResourceName turns the numeric ID into its full "package:type/name" form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so every caller either gets a complete binding or
    // fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
