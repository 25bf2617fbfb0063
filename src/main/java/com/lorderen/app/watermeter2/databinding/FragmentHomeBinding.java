/*
 * Binds a layout under a RelativeLayout root that holds text views, images, layouts, a
 * RecyclerView and two sections held as nested binding objects. inflate builds the tree and hands
 * its root to bind, which looks up twenty-two children in a fixed order. bind wraps the two
 * section roots in their own bindings as it goes and throws on the first id it cannot find. Only
 * when all are found does it call the private constructor, so the finished object holds no null
 * field.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root is a RelativeLayout; getRoot returns that type, matching
   * the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Callers can read these public fields without null checks, because bind tests each one before
   * the constructor runs.
   */
  @NonNull
  public final BLFrameLayout flMainHead;

  @NonNull
  public final ImageView ivRoleHead;

  @NonNull
  public final LinearLayout llAddQuickFunc;

  @NonNull
  public final LinearLayout llChangeRole;

  /**
   * Holds the nested binding built from the found view, not the view itself.
   */
  @NonNull
  public final ViewHomePartTaskProgressBinding llHomePartTaskProgress;

  /**
   * Same arrangement as the field above, but with a distinct binding type for the second section.
   */
  @NonNull
  public final ViewHomePartWorkorderBinding llHomePartWorkorder;

  @NonNull
  public final BLView msgUnReadView;

  @NonNull
  public final RecyclerView quickFuncList;

  @NonNull
  public final ImageView rightArrowView;

  @NonNull
  public final BLRelativeLayout rlNewMsgs;

  @NonNull
  public final BLRelativeLayout rlQuickApp;

  @NonNull
  public final TextView tvLastLoginTime;

  @NonNull
  public final BLTextView tvMsgTag;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvQuickApp;

  @NonNull
  public final BLTextView tvRolename;

  @NonNull
  public final TextView tvUserOrg;

  @NonNull
  public final TextView tvUserPartment;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final BLView vHomeTopBg;

  /**
   * Declared as a plain View, so callers get only View methods on it, and bind accepts whatever
   * view carries this id.
   */
  @NonNull
  public final View vQuickAppDivider;

  /**
   * Several parameters share the TextView, BLTextView, BLView or ImageView types. A swapped
   * argument would therefore still compile and silently bind the wrong view, so the order must
   * match the call in bind.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull BLFrameLayout flMainHead,
      @NonNull ImageView ivRoleHead, @NonNull LinearLayout llAddQuickFunc,
      @NonNull LinearLayout llChangeRole, @NonNull ViewHomePartTaskProgressBinding llHomePartTaskProgress,
      @NonNull ViewHomePartWorkorderBinding llHomePartWorkorder, @NonNull BLView msgUnReadView,
      @NonNull RecyclerView quickFuncList, @NonNull ImageView rightArrowView,
      @NonNull BLRelativeLayout rlNewMsgs, @NonNull BLRelativeLayout rlQuickApp,
      @NonNull TextView tvLastLoginTime, @NonNull BLTextView tvMsgTag, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvQuickApp, @NonNull BLTextView tvRolename,
      @NonNull TextView tvUserOrg, @NonNull TextView tvUserPartment, @NonNull TextView tvUsername,
      @NonNull BLView vHomeTopBg, @NonNull View vQuickAppDivider) {
    this.rootView = rootView;
    this.flMainHead = flMainHead;
    this.ivRoleHead = ivRoleHead;
    this.llAddQuickFunc = llAddQuickFunc;
    this.llChangeRole = llChangeRole;
    this.llHomePartTaskProgress = llHomePartTaskProgress;
    this.llHomePartWorkorder = llHomePartWorkorder;
    this.msgUnReadView = msgUnReadView;
    this.quickFuncList = quickFuncList;
    this.rightArrowView = rightArrowView;
    this.rlNewMsgs = rlNewMsgs;
    this.rlQuickApp = rlQuickApp;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvMsgTag = tvMsgTag;
    this.tvNotice = tvNotice;
    this.tvNoticeTime = tvNoticeTime;
    this.tvQuickApp = tvQuickApp;
    this.tvRolename = tvRolename;
    this.tvUserOrg = tvUserOrg;
    this.tvUserPartment = tvUserPartment;
    this.tvUsername = tvUsername;
    this.vHomeTopBg = vHomeTopBg;
    this.vQuickAppDivider = vQuickAppDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule applies as in the other bindings: the parent only shapes layout params
    // during inflation, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is the order of the statements in this method; the exception names the first id
   * missing in that order.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block ends in the return; any break skips it and falls through to the throw,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.fl_main_head;
      BLFrameLayout flMainHead = ViewBindings.findChildViewById(rootView, id);
      if (flMainHead == null) {
        break missingId;
      }

      id = R.id.iv_role_head;
      ImageView ivRoleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.ll_add_quick_func;
      LinearLayout llAddQuickFunc = ViewBindings.findChildViewById(rootView, id);
      if (llAddQuickFunc == null) {
        break missingId;
      }

      id = R.id.ll_change_role;
      LinearLayout llChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (llChangeRole == null) {
        break missingId;
      }

      id = R.id.ll_home_part_task_progress;
      // Because the field stores a nested binding, the view is fetched untyped here and wrapped on
      // the next line.
      View llHomePartTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (llHomePartTaskProgress == null) {
        break missingId;
      }
      // Wrapping happens immediately, before the next id is looked up, so anything this call
      // throws surfaces ahead of a missing ll_home_part_workorder view or any later child.
      ViewHomePartTaskProgressBinding binding_llHomePartTaskProgress = ViewHomePartTaskProgressBinding.bind(llHomePartTaskProgress);

      id = R.id.ll_home_part_workorder;
      View llHomePartWorkorder = ViewBindings.findChildViewById(rootView, id);
      if (llHomePartWorkorder == null) {
        break missingId;
      }
      // Same wrapping for the second nested binding; if the ll_home_part_workorder view itself is
      // absent, this method's own message reports it.
      ViewHomePartWorkorderBinding binding_llHomePartWorkorder = ViewHomePartWorkorderBinding.bind(llHomePartWorkorder);

      id = R.id.msgUnReadView;
      BLView msgUnReadView = ViewBindings.findChildViewById(rootView, id);
      if (msgUnReadView == null) {
        break missingId;
      }

      id = R.id.quick_func_list;
      RecyclerView quickFuncList = ViewBindings.findChildViewById(rootView, id);
      if (quickFuncList == null) {
        break missingId;
      }

      // The ids here mix camelCase and snake_case, and each must match the layout's id exactly for
      // its lookup to succeed.
      id = R.id.rightArrowView;
      ImageView rightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowView == null) {
        break missingId;
      }

      id = R.id.rl_new_msgs;
      BLRelativeLayout rlNewMsgs = ViewBindings.findChildViewById(rootView, id);
      if (rlNewMsgs == null) {
        break missingId;
      }

      id = R.id.rl_quick_app;
      BLRelativeLayout rlQuickApp = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickApp == null) {
        break missingId;
      }

      id = R.id.tv_last_login_time;
      TextView tvLastLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_tag;
      BLTextView tvMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTag == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_quick_app;
      TextView tvQuickApp = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickApp == null) {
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

      id = R.id.v_home_top_bg;
      BLView vHomeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vHomeTopBg == null) {
        break missingId;
      }

      id = R.id.v_quick_app_divider;
      View vQuickAppDivider = ViewBindings.findChildViewById(rootView, id);
      if (vQuickAppDivider == null) {
        break missingId;
      }

      // Argument order follows the constructor exactly; the run from tvLastLoginTime to tvUsername
      // is mostly TextView, so reordering it would not be caught at compile time.
      return new FragmentHomeBinding((RelativeLayout) rootView, flMainHead, ivRoleHead,
          llAddQuickFunc, llChangeRole, binding_llHomePartTaskProgress, binding_llHomePartWorkorder,
          msgUnReadView, quickFuncList, rightArrowView, rlNewMsgs, rlQuickApp, tvLastLoginTime,
          tvMsgTag, tvNotice, tvNoticeTime, tvQuickApp, tvRolename, tvUserOrg, tvUserPartment,
          tvUsername, vHomeTopBg, vQuickAppDivider);
    }
    // Names the first missing id in lookup order, e.g. "Missing required view with ID:
    // com.lorderen.app.watermeter2:id/fl_main_head". A root that is not a RelativeLayout fails only
    // at the cast above, after every lookup has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
