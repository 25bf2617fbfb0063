/*
 * Gives typed access to the activity_meter_check_detail layout under a LinearLayout root. Its
 * children are three buttons, nine FormTextView rows, a title bar include, a no-read image and
 * container, a RecyclerView, a NestedScrollView and a horizontal step view. inflate builds the
 * tree unattached, optionally adds it to the parent, and hands it to bind. bind checks the
 * eighteen children one by one in the order written, which is alphabetical by ID name, and throws
 * a NullPointerException naming the first ID it cannot find. Only when every lookup passes is the
 * private constructor called with the views in field order.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.widget.StepViewHorizontal;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ActivityMeterCheckDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnCheckPass;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final BLButton btnRecheck;

  @NonNull
  public final FormTextView formAddress;

  @NonNull
  public final FormTextView formBalance;

  @NonNull
  public final FormTextView formConsName;

  @NonNull
  public final FormTextView formConsNo;

  @NonNull
  public final FormTextView formDontRead;

  @NonNull
  public final FormTextView formDontReadReason;

  @NonNull
  public final FormTextView formMobile;

  @NonNull
  public final FormTextView formOwe;

  @NonNull
  public final FormTextView formPayStatus;

  /**
   * A nested TitleBarBinding built from the included view rather than the view itself.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivNoRead;

  @NonNull
  public final BLLinearLayout llNoRead;

  @NonNull
  public final RecyclerView meterList;

  /**
   * Unlike the root, this scroll view is a child found by its own ID, so it is a different object
   * from getRoot's result.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StepViewHorizontal stepView;

  /**
   * Private; bind is its only caller and passes the arguments in field order, so reordering
   * parameters means reordering that call too.
   */
  private ActivityMeterCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnCheckPass, @NonNull BLButton btnConfirm, @NonNull BLButton btnRecheck,
      @NonNull FormTextView formAddress, @NonNull FormTextView formBalance,
      @NonNull FormTextView formConsName, @NonNull FormTextView formConsNo,
      @NonNull FormTextView formDontRead, @NonNull FormTextView formDontReadReason,
      @NonNull FormTextView formMobile, @NonNull FormTextView formOwe,
      @NonNull FormTextView formPayStatus, @NonNull TitleBarBinding includeTitleBar,
      @NonNull ImageView ivNoRead, @NonNull BLLinearLayout llNoRead,
      @NonNull RecyclerView meterList, @NonNull NestedScrollView scrollView,
      @NonNull StepViewHorizontal stepView) {
    this.rootView = rootView;
    this.btnCheckPass = btnCheckPass;
    this.btnConfirm = btnConfirm;
    this.btnRecheck = btnRecheck;
    this.formAddress = formAddress;
    this.formBalance = formBalance;
    this.formConsName = formConsName;
    this.formConsNo = formConsNo;
    this.formDontRead = formDontRead;
    this.formDontReadReason = formDontReadReason;
    this.formMobile = formMobile;
    this.formOwe = formOwe;
    this.formPayStatus = formPayStatus;
    this.includeTitleBar = includeTitleBar;
    this.ivNoRead = ivNoRead;
    this.llNoRead = llNoRead;
    this.meterList = meterList;
    this.scrollView = scrollView;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root; when attachToParent is true the
    // parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_meter_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterCheckDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // The first check: if btn_check_pass is absent, none of the other seventeen IDs is looked
      // up.
      id = R.id.btn_check_pass;
      BLButton btnCheckPass = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPass == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_recheck;
      BLButton btnRecheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRecheck == null) {
        break missingId;
      }

      id = R.id.form_address;
      FormTextView formAddress = ViewBindings.findChildViewById(rootView, id);
      if (formAddress == null) {
        break missingId;
      }

      id = R.id.form_balance;
      FormTextView formBalance = ViewBindings.findChildViewById(rootView, id);
      if (formBalance == null) {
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

      id = R.id.form_dont_read;
      FormTextView formDontRead = ViewBindings.findChildViewById(rootView, id);
      if (formDontRead == null) {
        break missingId;
      }

      id = R.id.form_dont_read_reason;
      FormTextView formDontReadReason = ViewBindings.findChildViewById(rootView, id);
      if (formDontReadReason == null) {
        break missingId;
      }

      id = R.id.form_mobile;
      FormTextView formMobile = ViewBindings.findChildViewById(rootView, id);
      if (formMobile == null) {
        break missingId;
      }

      id = R.id.form_owe;
      FormTextView formOwe = ViewBindings.findChildViewById(rootView, id);
      if (formOwe == null) {
        break missingId;
      }

      id = R.id.form_pay_status;
      FormTextView formPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (formPayStatus == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included view is replaced by its TitleBarBinding here, and that binding, not the view,
      // is what the constructor receives.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_no_read;
      ImageView ivNoRead = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRead == null) {
        break missingId;
      }

      id = R.id.ll_no_read;
      BLLinearLayout llNoRead = ViewBindings.findChildViewById(rootView, id);
      if (llNoRead == null) {
        break missingId;
      }

      id = R.id.meter_list;
      RecyclerView meterList = ViewBindings.findChildViewById(rootView, id);
      if (meterList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Looked up as a descendant of the root like every other child here, rather than taken from
      // the root cast.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_view;
      // The last lookup; a missing step_view is reported only after all seventeen earlier children
      // were found.
      StepViewHorizontal stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, throwing ClassCastException if the layout root is some
      // other type, after every lookup has passed.
      return new ActivityMeterCheckDetailBinding((LinearLayout) rootView, btnCheckPass, btnConfirm,
          btnRecheck, formAddress, formBalance, formConsName, formConsNo, formDontRead,
          formDontReadReason, formMobile, formOwe, formPayStatus, binding_includeTitleBar, ivNoRead,
          llNoRead, meterList, scrollView, stepView);
    }
    // id holds the failed lookup's ID. For example, if form_owe is absent, the ten IDs before it
    // have passed, the message names form_owe, and the seven after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
