/*
 * Binds the urge-charge list search dialog: reset and search buttons, a content container, three
 * form inputs for consumer address, name and number, and two select views for end and start time,
 * all under a LinearLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id in a fixed order and builds the instance only if every lookup
 * succeeds. The first missing id is reported by resource name through a NullPointerException.
 * dialogSearchView is the root itself, so it and getRoot return the same object.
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
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.charge.R;
import com.noober.background.view.BLButton;

public final class DialogUrgeChargeListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnReset;

  @NonNull
  public final BLButton btnSearch;

  @NonNull
  public final LinearLayout dialogSearchContent;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout dialogSearchView;

  @NonNull
  public final FormInputView formInputConsAddress;

  @NonNull
  public final FormInputView formInputConsName;

  @NonNull
  public final FormInputView formInputConsNo;

  @NonNull
  public final FormSelectView formSelectEndTime;

  @NonNull
  public final FormSelectView formSelectStartTime;

  private DialogUrgeChargeListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnReset, @NonNull BLButton btnSearch,
      @NonNull LinearLayout dialogSearchContent, @NonNull LinearLayout dialogSearchView,
      @NonNull FormInputView formInputConsAddress, @NonNull FormInputView formInputConsName,
      @NonNull FormInputView formInputConsNo, @NonNull FormSelectView formSelectEndTime,
      @NonNull FormSelectView formSelectStartTime) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.dialogSearchContent = dialogSearchContent;
    this.dialogSearchView = dialogSearchView;
    this.formInputConsAddress = formInputConsAddress;
    this.formInputConsName = formInputConsName;
    this.formInputConsNo = formInputConsNo;
    this.formSelectEndTime = formSelectEndTime;
    this.formSelectStartTime = formSelectStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrgeChargeListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgeChargeListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params only; when
    // attachToParent is true, the addView call below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_urge_charge_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgeChargeListSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every step writes id before its lookup, so after a break id identifies the first view that
    // was not found.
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

      // Taken from the root without a lookup, so id keeps its previous value; a root that is not a
      // LinearLayout throws ClassCastException here, before the form views are checked.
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

      // End time is looked up before start time, so if both are missing, form_select_end_time is
      // the one reported.
      id = R.id.form_select_end_time;
      FormSelectView formSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (formSelectEndTime == null) {
        break missingId;
      }

      id = R.id.form_select_start_time;
      FormSelectView formSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (formSelectStartTime == null) {
        break missingId;
      }

      // rootView fills both the rootView and dialogSearchView parameters.
      return new DialogUrgeChargeListSearchBinding((LinearLayout) rootView, btnReset, btnSearch,
          dialogSearchContent, dialogSearchView, formInputConsAddress, formInputConsName,
          formInputConsNo, formSelectEndTime, formSelectStartTime);
    }
    // Reached only through a break; with form_select_start_time absent, id is
    // R.id.form_select_start_time and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
