/*
 * Holds typed references to the views of the view_form_text layout: a LinearLayout root, an inner
 * LinearLayout formTextLayout, the ImageView ivRightArrow, a View with id line, and the TextViews
 * tvFormItemContent and tvFormItemTitle. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each child by id in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first id it could not find. All fields are final, so a
 * holder always points at one inflated tree.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;

public final class ViewFormTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formTextLayout;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFormItemContent;

  @NonNull
  public final TextView tvFormItemTitle;

  private ViewFormTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formTextLayout,
      @NonNull ImageView ivRightArrow, @NonNull View line, @NonNull TextView tvFormItemContent,
      @NonNull TextView tvFormItemTitle) {
    this.rootView = rootView;
    this.formTextLayout = formTextLayout;
    this.ivRightArrow = ivRightArrow;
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
  public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent's type
    // without adding it. Adding happens just below, and only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_form_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormTextBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.form_text_layout;
      // findChildViewById searches the root's descendants and returns null when none has this id,
      // which sends control out of the block.
      LinearLayout formTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (formTextLayout == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line;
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

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException, not the missing-view error.
      return new ViewFormTextBinding((LinearLayout) rootView, formTextLayout, ivRightArrow, line,
          tvFormItemContent, tvFormItemTitle);
    }
    // getResourceName gives the full name, for example package:id/line when the third lookup
    // failed, so the message shows the first missing id. Ids later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
