/*
 * Binds the fragment_cons_bill_list layout, whose root LinearLayout contains a
 * SmartRefreshListView and a LinearLayout with the id root_view. inflate creates the tree, and
 * bind checks both children by id before building the instance.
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

public final class FragmentConsBillListBinding implements ViewBinding {
  /**
   * The layout's actual root, returned by getRoot; a different view from the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshListView billList;

  /**
   * A child found by the root_view id, not the binding's root. Code that wants the top view must
   * call getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentConsBillListBinding(@NonNull LinearLayout rootLayout,
      @NonNull SmartRefreshListView billList, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.billList = billList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentConsBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_cons_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsBillListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bill_list;
      SmartRefreshListView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The first argument is the whole inflated view and the third is the root_view child.
      return new FragmentConsBillListBinding((LinearLayout) rootView, billList, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
