/*
 * Shows a paged list of collection plans from UrgeChargeApi, one card per plan with its user
 * counts, amounts, rate and progress bar. initData starts the first load, and getDataListFromApi
 * asks for the page given by getPageNum and pageSize, then hands the rows and total count to
 * setDataList. Tapping a card and tapping its handle button both open the plan's roster screen,
 * passing the plan number. A PrintStarted event makes the list load again.
 */
package com.lorderen.lib.charge.ui.urge;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.printer.event.CommonEventManager;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.urge.response.CollectionPlanBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import api.UrgeChargeApi;

/**
 * 催费计划
 */
public class UrgeChargePlanActivity extends SmartRefreshListMVCActivity<CollectionPlanBean> {

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        getDataList(false, true);
    }

    @Override
    public void getDataListFromApi(boolean showLoading) {
        // The request is tied to this activity through RxLife.x, so the callbacks below are bound
        // to the activity's lifecycle.
        UrgeChargeApi.getInstance().getCollectionPlanList(getPageNum(), pageSize)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<CollectionPlanBean>>(this, showLoading) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // A failed request still reports a result, as no rows and a total of zero,
                        // so the list gets an answer for both outcomes.
                        setDataList(null, 0);
                    }

                    @Override
                    public void onSuccess(List<CollectionPlanBean> data, int totalCount) {
                        setDataList(data, totalCount);
                    }
                });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseEmptyViewQuickAdapter<CollectionPlanBean, BaseViewHolder>(R.layout.item_urge_charge_plan) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, CollectionPlanBean item) {
                // The rate text is rounded to two decimals: a rate of 33.3333 gives
                // round(3333.333) = 3333, and 3333 / 100f = 33.33. The handle button is hidden
                // once the plan is finished.
                helper.setText(R.id.tv_charge_plan_name, String.format(getString(R.string.urge_charge_cons_name), item.getPlanName(),
                        item.getPlanNo()))
                        .setText(R.id.tv_charge_plan_state, item.getPlanStatus())
                        .setTextColor(R.id.tv_charge_plan_state, item.getPlanStatusColor())
                        .setText(R.id.tv_urge_plan_cons_total, String.format(getString(R.string.urge_plan_cons_total),
                                item.getCollectionUserCount(), item.getCollectedUserCount()))
                        .setText(R.id.tv_urge_plan_amount_total, String.format(getString(R.string.urge_plan_amount_total),
                                item.getArrearsAmtSum()))
                        .setText(R.id.tv_urge_plan_amount_finish, String.format(getString(R.string.urge_plan_amount_finish),
                                item.getCollectionAmtSum()))
                        .setText(R.id.tv_check_plan_percent, String.format(getString(R.string.urge_charge_progress), Math.round(item.getRate() * 100) / 100f))
                        .setVisible(R.id.btn_handle, !item.isFinish());
                ProgressBar progressBar = helper.getView(R.id.check_progress);
                // The cast drops any fraction, so a rate of 66.7 fills the bar to 66 while the
                // text shows it to two decimals.
                progressBar.setProgress((int) item.getRate());
            }
        };
    }

    @Override
    public int[] getChildClickViewIds() {
        // Only the handle button is registered here, so it is the one child view whose clicks go
        // to onListItemChildClick.
        return new int[]{R.id.btn_handle};
    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<CollectionPlanBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        // Clicks on the whole card and clicks on the handle button take the same path to the plan
        // detail screen.
        CollectionPlanBean bean = (CollectionPlanBean) adapter.getData().get(position);
        goToPlanDetail(bean.getPlanNo());
    }

    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<CollectionPlanBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        CollectionPlanBean bean = (CollectionPlanBean) adapter.getData().get(position);
        goToPlanDetail(bean.getPlanNo());
    }

    /**
     * 进入催费计划详情界面
     *
     * @param planNo 催费计划编号
     */
    private void goToPlanDetail(String planNo) {
        Bundle bundle = new Bundle();
        // The key "planNo" must match the one UrgeChargePlanDetailActivity.initData checks; under
        // any other key the roster keeps its empty plan number.
        bundle.putString("planNo", planNo);
        ActivityUtils.startActivity(bundle, UrgeChargePlanDetailActivity.class);
    }

    @Override
    public View getCustomTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "催收计划";
    }

    @Override
    public void onEvent(Object data) {
        super.onEvent(data);
        // Only PrintStarted events trigger a reload here, and they use different getDataList
        // arguments from the first load in initData.
        if (data instanceof CommonEventManager.PrintStarted) {
            getDataList(false, false);
        }
    }
}
