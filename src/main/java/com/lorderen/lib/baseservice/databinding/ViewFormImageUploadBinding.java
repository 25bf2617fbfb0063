/*
 * Binds the view_form_image_upload layout: a label, a divider View, a LinearLayout container and a
 * SelectImageView, under a LinearLayout root. inflate creates the tree and hands its root to bind.
 * bind finds line, select_img_layout, select_img_list and tvLeftLabel in that order. It stops at
 * the first one absent with an exception naming its ID. The holder keeps direct references, so
 * callers reach the children without searching the tree again.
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
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;

public final class ViewFormImageUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget found under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout selectImgLayout;

  /**
   * Image picker widget found by R.id.select_img_list and stored with its declared type, so
   * callers need no cast.
   */
  @NonNull
  public final SelectImageView selectImgList;

  @NonNull
  public final TextView tvLeftLabel;

  private ViewFormImageUploadBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout selectImgLayout, @NonNull SelectImageView selectImgList,
      @NonNull TextView tvLeftLabel) {
    this.rootView = rootView;
    this.line = line;
    this.selectImgLayout = selectImgLayout;
    this.selectImgList = selectImgList;
    this.tvLeftLabel = tvLeftLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce layout params without adding
    // the view; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_form_image_upload, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormImageUploadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Each lookup searches from rootView, so finding one child does not depend on where the
      // others sit in the tree.
      id = R.id.select_img_layout;
      LinearLayout selectImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectImgLayout == null) {
        break missingId;
      }

      id = R.id.select_img_list;
      SelectImageView selectImgList = ViewBindings.findChildViewById(rootView, id);
      if (selectImgList == null) {
        break missingId;
      }

      id = R.id.tvLeftLabel;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ViewFormImageUploadBinding((LinearLayout) rootView, line, selectImgLayout,
          selectImgList, tvLeftLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
