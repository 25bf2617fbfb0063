/*
 * Shows a customer's bill payments for one chosen year, with pull-to-refresh and paged load-more.
 * getData builds a BillPayListRequest from custId, the year string payTime and pageIndex.
 * setPayList then replaces the adapter's list for page 1, or appends to it for later pages, and
 * updates the load-more state of the SmartRefreshLayout. The year comes from a year-only picker,
 * and confirming a year reloads page 1.
 */
package com.lorderen.lib.charge.ui.debt;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.util.PageUtils;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.debt.request.BillPayListRequest;
import com.lorderen.lib.charge.bean.debt.response.BillPayListBean;
import com.lorderen.lib.charge.databinding.ActivityPayDetaillListBinding;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import api.UrgeChargeApi;

/**
 * 缴费明细
 */
public class PaymentDetailListActivity extends BaseMVCActivity {

    private ActivityPayDetaillListBinding layout;
    /**
     * Year as a four-digit string, formatted from the current time when the activity is created.
     * It is sent as payTime and shown in the header with a "年" suffix.
     */
    private String payTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy"));//默认查今年的
    private int pageIndex;
    private String custId;
    /**
     * Assigned in initView and used by setPayList, so a response must not arrive before initView
     * has run.
     */
    private SmartRefreshLayout smartRefresh;

    /**
     * Created in initPayList during initView; setPayList fills it.
     */
    private BaseQuickAdapter<BillPayListBean, BaseViewHolder> payAdapter;

    private void getData(boolean isLoadMore, boolean showDialog) {
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        // Captured page that lets the callbacks drop a response once a newer request has changed
        // pageIndex.
        final int page = pageIndex;
        BillPayListRequest request = new BillPayListRequest();
        request.setCustId(custId);
        request.setPayTime(payTime);
        request.setPage(pageIndex);
        request.setPageSize(pageSize);
        UrgeChargeApi.getInstance().getBillPayList(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<BillPayListBean>>(this, showDialog) {
                    @Override
                    public void onSuccess(List<BillPayListBean> datas, int totalCount) {
                        if (page != pageIndex) return;
                        setPayList(datas, totalCount);
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        if (page != pageIndex) return;
                        setPayList(null, 0);
                        // A failed load-more rolls pageIndex back one page so the next pull asks
                        // for the same page again; for example, a failure on page 2 resets it to
                        // 1.
                        if (isLoadMore) pageIndex = page - 1;
                    }
                });
    }

    private void initPayList() {
        payAdapter = new BaseEmptyViewQuickAdapter<BillPayListBean, BaseViewHolder>(R.layout.item_payment_details) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, BillPayListBean item) {
                holder.setText(R.id.tv_cons, item.getCustId() + " | " + item.getCustName())
                        .setText(R.id.tv_pay_channel, item.getPayChannel())
                        .setText(R.id.tv_pay_time, item.getPayTime())
                        .setText(R.id.tv_money, "-\uffe5" + item.getPayAmt());
            }
        };
        layout.payList.setAdapter(payAdapter);

        layout.payList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets a 14dp top gap, and every row gets 14dp below it. Rows
                // are therefore 14dp apart, with 14dp at both ends of the list.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(14);
                }

                outRect.bottom = SizeUtils.dp2px(14);
            }
        });
    }

    private void setPayList(List<BillPayListBean> data, int totalCount) {
        // Load-more stays enabled only while PageUtils.hasMorePages reports more data for this
        // list, page and total count.
        smartRefresh.setEnableLoadMore(PageUtils.hasMorePages(data, pageIndex, totalCount));
        // Later pages end the load-more animation and append the results only when they are not
        // empty. Page 1, including a failed first load passed as null, ends the refresh and
        // replaces the whole list.
        if (pageIndex > 1) {
            smartRefresh.finishLoadMore();
            if (CollectionUtils.isNotEmpty(data)) {
                payAdapter.addData(data);
            }
        } else {
            smartRefresh.finishRefresh();
            payAdapter.setList(data);
        }
    }

    private void showTimeSelector() {
        Calendar instance = Calendar.getInstance();
        int currentYear = instance.get(Calendar.YEAR);
        TimePickerPopup timePop = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.Y)
                .setYearRange(currentYear - 5, currentYear)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // The confirmed date is cut down to its year. The year is shown in the
                        // header and used to reload page 1 with the loading dialog.
                        payTime = TimeUtils.date2String(date, "yyyy");
                        layout.tvYear.setText(payTime + "年");
                        getData(false, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        new XPopup.Builder(this).asCustom(timePop).show();
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        return layout = ActivityPayDetaillListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        custId = getIntent().getStringExtra("custId");
        getData(false, true);
    }

    @Override
    public void initView() {
        addClickViews(R.id.ll_time);

        smartRefresh = layout.refreshLayout;
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull gestures load without the loading dialog. Load-more asks for the next page,
                // and refresh asks for page 1.
                getData(true, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false, false);
            }
        });

        // Shows the default year in the header before any choice is made in the picker.
        layout.tvYear.setText(payTime + "年");
        initPayList();
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.ll_time) {
            showTimeSelector();
        }
    }

    @Override
    public String getTitleText() {
        return "缴费明细";
    }
}
