/*
 * Binds the fragment_meter_reading_list layout, whose root is a SmartRefreshLayout that must
 * contain a RecyclerView with the ID meter_list. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds the list by ID and throws a NullPointerException naming meter_list
 * if it is absent. The root is cast once and stored both as the private root and as the public
 * smartRefreshLayout field, so both refer to one view.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeterReadingListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView meterList;

  /**
   * The layout root itself, not a child found by ID; getRoot returns the same object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMeterReadingListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView meterList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.meterList = meterList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the SmartRefreshLayout root reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meter_reading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterReadingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meter_list;
      // Searches the children under the root; a null result jumps past the return to the error
      // path.
      RecyclerView meterList = ViewBindings.findChildViewById(rootView, id);
      if (meterList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMeterReadingListBinding((SmartRefreshLayout) rootView, meterList,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
