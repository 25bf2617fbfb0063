/*
 * Shows one bill passed in by the list screen and lets the user pay it. initData reads the
 * customer, organisation and serialized bill from the intent, then fills the header, the status
 * badge and a fixed ten-row breakdown. The breakdown's adapter is created in initView, so
 * setBillDetailData needs initView to have run first. Tapping charge hands the bill to the payment
 * helper as a one-item list, and a pay-success event switches the screen to the paid state without
 * reloading.
 */
package com.lorderen.lib.charge.ui.debt;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.debt.response.BillDetailItemBean;
import com.lorderen.lib.charge.bean.debt.response.BillListBean;
import com.lorderen.lib.charge.databinding.ActivityBillDetailBinding;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

import event.BillEvent;
import pay.PayHelper;

public class BillDetailActivity extends BaseMVCActivity {

    /**
     * Assigned in getViewBinding; every other method reaches views through it.
     */
    private ActivityBillDetailBinding layout;
    private String custId;
    private String orgId;
    private BillListBean billListBean;

    /**
     * Cleared and refilled on each fill, so the adapter shows only the current bill's rows.
     */
    private List<BillDetailItemBean> billDetailItemBeans = new ArrayList<>();

    private BaseQuickAdapter<BillDetailItemBean, BaseViewHolder> billDetailAdapter;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityBillDetailBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initData() {
        custId = getIntent().getStringExtra("custId");
        orgId = getIntent().getStringExtra("orgId");
        // The bill arrives as a Serializable extra put there by the list fragment's item click. It
        // may be null when started without one, which setBillDetailData tolerates.
        billListBean = (BillListBean) getIntent().getSerializableExtra("billListBean");

        setBillDetailData();
    }

    @Override
    public void initView() {

        // 账单明细
        initBillDetailList();

        addClickViews(R.id.btnAdjust, R.id.btnCharge);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnCharge) {
            // PayHelper.startPay takes a list, and the list screen uses it to pay several ticked
            // bills at once. Here the list holds exactly this one bill.
            List<BillListBean> payCostBeanList = new ArrayList<>();
            payCostBeanList.add(billListBean);

            PayHelper.startPay(custId, orgId, payCostBeanList);

        } else if (id == R.id.btnAdjust) {
            showBillAdjustDialog();

        }
    }

    @Override
    public String getTitleText() {
        return "账单详情";
    }

    private void initBillDetailList() {

        billDetailAdapter = new BaseQuickAdapter<BillDetailItemBean, BaseViewHolder>(R.layout.item_bill_detail) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, BillDetailItemBean bean) {
                // isAdd picks the amount colour: true rows use the grey _999999 and false rows use
                // the orange _FF8f1f.
                holder.setText(R.id.titleTv, bean.getTitle()).setText(R.id.moneyTv, bean.getMoney()).setTextColor(R.id.moneyTv, ColorUtils.getColor(bean.isAdd() ? R.color._999999 : R.color._FF8f1f));
            }
        };

        layout.billDetailList.setAdapter(billDetailAdapter);
    }

    // 填充账单详情
    private void setBillDetailData() {

        // Without a bill, the header and status keep their layout defaults and the breakdown stays
        // empty.
        if (billListBean == null) return;


        layout.tvTitleName.setText("账期:" + billListBean.getHeatYear());
        layout.tvState.setText(billListBean.isArrearage() ? "未缴清" : "已缴清");
        layout.tvState.setTextColor(ColorUtils.getColor(billListBean.isArrearage() ? R.color._F5222D : R.color._3cb371));

        // The badge background uses the _30 variant of the text's colour, with 5dp corners
        // converted to pixels for the current density.
        Drawable drawable = new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(5.0F)).setSolidColor(ColorUtils.getColor(billListBean.isArrearage() ? R.color._F5222D_30 : R.color._3cb371_30)).build();
        layout.tvState.setBackground(drawable);

        // The bottom bar holding the adjust and charge buttons shows only while the bill is still
        // owed.
        layout.lyBottom.setVisibility(billListBean.isArrearage() ? View.VISIBLE : View.GONE);


        billDetailItemBeans.clear();
        // Rows are added in display order, and the boolean marks each as an addition (grey) or a
        // deduction (orange).
        billDetailItemBeans.add(new BillDetailItemBean(billListBean.getCostTypeName(), billListBean.getBillAmt(), true));
        billDetailItemBeans.add(new BillDetailItemBean("面积", billListBean.getCalArea(), "㎡" , true));
        billDetailItemBeans.add(new BillDetailItemBean("单价", billListBean.getCalPrice(), "元/㎡/年" ,true));
        billDetailItemBeans.add(new BillDetailItemBean("违约金", billListBean.getLateFee(), true));
        billDetailItemBeans.add(new BillDetailItemBean("减免", billListBean.getReduceAmount(), false));
        billDetailItemBeans.add(new BillDetailItemBean("优惠", billListBean.getDiscountAmount(), false));
        // The adjustment is shown as a magnitude and its sign goes into the flag. A change of -30
        // shows 30 with isAdd false, 12.5 shows 12.5 with isAdd true, and 0 counts as an addition.
        billDetailItemBeans.add(new BillDetailItemBean("账单调整", Math.abs(billListBean.getChangeAmt()), billListBean.getChangeAmt() >= 0));

        billDetailItemBeans.add(new BillDetailItemBean("补贴", billListBean.getAllowanceAmt(), false));
        billDetailItemBeans.add(new BillDetailItemBean("欠费本金", billListBean.getOweBillAmt(), true));
        billDetailItemBeans.add(new BillDetailItemBean("欠费违约金", billListBean.getOweLateFee(), true));

        billDetailAdapter.setList(billDetailItemBeans);

        // The total comes straight from the bill's own total, not from summing the rows above.
        layout.tvTotalAmount.setText("合计欠费：￥" + billListBean.getTotalAmt());
    }

    private void showBillAdjustDialog() {
    }


    private void addLateFee() {

    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof BillEvent.PaySuccessEvent) {
            // Sets the local bill to status 2, the paid value used by the list filter, then
            // recomputes the badge, colours and bottom bar as setBillDetailData does. The
            // breakdown rows are left unchanged.
            billListBean.setBillStatus(2);
            layout.tvState.setText(billListBean.isArrearage() ? "未缴清" : "已缴清");
            layout.tvState.setTextColor(ColorUtils.getColor(billListBean.isArrearage() ? R.color._F5222D : R.color._3cb371));

            Drawable drawable = new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(5.0F)).setSolidColor(ColorUtils.getColor(billListBean.isArrearage() ? R.color._F5222D_30 : R.color._3cb371_30)).build();
            layout.tvState.setBackground(drawable);

            layout.lyBottom.setVisibility(billListBean.isArrearage() ? View.VISIBLE : View.GONE);

            // After payment the owed total is written as zero directly rather than read back from
            // the bill.
            layout.tvTotalAmount.setText("合计欠费：￥" + 0.0);
        }
    }
}
