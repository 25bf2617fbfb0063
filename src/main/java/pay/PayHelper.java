package pay;

import android.os.Bundle;

import app.charge.PayChannel;

import api.UrgeChargeApi;

import com.blankj.utilcode.util.ActivityUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.bean.debt.request.DoPayRequest;
import com.lorderen.lib.charge.bean.debt.response.BillListBean;
import com.lorderen.lib.charge.bean.debt.response.PayResultBean;
import com.lorderen.lib.charge.ui.debt.CashPaySuccessActivity;
import com.lorderen.lib.charge.ui.debt.QrCodeActivity;
import com.rxjava.rxlife.RxLife;

import event.BillEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays the chosen bills of a customer. The operator picks a channel: 线下支付 is charged in cash
 * through the backend and opens the receipt page; 支付宝 and 微信 open the collection QR code,
 * whose pay link the backend settles.
 */
public class PayHelper {

    public static void startPay(String custId, String orgId, List<BillListBean> bills) {
        BottomMenu.show(PayChannel.getChannelNames().toArray(new String[0]))
                .setTitle("请选择支付方式")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    PayChannel channel = PayChannel.findByName(String.valueOf(text));
                    if (channel == PayChannel.OFFLINE) {
                        cashPay(custId, orgId, bills);
                    } else if (channel != null) {
                        qrCodePay(custId, channel.getChannelCode(), bills);
                    }
                    return false;
                });
    }

    private static void qrCodePay(String custId, String payChannel, List<BillListBean> bills) {
        ArrayList<String> billNoList = new ArrayList<>();
        for (BillListBean bill : bills) {
            if (bill.getBillNo() != null) billNoList.add(bill.getBillNo());
        }
        Bundle bundle = new Bundle();
        bundle.putString("custId", custId);
        bundle.putString("payChannel", payChannel);
        bundle.putStringArrayList("billNoList", billNoList);
        ActivityUtils.startActivity(bundle, QrCodeActivity.class);
    }

    private static void cashPay(String custId, String orgId, List<BillListBean> bills) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BillListBean bill : bills) {
            sum = sum.add(BigDecimal.valueOf(bill.getTotalAmt()));
        }
        double total = sum.doubleValue();
        DoPayRequest request = new DoPayRequest();
        request.setOrgNo(orgId);
        request.setMainCustId(custId);
        request.setRows(bills);
        request.setTotalPayAmt(String.valueOf(total));
        request.setPayChannel(PayChannel.OFFLINE.getChannelCode());
        BaseMVCActivity activity = (BaseMVCActivity) ActivityUtils.getTopActivity();
        UrgeChargeApi.getInstance().doPay(request)
                .to(RxLife.x(activity))
                .subscribe(new ResultObserver<PayResultBean>(activity) {
                    @Override
                    public void onSuccess(PayResultBean data, int total) {
                        EventBus.getDefault().post(new BillEvent.PaySuccessEvent());
                        EventBus.getDefault().post(new BillEvent.RefreshBillEvent());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payResult", data);
                        ActivityUtils.startActivity(bundle, CashPaySuccessActivity.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
