/*
 * Lists a customer's payment records page by page and lets the user narrow them by period, amount
 * ceiling and pay channel, or flip the sort order. The filter choices live in selectTime,
 * selectMoney, selectPayCode and isDescend. The tag layouts in the filter dialog write these
 * fields as soon as a tag is picked, and getChargeList turns them into a GetPayDetailListRequest.
 * Results go through setChargeList into the list view, which also calls getChargeList back for
 * refresh and load-more. Each row can print a receipt by its pay id or reset the printer.
 */
package com.lorderen.lib.charge.ui.debt;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.charge.PayChannel;
import api.UrgeChargeApi;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomDialog;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.debt.request.GetPayDetailListRequest;
import com.lorderen.lib.charge.bean.debt.response.PayDetailBean;
import com.lorderen.lib.charge.databinding.ActivityChargeListBinding;
import com.lorderen.lib.charge.ui.printer.PrintManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 历史缴费记录
 */
public class ChargeListActivity extends BaseMVCActivity {
    private ActivityChargeListBinding layout;
    /**
     * Customer id sent with every request. initData replaces it with the "custId" extra, which is
     * null when that extra is absent.
     */
    private String custId = "";
    /**
     * Period label. A tag starts selected only if this equals one of the labels in setSelectTime.
     * An empty value means no period tag is chosen, and getFilterTime then sends "01".
     */
    private String selectTime = "当天";
    private boolean isDescend = true;//true 降序,false升序
    private String selectMoney;//应缴金额筛选
    private String selectPayCode;//缴费方式筛选
    /**
     * Page last requested; responses for any other page are dropped.
     */
    private int pageIndex;

    private void getChargeList(boolean isLoadMore, boolean showDialog) {
        // Load-more advances one page; every other call restarts at page 1.
        pageIndex = isLoadMore ? ++pageIndex : 1;
        // Snapshot of the page this call asked for. The callbacks compare it with pageIndex, so a
        // response that arrives after a newer request, such as a filter reload during a load-more,
        // cannot overwrite the newer list.
        final int page = pageIndex;
        // An empty period keeps the previous header text, since no period tag is selected.
        if (!TextUtils.isEmpty(selectTime)) {
            layout.tvDateOp.setText(selectTime);
        }
        GetPayDetailListRequest request = new GetPayDetailListRequest();
        request.setCustId(custId);//户号
        request.setPayChannel(selectPayCode);//缴费方式
        request.setPosTimeType(getFilterTime());//缴费期间
        request.setOrderBy(isDescend);//是否降序
        // The amount range always starts at "0". The ceiling is a double turned into text, so
        // "2000以下" sends "2000.0" and no choice sends "1000000.0".
        request.setPaybeginamt("0");//缴费金额最低
        request.setPayEndAmt(getMoney() + "");//缴费金额最高
        request.setPage(pageIndex);
        request.setPageSize(pageSize);
        UrgeChargeApi.getInstance().getPayDetailList(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<PayDetailBean>>(this, showDialog) {
                    @Override
                    public void onSuccess(List<PayDetailBean> payDetailBeanList, int totalCount) {
                        if (page != pageIndex) return;
                        setChargeList(payDetailBeanList, totalCount);
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        if (page != pageIndex) return;
                        setChargeList(null, 0);
                        // A failed load-more steps pageIndex back, so the next load-more asks for
                        // the same page again; for example, a failure on page 3 leaves pageIndex
                        // at 2.
                        if (isLoadMore) pageIndex = page - 1;
                    }
                });
    }

    /**
     * Maps the period label to the code sent as posTimeType: "近7天" gives "02", "近30天" gives "03",
     * "近3个月" gives "04" and "近6个月" gives "05". "当天", an empty label or any other label gives "01".
     */
    private String getFilterTime() {
        if (TextUtils.isEmpty(selectTime)) {
            return "01";
        } else {
            if (selectTime.equals("近7天")) return "02";
            if (selectTime.equals("近30天")) return "03";
            if (selectTime.equals("近3个月")) return "04";
            if (selectTime.equals("近6个月")) return "05";
            return "01";
        }
    }

    /**
     * Maps the amount label to the upper bound of the pay amount. "最低" or "500以下" gives 500,
     * "2000以下" gives 2000 and "5000以下" gives 5000. No choice, or any other label, gives 1000000,
     * which serves as the ceiling when no amount filter is set.
     */
    private double getMoney() {
        if (TextUtils.isEmpty(selectMoney)) {
            return 1000000;
        }
        if (selectMoney.equals("最低") || selectMoney.equals("500以下")) {
            return 500;
        }
        if (selectMoney.equals("2000以下")) {
            return 2000;
        }
        if (selectMoney.equals("5000以下")) {
            return 5000;
        }
        return 1000000;
    }

    private void initChargeList() {
        // Each row shows the time, the amount with a ¥ prefix, the name and customer id, and the
        // channel. The print view and the reset view inside each row are wired as child clicks.
        BaseQuickAdapter<PayDetailBean, BaseViewHolder> adapterChargeList = new BaseEmptyViewQuickAdapter<PayDetailBean, BaseViewHolder>(R.layout.item_charge) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, PayDetailBean item) {
                holder.setText(R.id.tvDate, item.getPayTime())
                        .setText(R.id.tvMoney, "¥" + item.getPayAmt())
                        .setText(R.id.tvName, item.getCustName() + " | " + item.getCustId())
                        .setText(R.id.tvPayType, item.getPayChannel());
            }
        };
        adapterChargeList.addChildClickViewIds(R.id.tvPrinter, R.id.tvPtError);//添加需要点击的控件
        adapterChargeList.setOnItemChildClickListener((adapter1, view, position) -> {
            // The bean is read from the adapter's data at the clicked position, so the receipt
            // printed matches that row's pay id.
            PayDetailBean payDetailBean = (PayDetailBean) adapter1.getData().get(position);
            if (view.getId() == R.id.tvPrinter) {
                PrintManager.getInstance().printWhenConnected(this, payDetailBean.getPayId());
            }
            if (view.getId() == R.id.tvPtError) {
                PrintManager.getInstance().resetPrinter();
            }
        });
        layout.chargeList.setListAdapter(adapterChargeList);
        // The list view asks for data through this callback, passing its own load-more and dialog
        // flags, so paging and filtering share one request path.
        layout.chargeList.setGetDataListCallBack((isLoadMore, showDialog) -> getChargeList(isLoadMore, showDialog));
    }

    /**
     * Fills the amount tags in the dialog and marks the tag equal to the current selectMoney. From
     * then on it writes selectMoney whenever the selection changes.
     */
    private void setAmountMoney(View view) {
        TagFlowLayout flowlayout = view.findViewById(R.id.flowlayoutMoney);
        List<String> list = Arrays.asList("500以下", "2000以下", "5000以下");
        TagAdapter<String> adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) View.inflate(activity, R.layout.item_charge_filter_flowtag, null);
                textView.setText(o);
                return textView;
            }
        };
        flowlayout.setAdapter(adapter);
        for (int position = 0; position < list.size(); position++) {
            String item = list.get(position);
            if (item.equals(selectMoney)) {
                adapter.j(position);
            }
        }
        flowlayout.setOnSelectListener(selectPosSet -> {
            // Exactly one selected tag sets the filter. Any other count, such as deselecting the
            // only tag, clears it to an empty string, which getMoney treats as no ceiling.
            if (selectPosSet.size() == 1) {
                List<Integer> pos = new ArrayList<>(selectPosSet);
                selectMoney = list.get(pos.get(0));
            } else {
                selectMoney = "";
            }
        });
    }

    private void setChargeList(List<PayDetailBean> list, int totalCount) {
        // Passes pageIndex so the list view can tell a first page from a page to append.
        layout.chargeList.setDataList(list, pageIndex, totalCount);
    }

    /**
     * Offers every PayChannel value as a tag. The tag shows the channel's name, but selectPayCode
     * stores its code.
     */
    private void setPayType(View view) {
        TagFlowLayout flowlayout = view.findViewById(R.id.flowlayoutPay);
        List<PayChannel> list = Arrays.asList(PayChannel.values());
        TagAdapter<PayChannel> adapter = new TagAdapter<PayChannel>(list) {
            @Override
            public View getView(FlowLayout parent, int position, PayChannel o) {
                TextView textView = (TextView) View.inflate(activity, R.layout.item_charge_filter_flowtag, null);
                textView.setText(o.getChannelName());
                return textView;
            }
        };
        flowlayout.setAdapter(adapter);
        for (int position = 0; position < list.size(); position++) {
            PayChannel item = list.get(position);
            // selectPayCode starts null, so no channel tag is marked the first time; calling
            // equals on the channel code handles a null argument without error.
            if (item.getChannelCode().equals(selectPayCode)) {
                adapter.j(position);
            }
        }
        flowlayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 1) {
                List<Integer> pos = new ArrayList<>(selectPosSet);
                selectPayCode = list.get(pos.get(0)).getChannelCode();
            } else {
                // Clearing sets an empty string, which the next request sends as the pay channel.
                selectPayCode = "";
            }
        });
    }

    /**
     * Works like the amount tags. Clearing sets selectTime to empty, which getChargeList leaves
     * out of the header and getFilterTime sends as "01".
     */
    private void setSelectTime(View view) {
        TagFlowLayout flowlayout = view.findViewById(R.id.flowlayoutDay);
        List<String> times = Arrays.asList("当天", "近7天", "近30天", "近3个月", "近6个月");
        TagAdapter<String> adapter = new TagAdapter<String>(times) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) View.inflate(activity, R.layout.item_charge_filter_flowtag, null);
                textView.setText(o);
                return textView;
            }
        };
        flowlayout.setAdapter(adapter);
        for (int position = 0; position < times.size(); position++) {
            String item = times.get(position);
            if (item.equals(selectTime)) {
                adapter.j(position);
            }
        }
        flowlayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 1) {
                List<Integer> pos = new ArrayList<>(selectPosSet);
                selectTime = times.get(pos.get(0));
            } else {
                selectTime = "";
            }
        });
    }

    /**
     * @param dialogType 0：筛选缴费期间，1：筛选缴费期间、缴费金额、缴费方式
     */
    private void showFilterDialog(int dialogType, View.OnClickListener listener) {
        // The dialog content is built each time it is shown, and the tags are re-marked from the
        // current fields, so it opens with the last chosen filters.
        BottomDialog bottomDialog = new BottomDialog(this) {
            @Override
            public View getContentView() {
                View view = View.inflate(getContext(), R.layout.dialog_charge_list_filter, null);
                Button btnConfirm = view.findViewById(R.id.btnConfirm);
                // Confirm runs the caller's listener, which reloads page 1, and then closes the
                // dialog. The tag listeners have already written the filter fields before this
                // point.
                btnConfirm.setOnClickListener(v -> {
                    listener.onClick(v);
                    dismiss();
                });
                setSelectTime(view);
                // Type 0 hides the amount and channel labels and never sets adapters on their tag
                // layouts, so only the period can change.
                if (dialogType == 0) {
                    view.findViewById(R.id.tvPayAmount).setVisibility(View.GONE);
                    view.findViewById(R.id.tvPayChannel).setVisibility(View.GONE);
                } else {
                    setAmountMoney(view);
                    setPayType(view);
                }
                return view;
            }
        };
        bottomDialog.setTitle("缴费筛选").build().show();
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Also stores the binding in layout, which getTitleBar and every other view access depend
        // on.
        return layout = ActivityChargeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        custId = getIntent().getStringExtra("custId");
        // The first load starts at page 1 and shows the loading dialog.
        getChargeList(false, true);
    }

    @Override
    public void initView() {
        addClickViews(R.id.tvDateOp, R.id.tvOrder, R.id.tvFilter);
        initChargeList();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvDateOp) {
            showFilterDialog(0, v1 -> getChargeList(false, true));
            return;
        }
        if (viewId == R.id.tvOrder) {
            // Toggling flips the sort flag, swaps the arrow icon to match (down for descending)
            // and reloads from page 1.
            isDescend = !isDescend;
            Glide.with(this)
                    .load(isDescend ? R.mipmap.icon_arrow_down_sort : R.mipmap.icon_arrow_up_sort)
                    .into(layout.ivOrder);
            getChargeList(false, true);
            return;
        }
        if (viewId == R.id.tvFilter) {
            showFilterDialog(1, v1 -> getChargeList(false, true));
        }
    }

    @Override
    public String getTitleText() {
        return "缴费明细";
    }
}
