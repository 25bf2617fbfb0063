/*
 * Binds one item_userinfo view tree, keeping five TextViews and two BLTextViews under a
 * BLLinearLayout root in final fields. This layout's ids are camelCase, the same as the field
 * names, for example R.id.tvAddress for tvAddress. An inflate overload builds the tree, and bind
 * resolves each id in order and either returns a complete binding or throws on the first view it
 * cannot find.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.charge.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemUserinfoBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEstate;

  @NonNull
  public final TextView tvHousehold;

  @NonNull
  public final BLTextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final TextView tvState;

  /**
   * This is private and reached only from bind, so all seven child fields are known to be
   * non-null.
   */
  private ItemUserinfoBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvEstate, @NonNull TextView tvHousehold, @NonNull BLTextView tvLook,
      @NonNull TextView tvName, @NonNull BLTextView tvPay, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvEstate = tvEstate;
    this.tvHousehold = tvHousehold;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root does not get layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params for the root.
    // Attaching is done by hand with addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserinfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEstate;
      TextView tvEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstate == null) {
        break missingId;
      }

      id = R.id.tvHousehold;
      TextView tvHousehold = ViewBindings.findChildViewById(rootView, id);
      if (tvHousehold == null) {
        break missingId;
      }

      id = R.id.tvLook;
      // tvLook and tvPay are requested as BLTextView. If the view with such an id is a plain
      // TextView, the assignment throws ClassCastException rather than returning null.
      BLTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      BLTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout, or this cast throws ClassCastException.
      return new ItemUserinfoBinding((BLLinearLayout) rootView, tvAddress, tvEstate, tvHousehold,
          tvLook, tvName, tvPay, tvState);
    }
    // This runs only after a break. For example, if tvName is missing, tvPay and tvState are never
    // looked up, and the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
