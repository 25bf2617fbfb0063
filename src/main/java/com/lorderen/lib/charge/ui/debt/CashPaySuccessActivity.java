/*
 * Shows the result of a finished cash payment and lets the user print a receipt for it. initData
 * copies the PayResultBean passed under the "payResult" extra into the amount, bill number,
 * channel and time views. It also keeps that bean's pay id in payId, which the print button later
 * hands to PrintManager; the other button only resets the printer.
 */
package com.lorderen.lib.charge.ui.debt;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.debt.response.PayResultBean;
import com.lorderen.lib.charge.databinding.ActivityCashPaySuccessBinding;
import com.lorderen.lib.charge.ui.printer.PrintManager;
import com.hjq.bar.TitleBar;

/**
 * 现金缴费成功页面
 */
public class CashPaySuccessActivity extends BaseMVCActivity {
    private ActivityCashPaySuccessBinding layout;
    /**
     * Pay id of the shown result. It stays null when no "payResult" extra arrived, and is then
     * what the print button passes on.
     */
    private String payId;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        return layout = ActivityCashPaySuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Opening the screen without the extra, or with a null bean, leaves every view blank.
        if (extras != null && extras.containsKey("payResult")) {
            PayResultBean data = (PayResultBean) extras.getSerializable("payResult");
            if (data != null) {
                payId = data.getPayId();
                layout.tvBillAmount.setText("¥" + data.getPayAmt());
                layout.formBillNo.setContentText(data.getPayId());
                layout.formBillPaychannel.setContentText(data.getPayChannelName());
                layout.formBillTime.setContentText(data.getPayTime());
            }
        }
    }

    @Override
    public void initView() {
        setStatusBarColor(getResources().getColor(R.color._3cb371), false);
        setTitleBarColor(R.color._3cb371, false, false);
        addClickViews(R.id.btn_print_ticket, R.id.tv_printer_err);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_print_ticket) {
            // Printing uses the id saved in initData, not the text shown on screen.
            PrintManager.getInstance().printWhenConnected(CashPaySuccessActivity.this, payId);
        } else if (viewId == R.id.tv_printer_err) {
            PrintManager.getInstance().resetPrinter();
        }
    }

    @Override
    public String getTitleText() {
        return "收款";
    }
}
