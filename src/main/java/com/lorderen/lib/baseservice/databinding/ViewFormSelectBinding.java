/*
 * Binds the view_form_select layout, a labeled form row under a LinearLayout root. It holds an
 * EditText value field, clear and arrow ImageViews, two LinearLayout containers and a divider.
 * inflate builds the views and calls bind. bind resolves seven children in a fixed order and
 * throws on the first one absent, naming its resource. Each lookup starts from the root, so the
 * holder gives flat access however the children are nested in the layout.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;

public final class ViewFormSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSelectValue;

  /**
   * Container found by R.id.input_layout. It and selectLayout are separate children, and both are
   * required.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivClearSelect;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvLeftLabel;

  /**
   * Private; only bind constructs it, after all seven lookups succeed.
   */
  private ViewFormSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etSelectValue,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivClearSelect,
      @NonNull ImageView ivRightArrow, @NonNull View line, @NonNull LinearLayout selectLayout,
      @NonNull TextView tvLeftLabel) {
    this.rootView = rootView;
    this.etSelectValue = etSelectValue;
    this.inputLayout = inputLayout;
    this.ivClearSelect = ivClearSelect;
    this.ivRightArrow = ivRightArrow;
    this.line = line;
    this.selectLayout = selectLayout;
    this.tvLeftLabel = tvLeftLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts and
    // wraps.
    View root = inflater.inflate(R.layout.view_form_select, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.etSelectValue;
      EditText etSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (etSelectValue == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivClearSelect;
      ImageView ivClearSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSelect == null) {
        break missingId;
      }

      // The ID is R.id.iv_right_arrow, with underscores, while the field is ivRightArrow. The
      // resource name is what the error message shows if this view is missing.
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

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tvLeftLabel;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      // Example: the first six children exist but tvLeftLabel does not, so id holds
      // R.id.tvLeftLabel and the throw names it. If all seven exist but the root is not a
      // LinearLayout, this cast throws ClassCastException instead.
      return new ViewFormSelectBinding((LinearLayout) rootView, etSelectValue, inputLayout,
          ivClearSelect, ivRightArrow, line, selectLayout, tvLeftLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
