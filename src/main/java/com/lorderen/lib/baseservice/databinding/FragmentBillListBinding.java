/*
 * Gives typed access to the views of the fragment_bill_list layout, whose top view is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind finds three children by id: the
 * SmartRefreshListView bill list, the pay button and the select-all CheckBox. It returns a binding
 * only if all three are found; otherwise it throws and names the first id that failed.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.noober.background.view.BLButton;

public final class FragmentBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshListView billList;

  @NonNull
  public final BLButton btnPay;

  @NonNull
  public final CheckBox cbSelectAll;

  private FragmentBillListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshListView billList, @NonNull BLButton btnPay,
      @NonNull CheckBox cbSelectAll) {
    this.rootView = rootView;
    this.billList = billList;
    this.btnPay = btnPay;
    this.cbSelectAll = cbSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params before addView attaches the
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id holding the failing id. The order is bill_list, btnPay,
    // cbSelectAll, so only the earliest missing view is named.
    missingId: {
      id = R.id.bill_list;
      SmartRefreshListView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      id = R.id.btnPay;
      BLButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentBillListBinding((LinearLayout) rootView, billList, btnPay, cbSelectAll);
    }
    // Reached only after a break. getResourceName converts the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
