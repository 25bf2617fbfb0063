/*
 * Gives typed access to the create check record fragment layout: a submit button, a remark text
 * area, a radio form view, an image selection view and an upload label. `inflate` creates the tree
 * from `fragment_create_check_record`, optionally adds it to a parent, and hands the root to
 * `bind`. There is no included layout, so every field comes from a direct id lookup. `bind`
 * returns an instance only if all five are present and the root is a `LinearLayout`.
 */
package com.lorderen.lib.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormRadioView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.lorderen.lib.check.R;
import com.noober.background.view.BLButton;

public final class FragmentCreateCheckRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final FormTextAreaInputView formInspectRemark;

  @NonNull
  public final FormRadioView formRadioInspectResult;

  @NonNull
  public final SelectImageView ivInspectImg;

  @NonNull
  public final TextView tvUploadImg;

  private FragmentCreateCheckRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnSubmit, @NonNull FormTextAreaInputView formInspectRemark,
      @NonNull FormRadioView formRadioInspectResult, @NonNull SelectImageView ivInspectImg,
      @NonNull TextView tvUploadImg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formInspectRemark = formInspectRemark;
    this.formRadioInspectResult = formRadioInspectResult;
    this.ivInspectImg = ivInspectImg;
    this.tvUploadImg = tvUploadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the inflated root as the result. The `addView`
    // call below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_create_check_record, parent, false);
    // If `attachToParent` is true, `parent` has to be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCheckRecordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // `id` is assigned just before each lookup, so after a break it names the first view absent
    // from the layout, checked in the order written below.
    missingId: {
      id = R.id.btnSubmit;
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.form_inspect_remark;
      FormTextAreaInputView formInspectRemark = ViewBindings.findChildViewById(rootView, id);
      if (formInspectRemark == null) {
        break missingId;
      }

      id = R.id.form_radio_inspect_result;
      FormRadioView formRadioInspectResult = ViewBindings.findChildViewById(rootView, id);
      if (formRadioInspectResult == null) {
        break missingId;
      }

      id = R.id.iv_inspect_img;
      SelectImageView ivInspectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectImg == null) {
        break missingId;
      }

      id = R.id.tv_upload_img;
      TextView tvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a `LinearLayout`; otherwise this throws
      // `ClassCastException` instead of the missing-view error.
      return new FragmentCreateCheckRecordBinding((LinearLayout) rootView, btnSubmit,
          formInspectRemark, formRadioInspectResult, ivInspectImg, tvUploadImg);
    }
    // This is only reached by a break, so `id` is the failed lookup; its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
