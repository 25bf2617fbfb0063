/*
 * Wraps the item_meter layout, a BLLinearLayout root holding three FormTextViews, an ImageView, a
 * BLTextView and two TextViews, and exposes each child as a final field. Both inflate overloads
 * read the layout and pass its root to bind. bind finds every child by ID and either returns a
 * binding built through the private constructor or throws, naming the first absent ID. The
 * references are final, so one binding always refers to the same view tree.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemMeterBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as BLLinearLayout, so callers need no cast.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final FormTextView formAddress;

  @NonNull
  public final FormTextView formLastTime;

  @NonNull
  public final FormTextView formMeterNo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final BLTextView tvReadStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNo;

  private ItemMeterBinding(@NonNull BLLinearLayout rootView, @NonNull FormTextView formAddress,
      @NonNull FormTextView formLastTime, @NonNull FormTextView formMeterNo,
      @NonNull ImageView ivHead, @NonNull BLTextView tvReadStatus, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNo) {
    this.rootView = rootView;
    this.formAddress = formAddress;
    this.formLastTime = formLastTime;
    this.formMeterNo = formMeterNo;
    this.ivHead = ivHead;
    this.tvReadStatus = tvReadStatus;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false so that it returns the layout root instead of
    // parent, while parent still shapes the layout params. The manual addView below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    // The IDs are checked in the order written, and id is overwritten before each lookup. After a
    // break it holds the first ID not found. For example, if form_meter_no is absent, neither
    // iv_head nor any later view is searched.
    missingId: {
      id = R.id.form_address;
      FormTextView formAddress = ViewBindings.findChildViewById(rootView, id);
      if (formAddress == null) {
        break missingId;
      }

      id = R.id.form_last_time;
      FormTextView formLastTime = ViewBindings.findChildViewById(rootView, id);
      if (formLastTime == null) {
        break missingId;
      }

      id = R.id.form_meter_no;
      FormTextView formMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (formMeterNo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      // findChildViewById returns the declared type through a generic cast, so a view with this ID
      // that is not a BLTextView fails at this assignment rather than at the null check.
      BLTextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userNo;
      TextView tvUserNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNo == null) {
        break missingId;
      }

      // The cast needs a BLLinearLayout root; it runs only after all seven children were found.
      return new ItemMeterBinding((BLLinearLayout) rootView, formAddress, formLastTime, formMeterNo,
          ivHead, tvReadStatus, tvUserName, tvUserNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
