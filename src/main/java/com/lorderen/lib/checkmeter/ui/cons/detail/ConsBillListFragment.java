/*
 * Shows one consumer's bills as a paged list and opens a bill's detail screen when a row's detail
 * area is tapped. newInstance stores consId and consNo as arguments, and initData reads them and
 * asks for page one. After that, the list view asks for further pages through the callback set in
 * initBillList. getConsBillList picks the V1 or V2 request by channel and moves pageNo to match
 * the request. Both request paths end in setBillListData, which hands the rows, the page number
 * and the total to the list view, so pageNo is the state that the request, its callbacks and the
 * list view share.
 */
package com.lorderen.lib.checkmeter.ui.cons.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.ChannelConfig;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsBillListRequest;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsBillListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsBillListV1Bean;
import com.lorderen.lib.checkmeter.databinding.FragmentConsBillListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import api.ApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单
 */
public class ConsBillListFragment extends BaseMVCFragment {
    private FragmentConsBillListBinding layout;
    /**
     * 当前的分页页数
     */
    private int pageNo = 1;
    /**
     * 账单列表适配器
     */
    private BaseQuickAdapter<ConsBillListBean, BaseViewHolder> billListAdapter;
    /**
     * 客户id(用来请求账单列表)
     */
    private String consId;
    /**
     * 用户编号
     */
    private String consNo;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //步骤1:ViewBinding初始化
        layout = FragmentConsBillListBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("consId")) {
                consId = bundle.getString("consId");
            }
            if (bundle.containsKey("consNo")) {
                consNo = bundle.getString("consNo");
            }
            // Runs only when arguments exist. An ID missing from the bundle stays null, and
            // getConsBillList then returns without sending a request.
            getConsBillList(false, true);
        }
    }

    @Override
    public void initView() {
        initBillList();
    }

    /**
     * 账单列表
     */
    private void initBillList() {
        // Each row shows release date, amount, settle status and consumer name. Tapping ll_detail
        // opens ConsBillDetailActivity with the row's rcvblAmtId under the key billId.
        billListAdapter = new BaseEmptyViewQuickAdapter<ConsBillListBean, BaseViewHolder>(R.layout.item_cons_bill) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, ConsBillListBean consBillListBean) {
                //账单日期
                baseViewHolder.setText(R.id.tv_meter_bill_date, "账单日期　" + consBillListBean.getReleaseDate())
                        //账单费用
                        .setText(R.id.tv_meter_bill_money, "￥" + consBillListBean.getBillAmt())
                        //账单状态
                        .setText(R.id.tv_meter_bill_status, consBillListBean.getSettleFlag())
                        .setText(R.id.tv_cons_name, consBillListBean.getConsName());
                LinearLayout llDetail = baseViewHolder.getView(R.id.ll_detail);
                llDetail.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("billId", consBillListBean.getRcvblAmtId());
                    ActivityUtils.startActivity(bundle, ConsBillDetailActivity.class);
                });
            }
        };
        layout.billList.setListAdapter(billListAdapter);
        // The list view reports whether it wants the next page and whether to show a loading
        // dialog. Both refresh and paging go through getConsBillList, so they share the same
        // pageNo bookkeeping.
        layout.billList.setGetDataListCallBack((isLoadMore, showLoading) -> getConsBillList(isLoadMore, showLoading));
    }

    /**
     * 获取客户账单列表
     *
     * @param isLoadMore  true-是否加载更多数据
     * @param showLoading true-是否显示"加载中"进度框
     */
    private void getConsBillList(boolean isLoadMore, boolean showLoading) {
        // A refresh always restarts at page 1. A load-more moves one page on, for example from 2
        // to 3, before the request is sent.
        pageNo = isLoadMore ? pageNo + 1 : 1;
        // The channel "TestV1" uses the V1 request, which is keyed by consNo. Every other channel
        // uses V2, which is keyed by consId.
        if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
            if (TextUtils.isEmpty(consNo)) {
                // No request is made without the ID, so the page that was just added is taken
                // back. Page 3 returns to 2, and the next load-more asks for 3 again.
                if (isLoadMore) pageNo--;
                return;
            }
            getConsBillListV1(showLoading);
        } else {
            if (TextUtils.isEmpty(consId)) {
                if (isLoadMore) pageNo--;
                return;
            }
            getConsBillListV2(showLoading);
        }
    }

    /**
     * V1版本
     * 获取客户账单列表
     *
     * @param showLoading true-是否显示"加载中"进度框
     */
    private void getConsBillListV1(boolean showLoading) {
        // The V1 call sends only consNo and no page number. setBillListData still passes the
        // current pageNo and the count from the response to the list view.
        ApiService.getInstance().getConsBillListByConsNo(consNo).to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsBillListV1Bean>>(this, showLoading) {
                    @Override
                    public void onSuccess(List<ConsBillListV1Bean> list, int count) {
                        List<ConsBillListBean> consBillListBeans = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(list)) {
                            for (ConsBillListV1Bean consBillListV1Bean : list) {
                                ConsBillListBean consBillListBean = new ConsBillListBean();
                                // V1 rows are copied into ConsBillListBean: madeNo fills the name,
                                // tAmt fills the amount and releaseDate is copied across. No other
                                // fields are set, so the row's status and detail ID keep the
                                // bean's defaults.
                                consBillListBean.setConsName(consBillListV1Bean.getMadeNo());
                                consBillListBean.setBillAmt(consBillListV1Bean.getTAmt());
                                consBillListBean.setReleaseDate(consBillListV1Bean.getReleaseDate());
                                consBillListBeans.add(consBillListBean);
                            }
                        }
                        setBillListData(consBillListBeans, count);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        setBillListData(null, 0);
                        // After a failed load-more, for example to page 3, pageNo goes back to 2.
                        // A refresh stays at page 1, because the value is never lowered below 1.
                        if (pageNo > 1) pageNo--;
                    }
                });
    }

    /**
     * V2版本
     * 获取客户账单列表
     *
     * @param showLoading true-是否显示"加载中"进度框
     */
    private void getConsBillListV2(boolean showLoading) {
        GetConsBillListRequest getConsBillListRequest = new GetConsBillListRequest();
        getConsBillListRequest.setConsId(consId);
        getConsBillListRequest.setPageNum(pageNo);
        // Unlike V1, the V2 request carries consId, the current pageNo and pageSize, so the server
        // returns one page at a time.
        getConsBillListRequest.setPageSize(pageSize);
        ApiService.getInstance().listConsBills(getConsBillListRequest).to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsBillListBean>>(this, showLoading) {
                    @Override
                    public void onSuccess(List<ConsBillListBean> consBillListBeans, int count) {
                        setBillListData(consBillListBeans, count);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        setBillListData(null, 0);
                        if (pageNo > 1) pageNo--;
                    }
                });
    }

    private void setBillListData(List<ConsBillListBean> billListData, int totalSize) {
        // A failure arrives here as a null list with total 0. The list view gets the page number
        // so it can tell a first page from an appended one.
        layout.billList.setDataList(billListData, pageNo, totalSize);
    }

    /**
     * The same two IDs are stored under the keys that initData reads back. The channel decides
     * which one is actually used.
     */
    public static ConsBillListFragment newInstance(String consId, String consNo) {
        ConsBillListFragment fragment = new ConsBillListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("consId", consId);
        bundle.putString("consNo", consNo);
        fragment.setArguments(bundle);
        return fragment;
    }
}
