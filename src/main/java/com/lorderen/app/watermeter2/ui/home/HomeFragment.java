package com.lorderen.app.watermeter2.ui.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
import com.lorderen.app.watermeter2.bean.login.response.UserInfoBean;
import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;
import com.lorderen.app.watermeter2.databinding.FragmentHomeBinding;
import com.lorderen.app.watermeter2.pgyer.AppUpdateChecker;
import com.lorderen.app.watermeter2.ui.funclist.FuncListActivity;
import com.lorderen.app.watermeter2.ui.funclist.adapter.FuncItemAdapter;
import com.lorderen.app.watermeter2.ui.rolechoose.RoleChooseActivity;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.app.watermeter2.utils.GradientUtils;
import com.lorderen.app.watermeter2.utils.PushMessageDispatcher;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.fragment.BaseMVPFragment;
import com.lorderen.lib.baseservice.util.LocationHelper;
import com.lorderen.lib.baseservice.util.UrlUtils;
import com.lorderen.lib.charge.bean.urge.response.CollectionRateBean;
import com.lorderen.lib.check.bean.response.InspectRateBean;
import com.lorderen.lib.checkmeter.bean.MeterReadRateBean;
import com.lorderen.lib.workorder.bean.TaskSummary;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;

import constants.UserRole;
import appevent.AppEvent;
import app.printer.event.CommonEventManager;
import app.workorder.WorkOrderNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseMVPFragment<HomePresenter> implements HomeContract.HomeContractView {

    private FragmentHomeBinding layout;
    private FuncItemAdapter quickFuncAdapter;
    private MsgBean newMsg;

    /**
     * Runs from onResume, so role statistics refresh each time the fragment returns to the
     * foreground. Unknown roles request nothing.
     */
    private void getPartDataByRole() {
        String currentRole = UserSession.getRole();

        // 管理员不请求统计数据
        if (!TextUtils.equals(currentRole, UserRole.MANAGEMENT.getKey())) {
            if (TextUtils.equals(currentRole, UserRole.FIELD_STAFF.getKey())) {
                mPresenter.getFieldStaffData();
            } else if (TextUtils.equals(currentRole, UserRole.METER_READ_PERSONNEL.getKey())) {
                mPresenter.getMeterReadRate();
            } else if (TextUtils.equals(currentRole, UserRole.DEBT_CLEAR_PERSONNEL.getKey())) {
                mPresenter.getCollectRate();
            } else if (TextUtils.equals(currentRole, UserRole.INSPECTOR.getKey())) {
                mPresenter.getInspectRate();
            }
        }
    }

    /**
     * 初始化常用功能列表
     */
    private void initQuickFuncList() {
        // No right button, an empty view inviting the user to add apps, and not all-menus mode, so
        // the remove icon stays hidden.
        quickFuncAdapter = new FuncItemAdapter(false, R.mipmap.icon_add, true,false , new ArrayList<>());
        quickFuncAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppSchemeRouter.openAppLink(quickFuncAdapter.getItem(position).getPath());
        });
        layout.quickFuncList.setAdapter(quickFuncAdapter);
        // Same 11/11/12 spacing as the section lists in FuncListAdapter, keeping quick items
        // aligned with them.
        layout.quickFuncList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(11);
                outRect.right = SizeUtils.dp2px(11);
                outRect.bottom = SizeUtils.dp2px(12);
            }
        });
    }

    /**
     * Handler() binds to the calling thread's looper, so this must run on the main thread. After
     * 300 ms, locations are reported every 60 * 1000 = 60000 ms.
     */
    private void locationReport() {
        //延迟300ms后开始定时定位上报
        new Handler().postDelayed(
                () -> LocationHelper.requestIntervalLocation(60 * 1000, location -> {
                    mPresenter.reportLocation("" + location.getLongitude(), "" + location.getLatitude(), location.getAddress());
                })
                , 300);
    }

    private void setConsData() {
        UserInfoBean userInfo = UserSession.getCurrentUser();
        // With no logged-in user the header keeps its layout defaults.
        if (userInfo == null) {
            return;
        }
        layout.tvUsername.setText(userInfo.getNickName());
        String manager = "";
        String department = "";
        // A missing dept leaves both strings empty; without a leader only the department name is
        // shown.
        if (userInfo.getDept() != null) {
            manager = userInfo.getDept().getLeader();
            department = userInfo.getDept().getDeptName();
        }
        if (TextUtils.isEmpty(manager)) {
            layout.tvUserPartment.setText(department);
        } else {
            layout.tvUserPartment.setText(String.format(StringUtils.getString(R.string.user_dept), department, manager));
        }

        String org = userInfo.getOrgName();
        String orgNo = userInfo.getOrgNo();
        // Reuses the user_dept format with org and orgNo. The line is hidden unless both are
        // non-empty, so a half-filled format is never shown.
        layout.tvUserOrg.setText(String.format(StringUtils.getString(R.string.user_dept), org, orgNo));
        layout.tvUserOrg.setVisibility(TextUtils.isEmpty(org) || TextUtils.isEmpty(orgNo) ? View.GONE : View.VISIBLE);
        String loginDate = userInfo.getLoginDate();
        String lastLoginTime = String.format(StringUtils.getString(R.string.last_login_time), loginDate);
        layout.tvLastLoginTime.setText(lastLoginTime);
    }

    // 收费员
    private void setDebtClearRoleHomeUI() {
        setHomeTopGradientBg(UserRole.DEBT_CLEAR_PERSONNEL.getThemeColor());
        setRoleNameGradientBg(R.color._EFFFFC);
        layout.llHomePartWorkorder.getRoot().setVisibility(View.GONE);
        layout.llHomePartTaskProgress.getRoot().setVisibility(View.VISIBLE);
        setTaskProgressModule(UserRole.DEBT_CLEAR_PERSONNEL, R.string.user_wait_debt_clear, R.string.debt_clear_progress, R.mipmap.icon_wait_audit_green, R.color._EFFFFC, R.drawable.layerlist_progressbar_bg_green);
    }

    //外勤
    private void setFieldStaffRoleHomeUI() {
        setHomeTopGradientBg(UserRole.FIELD_STAFF.getThemeColor());
        setRoleNameGradientBg(R.color._E8E9FF);
        layout.llHomePartWorkorder.getRoot().setVisibility(View.VISIBLE);
        layout.llHomePartTaskProgress.getRoot().setVisibility(View.GONE);
    }

    private void setHomeTopGradientBg(@ColorRes int themeColor) {
        GradientUtils.updateGradientColors(layout.vHomeTopBg, ColorUtils.getColor(themeColor), ColorUtils.getColor(R.color.transparent));
    }

    //检查员
    private void setInspectorRoleHomeUI() {
        setHomeTopGradientBg(UserRole.INSPECTOR.getThemeColor());
        setRoleNameGradientBg(R.color._FFF7EE);
        layout.llHomePartWorkorder.getRoot().setVisibility(View.GONE);
        layout.llHomePartTaskProgress.getRoot().setVisibility(View.VISIBLE);
        setTaskProgressModule(UserRole.INSPECTOR, R.string.user_wait_inspect, R.string.inspect_progress, R.mipmap.icon_wait_audit, R.color._FFF7EE, R.drawable.layerlist_progressbar_bg);
    }

    //管理员
    private void setManageRoleHomeUI() {
        setHomeTopGradientBg(UserRole.MANAGEMENT.getThemeColor());
        setRoleNameGradientBg(R.color._DDEEFF);
        layout.llHomePartWorkorder.getRoot().setVisibility(View.GONE);
        layout.llHomePartTaskProgress.getRoot().setVisibility(View.GONE);
    }

    //抄表员
    private void setMeterReadRoleHomeUI() {
        setHomeTopGradientBg(UserRole.METER_READ_PERSONNEL.getThemeColor());
        setRoleNameGradientBg(R.color._FFF7EE);
        layout.llHomePartWorkorder.getRoot().setVisibility(View.GONE);
        layout.llHomePartTaskProgress.getRoot().setVisibility(View.VISIBLE);
        setTaskProgressModule(UserRole.METER_READ_PERSONNEL, R.string.user_wait_meter_read, R.string.meter_read_progress, R.mipmap.icon_wait_audit, R.color._FFF7EE, R.drawable.layerlist_progressbar_bg);
    }

    private void setNotice(MsgBean data) {
        if (null == data) {
            layout.rlNewMsgs.setVisibility(View.GONE);
        } else {
            layout.rlNewMsgs.setVisibility(View.VISIBLE);
            this.newMsg = data;
            layout.tvMsgTag.setText(data.getMsgType());
            layout.tvNotice.setText(data.getMessageTitle());
            layout.tvNoticeTime.setText(TimeUtils.getFriendlyTimeSpanByNow(data.getPushTime()));
            layout.msgUnReadView.setVisibility(data.isRead() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A role matching none of the keys only updates icon and name; the role-specific sections keep
     * their previous visibility.
     */
    private void setPersonnelHomeByRole() {
        String currentRole2 = UserSession.getRole();
        layout.ivRoleHead.setImageResource(UserRole.findIconByKey(currentRole2));
        layout.tvRolename.setText(UserRole.findNameByKey(currentRole2));
        if (TextUtils.equals(currentRole2, UserRole.MANAGEMENT.getKey())) {
            setManageRoleHomeUI();
        } else if (TextUtils.equals(currentRole2, UserRole.FIELD_STAFF.getKey())) {
            setFieldStaffRoleHomeUI();
        } else if (TextUtils.equals(currentRole2, UserRole.METER_READ_PERSONNEL.getKey())) {
            setMeterReadRoleHomeUI();
        } else if (TextUtils.equals(currentRole2, UserRole.DEBT_CLEAR_PERSONNEL.getKey())) {
            setDebtClearRoleHomeUI();
        } else if (TextUtils.equals(currentRole2, UserRole.INSPECTOR.getKey())) {
            setInspectorRoleHomeUI();
        }
    }

    /**
     * 设置快速功能列表
     */
    private void setQuickFuncList(boolean isNeedGetFromNet) {
        List<MenuItemBean> quickMenuList;
        String quickMenuListJson = AppPrefs.getInstance().getQuickFunction();
        quickMenuList = TextUtils.isEmpty(quickMenuListJson)
                ? new ArrayList<>()
                : JSON.parseArray(quickMenuListJson, MenuItemBean.class);
        this.quickFuncAdapter.setList(quickMenuList);
        if (CollectionUtils.isEmpty(quickMenuList) && isNeedGetFromNet) {
            mPresenter.getFuncList();
        }
    }

    private void setRoleNameGradientBg(@ColorRes int themeColor) {
        int top = ColorUtils.getColor(themeColor);
        int bottom = ColorUtils.getColor(R.color.white);
        GradientUtils.updateGradientColors(layout.tvRolename, top, bottom);
    }

    private void setTaskProgressModule(UserRole userRole, @StringRes int waitAuditTitle, @StringRes int taskProgressTitle, @DrawableRes int iconResId, @ColorRes int handleItemBgColor, @DrawableRes int progressResId) {
        GradientUtils.updateGradientColors(layout.llHomePartTaskProgress.llWaitHandle, ColorUtils.getColor(handleItemBgColor), ColorUtils.getColor(R.color.white));
        layout.llHomePartTaskProgress.tvWaitDealTitle.setText(getString(waitAuditTitle));
        layout.llHomePartTaskProgress.tvWaitDealNum.setTextColor(ColorUtils.getColor(userRole.getThemeColor()));
        layout.llHomePartTaskProgress.handleProgress.setProgressDrawable(getResources().getDrawable(progressResId));
        // The percentage starts at 0 until the matching rate callback fills in real values.
        layout.llHomePartTaskProgress.tvHandlePercent.setText(String.format(getString(taskProgressTitle), 0));
        layout.llHomePartTaskProgress.ivHandleIcon.setImageResource(iconResId);
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentHomeBinding.inflate(inflater);
        return layout;
    }

    @Override
    public void initData() {
        // Without a network the no-network state is shown, and its retry re-runs initData.
        if (!networkisConnected()) {
            showStateViewNoNetWork(this::initData);
            return;
        }
        showStateViewSuccess();
        // 获取常用功能数据
        setQuickFuncList(true);
        // 检查更新
        AppUpdateChecker.checkUpdate(false);
        if ("yhWaterProd".toLowerCase(Locale.ROOT).contains("water")) {
            mPresenter.getWorkOrderTaskSummary();
            mPresenter.getNewMsg();
            if (TextUtils.equals(UserRole.FIELD_STAFF.getKey(), UserSession.getRole())) {
                locationReport();
            }
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new HomePresenter();
    }

    @Override
    public void initView() {
        addClickViews(R.id.rl_new_msgs,
                R.id.ll_wait_handle, R.id.ll_wait_checkin,
                R.id.ll_add_quick_func, R.id.ll_change_role);
        // Both cards declare ll_wait_handle and addClickViews finds only the task-progress one.
        layout.llHomePartWorkorder.llWaitHandle.setOnClickListener(this);
        setConsData();
        setPersonnelHomeByRole();
        initQuickFuncList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Releases the running interval location before requesting a new 60000 ms one, so the
        // previous request is stopped first.
        if (requestCode == 1000) {
            LocationHelper.releaseLocation();
            LocationHelper.requestIntervalLocation(60 * 1000, location -> {
                mPresenter.reportLocation("" + location.getLongitude(), "" + location.getLatitude(), location.getAddress());
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_new_msgs:
                newMsg.setFormMain(true);
                PushMessageDispatcher.handleMessage(newMsg);
                break;
            case R.id.ll_wait_handle:
                AppSchemeRouter.openWorkOrder(1, "workorder");
                break;
            case R.id.ll_wait_checkin:
                AppSchemeRouter.openWorkOrder(2, "workorder");
                break;
            case R.id.ll_add_quick_func:
                com.blankj.utilcode.util.ActivityUtils.startActivity(FuncListActivity.class);
                break;
            case R.id.ll_change_role:
                com.blankj.utilcode.util.ActivityUtils.startActivity(RoleChooseActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Location is released before the fragment is destroyed so callbacks stop reaching mPresenter.
     */
    @Override
    public void onDestroy() {
        LocationHelper.releaseLocation();
        super.onDestroy();
    }

    /**
     * The checks are independent ifs, so every matching branch runs.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof AppEvent.UnreadMsgEvent) {
            setNotice(((AppEvent.UnreadMsgEvent) event).getMsg());
        }
        if (event instanceof AppEvent.FuncListChangedEvent) {
            setQuickFuncList(false);
        }
        // A changed user may have a different role, so the role UI is rebuilt and the function
        // list fetched again.
        if (event instanceof AppEvent.UserInfoChangedEvent) {
            setPersonnelHomeByRole();
            mPresenter.getFuncList();
        }
        if (event instanceof CommonEventManager.TitleRightClick) {
            String url = ((CommonEventManager.TitleRightClick) event).getUrl();
            String processInstanceId = UrlUtils.getQueryParam(url, "processInstanceId");
            String fromPage = UrlUtils.getQueryParam(url, "pageFrom");
            // Only a title click from a page opened with pageFrom=main opens progress tracking;
            // other pages ignore it.
            if (TextUtils.equals("main", fromPage)) {
                WorkOrderNavigator.openProgressTrack(processInstanceId);
            }
        }
        // Same restart as for request code 1000, for results delivered as events.
        if (event instanceof AppEvent.ActivityResultEvent) {
            LocationHelper.releaseLocation();
            LocationHelper.requestIntervalLocation(60 * 1000, location -> {
                mPresenter.reportLocation("" + location.getLongitude(), "" + location.getLatitude(), location.getAddress());
            });
        }
    }

    @Override
    public void onGetCollectRate(CollectionRateBean data) {
        // A null result leaves the previously shown values in place; the same applies to the other
        // rate callbacks.
        if (null == data) {
            return;
        }
        layout.llHomePartTaskProgress.tvWaitDealNum.setText("" + data.getUnCollectCount());
        layout.llHomePartTaskProgress.handleProgress.setProgress(data.getCollectionProgress());
        layout.llHomePartTaskProgress.tvHandlePercent.setText(String.format(getString(R.string.debt_clear_progress), data.getCollectionRate()));
        // Formats the collected count against the total with the percent string, e.g. 30 of 120.
        layout.llHomePartTaskProgress.tvHandleProgress.setText(String.format(getString(R.string.percent), data.getCollectionCount(), data.getAllCollectionCount()));
    }

    @Override
    public void onGetFuncList() {
        setQuickFuncList(false);
    }

    @Override
    public void onGetInspectRate(InspectRateBean data) {
        if (null == data) {
            return;
        }
        layout.llHomePartTaskProgress.tvWaitDealNum.setText("" + data.getUnInpectCount());
        layout.llHomePartTaskProgress.handleProgress.setProgress(data.getInspectProgress());
        layout.llHomePartTaskProgress.tvHandlePercent.setText(String.format(getString(R.string.inspect_progress), data.getInspectRate()));
        layout.llHomePartTaskProgress.tvHandleProgress.setText(String.format(getString(R.string.percent), data.getInspectCount(), data.getAllInspectCount()));
    }

    @Override
    public void onGetMeterRate(MeterReadRateBean data) {
        if (null == data) {
            return;
        }
        layout.llHomePartTaskProgress.tvWaitDealNum.setText("" + data.getUnReadCount());
        layout.llHomePartTaskProgress.handleProgress.setProgress(data.getReadProgress());
        layout.llHomePartTaskProgress.tvHandlePercent.setText(String.format(getString(R.string.meter_read_progress), data.getMrReadRate()));
        layout.llHomePartTaskProgress.tvHandleProgress.setText(String.format(getString(R.string.percent), data.getMrReadCount(), data.getMrConsCount()));
    }

    @Override
    public void onGetWorkOrderTaskSummary(TaskSummary data) {
        if (null == data) {
            return;
        }
        layout.llHomePartWorkorder.tvWaitHandleNum.setText(data.getTodoCount());
        layout.llHomePartWorkorder.tvWaitCheckinNum.setText(data.getToDealCount());
    }

    @Override
    public void onResume() {
        // Role statistics are fetched on every resume rather than once in initData.
        super.onResume();
        getPartDataByRole();
    }
}
