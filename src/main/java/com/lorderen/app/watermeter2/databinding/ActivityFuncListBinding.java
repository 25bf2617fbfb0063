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
import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_func_list: the title bar, the quick functions and the full menu in
 * a pull-to-refresh layout.
 */
public final class ActivityFuncListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allFuncList;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView quickFuncList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityFuncListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allFuncList,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView quickFuncList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.allFuncList = allFuncList;
    this.includeTitleBar = includeTitleBar;
    this.quickFuncList = quickFuncList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuncListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_func_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing is reported by name.
   */
  @NonNull
  public static ActivityFuncListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_func_list;
      RecyclerView allFuncList = ViewBindings.findChildViewById(rootView, id);
      if (allFuncList == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.quick_func_list;
      RecyclerView quickFuncList = ViewBindings.findChildViewById(rootView, id);
      if (quickFuncList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityFuncListBinding((LinearLayout) rootView, allFuncList,
          binding_includeTitleBar, quickFuncList, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
