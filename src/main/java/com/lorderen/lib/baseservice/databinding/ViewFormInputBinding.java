/*
 * Binds the view_form_input layout: a labeled form row with an EditText, a clear-input ImageView
 * and a divider, under a LinearLayout root. inflate builds the views and calls bind. bind resolves
 * etInputValue, ivClearInput, line and tvLeftLabel in turn and throws on the first one absent,
 * naming its resource. All four children are required, so any layout variant bound here has to
 * keep every one of these IDs.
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

public final class ViewFormInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text field of the row. The view under R.id.etInputValue must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etInputValue;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLeftLabel;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ViewFormInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputValue,
      @NonNull ImageView ivClearInput, @NonNull View line, @NonNull TextView tvLeftLabel) {
    this.rootView = rootView;
    this.etInputValue = etInputValue;
    this.ivClearInput = ivClearInput;
    this.line = line;
    this.tvLeftLabel = tvLeftLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_form_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.etInputValue;
      EditText etInputValue = ViewBindings.findChildViewById(rootView, id);
      if (etInputValue == null) {
        break missingId;
      }

      // Example: etInputValue is found but ivClearInput is not. id holds R.id.ivClearInput and the
      // thrown message names it; line and tvLeftLabel are never looked up.
      id = R.id.ivClearInput;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvLeftLabel;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      return new ViewFormInputBinding((LinearLayout) rootView, etInputValue, ivClearInput, line,
          tvLeftLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
