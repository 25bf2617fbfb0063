/*
 * Binds one list item layout whose LinearLayout root holds two FormTextView rows and a TextView,
 * and exposes them as final fields. Callers either use one of the inflate overloads, which always
 * end in bind, or pass an already inflated root to bind. bind looks up every child by ID and
 * throws an exception naming the first one missing, so a binding it returns never holds a null
 * view.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.R;

public final class ItemMeterCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextView formConsNo;

  @NonNull
  public final FormTextView formReadTime;

  @NonNull
  public final TextView tvUserName;

  private ItemMeterCheckBinding(@NonNull LinearLayout rootView, @NonNull FormTextView formConsNo,
      @NonNull FormTextView formReadTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.formConsNo = formConsNo;
    this.formReadTime = formReadTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below. Because id still holds the
    // ID last tried, a layout that has form_cons_no but lacks form_read_time produces a message
    // naming form_read_time.
    missingId: {
      id = R.id.form_cons_no;
      FormTextView formConsNo = ViewBindings.findChildViewById(rootView, id);
      if (formConsNo == null) {
        break missingId;
      }

      id = R.id.form_read_time;
      FormTextView formReadTime = ViewBindings.findChildViewById(rootView, id);
      if (formReadTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemMeterCheckBinding((LinearLayout) rootView, formConsNo, formReadTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMeterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater adding the view; adding
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meter_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
