/*
 * Binds the fragment_cons_pay_list layout, a LinearLayout root that must contain a
 * SmartRefreshListView with the ID pay_list. The inflate overloads inflate the layout and hand its
 * root to bind. bind throws a NullPointerException naming pay_list if it is missing. Otherwise it
 * stores the root twice: privately for getRoot, and publicly as rootView.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.checkmeter.R;

public final class FragmentConsPayListBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field, since bind passes one view for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SmartRefreshListView payList;

  @NonNull
  public final LinearLayout rootView;

  private FragmentConsPayListBinding(@NonNull LinearLayout root,
      @NonNull SmartRefreshListView payList, @NonNull LinearLayout rootView) {
    this.root = root;
    this.payList = payList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConsPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the layout root reaches bind. Manual
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cons_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsPayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_list;
      SmartRefreshListView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. The cast reference is
      // the same view that is passed as root.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new FragmentConsPayListBinding((LinearLayout) rootView, payList, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
