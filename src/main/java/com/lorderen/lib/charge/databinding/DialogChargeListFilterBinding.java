/*
 * Holds typed references to the views of the charge list filter dialog: a confirm button, three
 * tag flow layouts and two text views, under a BLLinearLayout root. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each view by id in a fixed order and builds
 * the instance only when all six are found. The first id that returns null ends the lookup and is
 * reported by its resource name in a NullPointerException, so a layout edit that drops one of
 * these ids fails at bind time.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.charge.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogChargeListFilterBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final TagFlowLayout flowlayoutDay;

  @NonNull
  public final TagFlowLayout flowlayoutMoney;

  @NonNull
  public final TagFlowLayout flowlayoutPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayChannel;

  private DialogChargeListFilterBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton btnConfirm, @NonNull TagFlowLayout flowlayoutDay,
      @NonNull TagFlowLayout flowlayoutMoney, @NonNull TagFlowLayout flowlayoutPay,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayChannel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flowlayoutDay = flowlayoutDay;
    this.flowlayoutMoney = flowlayoutMoney;
    this.flowlayoutPay = flowlayoutPay;
    this.tvPayAmount = tvPayAmount;
    this.tvPayChannel = tvPayChannel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params
    // during inflation; attaching happens below through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_charge_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeListFilterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so any break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btnConfirm;
      BLButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flowlayoutDay;
      TagFlowLayout flowlayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutDay == null) {
        break missingId;
      }

      id = R.id.flowlayoutMoney;
      TagFlowLayout flowlayoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutMoney == null) {
        break missingId;
      }

      id = R.id.flowlayoutPay;
      TagFlowLayout flowlayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutPay == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayChannel;
      TextView tvPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLLinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new DialogChargeListFilterBinding((BLLinearLayout) rootView, btnConfirm, flowlayoutDay,
          flowlayoutMoney, flowlayoutPay, tvPayAmount, tvPayChannel);
    }
    // Reached only through a break; if flowlayoutMoney were absent, id would be
    // R.id.flowlayoutMoney and its full resource name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
