/*
 * Holds typed references to the views of one customer row inside an inspection plan. The inflate
 * overloads build the row layout and hand the root to bind. bind resolves the records button and
 * five text views one by one and builds the holder only after every lookup succeeds. If any lookup
 * fails, the method stops there and throws with that view's resource name.
 */
package com.lorderen.lib.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.check.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ItemCheckPlanConsBinding implements ViewBinding {
  /**
   * Row container returned from getRoot, kept as the concrete layout type.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnRecords;

  @NonNull
  public final TextView tvCheckConsAddress;

  @NonNull
  public final TextView tvCheckConsBuild;

  @NonNull
  public final TextView tvCheckConsMobile;

  @NonNull
  public final TextView tvCheckConsName;

  @NonNull
  public final TextView tvCheckConsState;

  /**
   * Reachable only through bind, so every field is set to a view that was actually found.
   */
  private ItemCheckPlanConsBinding(@NonNull BLLinearLayout rootView, @NonNull BLButton btnRecords,
      @NonNull TextView tvCheckConsAddress, @NonNull TextView tvCheckConsBuild,
      @NonNull TextView tvCheckConsMobile, @NonNull TextView tvCheckConsName,
      @NonNull TextView tvCheckConsState) {
    this.rootView = rootView;
    this.btnRecords = btnRecords;
    this.tvCheckConsAddress = tvCheckConsAddress;
    this.tvCheckConsBuild = tvCheckConsBuild;
    this.tvCheckConsMobile = tvCheckConsMobile;
    this.tvCheckConsName = tvCheckConsName;
    this.tvCheckConsState = tvCheckConsState;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPlanConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPlanConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only on request. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_check_plan_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPlanConsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so on break it holds the id of the first missing view,
    // starting with the records button.
    missingId: {
      id = R.id.btn_records;
      BLButton btnRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnRecords == null) {
        break missingId;
      }

      id = R.id.tv_check_cons_address;
      TextView tvCheckConsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConsAddress == null) {
        break missingId;
      }

      id = R.id.tv_check_cons_build;
      TextView tvCheckConsBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConsBuild == null) {
        break missingId;
      }

      id = R.id.tv_check_cons_mobile;
      TextView tvCheckConsMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConsMobile == null) {
        break missingId;
      }

      id = R.id.tv_check_cons_name;
      TextView tvCheckConsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConsName == null) {
        break missingId;
      }

      id = R.id.tv_check_cons_state;
      TextView tvCheckConsState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConsState == null) {
        break missingId;
      }

      // All six children were found; the root must be a BLLinearLayout or the cast throws.
      return new ItemCheckPlanConsBinding((BLLinearLayout) rootView, btnRecords, tvCheckConsAddress,
          tvCheckConsBuild, tvCheckConsMobile, tvCheckConsName, tvCheckConsState);
    }
    // The resource name, not the raw integer, goes into the exception text so the failing id can
    // be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
