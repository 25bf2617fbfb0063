/*
 * Binds the check bill detail layout to a holder with two views: a `DetailListView` and the
 * included title bar, wrapped in its own `TitleBarBinding`. Both `inflate` overloads build the
 * tree from `activity_check_bill_detail` and finish through `bind`. `bind` either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.lorderen.lib.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.DetailListView;
import com.lorderen.lib.check.R;

public final class ActivityCheckBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailListView billDetailList;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityCheckBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DetailListView billDetailList, @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.billDetailList = billDetailList;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a non-null parent only lends
    // layout params until the `addView` below.
    View root = inflater.inflate(R.layout.activity_check_bill_detail, parent, false);
    // Here `parent` must be non-null, since it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBillDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // `id` is reassigned before every lookup, so after a break it holds the id that failed. The
    // detail list is checked before the title bar.
    missingId: {
      id = R.id.bill_detail_list;
      DetailListView billDetailList = ViewBindings.findChildViewById(rootView, id);
      if (billDetailList == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The layout root must be a `LinearLayout` for this cast to succeed.
      return new ActivityCheckBillDetailBinding((LinearLayout) rootView, billDetailList,
          binding_includeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
