/*
 * Connects the exception-report layout to typed view fields. inflate loads the layout and passes
 * its root to bind. bind resolves the submit button, the description, image-upload, input and
 * pump-house selector views, and the included title bar, all by resource id, before calling the
 * private constructor. If any lookup fails, bind throws an exception naming the first missing id
 * instead of returning a binding.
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

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormImageUploadView;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.workorder.R;
import com.noober.background.view.BLButton;

public final class ActivityExceptionReportBinding implements ViewBinding {
  /**
   * Root of the report layout. getRoot exposes it with the LinearLayout type that bind enforces
   * through its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final FormTextAreaInputView formExceptionDesc;

  @NonNull
  public final FormImageUploadView formImgUpload;

  @NonNull
  public final FormInputView formInputPumphouseAddress;

  @NonNull
  public final FormInputView formInputRegion;

  @NonNull
  public final FormSelectView formSelectPumphouse;

  /**
   * Wraps the included title-bar layout in its own binding object instead of exposing the included
   * root View.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityExceptionReportBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnSubmit, @NonNull FormTextAreaInputView formExceptionDesc,
      @NonNull FormImageUploadView formImgUpload,
      @NonNull FormInputView formInputPumphouseAddress, @NonNull FormInputView formInputRegion,
      @NonNull FormSelectView formSelectPumphouse, @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formExceptionDesc = formExceptionDesc;
    this.formImgUpload = formImgUpload;
    this.formInputPumphouseAddress = formInputPumphouseAddress;
    this.formInputRegion = formInputRegion;
    this.formSelectPumphouse = formSelectPumphouse;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityExceptionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, if given, shapes the root's layout params. The root is added to the parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout root. Attaching is
    // done just above bind when it is requested.
    View root = inflater.inflate(R.layout.activity_exception_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionReportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name whichever lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Lookups run in the order
    // written, so if btnSubmit and form_region were both absent, the message would cite btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.form_exception_desc;
      FormTextAreaInputView formExceptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (formExceptionDesc == null) {
        break missingId;
      }

      id = R.id.form_img_upload;
      FormImageUploadView formImgUpload = ViewBindings.findChildViewById(rootView, id);
      if (formImgUpload == null) {
        break missingId;
      }

      id = R.id.form_input_pumphouse_address;
      FormInputView formInputPumphouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (formInputPumphouseAddress == null) {
        break missingId;
      }

      id = R.id.form_input_region;
      FormInputView formInputRegion = ViewBindings.findChildViewById(rootView, id);
      if (formInputRegion == null) {
        break missingId;
      }

      id = R.id.form_select_pumphouse;
      FormSelectView formSelectPumphouse = ViewBindings.findChildViewById(rootView, id);
      if (formSelectPumphouse == null) {
        break missingId;
      }

      // Found as a plain View because it is an included layout, then bound to TitleBarBinding.
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityExceptionReportBinding((LinearLayout) rootView, btnSubmit,
          formExceptionDesc, formImgUpload, formInputPumphouseAddress, formInputRegion,
          formSelectPumphouse, binding_includeTitleBar);
    }
    // Converts the failing numeric id into its "package:type/entry" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
