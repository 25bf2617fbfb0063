/*
 * Requests a collection QR code for one customer's bills and shows it with the customer's id, name
 * and area. initData reads custId, payChannel and billNoList from the extras and passes them to
 * getQrCode, which renders the returned qrcode string into a bitmap. The bill button opens
 * ChargeListActivity for the same custId. Leaving with back posts a RefreshBillEvent on EventBus.
 */
package com.lorderen.lib.charge.ui.debt;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.barcode.QrCodeGenerator;
import api.UrgeChargeApi;
import event.BillEvent;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.databinding.ActivityQrCodeBinding;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.bean.debt.request.CollectionRequest;
import com.lorderen.lib.charge.bean.debt.response.CollectionBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 快速收款
 */
public class QrCodeActivity extends BaseMVCActivity {

    private ActivityQrCodeBinding layout;
    /**
     * Kept after initData so the bill button can pass the same customer to ChargeListActivity; it
     * is null when the extra is missing.
     */
    private String custId;

    private void getQrCode(String custId, String payChannel, List<String> billNoList) {
        CollectionRequest request = new CollectionRequest();
        request.setCustId(custId);//户号
        request.setPayChannel(payChannel);//支付方式
        request.setBillNoList(billNoList);
        UrgeChargeApi.getInstance().getCollectionQrCode(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<CollectionBean>(this) {
                    @Override
                    public void onSuccess(CollectionBean qrCodeBean, int totalCount) {
                        // A null body leaves the screen unchanged. Otherwise the code text is
                        // drawn with size 300, and the customer fields are filled from the
                        // response rather than from the extras.
                        if (qrCodeBean != null) {
                            Bitmap bitmap = QrCodeGenerator.createQrBitmap(qrCodeBean.getQrcode(), 300);
                            layout.qrCodeIv.setImageBitmap(bitmap);
                            layout.formConsNo.setContentText(qrCodeBean.getCustId());
                            layout.formConsName.setContentText(qrCodeBean.getCustName());
                            layout.formAddress.setContentText(qrCodeBean.getCustArea());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                    }
                });
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        return layout = ActivityQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Defaults used when a key is absent: an empty bill list and an empty channel string.
        ArrayList<String> billNoList = new ArrayList<>();
        String payChannel = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("custId")) {
                custId = extras.getString("custId");
            }
            if (extras.containsKey("payChannel")) {
                payChannel = extras.getString("payChannel");
            }
            if (extras.containsKey("billNoList")) {
                billNoList = extras.getStringArrayList("billNoList");
            }
        }
        getQrCode(custId, payChannel, billNoList);
    }

    @Override
    public void initView() {
        addClickViews(R.id.btnBill);
        layout.btnBill.setVisibility(View.VISIBLE);
        layout.tvPrintTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Posted before calling super, so subscribers are asked to refresh bills as this screen
        // closes.
        EventBus.getDefault().post(new BillEvent.RefreshBillEvent());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only btnBill is registered, so after the base handler runs, any click here opens the
        // payment record list for custId.
        super.onClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("custId", custId);
        ActivityUtils.startActivity(bundle, ChargeListActivity.class);
    }

    @Override
    public String getTitleText() {
        return "快速收款";
    }
}
