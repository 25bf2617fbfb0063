/*
 * Gives typed access to the item_role layout: a checked-state frame, a checked background image,
 * an icon, a FitYCropXImageView and a type label inside a RelativeLayout root. inflate builds the
 * tree and passes it to bind, which looks up five children by ID in order and throws a
 * NullPointerException naming the first one missing. rlRoleItem is the root itself, so it and
 * getRoot are the same view and it is never checked by ID.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.widget.FitYCropXImageView;

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRoleChecked;

  @NonNull
  public final ImageView ivRoleCheckedBg;

  @NonNull
  public final ImageView ivRoleIcon;

  @NonNull
  public final FitYCropXImageView ivRoleIconText;

  @NonNull
  public final RelativeLayout rlRoleItem;

  @NonNull
  public final TextView tvRoleType;

  private ItemRoleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRoleChecked,
      @NonNull ImageView ivRoleCheckedBg, @NonNull ImageView ivRoleIcon,
      @NonNull FitYCropXImageView ivRoleIconText, @NonNull RelativeLayout rlRoleItem,
      @NonNull TextView tvRoleType) {
    this.rootView = rootView;
    this.flRoleChecked = flRoleChecked;
    this.ivRoleCheckedBg = ivRoleCheckedBg;
    this.ivRoleIcon = ivRoleIcon;
    this.ivRoleIconText = ivRoleIconText;
    this.rlRoleItem = rlRoleItem;
    this.tvRoleType = tvRoleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search writes id first, so after a break id names the failed view; with fl_role_checked
    // missing, none of the later four children are searched.
    missingId: {
      id = R.id.fl_role_checked;
      FrameLayout flRoleChecked = ViewBindings.findChildViewById(rootView, id);
      if (flRoleChecked == null) {
        break missingId;
      }

      id = R.id.iv_role_checked_bg;
      ImageView ivRoleCheckedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleCheckedBg == null) {
        break missingId;
      }

      id = R.id.iv_role_icon;
      ImageView ivRoleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleIcon == null) {
        break missingId;
      }

      id = R.id.iv_role_icon_text;
      FitYCropXImageView ivRoleIconText = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleIconText == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused directly, so a root that is not a
      // RelativeLayout fails at this cast, before tv_role_type is searched.
      RelativeLayout rlRoleItem = (RelativeLayout) rootView;

      id = R.id.tv_role_type;
      TextView tvRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleType == null) {
        break missingId;
      }

      // Both the root slot and rlRoleItem receive the same RelativeLayout, and all five looked-up
      // children are non-null at this point.
      return new ItemRoleBinding((RelativeLayout) rootView, flRoleChecked, ivRoleCheckedBg,
          ivRoleIcon, ivRoleIconText, rlRoleItem, tvRoleType);
    }
    // Converts the integer held in id into a resource name so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
