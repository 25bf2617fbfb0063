/*
 * Wraps the inflated activity_statistics layout and exposes its title bar, list, refresh container
 * and three text views as final, non-null fields. Callers get an instance either by inflating
 * through one of the two inflate overloads or by handing an existing view to bind, and both routes
 * end in bind. bind looks up every child by id and calls the private constructor only when all six
 * are found. A binding therefore always matches the view tree it was built from.
 */
package com.lorderen.lib.checkmeter.databinding;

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
import com.lorderen.lib.checkmeter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The private constructor only stores references, so bind is the single place where view presence
 * is checked.
 */
public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTotalMrReading;

  @NonNull
  public final TextView tvTotalPlan;

  @NonNull
  public final TextView tvTotalProgress;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTotalMrReading,
      @NonNull TextView tvTotalPlan, @NonNull TextView tvTotalProgress) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotalMrReading = tvTotalMrReading;
    this.tvTotalPlan = tvTotalPlan;
    this.tvTotalProgress = tvTotalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is always passed to the inflater as false, so the parent only supplies layout
   * parameters and the view is added by hand afterwards. Passing true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so when a lookup returns null the break leaves id
   * holding that view's id. When several views are absent, the first one in this order is the one
   * reported.
   */
  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included title bar is looked up as a plain View and handed to TitleBarBinding.bind, so
      // its inner views are reached through includeTitleBar rather than through fields here.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_total_mr_reading;
      TextView tvTotalMrReading = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMrReading == null) {
        break missingId;
      }

      id = R.id.tv_total_plan;
      TextView tvTotalPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPlan == null) {
        break missingId;
      }

      id = R.id.tv_total_progress;
      TextView tvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException even when every child was found.
      return new ActivityStatisticsBinding((LinearLayout) rootView, binding_includeTitleBar,
          recyclerview, smartRefreshLayout, tvTotalMrReading, tvTotalPlan, tvTotalProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
