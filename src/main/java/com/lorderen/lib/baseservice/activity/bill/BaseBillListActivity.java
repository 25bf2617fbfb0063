/*
 * Hosts a three-tab bill list (all, unpaid, paid) whose pages are fragments supplied by a
 * subclass, with a magic-indicator tab strip bound to a ViewPager2. initView reads the customer,
 * org and arrears extras from the launching intent, builds the tab titles, then has the subclass
 * fill fragmentList before the pager adapter is created. Tab labels start with a count of 0 and
 * are rewritten when an UpdataBillTabTitle event arrives with a tab index and a record count. The
 * right-hand title action and its text come from the subclass.
 */
package com.lorderen.lib.baseservice.activity.bill;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseFragmentStateAdapter;
import com.lorderen.lib.baseservice.databinding.ActivityBillListBinding;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ColorNavigatorAdapter;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ViewPager2Helper;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

import app.printer.event.CommonEventManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 账单列表父容器
 */
public abstract class BaseBillListActivity extends BaseMVCActivity {

    public String custId;
    public String orgId;
    public boolean isArrearage;
    private CommonNavigator commonNavigator;
    private List<String> titles = new ArrayList<>();
    public int curTabPos;
    public ActivityBillListBinding layout;
    public List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public TitleBar getTitleBar() {
        // Reads the binding set in getViewBinding, so it is only usable after inflation.
        return layout.includeTitleBar.titleBar;
    }

    public abstract String getRightTitleText();

    public abstract void initFragmentList();

    public abstract void handleTitleRightClick();

    @Override
    public String getTitleText() {
        return "账单列表";
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in layout because getTitleBar, initTabs, initViewPager and
        // updateTabTitle all reach their views through it.
        layout = ActivityBillListBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {
        setRightTitle(getRightTitleText());
        // The extras are read before the tabs and pages are built, so a subclass's
        // initFragmentList can already use custId, orgId and isArrearage; a missing string extra
        // gives null and a missing arrears flag gives false.
        custId = getIntent().getStringExtra("custId");
        orgId = getIntent().getStringExtra("orgId");
        isArrearage = getIntent().getBooleanExtra("isArrearage", false);
        initTabs();
        initViewPager();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onTitleRightClick() {
        handleTitleRightClick();
    }

    @Override
    public void onEvent(Object msgEvent) {
        super.onEvent(msgEvent);
        if (msgEvent instanceof CommonEventManager.UpdataBillTabTitle) {
            CommonEventManager.UpdataBillTabTitle tab = (CommonEventManager.UpdataBillTabTitle) msgEvent;
            updateTabTitle(tab.getTabIndex(), tab.getDataCount());
        }
    }

    private void initTabs() {
        // Each label is a format string filled with a record count, starting at 0 until
        // updateTabTitle replaces it; the order of these adds fixes the tab indices as 0 all, 1
        // unpaid, 2 paid.
        titles.add(String.format(StringUtils.getString(R.string.billStatus_all), 0));
        titles.add(String.format(StringUtils.getString(R.string.billStatus_unpaid), 0));
        titles.add(String.format(StringUtils.getString(R.string.billStatus_paid), 0));

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ColorNavigatorAdapter(titles, layout.viewPager));
        layout.magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(layout.magicIndicator, layout.viewPager);
    }

    private void initViewPager() {
        // fragmentList must be filled here, before the adapter is built from it, and must hold at
        // least one fragment because ViewPager2 rejects an offscreen limit of 0.
        initFragmentList();
        layout.viewPager.setAdapter(new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList));
        // With the limit equal to the page count, every page is kept alive; three fragments give a
        // limit of 3.
        layout.viewPager.setOffscreenPageLimit(fragmentList.size());
        layout.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // curTabPos follows the selected page so subclasses can tell which tab is current.
                curTabPos = position;
            }
        });
    }

    private void updateTabTitle(int tabPos, int total) {
        // An event that arrives before initTabs has created the navigator is dropped.
        if (commonNavigator == null) return;
        if (tabPos < titles.size()) {
            String titleStyle = "";
            if (tabPos == 0) {
                titleStyle = StringUtils.getString(R.string.billStatus_all);
            } else if (tabPos == 1) {
                titleStyle = StringUtils.getString(R.string.billStatus_unpaid);
            } else if (tabPos == 2) {
                titleStyle = StringUtils.getString(R.string.billStatus_paid);
            }
            // Example: an event for tab 1 with 5 records rebuilds the unpaid label from its format
            // string with 5, then notifyDataSetChanged asks the navigator to redraw its labels.
            titles.set(tabPos, String.format(titleStyle, total));
            commonNavigator.notifyDataSetChanged();
        }
    }
}
