/*
 * Binds the activity_user_query form layout: a query button, four FormInputView text inputs, three
 * FormSelectView pickers and the title bar include. bind looks up each of the nine children in a
 * fixed order, turns the include into a TitleBarBinding last, and builds the holder only after
 * every lookup succeeds. inflate always goes through bind, so a holder never has a null field.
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
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.charge.R;
import com.noober.background.view.BLButton;

public final class ActivityUserQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id btnQuery, so the layout id must keep that exact spelling.
   */
  @NonNull
  public final BLButton btnQuery;

  @NonNull
  public final FormInputView formInputAddress;

  @NonNull
  public final FormInputView formInputConsName;

  @NonNull
  public final FormInputView formInputConsNo;

  @NonNull
  public final FormInputView formInputMobile;

  @NonNull
  public final FormSelectView formSelectBuild;

  @NonNull
  public final FormSelectView formSelectCommunity;

  @NonNull
  public final FormSelectView formSelectHotStation;

  /**
   * Filled last in bind, after all the form fields, so if the include is missing the form lookups
   * have already passed.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Takes the root and the nine children in the same order as the fields; bind is the only caller.
   */
  private ActivityUserQueryBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnQuery,
      @NonNull FormInputView formInputAddress, @NonNull FormInputView formInputConsName,
      @NonNull FormInputView formInputConsNo, @NonNull FormInputView formInputMobile,
      @NonNull FormSelectView formSelectBuild, @NonNull FormSelectView formSelectCommunity,
      @NonNull FormSelectView formSelectHotStation, @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.formInputAddress = formInputAddress;
    this.formInputConsName = formInputConsName;
    this.formInputConsNo = formInputConsNo;
    this.formInputMobile = formInputMobile;
    this.formSelectBuild = formSelectBuild;
    this.formSelectCommunity = formSelectCommunity;
    this.formSelectHotStation = formSelectHotStation;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent to supply layout parameters.
   */
  @NonNull
  public static ActivityUserQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so bind runs
    // on it either way.
    View root = inflater.inflate(R.layout.activity_user_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserQueryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each break leaves the block with id set to the failed lookup, skipping every later lookup
    // and the constructor.
    missingId: {
      // The lookup order decides which id is reported: if both btnQuery and form_input_mobile are
      // missing, only btnQuery is named.
      id = R.id.btnQuery;
      BLButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.form_input_address;
      FormInputView formInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (formInputAddress == null) {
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

      id = R.id.form_input_mobile;
      FormInputView formInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (formInputMobile == null) {
        break missingId;
      }

      id = R.id.form_select_build;
      FormSelectView formSelectBuild = ViewBindings.findChildViewById(rootView, id);
      if (formSelectBuild == null) {
        break missingId;
      }

      id = R.id.form_select_community;
      FormSelectView formSelectCommunity = ViewBindings.findChildViewById(rootView, id);
      if (formSelectCommunity == null) {
        break missingId;
      }

      id = R.id.form_select_hot_station;
      FormSelectView formSelectHotStation = ViewBindings.findChildViewById(rootView, id);
      if (formSelectHotStation == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Runs only after all eight other lookups succeeded.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The cast needs the layout root to be a LinearLayout, as getRoot promises.
      return new ActivityUserQueryBinding((LinearLayout) rootView, btnQuery, formInputAddress,
          formInputConsName, formInputConsNo, formInputMobile, formSelectBuild, formSelectCommunity,
          formSelectHotStation, binding_includeTitleBar);
    }
    // Example: with every form field present but the include absent, id is R.id.include_title_bar
    // and the message ends in id/include_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
