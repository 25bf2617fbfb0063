/*
 * Binds the dialog_change_meter_book layout, whose root is a BLLinearLayout holding a search
 * input, a list and a cancel text view. bind checks the three children by id and throws, naming
 * the first one it cannot find. The root itself needs no lookup. Both inflate overloads funnel
 * into bind.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogChangeMeterBookBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final BLLinearLayout bottomDialogLl;

  @NonNull
  public final RecyclerView meterbookList;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final TextView tvCancel;

  private DialogChangeMeterBookBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout bottomDialogLl, @NonNull RecyclerView meterbookList,
      @NonNull SearchInputView searchInputView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bottomDialogLl = bottomDialogLl;
    this.meterbookList = meterbookList;
    this.searchInputView = searchInputView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMeterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent only when attachToParent is true. A
   * null parent in that case throws at addView.
   */
  @NonNull
  public static DialogChangeMeterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_meter_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMeterBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a BLLinearLayout fails with
      // ClassCastException instead of the missing-view error.
      BLLinearLayout bottomDialogLl = (BLLinearLayout) rootView;

      id = R.id.meterbook_list;
      RecyclerView meterbookList = ViewBindings.findChildViewById(rootView, id);
      if (meterbookList == null) {
        break missingId;
      }

      id = R.id.search_input_view;
      SearchInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bottomDialogLl.
      return new DialogChangeMeterBookBinding((BLLinearLayout) rootView, bottomDialogLl,
          meterbookList, searchInputView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
