/*
 * Holds typed references to every view of the bill detail layout that callers use, so they avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * resolves each required child id in a fixed order and constructs the instance only when all are
 * found. If any is absent it throws, naming the first missing id.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.charge.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot: this is the view handed to bind itself, not the rootView field below,
   * which is a child found by the root_view id.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView billDetailList;

  @NonNull
  public final BLTextView btnAdjust;

  @NonNull
  public final BLTextView btnCharge;

  /**
   * Nested binding for the included title bar; its child views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityBillDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView billDetailList, @NonNull BLTextView btnAdjust,
      @NonNull BLTextView btnCharge, @NonNull TitleBarBinding includeTitleBar,
      @NonNull LinearLayout lyBottom, @NonNull BLLinearLayout rootView, @NonNull TextView tvState,
      @NonNull TextView tvTitleName, @NonNull TextView tvTotalAmount) {
    this.rootLayout = rootLayout;
    this.billDetailList = billDetailList;
    this.btnAdjust = btnAdjust;
    this.btnCharge = btnCharge;
    this.includeTitleBar = includeTitleBar;
    this.lyBottom = lyBottom;
    this.rootView = rootView;
    this.tvState = tvState;
    this.tvTitleName = tvTitleName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element are dropped and the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: with attachToRoot true the inflater would return the parent rather
    // than the new root, and bind would search the wrong view. Passing the parent still builds
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one is
      // reported.
      id = R.id.bill_detail_list;
      RecyclerView billDetailList = ViewBindings.findChildViewById(rootView, id);
      if (billDetailList == null) {
        break missingId;
      }

      id = R.id.btnAdjust;
      BLTextView btnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjust == null) {
        break missingId;
      }

      id = R.id.btnCharge;
      BLTextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The include root is bound here, before the ids after it are searched.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.root_view;
      BLLinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityBillDetailBinding((LinearLayout) rootView, billDetailList, btnAdjust,
          btnCharge, binding_includeTitleBar, lyBottom, rootView1, tvState, tvTitleName,
          tvTotalAmount);
    }
    // getResourceName gives "package:type/entry"; for example, if tvState is absent, id still
    // holds R.id.tvState and the message ends in "id/tvState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
