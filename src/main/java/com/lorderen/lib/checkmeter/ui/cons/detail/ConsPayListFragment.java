/*
 * Shows the paged payment history for one customer. newInstance stores consId and consNo as
 * arguments, initData reads them and asks for the first page, and the list widget calls back into
 * getConsPayList for refresh and load-more. The request path depends on ChannelConfig.channel: the
 * "TestV1" channel sends consNo and maps each result into ConsPayListBean, while the other
 * channels send consId with pageNo and pageSize. Both paths end in setPayListData, so pageNo is
 * state shared by the request, the reply callbacks and the list widget.
 */
package com.lorderen.lib.checkmeter.ui.cons.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.ChannelConfig;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsPayListRequest;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsPayListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsPayListV1Bean;
import com.lorderen.lib.checkmeter.databinding.FragmentConsPayListBinding;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import api.ApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：缴费列表
 */
public class ConsPayListFragment extends BaseMVCFragment {

    /**
     * Page being requested or last shown, starting at 1; it is raised before a load-more and
     * stepped back when that load fails or is skipped.
     */
    private int pageNo = 1;
    private String consId;
    private String consNo;
    private FragmentConsPayListBinding binding;

    /**
     * pageNo changes before the id check; a skipped load-more steps it back. The
     * "TestV1" channel needs consNo and the others need consId; when that id is empty no request
     * is sent and the list gets no data.
     */
    private void getConsPayList(boolean isLoadMore, boolean showLoading) {
        pageNo = isLoadMore ? pageNo + 1 : 1;
        if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
            if (TextUtils.isEmpty(consNo)) {
                if (isLoadMore) pageNo--;
                return;
            }
            getConsPayListV1(showLoading);
        } else {
            if (TextUtils.isEmpty(consId)) {
                if (isLoadMore) pageNo--;
                return;
            }
            getConsPayListV2(showLoading);
        }
    }

    /**
     * Sends only consNo, so this request carries no page number; the rows are copied into
     * ConsPayListBean so the one adapter binds both channels the same way.
     */
    private void getConsPayListV1(boolean showLoading) {
        ApiService.getInstance().getConsPayListV1(consNo)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsPayListV1Bean>>(this, showLoading) {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        setPayListData(null, 0);
                        // The failed page was already handed to the list above; stepping back here
                        // makes the next load-more ask for that page again, e.g. a failed page 3
                        // leaves pageNo at 2 and the retry requests 3.
                        if (pageNo > 1) pageNo--;
                    }

                    @Override
                    public void onSuccess(List<ConsPayListV1Bean> payBillList, int totalSize) {
                        List<ConsPayListBean> list = new ArrayList<>();
                        // A null or empty reply still reaches setPayListData as an empty list with
                        // the reported total.
                        if (CollectionUtils.isNotEmpty(payBillList)) {
                            for (ConsPayListV1Bean item : payBillList) {
                                ConsPayListBean bean = new ConsPayListBean();
                                bean.setChargeTime(item.getChargeDate());
                                bean.setPayMode(item.getPayMode());
                                bean.setRcvAmt(item.getRcvAmt());
                                // The V1 employee number goes into the name field, which the
                                // adapter shows in the cashier view.
                                bean.setChargeEmpName(item.getChargeEmpNo());
                                list.add(bean);
                            }
                        }
                        setPayListData(list, totalSize);
                    }
                });
    }

    /**
     * Builds a paged request from consId, pageNo and pageSize; the reply is already in
     * ConsPayListBean form and goes straight to the list.
     */
    private void getConsPayListV2(boolean showLoading) {
        GetConsPayListRequest request = new GetConsPayListRequest();
        request.setConsId(consId);
        request.setPageNum(pageNo);
        request.setPageSize(pageSize);
        ApiService.getInstance().listConsPay(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsPayListBean>>(this, showLoading) {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        setPayListData(null, 0);
                        if (pageNo > 1) pageNo--;
                    }

                    @Override
                    public void onSuccess(List<ConsPayListBean> payBillList, int totalSize) {
                        setPayListData(payBillList, totalSize);
                    }
                });
    }

    private void initPayList() {
        // The date label is prefixed in code, while amount, cashier, channel and customer name are
        // shown as returned.
        BaseEmptyViewQuickAdapter adapter = new BaseEmptyViewQuickAdapter<ConsPayListBean, BaseViewHolder>(R.layout.item_cons_pay) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, ConsPayListBean bean) {
                baseViewHolder.setText(R.id.tv_meter_pay_date, "缴费日期　" + bean.getChargeTime())
                        .setText(R.id.tv_meter_pay_num, bean.getRcvAmt())
                        .setText(R.id.tv_meter_pay_cashier, bean.getChargeEmpName())
                        .setText(R.id.tv_meter_pay_channel, bean.getTransType())
                        .setText(R.id.tv_cons_name, bean.getConsName());
            }
        };

        binding.payList.setListAdapter(adapter);
        // The widget decides between refresh and load-more and forwards its loading flag here.
        binding.payList.setGetDataListCallBack((isLoadMore, showLoading) -> {
            getConsPayList(isLoadMore, showLoading);
        });
    }

    /**
     * Both ids go into the arguments so they come back with the fragment; either may be null, and
     * getConsPayList checks only the one the channel uses.
     */
    public static ConsPayListFragment newInstance(String consId, String consNo) {
        ConsPayListFragment fragment = new ConsPayListFragment();
        Bundle args = new Bundle();
        args.putString("consId", consId);
        args.putString("consNo", consNo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initPayList and setPayListData reach the list through it.
        binding = FragmentConsPayListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the list stays empty.
        if (bundle != null) {
            if (bundle.containsKey("consId")) {
                consId = bundle.getString("consId");
            }
            if (bundle.containsKey("consNo")) {
                consNo = bundle.getString("consNo");
            }
            getConsPayList(false, true);
        }
    }

    @Override
    public void initView() {
        initPayList();
    }

    private void setPayListData(List<ConsPayListBean> payBillList, int totalSize) {
        // The rows are tagged with pageNo as it is when the reply arrives; the failure callbacks
        // call this before any rollback and pass null.
        binding.payList.setDataList(payBillList, pageNo, totalSize);
    }
}
