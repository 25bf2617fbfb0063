/*
 * Holds typed references to the icon, the two text views and the root container of one
 * item_bluetooth_device layout. The inflate overloads build the tree and pass it to bind, which
 * looks up each child by ID and builds the instance. bind does no lookup for llDevice because it
 * takes llDevice to be the root view itself.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceTypeicon;

  @NonNull
  public final ConstraintLayout llDevice;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceName;

  private ItemBluetoothDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceTypeicon, @NonNull ConstraintLayout llDevice,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceTypeicon = ivDeviceTypeicon;
    this.llDevice = llDevice;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still give layout params. Attaching happens
    // below only when requested, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing
    // child, which the throw after the block reports.
    missingId: {
      id = R.id.iv_device_typeicon;
      ImageView ivDeviceTypeicon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTypeicon == null) {
        break missingId;
      }

      // llDevice is the root cast to ConstraintLayout, so llDevice and getRoot() return the same
      // object. A root of another type throws ClassCastException here.
      ConstraintLayout llDevice = (ConstraintLayout) rootView;

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemBluetoothDeviceBinding((ConstraintLayout) rootView, ivDeviceTypeicon, llDevice,
          tvConnectStatus, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
