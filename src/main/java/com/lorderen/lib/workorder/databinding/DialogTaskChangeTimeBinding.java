/*
 * Binds the change-time dialog layout to typed fields: a LinearLayout root, cancel and confirm
 * buttons, the formStartTime and formEndTime selectors, the formPlanTimeConsume text view and a
 * reason text area. Callers either inflate the layout or hand an existing view to bind. bind looks
 * up six children in a fixed order and constructs the binding only once all six are found. Because
 * the lookups run in that order, when several children are absent the exception names the earliest
 * one in the sequence.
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

import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.workorder.R;
import com.noober.background.view.BLButton;

public final class DialogTaskChangeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final FormTextAreaInputView formChangeTimeReason;

  @NonNull
  public final FormSelectView formEndTime;

  @NonNull
  public final FormTextView formPlanTimeConsume;

  @NonNull
  public final FormSelectView formStartTime;

  private DialogTaskChangeTimeBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnCancel,
      @NonNull BLButton btnConfirm, @NonNull FormTextAreaInputView formChangeTimeReason,
      @NonNull FormSelectView formEndTime, @NonNull FormTextView formPlanTimeConsume,
      @NonNull FormSelectView formStartTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.formChangeTimeReason = formChangeTimeReason;
    this.formEndTime = formEndTime;
    this.formPlanTimeConsume = formPlanTimeConsume;
    this.formStartTime = formStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskChangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument overload passes a null parent and no attaching, so the root is built
    // without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskChangeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_change_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskChangeTimeBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception.
    int id;
    // Each step writes its id before searching, so after a break id names the missing view. For
    // example, if form_endTime is absent but the three earlier views exist, id is
    // R.id.form_endTime and the message ends in that resource's name.
    missingId: {
      id = R.id.btn_cancel;
      BLButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.form_change_time_reason;
      FormTextAreaInputView formChangeTimeReason = ViewBindings.findChildViewById(rootView, id);
      if (formChangeTimeReason == null) {
        break missingId;
      }

      id = R.id.form_endTime;
      FormSelectView formEndTime = ViewBindings.findChildViewById(rootView, id);
      if (formEndTime == null) {
        break missingId;
      }

      id = R.id.form_planTimeConsume;
      FormTextView formPlanTimeConsume = ViewBindings.findChildViewById(rootView, id);
      if (formPlanTimeConsume == null) {
        break missingId;
      }

      id = R.id.form_startTime;
      FormSelectView formStartTime = ViewBindings.findChildViewById(rootView, id);
      if (formStartTime == null) {
        break missingId;
      }

      // The rootView cast requires the layout's root to be a LinearLayout; it runs only after
      // every child lookup has succeeded.
      return new DialogTaskChangeTimeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          formChangeTimeReason, formEndTime, formPlanTimeConsume, formStartTime);
    }
    // getResourceName turns the integer id into the package:type/entry form, so the message shows
    // a readable name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
