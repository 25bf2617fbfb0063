/*
 * Charge screen for selected inspection bills. initData reads the consumer details, pay type and
 * comma-free-agnostic bill id string passed by CheckBillListFragment.goToChargePage, and shows the
 * consumer info. It then calls getChargePayLink, which sends the pay type, consumer number and
 * bill ids to the server and shows the returned link as a QR code. queryPayResult sends the same
 * bill ids and hands the returned bills to handlePayResult.
 */
package com.lorderen.lib.check.ui.bill;

import android.content.Intent;

import com.lorderen.lib.baseservice.activity.bill.BaseChargeQrCodeActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.check.bean.response.CheckBillItemBean;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CheckApi;

public class CheckQrCodeActivity extends BaseChargeQrCodeActivity {

    private String payType = "";
    private String consNo = "";
    private String consName = "";
    private String address = "";

    /**
     * Holds the id string exactly as getSelectBillIds produced it. Both the pay-link and
     * pay-result requests send it unchanged.
     */
    private String billIds = "";

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Any missing extra leaves its field as the empty string, and that value is still sent to
        // the server.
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

        setConsInfo(consNo, consName, address);
        // The consumer info is set before the link request, so it is on screen while the QR code
        // loads.
        getChargePayLink();
    }

    @Override
    public void queryPayResult() {
        // Failures here are ignored, so handlePayResult runs only on a successful response.
        CheckApi.getService().queryPayResult(billIds)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<CheckBillItemBean>>(this, false) {
                    @Override
                    public void onSuccess(List<CheckBillItemBean> data, int totalCount) {
                        handlePayResult(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    @Override
    public void getChargePayLink() {
        Map<String, Object> request = new HashMap<>();
        request.put("payType", payType);
        request.put("consNo", consNo);
        // The bill ids go under "rcvblAmtIds". A failed request shows no QR code and no message.
        request.put("rcvblAmtIds", billIds);

        CheckApi.getService().getChargePayLink(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data, int totalCount) {
                        showQrCode(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
