/*
 * Binds R.layout.widget_meter_book_adjust_dialog, exposing its two buttons, a FormSelectView, a
 * FormInputView and a TextView as final fields. inflate builds the view and calls bind. bind looks
 * up each child in order and either returns a new instance or throws a NullPointerException for
 * the first child it cannot find.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLLinearLayout;

public final class WidgetMeterBookAdjustDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FormSelectView formInjectMeterBook;

  @NonNull
  public final FormInputView formInjectPos;

  @NonNull
  public final TextView tvCheckedNum;

  private WidgetMeterBookAdjustDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk,
      @NonNull FormSelectView formInjectMeterBook, @NonNull FormInputView formInjectPos,
      @NonNull TextView tvCheckedNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.formInjectMeterBook = formInjectMeterBook;
    this.formInjectPos = formInjectPos;
    this.tvCheckedNum = tvCheckedNum;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeterBookAdjustDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeterBookAdjustDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the inflated layout; the attachToParent branch then
    // adds it, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.widget_meter_book_adjust_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMeterBookAdjustDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // Each id is stored before its lookup so that, on break, id names the view that failed; the
    // views after it are not searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.form_inject_meter_book;
      // The lookup must yield a FormSelectView; a view of another type with this id fails the
      // implicit cast with ClassCastException rather than reaching the null check.
      FormSelectView formInjectMeterBook = ViewBindings.findChildViewById(rootView, id);
      if (formInjectMeterBook == null) {
        break missingId;
      }

      id = R.id.form_inject_pos;
      FormInputView formInjectPos = ViewBindings.findChildViewById(rootView, id);
      if (formInjectPos == null) {
        break missingId;
      }

      id = R.id.tv_checked_num;
      TextView tvCheckedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedNum == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root is cast to BLLinearLayout, which
      // throws ClassCastException for any other root type.
      return new WidgetMeterBookAdjustDialogBinding((BLLinearLayout) rootView, btnCancel, btnOk,
          formInjectMeterBook, formInjectPos, tvCheckedNum);
    }
    // For example, with btn_cancel and btn_ok present but form_inject_meter_book absent, id stays
    // at R.id.form_inject_meter_book, and the message names that resource even if form_inject_pos
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
