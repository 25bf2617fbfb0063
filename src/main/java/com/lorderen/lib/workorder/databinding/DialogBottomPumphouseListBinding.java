/*
 * Connects the pump-house list dialog layout to a RecyclerView and a SearchInputView. inflate
 * loads the layout and passes its root to bind. bind looks up both views by id and returns the
 * binding only if both are found; otherwise it throws with the missing id's resource name.
 */
package com.lorderen.lib.workorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.workorder.R;

public final class DialogBottomPumphouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pumphouseList;

  @NonNull
  public final SearchInputView searchInputView;

  private DialogBottomPumphouseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pumphouseList, @NonNull SearchInputView searchInputView) {
    this.rootView = rootView;
    this.pumphouseList = pumphouseList;
    this.searchInputView = searchInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPumphouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, if given, only supplies layout params. The root is attached with addView only when
   * attachToParent is true, and bind always receives the layout's own root.
   */
  @NonNull
  public static DialogBottomPumphouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_pumphouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPumphouseListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below. Because the list is checked before the search
    // input, a missing list is reported even if the search input is also absent.
    missingId: {
      id = R.id.pumphouse_list;
      RecyclerView pumphouseList = ViewBindings.findChildViewById(rootView, id);
      if (pumphouseList == null) {
        break missingId;
      }

      id = R.id.search_input_view;
      SearchInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new DialogBottomPumphouseListBinding((LinearLayout) rootView, pumphouseList,
          searchInputView);
    }
    // The id still holds the lookup that failed; it is turned into its "package:type/entry" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
