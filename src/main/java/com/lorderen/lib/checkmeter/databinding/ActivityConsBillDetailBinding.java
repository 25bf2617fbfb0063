/*
 * Gives typed access to the views of the activity_cons_bill_detail layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which builds the view tree and passes it
 * to bind, or they call bind directly on a tree they already have. bind looks up each required
 * child by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. Because of this, a returned binding has every field set. The title bar is kept as its own
 * nested binding rather than as a plain view.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLLinearLayout;

public final class ActivityConsBillDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for the included title bar, built by TitleBarBinding.bind from the included
   * view, not the raw view itself.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final BLLinearLayout layoutBillDetail;

  @NonNull
  public final LinearLayout layoutBillDetailContent;

  @NonNull
  public final BLLinearLayout layoutBillPart;

  @NonNull
  public final BLLinearLayout layoutMeterReadInfo;

  @NonNull
  public final LinearLayout layoutMeterReadInfoContent;

  /**
   * The same object as rootView, because bind casts the layout root instead of looking up a child
   * with this ID.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this only after every
   * lookup has succeeded.
   */
  private ActivityConsBillDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull BLLinearLayout layoutBillDetail,
      @NonNull LinearLayout layoutBillDetailContent, @NonNull BLLinearLayout layoutBillPart,
      @NonNull BLLinearLayout layoutMeterReadInfo, @NonNull LinearLayout layoutMeterReadInfoContent,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.layoutBillDetail = layoutBillDetail;
    this.layoutBillDetailContent = layoutBillDetailContent;
    this.layoutBillPart = layoutBillPart;
    this.layoutMeterReadInfo = layoutMeterReadInfo;
    this.layoutMeterReadInfoContent = layoutMeterReadInfoContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without adding
    // the view, so bind always receives the layout's own root. When attachToParent is true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_cons_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsBillDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included view is handed to TitleBarBinding.bind here, before the remaining IDs are
      // checked.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.layout_bill_detail;
      BLLinearLayout layoutBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillDetail == null) {
        break missingId;
      }

      id = R.id.layout_bill_detail_content;
      LinearLayout layoutBillDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillDetailContent == null) {
        break missingId;
      }

      id = R.id.layout_bill_part;
      BLLinearLayout layoutBillPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillPart == null) {
        break missingId;
      }

      id = R.id.layout_meter_read_info;
      BLLinearLayout layoutMeterReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeterReadInfo == null) {
        break missingId;
      }

      id = R.id.layout_meter_read_info_content;
      LinearLayout layoutMeterReadInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeterReadInfoContent == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a NestedScrollView throws
      // ClassCastException here, after all six lookups have passed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ActivityConsBillDetailBinding((NestedScrollView) rootView, binding_includeTitleBar,
          layoutBillDetail, layoutBillDetailContent, layoutBillPart, layoutMeterReadInfo,
          layoutMeterReadInfoContent, scrollView);
    }
    // id still holds the ID whose lookup failed. For example, if layout_bill_part is absent, the
    // three earlier IDs have passed, and the message names layout_bill_part in getResourceName's
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
