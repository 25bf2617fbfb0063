/*
 * Gives typed access to the views of the activity_qr_code layout, whose top view is a
 * NestedScrollView. Both inflate overloads end in bind, and bind can also be called on a root that
 * already exists. bind finds seven children by id in a fixed order and wraps the included title
 * bar in its own TitleBarBinding. It builds the instance only if every lookup succeeds; otherwise
 * it throws and names the first id it could not find. All fields are final and are set once in the
 * private constructor.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.noober.background.view.BLButton;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLButton btnBill;

  @NonNull
  public final FormTextView formAddress;

  @NonNull
  public final FormTextView formConsName;

  @NonNull
  public final FormTextView formConsNo;

  /**
   * This is a nested binding for the included title bar, so the title bar's own views are reached
   * through this object and have no fields here.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView tvPrintTip;

  private ActivityQrCodeBinding(@NonNull NestedScrollView rootView, @NonNull BLButton btnBill,
      @NonNull FormTextView formAddress, @NonNull FormTextView formConsName,
      @NonNull FormTextView formConsNo, @NonNull TitleBarBinding includeTitleBar,
      @NonNull ImageView qrCodeIv, @NonNull TextView tvPrintTip) {
    this.rootView = rootView;
    this.btnBill = btnBill;
    this.formAddress = formAddress;
    this.formConsName = formConsName;
    this.formConsNo = formConsNo;
    this.includeTitleBar = includeTitleBar;
    this.qrCodeIv = qrCodeIv;
    this.tvPrintTip = tvPrintTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, which is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params to the
    // inflated root; addView does the attaching. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that failed, which
    // skips the constructor and reaches the throw below. Lookups run in field order, so if both
    // form_address and qrCodeIv are absent, only form_address is reported.
    missingId: {
      id = R.id.btnBill;
      BLButton btnBill = ViewBindings.findChildViewById(rootView, id);
      if (btnBill == null) {
        break missingId;
      }

      id = R.id.form_address;
      FormTextView formAddress = ViewBindings.findChildViewById(rootView, id);
      if (formAddress == null) {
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

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to TitleBarBinding.bind,
      // which resolves the title bar's children inside it.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.tv_print_tip;
      TextView tvPrintTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTip == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a NestedScrollView; any other root type fails
      // here with ClassCastException.
      return new ActivityQrCodeBinding((NestedScrollView) rootView, btnBill, formAddress,
          formConsName, formConsNo, binding_includeTitleBar, qrCodeIv, tvPrintTip);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its full
    // resource name (package:type/entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
