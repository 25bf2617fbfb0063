/*
 * Wraps the item_meter_book_cons_list layout, a LinearLayout root holding a CheckBox and a
 * TextView, and exposes them as final fields. The root is also exposed as llConsItem. The inflate
 * overloads pass the inflated root to bind, which looks up the two children by ID, reuses the root
 * for llConsItem, and either builds the binding or throws, naming the first absent ID.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;

public final class ItemMeterBookConsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llConsItem;

  @NonNull
  public final TextView tvConsInfo;

  private ItemMeterBookConsListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout llConsItem, @NonNull TextView tvConsInfo) {
    // llConsItem is set from the same object, so getRoot() and llConsItem always refer to one
    // view.
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llConsItem = llConsItem;
    this.tvConsInfo = tvConsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterBookConsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterBookConsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root, while parent supplies layout
    // params. The root is added manually below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meter_book_cons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterBookConsListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // llConsItem is the root itself, so it is not searched for and cannot be missing.
      // findChildViewById looks only among the root's children.
      LinearLayout llConsItem = (LinearLayout) rootView;

      // id now moves on from checkbox, so a missing tv_cons_info is the ID reported after the
      // break.
      id = R.id.tv_cons_info;
      TextView tvConsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsInfo == null) {
        break missingId;
      }

      return new ItemMeterBookConsListBinding((LinearLayout) rootView, checkbox, llConsItem,
          tvConsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
