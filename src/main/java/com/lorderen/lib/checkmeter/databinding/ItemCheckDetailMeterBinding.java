/*
 * Binds the item_check_detail_meter layout, a LinearLayout root holding six FormTextView rows and
 * one ImageView. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * the children up in a fixed order: cons number, meter status, reader name, this read, use amount,
 * use status, then the image. It constructs the binding only when every one is found. At the first
 * missing ID it stops and throws a NullPointerException naming that resource, so later IDs are
 * never checked.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.R;

public final class ItemCheckDetailMeterBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts it from the view it receives rather than
   * finding it by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextView formConsNo;

  @NonNull
  public final FormTextView formMeterStatus;

  @NonNull
  public final FormTextView formReaderName;

  @NonNull
  public final FormTextView formThisRead;

  @NonNull
  public final FormTextView formUseAmount;

  @NonNull
  public final FormTextView formUseStatus;

  /**
   * Looked up last, so it is reported only when all six form rows are present.
   */
  @NonNull
  public final ImageView ivRead;

  private ItemCheckDetailMeterBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextView formConsNo, @NonNull FormTextView formMeterStatus,
      @NonNull FormTextView formReaderName, @NonNull FormTextView formThisRead,
      @NonNull FormTextView formUseAmount, @NonNull FormTextView formUseStatus,
      @NonNull ImageView ivRead) {
    this.rootView = rootView;
    this.formConsNo = formConsNo;
    this.formMeterStatus = formMeterStatus;
    this.formReaderName = formReaderName;
    this.formThisRead = formThisRead;
    this.formUseAmount = formUseAmount;
    this.formUseStatus = formUseStatus;
    this.ivRead = ivRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDetailMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDetailMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this item's root instead of the parent, and that root
    // is what bind needs. Attaching then happens through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_check_detail_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDetailMeterBinding bind(@NonNull View rootView) {
    // id tracks the ID being tried. For example, if form_reader_name is absent, the first two
    // lookups pass, id is left at R.id.form_reader_name, and the exception names it.
    int id;
    missingId: {
      id = R.id.form_cons_no;
      FormTextView formConsNo = ViewBindings.findChildViewById(rootView, id);
      if (formConsNo == null) {
        break missingId;
      }

      id = R.id.form_meter_status;
      FormTextView formMeterStatus = ViewBindings.findChildViewById(rootView, id);
      if (formMeterStatus == null) {
        break missingId;
      }

      id = R.id.form_reader_name;
      FormTextView formReaderName = ViewBindings.findChildViewById(rootView, id);
      if (formReaderName == null) {
        break missingId;
      }

      id = R.id.form_this_read;
      FormTextView formThisRead = ViewBindings.findChildViewById(rootView, id);
      if (formThisRead == null) {
        break missingId;
      }

      id = R.id.form_use_amount;
      FormTextView formUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (formUseAmount == null) {
        break missingId;
      }

      id = R.id.form_use_status;
      FormTextView formUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (formUseStatus == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCheckDetailMeterBinding((LinearLayout) rootView, formConsNo, formMeterStatus,
          formReaderName, formThisRead, formUseAmount, formUseStatus, ivRead);
    }
    // getResourceName expands the failing int ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
