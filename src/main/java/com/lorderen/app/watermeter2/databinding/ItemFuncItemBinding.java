/*
 * Gives typed access to the item_func_item layout: an icon, a remove image and a name label inside
 * a LinearLayout root. inflate creates the tree and calls bind, which finds the three children by
 * ID in order and throws a NullPointerException naming the first absent one. rlFuncItem is the
 * root itself rather than a looked-up child, so it and getRoot return the same view.
 */
package com.lorderen.app.watermeter2.databinding;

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

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLImageView;

public final class ItemFuncItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLImageView ivFuncIcon;

  @NonNull
  public final ImageView ivFuncRemove;

  @NonNull
  public final LinearLayout rlFuncItem;

  @NonNull
  public final TextView tvFuncName;

  private ItemFuncItemBinding(@NonNull LinearLayout rootView, @NonNull BLImageView ivFuncIcon,
      @NonNull ImageView ivFuncRemove, @NonNull LinearLayout rlFuncItem,
      @NonNull TextView tvFuncName) {
    this.rootView = rootView;
    this.ivFuncIcon = ivFuncIcon;
    this.ivFuncRemove = ivFuncRemove;
    this.rlFuncItem = rlFuncItem;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is done by addView after inflation, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_func_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned just before each lookup, breaking out of this block leaves it naming
    // the missing view.
    missingId: {
      id = R.id.iv_func_icon;
      BLImageView ivFuncIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncIcon == null) {
        break missingId;
      }

      id = R.id.iv_func_remove;
      ImageView ivFuncRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncRemove == null) {
        break missingId;
      }

      // Taken from the root directly with no ID check, so it can never trigger the missing-ID
      // error. A root that is not a LinearLayout fails at this cast, before tv_func_name is
      // searched; id is left unchanged and the next lookup overwrites it.
      LinearLayout rlFuncItem = (LinearLayout) rootView;

      id = R.id.tv_func_name;
      TextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      // The root slot and rlFuncItem receive the same LinearLayout object.
      return new ItemFuncItemBinding((LinearLayout) rootView, ivFuncIcon, ivFuncRemove, rlFuncItem,
          tvFuncName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
