/*
 * Wraps a layout whose root is itself a MeterReadFormLayout, so rootView and meterReadForm hold
 * the same object and bind performs no child lookups. The inflate overloads build the view and
 * hand it to bind, which only checks for null and casts.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.widget.MeterReadFormLayout;

import java.util.Objects;

public final class ItemMeterReadDetailInfoBinding implements ViewBinding {
  @NonNull
  private final MeterReadFormLayout rootView;

  @NonNull
  public final MeterReadFormLayout meterReadForm;

  private ItemMeterReadDetailInfoBinding(@NonNull MeterReadFormLayout rootView,
      @NonNull MeterReadFormLayout meterReadForm) {
    this.rootView = rootView;
    this.meterReadForm = meterReadForm;
  }

  @Override
  @NonNull
  public MeterReadFormLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterReadDetailInfoBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView; a root of
    // another type fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    MeterReadFormLayout meterReadForm = ((MeterReadFormLayout) rootView);
    return new ItemMeterReadDetailInfoBinding((MeterReadFormLayout) rootView, meterReadForm);
  }

  @NonNull
  public static ItemMeterReadDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterReadDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_meter_read_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
