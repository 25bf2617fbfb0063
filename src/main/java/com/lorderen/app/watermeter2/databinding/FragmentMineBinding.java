/*
 * Holds typed references to the views of the fragment_mine layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and, once all are found, passes
 * them with the root to the private constructor. A missing child stops the lookup and raises a
 * NullPointerException naming the first absent ID. The resulting object never changes, and every
 * field refers into the single tree returned by getRoot.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnLogout;

  @NonNull
  public final BLFrameLayout flMineHead;

  @NonNull
  public final ImageView ivRoleHead;

  @NonNull
  public final BLView newVersionView;

  @NonNull
  public final View rightHolderView;

  @NonNull
  public final RelativeLayout rlMineChangePwd;

  @NonNull
  public final RelativeLayout rlMineCurVersion;

  @NonNull
  public final RelativeLayout rlMineHotline;

  @NonNull
  public final BLRelativeLayout rlMineSetting;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvLastLoginTime;

  @NonNull
  public final BLTextView tvRolename;

  @NonNull
  public final TextView tvUserOrg;

  @NonNull
  public final TextView tvUserPartment;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view found in the same tree.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull BLButton btnLogout,
      @NonNull BLFrameLayout flMineHead, @NonNull ImageView ivRoleHead,
      @NonNull BLView newVersionView, @NonNull View rightHolderView,
      @NonNull RelativeLayout rlMineChangePwd, @NonNull RelativeLayout rlMineCurVersion,
      @NonNull RelativeLayout rlMineHotline, @NonNull BLRelativeLayout rlMineSetting,
      @NonNull TextView tvCurVersion, @NonNull TextView tvHotline, @NonNull TextView tvLastLoginTime,
      @NonNull BLTextView tvRolename, @NonNull TextView tvUserOrg,
      @NonNull TextView tvUserPartment, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.flMineHead = flMineHead;
    this.ivRoleHead = ivRoleHead;
    this.newVersionView = newVersionView;
    this.rightHolderView = rightHolderView;
    this.rlMineChangePwd = rlMineChangePwd;
    this.rlMineCurVersion = rlMineCurVersion;
    this.rlMineHotline = rlMineHotline;
    this.rlMineSetting = rlMineSetting;
    this.tvCurVersion = tvCurVersion;
    this.tvHotline = tvHotline;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvRolename = tvRolename;
    this.tvUserOrg = tvUserOrg;
    this.tvUserPartment = tvUserPartment;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the same RelativeLayout that bind cast and passed in, so it is the tree all public
   * fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the inflater has no container from
    // which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but false
    // is always given for attachment, so the root is added below at most once, after inflation.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached, so the returned object always
    // wraps this new tree.
    return bind(root);
  }

  /**
   * Works on any already inflated fragment_mine tree; it creates no views and only looks them up
   * under rootView.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming exactly the view that was not found. For example, if tv_hotline is absent
    // after the earlier ten lookups succeed, id equals R.id.tv_hotline at the break and the
    // remaining five lookups never run.
    missingId: {
      id = R.id.btn_logout;
      BLButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.fl_mine_head;
      BLFrameLayout flMineHead = ViewBindings.findChildViewById(rootView, id);
      if (flMineHead == null) {
        break missingId;
      }

      id = R.id.iv_role_head;
      ImageView ivRoleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.newVersionView;
      BLView newVersionView = ViewBindings.findChildViewById(rootView, id);
      if (newVersionView == null) {
        break missingId;
      }

      id = R.id.rightHolderView;
      View rightHolderView = ViewBindings.findChildViewById(rootView, id);
      if (rightHolderView == null) {
        break missingId;
      }

      id = R.id.rl_mine_change_pwd;
      RelativeLayout rlMineChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (rlMineChangePwd == null) {
        break missingId;
      }

      id = R.id.rl_mine_cur_version;
      RelativeLayout rlMineCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlMineCurVersion == null) {
        break missingId;
      }

      id = R.id.rl_mine_hotline;
      RelativeLayout rlMineHotline = ViewBindings.findChildViewById(rootView, id);
      if (rlMineHotline == null) {
        break missingId;
      }

      id = R.id.rl_mine_setting;
      BLRelativeLayout rlMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSetting == null) {
        break missingId;
      }

      id = R.id.tv_cur_version;
      TextView tvCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVersion == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_last_login_time;
      TextView tvLastLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_rolename;
      BLTextView tvRolename = ViewBindings.findChildViewById(rootView, id);
      if (tvRolename == null) {
        break missingId;
      }

      id = R.id.tv_user_org;
      TextView tvUserOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrg == null) {
        break missingId;
      }

      id = R.id.tv_user_partment;
      TextView tvUserPartment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPartment == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-ID error.
      return new FragmentMineBinding((RelativeLayout) rootView, btnLogout, flMineHead, ivRoleHead,
          newVersionView, rightHolderView, rlMineChangePwd, rlMineCurVersion, rlMineHotline,
          rlMineSetting, tvCurVersion, tvHotline, tvLastLoginTime, tvRolename, tvUserOrg,
          tvUserPartment, tvUsername);
    }
    // Turns the integer left in id into its resource name so the message identifies the missing
    // view by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface at bind time, before any caller could dereference
    // a field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
