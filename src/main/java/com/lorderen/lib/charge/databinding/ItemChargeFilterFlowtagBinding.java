/*
 * Wraps a layout whose whole content is one TextView, used as a tag item; with no child views to
 * find, bind only rejects null and casts the root to TextView.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.charge.R;

public final class ItemChargeFilterFlowtagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChargeFilterFlowtagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeFilterFlowtagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeFilterFlowtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge_filter_flowtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeFilterFlowtagBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, since there are no id lookups to fail first; a null
    // root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ItemChargeFilterFlowtagBinding((TextView) rootView);
  }
}
