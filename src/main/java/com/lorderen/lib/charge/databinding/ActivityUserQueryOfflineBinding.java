/*
 * Binds the activity_user_query_offline layout: a query button, three FormInputView inputs for
 * number, name and address, and the title bar include. inflate creates the tree and hands it to
 * bind. bind checks the five children in order and either returns a fully populated immutable
 * holder or throws an exception naming the first absent id.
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

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.charge.R;
import com.noober.background.view.BLButton;

public final class ActivityUserQueryOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under btn_query in this layout, while the online query layout uses btnQuery.
   */
  @NonNull
  public final BLButton btnQuery;

  @NonNull
  public final FormInputView formInputConsAddress;

  @NonNull
  public final FormInputView formInputConsName;

  @NonNull
  public final FormInputView formInputConsNo;

  /**
   * A nested TitleBarBinding built in bind from the included view.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityUserQueryOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnQuery, @NonNull FormInputView formInputConsAddress,
      @NonNull FormInputView formInputConsName, @NonNull FormInputView formInputConsNo,
      @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.formInputConsAddress = formInputConsAddress;
    this.formInputConsName = formInputConsName;
    this.formInputConsNo = formInputConsNo;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserQueryOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserQueryOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_user_query_offline, parent, false);
    // Adding by hand keeps one inflate path for both cases; a null parent with attachToParent true
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserQueryOfflineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing child stops the rest.
      id = R.id.btn_query;
      BLButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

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

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Reached only when all four earlier children exist.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityUserQueryOfflineBinding((LinearLayout) rootView, btnQuery,
          formInputConsAddress, formInputConsName, formInputConsNo, binding_includeTitleBar);
    }
    // If only form_input_cons_name is missing, id is R.id.form_input_cons_name here and the
    // message ends in id/form_input_cons_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
