/*
 * Lists a consumer's meters and lets the user edit a meter's remark when the stored configuration
 * allows it. initData reads the consumer ID and loads the list. getConsMeterList picks the V1 or
 * V2 request by channel, and both fill meterListAdapter with the whole result in one go, with no
 * paging. Each row binds its meter fields and checks the edit permission for the remark. A
 * MeterInfoUpdatedEvent makes onEvent reload the whole list with the stored consId, so a remark
 * edited elsewhere appears after the reload.
 */
package com.lorderen.lib.checkmeter.ui.cons.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.ChannelConfig;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsMeterListRequest;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsEditConfigBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsMeterListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsMeterListV1Bean;
import com.lorderen.lib.checkmeter.databinding.FragmentConsMeterListBinding;
import com.lorderen.lib.checkmeter.ui.cons.update.UpdateConsInfoActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import constant.ConsInfoItem;
import event.MeterEvents.MeterInfoUpdatedEvent;
import api.ApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * 表具
 */
public class ConsMeterListFragment extends BaseMVCFragment {
    private FragmentConsMeterListBinding layout;
    /**
     * 客户id(用来请求表具信息)
     */
    private String consId;

    /**
     * 客户编号
     */
    private String consNo;

    /**
     * 表具列表适配器
     */
    private BaseQuickAdapter<ConsMeterListBean, BaseViewHolder> meterListAdapter;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //步骤1:ViewBinding初始化
        layout = FragmentConsMeterListBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("consId")) {
                consId = bundle.getString("consId");
                // An empty consId ends initData here. No request is made, and consNo is not read
                // from the bundle.
                if (TextUtils.isEmpty(consId)) {
                    return;
                }
                // The request is sent before consNo is read. consNo is needed only later, when a
                // row's remark is tapped.
                getConsMeterList(consId);
            }
            if (bundle.containsKey("consNo")) {
                consNo = bundle.getString("consNo");
            }
        }
    }

    @Override
    public void initView() {
        initMeterList();
    }

    /**
     * 表具列表
     */
    private void initMeterList() {
        // Rows are bound from ConsMeterListBean whichever API filled the list. The row layout is
        // the same for V1 and V2.
        meterListAdapter = new BaseEmptyViewQuickAdapter<ConsMeterListBean, BaseViewHolder>(R.layout.item_cons_meter) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, ConsMeterListBean consMeterListBean) {
                //表号
                FormTextView tvMeterNo = ((FormTextView) baseViewHolder.getView(R.id.tv_meter_no));
                tvMeterNo.setContentText(consMeterListBean.getMadeNo());
                //水价
                FormTextView tvWaterPrice = ((FormTextView) baseViewHolder.getView(R.id.tv_water_price));
                tvWaterPrice.setContentText(consMeterListBean.getPrcName());
                //最新抄见
                FormTextView tvMeterLatestReadNum = ((FormTextView) baseViewHolder.getView(R.id.tv_meter_latest_read_num));
                tvMeterLatestReadNum.setContentText(consMeterListBean.getLastMrNum());
                //最新抄表
                FormTextView tvMeterLatestReadDate = ((FormTextView) baseViewHolder.getView(R.id.tv_meter_latest_read_date));
                tvMeterLatestReadDate.setContentText(consMeterListBean.getLastMrTime());
                //表状态
                FormTextView tvMeterState = ((FormTextView) baseViewHolder.getView(R.id.tv_meter_state));
                tvMeterState.setContentText(consMeterListBean.getRunStatus());
                //备注
                FormTextView tvMeterRemark = ((FormTextView) baseViewHolder.getView(R.id.tv_meter_remark));
                tvMeterRemark.setContentText(consMeterListBean.getMeterRemark());
                // The remark edit passes the remark key, the current text, consNo and the row's
                // madeNo. The madeNo tells the edit screen which meter the remark belongs to.
                tvMeterRemark.setOnClickListener(v ->
                        UpdateConsInfoActivity.start(
                                ConsInfoItem.METER_REMARK.getKey(), tvMeterRemark.getContentText(), consNo, consMeterListBean.getMadeNo())
                );
                // The permission is applied on every bind, so SPUtils is read and the JSON is
                // parsed again for each row shown.
                setMeterInfoEditableFields(tvMeterRemark);
            }
        };
        layout.meterList.setAdapter(meterListAdapter);
    }

    private void getConsMeterList(String consId) {
        // The channel "TestV1" uses the V1 endpoint and every other channel uses V2. Both are
        // keyed by consId, unlike the bill list, which uses consNo for V1.
        if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
            getConsMeterListV1(consId);
        } else {
            getConsMeterListV2(consId);
        }
    }


    /**
     * V1版本
     * 获取客户表具列表
     *
     * @param consId 客户id
     */
    private void getConsMeterListV1(String consId) {
        // This ResultObserver gets no showLoading flag, unlike the bill list, so the loading
        // dialog follows whatever default the observer uses.
        ApiService.getInstance().getConsMeterListByConsId(consId).to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsMeterListV1Bean>>(this) {
                    @Override
                    public void onSuccess(List<ConsMeterListV1Bean> list, int count) {
                        List<ConsMeterListBean> consMeterListBeans = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(list)) {
                            for (ConsMeterListV1Bean consMeterListV1Bean : list) {
                                ConsMeterListBean consMeterListBean = new ConsMeterListBean();
                                // V1 fields are renamed into the common bean: price becomes
                                // prcName, mrRead becomes lastMrNum, mrDate becomes lastMrTime and
                                // valueCode becomes runStatus. No remark is copied, so V1 rows
                                // show the bean's default remark.
                                consMeterListBean.setMadeNo(consMeterListV1Bean.getMadeNo());
                                consMeterListBean.setPrcName(consMeterListV1Bean.getPrice());
                                consMeterListBean.setLastMrNum(consMeterListV1Bean.getMrRead());
                                consMeterListBean.setLastMrTime(consMeterListV1Bean.getMrDate());
                                consMeterListBean.setRunStatus(consMeterListV1Bean.getValueCode());
                                consMeterListBeans.add(consMeterListBean);
                            }
                        }
                        // setList replaces all rows. An empty or null response gives an empty
                        // list, which BaseEmptyViewQuickAdapter can show as its empty view.
                        meterListAdapter.setList(consMeterListBeans);

                    }

                    // A failed request leaves the adapter unchanged, so a failed reload after an
                    // edit keeps showing the old rows.
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * V2版本
     * 获取客户表具列表
     *
     * @param consId 客户id
     */
    private void getConsMeterListV2(String consId) {
        GetConsMeterListRequest getConsMeterListRequest = new GetConsMeterListRequest();
        getConsMeterListRequest.setConsId(consId);
        ApiService.getInstance().listConsMeters(getConsMeterListRequest).to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsMeterListBean>>(this) {
                    @Override
                    public void onSuccess(List<ConsMeterListBean> consMeterListBeans, int count) {
                        // The V2 result already uses ConsMeterListBean, so it goes straight to the
                        // adapter without any conversion.
                        meterListAdapter.setList(consMeterListBeans);

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * 设置表信息相关字段是否可编辑
     */
    private void setMeterInfoEditableFields(FormTextView tvMeterRemark) {
        // Uses the same EDITABLE_CONS_FIELD setting and fallback as the profile tab, but reads
        // only the meter-remark flag.
        String configStr = SPUtils.getInstance().getString("EDITABLE_CONS_FIELD");
        ConsEditConfigBean consEditConfigBean = null;
        if (TextUtils.isEmpty(configStr)) {
            consEditConfigBean = new ConsEditConfigBean();
        } else {
            consEditConfigBean = JSON.parseObject(configStr, ConsEditConfigBean.class);
        }
        // The arrow and clickability follow the same flag, so the remark row shows the arrow
        // exactly when tapping it opens the edit screen.
        tvMeterRemark.setShowRightArrow(consEditConfigBean.isAllowedEditMeterRemark());
        tvMeterRemark.setClickable(consEditConfigBean.isAllowedEditMeterRemark());
    }

    public static ConsMeterListFragment newInstance(String consId, String consNo) {
        ConsMeterListFragment fragment = new ConsMeterListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("consId", consId);
        bundle.putString("consNo", consNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onEvent(Object message) {
        super.onEvent(message);
        // Any MeterInfoUpdatedEvent reloads the whole list. The event's content is not inspected,
        // and the consId stored by initData is reused.
        if (message instanceof MeterInfoUpdatedEvent) {
            getConsMeterList(consId);
        }
    }
}
