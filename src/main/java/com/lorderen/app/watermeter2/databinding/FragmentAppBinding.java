/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a SmartRefreshLayout. inflate
 * builds the view tree and passes its root to bind, which checks both children and then constructs
 * the binding. If either child is missing, bind throws an exception that names the id.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allFuncList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentAppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allFuncList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.allFuncList = allFuncList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params during inflation and the root is attached
    // manually afterward, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Lookups run in field order, all_func_list then smartRefresh, so if both are missing the
    // message names all_func_list.
    missingId: {
      id = R.id.all_func_list;
      RecyclerView allFuncList = ViewBindings.findChildViewById(rootView, id);
      if (allFuncList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails at this cast with ClassCastException, not with the
      // missing-view message.
      return new FragmentAppBinding((LinearLayout) rootView, allFuncList, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
