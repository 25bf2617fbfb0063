package com.lorderen.app.watermeter2.ui.rolechoose;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.network.api.ServiceProvider;
import appevent.AppEvent;
import constants.UserRole;

import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.login.response.UserInfoBean;
import com.lorderen.app.watermeter2.bean.role.RoleBean;
import com.lorderen.app.watermeter2.databinding.ActivityUserRoleChooseBinding;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.GradientUtils;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户角色选择
 */
public class RoleChooseActivity extends BaseMVCActivity {
    private ActivityUserRoleChooseBinding layout;
    private BaseQuickAdapter<UserRole, BaseViewHolder> roleAdapter;
    /**
     * Empty until the user taps a role. nextStep refuses to go on while it is empty, and the
     * adapter checks the row whose key equals it.
     */
    private String chooseRole = "";

    /**
     * Saves the chosen role. Right after install it shows the step-two guide instead of opening
     * main. On later runs it goes straight to main.
     */
    private void changeRole() {
        // 角色无更改，直接关闭
        if (TextUtils.equals(chooseRole, UserSession.getRole())) {
            finish();
            return;
        }
        // The role is stored both on the session user and in AppPrefs.
        UserInfoBean userInfo = UserSession.getCurrentUser();
        userInfo.setRole(chooseRole);
        UserSession.setCurrentUser(userInfo);
        AppPrefs.getInstance().setUserRole(chooseRole);
        // 判断是否为首次安装
        if (SPUtils.getInstance().getBoolean("isFirstInstall", true)) {
            // The flag is cleared at once, so the guide step appears only on the first role change
            // after install. A missing key counts as first install because the default is true.
            SPUtils.getInstance().put("isFirstInstall", false);
            // 展示下一步
            layout.layoutRolesChooseStepOne.setVisibility(View.GONE);
            layout.layoutRolesChooseStepTwo.setVisibility(View.VISIBLE);
            UserInfoBean user = UserSession.getCurrentUser();
            // Falls back to an empty name when there is no current user.
            layout.tvUsername.setText(String.format(getString(R.string.role_choose_guide_username), user != null ? user.getUserName() : ""));
            // The guide names the role looked up from the key just saved, and the text is rendered
            // as HTML.
            layout.tvRoleGuide.setText(Html.fromHtml(String.format(getString(R.string.role_choose_guide), UserRole.findNameByKey(user.getRole()))));
        } else {
            goToMain();
        }
    }

    private void getRoleList() {
        ServiceProvider.getMainService().getUserRoles()
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<RoleBean>>(this) {
                    @Override
                    public void onSuccess(List<RoleBean> data, int total) {
                        setRoleList(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        setRoleList(null);
                    }
                });
    }

    private void goToMain() {
        // If MainActivity is already in the stack, it is told through UserInfoChangedEvent instead
        // of being started again. Either way this screen finishes.
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent.UserInfoChangedEvent());
        } else {
            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
        }
        finish();
    }

    private void initRoleList() {
        roleAdapter = new BaseEmptyViewQuickAdapter<UserRole, BaseViewHolder>(R.layout.item_role) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, UserRole item) {
                helper.setImageResource(R.id.iv_role_icon, item.getIconRes())
                        .setImageResource(R.id.iv_role_icon_text, item.getNameIconRes())
                        .setText(R.id.tv_role_type, item.getName());
                // A row counts as checked when its key equals chooseRole.
                boolean isRoleChecked = TextUtils.equals(chooseRole, item.getKey());
                helper.setVisible(R.id.fl_role_checked, isRoleChecked);
                ImageView ivChecked = helper.getView(R.id.iv_role_checked_bg);
                // The check-mark background is tinted with the role's theme colour.
                ivChecked.setImageTintList(ColorStateList.valueOf(ColorUtils.getColor(item.getThemeColor())));
                View rlRoleItem = helper.getView(R.id.rl_role_item);
                setRoleItemBg(rlRoleItem, item, isRoleChecked);
            }
        };
        roleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping only records the key; nothing is saved until the next button. A full redraw
            // is needed so the previously checked row loses its mark too.
            chooseRole = roleAdapter.getData().get(position).getKey();
            roleAdapter.notifyDataSetChanged();
        });
        layout.rolesList.setAdapter(roleAdapter);
        layout.rolesList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The same bottom offset applies under every row, including the last.
                outRect.bottom = SizeUtils.dp2px(14.0F);
            }
        });
    }

    private void nextStep() {
        if (TextUtils.isEmpty(chooseRole)) {
            showToast("请选择您的身份标签");
            return;
        }
        changeRole();
    }

    private void setRoleItemBg(View itemBg, UserRole role, boolean isChecked) {
        // Defaults for roles not matched below. Both ends are the same colour, so these rows get a
        // flat fill.
        int gradualStartColor = ColorUtils.getColor(R.color._1677FF_90);
        int gradualEndColor = ColorUtils.getColor(R.color._1677FF_90);
        int strokeWidth = (int) getResources().getDimension(com.lorderen.lib.baseservice.R.dimen.dp_1_5);
        // The stroke width stays constant and only its colour changes, so checking a row does not
        // change its size.
        int strokeColor = ColorUtils.getColor(isChecked ? role.getThemeColor() : R.color.transparent);
        // Roles are matched by key, not by identity.
        if (TextUtils.equals(role.getKey(), UserRole.FIELD_STAFF.getKey())) {
            gradualStartColor = ColorUtils.getColor(R.color._D5D0FF);
            gradualEndColor = ColorUtils.getColor(R.color._D5D0FF_90);
        } else if (TextUtils.equals(role.getKey(), UserRole.METER_READ_PERSONNEL.getKey())) {
            gradualStartColor = ColorUtils.getColor(R.color._FFD697);
            gradualEndColor = ColorUtils.getColor(R.color._FFD697_90);
        } else if (TextUtils.equals(role.getKey(), UserRole.DEBT_CLEAR_PERSONNEL.getKey())) {
            gradualStartColor = ColorUtils.getColor(R.color._9CE7DC);
            gradualEndColor = ColorUtils.getColor(R.color._9CE7DC_90);
        } else if (TextUtils.equals(role.getKey(), UserRole.INSPECTOR.getKey())) {
            gradualStartColor = ColorUtils.getColor(R.color._FFC09A);
            gradualEndColor = ColorUtils.getColor(R.color._FFC09A_90);
        }
        GradientUtils.setHorizontalGradientStroke(itemBg, gradualStartColor, gradualEndColor, getResources().getDimension(R.dimen.common_corners_radius), strokeWidth, strokeColor);
    }

    private void setRoleList(List<RoleBean> list) {
        // A failed request reaches here with null.
        if (CollectionUtils.isEmpty(list)) return;
        List<UserRole> roles = new ArrayList<>();
        // Server roles whose key has no UserRole match are dropped. The kept roles stay in server
        // order.
        for (RoleBean role : list) {
            final UserRole userRole = UserRole.findByKey(role.getRoleKey());
            if (userRole != null) {
                roles.add(userRole);
            }
        }
        // Replaces the whole list rather than appending.
        roleAdapter.setList(roles);
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityUserRoleChooseBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public TitleBar getTitleBar() {
        // This screen has no title bar.
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initData() {
        getRoleList();
    }

    @Override
    public void initView() {
        initRoleList();
        addClickViews(R.id.btn_next, R.id.btn_start);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                nextStep();
                break;
            case R.id.btn_start:
                goToMain();
                break;
        }
    }
}
