/*
 * Binds the top work-search dialog layout to typed fields: reset and search buttons, a
 * FormInputView for the work-order number, a FormSelectView for the work-order type and two
 * LinearLayout containers. bind resolves five children by id in declaration order. It takes the
 * sixth reference, dialogSearchView, from the root itself rather than by lookup. A binding is
 * constructed only when every lookup succeeds; otherwise bind throws with the name of the first
 * missing id.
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

import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.workorder.R;
import com.noober.background.view.BLButton;

public final class DialogTopWorkSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnReset;

  @NonNull
  public final BLButton btnSearch;

  /**
   * Found as a child of the root, so it is a separate container from dialogSearchView.
   */
  @NonNull
  public final LinearLayout dialogSearchContent;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout dialogSearchView;

  @NonNull
  public final FormInputView formInputWorkOrderNo;

  @NonNull
  public final FormSelectView formSelectWorkOrderType;

  private DialogTopWorkSearchBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnReset,
      @NonNull BLButton btnSearch, @NonNull LinearLayout dialogSearchContent,
      @NonNull LinearLayout dialogSearchView, @NonNull FormInputView formInputWorkOrderNo,
      @NonNull FormSelectView formSelectWorkOrderType) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.dialogSearchContent = dialogSearchContent;
    this.dialogSearchView = dialogSearchView;
    this.formInputWorkOrderNo = formInputWorkOrderNo;
    this.formSelectWorkOrderType = formSelectWorkOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopWorkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopWorkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top_work_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopWorkSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception.
    int id;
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

      // No lookup is made for dialogSearchView because it is the root cast to LinearLayout. id is
      // not changed here, so a missing view can never be reported for it.
      LinearLayout dialogSearchView = (LinearLayout) rootView;

      id = R.id.form_input_work_order_no;
      FormInputView formInputWorkOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (formInputWorkOrderNo == null) {
        break missingId;
      }

      id = R.id.form_select_work_order_type;
      FormSelectView formSelectWorkOrderType = ViewBindings.findChildViewById(rootView, id);
      if (formSelectWorkOrderType == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts give the same instance, so
      // getRoot() and dialogSearchView refer to one view.
      return new DialogTopWorkSearchBinding((LinearLayout) rootView, btnReset, btnSearch,
          dialogSearchContent, dialogSearchView, formInputWorkOrderNo, formSelectWorkOrderType);
    }
    // id still holds the last id assigned before the break, e.g. R.id.btn_search when btn_reset
    // exists but btn_search does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
