/*
 * Wraps the item_func_list layout, whose BLLinearLayout root holds a section title TextView and a
 * RecyclerView. inflate builds the tree and passes its root to bind, which looks up funcList and
 * then the title by ID. bind throws a NullPointerException naming the first missing one, and only
 * after both are found does the private constructor run.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemFuncListBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView funcList;

  @NonNull
  public final TextView tvFuncSectionTitle;

  private ItemFuncListBinding(@NonNull BLLinearLayout rootView, @NonNull RecyclerView funcList,
      @NonNull TextView tvFuncSectionTitle) {
    this.rootView = rootView;
    this.funcList = funcList;
    this.tvFuncSectionTitle = tvFuncSectionTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_func_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If func_list is absent the title is never searched, so the error reports func_list even when
    // both views are missing.
    missingId: {
      id = R.id.func_list;
      RecyclerView funcList = ViewBindings.findChildViewById(rootView, id);
      if (funcList == null) {
        break missingId;
      }

      id = R.id.tv_func_section_title;
      TextView tvFuncSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncSectionTitle == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout, matching the getRoot return type; other root types fail
      // this cast.
      return new ItemFuncListBinding((BLLinearLayout) rootView, funcList, tvFuncSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
