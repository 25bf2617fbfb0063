/*
 * Binds the activity_walkpay_bill_detail layout: a NestedScrollView, a DetailListView of bill
 * fields, the title bar include, and two RecyclerViews for meter bills and price parts. bind finds
 * each child in order, turns the include into a TitleBarBinding, and builds the holder only when
 * all five are present. inflate always ends in bind.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.DetailListView;
import com.lorderen.lib.charge.R;

public final class ActivityWalkpayBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NestedScrollView, so the layout must declare that class for this id or the assignment
   * in bind fails.
   */
  @NonNull
  public final NestedScrollView billDetailLayout;

  @NonNull
  public final DetailListView billDetailList;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView meterBillList;

  @NonNull
  public final RecyclerView pricePartList;

  private ActivityWalkpayBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView billDetailLayout, @NonNull DetailListView billDetailList,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView meterBillList,
      @NonNull RecyclerView pricePartList) {
    this.rootView = rootView;
    this.billDetailLayout = billDetailLayout;
    this.billDetailList = billDetailList;
    this.includeTitleBar = includeTitleBar;
    this.meterBillList = meterBillList;
    this.pricePartList = pricePartList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent, ready for setContentView or to be added somewhere later.
   */
  @NonNull
  public static ActivityWalkpayBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkpayBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the flag is handled just below.
    View root = inflater.inflate(R.layout.activity_walkpay_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkpayBillDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Checked first, so if it is missing no later child is looked up or reported.
      id = R.id.bill_detail_layout;
      NestedScrollView billDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (billDetailLayout == null) {
        break missingId;
      }

      id = R.id.bill_detail_list;
      DetailListView billDetailList = ViewBindings.findChildViewById(rootView, id);
      if (billDetailList == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Built only once the include exists; the include's own children are resolved by
      // TitleBarBinding.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.meter_bill_list;
      RecyclerView meterBillList = ViewBindings.findChildViewById(rootView, id);
      if (meterBillList == null) {
        break missingId;
      }

      id = R.id.price_part_list;
      RecyclerView pricePartList = ViewBindings.findChildViewById(rootView, id);
      if (pricePartList == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast assumes the layout root is a LinearLayout, the type
      // getRoot returns.
      return new ActivityWalkpayBillDetailBinding((LinearLayout) rootView, billDetailLayout,
          billDetailList, binding_includeTitleBar, meterBillList, pricePartList);
    }
    // Example: with both RecyclerViews absent, the break happens at meter_bill_list, so id names
    // that resource and price_part_list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
