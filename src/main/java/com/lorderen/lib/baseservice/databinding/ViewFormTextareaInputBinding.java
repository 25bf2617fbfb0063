/*
 * Binds the view_form_textarea_input layout to typed fields: the EditText etInputValue, the
 * BLLinearLayout inputLayout, the TextView inputNumTv, a View with id line, the TextView
 * tvLeftLabel and the LinearLayout root. The root is exposed twice, as getRoot and as
 * textareaLayout. The inflate overloads produce the root and pass it to bind. bind resolves the
 * children in order and either returns the holder or throws on the first absent id.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.noober.background.view.BLLinearLayout;

public final class ViewFormTextareaInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputValue;

  @NonNull
  public final BLLinearLayout inputLayout;

  @NonNull
  public final TextView inputNumTv;

  @NonNull
  public final View line;

  /**
   * Always the same object getRoot returns, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout textareaLayout;

  @NonNull
  public final TextView tvLeftLabel;

  private ViewFormTextareaInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputValue, @NonNull BLLinearLayout inputLayout,
      @NonNull TextView inputNumTv, @NonNull View line, @NonNull LinearLayout textareaLayout,
      @NonNull TextView tvLeftLabel) {
    this.rootView = rootView;
    this.etInputValue = etInputValue;
    this.inputLayout = inputLayout;
    this.inputNumTv = inputNumTv;
    this.line = line;
    this.textareaLayout = textareaLayout;
    this.tvLeftLabel = tvLeftLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormTextareaInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormTextareaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is given parent's LayoutParams type but stays unattached until the optional
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_form_textarea_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormTextareaInputBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.etInputValue;
      // Lookups run in field order, so if etInputValue and tvLeftLabel are both absent, only
      // etInputValue is reported.
      EditText etInputValue = ViewBindings.findChildViewById(rootView, id);
      if (etInputValue == null) {
        break missingId;
      }

      id = R.id.input_layout;
      BLLinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputNumTv;
      TextView inputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inputNumTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken straight from the root rather than looked up, so this field can never trigger the
      // missing-view error and is set before tvLeftLabel is checked.
      LinearLayout textareaLayout = (LinearLayout) rootView;

      id = R.id.tvLeftLabel;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      // The same root object fills both the first and the sixth argument, giving rootView and
      // textareaLayout identical values.
      return new ViewFormTextareaInputBinding((LinearLayout) rootView, etInputValue, inputLayout,
          inputNumTv, line, textareaLayout, tvLeftLabel);
    }
    // The id left by the failed step becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
