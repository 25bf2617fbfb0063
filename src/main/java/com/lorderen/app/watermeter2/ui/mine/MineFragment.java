package com.lorderen.app.watermeter2.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.login.response.UserInfoBean;
import com.lorderen.app.watermeter2.databinding.FragmentMineBinding;
import com.lorderen.app.watermeter2.pgyer.AppUpdateChecker;
import com.lorderen.app.watermeter2.ui.rolechoose.RoleChooseActivity;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.rxjava.rxlife.RxLife;

import app.network.api.ServiceProvider;
import appevent.AppEvent;
import constants.UserRole;

/**
 * 我的: 用户信息、角色切换、版本、退出登录
 */
public class MineFragment extends BaseMVCFragment {
    private FragmentMineBinding layout;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentMineBinding.inflate(inflater);
        return layout;
    }

    @Override
    public void initView() {
        addClickViews(R.id.rl_mine_change_role, R.id.rl_mine_cur_version, R.id.btn_logout);
        setUserInfo();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        layout.tvCurVersion.setText(AppUtils.getAppVersionName());
        // Written by AppUpdateChecker after each check.
        layout.newVersionView.setVisibility(SPUtils.getInstance().getBoolean("hasNewVersion") ? View.VISIBLE : View.GONE);
    }

    private void setUserInfo() {
        UserInfoBean userInfo = UserSession.getCurrentUser();
        if (userInfo == null) {
            return;
        }
        layout.tvUsername.setText(userInfo.getNickName());
        String department = "";
        String manager = "";
        if (userInfo.getDept() != null) {
            department = userInfo.getDept().getDeptName();
            manager = userInfo.getDept().getLeader();
        }
        layout.tvUserPartment.setText(TextUtils.isEmpty(manager) ? department : String.format(StringUtils.getString(R.string.user_dept), department, manager));
        layout.tvUserOrg.setText(userInfo.getOrgName());
        layout.tvUserOrg.setVisibility(TextUtils.isEmpty(userInfo.getOrgName()) ? View.GONE : View.VISIBLE);
        layout.tvLastLoginTime.setText(String.format(StringUtils.getString(R.string.last_login_time), userInfo.getLoginDate()));
        layout.ivRoleHead.setImageResource(UserRole.findIconByKey(userInfo.getRole()));
        layout.tvRolename.setText(UserRole.findNameByKey(userInfo.getRole()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_mine_change_role) {
            ActivityUtils.startActivity(RoleChooseActivity.class);
        } else if (id == R.id.rl_mine_cur_version) {
            AppUpdateChecker.checkUpdate(true);
        } else if (id == R.id.btn_logout) {
            logout();
        }
    }

    /**
     * Ends the session on the server, then locally; the local logout also runs when the server
     * call fails, so the user always gets back to the login screen.
     */
    private void logout() {
        ServiceProvider.getMainService().logout()
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void onSuccess(String data, int total) {
                        UserSession.logout();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        UserSession.logout();
                    }
                });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof AppEvent.UserInfoChangedEvent) {
            setUserInfo();
        }
    }
}
