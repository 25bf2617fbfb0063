/*
 * Hosts one or two meter-reading task lists in a ViewPager2, under a title bar that chooses the
 * meter book and the search text. The meterReadState extra decides which MeterReadListFragment
 * pages are built. The presenter loads the meter books, and loadMeterBooks preselects one of them
 * in the title view. The title view's callback stores the chosen section and search text and
 * pushes them to every page through updateMeterList, and a MeterReadSubmittedEvent triggers the
 * same refresh.
 */
package com.lorderen.lib.checkmeter.ui.read.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.adapter.BaseFragmentStateAdapter;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ColorNavigatorAdapter;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ViewPager2Helper;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.databinding.ActivityMeterReadListBinding;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.TitleBar;

import event.MeterEvents;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抄表任务列表
 */
public class MeterReadListActivity extends BaseMVPActivity<MeterListPresenterImpl> implements MeterReadListContract.MeterReadListView {

    /**
     * Section id, section number and search text last reported by the title view. updateMeterList
     * forwards them to each page, and the pages read searchParams back through getSearchParams.
     */
    private String mrSectId;
    private String mrSectNo;
    private String searchParams;
    private ActivityMeterReadListBinding layout;
    private ArrayList<Fragment> fragmentList;
    // 1：显示未抄、未出账两个列表，2～4：各显示一个列表
    private int meterReadState = 1;

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityMeterReadListBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MeterListPresenterImpl();
    }

    @Override
    public void initData() {
        mPresenter.loadMeterBookList();
    }

    @Override
    public void initView() {
        // The extra must be read before the layout and page setup below, since both branch on
        // meterReadState; without the key the default 1 stays.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("meterReadState")) {
            meterReadState = bundle.getInt("meterReadState");
        }
        LinearLayout.LayoutParams titleViewLayoutParams =
                (LinearLayout.LayoutParams) layout.titleView.getLayoutParams();
        // With the two-tab indicator shown (state 1) the title sits flush on it; single-list
        // states keep the standard page margin below the title.
        titleViewLayoutParams.bottomMargin =
                meterReadState == 1 ? 0 : (int) getResources().getDimension(R.dimen.common_page_horizontal_margin);
        layout.titleView.setLayoutParams(titleViewLayoutParams);
        // The three fields are stored before updateMeterList runs, because it reads them to
        // refresh the pages.
        layout.titleView.setDoBusinessCallBack((mrSectId, mrSectNo, searchParams) -> {
            this.mrSectId = mrSectId;
            this.mrSectNo = mrSectNo;
            this.searchParams = searchParams;
            updateMeterList();
        });
        initMagicIndicator();
        initVpAdapter();
    }

    /**
     * State 1 builds the tabs 未抄 (not read, fragment readState 1) and 未出账 (not billed, readState
     * 2) and binds them to the pager. States 2, 3 and 4 each build one page with readState 3, 4
     * and 5 and hide the indicator. Any other value leaves fragmentList empty.
     */
    private void initMagicIndicator() {
        fragmentList = new ArrayList<>();
        if (meterReadState == 1) {
            layout.magicIndicator.setVisibility(View.VISIBLE);
            List<String> mTitles = new ArrayList<>();
            mTitles.add("未抄");
            mTitles.add("未出账");
            CommonNavigator commonNavigator = new CommonNavigator(activity);
            commonNavigator.setAdjustMode(true);
            ColorNavigatorAdapter commonNavigatorAdapter = new ColorNavigatorAdapter(mTitles, layout.viewPager2);
            commonNavigator.setAdapter(commonNavigatorAdapter);
            layout.magicIndicator.setNavigator(commonNavigator);
            MeterReadListFragment unReadMeterPart = MeterReadListFragment.newInstance(1);
            MeterReadListFragment unBillMeterPart = MeterReadListFragment.newInstance(2);
            fragmentList.add(unReadMeterPart);
            fragmentList.add(unBillMeterPart);
            ViewPager2Helper.bind(layout.magicIndicator, layout.viewPager2);
        }

        if (meterReadState == 2) {
            layout.magicIndicator.setVisibility(View.GONE);
            MeterReadListFragment readedMeterPart =
                    MeterReadListFragment.newInstance(3);
            fragmentList.add(readedMeterPart);
        }

        if (meterReadState == 3) {
            layout.magicIndicator.setVisibility(View.GONE);
            MeterReadListFragment readedMeterPart =
                    MeterReadListFragment.newInstance(4);
            fragmentList.add(readedMeterPart);
        }

        if (meterReadState == 4) {
            layout.magicIndicator.setVisibility(View.GONE);
            MeterReadListFragment readedMeterPart =
                    MeterReadListFragment.newInstance(5);
            fragmentList.add(readedMeterPart);
        }
    }


    private void initVpAdapter() {
        BaseFragmentStateAdapter baseFragmentStateAdapter =
                new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        // The offscreen limit equals the page count, so every page is kept alive next to the
        // visible one and can receive refreshData.
        layout.viewPager2.setOffscreenPageLimit(fragmentList.size());
        layout.viewPager2.setAdapter(baseFragmentStateAdapter);
    }

    /**
     * Returns the book whose section number equals the value stored under METER_BOOK_NO in
     * SPUtils, and the first match wins. It returns null when nothing is stored, the list is empty
     * or no entry matches.
     */
    private MeterBookItemBean getLastMeterBook(List<MeterBookItemBean> meterBookItemBeanList) {
        String meterBookNo = SPUtils.getInstance().getString("METER_BOOK_NO");
        if (TextUtils.isEmpty(meterBookNo) || CollectionUtils.isEmpty(meterBookItemBeanList)) {
            return null;
        }
        for (MeterBookItemBean meterBookItemBean : meterBookItemBeanList) {
            if (TextUtils.equals(meterBookNo, meterBookItemBean.getMrSectNo())) {
                return meterBookItemBean;
            }
        }
        return null;
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.titleView.titleBar;
    }

    /**
     * An empty list leaves the title view untouched. Otherwise a 全部 (all) entry that has only a
     * name is inserted at index 0 of the caller's own list, and the remembered book is
     * preselected. Without one, the fallback takes index 1; the input had at least one entry, so
     * that is always the first real book, e.g. [A, B] becomes [全部, A, B] and A is chosen.
     */
    @Override
    public void loadMeterBooks(List<MeterBookItemBean> meterBookItemBeanList) {
        if (CollectionUtils.isEmpty(meterBookItemBeanList)) {
            return;
        }
        MeterBookItemBean meterBookItemBean = new MeterBookItemBean();
        meterBookItemBean.setName("全部");
        meterBookItemBeanList.add(0, meterBookItemBean);

        MeterBookItemBean lastMeterBook = getLastMeterBook(meterBookItemBeanList);
        if (lastMeterBook == null) {
            layout.titleView
                    .setCurMeterBook(meterBookItemBeanList.size() > 1 ? meterBookItemBeanList.get(1) : meterBookItemBeanList.get(0));
        } else {
            layout.titleView.setCurMeterBook(lastMeterBook);
        }
        layout.titleView.showMeterBooks(meterBookItemBeanList);
    }


    /**
     * Read by each MeterReadListFragment as the search text for its query; it stays null until the
     * title view first reports a filter.
     */
    public String getSearchParams() {
        return searchParams;
    }

    /**
     * Runs on the main thread. Only MeterReadSubmittedEvent triggers a refresh; all other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object myEvent) {
        if (myEvent instanceof MeterEvents.MeterReadSubmittedEvent) {
            updateMeterList();
        }
    }

    @Override
    public String getTitleText() {
        return "";
    }

    /**
     * 刷新列表
     */
    private void updateMeterList() {
        // Gives each page the current section and search text. A page whose presenter is not set
        // yet keeps them, and its initData loads them.
        if (CollectionUtils.isNotEmpty(fragmentList)) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof MeterReadListFragment) {
                    ((MeterReadListFragment) fragment)
                            .refreshData(mrSectId, mrSectNo, searchParams);
                }
            }
        }
    }
}
