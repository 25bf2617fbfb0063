/*
 * Shows a refreshable list of customers in arrears, fetched from the server using the customer
 * number, name and address passed in the launching intent. initData reads those extras and
 * triggers the first load. getDataListFromApi builds the request and hands either the result or an
 * empty page to setDataList. Tapping a row opens ConsPayListActivity, and tapping the charge
 * button opens WalkPayBillListActivity; both are keyed by the row's consNo. A PrintStarted event
 * reloads the list.
 */
package com.lorderen.lib.charge.ui.walkpay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.printer.event.CommonEventManager;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.walkpay.request.WalkPayArrearUserRequest;
import com.lorderen.lib.charge.bean.walkpay.response.ArrearUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import api.UrgeChargeApi;

public class WalkPayUserListActivity extends SmartRefreshListMVCActivity<ArrearUserBean> {

    /**
     * Search filters copied from the intent extras in initData; each stays null when its extra is
     * absent and is then sent as null in the request.
     */
    private String consNo;
    private String consName;
    private String address;

    /**
     * Only btn_charge is registered, so onListItemChildClick fires for that button alone.
     */
    @Override
    public int[] getChildClickViewIds() {
        return new int[]{
                R.id.btn_charge,
        };

    }

    @Override
    public void getDataListFromApi(boolean showLoading) {
        WalkPayArrearUserRequest request = new WalkPayArrearUserRequest();
        // consNo goes into the obscureConsNo field of the request, while the name and address go
        // into their same-named fields.
        request.setObscureConsNo(consNo);
        request.setConsName(consName);
        request.setAddr(address);
        // The call is bound to this activity's lifecycle through RxLife, and showLoading is passed
        // through unchanged to ResultObserver.
        UrgeChargeApi.getService().getWalkPayArrearUsers(request).to(RxLife.x(getBaseActivity())).subscribe(new ResultObserver<List<ArrearUserBean>>(this, showLoading) {
            @Override
            public void onFailure(int state, String message) {
                // On failure the adapter is handed null with a total of 0 instead of keeping the
                // previous data.
                setDataList(null, 0);
            }

            @Override
            public void onSuccess(List<ArrearUserBean> data, int total) {
                setDataList(data, total);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseEmptyViewQuickAdapter<ArrearUserBean, BaseViewHolder>(R.layout.item_urge_charge_plan_cons) {
            @Override
            public void convert(@NonNull BaseViewHolder viewHolder, ArrearUserBean data) {
                // Each line fills a format string resource with one bean field; the charge button
                // is forced visible and the print button hidden on every row.
                viewHolder.setText(R.id.tv_charge_cons_name, String.format(getString(R.string.urge_charge_cons_name), data.getConsName(), data.getConsNo()))
                        .setText(R.id.tv_charge_cons_mobile, String.format(getString(R.string.urge_charge_cons_mobile), data.getMobile()))
                        .setText(R.id.tv_charge_cons_build, String.format(getString(R.string.urge_charge_cons_build), data.getCommName()))
                        .setText(R.id.tv_charge_cons_address, String.format(getString(R.string.user_address), data.getAddr()))
                        .setText(R.id.tv_charge_cons_owefee, String.format(getString(R.string.urge_charge_cons_owefee), data.getArrearsAmt()))
                        .setVisible(R.id.btn_charge, true)
                        .setGone(R.id.btn_print, true);
            }
        };
    }

    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<ArrearUserBean, BaseViewHolder> baseQuickAdapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the adapter's current data list, so the bean is the one shown in the
        // tapped row.
        ArrearUserBean json = baseQuickAdapter.getData().get(position);
        bundle.putString("consNo", json.getConsNo());
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, WalkPayBillListActivity.class);
    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<ArrearUserBean, BaseViewHolder> baseQuickAdapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        ArrearUserBean json = baseQuickAdapter.getData().get(position);
        bundle.putString("consNo", json.getConsNo());
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, ConsPayListActivity.class);
    }

    @Override
    public void initData() {
        // Each extra is read only when present, leaving the field null otherwise; the first load
        // runs after all three are set so the request carries them.
        if (getIntent().hasExtra("consNo"))
            consNo = getIntent().getStringExtra("consNo");
        if (getIntent().hasExtra("consName"))
            consName = getIntent().getStringExtra("consName");
        if (getIntent().hasExtra("address"))
            address = getIntent().getStringExtra("address");
        getDataList(false, true);
    }

    @Override
    public View getCustomTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "移动走收";
    }

    @Override
    public void onEvent(Object letters) {
        // Base handling runs first; a PrintStarted event then reloads the list with the same
        // filters.
        super.onEvent(letters);
        if (letters instanceof CommonEventManager.PrintStarted) {
            getDataList(false, false);
        }
    }
}
