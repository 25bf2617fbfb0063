/*
 * Binds an upload list row: a LinearLayout root that also serves as the content field, holding a
 * delete ImageView, a CheckBox and a TextView. bind looks up the three children in the order
 * btn_delete, checkbox, tv_cons_no and stops at the first missing one. The inflate overloads
 * inflate the row layout and then always go through bind, so the same checks apply however the
 * binding is made.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;

public final class ItemMeterReadUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvConsNo;

  private ItemMeterReadUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull CheckBox checkbox, @NonNull LinearLayout content, @NonNull TextView tvConsNo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.checkbox = checkbox;
    this.content = content;
    this.tvConsNo = tvConsNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterReadUploadBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and lands on the throw, where id is the last ID
    // tried; with checkbox missing, the message reports the resource name of R.id.checkbox.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root layout itself is the "content" view
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.tv_cons_no;
      TextView tvConsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsNo == null) {
        break missingId;
      }

      return new ItemMeterReadUploadBinding((LinearLayout) rootView, btnDelete, checkbox, content,
          tvConsNo);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMeterReadUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterReadUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added to parent here rather than by the inflater, so a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_meter_read_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
