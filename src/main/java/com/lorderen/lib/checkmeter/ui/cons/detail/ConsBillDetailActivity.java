/*
 * Shows one bill. It reads billId from the intent extras, fetches the bill detail, and fills up to
 * three sections: summary, bill parts and meter readings. Each set method builds its own JSONArray
 * field of row objects, with title, value and type keys and sometimes showBottomLine. It then
 * calls updateFormInfo with its container, which picks the array by container reference and hands
 * it to FormViewBuilder. A section with no data is hidden.
 */
package com.lorderen.lib.checkmeter.ui.cons.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsBillDetailRequest;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsBillDetailBean;
import com.lorderen.lib.checkmeter.databinding.ActivityConsBillDetailBinding;
import com.lorderen.lib.checkmeter.util.FormViewBuilder;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;
import api.ApiService;

public class ConsBillDetailActivity extends BaseMVCActivity {

    private ActivityConsBillDetailBinding layout;
    /**
     * Set in initView; updateFormInfo compares against it by reference, so initView must run
     * before a response arrives.
     */
    private LinearLayout layout_bill_part;

    /**
     * Holds the last response; the set methods read from it and assume it is not null.
     */
    private ConsBillDetailBean billDetail;
    private JSONArray infoArray;
    private JSONArray detailArray;
    private JSONArray partArray;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "账单详情";
    }

    @Override
    public ViewBinding getViewBinding() {
        return layout = ActivityConsBillDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        layout_bill_part = layout.layoutBillPart;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Without a billId no request is made, and the sections stay as the layout defines
            // them.
            if (bundle.containsKey("billId")) {
                getConsBillDeatil(bundle.getString("billId"));
            }
        }
    }

    /**
     * 从接口获取账单详情数据
     */
    private void getConsBillDeatil(String billId) {
        // A null or empty id also stops before any request.
        if (TextUtils.isEmpty(billId)) {
            return;
        }

        GetConsBillDetailRequest request = new GetConsBillDetailRequest();
        request.setBillId(billId);

        ApiService.getInstance().getConsBillDetail(request).to(RxLife.x(getBaseActivity())).subscribe(new ResultObserver<ConsBillDetailBean>(this) {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(ConsBillDetailBean o, int countNum) {
                billDetail = o;
                // When the response body is null, all three sections are hidden, because each
                // later check also tests billDetail.
                if (billDetail != null) {
                    layout.layoutBillDetail.setVisibility(View.VISIBLE);
                    setDetailData();
                } else {
                    layout.layoutBillDetail.setVisibility(View.GONE);
                }
                // Hides the parts section when the list is null or empty.
                if (billDetail != null && CollectionUtils.isNotEmpty(billDetail.getPartListVos())) {
                    layout_bill_part.setVisibility(View.VISIBLE);
                    setBillPart();
                } else {
                    layout_bill_part.setVisibility(View.GONE);
                }

                if (billDetail != null && CollectionUtils.isNotEmpty(billDetail.getMrInfos())) {
                    layout.layoutMeterReadInfo.setVisibility(View.VISIBLE);
                    setReadInfo();
                } else {
                    layout.layoutMeterReadInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置账单组成
     */
    private void setBillPart() {
        partArray = new JSONArray();

        for (ConsBillDetailBean.PartListVosBean bean : billDetail.getPartListVos()) {
            JSONObject item = new JSONObject();

            item.put("title", bean.getPartName());
            item.put("value", bean.getPartRcvblAmt() + "元");
            // Part rows carry type 99, while the summary and reading rows carry type 0.
            item.put("type", 99);

            partArray.add(item);
        }

        updateFormInfo(layout_bill_part);
    }

    /**
     * 设置账单详情数据
     */
    private void setDetailData() {
        detailArray = new JSONArray();

        JSONObject dateObj = new JSONObject();
        dateObj.put("title", "账单日期");
        dateObj.put("value", billDetail.getReleaseDate());
        dateObj.put("type", 0);
        detailArray.add(dateObj);

        JSONObject fyObj = new JSONObject();
        fyObj.put("title", "账单金额");
        fyObj.put("value", billDetail.getBillAmt() + "元");
        fyObj.put("type", 0);
        detailArray.add(fyObj);

        JSONObject statusObj = new JSONObject();
        statusObj.put("title", "账单状态");
        statusObj.put("value", billDetail.getSettleFlag());
        statusObj.put("type", 0);
        detailArray.add(statusObj);

        JSONObject qfObj = new JSONObject();
        qfObj.put("title", "账单欠费");
        qfObj.put("type", 0);
        detailArray.add(qfObj);

        JSONObject wyObj = new JSONObject();
        wyObj.put("title", "违约金");
        wyObj.put("value", billDetail.getRcvblPenalty() + "元");
        wyObj.put("type", 0);
        detailArray.add(wyObj);

        // Must run after detailArray is built, because updateFormInfo reads that field.
        updateFormInfo(layout.layoutBillDetailContent);
    }

    /**
     * 设置抄表数据
     */
    private void setReadInfo() {
        infoArray = new JSONArray();

        // Counts readings so that only the last reading's rows skip the separator. Example: with 3
        // readings, size minus one is 2, so i = 0 and 1 give true and i = 2 gives false.
        int i = 0;
        for (ConsBillDetailBean.MrInfosBean bean : billDetail.getMrInfos()) {
            JSONObject meterNoObj = new JSONObject();
            meterNoObj.put("title", "水表编号");
            meterNoObj.put("value", bean.getMeterNo());
            meterNoObj.put("type", 0);
            infoArray.add(meterNoObj);

            JSONObject meterDateObj = new JSONObject();
            meterDateObj.put("title", "抄表日期");
            meterDateObj.put("value", bean.getThisReadTime());
            meterDateObj.put("type", 0);
            infoArray.add(meterDateObj);

            JSONObject curWaterObj = new JSONObject();
            curWaterObj.put("title", "本次读数");
            curWaterObj.put("value", bean.getThisReadNum());
            curWaterObj.put("type", 0);
            infoArray.add(curWaterObj);

            JSONObject lastWaterObj = new JSONObject();
            lastWaterObj.put("title", "上次读数");
            lastWaterObj.put("value", bean.getLastMrNum());
            lastWaterObj.put("type", 0);
            // Only this row and the usage row of each reading set showBottomLine; the first three
            // rows leave the key out.
            lastWaterObj.put("showBottomLine", i < billDetail.getMrInfos().size() - 1);
            infoArray.add(lastWaterObj );

            JSONObject qtyObj = new JSONObject();
            qtyObj.put("title", "用量");
            qtyObj.put("value", bean.getThisReadPq());
            qtyObj.put("type", 0);
            qtyObj.put("showBottomLine", i < billDetail.getMrInfos().size() - 1);
            infoArray.add(qtyObj);

            i++;
        }

        updateFormInfo(layout.layoutMeterReadInfoContent);
    }

    /**
     * 更新FormView
     */
    private void updateFormInfo(LinearLayout container) {
        // Clearing first means a repeat response replaces the rows instead of adding to them.
        container.removeAllViews();
        // Chooses the data by container reference; an unknown container is left empty after the
        // clear.
        if (container == layout.layoutBillDetailContent) {
            FormViewBuilder.addFormItems(this, container, detailArray);
        } else if (container == layout.layoutMeterReadInfoContent) {
            FormViewBuilder.addFormItems(this, container, infoArray);
        } else if (container == layout_bill_part) {
            layout_bill_part.setVisibility(View.VISIBLE);
            // The parts section gets a header view before its rows, so the title sits above the
            // items.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_bill_part_title, container, false);
            container.addView(view);
            FormViewBuilder.addFormItems(this, container, partArray);
        }
    }
}
