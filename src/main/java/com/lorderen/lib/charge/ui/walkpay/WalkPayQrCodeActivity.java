/*
 * Turns the selected bills into a payment QR code and queries whether they were paid. initData
 * copies the account details, payment type and bill ids from the intent, shows the account, and
 * requests a pay link whose text goes to showQrCode. queryPayResult asks about the same bill ids
 * and hands the returned bills to handlePayResult. The base activity decides when that query runs.
 */
package com.lorderen.lib.charge.ui.walkpay;

import android.content.Intent;

import api.UrgeChargeApi;

import com.lorderen.lib.baseservice.activity.bill.BaseChargeQrCodeActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.bean.walkpay.response.WalkPayBillItemBean;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalkPayQrCodeActivity extends BaseChargeQrCodeActivity {
    /**
     * Each field stays "" when its extra is absent or the intent is null.
     */
    private String payType = "";
    private String consNo = "";
    private String consName = "";
    private String address = "";
    private String billIds = "";

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("consNo")) {
                consNo = intent.getStringExtra("consNo");
            }
            if (intent.hasExtra("consName")) {
                consName = intent.getStringExtra("consName");
            }
            if (intent.hasExtra("address")) {
                address = intent.getStringExtra("address");
            }
            if (intent.hasExtra("payType")) {
                payType = intent.getStringExtra("payType");
            }
            if (intent.hasExtra("chargeBillIds")) {
                billIds = intent.getStringExtra("chargeBillIds");
            }
        }
        // The account info is set before the pay link request starts.
        setConsInfo(consNo, consName, address);
        getChargePayLink();
    }

    @Override
    public void getChargePayLink() {
        Map<String, String> params = new HashMap<>();
        params.put("payType", payType);
        params.put("consNo", consNo);
        // The bill ids arrive as the "chargeBillIds" extra and are sent under "rcvblAmtIds" as one
        // string.
        params.put("rcvblAmtIds", billIds);
        UrgeChargeApi.getInstance().getChargePayLink(params)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data, int totalCount) {
                        showQrCode(data);
                    }

                    @Override
                    public void onFailure(int state, String msg) {

                    }
                });
    }

    @Override
    public void queryPayResult() {
        UrgeChargeApi.getInstance().queryPayResult(billIds)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<WalkPayBillItemBean>>(this, false) {
                    @Override
                    public void onSuccess(List<WalkPayBillItemBean> data, int totalCount) {
                        handlePayResult(data);
                    }

                    @Override
                    public void onFailure(int state, String msg) {

                    }
                });
    }
}
