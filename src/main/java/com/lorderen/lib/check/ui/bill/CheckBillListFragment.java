/*
 * Loads one tab of inspection bills and handles paying for them. billStatus, set through the
 * constructor, becomes the settle flag, and the search fields become filters that persist across
 * paging. Paying follows a fixed order: getPayTypeList fetches the settle-mode dictionary and
 * shows the labels, getPayTypeCodeByName maps a chosen label back to its code, and goToChargePage
 * opens CheckQrCodeActivity. The intent carries the first selected bill's consumer details and the
 * selected bill ids. isCheckable limits selection to bills of one consumer number.
 */
package com.lorderen.lib.check.ui.bill;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorderen.lib.baseservice.activity.bill.BaseBillListFragment;
import com.lorderen.lib.baseservice.bean.BaseBillListBean;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.check.bean.request.GetInspectBillRequest;
import com.lorderen.lib.check.bean.response.CheckBillItemBean;
import com.lorderen.lib.check.bean.response.PayTypeDictBean;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import api.CheckApi;

public class CheckBillListFragment extends BaseBillListFragment {

    private String searchConsNo = "";
    private String searchConsName = "";
    private String searchAddress = "";

    /**
     * Filled only by a successful, non-empty dictionary fetch in getPayTypeList, and read by
     * getPayTypeCodeByName.
     */
    private List<PayTypeDictBean> payTypeList;

    /**
     * Android recreates fragments through a public no-argument constructor. A fragment built this
     * way gets whatever status the base class defaults to.
     */
    public CheckBillListFragment() {
    }

    public CheckBillListFragment(String status) {
        super(status);
    }

    public void searchCheckBillList(String consNo, String consName, String consAddress) {
        searchConsNo = consNo;
        searchConsName = consName;
        searchAddress = consAddress;

        // Reloads right away with the new filters, which later pages keep using.
        getBillList(false, true);
    }

    @Override
    public void getBillListFromApi(int pageNum, boolean isLoadMore) {
        GetInspectBillRequest request = new GetInspectBillRequest();
        // The consumer number is sent as the obscure-number field, and the tab's billStatus as the
        // settle flag.
        request.setObscureConsNo(searchConsNo);
        request.setConsName(searchConsName);
        request.setAddr(searchAddress);
        request.setSettleFlag(billStatus);
        request.setPageNum(pageNum);

        CheckApi.getService().getInspectBillList(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<CheckBillItemBean>>(this, isLoadMore) {
                    @Override
                    public void onSuccess(List<CheckBillItemBean> data, int totalCount) {
                        setBillList(data, totalCount);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        setBillList(null, 0);
                    }
                });
    }

    @Override
    public String getPayTypeCodeByName(String payName) {
        // Returns "" when the dictionary has not loaded yet or when no label matches. Otherwise it
        // returns the first entry whose label equals payName exactly.
        if (CollectionUtils.isEmpty(payTypeList)) {
            return "";
        }

        for (PayTypeDictBean item : payTypeList) {
            if (TextUtils.equals(item.getDictLabel(), payName)) {
                return item.getDictValue();
            }
        }

        return "";
    }

    @Override
    public void getPayTypeList() {
        // The dictionary is fetched again on every call.
        CheckApi.getService().getDictData("app_settle_mode")
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<PayTypeDictBean>>(this, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        showToast("收费渠道获取失败");
                    }

                    @Override
                    public void onSuccess(List<PayTypeDictBean> data, int totalCount) {
                        if (CollectionUtils.isNotEmpty(data)) {
                            // An empty or failed fetch leaves any earlier payTypeList in place.
                            payTypeList = data;

                            List<String> payTypes = new ArrayList<>();
                            for (PayTypeDictBean item : data) {
                                payTypes.add(item.getDictLabel());
                            }

                            showPayTypeDialog(payTypes);
                        } else {
                            showToast("暂未配置收费渠道");
                        }
                    }
                });
    }

    @Override
    public void goToBillDetail(BaseBillListBean billItemData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inspectBillItem", billItemData);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, CheckBillDetailActivity.class);
    }

    @Override
    public void goToChargePage(String payType) {
        List<BaseBillListBean> billList = getSelectBillList();
        // With no selection all three consumer values stay empty. isCheckable keeps every selected
        // bill on one consumer number, so the first bill stands for all of them.
        String consNo = "";
        String consName = "";
        String consAddress = "";
        if (CollectionUtils.isNotEmpty(billList)) {
            consNo = billList.get(0).getConsNo();
            consName = billList.get(0).getConsName();
            consAddress = billList.get(0).getAddress();
        }

        Bundle bundle = new Bundle();
        bundle.putString("consNo", consNo);
        bundle.putString("consName", consName);
        bundle.putString("address", consAddress);
        bundle.putString("payType", payType);
        bundle.putString("chargeBillIds", getSelectBillIds());
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, CheckQrCodeActivity.class);
    }

    @Override
    public boolean isCheckable(List<BaseBillListBean> billList, BaseBillListBean item) {
        // An empty selection accepts any bill. Once one bill is chosen, for example for consumer
        // A, a bill for consumer B returns false.
        if (CollectionUtils.isNotEmpty(billList)) {
            // 只能选择与已选账单同一用户的账单
            for (BaseBillListBean bean : billList) {
                if (TextUtils.equals(bean.getConsNo(), item.getConsNo())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isEnableSelectAll() {
        return false;
    }
}
