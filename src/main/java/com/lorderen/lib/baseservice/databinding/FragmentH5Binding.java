/*
 * Gives typed access to the views of the fragment_h5 layout, whose top view is a LinearLayout. The
 * layout holds a FrameLayout container, a ProgressBar and a RelativeLayout title bar with back,
 * close and more icons, a title text and a right-hand text button. inflate builds the tree and
 * passes it to bind. bind finds all eight children by id in a fixed order and builds the binding
 * only if none is missing. Otherwise it throws with the name of the first absent id.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;

public final class FragmentH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This FrameLayout is only a container; this binding holds no web view of its own.
   */
  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleBarClose;

  @NonNull
  public final ImageView ivTitleBarMore;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * These are plain views with their own fields, unlike the layouts that reuse TitleBarBinding.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitleBarTitle;

  private FragmentH5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebView,
      @NonNull ImageView ivTitleBarBack, @NonNull ImageView ivTitleBarClose,
      @NonNull ImageView ivTitleBarMore, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvRightBtn,
      @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.flWebView = flWebView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarClose = ivTitleBarClose;
    this.ivTitleBarMore = ivTitleBarMore;
    this.progressBar = progressBar;
    this.rlTitleBar = rlTitleBar;
    this.tvRightBtn = tvRightBtn;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout, which contains the title bar, the progress bar and the
    // container.
    return rootView;
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the root's layout params and addView
    // attaches it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the failing view. The order is
    // flWebView, the three icons, progressBar, rlTitleBar, tvRightBtn, tvTitleBarTitle. For
    // example, if both progressBar and tvTitleBarTitle are absent, only progressBar is reported.
    missingId: {
      id = R.id.flWebView;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ivTitleBarBack;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.ivTitleBarClose;
      ImageView ivTitleBarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarClose == null) {
        break missingId;
      }

      id = R.id.ivTitleBarMore;
      ImageView ivTitleBarMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvTitleBarTitle;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentH5Binding((LinearLayout) rootView, flWebView, ivTitleBarBack,
          ivTitleBarClose, ivTitleBarMore, progressBar, rlTitleBar, tvRightBtn, tvTitleBarTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
