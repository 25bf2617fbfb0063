/*
 * Binds the consumer search dialog layout: reset and search buttons, a content container and three
 * form input views, under a LinearLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each child by id in a set order and stops at the first one not
 * found, reporting it by resource name in a NullPointerException. dialogSearchView is never looked
 * up by id; bind takes it from the root view itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.charge.R;
import com.noober.background.view.BLButton;

public final class DialogUrgeChargeConsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnReset;

  @NonNull
  public final BLButton btnSearch;

  /**
   * Container looked up by id inside the root, distinct from dialogSearchView, which is the root.
   */
  @NonNull
  public final LinearLayout dialogSearchContent;

  @NonNull
  public final LinearLayout dialogSearchView;

  @NonNull
  public final FormInputView formInputConsAddress;

  @NonNull
  public final FormInputView formInputConsName;

  @NonNull
  public final FormInputView formInputConsNo;

  private DialogUrgeChargeConsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnReset, @NonNull BLButton btnSearch,
      @NonNull LinearLayout dialogSearchContent, @NonNull LinearLayout dialogSearchView,
      @NonNull FormInputView formInputConsAddress, @NonNull FormInputView formInputConsName,
      @NonNull FormInputView formInputConsNo) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.dialogSearchContent = dialogSearchContent;
    this.dialogSearchView = dialogSearchView;
    this.formInputConsAddress = formInputConsAddress;
    this.formInputConsName = formInputConsName;
    this.formInputConsNo = formInputConsNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrgeChargeConsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgeChargeConsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent then attaches by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_urge_charge_cons_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgeChargeConsSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.btn_reset;
      BLButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_search;
      BLButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dialog_search_content;
      LinearLayout dialogSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchContent == null) {
        break missingId;
      }

      // No lookup and no id update here, because this view is the root itself; the cast runs
      // before the form inputs are checked, so a non-LinearLayout root throws ClassCastException
      // even if later views are also missing.
      LinearLayout dialogSearchView = (LinearLayout) rootView;

      id = R.id.form_input_cons_address;
      FormInputView formInputConsAddress = ViewBindings.findChildViewById(rootView, id);
      if (formInputConsAddress == null) {
        break missingId;
      }

      id = R.id.form_input_cons_name;
      FormInputView formInputConsName = ViewBindings.findChildViewById(rootView, id);
      if (formInputConsName == null) {
        break missingId;
      }

      id = R.id.form_input_cons_no;
      FormInputView formInputConsNo = ViewBindings.findChildViewById(rootView, id);
      if (formInputConsNo == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as dialogSearchView.
      return new DialogUrgeChargeConsSearchBinding((LinearLayout) rootView, btnReset, btnSearch,
          dialogSearchContent, dialogSearchView, formInputConsAddress, formInputConsName,
          formInputConsNo);
    }
    // Reached only through a break; for example, if form_input_cons_name is absent, id still holds
    // R.id.form_input_cons_name and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
