/*
 * Holds typed references to the charge list layout: a SmartRefreshListView, a title bar include,
 * an ImageView and three TextViews. Both inflate overloads hand an unattached root to bind, which
 * resolves the six ids in a fixed order and constructs the instance only when each is present. A
 * missing view makes bind throw with that id's resource name.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.charge.R;

public final class ActivityChargeListBinding implements ViewBinding {
  /**
   * Layout root passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshListView chargeList;

  /**
   * Nested binding built from the included title bar's root view.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvDateOp;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOrder;

  private ActivityChargeListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshListView chargeList, @NonNull TitleBarBinding includeTitleBar,
      @NonNull ImageView ivOrder, @NonNull TextView tvDateOp, @NonNull TextView tvFilter,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.chargeList = chargeList;
    this.includeTitleBar = includeTitleBar;
    this.ivOrder = ivOrder;
    this.tvDateOp = tvDateOp;
    this.tvFilter = tvFilter;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's top element are ignored until the caller
   * adds the root to a container.
   */
  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root; attaching would return
    // the parent, and bind would search it instead.
    View root = inflater.inflate(R.layout.activity_charge_list, parent, false);
    // A null parent works only with attachToParent false; true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // charge_list is searched first, so its absence is reported ahead of any other missing view.
      id = R.id.charge_list;
      SmartRefreshListView chargeList = ViewBindings.findChildViewById(rootView, id);
      if (chargeList == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Bound right after its lookup, before ivOrder and the three TextViews are searched.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tvDateOp;
      TextView tvDateOp = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOp == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityChargeListBinding((LinearLayout) rootView, chargeList,
          binding_includeTitleBar, ivOrder, tvDateOp, tvFilter, tvOrder);
    }
    // For example, if ivOrder and tvOrder are both absent, id holds R.id.ivOrder at the break, so
    // the message ends in "id/ivOrder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
