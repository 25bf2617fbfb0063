/*
 * Ties the role-choosing layout to typed references for its two buttons, an icon, two step
 * containers, a RecyclerView and two text views. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child, stops at the first one absent and
 * throws, and otherwise passes all of them to the private constructor. The resulting object never
 * changes, since each field is final and assigned once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLButton;

public final class ActivityUserRoleChooseBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null by construction, because bind builds an instance only
   * after each lookup has found its view.
   */
  @NonNull
  public final BLButton btnNext;

  @NonNull
  public final BLButton btnStart;

  @NonNull
  public final ImageView ivRoleGuideIcon;

  @NonNull
  public final LinearLayout layoutRolesChooseStepOne;

  @NonNull
  public final LinearLayout layoutRolesChooseStepTwo;

  @NonNull
  public final RecyclerView rolesList;

  @NonNull
  public final TextView tvRoleGuide;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind or from the inflate overloads that call it.
   */
  private ActivityUserRoleChooseBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnNext,
      @NonNull BLButton btnStart, @NonNull ImageView ivRoleGuideIcon,
      @NonNull LinearLayout layoutRolesChooseStepOne, @NonNull LinearLayout layoutRolesChooseStepTwo,
      @NonNull RecyclerView rolesList, @NonNull TextView tvRoleGuide, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.ivRoleGuideIcon = ivRoleGuideIcon;
    this.layoutRolesChooseStepOne = layoutRolesChooseStepOne;
    this.layoutRolesChooseStepTwo = layoutRolesChooseStepTwo;
    this.rolesList = rolesList;
    this.tvRoleGuide = tvRoleGuide;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the returned root is
   * left without a parent.
   */
  @NonNull
  public static ActivityUserRoleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // for the root, yet returns the root itself rather than the parent. When attaching is
    // requested, the root is added by hand next, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_role_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRoleChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.btn_next;
      BLButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_start;
      BLButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_role_guide_icon;
      ImageView ivRoleGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleGuideIcon == null) {
        break missingId;
      }

      id = R.id.layout_roles_choose_step_one;
      LinearLayout layoutRolesChooseStepOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutRolesChooseStepOne == null) {
        break missingId;
      }

      id = R.id.layout_roles_choose_step_two;
      LinearLayout layoutRolesChooseStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRolesChooseStepTwo == null) {
        break missingId;
      }

      id = R.id.roles_list;
      RecyclerView rolesList = ViewBindings.findChildViewById(rootView, id);
      if (rolesList == null) {
        break missingId;
      }

      id = R.id.tv_role_guide;
      TextView tvRoleGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleGuide == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityUserRoleChooseBinding((LinearLayout) rootView, btnNext, btnStart,
          ivRoleGuideIcon, layoutRolesChooseStepOne, layoutRolesChooseStepTwo, rolesList,
          tvRoleGuide, tvUsername);
    }
    // Only the first missing view in lookup order is reported, e.g. "Missing required view with
    // ID: com.lorderen.app.watermeter2:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
