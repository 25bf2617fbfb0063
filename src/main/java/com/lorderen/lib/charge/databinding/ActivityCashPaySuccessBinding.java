/*
 * Holds typed references to the cash payment success layout: a print button, three FormTextView
 * rows, a title bar include and two TextViews. inflate creates the tree unattached and passes it
 * to bind, which resolves the seven ids in order. Only when all are found is the instance built;
 * otherwise the first missing id is reported in the thrown exception.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.charge.R;
import com.noober.background.view.BLButton;

public final class ActivityCashPaySuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnPrintTicket;

  @NonNull
  public final FormTextView formBillNo;

  @NonNull
  public final FormTextView formBillPaychannel;

  @NonNull
  public final FormTextView formBillTime;

  /**
   * Nested binding wrapping the included title bar's root view.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvPrinterErr;

  private ActivityCashPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnPrintTicket, @NonNull FormTextView formBillNo,
      @NonNull FormTextView formBillPaychannel, @NonNull FormTextView formBillTime,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TextView tvBillAmount,
      @NonNull TextView tvPrinterErr) {
    this.rootView = rootView;
    this.btnPrintTicket = btnPrintTicket;
    this.formBillNo = formBillNo;
    this.formBillPaychannel = formBillPaychannel;
    this.formBillTime = formBillTime;
    this.includeTitleBar = includeTitleBar;
    this.tvBillAmount = tvBillAmount;
    this.tvPrinterErr = tvPrinterErr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not applied and the caller adds the root
   * to a container.
   */
  @NonNull
  public static ActivityCashPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's root; passing parent still
    // gives it matching layout params.
    View root = inflater.inflate(R.layout.activity_cash_pay_success, parent, false);
    // attachToParent true requires a non-null parent, else addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The search order here decides which id is named when several are missing: btn_print_ticket
      // first, tv_printer_err last.
      id = R.id.btn_print_ticket;
      BLButton btnPrintTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintTicket == null) {
        break missingId;
      }

      id = R.id.form_bill_no;
      FormTextView formBillNo = ViewBindings.findChildViewById(rootView, id);
      if (formBillNo == null) {
        break missingId;
      }

      id = R.id.form_bill_paychannel;
      FormTextView formBillPaychannel = ViewBindings.findChildViewById(rootView, id);
      if (formBillPaychannel == null) {
        break missingId;
      }

      id = R.id.form_bill_time;
      FormTextView formBillTime = ViewBindings.findChildViewById(rootView, id);
      if (formBillTime == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Bound immediately, before tv_bill_amount and tv_printer_err are searched.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_printer_err;
      TextView tvPrinterErr = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterErr == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise the cast throws after
      // all lookups pass.
      return new ActivityCashPaySuccessBinding((LinearLayout) rootView, btnPrintTicket, formBillNo,
          formBillPaychannel, formBillTime, binding_includeTitleBar, tvBillAmount, tvPrinterErr);
    }
    // For example, a layout lacking only tv_printer_err leaves id at R.id.tv_printer_err, so the
    // message ends in "id/tv_printer_err".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
