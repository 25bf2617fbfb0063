/*
 * Shows one bill: its summary rows, a fee breakdown with a header row and a total row, and the
 * list of meter readings. initData reads the rcvblAmtId and consNo extras and calls getBillDetail.
 * On success, getBillDetail passes the bill to setBillDetailData, which fills the detail view and
 * the two adapters built in initView. On failure, the state view offers a retry that repeats the
 * same request. The title's right button opens ConsPayListActivity for the same consNo.
 */
package com.lorderen.lib.charge.ui.walkpay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import api.UrgeChargeApi;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.bean.DetailItemBean;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.walkpay.request.WalkPayBillDetailRequest;
import com.lorderen.lib.charge.bean.walkpay.response.WalkPayBillDetailBean;
import com.lorderen.lib.charge.databinding.ActivityWalkpayBillDetailBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WalkPayBillDetailActivity extends BaseMVCActivity {
    private ActivityWalkpayBillDetailBinding layout;
    /**
     * This is used only when opening the payment records from the title bar.
     */
    private String consNo;
    /**
     * Both adapters are created in initView and get new lists from setBillDetailData on each
     * successful load.
     */
    private BaseQuickAdapter<WalkPayBillDetailBean.MrInfoBean, BaseViewHolder> meterBillAdapter;
    private BaseQuickAdapter<WalkPayBillDetailBean.PartListVosBean, BaseViewHolder> pricePartAdapter;

    @Override
    public View getMultiStateView() {
        // This is the view that the showStateViewEmpty, showStateViewSuccess and
        // showStateViewError calls switch between.
        return layout.billDetailLayout;
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityWalkpayBillDetailBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public String getTitleText() {
        return "账单明细";
    }

    @Override
    public void initData() {
        // The id defaults to "" when the extra is absent, and that empty value is still sent in
        // the request.
        String rcvblAmtId = "";
        if (getIntent().hasExtra("rcvblAmtId")) {
            rcvblAmtId = getIntent().getStringExtra("rcvblAmtId");
        }
        if (getIntent().hasExtra("consNo")) {
            consNo = getIntent().getStringExtra("consNo");
        }
        getBillDetail(rcvblAmtId);
    }

    @Override
    public void initView() {
        // Both adapters must exist before a response reaches setBillDetailData, which calls
        // setList on each of them.
        setRightTitle("缴费记录");
        initPricePartList();
        initMeterBillList();
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        Bundle bundle = new Bundle();
        bundle.putString("consNo", consNo);
        ActivityUtils.startActivity(bundle, ConsPayListActivity.class);
    }

    private void getBillDetail(String rcvblAmtId) {
        // The empty state shows while the request runs. onSuccess switches to content and
        // onFailure switches to the error view.
        showStateViewEmpty();
        WalkPayBillDetailRequest request = new WalkPayBillDetailRequest();
        request.setRcvblAmtId(rcvblAmtId);
        UrgeChargeApi.getInstance().getBillDetail(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<WalkPayBillDetailBean>(this, true) {
                    @Override
                    public void onSuccess(WalkPayBillDetailBean data, int totalCount) {
                        // The content state is shown before the data is set. A null bean then
                        // switches back to the empty state inside setBillDetailData.
                        showStateViewSuccess();
                        setBillDetailData(data);
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        showToast("账单详情获取失败");
                        // The lambda captures this call's rcvblAmtId, so every retry repeats
                        // exactly the same request.
                        showStateViewError(() -> reloadBillDetail(rcvblAmtId));
                    }
                });
    }

    private void reloadBillDetail(String rcvblAmtId) {
        getBillDetail(rcvblAmtId);
    }

    /**
     * 初始化费用明细列表
     */
    private void initPricePartList() {
        pricePartAdapter = new BaseQuickAdapter<WalkPayBillDetailBean.PartListVosBean, BaseViewHolder>(R.layout.item_price_part_list) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, WalkPayBillDetailBean.PartListVosBean item) {
                // Rows flagged as header or footer, which are the header and total rows that
                // setBillDetailData adds, are drawn bold. All other rows use the normal style.
                holder.setText(R.id.tv_item_title, item.getPartName()).setText(R.id.tv_item_content, item.getPartAmt());
                ((TextView) holder.getView(R.id.tv_item_title)).setTypeface(Typeface.defaultFromStyle(item.isHeaderOrFooter() ? Typeface.BOLD : Typeface.NORMAL));
                ((TextView) holder.getView(R.id.tv_item_content)).setTypeface(Typeface.defaultFromStyle(item.isHeaderOrFooter() ? Typeface.BOLD : Typeface.NORMAL));
            }
        };
        layout.pricePartList.setAdapter(pricePartAdapter);
    }

    /**
     * 初始化抄表信息列表
     */
    private void initMeterBillList() {
        meterBillAdapter = new BaseEmptyViewQuickAdapter<WalkPayBillDetailBean.MrInfoBean, BaseViewHolder>(R.layout.item_meter_billl_list) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, WalkPayBillDetailBean.MrInfoBean item) {
                // Each card shows the meter number and then four readings from the bean: the last
                // reading number, this reading number, this read quantity and this read time.
                holder.setText(R.id.tv_meter_no, item.getMeterNo());
                FormTextView formBillMonth = holder.getView(R.id.tv_last_number);
                formBillMonth.setContentText(item.getLastMrNum());
                FormTextView formBillPayType = holder.getView(R.id.tv_this_number);
                formBillPayType.setContentText(item.getThisReadNum());
                FormTextView chargePq = holder.getView(R.id.tv_this_pq);
                chargePq.setContentText(item.getThisReadPq());
                FormTextView chargeQr = holder.getView(R.id.tv_this_read_date);
                chargeQr.setContentText(item.getThisReadTime());
            }
        };
        layout.meterBillList.setAdapter(meterBillAdapter);
    }

    /**
     * 设置账单详情明细数据
     */
    private void setBillDetailData(WalkPayBillDetailBean billDetailBean) {
        // A null bill shows the empty state and leaves both lists untouched.
        if (billDetailBean == null) {
            showStateViewEmpty();
            return;
        }

        // The title shows the raw release date, while the "出账日期" row below shows the same value
        // formatted by billDateFormat.
        layout.billDetailList.setTitle(billDetailBean.getReleaseDate());
        layout.billDetailList.setState(billDetailBean.getChargeState(), billDetailBean.getChargeStateColor(), billDetailBean.getChargeStateBgColor());
        List<DetailItemBean> billDetailList = new ArrayList<>();
        // Both amounts use the charge module's amount string. Both date rows become "" when their
        // value is empty or cannot be parsed.
        billDetailList.add(new DetailItemBean("账单金额", String.format(getString(R.string.amount), billDetailBean.getBillAmt())));
        billDetailList.add(new DetailItemBean("违约金", String.format(getString(R.string.amount), billDetailBean.getRcvblPenalty())));
        billDetailList.add(new DetailItemBean("出账日期", billDateFormat(billDetailBean.getReleaseDate())));
        billDetailList.add(new DetailItemBean("违约金起算日", billDateFormat(billDetailBean.getPenaltyBgnDate())));
        layout.billDetailList.setDetailDataList(billDetailList);

        // A non-empty fee list is changed in place: a bold header row goes first and a bold total
        // row goes last. An empty or null list reaches the adapter unchanged.
        if (CollectionUtils.isNotEmpty(billDetailBean.getPartListVos())) {
            billDetailBean.getPartListVos().add(0, new WalkPayBillDetailBean.PartListVosBean("费用类型", "费用金额", true));
            BigDecimal feeAmount = BigDecimal.ZERO;
            for (WalkPayBillDetailBean.PartListVosBean bean : billDetailBean.getPartListVos()) {
                // Each amount goes through its String form into a BigDecimal. If the amount is a
                // double, this means 0.1 plus 0.2 sums to exactly 0.3 with no binary rounding. The
                // loop covers every entry in the list at this point, including the header row just
                // inserted.
                feeAmount = feeAmount.add(new BigDecimal(String.valueOf(bean.getPartRcvblAmt())));
            }
            // The total row is appended after the loop, so it is not counted in its own sum. It is
            // formatted with the same amount string as the summary rows.
            billDetailBean.getPartListVos().add(new WalkPayBillDetailBean.PartListVosBean("合计",
                    String.format(getString(R.string.amount), feeAmount), true));
        }
        // Both lists are replaced on every successful load.
        pricePartAdapter.setList(billDetailBean.getPartListVos());
        meterBillAdapter.setList(billDetailBean.getMrInfos());
    }

    /**
     * 格式化账单日期（yyyyMMdd 转为 yyyy年MM月dd日）
     */
    private String billDateFormat(String date) {
        // Null or empty input returns "" without any parsing.
        if (TextUtils.isEmpty(date)) return "";
        // TimeUtils.string2Date returns null when the text does not parse as yyyyMMdd, and that
        // case also yields "".
        Date d = TimeUtils.string2Date(date, TimeUtils.getSafeDateFormat("yyyyMMdd"));
        return d == null ? "" : TimeUtils.date2String(d, TimeUtils.getSafeDateFormat("yyyy年MM月dd日"));
    }
}
