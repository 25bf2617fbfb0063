/*
 * Gives typed access to the views of the activity_refresh_list layout, whose top view is a
 * LinearLayout. inflate builds the view tree and hands it to bind, which finds four children by id
 * in a fixed order. The included common title is wrapped in a nested TitleBarBinding. If any
 * lookup fails, bind throws and names the first missing id instead of returning a partial binding.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the included title bar, so the title bar's views are reached
   * through this object.
   */
  @NonNull
  public final TitleBarBinding commonTitle;

  @NonNull
  public final FrameLayout customTitle;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding commonTitle, @NonNull FrameLayout customTitle,
      @NonNull RecyclerView dataList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.customTitle = customTitle;
    this.dataList = dataList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the root's layout params; addView attaches
    // it afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the failing id. Checks go in the order
    // common_title, custom_title, data_list, smartRefreshLayout, and only the first one missing is
    // reported.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included layout's root is wrapped by TitleBarBinding.bind so its children can be
      // resolved inside it.
      TitleBarBinding binding_commonTitle = TitleBarBinding.bind(commonTitle);

      id = R.id.custom_title;
      FrameLayout customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ActivityRefreshListBinding((LinearLayout) rootView, binding_commonTitle,
          customTitle, dataList, smartRefreshLayout);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
