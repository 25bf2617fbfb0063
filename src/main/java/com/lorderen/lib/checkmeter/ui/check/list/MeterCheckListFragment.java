/*
 * Shows one tab of the review list, type 1 or type 2, and fills a paged list view with records
 * from MeterCheckListPresenterImpl. Every fetch goes through getData, which passes the fragment's
 * checkType and last search text. doSearch, initData and a CheckResultEvent each reload from page
 * one. The list view's callback can also ask for the next page. Results return through
 * onGetCheckDataList, and tapping a row opens MeterCheckDetailActivity with the type and the
 * record.
 */
package com.lorderen.lib.checkmeter.ui.check.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.fragment.BaseMVPFragment;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.check.MeterCheckListBean;
import com.lorderen.lib.checkmeter.databinding.FragmentMeterCheckListBinding;
import com.lorderen.lib.checkmeter.ui.check.detail.MeterCheckDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import event.MeterEvents.CheckResultEvent;

import java.io.Serializable;
import java.util.List;

public class MeterCheckListFragment extends BaseMVPFragment<MeterCheckListPresenterImpl> implements MeterCheckListContract.MeterCheckListView {

    private FragmentMeterCheckListBinding layout;

    /**
     * Falls back to 1 when the fragment has no arguments.
     */
    private int checkType = 1; ///抄表审核页面的类型(1.待审核；2.已审核)
    /**
     * Stays empty until a search; it is kept for later refreshes and load-more requests, so paging
     * stays inside the last search.
     */
    private String searchParams = "";

    private BaseQuickAdapter<MeterCheckListBean, BaseViewHolder> meterListAdapter;

    /**
     * A fragment built through this constructor gets checkType 1, unless the system recreates it
     * with the arguments of the other one, which onCreate reads.
     */
    public MeterCheckListFragment() {

    }

    /**
     * Puts the type into the arguments as well as the field, so a copy the system rebuilds through
     * the empty constructor gets it back in onCreate.
     */
    public MeterCheckListFragment(int mType) {
        this.checkType = mType;
        Bundle bundle = new Bundle();
        bundle.putInt("checkType", mType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key also gives 1, the same default as the field.
            checkType = bundle.getInt("checkType", 1);
        }
    }

    public void doSearch(String searchValue) {
        // Replaces the stored search text before the reload, so later pages also use the new
        // query.
        searchParams = searchValue;
        getData(false, true);
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the binding in layout; initMeterList and onGetCheckDataList read it later.
        return layout = FragmentMeterCheckListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter = new MeterCheckListPresenterImpl();
    }

    @Override
    public void initView() {
        initMeterList();
    }

    @Override
    public void initData() {
        getData(false, true);
    }
    /**
     * 初始化抄表结果list
     */
    public void initMeterList() {
        BaseQuickAdapter<MeterCheckListBean, BaseViewHolder> listAdapter = new BaseEmptyViewQuickAdapter<MeterCheckListBean, BaseViewHolder>(R.layout.item_meter_check) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, MeterCheckListBean bean) {
                holder.setText(R.id.tv_userName, bean.getConsName());
                FormTextView form_cons_no = ((FormTextView) holder.getView(R.id.form_cons_no));
                form_cons_no.setContentText(bean.getConsNo());
                FormTextView form_read_time = ((FormTextView) holder.getView(R.id.form_read_time));
                // The title and the time text both depend on checkType, so the same row layout
                // shows different fields on each tab.
                form_read_time.setTitleText(bean.getReadTimeTitle(checkType));
                form_read_time.setContentText(bean.getReadTime(checkType));
            }
        };

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("checkType", checkType);
            // The cast needs MeterCheckListBean to be Serializable, or the tap throws
            // ClassCastException.
            bundle.putSerializable("meterCheckBean", (Serializable) listAdapter.getData().get(position));
            ActivityUtils.startActivity(bundle, MeterCheckDetailActivity.class);
        });

        layout.meterList.setListAdapter(listAdapter);
        // The list view chooses isLoadMore and showLoading; this forwards them unchanged, so
        // paging state stays in the presenter.
        layout.meterList.setGetDataListCallBack((isLoadMore, showLoading) -> {
            getData(isLoadMore, showLoading);
        });
    }

    private void getData(boolean isLoadMore, boolean showLoading) {
        mPresenter.loadData(checkType, searchParams, isLoadMore, showLoading);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof CheckResultEvent) {///重新拉取一下列表数据
            // Reloads from page one and keeps the current search text.
            getData(false, true);
        }
    }

    @Override
    public void onGetCheckDataList(List<MeterCheckListBean> beanList, int pageNum, int total) {
        // After a failure the presenter passes a null list and a total of 0.
        layout.meterList.setDataList(beanList, pageNum, total);
    }
}
