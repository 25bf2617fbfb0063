/*
 * Shows the bills for one status and lets the user pick unpaid bills to pay together. The status
 * comes from the arguments ("1" unpaid, "2" paid, anything else the all tab); loading goes through
 * getBillList, which picks the page number and asks the subclass to fetch, and the subclass hands
 * results back through setBillList or setAllBillList. setDataList stores the server total, feeds
 * the paged list widget and posts the record count so the host activity can relabel its tab.
 * Checked rows are tracked both by each bean's checked flag and by selectBillList, which the pay
 * flow reads through getSelectBillList or getSelectBillIds.
 */
package com.lorderen.lib.baseservice.activity.bill;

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
import com.lorderen.lib.baseservice.bean.BaseBillListBean;
import com.lorderen.lib.baseservice.databinding.FragmentBillListBinding;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.noober.background.drawable.DrawableCreator;

import app.printer.event.CommonEventManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBillListFragment extends BaseMVCFragment {

    public String billStatus;//"1"未缴费  "2"已缴费
    private BaseQuickAdapter<BaseBillListBean, BaseViewHolder> billAdapter;
    private FragmentBillListBinding binding;
    /**
     * Holds the checked beans; getBillList and setBillListSelect reset it, and row taps add or
     * remove single items.
     */
    private List<BaseBillListBean> selectBillList = new ArrayList<>();
    /**
     * Server-side record count from the last setDataList, compared with loaded rows and with the
     * selection size to drive select-all.
     */
    private int total;
    /**
     * 1-based number of the page most recently requested.
     */
    private int pageIndex = 1;

    public abstract boolean isEnableSelectAll();

    public abstract boolean isCheckable(List<BaseBillListBean> billList, BaseBillListBean item);

    public abstract void getBillListFromApi(int pageIndex, boolean isRefresh);

    public abstract void getPayTypeList();

    public abstract void goToChargePage(String payType);

    public abstract void goToBillDetail(BaseBillListBean item);

    public abstract String getPayTypeCodeByName(String payType);

    public BaseBillListFragment() {
    }

    /**
     * Sets the field right away and also stores it in the arguments for onCreate to read back.
     */
    public BaseBillListFragment(String status) {
        this.billStatus = status;
        Bundle bundle = new Bundle();
        bundle.putString("billStatus", status);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates through the no-argument constructor gets its values
        // back from the arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            billStatus = bundle.getString("billStatus");
        }
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBillListBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initView() {
        initBillList();
        addClickViews(R.id.cbSelectAll, R.id.btnPay);
    }

    @Override
    public void initData() {
        // The first load asks for page 1 and shows the loading indicator.
        getBillList(false, true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.cbSelectAll) {
            handleBillSelectAll();
        } else if (v.getId() == R.id.btnPay) {
            getPayTypeList();
        }
    }

    @Override
    public void onEvent(Object msgEvent) {
        super.onEvent(msgEvent);
        if (msgEvent instanceof CommonEventManager.PrintStarted) {//接收缴费成功的消息，刷新账单列表
            getBillList(false, true);
        }
    }

    public void loadAllData(int pageSize) {

    }

    private void handleBillSelectAll() {
        boolean isSelected = binding.cbSelectAll.isChecked();
        setSelectAllCheckState(isSelected);
        if (isSelected) {
            // Compares the rows in the adapter with the server total: with 10 of 25 loaded,
            // loadAllData(25) is called and no row is checked here; with all 25 loaded, every row
            // is checked directly.
            int adapterCount = billAdapter != null ? billAdapter.getData().size() : 0;
            //未加载完数据，获取全部数据
            if (adapterCount < total) {
                loadAllData(total);
            } else {
                setBillListSelect(true);
            }
        } else {
            setBillListSelect(false);
        }
        // The pay button follows the select-all box, including when loadAllData was called instead
        // of checking rows.
        binding.btnPay.setEnabled(isSelected);
    }


    private void initBillList() {
        billAdapter = new BaseEmptyViewQuickAdapter<BaseBillListBean, BaseViewHolder>(R.layout.item_bill_list) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, BaseBillListBean item) {
                boolean isArrearage = item.isArrearage();
                holder.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvTitle2, item.getTitle2()).setGone(R.id.tvTitle2, TextUtils.isEmpty(item.getTitle2()))
                        .setText(R.id.tvTitle3, item.getTitle3()).setGone(R.id.tvTitle3, TextUtils.isEmpty(item.getTitle3()))
                        .setText(R.id.tvMoney, String.format(getString(R.string.billAmount), item.getAmount()))
                        .setText(R.id.tvState, item.getChargeState())
                        .setTextColor(R.id.tvState, item.getChargeStateColor());

                TextView tvState = holder.getView(R.id.tvState);
                tvState.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(5)).setSolidColor(item.getChargeStateBgColor()).build());

                CheckBox checkbox = (CheckBox) holder.getView(R.id.checkbox);
                if (isPaidList()) {
                    checkbox.setVisibility(View.GONE);
                } else {
                    // Paid tabs remove the checkbox entirely; elsewhere rows not in arrears get
                    // INVISIBLE, which keeps the checkbox's space in the row while hiding it.
                    checkbox.setVisibility(isArrearage ? View.VISIBLE : View.INVISIBLE);
                }
                // Rows are recycled, so both the checked state and the click listener are reset on
                // every bind to match this item.
                checkbox.setChecked(item.isChecked());
                checkbox.setOnClickListener(view -> {
                    // The subclass judges this item against the current selection before it is
                    // added; a refused tap forces the box off and removes the item, which changes
                    // nothing if it was never selected.
                    boolean checkable = isCheckable(selectBillList, item);//是否允许选择
                    if (checkable && !item.isChecked()) {
                        checkbox.setChecked(true);
                        item.setChecked(true);
                        selectBillList.add(item);
                    } else {
                        if (!checkable)
                            showToast("只能选择同一个用户进行收费");
                        checkbox.setChecked(false);
                        item.setChecked(false);
                        selectBillList.remove(item);
                    }
                    setPayBtnEnable();
                    // Select-all is ticked only when the selection size equals the server total;
                    // with 20 bills on the server and 10 loaded, checking all 10 leaves it
                    // unticked.
                    setSelectAllCheckState(selectBillList.size() == total);
                });
            }
        };
        billAdapter.setOnItemClickListener((adapter, view, position) -> goToBillDetail(billAdapter.getData().get(position)));
        binding.billList.setListAdapter(billAdapter);
        // Refresh and load-more requests from the list widget come back through getBillList, so
        // the page counter lives in this fragment.
        binding.billList.setGetDataListCallBack((isRefresh, showAnim) -> getBillList(isRefresh, showAnim));
    }

    private boolean isPaidList() {
        // Only the exact status "2" counts as paid; a null status does not.
        return TextUtils.equals("2", billStatus);
    }

    private void setPayBtnEnable() {
        boolean isEnable = false;
        if (billAdapter != null) {
            List<BaseBillListBean> dataList = billAdapter.getData();
            if (CollectionUtils.isNotEmpty(dataList)) {
                for (BaseBillListBean item : dataList) {
                    if (item.isChecked()) {
                        isEnable = true;
                        break;
                    }
                }
            }
        }
        binding.btnPay.setEnabled(isEnable);
    }

    private void setPayBtnVisible() {
        boolean isVisible = false;
        // The button can show only on the all tab (empty status) or the unpaid tab, and only when
        // at least one loaded bill is in arrears; a null status matches neither test, so the
        // button is hidden.
        if (TextUtils.equals(billStatus, "") || TextUtils.equals(billStatus, "1")) {
            if (billAdapter != null) {
                List<BaseBillListBean> dataList = billAdapter.getData();
                if (CollectionUtils.isNotEmpty(dataList)) {
                    for (BaseBillListBean item : dataList) {
                        if (item.isArrearage()) {
                            isVisible = true;
                            break;
                        }
                    }
                }
            }
        }
        binding.btnPay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setSelectAllCheckState(boolean isSelected) {
        binding.cbSelectAll.setText(isSelected ? "取消全选" : "全选");
        binding.cbSelectAll.setChecked(isSelected);
    }

    public final void getBillList(boolean isLoadMore, boolean isShowLoading) {
        // Example: after page 3, a load-more asks for page 4, while a call with isLoadMore false
        // resets to page 1. Every call also unticks select-all and empties the selection.
        pageIndex = isLoadMore ? pageIndex + 1 : 1;
        getBillListFromApi(pageIndex, isShowLoading);
        setSelectAllCheckState(false);
        selectBillList.clear();
    }

    public void setAllBillList(List<? extends BaseBillListBean> dataList, int total) {
        setDataList(dataList, total, true);
        // For a list delivered all at once: the rows are shown and then all checked, and the
        // all-loaded flag makes setDataList pass total to the list widget as the page size.
        if (CollectionUtils.isNotEmpty(dataList)) setBillListSelect(true);
    }

    public void setBillList(List<? extends BaseBillListBean> dataList, int total) {
        setDataList(dataList, total, false);
    }

    public void setBillListSelect(boolean isSelected) {
        if (billAdapter != null) {
            List<BaseBillListBean> dataList = billAdapter.getData();
            if (CollectionUtils.isNotEmpty(dataList)) {
                for (BaseBillListBean item : dataList) {
                    item.setChecked(isSelected);
                }
            }
            // The adapter is refreshed so the visible checkboxes show the new flags;
            // selectBillList is then rebuilt from every loaded row, whether or not it is in
            // arrears.
            billAdapter.notifyDataSetChanged();
            if (isSelected) {
                selectBillList.clear();
                selectBillList.addAll(dataList);
            } else {
                selectBillList.clear();
            }
        }

    }

    public void setDataList(List<? extends BaseBillListBean> dataList, int total, boolean isAllLoad) {
        this.total = total;
        // Select-all shows only when the subclass enables it and the result has rows.
        binding.cbSelectAll.setVisibility(isEnableSelectAll() && CollectionUtils.isNotEmpty(dataList) ? View.VISIBLE : View.GONE);
        binding.btnPay.setEnabled(false);//默认按钮不可点击
        binding.billList.setDataListByPage(dataList, pageIndex, isAllLoad ? total : pageSize, total);
        // A null result on a load-more page steps pageIndex back so the next load-more asks for
        // the same page again; a page 4 that returns null leaves pageIndex at 3.
        if (dataList == null && !isAllLoad && pageIndex > 1) pageIndex--;

        int position = 0;//0:代表全部数据
        // The status maps to the host's tab indices: "1" to 1, "2" to 2, anything else to 0.
        if (TextUtils.equals(billStatus, "1")) {
            position = 1;
        } else if (TextUtils.equals(billStatus, "2")) {
            position = 2;
        }

        // BaseBillListActivity listens for this event and writes total into that tab's label.
        EventBus.getDefault().post(new CommonEventManager.UpdataBillTabTitle(position, total));

        setPayBtnVisible();
    }

    public void showPayTypeDialog(List<String> payTypeList) {
        // The dialog is attached to the top activity; picking an entry turns the shown name into a
        // code through the subclass and opens the charge page with it.
        new XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .J(SizeUtils.dp2px(10))
                .f("", payTypeList.toArray(new String[]{}), (position, text) -> goToChargePage(getPayTypeCodeByName(text))).show();
    }

    public List<BaseBillListBean> getSelectBillList() {
        return selectBillList;
    }

    public String getSelectBillIds() {
        String selectBillIds = "";
        if (CollectionUtils.isNotEmpty(selectBillList)) {
            for (BaseBillListBean item : selectBillList) {
                selectBillIds += (item.getBillId() + ",");
            }
            // Drops the trailing comma, so ids 11 and 12 give "11,12"; with nothing selected the
            // method returns the empty starting string.
            selectBillIds = selectBillIds.substring(0, selectBillIds.length() - 1);
        }
        return selectBillIds;
    }

}
