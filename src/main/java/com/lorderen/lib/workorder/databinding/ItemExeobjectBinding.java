/*
 * Binds the item_exeobject row layout to a LinearLayout root and four TextView fields: tvAddress,
 * tvConsName, tvConsNo and tvDistrict. The inflate overloads build the row and pass it to bind.
 * bind finds the four text views in a fixed order and constructs the binding only when all of them
 * exist, throwing otherwise.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.workorder.R;

public final class ItemExeobjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvConsNo;

  @NonNull
  public final TextView tvDistrict;

  private ItemExeobjectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvConsName, @NonNull TextView tvConsNo, @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvConsName = tvConsName;
    this.tvConsNo = tvConsNo;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExeobjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExeobjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent is used only for layout params. Attaching, if requested, is a
    // separate addView call, so the returned root stays the row itself.
    View root = inflater.inflate(R.layout.item_exeobject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExeobjectBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception.
    int id;
    // Lookups run in the order address, consName, consNo, district. If tv_consName and tv_district
    // are both missing, the break happens at tv_consName, and only that name reaches the message.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consName;
      TextView tvConsName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsName == null) {
        break missingId;
      }

      id = R.id.tv_consNo;
      TextView tvConsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsNo == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a layout whose root has another type still fails only
      // after all four text views were found.
      return new ItemExeobjectBinding((LinearLayout) rootView, tvAddress, tvConsName, tvConsNo,
          tvDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
