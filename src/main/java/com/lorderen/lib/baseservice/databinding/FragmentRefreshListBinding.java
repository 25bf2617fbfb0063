/*
 * Gives typed access to the views of the fragment_refresh_list layout, whose top view is a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind. bind looks up one child, the
 * RecyclerView, and exposes the root itself a second time as smartRefreshLayout. The only id that
 * can be reported missing is data_list.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRefreshListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  /**
   * This refers to the same object as rootView, because the refresh layout is the layout's top
   * view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView dataList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and addView attaches the
    // root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the data_list lookup can break out of this block, so id always holds data_list when the
    // throw below runs.
    missingId: {
      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up. If the root is not a SmartRefreshLayout,
      // this throws ClassCastException instead of the missing-view exception.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentRefreshListBinding((SmartRefreshLayout) rootView, dataList,
          smartRefreshLayout);
    }
    // getResourceName converts data_list's numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
