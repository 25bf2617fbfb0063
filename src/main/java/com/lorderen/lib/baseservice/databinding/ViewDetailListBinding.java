/*
 * Binds the view_detail_list layout, whose root is a BLLinearLayout holding a RecyclerView and two
 * TextViews. inflate builds the views and passes the root to bind. bind resolves detail_list,
 * tvState and tvTitleName in order and throws on the first one absent. The root view is exposed
 * twice: privately through getRoot and publicly as the rootView field.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.noober.background.view.BLLinearLayout;

public final class ViewDetailListBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; bind passes the cast root for both.
   */
  @NonNull
  private final BLLinearLayout rootView_;

  @NonNull
  public final RecyclerView detailList;

  /**
   * Public handle to the root itself, not a child lookup; it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitleName;

  private ViewDetailListBinding(@NonNull BLLinearLayout rootView_,
      @NonNull RecyclerView detailList, @NonNull BLLinearLayout rootView, @NonNull TextView tvState,
      @NonNull TextView tvTitleName) {
    this.rootView_ = rootView_;
    this.detailList = detailList;
    this.rootView = rootView;
    this.tvState = tvState;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // This cast runs once detail_list is found and before tvState and tvTitleName are checked. A
      // root that is not a BLLinearLayout throws ClassCastException here, whether or not those two
      // children exist.
      BLLinearLayout rootView_ = (BLLinearLayout) rootView;

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The first and third arguments are the same cast root, so binding.getRoot() ==
      // binding.rootView is true.
      return new ViewDetailListBinding((BLLinearLayout) rootView, detailList, rootView_, tvState,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
