/*
 * Binds the dialog_not_in_cons_search layout: three form inputs, reset and search buttons, and a
 * content container. The root LinearLayout is exposed both through getRoot and as
 * dialogSearchView. Instances come only from inflate or bind, and bind returns only after every
 * child has been found by id, so callers can use every field without null checks. When a child is
 * missing, bind throws a NullPointerException naming that view's resource.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLButton;

public final class DialogNotInConsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnReset;

  @NonNull
  public final BLButton btnSearch;

  @NonNull
  public final LinearLayout dialogSearchContent;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout dialogSearchView;

  @NonNull
  public final FormInputView formInputConsAddress;

  @NonNull
  public final FormInputView formInputConsName;

  @NonNull
  public final FormInputView formInputConsNo;

  private DialogNotInConsSearchBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnReset,
      @NonNull BLButton btnSearch, @NonNull LinearLayout dialogSearchContent,
      @NonNull LinearLayout dialogSearchView, @NonNull FormInputView formInputConsAddress,
      @NonNull FormInputView formInputConsName, @NonNull FormInputView formInputConsNo) {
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

  /**
   * Shorthand for inflating with no parent and no attaching; the caller places getRoot() into a
   * container itself.
   */
  @NonNull
  public static DialogNotInConsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotInConsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_in_cons_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotInConsSearchBinding bind(@NonNull View rootView) {
    // Lookups run in the order below and each one sets id first, so the thrown message names the
    // first child absent from the tree.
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

      // Taken straight from the root with no id check. It sits between lookups but cannot break
      // out, and a root that is not a LinearLayout throws ClassCastException here.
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

      // The root cast repeats the one above, so rootView and dialogSearchView hold the same view.
      return new DialogNotInConsSearchBinding((LinearLayout) rootView, btnReset, btnSearch,
          dialogSearchContent, dialogSearchView, formInputConsAddress, formInputConsName,
          formInputConsNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
