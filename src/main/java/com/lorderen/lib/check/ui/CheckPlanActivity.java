/*
 * Lists inspection plans page by page and opens the detail screen for a chosen plan.
 * getDataListFromApi fetches one page using the current page size and number and hands the list
 * and total count to setDataList. initData loads the list once, and a refresh event received in
 * onEvent loads it again. initAdapter binds each plan into the item_check_plan row. A tap on the
 * row and a tap on its handle button both send the plan's id to CheckPlanDetailActivity.
 */
package com.lorderen.lib.check.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import api.CheckApi;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.check.R;
import com.lorderen.lib.check.bean.response.CheckPlanBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import event.CheckEvents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 稽查计划页面
 */
public class CheckPlanActivity extends SmartRefreshListMVCActivity<CheckPlanBean> {

    /**
     * 跳转到稽查计划详情页面
     * @param planId 稽查计划id
     */
    private void goToPlanDetail(String planId) {
        // Passes the id under the key inspectPlanId, so the detail screen must read that same key.
        Bundle bundle = new Bundle();
        bundle.putString("inspectPlanId", planId);
        ActivityUtils.startActivity(bundle, CheckPlanDetailActivity.class);
    }

    @Override
    public View getCustomTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "稽查计划";
    }

    @Override
    public int[] getChildClickViewIds() {
        // Makes the handle button a child click target; onListItemChildClick then treats it like a
        // tap on the row.
        return new int[]{R.id.btn_handle};
    }

    @Override
    public void getDataListFromApi(boolean returnCache) {
        Map<String, Object> params = new HashMap<>();
        // The page size and page number make up the whole request body, so each call fetches
        // exactly one page.
        params.put("pageSize", pageSize);
        params.put("pageNum", getPageNum());
        CheckApi.getService()
                .getCheckPlanList(params)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<CheckPlanBean>>(this, returnCache) {
                    @Override
                    public void onFailure(int code, String message) {
                        // A failure passes null and a count of 0 to setDataList, the same method
                        // that receives a successful page.
                        setDataList(null, 0);
                    }

                    @Override
                    public void onSuccess(List<CheckPlanBean> datas, int count) {
                        setDataList(datas, count);
                    }
                });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseEmptyViewQuickAdapter<CheckPlanBean, BaseViewHolder>(R.layout.item_check_plan) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, CheckPlanBean item) {
                // Each row shows the plan name with its number, a status text coloured by the
                // plan, the total and finished customer counts and the rate, all through format
                // strings. The handle button shows only while the plan isn't finished, and the
                // progress bar takes the plan's progress value.
                holder.setText(R.id.tv_check_plan_name,
                        String.format(CheckPlanActivity.this.getString(R.string.check_cons_name), item.getPlanName(), item.getPlanNo()))
                        .setText(R.id.tv_check_inspect_state, item.getPlanStatus())
                        .setTextColor(R.id.tv_check_inspect_state, item.getPlanStatusColor())
                        .setText(R.id.tv_check_plan_cons_total, String.format(CheckPlanActivity.this.getString(R.string.plan_cons_total), item.getInspectConsCount()))
                        .setText(R.id.tv_check_plan_cons_finish, String.format(CheckPlanActivity.this.getString(R.string.plan_cons_finish), item.getInspectedConsCount()))
                        .setText(R.id.tv_check_plan_percent, String.format(CheckPlanActivity.this.getString(R.string.check_progress), item.getRate()))
                        .setVisible(R.id.btn_handle, !item.isFinish());
                ((ProgressBar) holder.getView(R.id.check_progress)).setProgress(item.getPlanProgress());
            }
        };
    }

    @Override
    public void initData() {
        getDataList(false, true);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Only refresh events reload the list; every event still goes to the base handler first.
        if (event instanceof CheckEvents.RefreshEvent) {
            getDataList(false, false);
        }
    }

    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<CheckPlanBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current data, so the plan opened is the one in the row
        // that was tapped.
        String planId = adapter.getData().get(position).getInspectPlanId();
        goToPlanDetail(planId);
    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<CheckPlanBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        String planId = adapter.getData().get(position).getInspectPlanId();
        goToPlanDetail(planId);
    }
}
