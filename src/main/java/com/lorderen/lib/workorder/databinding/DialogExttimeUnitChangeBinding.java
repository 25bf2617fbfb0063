/*
 * Connects the time-unit change dialog layout to a confirm button and a TagFlowLayout. inflate
 * loads the layout and passes its root to bind. bind checks both views by id before building the
 * binding. Unlike the other bindings here, the root is a BLLinearLayout, and getRoot returns that
 * type.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.workorder.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogExttimeUnitChangeBinding implements ViewBinding {
  /**
   * Typed as BLLinearLayout, so a layout whose root is a plain LinearLayout would fail the cast in
   * bind.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final TagFlowLayout flowlayoutTimeUnit;

  private DialogExttimeUnitChangeBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton btnConfirm, @NonNull TagFlowLayout flowlayoutTimeUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flowlayoutTimeUnit = flowlayoutTimeUnit;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExttimeUnitChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params unless attachToParent asks for addView; the layout root
   * is always what bind receives.
   */
  @NonNull
  public static DialogExttimeUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exttime_unit_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExttimeUnitChangeBinding bind(@NonNull View rootView) {
    int id;
    // A break goes to the throw after this block. btnConfirm is checked first, so it is the one
    // reported if both views are missing.
    missingId: {
      id = R.id.btnConfirm;
      BLButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flowlayoutTimeUnit;
      TagFlowLayout flowlayoutTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutTimeUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a BLLinearLayout.
      return new DialogExttimeUnitChangeBinding((BLLinearLayout) rootView, btnConfirm,
          flowlayoutTimeUnit);
    }
    // Turns the failing id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
