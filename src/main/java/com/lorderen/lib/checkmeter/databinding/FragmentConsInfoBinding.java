/*
 * Binds the fragment_cons_info layout to typed view references: a charge button, seven
 * FormTextView rows, and a LinearLayout holding the buttons. Both inflate overloads inflate the
 * layout and then call bind. bind looks up each required child by ID in a fixed order and builds
 * the binding only when all nine are found. The first missing ID stops the lookups and throws a
 * NullPointerException that names that resource. The layout root must be a LinearLayout, and it is
 * stored twice: in the private root field and in the public rootView field.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.R;

public final class FragmentConsInfoBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as the public rootView field, because bind passes that one view
   * for both; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final FormTextView formAddress;

  @NonNull
  public final FormTextView formArrearsMoney;

  @NonNull
  public final FormTextView formBalance;

  @NonNull
  public final FormTextView formConsName;

  @NonNull
  public final FormTextView formConsNo;

  @NonNull
  public final FormTextView formPayStatus;

  @NonNull
  public final FormTextView formPhone;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Holds the layout's own root view, not a child found by ID, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentConsInfoBinding(@NonNull LinearLayout root, @NonNull Button btnCharge,
      @NonNull FormTextView formAddress, @NonNull FormTextView formArrearsMoney,
      @NonNull FormTextView formBalance, @NonNull FormTextView formConsName,
      @NonNull FormTextView formConsNo, @NonNull FormTextView formPayStatus,
      @NonNull FormTextView formPhone, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.btnCharge = btnCharge;
    this.formAddress = formAddress;
    this.formArrearsMoney = formArrearsMoney;
    this.formBalance = formBalance;
    this.formConsName = formConsName;
    this.formConsNo = formConsNo;
    this.formPayStatus = formPayStatus;
    this.formPhone = formPhone;
    this.llBtns = llBtns;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated layout root rather than the parent, which
    // lets bind receive that root. Attaching is then done by hand with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cons_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsInfoBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the code after the labeled block can report the lookup that
    // failed. For example, if form_balance is absent, the first three lookups succeed, id is left
    // at R.id.form_balance, and the exception names that entry.
    int id;
    missingId: {
      id = R.id.btn_charge;
      // ViewBindings.findChildViewById searches the children under rootView and returns null when
      // no view has the ID, which sends control to the error path.
      Button btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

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

      id = R.id.form_pay_status;
      FormTextView formPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (formPayStatus == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormTextView formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; the same view
      // is also passed as the root argument below.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new FragmentConsInfoBinding((LinearLayout) rootView, btnCharge, formAddress,
          formArrearsMoney, formBalance, formConsName, formConsNo, formPayStatus, formPhone, llBtns,
          rootView_);
    }
    // Reached only through a break, so id names a view that was not found; getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
