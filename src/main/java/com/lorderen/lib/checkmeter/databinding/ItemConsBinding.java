/*
 * Wraps the item_cons layout, a BLLinearLayout root holding seven child views, and exposes each
 * child as a final field so callers skip repeated lookups. Both inflate overloads read the layout
 * and pass the new root to bind. bind finds every child by ID and hands them to the private
 * constructor. bind can also wrap a view that was inflated elsewhere. No state is kept beyond
 * references fixed at construction.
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

public final class ItemConsBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final FormTextView formAddress;

  @NonNull
  public final FormTextView formArrearsMoney;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNo;

  private ItemConsBinding(@NonNull BLLinearLayout rootView, @NonNull FormTextView formAddress,
      @NonNull FormTextView formArrearsMoney, @NonNull ImageView imageType,
      @NonNull ImageView ivHead, @NonNull TextView tvPrint, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNo) {
    this.rootView = rootView;
    this.formAddress = formAddress;
    this.formArrearsMoney = formArrearsMoney;
    this.imageType = imageType;
    this.ivHead = ivHead;
    this.tvPrint = tvPrint;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is wanted. The root
    // still takes layout params from parent, and inflate returns the layout root rather than the
    // parent. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    // The id variable holds the ID last looked up, so a break leaves it naming the first absent
    // view in the order checked here. For example, if form_address exists but form_arrears_money
    // does not, the message names form_arrears_money.
    missingId: {
      id = R.id.form_address;
      FormTextView formAddress = ViewBindings.findChildViewById(rootView, id);
      if (formAddress == null) {
        break missingId;
      }

      id = R.id.form_arrears_money;
      FormTextView formArrearsMoney = ViewBindings.findChildViewById(rootView, id);
      if (formArrearsMoney == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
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

      // The cast needs the root given to bind to be a BLLinearLayout; it runs only after all seven
      // children were found.
      return new ItemConsBinding((BLLinearLayout) rootView, formAddress, formArrearsMoney,
          imageType, ivHead, tvPrint, tvUserName, tvUserNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
