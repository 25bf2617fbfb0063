/*
 * Binds the item_pumphouse row layout to a LinearLayout root, a RadioButton rbCheck and a TextView
 * tvName. bind finds both children, rb_check first, and only then builds the binding. The inflate
 * overloads create the view and delegate to bind.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.workorder.R;

public final class ItemPumphouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvName;

  private ItemPumphouseBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rbCheck = rbCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumphouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumphouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pumphouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumphouseBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception.
    int id;
    missingId: {
      // Order matters only for the error: with both children missing, the exception names
      // rb_check, because the first failed lookup ends the block.
      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPumphouseBinding((LinearLayout) rootView, rbCheck, tvName);
    }
    // Reached only through a break, so id is either R.id.rb_check or R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
