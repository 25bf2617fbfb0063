/*
 * Connects the layout for creating a work order to typed view fields. The inflate overloads load
 * the layout and pass its root to bind. bind finds each required child by resource id, wraps the
 * included title bar in its own binding, and hands everything to the private constructor. A
 * binding is either complete or not created at all: the first id that is not found ends bind with
 * an exception naming that id.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.workorder.R;
import com.noober.background.view.BLButton;

public final class ActivityCreateWorkOrderBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts to LinearLayout, so a layout
   * with any other root type cannot produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnCreateOrder;

  @NonNull
  public final FormSelectView formEndTime;

  @NonNull
  public final FormTextView formObjectAddress;

  @NonNull
  public final FormTextView formPlanConsumeTime;

  @NonNull
  public final FormSelectView formSelectObject;

  @NonNull
  public final FormSelectView formSelectUrgency;

  @NonNull
  public final FormSelectView formSelectWorkOrderType;

  @NonNull
  public final FormSelectView formStartTime;

  @NonNull
  public final FormTextAreaInputView formWorkOrderRemark;

  /**
   * Holds a nested binding for the included title bar rather than a raw View, so the bar's
   * children are reached through this field's own fields.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityCreateWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnCreateOrder, @NonNull FormSelectView formEndTime,
      @NonNull FormTextView formObjectAddress, @NonNull FormTextView formPlanConsumeTime,
      @NonNull FormSelectView formSelectObject, @NonNull FormSelectView formSelectUrgency,
      @NonNull FormSelectView formSelectWorkOrderType, @NonNull FormSelectView formStartTime,
      @NonNull FormTextAreaInputView formWorkOrderRemark,
      @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.formEndTime = formEndTime;
    this.formObjectAddress = formObjectAddress;
    this.formPlanConsumeTime = formPlanConsumeTime;
    this.formSelectObject = formSelectObject;
    this.formSelectUrgency = formSelectUrgency;
    this.formSelectWorkOrderType = formSelectWorkOrderType;
    this.formStartTime = formStartTime;
    this.formWorkOrderRemark = formWorkOrderRemark;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. Attaching is a separate
   * addView step when attachToParent is true, and bind runs on the same root in both cases.
   */
  @NonNull
  public static ActivityCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_create_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWorkOrderBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a lookup fails it still holds the id of the view
    // that was not found.
    int id;
    // Any break leaves this labelled block, skips the return and falls through to the exception.
    // The lookups run in a fixed order, so only the first missing id is reported: if both the
    // end-time and remark views are absent, the message names form_endTime.
    missingId: {
      id = R.id.btnCreateOrder;
      BLButton btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.form_endTime;
      FormSelectView formEndTime = ViewBindings.findChildViewById(rootView, id);
      if (formEndTime == null) {
        break missingId;
      }

      id = R.id.form_object_address;
      FormTextView formObjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (formObjectAddress == null) {
        break missingId;
      }

      id = R.id.form_planConsumeTime;
      FormTextView formPlanConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (formPlanConsumeTime == null) {
        break missingId;
      }

      id = R.id.form_select_object;
      FormSelectView formSelectObject = ViewBindings.findChildViewById(rootView, id);
      if (formSelectObject == null) {
        break missingId;
      }

      id = R.id.form_select_urgency;
      FormSelectView formSelectUrgency = ViewBindings.findChildViewById(rootView, id);
      if (formSelectUrgency == null) {
        break missingId;
      }

      id = R.id.form_select_work_order_type;
      FormSelectView formSelectWorkOrderType = ViewBindings.findChildViewById(rootView, id);
      if (formSelectWorkOrderType == null) {
        break missingId;
      }

      id = R.id.form_startTime;
      FormSelectView formStartTime = ViewBindings.findChildViewById(rootView, id);
      if (formStartTime == null) {
        break missingId;
      }

      id = R.id.form_work_order_remark;
      FormTextAreaInputView formWorkOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (formWorkOrderRemark == null) {
        break missingId;
      }

      // The title bar is an included layout, so it is found as a plain View and then wrapped by
      // TitleBarBinding.bind.
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCreateWorkOrderBinding((LinearLayout) rootView, btnCreateOrder,
          formEndTime, formObjectAddress, formPlanConsumeTime, formSelectObject, formSelectUrgency,
          formSelectWorkOrderType, formStartTime, formWorkOrderRemark, binding_includeTitleBar);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, for example
    // "…:id/btnCreateOrder", which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view shows up at bind time, instead of later as a null in one
    // of the @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
