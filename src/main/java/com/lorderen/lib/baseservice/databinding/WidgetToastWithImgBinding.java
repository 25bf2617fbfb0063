/*
 * Binds the widget_toast_with_img layout, a RelativeLayout root with the ImageView ivPic, the
 * TextView tvMsg and an inner RelativeLayout with id rootView. The public field rootView holds
 * that inner child, while getRoot returns the private rootLayout, the inflated root. bind resolves
 * the three children in order and throws a NullPointerException naming the first missing id.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;

public final class WidgetToastWithImgBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is a different view from the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivPic;

  /**
   * Found by id among the root's descendants, so this is a child of rootLayout, not the layout's
   * root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private WidgetToastWithImgBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rootView, @NonNull TextView tvMsg) {
    this.rootLayout = rootLayout;
    this.ivPic = ivPic;
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WidgetToastWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToastWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_toast_with_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToastWithImgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootViewLayout because the bind parameter rootView already holds the
      // inflated root, a different view.
      RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The inflated root goes first, into rootLayout, and the found child goes third, into the
      // public rootView field; swapping them would make getRoot return the inner layout.
      return new WidgetToastWithImgBinding((RelativeLayout) rootView, ivPic, rootViewLayout, tvMsg);
    }
    // id holds R.id.ivPic, R.id.rootView or R.id.tvMsg, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
