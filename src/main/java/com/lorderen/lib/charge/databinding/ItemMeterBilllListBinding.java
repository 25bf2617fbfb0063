/*
 * Holds one inflated item_meter_billl_list view tree and exposes its root and five child views as
 * final fields, so callers reach them without further lookups. The two inflate overloads build the
 * tree and pass its root to bind. bind resolves every child by id in a fixed order and either
 * returns a finished binding or throws on the first view it cannot find. Once built, an instance
 * never changes.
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

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.charge.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemMeterBilllListBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final FormTextView tvLastNumber;

  @NonNull
  public final TextView tvMeterNo;

  @NonNull
  public final FormTextView tvThisNumber;

  @NonNull
  public final FormTextView tvThisPq;

  @NonNull
  public final FormTextView tvThisReadDate;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * exactly once and is never null.
   */
  private ItemMeterBilllListBinding(@NonNull BLLinearLayout rootView,
      @NonNull FormTextView tvLastNumber, @NonNull TextView tvMeterNo,
      @NonNull FormTextView tvThisNumber, @NonNull FormTextView tvThisPq,
      @NonNull FormTextView tvThisReadDate) {
    this.rootView = rootView;
    this.tvLastNumber = tvLastNumber;
    this.tvMeterNo = tvMeterNo;
    this.tvThisNumber = tvThisNumber;
    this.tvThisPq = tvThisPq;
    this.tvThisReadDate = tvThisReadDate;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterBilllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterBilllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though the inflater is told not to attach, so it can still create
    // layout params for the root; attaching is done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_meter_billl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterBilllListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_last_number;
      FormTextView tvLastNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNumber == null) {
        break missingId;
      }

      id = R.id.tv_meter_no;
      TextView tvMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_this_number;
      FormTextView tvThisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThisNumber == null) {
        break missingId;
      }

      id = R.id.tv_this_pq;
      FormTextView tvThisPq = ViewBindings.findChildViewById(rootView, id);
      if (tvThisPq == null) {
        break missingId;
      }

      id = R.id.tv_this_read_date;
      FormTextView tvThisReadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvThisReadDate == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a BLLinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMeterBilllListBinding((BLLinearLayout) rootView, tvLastNumber, tvMeterNo,
          tvThisNumber, tvThisPq, tvThisReadDate);
    }
    // This is reached only through a break, so id holds the first missing view in lookup order.
    // For example, if only tv_meter_no is absent, the message ends with its full resource name in
    // the form package:id/tv_meter_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
