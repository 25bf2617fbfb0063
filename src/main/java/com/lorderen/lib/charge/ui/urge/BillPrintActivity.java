/*
 * Shows a payment QR code for a customer's selected bills. initData reads custId, payChannel and
 * billNoList from the launching intent and passes them to getQrCode, which asks the collection API
 * for a code and renders it beside the returned customer id. Pressing back posts a
 * RefreshBillEvent before leaving so subscribers can reload their bill data.
 */
package com.lorderen.lib.charge.ui.urge;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.bean.debt.request.CollectionRequest;
import com.lorderen.lib.charge.bean.debt.response.CollectionBean;
import com.lorderen.lib.charge.databinding.ActivityBillPrintBinding;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import api.UrgeChargeApi;
import event.BillEvent;
import app.barcode.QrCodeGenerator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillPrintActivity extends BaseMVCActivity {

    private ActivityBillPrintBinding layout;

    private String custId;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates and stores the binding in one step; getTitleBar reads layout, so it works only
        // after this has run.
        return layout = ActivityBillPrintBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new BillEvent.RefreshBillEvent());
        super.onBackPressed();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        String payChannel = "";
        List<String> billNoList = new ArrayList<>();

        // Every extra is optional: a missing key keeps custId null, payChannel empty and the bill
        // list empty, and the request is still sent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("custId")) {
                custId = bundle.getString("custId");
            }
            if (bundle.containsKey("payChannel")) {
                payChannel = bundle.getString("payChannel");
            }
            if (bundle.containsKey("billNoList")) {
                billNoList = bundle.getStringArrayList("billNoList");
            }
        }
        getQrCode(custId, payChannel, billNoList);
    }

    private void getQrCode(String custId, String payChannel, List<String> billNoList) {
        CollectionRequest params = new CollectionRequest();
        params.setCustId(custId);
        params.setPayChannel(payChannel);
        params.setBillNoList(billNoList);

        // The request is bound to this activity's lifecycle through RxLife.
        UrgeChargeApi.getInstance().getCollectionQrCode(params)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<CollectionBean>(this) {
                    @Override
                    public void onSuccess(CollectionBean data, int count) {
                        if (data != null) {
                            // The bitmap is built with size 300; null data leaves the image and
                            // customer field unchanged.
                            Bitmap qrcode = QrCodeGenerator.createQrBitmap(data.getQrcode(), 300);
                            layout.qrCodeIv.setImageBitmap(qrcode);
                            layout.formConsNo.setContentText(data.getCustId());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                    }
                });
    }
}
