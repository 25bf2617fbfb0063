/*
 * Lists the customers matched by a search request taken from the launching Intent, one page at a
 * time, and lets each row open that customer's bills or start a payment. initData reads the
 * request and loads page 1. After that the list view calls getData for further pages, and a
 * refresh event reloads page 1. getData, its result callbacks and setUserList share pageIndex,
 * which sets the page requested and also decides whether a late reply is still wanted. layout is
 * assigned only in getViewBinding, so every method that touches the view needs that call to have
 * run first.
 */
package com.lorderen.lib.charge.ui.debt;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.debt.request.WalkPayUserListRequest;
import com.lorderen.lib.charge.bean.debt.response.BillListBean;
import com.lorderen.lib.charge.bean.debt.response.UserListBean;
import com.lorderen.lib.charge.databinding.ActivityUserListBinding;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.noober.background.drawable.DrawableCreator;
import com.rxjava.rxlife.RxLife;
import api.UrgeChargeApi;
import event.BillEvent;

import java.util.ArrayList;
import java.util.List;

import pay.PayHelper;

/**
 *         用户列表页
 */
public class UserListActivity extends BaseMVCActivity {
    private ActivityUserListBinding layout;
    private int pageIndex = 1;
    private String custId;

    public static final int REQUEST_CODE_WX = 0x02;
    public static final int REQUEST_CODE_ALIPAY = 0x01;
    private UserListBean selectUserInfo;
    private WalkPayUserListRequest walkPayUserListRequest;

    /**
     * Resets to page 1 on a refresh, or advances one page on load-more, then copies the number
     * into the request. Each callback keeps the captured page and drops any reply whose page no
     * longer matches pageIndex. Example: a load-more from page 2 asks for page 3. If that fails,
     * the list gets null with page 3, then pageIndex falls back to 2, so the next load-more asks
     * for page 3 again.
     */
    private void getData(boolean loadMore, boolean showDialog) {
        if (walkPayUserListRequest == null) return;
        pageIndex = loadMore ? pageIndex + 1 : 1;
        final int page = pageIndex;
        walkPayUserListRequest.setPage(pageIndex);
        walkPayUserListRequest.setPageSize(pageSize);
        UrgeChargeApi.getInstance()
                .getWalkPayUserList(walkPayUserListRequest)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<UserListBean>>(this, showDialog) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A refresh started while a load-more is pending sets pageIndex back to 1,
                        // so the older reply fails this check and is discarded.
                        if (page != pageIndex) return;
                        setUserList(null, 0);
                        if (loadMore) pageIndex = page - 1;
                    }

                    @Override
                    public void onSuccess(List<UserListBean> result, int total) {
                        if (page != pageIndex) return;
                        setUserList(result, total);
                    }
                });
    }

    private void initUserList() {
        // Binds one customer row. The state text and its rounded background use the _3cb371
        // colours when isOver is true and the _F5222D colours otherwise.
        BaseEmptyViewQuickAdapter<UserListBean, BaseViewHolder> adapter =
                new BaseEmptyViewQuickAdapter<UserListBean, BaseViewHolder>(R.layout.item_userinfo) {
                    @Override
                    public void convert(@NonNull BaseViewHolder holder, UserListBean item) {
                        holder.setText(R.id.tvHousehold, "户号:" + item.getCustId())
                                .setText(R.id.tvState, item.getPayState())
                                .setTextColor(R.id.tvState, ColorUtils.getColor(item.isOver() ? R.color._3cb371 : R.color._F5222D))
                                .setGone(R.id.tvPay, item.isOver())
                                .setText(R.id.tvName, String.format(getResources().getString(R.string.username_phone), item.getCustName(), item.getPhoneNo()))
                                .setText(R.id.tvEstate, String.format(getResources().getString(R.string.user_build),
                                        item.getVillageName(), item.getBuild(), item.getUnit(), item.getFloor(), item.getRoom()))
                                .setText(R.id.tvAddress, String.format(getResources().getString(R.string.user_address), item.getCustArea()));

                        Drawable topDrawable = new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(4.0f))
                                .setSolidColor(ColorUtils.getColor(item.isOver() ? R.color._3cb371_30 : R.color._F5222D_30))
                                .build();
                        holder.findView(R.id.tvState).setBackground(topDrawable);
                        holder.findView(R.id.tvPay).setVisibility(View.GONE);

                        //查看
                        holder.findView(R.id.tvLook).setOnClickListener(view -> {
                            // Opens the bill list for this row, passing its customer number, org
                            // id and arrears flag.
                            Intent intent = new Intent(activity, BillListActivity.class);
                            intent.putExtra("custId", item.getCustId());//客户号
                            intent.putExtra("orgId", item.getOrgId());
                            intent.putExtra("isArrearage", item.isArrearage());
                            startActivity(intent);
                        });
                        //去支付
                        holder.findView(R.id.tvPay).setOnClickListener(view -> {
                            // Each owed bill becomes a BillListBean holding only the owed amount
                            // and the row's custId. The startPay call itself uses the row's own
                            // custId and orgId. An empty bills list passes an empty list.
                            List<BillListBean> chargeBills = new ArrayList<>();
                            for (UserListBean.BillBean bill : item.getBills()) {
                                BillListBean chargeBill = new BillListBean();
                                chargeBill.setPayAmt(bill.getOweAmt());
                                chargeBill.setCustId(item.getCustId());
                                chargeBills.add(chargeBill);
                            }
                            PayHelper.startPay(item.getCustId(), item.getOrgId(), chargeBills);
                        });

                    }
                };
        layout.userList.setListAdapter(adapter);
        // The list view calls getData through this reference whenever it needs a page, so later
        // pages follow the same pageIndex rules as the first load.
        layout.userList.setGetDataListCallBack(this::getData);
    }


    /**
     * Hands the page's rows and the server total to the list view, together with the current
     * pageIndex. A failed load passes null and 0.
     */
    private void setUserList(List<UserListBean> result, int total) {
        layout.userList.setDataList(result, pageIndex, total);
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the binding and also stores it in layout; getTitleBar and initUserList read
        // that field.
        return layout = ActivityUserListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        custId = getIntent().getStringExtra("custId");
        // The request arrives serialized from the query screen. If it is absent, getData returns
        // at once and the list stays empty.
        walkPayUserListRequest = (WalkPayUserListRequest) getIntent().getSerializableExtra("walkPayUserListRequest");
        getData(false, true);
    }

    @Override
    public void initView() {
        initUserList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 收到刷新事件后重新加载第一页
    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof BillEvent.RefreshBillEvent) {
            getData(false, true);
        }
    }

    @Override
    public String getTitleText() {
        return "用户列表";
    }
}
