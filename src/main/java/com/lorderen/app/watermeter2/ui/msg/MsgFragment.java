package com.lorderen.app.watermeter2.ui.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.printer.event.CommonEventManager;
import app.workorder.WorkOrderNavigator;

import com.lorderen.app.watermeter2.databinding.FragmentMsgBinding;
import com.lorderen.lib.baseservice.adapter.BaseFragmentStateAdapter;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.baseservice.util.UrlUtils;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ViewPager2Helper;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ColorNavigatorAdapter;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Hosts two message lists, unread and read, in a ViewPager2 with a tab indicator above it.
 */
public class MsgFragment extends BaseMVCFragment {

    private FragmentMsgBinding layout;
    private List<Fragment> fragmentList;

    public MsgFragment() {}

    private void initMagicIndicator() {
        // Tab order must match the order of fragmentList: the first tab pairs with the "N" list
        // and the second with the "Y" list.
        List<String> tabList = new ArrayList<>();
        tabList.add("未读");
        tabList.add("已读");
        CommonNavigator mCommonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the two tabs across the full width instead of letting them scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new ColorNavigatorAdapter(tabList, layout.viewPager2));
        layout.magicIndicator.setNavigator(mCommonNavigator);
        ViewPager2Helper.bind(layout.magicIndicator, layout.viewPager2);
    }

    private void initVpAdapter() {
        fragmentList = new ArrayList<>();
        // "N" and "Y" are passed unchanged as the message type of each list's request.
        fragmentList.add(new MsgListFragment("N"));
        fragmentList.add(new MsgListFragment("Y"));
        BaseFragmentStateAdapter vpAdapter = new BaseFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        // A limit equal to the page count keeps both lists alive, so onResume can refresh the page
        // that is not showing.
        layout.viewPager2.setOffscreenPageLimit(fragmentList.size());
        layout.viewPager2.setAdapter(vpAdapter);
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentMsgBinding.inflate(inflater);
        return layout;
    }

    @Override
    public void initData() {}

    @Override
    public void initView() {
        initMagicIndicator();
        initVpAdapter();
    }

    @Override
    public void onEvent(Object msgEvent) {
        super.onEvent(msgEvent);
        // Only a title-right click whose URL carries pageFrom=msgList opens progress tracking. The
        // processInstanceId query value is passed on as read.
        if (msgEvent instanceof CommonEventManager.TitleRightClick) {
            final CommonEventManager.TitleRightClick event = (CommonEventManager.TitleRightClick) msgEvent;
            String processInstanceId = UrlUtils.getQueryParam(event.getUrl(), "processInstanceId");
            String from = UrlUtils.getQueryParam(event.getUrl(), "pageFrom");
            if (TextUtils.equals("msgList", from)) {
                WorkOrderNavigator.openProgressTrack(processInstanceId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // fragmentList stays null until initView builds it. Every resume reloads both lists from
        // page one with a loading dialog.
        if (CollectionUtils.isNotEmpty(fragmentList)) {
            for (int i = 0; i < fragmentList.size(); i++) {
                // The cast holds because initVpAdapter only ever adds MsgListFragment.
                MsgListFragment fragment = (MsgListFragment) fragmentList.get(i);
                fragment.initData();
            }
        }
    }
}
