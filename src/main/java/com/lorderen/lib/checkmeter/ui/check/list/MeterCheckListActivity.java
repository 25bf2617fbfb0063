/*
 * Runs the meter-reading review screen: a search box above a two-tab indicator and a ViewPager2
 * that holds two MeterCheckListFragment pages, built with type 1 and type 2. initView registers
 * the search listener, then builds the indicator and the pager. The search callback sends each
 * query only to the fragment at curTabPos. The page-change callback keeps curTabPos equal to the
 * pager's selected page.
 */
package com.lorderen.lib.checkmeter.ui.check.list;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseFragmentStateAdapter;
import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ViewPager2Helper;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ColorNavigatorAdapter;
import com.lorderen.lib.checkmeter.databinding.ActivityMeterCheckListBinding;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MeterCheckListActivity extends BaseMVCActivity {

    private ActivityMeterCheckListBinding layout;
    /**
     * Starts at 0, the pager's first page, so a search made before any swipe goes to the type 1
     * fragment.
     */
    private int curTabPos;///当前小tab的位置(0：待审核；1.已审核)
    private List<Fragment> fragmentList;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "抄表审核";
    }

    @Override
    public ViewBinding getViewBinding() {
        // Also stores the binding in layout, which getTitleBar and initView read, so this must run
        // before them.
        return layout = ActivityMeterCheckListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        layout.searchInputView.setSearchInputListener(new SearchInputView.SearchInputListener() {
            // Casts the fragment at curTabPos, so every entry in fragmentList must be a
            // MeterCheckListFragment.
            @Override
            public void onSearch(String value) {
                ((MeterCheckListFragment) fragmentList.get(curTabPos)).doSearch(value);
            }

            @Override
            public void onTextChanged(String value) {
            }
        });
        initMagicIndicator();
        initVpAdapter();
    }

    /**
     * 初始化ViewPager2
     */
    private void initVpAdapter() {
        fragmentList = new ArrayList<>();
        // The order here must match the titles in initMagicIndicator: index 0 is type 1 and index
        // 1 is type 2.
        fragmentList.add(new MeterCheckListFragment(1));///待审核

        fragmentList.add(new MeterCheckListFragment(2));///已审核
        BaseFragmentStateAdapter fragmentStateAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        // With the limit equal to the page count (2), both fragments stay alive, and each keeps
        // its own loaded pages and search text.
        layout.viewPager2.setOffscreenPageLimit(fragmentList.size());
        layout.viewPager2.setAdapter(fragmentStateAdapter);
        layout.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Gives the search callback the index of the visible page.
                curTabPos = position;
            }
        });
    }

    /**
     * 初始化磁力指示器
     */
    private void initMagicIndicator() {
        List<String> statusList = new ArrayList<>();

        statusList.add("待审核");
        statusList.add("已审核");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The adapter gets the pager, which the binding already holds, so it can work before
        // initVpAdapter sets an adapter on it.
        ColorNavigatorAdapter colorNavigatorAdapter = new ColorNavigatorAdapter(statusList, layout.viewPager2);
        commonNavigator.setAdapter(colorNavigatorAdapter);
        commonNavigator.setAdjustMode(true);
        layout.magicIndicator.setNavigator(commonNavigator);
        // Links indicator scrolling and selection to the pager's page changes.
        ViewPager2Helper.bind(layout.magicIndicator, layout.viewPager2);
    }
}
