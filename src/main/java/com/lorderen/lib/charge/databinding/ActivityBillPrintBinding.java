/*
 * Holds typed references to the bill print layout: ten FormTextView rows, a title bar include and
 * an ImageView. Each inflate overload produces an unattached root and passes it to bind, which
 * looks the twelve ids up one by one and builds the instance only if every lookup succeeds. On the
 * first failure it throws with that id's resource name, and all fields stay fixed once
 * construction completes.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.charge.R;

public final class ActivityBillPrintBinding implements ViewBinding {
  /**
   * Layout root given to bind and returned by getRoot; the form rows and image are its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextView formAmountInRmb;

  @NonNull
  public final FormTextView formConsNo;

  @NonNull
  public final FormTextView formCustomKey;

  @NonNull
  public final FormTextView formInvoiceDate;

  @NonNull
  public final FormTextView formLastNum;

  @NonNull
  public final FormTextView formName;

  @NonNull
  public final FormTextView formOwefeeTotal;

  @NonNull
  public final FormTextView formPrice;

  @NonNull
  public final FormTextView formThisNum;

  @NonNull
  public final FormTextView formUsage;

  /**
   * Nested binding for the included title bar, built from the include's root view.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView qrCodeIv;

  private ActivityBillPrintBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextView formAmountInRmb, @NonNull FormTextView formConsNo,
      @NonNull FormTextView formCustomKey, @NonNull FormTextView formInvoiceDate,
      @NonNull FormTextView formLastNum, @NonNull FormTextView formName,
      @NonNull FormTextView formOwefeeTotal, @NonNull FormTextView formPrice,
      @NonNull FormTextView formThisNum, @NonNull FormTextView formUsage,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView qrCodeIv) {
    this.rootView = rootView;
    this.formAmountInRmb = formAmountInRmb;
    this.formConsNo = formConsNo;
    this.formCustomKey = formCustomKey;
    this.formInvoiceDate = formInvoiceDate;
    this.formLastNum = formLastNum;
    this.formName = formName;
    this.formOwefeeTotal = formOwefeeTotal;
    this.formPrice = formPrice;
    this.formThisNum = formThisNum;
    this.formUsage = formUsage;
    this.includeTitleBar = includeTitleBar;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_ attributes on the XML root are ignored; the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static ActivityBillPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because attaching would make inflate return the parent, which bind would
    // then search instead of the new root.
    View root = inflater.inflate(R.layout.activity_bill_print, parent, false);
    // Here parent must be non-null, since attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPrintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The ten form rows are checked first, in this order, so a missing title bar or image is
      // reported only when all of them are present.
      id = R.id.form_amount_in_rmb;
      FormTextView formAmountInRmb = ViewBindings.findChildViewById(rootView, id);
      if (formAmountInRmb == null) {
        break missingId;
      }

      id = R.id.form_cons_no;
      FormTextView formConsNo = ViewBindings.findChildViewById(rootView, id);
      if (formConsNo == null) {
        break missingId;
      }

      id = R.id.form_custom_key;
      FormTextView formCustomKey = ViewBindings.findChildViewById(rootView, id);
      if (formCustomKey == null) {
        break missingId;
      }

      id = R.id.form_invoice_date;
      FormTextView formInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (formInvoiceDate == null) {
        break missingId;
      }

      id = R.id.form_last_num;
      FormTextView formLastNum = ViewBindings.findChildViewById(rootView, id);
      if (formLastNum == null) {
        break missingId;
      }

      id = R.id.form_name;
      FormTextView formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.form_owefee_total;
      FormTextView formOwefeeTotal = ViewBindings.findChildViewById(rootView, id);
      if (formOwefeeTotal == null) {
        break missingId;
      }

      id = R.id.form_price;
      FormTextView formPrice = ViewBindings.findChildViewById(rootView, id);
      if (formPrice == null) {
        break missingId;
      }

      id = R.id.form_this_num;
      FormTextView formThisNum = ViewBindings.findChildViewById(rootView, id);
      if (formThisNum == null) {
        break missingId;
      }

      id = R.id.form_usage;
      FormTextView formUsage = ViewBindings.findChildViewById(rootView, id);
      if (formUsage == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The include's own binding is made here, before qrCodeIv is looked up.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      // Argument order must match the constructor; several parameters share the FormTextView type,
      // so a swapped pair would still compile but bind the wrong rows.
      return new ActivityBillPrintBinding((LinearLayout) rootView, formAmountInRmb, formConsNo,
          formCustomKey, formInvoiceDate, formLastNum, formName, formOwefeeTotal, formPrice,
          formThisNum, formUsage, binding_includeTitleBar, qrCodeIv);
    }
    // For example, if form_price and qrCodeIv are both absent, the break happens at form_price and
    // the message ends in "id/form_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
