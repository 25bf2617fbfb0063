/*
 * Shows one consumer's detail screen as four swipeable tabs: profile, meters, bills and payments.
 * The consumer record arrives as a serializable intent extra. initView puts the consumer number in
 * the title bar, builds the tab indicator and fills a ViewPager2 with one fragment per tab. The
 * four tab titles and the four fragments are added in the same order, so a tab index always
 * matches its page.
 */
package com.lorderen.lib.checkmeter.ui.cons.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseFragmentStateAdapter;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ColorNavigatorAdapter;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ViewPager2Helper;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.databinding.ActivityConsInfoBinding;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ConsInfoActivity extends BaseMVCActivity {
    private ActivityConsInfoBinding layout;

    /**
     * 客户信息实体类
     */
    private ConsListBean consListBean;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public ViewBinding getViewBinding() {
        //步骤1:ViewBinding初始化
        layout = ActivityConsInfoBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The extras are read here in initView rather than in initData, which is empty, and the
        // tabs and pager are built from them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("consListBean")) {
                consListBean = (ConsListBean) bundle.getSerializable("consListBean");
            }
        }
        // Without a consumer record nothing else is set up, so the title, tabs and pager are left
        // empty.
        if (consListBean == null) {
            return;
        }
        setTitleBarTitle("户号:" + consListBean.getConsNo());
        initTabs();
        initViewPager();
    }

    private void initTabs() {
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("档案");
        mTitleList.add("表具");
        mTitleList.add("账单");
        mTitleList.add("缴费");
        CommonNavigator navigator = new CommonNavigator(activity);
        //自适应占满屏幕
        navigator.setAdjustMode(true);
        // The navigator gets the titles and the pager. ViewPager2Helper.bind below keeps the
        // indicator in sync with the swipe position.
        navigator.setAdapter(new ColorNavigatorAdapter(mTitleList, layout.viewPager2));
        layout.magicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(layout.magicIndicator, layout.viewPager2);
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        ConsInfoFragment consInfoFragment = ConsInfoFragment.newInstance(consListBean);
        // The three list fragments get both consId and consNo, and each picks the one its channel
        // needs. The profile fragment gets the whole record.
        ConsMeterListFragment consMeterListFragment = ConsMeterListFragment.newInstance(consListBean.getConsId(), consListBean.getConsNo());
        ConsBillListFragment consBillListFragment = ConsBillListFragment.newInstance(consListBean.getConsId(), consListBean.getConsNo());
        ConsPayListFragment consPayListFragment = ConsPayListFragment.newInstance(consListBean.getConsId(), consListBean.getConsNo());
        fragments.add(consInfoFragment);
        fragments.add(consMeterListFragment);
        fragments.add(consBillListFragment);
        fragments.add(consPayListFragment);
        BaseFragmentStateAdapter adapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        // 设置缓存页面数
        layout.viewPager2.setOffscreenPageLimit(fragments.size());
        layout.viewPager2.setAdapter(adapter);
    }
}
