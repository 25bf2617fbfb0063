/*
 * Gives typed access to the title_bar layout: a TitleBar widget and two TextViews for the left
 * button and the title, under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind resolves titleBar, tvTitleBarLeftBtn and tvTitleBarTitle in that order and throws on the
 * first one absent. bind can also wrap a title bar already inside a larger layout, as long as its
 * root is a LinearLayout.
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
import com.hjq.bar.TitleBar;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitleBarLeftBtn;

  @NonNull
  public final TextView tvTitleBarTitle;

  /**
   * Private; bind is the only caller, and only after all three children were found.
   */
  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvTitleBarLeftBtn, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTitleBarLeftBtn = tvTitleBarLeftBtn;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. The parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after titleBar was found. If this lookup fails, id now holds
      // R.id.tvTitleBarLeftBtn and the error names it.
      id = R.id.tvTitleBarLeftBtn;
      TextView tvTitleBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvTitleBarTitle;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new TitleBarBinding((LinearLayout) rootView, titleBar, tvTitleBarLeftBtn,
          tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
