/*
 * Binds the view_select_img layout, a LinearLayout root with one RecyclerView child, to a holder
 * exposing that RecyclerView as selectImgRv. inflate creates the root and bind checks for the
 * single required child.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;

public final class ViewSelectImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectImgRv;

  private ViewSelectImgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView selectImgRv) {
    this.rootView = rootView;
    this.selectImgRv = selectImgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens before bind runs, so if the RecyclerView lookup then throws, the root has
    // already been added to parent.
    View root = inflater.inflate(R.layout.view_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectImgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.select_img_rv;
      // findChildViewById returns null if no descendant has this id, which leads to the exception
      // below.
      RecyclerView selectImgRv = ViewBindings.findChildViewById(rootView, id);
      if (selectImgRv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a different root type fails with
      // ClassCastException.
      return new ViewSelectImgBinding((LinearLayout) rootView, selectImgRv);
    }
    // With only one lookup, id here is always R.id.select_img_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
