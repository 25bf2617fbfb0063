/*
 * Wraps a layout that exposes no child views, only its LinearLayout root. bind checks the root for
 * null and casts it, and both inflate overloads inflate the title layout and pass the result to
 * bind.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.checkmeter.R;

import java.util.Objects;

public final class LayoutBillPartTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBillPartTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillPartTitleBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and yield a binding whose getRoot
    // returns null.
    Objects.requireNonNull(rootView, "rootView");
    return new LayoutBillPartTitleBinding((LinearLayout) rootView);
  }

  @NonNull
  public static LayoutBillPartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillPartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_bill_part_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
