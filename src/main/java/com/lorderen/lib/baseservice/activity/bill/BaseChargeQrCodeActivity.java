/*
 * Shows the customer's details and a QR code for a payment link, then polls for the payment
 * outcome until it succeeds, two minutes pass or the screen is destroyed. The subclass fetches the
 * link and queries the result through its abstract methods and hands the data back through
 * setConsInfo, showQrCode and handlePayResult; showQrCode is what starts the polling. On success
 * the activity stops polling, posts PrintStarted so bill lists reload, and finishes.
 */
package com.lorderen.lib.baseservice.activity.bill;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.bean.BaseBillListBean;
import com.lorderen.lib.baseservice.databinding.ActivityQrCodeBinding;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.TitleBar;

import app.barcode.QrCodeGenerator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import app.printer.event.CommonEventManager;

/**
 * 收费的二维码界面
 */
public abstract class BaseChargeQrCodeActivity extends BaseMVCActivity {

    private ActivityQrCodeBinding layout;
    /**
     * Handle of the running poll, set when the subscription starts and cleared by
     * stopPayResultQueryTimer.
     */
    private Disposable queryPayResultTimer;

    public abstract void getChargePayLink();

    public abstract void queryPayResult();

    @Override
    public String getTitleText() {
        return "快速收款";
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityQrCodeBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    public void setConsInfo(String consNo, String custName, String address) {
        layout.formConsNo.setContentText(consNo);
        layout.formConsName.setContentText(custName);
        layout.formAddress.setContentText(address);
    }

    public void showQrCode(String payLink) {
        if (!TextUtils.isEmpty(payLink)) {
            // An empty or null link shows no code and starts no polling; a usable link is drawn as
            // a 300-pixel QR bitmap before the polling starts.
            Bitmap bitmap = QrCodeGenerator.createQrBitmap(payLink, 300);
            layout.qrCodeIv.setImageBitmap(bitmap);
            startPayResultQueryTimer();
        }
    }

    public void handlePayResult(List<? extends BaseBillListBean> itemList) {
        // If CollectionUtils.isNotEmpty fails for the result, nothing happens and polling continues.
        if (!CollectionUtils.isNotEmpty(itemList)) return;
        // The payment counts as finished only if no returned bill is still in arrears; a single
        // bill in arrears keeps the polling going.
        boolean isPayFinish = true;//是否缴费成功
        for (BaseBillListBean item : itemList) {
            if (item.isArrearage()) {
                isPayFinish = false;
                break;
            }
        }
        if (isPayFinish) {
            showSuccessToast("收费成功");
            // Polling is stopped before finish, so no further query is started while the activity
            // closes.
            stopPayResultQueryTimer();
            EventBus.getDefault().post(new CommonEventManager.PrintStarted());
            finish();
        }
    }

    /**
     * 开启定时器查询收费结果
     */
    public void startPayResultQueryTimer() {
        // Ticks every 1.5 s, the first one after 1.5 s, and each tick is delivered on the main
        // thread; takeUntil ends the stream at two minutes, which allows about 80 queries.
        Observable.interval(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(Observable.timer(2, TimeUnit.MINUTES))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The disposable is kept so stopPayResultQueryTimer can cancel the stream
                        // early.
                        queryPayResultTimer = d;
                    }

                    @Override
                    public void onNext(@NonNull Long telNumList) {
                        queryPayResult();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 停止定时器查询收费结果
     */
    public void stopPayResultQueryTimer() {
        if (queryPayResultTimer != null && !queryPayResultTimer.isDisposed()) {
            queryPayResultTimer.dispose();
            // The handle is cleared after disposing, so later calls do nothing, such as the one in
            // onDestroy after a successful payment.
            queryPayResultTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops polling as the screen is destroyed, so queryPayResult is not called on a destroyed
        // activity.
        stopPayResultQueryTimer();
        super.onDestroy();
    }
}
