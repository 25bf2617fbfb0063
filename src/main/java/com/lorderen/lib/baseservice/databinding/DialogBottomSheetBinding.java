/*
 * Gives typed access to the views of the dialog_bottom_sheet layout, whose top view is a
 * BLLinearLayout. inflate builds the tree and passes it to bind. bind exposes the root a second
 * time as bottomDialogLl and finds three children by id. If any of those lookups fails, bind
 * throws and names the missing id.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLLinearLayout bottomDialogLl;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView titleTv;

  private DialogBottomSheetBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout bottomDialogLl, @NonNull FrameLayout contentLayout,
      @NonNull ImageView titleIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomDialogLl = bottomDialogLl;
    this.contentLayout = contentLayout;
    this.titleIv = titleIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    // Returns the same object that is stored in bottomDialogLl.
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; addView attaches the root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block carries the failing id to the throw below. The lookups run
    // contentLayout, titleIv, titleTv, and only the first one missing is reported.
    missingId: {
      // The root view itself is bottomDialogLl, so it is taken by cast rather than looked up and
      // can never be the missing id. If the root is not a BLLinearLayout, this cast throws
      // ClassCastException before any lookup runs.
      BLLinearLayout bottomDialogLl = (BLLinearLayout) rootView;

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleIv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogBottomSheetBinding((BLLinearLayout) rootView, bottomDialogLl, contentLayout,
          titleIv, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It is
    // reached only when a lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
