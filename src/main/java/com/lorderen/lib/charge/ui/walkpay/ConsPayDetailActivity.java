/*
 * Shows the details of one payment record that arrives as a serialized WalkPayItemBean in the
 * "payItem" extra. initData reads that bean and hands it to setBillDetailData. setBillDetailData
 * fills the title, the state badge and a fixed list of label and value rows in the payDetailList
 * view.
 */
package com.lorderen.lib.charge.ui.walkpay;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.bean.DetailItemBean;
import com.lorderen.lib.charge.bean.walkpay.response.WalkPayItemBean;
import com.lorderen.lib.charge.databinding.ActivityConsPayDetailBinding;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ConsPayDetailActivity extends BaseMVCActivity {
    /**
     * This field is set only in getViewBinding, so getTitleBar and setBillDetailData work only
     * after getViewBinding has run.
     */
    private ActivityConsPayDetailBinding layout;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityConsPayDetailBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initData() {
        WalkPayItemBean payBean = null;
        // ConsPayListActivity puts the tapped bean under this key. Without the extra, payBean
        // stays null and nothing is filled in.
        if (getIntent().hasExtra("payItem")) {
            payBean = (WalkPayItemBean) getIntent().getSerializableExtra("payItem");
        }
        setBillDetailData(payBean);
    }

    @Override
    public void initView() {

    }

    @Override
    public String getTitleText() {
        return "记录详情";
    }

    /**
     * 设置账单详情明细数据
     */
    private void setBillDetailData(WalkPayItemBean payBean) {
        // A missing bean leaves the page as the layout drew it.
        if (payBean == null) return;

        layout.payDetailList.setTitle(payBean.getConsName() + " | " + payBean.getConsNo());
        layout.payDetailList.setState(payBean.getChargeState(), payBean.getChargeStateColor(), payBean.getChargeStateBgColor());
        List<DetailItemBean> billDetailList = new ArrayList<>();
        // The amount is formatted with the base service's billAmount string.
        billDetailList.add(new DetailItemBean("支付金额", String.format(getString(R.string.billAmount), payBean.getRcvAmt())));
        // This row is fixed text. The state badge above, however, takes its state and colours from
        // the bean.
        billDetailList.add(new DetailItemBean("当前状态", "缴费成功"));
        billDetailList.add(new DetailItemBean("支付方式", payBean.getPayModeName()));
        billDetailList.add(new DetailItemBean("交易单号", payBean.getChargeId()));
        billDetailList.add(new DetailItemBean("缴费日期", payBean.getChargeTime()));
        billDetailList.add(new DetailItemBean("缴费单位", payBean.getDeptName()));
        billDetailList.add(new DetailItemBean("户名", payBean.getConsName()));
        billDetailList.add(new DetailItemBean("户号", payBean.getConsNo()));
        billDetailList.add(new DetailItemBean("地址", payBean.getAddress()));
        layout.payDetailList.setDetailDataList(billDetailList);
    }
}
