/*
 * Lists the users in one collection plan page by page, with a search dialog that filters by user
 * number, name and address. The plan number arrives in the intent under "planNo". It is sent with
 * every page request, together with the three search fields, which stay empty until a search is
 * run. Pressing a row's charge or print button first asks the server for that user's current
 * arrears, and the button acts only if that answer is non-empty. Charge opens the bill list, while
 * print opens the arrears notice and stores the user number in printConsNo, so that onStop fetches
 * the print lines and sends them to the printer. A PrintStarted event reloads the roster.
 */
package com.lorderen.lib.charge.ui.urge;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.activity.printer.GarnoVexPrinter;
import com.lorderen.lib.baseservice.activity.printer.PrinterFactory;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.urge.response.CollectionPlanDetailBean;
import com.lorderen.lib.charge.bean.walkpay.request.WalkPayArrearUserRequest;
import com.lorderen.lib.charge.bean.walkpay.response.ArrearUserBean;
import com.lorderen.lib.charge.ui.walkpay.WalkPayBillListActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.rxjava.rxlife.RxLife;

import app.printer.event.CommonEventManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.UrgeChargeApi;

/**
 * 催费计划名单
 */
public class UrgeChargePlanDetailActivity extends SmartRefreshListMVCActivity<CollectionPlanDetailBean> {

    /**
     * 查询用户号
     */
    private String searchConsNo = "";
    /**
     * 查询用户名称
     */
    private String searchConsName = "";
    /**
     * 查询用户地址
     */
    private String searchAddress = "";
    /**
     * 页面从计划管理界面带过来的催费计划编号
     */
    private String planNo = "";

    /**
     * 检索弹窗
     */
    private CustomDialog searchDialog;

    /**
     * 待打印欠费通知单的用户号
     */
    private String printConsNo;

    @Override
    public void initView() {
        super.initView();
        // The right title text opens the search dialog; its click arrives in onTitleRightClick.
        setRightTitle("检索");
    }

    @Override
    public void initData() {
        // Without this extra, planNo keeps the empty string it was declared with, and every
        // request sends that value.
        if (getIntent().hasExtra("planNo")) {
            planNo = getIntent().getStringExtra("planNo");
        }
        getDataList(false, true);
    }

    @Override
    public void getDataListFromApi(boolean showLoading) {
        // The search values are the ones saved by the last press of the dialog's search button, so
        // paging and reloads keep that filter until the next search. collectionStatus is always
        // sent as an empty string.
        Map<String, Object> params = new HashMap<>();
        params.put("planNo", planNo);
        params.put("consNo", searchConsNo);
        params.put("consName", searchConsName);
        params.put("addr", searchAddress);
        params.put("collectionStatus", "");
        params.put("pageNum", getPageNum());
        params.put("pageSize", pageSize);

        UrgeChargeApi.getInstance().getCollectionPlanDetailList(params)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<CollectionPlanDetailBean>>(this, showLoading) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // As on the plan list, a failure is reported to the list as no rows and a
                        // total of zero.
                        setDataList(null, 0);
                    }

                    @Override
                    public void onSuccess(List<CollectionPlanDetailBean> data, int totalCount) {
                        setDataList(data, totalCount);
                    }
                });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseEmptyViewQuickAdapter<CollectionPlanDetailBean, BaseViewHolder>(R.layout.item_urge_charge_plan_cons) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, CollectionPlanDetailBean item) {
                // Each row shows the user name with its number, the status in its own color, the
                // mobile number, the community name, the address and the arrears amount. The view
                // ll_right_btns is hidden for finished entries.
                helper.setText(R.id.tv_charge_cons_name, String.format(getString(R.string.urge_charge_cons_name), item.getConsName(),
                        item.getConsNo()))
                        .setText(R.id.tv_charge_cons_state, item.getCollectionStatus())
                        .setTextColor(R.id.tv_charge_cons_state, item.getCollectionStatusColor())
                        .setText(R.id.tv_charge_cons_mobile, String.format(getString(R.string.urge_charge_cons_mobile), item.getMobile()))
                        .setText(R.id.tv_charge_cons_build, String.format(getString(R.string.urge_charge_cons_build), item.getCommName()))
                        .setText(R.id.tv_charge_cons_address, String.format(getString(R.string.user_address), item.getAddr()))
                        .setText(R.id.tv_charge_cons_owefee, String.format(getString(R.string.urge_charge_cons_owefee), item.getArrearsAmt()))
                        .setVisible(R.id.ll_right_btns, !item.isFinish());
            }
        };
    }

    @Override
    public int[] getChildClickViewIds() {
        // Both buttons go to the same child-click handler, and the choice between them is made
        // later in handleViewClick by comparing view ids.
        return new int[]{R.id.btn_charge, R.id.btn_print};
    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<CollectionPlanDetailBean, BaseViewHolder> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<CollectionPlanDetailBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        // The clicked view goes through the arrears query unchanged, so charge or print is decided
        // only after the server answers.
        CollectionPlanDetailBean item = (CollectionPlanDetailBean) adapter.getData().get(position);
        queryUserArrearAmount(view, item);
    }

    @Override
    public void onTitleRightClick() {
        showSearchDialog();
    }

    /**
     * 显示检索弹窗
     */
    private void showSearchDialog() {
        // The dialog is built on the first search click and the same instance is reused
        // afterwards. The isShow check keeps a second click from showing it again while it is
        // open.
        if (searchDialog == null) {
            initSearchDialog();
        }
        if (!searchDialog.isShow()) {
            searchDialog.show();
        }
    }

    /**
     * 初始化自定义弹窗
     */
    private void initSearchDialog() {
        // With setCancelable(false), the dialog closes only through a click on the outer search
        // view or a press of the search button. It is anchored below the title bar.
        searchDialog = CustomDialog
                .build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_urge_charge_cons_search) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        LinearLayout dialogSearchView = v.findViewById(R.id.dialog_search_view);
                        LinearLayout dialogSearchContent = v.findViewById(R.id.dialog_search_content);
                        FormInputView consNoInput = v.findViewById(R.id.form_input_cons_no);
                        FormInputView consNameInput = v.findViewById(R.id.form_input_cons_name);
                        FormInputView consAddressInput = v.findViewById(R.id.form_input_cons_address);
                        Button resetBtn = v.findViewById(R.id.btn_reset);
                        Button searchBtn = v.findViewById(R.id.btn_search);
                        // A click on the outer area closes the dialog without touching the saved
                        // search values or reloading.
                        dialogSearchView.setOnClickListener(view -> dialog.dismiss());
                        // 拦截内容区域点击，避免触发外层关闭
                        dialogSearchContent.setOnClickListener(view -> {

                        });
                        // Reset only empties the inputs. The saved search fields and the list stay
                        // as they were until search is pressed.
                        resetBtn.setOnClickListener(view -> {
                            consNoInput.clearInput();
                            consNameInput.clearInput();
                            consAddressInput.clearInput();
                        });
                        searchBtn.setOnClickListener(view -> {
                            // The fields are updated before getDataList runs, so the new request
                            // carries the entered values. The dialog closes after the request has
                            // been started.
                            searchConsNo = consNoInput.getInputValue();
                            searchConsName = consNameInput.getInputValue();
                            searchAddress = consAddressInput.getInputValue();
                            getDataList(false, true);
                            dialog.dismiss();
                        });
                    }
                })
                .setCancelable(false)
                .setAlignBaseViewGravity(layout.commonTitle.titleBar, Gravity.BOTTOM);
    }

    /**
     * 处理催费名单点击事件
     */
    private void handleViewClick(View view, CollectionPlanDetailBean item, boolean hasArrears) {
        // This is reached only from the arrears query's success callback, which passes a non-null
        // item. The guard still protects direct calls.
        if (item == null) {
            return;
        }
        // hasArrears is true when the real-time query returned at least one row. Without it, both
        // buttons show the same toast and neither charging nor printing starts.
        if (hasArrears) {
            int viewId = view.getId();
            // A view that matches neither id does nothing, even when the user has arrears.
            if (viewId == R.id.btn_charge) {
                Bundle bundle = new Bundle();
                // The bill list opens with the user number and this entry's collection plan id.
                bundle.putString("consNo", item.getConsNo());
                bundle.putString("collectionId", item.getCollectionPlanId());
                ActivityUtils.startActivity(bundle, WalkPayBillListActivity.class);
            } else if (viewId == R.id.btn_print) {
                // The arrears notice with its pay QR code opens first; the print request follows
                // in onStop, once the notice covers this screen, so the printer prompt lands on it.
                printConsNo = item.getConsNo();
                Bundle bundle = new Bundle();
                // The notice screen receives the user number under "custId", not "consNo".
                bundle.putString("custId", item.getConsNo());
                ActivityUtils.startActivity(bundle, BillPrintActivity.class);
            }
        } else {
            showToast("当前用户账单已全部缴清");
        }
    }

    /**
     * 用户实时欠费查询
     */
    private void queryUserArrearAmount(View view, CollectionPlanDetailBean item) {
        // A null item returns before any request is made, so no toast or screen follows.
        if (item == null) {
            return;
        }
        WalkPayArrearUserRequest request = new WalkPayArrearUserRequest();
        // The response is only checked for emptiness, so any returned row counts as arrears for
        // this user. The list's own isFinish or arrears amount plays no part in the decision.
        request.setObscureConsNo(item.getConsNo());
        UrgeChargeApi.getInstance().getArrearUserList(request).to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<ArrearUserBean>>(this, true) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // On failure, neither button acts; only the retry toast appears.
                        showToast("用户实时欠费查询失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(List<ArrearUserBean> data, int totalCount) {
                        // The arrears answer is taken fresh on every click, so it reflects the
                        // user's state at the moment the button was pressed.
                        handleViewClick(view, item, CollectionUtils.isNotEmpty(data));
                    }
                });
    }

    /**
     * 根据用户号获取欠费账单打印数据并打印
     */
    private void getArrearBillPrintInfo(String consNo) {
        // The server returns the notice as a list of strings, and this list is passed to the
        // printer without changes.
        UrgeChargeApi.getInstance().getArrearBillPrintInfo("09", consNo)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<String>>(this, true) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        showToast("获取打印数据失败");
                    }

                    @Override
                    public void onSuccess(List<String> data, int totalCount) {
                        // A printer is obtained from PrinterFactory on each successful fetch
                        // rather than kept by the activity.
                        PrinterFactory.createPrinter(GarnoVexPrinter.class).printContent("", data, true);
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the first onStop after a print button press sends a request, because printConsNo is
        // cleared as soon as the request starts. A later stop, for example when the app goes to
        // the background, prints nothing.
        if (printConsNo != null) {
            getArrearBillPrintInfo(printConsNo);
            printConsNo = null;
        }
    }

    @Override
    public View getCustomTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "催收名单";
    }

    @Override
    public void onEvent(Object data) {
        super.onEvent(data);
        // A print start reloads the roster with the same plan number and saved search values, so
        // the filter stays as it was.
        if (data instanceof CommonEventManager.PrintStarted) {
            getDataList(false, false);
        }
    }
}
