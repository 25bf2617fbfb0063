/*
 * Wraps one inflated item_payment_details view tree and keeps its root and five TextViews in final
 * fields. Data flows one way: an inflate overload builds the tree, and bind finds each required
 * child by id. bind returns a binding only when every child exists and otherwise throws, so a
 * caller never gets a partly filled instance.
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
import com.noober.background.view.BLLinearLayout;

public final class ItemPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvCons;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayChannel;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  /**
   * This is private, so bind is the only way to build an instance, and it passes only views it has
   * already checked for null.
   */
  private ItemPaymentDetailsBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvCons,
      @NonNull TextView tvMoney, @NonNull TextView tvPayChannel, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.tvCons = tvCons;
    this.tvMoney = tvMoney;
    this.tvPayChannel = tvPayChannel;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that it can create layout params for the root.
    // Attaching happens separately through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookups run in declaration order. When several views are missing, only the first one,
      // tv_cons before tv_money and so on, is named in the exception.
      id = R.id.tv_cons;
      TextView tvCons = ViewBindings.findChildViewById(rootView, id);
      if (tvCons == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_channel;
      TextView tvPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout, or this cast throws ClassCastException.
      return new ItemPaymentDetailsBinding((BLLinearLayout) rootView, tvCons, tvMoney, tvPayChannel,
          tvPayStatus, tvPayTime);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
