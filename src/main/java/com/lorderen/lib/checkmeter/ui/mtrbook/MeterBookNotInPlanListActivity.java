/*
 * Builds a single-page list screen on SmartRefreshListMVCActivity. getDataListFromApi delivers
 * results to the base class through setDataList, and the base class calls back into the hooks here
 * for loading and row taps. The extras that onListItemClick sets, mrSectNo and mrSectName, are the
 * ones MeterBookAdjustActivity reads in initData.
 */
package com.lorderen.lib.checkmeter.ui.mtrbook;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.util.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import api.ApiService;

import java.util.List;

/**
 * Lists books from listSectionsNotInPlan for the session's user role. Tapping one opens
 * MeterBookAdjustActivity for that book.
 */
public class MeterBookNotInPlanListActivity extends SmartRefreshListMVCActivity<MeterBookItemBean> {

    @Override
    public void getDataListFromApi(boolean isLoading) {
        // The request is bound to this activity through RxLife. isLoading is passed to the
        // observer.
        ApiService.getInstance().listSectionsNotInPlan(UserSession.getUserRole())
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterBookItemBean>>(this,isLoading){
                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure is delivered as an empty result: a null list with total 0.
                        MeterBookNotInPlanListActivity.this.setDataList(null,0);
                    }

                    @Override
                    public void onSuccess(List<MeterBookItemBean> data, int total) {
                        MeterBookNotInPlanListActivity.this.setDataList(data,total);
                    }
                });
    }

    @Override
    public View getCustomTitle() {
        return null;
    }

    @Override
    public int[] getChildClickViewIds() {
        // No child views are registered for clicks.
        return new int[0];
    }

    @Override
    public boolean isListByPage() {
        // The whole list comes in one response, so no page number is sent.
        return false;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseEmptyViewQuickAdapter<MeterBookItemBean, BaseViewHolder>(R.layout.item_meter_book_list){
            @Override
            public void convert(@NonNull BaseViewHolder holder, MeterBookItemBean item) {
                // Rows are numbered from 1. For example, the first book shows "1 " followed by its
                // name.
                int pos = getItemPosition(item) + 1;
                holder.setText(R.id.tv_meter_book_name, pos + " " +item.getMeterBookName());
            }
        };
    }

    @Override
    public void initData() {
        // The first load is not a load-more and is made with loading set to true.
        getDataList(false,true);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public String getTitleText() {
        return "抄表册调整";
    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<MeterBookItemBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // These keys must match the ones MeterBookAdjustActivity.initData checks, or that screen
        // gets no book id or title.
        bundle.putString("mrSectNo",adapter.getData().get(position).getMrSectNo());
        bundle.putString("mrSectName",adapter.getData().get(position).getMeterBookName());
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle,MeterBookAdjustActivity.class);
    }
    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<MeterBookItemBean, BaseViewHolder> adapter, @NonNull View view, int position) {

    }
}
