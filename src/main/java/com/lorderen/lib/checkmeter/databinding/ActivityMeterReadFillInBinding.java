/*
 * Binds the activity_meter_read_fill_in layout, holding eighteen child views under a LinearLayout
 * root. The views include a submit Button, a RecyclerView, two Switches, a BLEditText, seven
 * FormTextViews, an included title bar, a BLLinearLayout, two LinearLayouts, a NestedScrollView
 * and a SelectImageView. Both inflate overloads inflate the layout without attaching it to the
 * parent, then hand its root to bind. bind looks up the children in the alphabetical order of
 * their field names and either passes all eighteen to the private constructor or throws an
 * exception naming the first ID it could not find.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

public final class ActivityMeterReadFillInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView consMeterList;

  /**
   * Holds one of two android.widget.Switch fields, together with unMeterSwitch; each is bound to
   * its own ID, so the two are never the same view.
   */
  @NonNull
  public final Switch estimateMeterSwitch;

  @NonNull
  public final BLEditText etUnReadRemark;

  /**
   * formAddress through formStatus are seven FormTextView fields, each filled from its own form_
   * ID in bind.
   */
  @NonNull
  public final FormTextView formAddress;

  @NonNull
  public final FormTextView formArrearsMoney;

  @NonNull
  public final FormTextView formConsName;

  @NonNull
  public final FormTextView formConsNo;

  @NonNull
  public final FormTextView formMoney;

  @NonNull
  public final FormTextView formPhone;

  @NonNull
  public final FormTextView formStatus;

  /**
   * Holds a nested binding built from the included title bar's root view rather than the view
   * itself.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final BLLinearLayout layoutUnRead;

  @NonNull
  public final LinearLayout llDontRead;

  @NonNull
  public final LinearLayout llEstimateRead;

  /**
   * Found as a descendant of the root, so the NestedScrollView sits inside the LinearLayout root
   * and is not the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Switch unMeterSwitch;

  @NonNull
  public final SelectImageView vSelectImg;

  /**
   * Several parameters share a type (seven FormTextViews, two Switches, two LinearLayouts), so if
   * the argument order here and at the call in bind stopped matching, the code would still compile
   * but would bind the wrong views.
   */
  private ActivityMeterReadFillInBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView consMeterList, @NonNull Switch estimateMeterSwitch,
      @NonNull BLEditText etUnReadRemark, @NonNull FormTextView formAddress,
      @NonNull FormTextView formArrearsMoney, @NonNull FormTextView formConsName,
      @NonNull FormTextView formConsNo, @NonNull FormTextView formMoney,
      @NonNull FormTextView formPhone, @NonNull FormTextView formStatus,
      @NonNull TitleBarBinding includeTitleBar, @NonNull BLLinearLayout layoutUnRead,
      @NonNull LinearLayout llDontRead, @NonNull LinearLayout llEstimateRead,
      @NonNull NestedScrollView scrollView, @NonNull Switch unMeterSwitch,
      @NonNull SelectImageView vSelectImg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.consMeterList = consMeterList;
    this.estimateMeterSwitch = estimateMeterSwitch;
    this.etUnReadRemark = etUnReadRemark;
    this.formAddress = formAddress;
    this.formArrearsMoney = formArrearsMoney;
    this.formConsName = formConsName;
    this.formConsNo = formConsNo;
    this.formMoney = formMoney;
    this.formPhone = formPhone;
    this.formStatus = formStatus;
    this.includeTitleBar = includeTitleBar;
    this.layoutUnRead = layoutUnRead;
    this.llDontRead = llDontRead;
    this.llEstimateRead = llEstimateRead;
    this.scrollView = scrollView;
    this.unMeterSwitch = unMeterSwitch;
    this.vSelectImg = vSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadFillInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root; attaching to a non-null
    // parent is done by hand just below.
    View root = inflater.inflate(R.layout.activity_meter_read_fill_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadFillInBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it names the first view not found and
      // no later lookup runs.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cons_meter_list;
      RecyclerView consMeterList = ViewBindings.findChildViewById(rootView, id);
      if (consMeterList == null) {
        break missingId;
      }

      id = R.id.estimateMeterSwitch;
      Switch estimateMeterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (estimateMeterSwitch == null) {
        break missingId;
      }

      id = R.id.et_un_read_remark;
      BLEditText etUnReadRemark = ViewBindings.findChildViewById(rootView, id);
      if (etUnReadRemark == null) {
        break missingId;
      }

      // Example: if form_address through form_money are found but form_phone is not, the block
      // exits with id = R.id.form_phone, and form_status and every lookup after it are never
      // tried.
      id = R.id.form_address;
      FormTextView formAddress = ViewBindings.findChildViewById(rootView, id);
      if (formAddress == null) {
        break missingId;
      }

      id = R.id.form_arrears_money;
      FormTextView formArrearsMoney = ViewBindings.findChildViewById(rootView, id);
      if (formArrearsMoney == null) {
        break missingId;
      }

      id = R.id.form_cons_name;
      FormTextView formConsName = ViewBindings.findChildViewById(rootView, id);
      if (formConsName == null) {
        break missingId;
      }

      id = R.id.form_cons_no;
      FormTextView formConsNo = ViewBindings.findChildViewById(rootView, id);
      if (formConsNo == null) {
        break missingId;
      }

      id = R.id.form_money;
      FormTextView formMoney = ViewBindings.findChildViewById(rootView, id);
      if (formMoney == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormTextView formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      id = R.id.form_status;
      FormTextView formStatus = ViewBindings.findChildViewById(rootView, id);
      if (formStatus == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      // The include's root is found as a plain View; the type-specific fields come from
      // TitleBarBinding.bind just below.
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // If TitleBarBinding.bind throws, the exception leaves this method before the remaining
      // lookups run.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.layout_un_read;
      BLLinearLayout layoutUnRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnRead == null) {
        break missingId;
      }

      id = R.id.ll_dont_read;
      LinearLayout llDontRead = ViewBindings.findChildViewById(rootView, id);
      if (llDontRead == null) {
        break missingId;
      }

      id = R.id.ll_estimate_read;
      LinearLayout llEstimateRead = ViewBindings.findChildViewById(rootView, id);
      if (llEstimateRead == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.unMeterSwitch;
      Switch unMeterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (unMeterSwitch == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eighteen IDs were found.
      id = R.id.v_select_img;
      SelectImageView vSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (vSelectImg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ActivityMeterReadFillInBinding((LinearLayout) rootView, btnSubmit, consMeterList,
          estimateMeterSwitch, etUnReadRemark, formAddress, formArrearsMoney, formConsName,
          formConsNo, formMoney, formPhone, formStatus, binding_includeTitleBar, layoutUnRead,
          llDontRead, llEstimateRead, scrollView, unMeterSwitch, vSelectImg);
    }
    // The message uses the full resource name, in the form package:id/entry, of the ID held when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
