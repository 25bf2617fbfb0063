/*
 * Binds the fragment_meter_check_list layout, whose root is itself a SmartRefreshListView. bind
 * therefore does no child lookup: it casts the root and uses that one view for both the private
 * root and the public meterList. The inflate overloads inflate the layout and pass its root to
 * bind.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.checkmeter.R;

public final class FragmentMeterCheckListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshListView rootView;

  @NonNull
  public final SmartRefreshListView meterList;

  private FragmentMeterCheckListBinding(@NonNull SmartRefreshListView rootView,
      @NonNull SmartRefreshListView meterList) {
    this.rootView = rootView;
    this.meterList = meterList;
  }

  @Override
  @NonNull
  public SmartRefreshListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the list itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meter_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterCheckListBinding bind(@NonNull View rootView) {
    // Explicit check needed because no lookup follows: casting null succeeds in Java, so without
    // it a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SmartRefreshListView.
    SmartRefreshListView meterList = (SmartRefreshListView) rootView;

    return new FragmentMeterCheckListBinding((SmartRefreshListView) rootView, meterList);
  }
}
