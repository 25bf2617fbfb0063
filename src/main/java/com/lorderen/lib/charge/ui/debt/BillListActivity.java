/*
 * Shows a customer's bills under three tabs (all, unpaid and paid), each a BillListFragment on a
 * ViewPager2 linked to a MagicIndicator tab bar. initView reads the customer, organisation and
 * arrears flag from the intent before building tabs and pages, because the fragments are created
 * with those values. Tab titles start with a count of zero and are rewritten in place when a
 * fragment posts its loaded total. The title bar's right button opens the payment-history list for
 * the same customer.
 */
package com.lorderen.lib.charge.ui.debt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseFragmentStateAdapter;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ViewPager2Helper;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ColorNavigatorAdapter;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.databinding.ActivityBillListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import app.printer.event.CommonEventManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Hosts three BillListFragment tabs. Their titles carry counts posted back through UpdataBillTabTitle.
 */
public class BillListActivity extends BaseMVCActivity {
    private ActivityBillListBinding layout;

    private String orgId;
    private String custId;
    /**
     * Passed only to the all tab, where it decides whether selection checkboxes appear.
     */
    private boolean isArrearage;
    private CommonNavigator commonNavigator;

    /**
     * Shared with the ColorNavigatorAdapter, which reads titles from it when the navigator
     * redraws. updateTabTitle edits entries of this same list rather than replacing it.
     */
    private List<String> titles = new ArrayList<>();

    @Override
    public void initData() {

    }

    @Override
    public String getTitleText() {
        return "账单列表";
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityBillListBinding.inflate(getLayoutInflater());
        return layout;
    }

    // 初始化账单筛选
    private void initTabs() {
        // Each format gets a count of 0 until its fragment reports a real total. This order must
        // match the fragment order and the index mapping in BillListFragment.setBillList.
        titles.add(String.format(StringUtils.getString(R.string.billStatus_all), 0));
        titles.add(String.format(StringUtils.getString(R.string.billStatus_unpaid), 0));
        titles.add(String.format(StringUtils.getString(R.string.billStatus_paid), 0));

        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);

        ColorNavigatorAdapter navigatorAdapter = new ColorNavigatorAdapter(titles, layout.viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        layout.magicIndicator.setNavigator(commonNavigator);
        // Links swipes and tab taps, so either one moves the other.
        ViewPager2Helper.bind(layout.magicIndicator, layout.viewPager);
    }

    // 初始化ViewPager
    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        // 按顺序添加Fragment：全部(0)、待支付(1)、已支付(2)

        fragmentList.add(BillListFragment.newInstance(custId, orgId, "", isArrearage));
        // The unpaid tab always allows selection for payment and the paid tab never does, whatever
        // the intent flag says. Status "" on the first tab asks for all bills.
        fragmentList.add(BillListFragment.newInstance(custId, orgId, "1", true));
        fragmentList.add(BillListFragment.newInstance(custId, orgId, "2", false));

        BaseFragmentStateAdapter fragmentStateAdapter = new BaseFragmentStateAdapter(
                getSupportFragmentManager(), getLifecycle(), fragmentList);

        layout.viewPager.setAdapter(fragmentStateAdapter);
        // With the limit equal to the page count, ViewPager2 keeps all three fragments alive. Each
        // fetches its list and reports its count without the user opening its tab.
        layout.viewPager.setOffscreenPageLimit(fragmentList.size());

        // The callback only calls the default; tab syncing is already handled by
        // ViewPager2Helper.bind.
        layout.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void initView() {

        setRightTitle("缴费明细");

        custId = getIntent().getStringExtra("custId");
        orgId = getIntent().getStringExtra("orgId");
        isArrearage = getIntent().getBooleanExtra("isArrearage", false);

        initTabs();
        initViewPager();
    }


    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof CommonEventManager.UpdataBillTabTitle) {
            CommonEventManager.UpdataBillTabTitle messageEvent = (CommonEventManager.UpdataBillTabTitle) event;
            updateTabTitle(messageEvent.getTabIndex(), messageEvent.getDataCount());
        }
    }

    // 更新Tab标题
    private void updateTabTitle(int position, int count) {
        // Counts for an index beyond the tabs are ignored. commonNavigator is null until initTabs
        // runs, so events arriving earlier are dropped too.
        if (commonNavigator != null && position < titles.size()) {
            String format = "";
            if (position == 0) {
                format = StringUtils.getString(R.string.billStatus_all);
            } else if (position == 1) {
                format = StringUtils.getString(R.string.billStatus_unpaid);
            } else if (position == 2) {
                format = StringUtils.getString(R.string.billStatus_paid);
            }
            // Rebuilds the title from the untouched format string, not the previous title; for
            // example, index 1 with count 7 fills the unpaid format with 7.
            titles.set(position, String.format(format, count));
            // Makes the navigator re-read the titles from the shared list.
            commonNavigator.notifyDataSetChanged();
        }
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Only custId is passed on; orgId is not sent to the payment-history screen.
        Bundle bundle = new Bundle();
        bundle.putString("custId", custId);
        ActivityUtils.startActivity(bundle, ChargeListActivity.class);
    }
}
