/*
 * Wraps an item_flowtag layout whose root is itself a BLTextView and which has no named children,
 * so bind only checks for null and casts. The inflate overloads inflate the layout, attach it on
 * request and pass it to bind.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.R;
import com.noober.background.view.BLTextView;

public final class ItemFlowtagBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  private ItemFlowtagBinding(@NonNull BLTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flowtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowtagBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView". A root of any type
    // other than BLTextView gives a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFlowtagBinding((BLTextView) rootView);
  }
}
