/*
 * Lets the user change one field of a consumer or a meter and sends the change to the server.
 * start packs the field key, its old value, the consumer number and the meter number into extras.
 * initView reads them, shows a single-line or multi-line input, and sets the title from the key.
 * The save click checks the input and calls the consumer or meter update endpoint. On success it
 * posts an EventBus event with the key and new value; on either outcome the screen closes.
 */
package com.lorderen.lib.checkmeter.ui.cons.update;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.request.UpdateConsInfoRequest;
import com.lorderen.lib.checkmeter.bean.cons.request.UpdateMeterInfoRequest;
import com.lorderen.lib.checkmeter.databinding.ActivityUpdateConsInfoBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import constant.ConsInfoItem;

import event.MeterEvents.ConsInfoUpdatedEvent;
import event.MeterEvents.MeterInfoUpdatedEvent;

import api.ApiService;

public class UpdateConsInfoActivity extends BaseMVCActivity {

    /**
     * Stored by getViewBinding; getTitleBar, initView and onClick reach the views through it.
     */
    private ActivityUpdateConsInfoBinding layout;

    /**
     * Starts as an empty string, so a missing extra fails the parameter check in initView.
     */
    private String consInfoItemKey = "";
    private String consInfoItemOldValue = "";
    private String consNo;
    private String meterNo;

    /**
     * These extra keys must match the ones initView reads.
     */
    public static void start(String infoItemKey, String infoItemValue,
                             String consNo, String meterNo) {
        Bundle bundle = new Bundle();
        bundle.putString("cons_info_item_key", infoItemKey);
        bundle.putString("cons_info_item_value", infoItemValue);
        bundle.putString("consNo", consNo);
        bundle.putString("meterNo", meterNo);
        ActivityUtils.startActivity(bundle, UpdateConsInfoActivity.class);
    }

    @SuppressLint("CheckResult")
    private void updateConsInfo(String newValue) {
        // Only the field named by the key is set. Any other key sends just the consumer number.
        UpdateConsInfoRequest request = new UpdateConsInfoRequest();
        request.setConsNo(this.consNo);
        if (ConsInfoItem.NAME.getKey().equals(consInfoItemKey)) {
            request.setConsName(newValue);
        } else if (ConsInfoItem.MOBILE.getKey().equals(consInfoItemKey)) {
            request.setMobile(newValue);
        } else if (ConsInfoItem.ADDRESS.getKey().equals(consInfoItemKey)) {
            request.setAddr(newValue);
        }

        ApiService.getInstance().editConsInfo(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<String>(this) {

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        showFailToast("用户信息修改失败");

                        // The screen closes after a failure too, so the user must reopen it to try
                        // again.
                        finish();
                    }

                    @Override
                    public void onSuccess(String result, int totalCount) {
                        showSuccessToast("用户信息修改成功");

                        // Carries the key and new value so that listening screens can update their
                        // copy without reloading.
                        EventBus.getDefault().post(new ConsInfoUpdatedEvent(consInfoItemKey, newValue));

                        finish();
                    }

                });
    }

    @SuppressLint("CheckResult")
    private void updateMeterInfo(String newValue) {
        UpdateMeterInfoRequest request = new UpdateMeterInfoRequest();
        // The meter is identified by meterNo, passed through setMadeNo.
        request.setMadeNo(this.meterNo);
        if (ConsInfoItem.METER_REMARK.getKey().equals(consInfoItemKey)) {
            request.setRemark(newValue);
        } else if (ConsInfoItem.METER_LOCATION.getKey().equals(consInfoItemKey)) {
            //表具位置
        }

        ApiService.getInstance().editMeterRemark(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<String>(this) {

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        showFailToast("表具信息修改失败");

                        finish();
                    }

                    @Override
                    public void onSuccess(String result, int totalCount) {
                        showSuccessToast("表具信息修改成功");

                        EventBus.getDefault().post(new MeterInfoUpdatedEvent(consInfoItemKey, newValue));

                        finish();
                    }

                });
    }

    @Override
    public String getTitleText() {
        // Left empty; initView sets the real title with the field name.
        return "";
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityUpdateConsInfoBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {
        // Each value is read only if present, so missing extras keep their defaults.
        if (getIntent().hasExtra("cons_info_item_key")) {
            consInfoItemKey = getIntent().getStringExtra("cons_info_item_key");
        }
        if (getIntent().hasExtra("cons_info_item_value")) {
            consInfoItemOldValue = getIntent().getStringExtra("cons_info_item_value");
        }
        if (getIntent().hasExtra("consNo")) {
            consNo = getIntent().getStringExtra("consNo");
        }
        if (getIntent().hasExtra("meterNo")) {
            meterNo = getIntent().getStringExtra("meterNo");
        }

        // A key is required, plus at least one of the consumer number or the meter number.
        if ((TextUtils.isEmpty(consNo) && TextUtils.isEmpty(meterNo))
                || TextUtils.isEmpty(consInfoItemKey)) {
            showToast("参数异常");
            finish();
        }

        String consInfoItemTitle = ConsInfoItem.getTitleByKey(consInfoItemKey);
        int inputType = InputType.TYPE_CLASS_TEXT;
        // Mobile numbers get the phone keypad; every other single-line field takes plain text.
        if (TextUtils.equals(ConsInfoItem.MOBILE.getKey(), consInfoItemKey)) {
            inputType = InputType.TYPE_CLASS_PHONE;
        }

        // The meter remark uses the multi-line textarea. Every other field uses the single-line
        // form, with a title, a hint built from the field title, and an input type.
        if (TextUtils.equals(ConsInfoItem.METER_REMARK.getKey(), consInfoItemKey)) {
            layout.formConsInfoItem.setVisibility(View.GONE);
            layout.formConsInfoItemTextarea.setVisibility(View.VISIBLE);

            layout.formConsInfoItemTextarea.setContentText(consInfoItemOldValue);
        } else {
            layout.formConsInfoItem.setVisibility(View.VISIBLE);
            layout.formConsInfoItemTextarea.setVisibility(View.GONE);

            layout.formConsInfoItem.setTitleText(consInfoItemTitle);
            layout.formConsInfoItem.setContentText(consInfoItemOldValue);
            layout.formConsInfoItem.setContentHint(String.format(getString(R.string.update_cons_info_input_hint), consInfoItemTitle));
            layout.formConsInfoItem.setContentType(inputType);
        }

        setTitleBarTitle(String.format(getString(R.string.update_cons_info_title), consInfoItemTitle));
        // Registers the save button, so its clicks reach onClick.
        addClickViews(R.id.btnSave);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Reads from whichever input initView made visible for this key.
        String newInfoValue = null;
        if (TextUtils.equals(ConsInfoItem.METER_REMARK.getKey(), consInfoItemKey)) {
            newInfoValue = layout.formConsInfoItemTextarea.getInputValue();
        } else {
            newInfoValue = layout.formConsInfoItem.getInputValue();
        }
        // Empty input is rejected first. Input equal to the old value is rejected next, so no
        // request is sent when nothing changed.
        if (TextUtils.isEmpty(newInfoValue)) {
            showToast("修改内容不能为空");
        } else if (TextUtils.equals(consInfoItemOldValue, newInfoValue)) {
            showToast("暂未进行任何修改，请修改后再提交");
        } else {
            // Meter remark and meter location go to the meter endpoint; every other key goes to
            // the consumer endpoint.
            if (ConsInfoItem.METER_REMARK.getKey().equals(consInfoItemKey)
                    || ConsInfoItem.METER_LOCATION.getKey().equals(consInfoItemKey)) {
                //表信息修改接口
                updateMeterInfo(newInfoValue);
            } else {
                //用户信息修改接口
                updateConsInfo(newInfoValue);
            }
        }
    }

    /**
     * No data to load; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

}
