/*
 * Binds the change-user dialog layout to typed fields: a RelativeLayout root, cancel and confirm
 * buttons, a FormTextAreaInputView for the reason and a FormSelectView for the target user. The
 * inflate overloads create the layout and delegate to bind, and bind can also wrap a view inflated
 * elsewhere. Fields are assigned once, in the private constructor. Only bind calls that
 * constructor, and only after each of the four children has been found.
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

import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.workorder.R;
import com.noober.background.view.BLButton;

public final class DialogTaskChangeUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final FormTextAreaInputView formChangeUserReason;

  @NonNull
  public final FormSelectView formTargetUser;

  private DialogTaskChangeUserBinding(@NonNull RelativeLayout rootView, @NonNull BLButton btnCancel,
      @NonNull BLButton btnConfirm, @NonNull FormTextAreaInputView formChangeUserReason,
      @NonNull FormSelectView formTargetUser) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.formChangeUserReason = formChangeUserReason;
    this.formTargetUser = formTargetUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. When attachToParent is true it must be
    // non-null, because the view is added to it right after inflation.
    View root = inflater.inflate(R.layout.dialog_task_change_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskChangeUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
    // these ids must belong to views inside the root.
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

      id = R.id.form_change_user_reason;
      FormTextAreaInputView formChangeUserReason = ViewBindings.findChildViewById(rootView, id);
      if (formChangeUserReason == null) {
        break missingId;
      }

      id = R.id.form_target_user;
      FormSelectView formTargetUser = ViewBindings.findChildViewById(rootView, id);
      if (formTargetUser == null) {
        break missingId;
      }

      // Reaching this return means no lookup broke out, so all four references are non-null, as
      // the field annotations state.
      return new DialogTaskChangeUserBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          formChangeUserReason, formTargetUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
