/*
 * Binds the popup_wheel_picker layout: cancel and confirm TextViews, a WheelView, a
 * SearchInputView and an included empty-state layout that gets its own MultiEmptyBinding. inflate
 * creates the tree and calls bind. bind looks up the five children in a fixed order and stops at
 * the first one absent, throwing with its resource name. The nested binding is built partway
 * through that order, so the holder exposes the empty view as a MultiEmptyBinding rather than a
 * raw View.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.contrarywind.view.WheelView;

public final class PopupWheelPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView commonWheel;

  /**
   * Holder for the included empty layout, created by MultiEmptyBinding.bind on the view found
   * under R.id.empty_view.
   */
  @NonNull
  public final MultiEmptyBinding emptyView;

  @NonNull
  public final SearchInputView searchInputView;

  private PopupWheelPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull WheelView commonWheel,
      @NonNull MultiEmptyBinding emptyView, @NonNull SearchInputView searchInputView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.commonWheel = commonWheel;
    this.emptyView = emptyView;
    this.searchInputView = searchInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_wheel_picker, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWheelPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.commonWheel;
      WheelView commonWheel = ViewBindings.findChildViewById(rootView, id);
      if (commonWheel == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; it is wrapped in
      // its own binding next.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before search_input_view is checked. If this call throws, that exception leaves bind
      // instead of the missing-view message below.
      MultiEmptyBinding binding_emptyView = MultiEmptyBinding.bind(emptyView);

      id = R.id.search_input_view;
      SearchInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      return new PopupWheelPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          commonWheel, binding_emptyView, searchInputView);
    }
    // Example: btnCancel is present but btnConfirm is absent. id was last set to R.id.btnConfirm,
    // so the message names that ID, and commonWheel onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
