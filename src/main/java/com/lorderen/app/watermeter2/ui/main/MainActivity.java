package com.lorderen.app.watermeter2.ui.main;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.msg.request.MsgRequestBean;
import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;
import com.lorderen.app.watermeter2.databinding.ActivityMainBinding;
import com.lorderen.app.watermeter2.ui.funclist.AppFragment;
import com.lorderen.app.watermeter2.ui.home.HomeFragment;
import com.lorderen.app.watermeter2.ui.mine.MineFragment;
import com.lorderen.app.watermeter2.ui.msg.MsgFragment;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseFragmentStateAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import app.network.api.ServiceProvider;
import app.printer.event.CommonEventManager;
import appevent.AppEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: 首页、应用、消息、我的四个页签, 由底部导航栏切换
 */
public class MainActivity extends BaseMVCActivity {
    private ActivityMainBinding layout;

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityMainBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public TitleBar getTitleBar() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new AppFragment());
        fragmentList.add(new MsgFragment());
        fragmentList.add(new MineFragment());
        // Pages change only through the bar, and all four stay alive so their events still arrive.
        layout.viewPager2.setUserInputEnabled(false);
        layout.viewPager2.setOffscreenPageLimit(fragmentList.size());
        layout.viewPager2.setAdapter(new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList));
        layout.bottomBar.setTitles(new String[]{"首页", "应用", "消息", "我的"});
        layout.bottomBar.setIcons(new int[]{R.drawable.icon_tab_home, R.drawable.icon_tab_app, R.drawable.icon_tab_msg, R.drawable.icon_tab_mine});
        layout.bottomBar.setViewPager2(layout.viewPager2);
        layout.bottomBar.setCurrentPosition(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        getCurrentMessage();
    }

    /**
     * 最新消息: 首页通知栏和消息页签的未读数
     */
    private void getCurrentMessage() {
        MsgRequestBean request = new MsgRequestBean();
        request.setUserId(UserSession.getUserId());
        ServiceProvider.getMainService().currentMessage(request)
                .to(RxLife.x(this))
                .subscribe(new ResultObserver<MsgBean>(this, false, true, false) {
                    @Override
                    public void onSuccess(MsgBean data, int total) {
                        EventBus.getDefault().post(new AppEvent.UnreadMsgEvent(data));
                        layout.bottomBar.setBadgeCount(2, data != null ? data.getNoReadCount() : 0);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // A new role shows the home page of that role.
        if (event instanceof AppEvent.UserInfoChangedEvent) {
            layout.bottomBar.setCurrentPosition(0);
        }
        if (event instanceof AppEvent.MsgListRefreshEvent) {
            getCurrentMessage();
        }
        // Posted by ResultObserver on code 40000 (login expired): back to the login screen, once
        // for all the requests that failed together.
        if (event instanceof CommonEventManager.PrintFinished && UserSession.isLoggedIn()) {
            UserSession.logout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings (LocationHelper, request code 1000): home restarts the
        // location report.
        if (requestCode == 1000) {
            EventBus.getDefault().post(new AppEvent.ActivityResultEvent());
        }
    }
}
