/*
 * Binds a title area whose LinearLayout root holds a SearchInputView, a TitleBar and a TextView.
 * The inflate overloads inflate that layout and pass the result to bind. bind finds
 * search_input_view, titleBar and tv_title in that order and throws on the first one missing, so
 * callers receive either a binding with all three views or an exception.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.checkmeter.R;
import com.hjq.bar.TitleBar;

public final class LayoutMeterBookChooseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  private LayoutMeterBookChooseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull SearchInputView searchInputView, @NonNull TitleBar titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.searchInputView = searchInputView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeterBookChooseTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the error path below instead of nesting the remaining
    // lookups. id keeps the ID that failed, for example R.id.titleBar when only the TitleBar is
    // absent.
    missingId: {
      id = R.id.search_input_view;
      SearchInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMeterBookChooseTitleBinding((LinearLayout) rootView, searchInputView,
          titleBar, tvTitle);
    }
    // The message uses the resource name rather than the raw integer, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMeterBookChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeterBookChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below runs only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_meter_book_choose_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
