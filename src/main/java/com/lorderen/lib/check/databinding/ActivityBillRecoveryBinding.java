/*
 * Gives typed access to the views of the bill recovery screen. `inflate` builds the tree from
 * `activity_bill_recovery` and always ends in `bind`. `bind` looks up two buttons, three form
 * inputs, a text area and the included title bar by id. `bind` returns an instance only when every
 * one of those views is found and the root is a `LinearLayout`; otherwise it throws. So a
 * constructed binding never holds a null view, and callers reach widgets through the public final
 * fields and attach `getRoot()` themselves.
 */
package com.lorderen.lib.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.check.R;
import com.noober.background.view.BLButton;

public final class ActivityBillRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final BLButton btnRecovery;

  @NonNull
  public final FormInputView formInputAmount;

  @NonNull
  public final FormInputView formInputConsInfo;

  @NonNull
  public final FormInputView formInputDate;

  @NonNull
  public final FormTextAreaInputView formInputRemark;

  /**
   * The included title bar is kept as its own nested binding, not a raw view, so its children are
   * reached through this object's fields.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityBillRecoveryBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnCancel,
      @NonNull BLButton btnRecovery, @NonNull FormInputView formInputAmount,
      @NonNull FormInputView formInputConsInfo, @NonNull FormInputView formInputDate,
      @NonNull FormTextAreaInputView formInputRemark, @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRecovery = btnRecovery;
    this.formInputAmount = formInputAmount;
    this.formInputConsInfo = formInputConsInfo;
    this.formInputDate = formInputDate;
    this.formInputRemark = formInputRemark;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the inflated root itself rather than
    // the parent. The parent only supplies layout params, and the `addView` below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_bill_recovery, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because `addView` is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillRecoveryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Each step assigns `id` before its lookup, so a break leaves `id` naming exactly the view
    // that was not found. The lookups run in this order, so only the first absent view is
    // reported, e.g. `btn_cancel` before `btn_recovery`.
    missingId: {
      id = R.id.btn_cancel;
      BLButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_recovery;
      BLButton btnRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnRecovery == null) {
        break missingId;
      }

      id = R.id.form_input_amount;
      FormInputView formInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (formInputAmount == null) {
        break missingId;
      }

      id = R.id.form_input_cons_info;
      FormInputView formInputConsInfo = ViewBindings.findChildViewById(rootView, id);
      if (formInputConsInfo == null) {
        break missingId;
      }

      id = R.id.form_input_date;
      FormInputView formInputDate = ViewBindings.findChildViewById(rootView, id);
      if (formInputDate == null) {
        break missingId;
      }

      id = R.id.form_input_remark;
      FormTextAreaInputView formInputRemark = ViewBindings.findChildViewById(rootView, id);
      if (formInputRemark == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      // This is fetched as a plain `View` because it is wrapped by `TitleBarBinding.bind` rather
      // than stored directly.
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The cast requires the layout's root to be a `LinearLayout`; any other root type fails here
      // with a `ClassCastException`.
      return new ActivityBillRecoveryBinding((LinearLayout) rootView, btnCancel, btnRecovery,
          formInputAmount, formInputConsInfo, formInputDate, formInputRemark,
          binding_includeTitleBar);
    }
    // This is reached only through a break. The numeric id is turned into its resource name so
    // that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
