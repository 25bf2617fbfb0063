/*
 * Wraps the item_meter_book_list layout, a BLLinearLayout root with a single TextView, and exposes
 * that view as a final field. The inflate overloads pass the inflated root to bind. bind looks up
 * the one child by ID and either builds the binding or throws, naming that ID.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemMeterBookListBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvMeterBookName;

  private ItemMeterBookListBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView tvMeterBookName) {
    this.rootView = rootView;
    this.tvMeterBookName = tvMeterBookName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value the layout root, while parent supplies layout
    // params. The manual addView below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_meter_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterBookListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    // With only one lookup, id always names tv_meter_book_name when the block is left early.
    missingId: {
      id = R.id.tv_meter_book_name;
      TextView tvMeterBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterBookName == null) {
        break missingId;
      }

      // The cast needs the root to be a BLLinearLayout.
      return new ItemMeterBookListBinding((BLLinearLayout) rootView, tvMeterBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
