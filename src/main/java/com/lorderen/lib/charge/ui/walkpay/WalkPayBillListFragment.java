/*
 * Loads one tab's bills page by page and lets the user pick bills and a payment channel before
 * opening the QR payment page. The constructors set consNo and collectionId and also copy them
 * into the arguments, and onCreate restores them from there. getPayTypeList fetches the channel
 * dictionary, caches it in payTypeList and shows its labels. getPayTypeCodeByName later turns the
 * chosen label back into its code. goToChargePage then passes the account, the first selected
 * bill's name and address, the code and the selected bill ids to WalkPayQrCodeActivity.
 */
package com.lorderen.lib.charge.ui.walkpay;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import api.UrgeChargeApi;

import com.lorderen.lib.baseservice.activity.bill.BaseBillListFragment;
import com.lorderen.lib.baseservice.bean.BaseBillListBean;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.bean.walkpay.request.WaklPayBillListRequest;
import com.lorderen.lib.charge.bean.walkpay.response.PayTypeDictBean;
import com.lorderen.lib.charge.bean.walkpay.response.WalkPayBillItemBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

public class WalkPayBillListFragment extends BaseBillListFragment {
    private String consNo;
    private String collectionId;
    /**
     * This is set only by a dictionary load that returns at least one entry, and it is null until
     * then.
     */
    private List<PayTypeDictBean> payTypeList;

    /**
     * The other constructors' values are also stored in the fragment arguments, from which onCreate
     * takes them when the system recreates the fragment this way.
     */
    public WalkPayBillListFragment() {
    }

    /**
     * This form leaves collectionId null in the field and puts no "collectionId" key in the
     * arguments.
     */
    public WalkPayBillListFragment(String billStatus, String consNo) {
        super(billStatus);
        this.consNo = consNo;
        requireArguments().putString("consNo", consNo);
    }

    public WalkPayBillListFragment(String billStatus, String consNo, String collectionId) {
        super(billStatus);
        this.consNo = consNo;
        this.collectionId = collectionId;
        requireArguments().putString("consNo", consNo);
        requireArguments().putString("collectionId", collectionId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument values replace whatever the constructor set, and a missing key gives
            // null.
            consNo = bundle.getString("consNo");
            collectionId = bundle.getString("collectionId");
        }
    }

    @Override
    public boolean isCheckable(List<BaseBillListBean> selectBillList, BaseBillListBean item) {
        // Every bill can be checked, whatever is already selected.
        return true;
    }

    @Override
    public void getBillListFromApi(int pageNum, boolean showDialog) {
        WaklPayBillListRequest request = new WaklPayBillListRequest();
        request.setConsNo(consNo);
        // billStatus is sent unchanged as the settle flag here, as in loadAllData.
        request.setSettleFlag(billStatus);
        request.setCollectionId(collectionId);
        // pageNum comes from the list base. No page size is set here, unlike in loadAllData.
        request.setPageNum(pageNum);
        UrgeChargeApi.getInstance().getBillList(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<WalkPayBillItemBean>>(this, showDialog) {
                    @Override
                    public void onSuccess(List<WalkPayBillItemBean> data, int totalCount) {
                        setBillList(data, totalCount);
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        // A failure reaches the list base as no bills and a zero total.
                        setBillList(null, 0);
                    }
                });
    }

    @Override
    public String getPayTypeCodeByName(String payTypeName) {
        // An empty cache or a label with no match yields "". If labels repeat, the first matching
        // entry wins.
        if (CollectionUtils.isEmpty(payTypeList)) return "";
        for (PayTypeDictBean bean : payTypeList) {
            if (TextUtils.equals(bean.getDictLabel(), payTypeName)) {
                return bean.getDictValue();
            }
        }
        return "";
    }

    @Override
    public void getPayTypeList() {
        //收费渠道字典
        UrgeChargeApi.getInstance().getDictList("app_settle_mode")
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<PayTypeDictBean>>(this, true) {
                    @Override
                    public void onSuccess(List<PayTypeDictBean> data, int totalCount) {
                        if (CollectionUtils.isNotEmpty(data)) {
                            payTypeList = data;
                            List<String> nameList = new ArrayList<>();
                            for (PayTypeDictBean bean : data) {
                                nameList.add(bean.getDictLabel());
                            }
                            showPayTypeDialog(nameList);
                        } else {
                            // An empty dictionary leaves any earlier cache in place and only shows
                            // a toast.
                            showToast("暂未配置收费渠道");
                        }
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        showToast("收费渠道获取失败");
                    }
                });
    }

    @Override
    public void goToBillDetail(BaseBillListBean item) {
        Bundle bundle = new Bundle();
        // The cast relies on every bill in this list being a WalkPayBillItemBean, which is the
        // type that both load paths pass to the list base.
        bundle.putString("rcvblAmtId", ((WalkPayBillItemBean) item).getRcvblAmtId());
        // The account number here comes from the bill, not from this fragment's consNo.
        bundle.putString("consNo", item.getConsNo());
        ActivityUtils.startActivity(bundle, WalkPayBillDetailActivity.class);
    }

    @Override
    public void goToChargePage(String payType) {
        List<BaseBillListBean> selectBillList = getSelectBillList();
        String consName = "";
        String address = "";
        // The name and address come only from the first selected bill, and they are sent as ""
        // when nothing is selected. The account number, by contrast, is the fragment's consNo.
        if (CollectionUtils.isNotEmpty(selectBillList)) {
            consName = selectBillList.get(0).getConsName();
            address = selectBillList.get(0).getAddress();
        }
        Bundle bundle = new Bundle();
        bundle.putString("consNo", consNo);
        bundle.putString("consName", consName);
        bundle.putString("address", address);
        bundle.putString("payType", payType);
        bundle.putString("chargeBillIds", getSelectBillIds());
        ActivityUtils.startActivity(bundle, WalkPayQrCodeActivity.class);
    }

    @Override
    public boolean isEnableSelectAll() {
        // Select all is offered only on the "1" tab.
        return TextUtils.equals(billStatus, "1");
    }

    @Override
    public void loadAllData(int pageSize) {
        String settleFlag = "";
        // "1" and "2" are passed on; the request maps them to the settle codes. Any other status,
        // including "", sends an empty flag.
        if (TextUtils.equals("1", billStatus)) {
            settleFlag = "1";
        } else if (TextUtils.equals("2", billStatus)) {
            settleFlag = "2";
        }
        WaklPayBillListRequest request = new WaklPayBillListRequest();
        request.setConsNo(consNo);
        request.setSettleFlag(settleFlag);
        // The request always asks for page 1, sized by the caller's pageSize. Its result goes to
        // setAllBillList rather than setBillList.
        request.setPageNum(1);
        request.setCollectionId(collectionId);
        request.setPageSize(pageSize);
        UrgeChargeApi.getInstance().getBillList(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<WalkPayBillItemBean>>(this, true) {
                    @Override
                    public void onSuccess(List<WalkPayBillItemBean> data, int totalCount) {
                        setAllBillList(data, totalCount);
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        setAllBillList(null, 0);
                    }
                });
    }
}
