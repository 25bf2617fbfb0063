/*
 * Binds the activity_pay_detaill_list layout. inflate builds the views, and bind collects the
 * title bar include, the time row, the pay list, the SmartRefreshLayout and the year text into one
 * immutable holder. Each field is set once in the private constructor, so a binding can only come
 * from bind or inflate. A missing child stops construction with an exception.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPayDetaillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TitleBarBinding made from the included view, not the included view itself.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvYear;

  private ActivityPayDetaillListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull LinearLayout llTime,
      @NonNull RecyclerView payList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.llTime = llTime;
    this.payList = payList;
    this.refreshLayout = refreshLayout;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view tree; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityPayDetaillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDetaillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent without attaching it;
    // attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_pay_detaill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDetaillListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Runs only once the include was found; the title bar's own children are bound by
      // TitleBarBinding.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pay_list;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the resource name reported on failure ends in
      // id/refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast assumes the layout root is a LinearLayout.
      return new ActivityPayDetaillListBinding((LinearLayout) rootView, binding_includeTitleBar,
          llTime, payList, refreshLayout, tvYear);
    }
    // id still holds its last assigned value, which is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
