/*
 * Typed view references for the Bluetooth connect layout, rooted in a NestedScrollView: two
 * RecyclerViews, an included title bar and a refresh ImageView. inflate creates the tree and
 * passes it to bind. bind looks the four children up in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a later missing view is reported
 * only once the earlier ones exist.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;

public final class ActivityBluetoothConnectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView aviableList;

  @NonNull
  public final RecyclerView bindList;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivRefreshDevice;

  private ActivityBluetoothConnectBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView aviableList, @NonNull RecyclerView bindList,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView ivRefreshDevice) {
    this.rootView = rootView;
    this.aviableList = aviableList;
    this.bindList = bindList;
    this.includeTitleBar = includeTitleBar;
    this.ivRefreshDevice = ivRefreshDevice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching stays under attachToParent; the parent, when given,
    // still sets the layout params.
    View root = inflater.inflate(R.layout.activity_bluetooth_connect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the view just looked up, which the code after the block turns
    // into the error message.
    missingId: {
      id = R.id.aviable_list;
      RecyclerView aviableList = ViewBindings.findChildViewById(rootView, id);
      if (aviableList == null) {
        break missingId;
      }

      id = R.id.bind_list;
      RecyclerView bindList = ViewBindings.findChildViewById(rootView, id);
      if (bindList == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The include's root is wrapped in its own TitleBarBinding.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_refresh_device;
      ImageView ivRefreshDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshDevice == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or the cast throws.
      return new ActivityBluetoothConnectBinding((NestedScrollView) rootView, aviableList, bindList,
          binding_includeTitleBar, ivRefreshDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with bind_list absent, id still holds R.id.bind_list here and its resource name
    // ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
