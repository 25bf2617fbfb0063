/*
 * Wraps one item_tree_node layout, giving typed access to its arrow image, radio button and name
 * text under a LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind
 * finds the three children by ID, casts the root and calls the private constructor, and can also
 * wrap a view inflated elsewhere.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;

public final class ItemTreeNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvName;

  private ItemTreeNodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftArrow,
      @NonNull RadioButton rbCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.rbCheck = rbCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching. The
    // root is added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tree_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeNodeBinding bind(@NonNull View rootView) {
    int id;
    // Searches go iv_left_arrow, rb_check, tv_name, each after updating id. A break carries the
    // first missing ID out of the block to the throw, which reports it by resource name.
    missingId: {
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemTreeNodeBinding((LinearLayout) rootView, ivLeftArrow, rbCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
