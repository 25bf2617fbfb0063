/*
 * Loads a paged list of one customer's bills, filtered by status, and lets the user tick owed
 * bills and pay them together. newInstance stores the filter in the arguments and onCreate reads
 * it back. initView builds the adapter and hooks the list widget's load callback to getBillList,
 * and initData fetches the first page. Each result goes to the list widget, its total is posted on
 * EventBus so the host activity can update the matching tab title, and the pay button's state is
 * recomputed from the loaded bills.
 */
package com.lorderen.lib.charge.ui.debt;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.databinding.FragmentBillListBinding;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.bean.debt.request.WalkPayBillListRequest;
import com.lorderen.lib.charge.bean.debt.response.BillListBean;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import api.UrgeChargeApi;
import app.printer.event.CommonEventManager;
import event.BillEvent;
import pay.PayHelper;

import org.greenrobot.eventbus.EventBus;

public class BillListFragment extends BaseMVCFragment {
    private FragmentBillListBinding layout;

    private String custId;
    private String orgId;
    private String billStatus; // 状态：空为全部，1未缴纳，2已缴纳
    /**
     * Controls whether checkboxes can appear at all in this tab.
     */
    private boolean isArrearage; // 是否有欠费

    /**
     * Page of the most recent request; also used to drop responses that belong to older requests.
     */
    private int pageIndex = 1;
    /**
     * Filled and emptied by the checkbox listener and sent by the pay button; cleared whenever
     * page 1 is reloaded.
     */
    private List<BillListBean> selectBillBeanList = new ArrayList<>();

    private BaseQuickAdapter<BillListBean, BaseViewHolder> billAdapter;

    /**
     * Arguments survive fragment recreation, which is why the values travel in a Bundle and are
     * read back in onCreate.
     */
    public static BillListFragment newInstance(String custId, String orgId, String billStatus, boolean isArrearage) {
        BillListFragment fragment = new BillListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("custId", custId);
        bundle.putString("orgId", orgId);
        bundle.putString("billStatus", billStatus);
        bundle.putBoolean("isArrearage", isArrearage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentBillListBinding.inflate(inflater);
        return layout;
    }

    @Override
    public void initData() {
        // 加载账单列表
        getBillList(false, true);
    }

    // 初始化参数
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            custId = bundle.getString("custId");
            orgId = bundle.getString("orgId");
            billStatus = bundle.getString("billStatus");
            isArrearage = bundle.getBoolean("isArrearage");
        }
    }

    @Override
    public void initView() {
        // 账单列表
        initBillList();

        // The button's enabled state is managed separately, by setBillList and setPayBtnEnable.
        addClickViews(R.id.btnPay);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.btnPay) {
            // Sends the bills currently ticked, which may come from several loaded pages.
            PayHelper.startPay(custId, orgId, selectBillBeanList);
        }
    }

    private void initBillList() {
        billAdapter = new BaseEmptyViewQuickAdapter<BillListBean, BaseViewHolder>(R.layout.item_bill_list) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, BillListBean bean) {

                holder.setText(R.id.tvTitle, bean.getHeatYear())
                        .setText(R.id.tvMoney, "￥" + bean.getTotalAmt())
                        .setText(R.id.tvState, bean.getChargeState())
                        .setTextColor(R.id.tvState, ColorUtils.getColor(bean.isArrearage() ? R.color._F5222D : R.color._3cb371));

                TextView tvState = holder.getView(R.id.tvState);
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(5.0F)).setSolidColor(ColorUtils.getColor(bean.isArrearage() ? R.color._F5222D_30 : R.color._3cb371_30)).build();
                tvState.setBackground(drawable);

                CheckBox checkBox = holder.getView(R.id.checkbox);
                // If the tab doesn't allow paying, checkboxes are removed entirely. Otherwise only
                // owed bills show one, and INVISIBLE keeps paid rows aligned with checkable rows.
                if (!isArrearage) {
                    checkBox.setVisibility(View.GONE);
                } else {
                    checkBox.setVisibility(bean.isArrearage() ? View.VISIBLE : View.INVISIBLE);
                }
                // 复用的视图可能还带着上一条数据的监听
                checkBox.setOnCheckedChangeListener(null);
                // The check state lives on the bean, so a recycled row redraws the right state
                // when bound again.
                checkBox.setChecked(bean.isCheck());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    bean.setCheck(isChecked);
                    if (bean.isCheck()) {
                        selectBillBeanList.add(bean);
                    } else {
                        selectBillBeanList.remove(bean);
                    }
                    setPayBtnEnable();
                });
            }
        };

        billAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // The tapped bean travels as an extra that BillDetailActivity reads back with
            // getSerializableExtra.
            Intent intent = new Intent(activity, BillDetailActivity.class);
            intent.putExtra("custId", custId);
            intent.putExtra("orgId", orgId);
            intent.putExtra("billListBean", billAdapter.getData().get(position1));
            startActivity(intent);
        });

        layout.billList.setListAdapter(billAdapter);
        // The widget passes its own flag and loading-tip choice; getBillList turns a true flag
        // into the next page and false into page 1.
        layout.billList.setGetDataListCallBack((isRefresh, loadingTip) -> getBillList(isRefresh, loadingTip));
    }

    // 获取账单列表
    private void getBillList(boolean isRefresh, boolean showLoadingTip) {
        // Trace: from page 2, true asks for page 3 and false goes back to page 1.
        pageIndex = isRefresh ? pageIndex + 1 : 1;
        // Captured so each callback can tell whether it belongs to the latest request. If page 2
        // is in flight when a reset to page 1 starts, the page-2 reply finds pageIndex at 1 and is
        // dropped.
        final int page = pageIndex;
        WalkPayBillListRequest request = new WalkPayBillListRequest();
        request.setBillStatus(billStatus);
        request.setOrgNo(orgId);
        request.setCustId(custId);
        request.setPage(pageIndex);
        request.setPageSize(pageSize);

        // RxLife ties the subscription to the host activity's lifecycle, so the callbacks don't
        // run after that activity is gone.
        UrgeChargeApi.getInstance().getWalkPayBillList(request).to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<BillListBean>>(BillListFragment.this, showLoadingTip) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (page != pageIndex) return;
                        // A failure is handled as an empty result with total 0, which also resets
                        // this tab's title count to 0.
                        setBillList(null, 0);
                        // Rolls the counter back so the next load-more asks for the failed page
                        // again; a failed page 3 leaves pageIndex at 2.
                        if (isRefresh) pageIndex = page - 1;
                    }

                    @Override
                    public void onSuccess(List<BillListBean> list, int totalCount) {
                        if (page != pageIndex) return;
                        setBillList(list, totalCount);
                    }
                });
    }

    // 填充账单列表
    private void setBillList(List<BillListBean> list, int totalCount) {
        // Disabled on every result and re-enabled only by a checkbox change.
        layout.btnPay.setEnabled(false);
        if (pageIndex == 1) {
            // Only a first-page load discards selections; loading further pages keeps the bills
            // already ticked.
            selectBillBeanList.clear();
        }
        layout.billList.setDataList(list, pageIndex, totalCount);

        int position = 0;
        // Maps the filter to BillListActivity's tab index, which is posted with the total below:
        // "1" to 1, "2" to 2, anything else (including the empty all filter) to 0.
        if (TextUtils.equals(billStatus, "1")) {
            position = 1;
        } else if (TextUtils.equals(billStatus, "2")) {
            position = 2;
        } else {
            position = 0;
        }

        // 发送消息事件
        EventBus.getDefault().post(new CommonEventManager.UpdataBillTabTitle(position, totalCount));

        setPayBtnVisible();
    }

    /**
     * Enables pay when any loaded bill is ticked, scanning the adapter data rather than
     * selectBillBeanList. An empty or missing list leaves the button disabled.
     */
    private void setPayBtnEnable() {
        boolean enable = false;
        if (billAdapter != null) {
            List<BillListBean> list = billAdapter.getData();
            if (CollectionUtils.isNotEmpty(list)) {
                for (BillListBean b : list) {
                    if (b.isCheck()) {
                        enable = true;
                        break;
                    }
                }
            }
        }
        layout.btnPay.setEnabled(enable);
    }

    private void setPayBtnVisible() {
        boolean visible = false;
        // Only the all and unpaid tabs can show the button, and only if at least one loaded bill
        // is still owed. The paid tab, and lists with no owed bills, hide it.
        if (TextUtils.equals(billStatus, "") || TextUtils.equals(billStatus, "1")) {
            if (billAdapter != null) {
                List<BillListBean> list = billAdapter.getData();

                if (CollectionUtils.isNotEmpty(list)) {
                    for (BillListBean b : list) {
                        if (b.isArrearage()) {
                            visible = true;
                            break;
                        }
                    }
                }
            }
        }
        layout.btnPay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // A refresh event reloads from page 1 with the loading tip, which also clears the current
        // selection.
        if (event instanceof BillEvent.RefreshBillEvent) {
            getBillList(false, true);
        }
    }
}
