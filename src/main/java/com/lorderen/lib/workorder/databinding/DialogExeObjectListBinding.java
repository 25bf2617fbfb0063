/*
 * Connects the dialog layout for choosing an execution object to typed fields: a
 * SmartRefreshListView, a SearchInputView and four TextViews. inflate loads the layout and passes
 * its root to bind. bind resolves all six views by id in declaration order and builds the binding
 * only when none is missing. Otherwise it throws, naming the first id it could not find.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.workorder.R;

/**
 * Every public field is final and set once by the constructor, so a binding always refers to the
 * same inflated view tree.
 */
public final class DialogExeObjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view type comes from the base service module, not from RecyclerView directly.
   */
  @NonNull
  public final SmartRefreshListView objectList;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvConsNo;

  @NonNull
  public final TextView tvDistrict;

  private DialogExeObjectListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshListView objectList, @NonNull SearchInputView searchInputView,
      @NonNull TextView tvAddress, @NonNull TextView tvConsName, @NonNull TextView tvConsNo,
      @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.objectList = objectList;
    this.searchInputView = searchInputView;
    this.tvAddress = tvAddress;
    this.tvConsName = tvConsName;
    this.tvConsNo = tvConsNo;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExeObjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent contributes layout params during inflation; the root joins the parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogExeObjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exe_object_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExeObjectListBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands on the throw after this block. The order is object_list, search_input_view,
    // then the four text views, so with tv_consNo and tv_district both missing, the message names
    // tv_consNo.
    missingId: {
      id = R.id.object_list;
      SmartRefreshListView objectList = ViewBindings.findChildViewById(rootView, id);
      if (objectList == null) {
        break missingId;
      }

      id = R.id.search_input_view;
      SearchInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consName;
      TextView tvConsName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsName == null) {
        break missingId;
      }

      id = R.id.tv_consNo;
      TextView tvConsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsNo == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException.
      return new DialogExeObjectListBinding((LinearLayout) rootView, objectList, searchInputView,
          tvAddress, tvConsName, tvConsNo, tvDistrict);
    }
    // Resolves the failing id to its "package:type/entry" resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
