/*
 * Lists the payment records of one account number and opens a record's detail page on tap.
 * initData reads the consNo extra and starts the first load, which ends in getDataListFromApi.
 * That method sends consNo and returns the result, or an empty result on failure, to the list base
 * through setDataList. The adapter fills each row from a WalkPayItemBean, and a tap passes that
 * same bean as the "payItem" extra to ConsPayDetailActivity.
 */
package com.lorderen.lib.charge.ui.walkpay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import api.UrgeChargeApi;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.walkpay.request.WaklPayListRequest;
import com.lorderen.lib.charge.bean.walkpay.response.WalkPayItemBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import java.util.List;

/**
 * 户号下所有缴费记录
 */
public class ConsPayListActivity extends SmartRefreshListMVCActivity<WalkPayItemBean> {
    /**
     * This stays null when no "consNo" extra was sent, and it is put into each request as it is.
     */
    private String consNo;

    @Override
    public String getTitleText() {
        return "缴费记录";
    }

    @Override
    public View getCustomTitle() {
        return null;
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("consNo")) {
            consNo = getIntent().getStringExtra("consNo");
        }
        // The flags are defined by the list base. This call starts the first load, which reaches
        // getDataListFromApi.
        getDataList(false, true);
    }

    @Override
    public void getDataListFromApi(boolean showDialog) {
        WaklPayListRequest request = new WaklPayListRequest();
        request.setConsNo(consNo);
        // RxLife binds the request to the activity's lifecycle.
        UrgeChargeApi.getInstance().getConsPayList(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<WalkPayItemBean>>(this, showDialog) {
                    @Override
                    public void onSuccess(List<WalkPayItemBean> data, int totalCount) {
                        setDataList(data, totalCount);
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        // A failure is passed on as a null list with a zero total, so the list
                        // base treats it the same as an empty result.
                        setDataList(null, 0);
                    }
                });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseEmptyViewQuickAdapter<WalkPayItemBean, BaseViewHolder>(R.layout.item_cons_pay_list) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, WalkPayItemBean item) {
                // The amount uses the billAmount string from the base service R, written out in
                // full because this file imports the charge module's R. The customer line reads
                // name(number).
                holder.setText(R.id.tv_meter_pay_date, "缴费日期　" + item.getChargeTime())
                        .setText(R.id.tv_meter_pay_num, String.format(getString(com.lorderen.lib.baseservice.R.string.billAmount), item.getRcvAmt()))
                        .setText(R.id.tv_meter_pay_cashier, item.getChargeEmpName())
                        .setText(R.id.tv_meter_pay_channel, item.getTransTypeName())
                        .setText(R.id.tv_cons_name, item.getConsName() + "(" + item.getConsNo() + ")");
            }
        };
    }

    @Override
    public int[] getChildClickViewIds() {
        // An empty array registers no child view ids, which fits the empty onListItemChildClick
        // below.
        return new int[0];
    }

    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<WalkPayItemBean, BaseViewHolder> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<WalkPayItemBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped bean itself goes in as a Serializable under "payItem", the key that
        // ConsPayDetailActivity reads.
        bundle.putSerializable("payItem", adapter.getData().get(position));
        ActivityUtils.startActivity(bundle, ConsPayDetailActivity.class);
    }
}
