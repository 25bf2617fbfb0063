/*
 * Binds a form row: a LinearLayout root holding a title TextView, a content TextView and a plain
 * View bound as line. bind looks up line, tv_form_item_content and tv_form_item_title in that
 * order and throws a NullPointerException naming the first absent ID. The inflate overloads build
 * the row view and always finish through bind.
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

import com.lorderen.lib.checkmeter.R;

public final class ViewFormPartTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFormItemContent;

  @NonNull
  public final TextView tvFormItemTitle;

  private ViewFormPartTextBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvFormItemContent, @NonNull TextView tvFormItemTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvFormItemContent = tvFormItemContent;
    this.tvFormItemTitle = tvFormItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormPartTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as plain View, so a view of any type under that ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_form_item_content;
      TextView tvFormItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFormItemContent == null) {
        break missingId;
      }

      id = R.id.tv_form_item_title;
      TextView tvFormItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormItemTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null, so no field of the
      // binding is null; a root that is not a LinearLayout throws ClassCastException here.
      return new ViewFormPartTextBinding((LinearLayout) rootView, line, tvFormItemContent,
          tvFormItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFormPartTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormPartTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it below.
    View root = inflater.inflate(R.layout.view_form_part_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
