/*
 * Binds one multi_empty layout, holding its image view and text view under a LinearLayout root.
 * The inflate overloads create the layout and pass it to bind. bind resolves both children by ID
 * and builds the binding, or throws NullPointerException naming the missing one.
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

public final class MultiEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStateEmpty;

  @NonNull
  public final TextView tvStateEmpty;

  private MultiEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStateEmpty,
      @NonNull TextView tvStateEmpty) {
    this.rootView = rootView;
    this.ivStateEmpty = ivStateEmpty;
    this.tvStateEmpty = tvStateEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so a parent can provide layout params without the
    // inflater adding the view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.multi_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiEmptyBinding bind(@NonNull View rootView) {
    int id;
    // iv_state_empty is searched first, so if both children are absent, only that ID reaches the
    // exception message.
    missingId: {
      id = R.id.iv_state_empty;
      ImageView ivStateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivStateEmpty == null) {
        break missingId;
      }

      id = R.id.tv_state_empty;
      TextView tvStateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStateEmpty == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new MultiEmptyBinding((LinearLayout) rootView, ivStateEmpty, tvStateEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
