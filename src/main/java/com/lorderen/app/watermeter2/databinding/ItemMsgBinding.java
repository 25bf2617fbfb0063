/*
 * Gives typed access to the item_msg layout: title, content, remark, time and type labels plus an
 * unread marker view under a BLLinearLayout root. inflate creates the tree and hands its root to
 * bind, which searches the six children by ID in a fixed order. The first absent ID stops the
 * search and is reported in a NullPointerException. Otherwise all six views and the root go to the
 * private constructor and are kept in final fields.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgRemark;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final BLTextView tvMsgType;

  @NonNull
  public final BLView vMsgUnread;

  /**
   * Private, so every instance has passed the checks in bind and holds only non-null views.
   */
  private ItemMsgBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgRemark, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle,
      @NonNull BLTextView tvMsgType, @NonNull BLView vMsgUnread) {
    this.rootView = rootView;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgRemark = tvMsgRemark;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvMsgType = tvMsgType;
    this.vMsgUnread = vMsgUnread;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress. For example, if tv_msg_time is missing, content and remark
    // have already been found, id equals R.id.tv_msg_time at the break, and title, type and unread
    // are never searched.
    missingId: {
      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_remark;
      TextView tvMsgRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRemark == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      BLTextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.v_msg_unread;
      BLView vMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (vMsgUnread == null) {
        break missingId;
      }

      // The cast to BLLinearLayout is checked only here, after all lookups, so a wrong root type
      // surfaces as a ClassCastException rather than the missing-ID error.
      return new ItemMsgBinding((BLLinearLayout) rootView, tvMsgContent, tvMsgRemark, tvMsgTime,
          tvMsgTitle, tvMsgType, vMsgUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
