/*
 * Binds the cancel-task dialog layout to typed fields: its RelativeLayout root, two BLButton
 * instances and a FormTextAreaInputView for the reason. Both inflate overloads end in bind, which
 * looks up every child before it builds an instance. A returned binding therefore always has all
 * fields set; if a child is absent, no instance is made and an exception is thrown instead.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.workorder.R;
import com.noober.background.view.BLButton;

public final class DialogTaskCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final FormTextAreaInputView formTextAreaCancelReason;

  private DialogTaskCancelBinding(@NonNull RelativeLayout rootView, @NonNull BLButton btnCancel,
      @NonNull BLButton btnConfirm, @NonNull FormTextAreaInputView formTextAreaCancelReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.formTextAreaCancelReason = formTextAreaCancelReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root, which bind needs;
    // with true, LayoutInflater would return the parent instead. The parent still supplies layout
    // params, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_task_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCancelBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below, with id still holding the lookup that failed.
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

      id = R.id.form_text_area_cancel_reason;
      FormTextAreaInputView formTextAreaCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (formTextAreaCancelReason == null) {
        break missingId;
      }

      return new DialogTaskCancelBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          formTextAreaCancelReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
