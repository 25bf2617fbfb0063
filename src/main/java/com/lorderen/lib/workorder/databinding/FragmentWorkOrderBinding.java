/*
 * Binds the work-order fragment layout, whose root view is itself a SmartRefreshListView, so there
 * are no children to look up. bind only casts the root, and both the root field and workOrderList
 * hold that same instance.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.workorder.R;

public final class FragmentWorkOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshListView rootView;

  @NonNull
  public final SmartRefreshListView workOrderList;

  private FragmentWorkOrderBinding(@NonNull SmartRefreshListView rootView,
      @NonNull SmartRefreshListView workOrderList) {
    this.rootView = rootView;
    this.workOrderList = workOrderList;
  }

  @Override
  @NonNull
  public SmartRefreshListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null rootView would produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the layout's root is any other view type.
    SmartRefreshListView workOrderList = (SmartRefreshListView) rootView;

    return new FragmentWorkOrderBinding((SmartRefreshListView) rootView, workOrderList);
  }
}
