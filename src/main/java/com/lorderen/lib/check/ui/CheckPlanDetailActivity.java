/*
 * Shows a paged list of the consumers in one inspection plan and lets the user filter it and open
 * record creation for each consumer. The plan id comes from the launching intent in initData,
 * which triggers the first load. The search dialog writes the consumer number, name and address
 * into fields, and getDataListFromApi reads those fields on every page request, so a filter stays
 * in force across refreshes and paging until the next search. Each row's records button starts
 * CreateCheckRecordActivity with that row's bean. A CheckEvents.RefreshEvent reloads the list with
 * the current filters.
 */
package com.lorderen.lib.check.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.check.R;
import com.lorderen.lib.check.bean.response.CheckPlanConsBean;
import com.lorderen.lib.check.ui.create.CreateCheckRecordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.rxjava.rxlife.RxLife;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CheckApi;
import event.CheckEvents;

public class CheckPlanDetailActivity extends SmartRefreshListMVCActivity<CheckPlanConsBean> {

    /**
     * Filter values start empty and change only when the search button is pressed; every page
     * request sends them, including later load-more pages.
     */
    private String consNo = "";
    private String consName = "";
    private String address = "";
    /**
     * Stays empty when the intent has no "inspectPlanId" extra, and the empty string is still sent
     * in the request.
     */
    private String inspectPlanId = "";

    /**
     * Built on first use by showSearchDialog and then reused for every later opening.
     */
    private CustomDialog searchDialog;

    /**
     * The dialog is not cancelable, so it closes only through the outer-area tap or the search
     * button. It is aligned below the title bar, which must already be laid out.
     */
    private void initSearchDialog() {
        searchDialog = CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_check_cons_search) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        LinearLayout searchView = v.findViewById(R.id.dialog_search_view);
                        LinearLayout contentView = v.findViewById(R.id.dialog_search_content);
                        FormInputView formInputConsNo = v.findViewById(R.id.form_input_cons_no);
                        FormInputView formInputConsName = v.findViewById(R.id.form_input_cons_name);
                        FormInputView formInputConsAddress = v.findViewById(R.id.form_input_cons_address);
                        Button btnReset = v.findViewById(R.id.btn_reset);
                        Button btnSearch = v.findViewById(R.id.btn_search);

                        // A tap on the outer view closes the dialog. The empty listener on the
                        // content view consumes taps inside the form, so they never reach the
                        // outer view and close it.
                        searchView.setOnClickListener(v2 -> dialog.dismiss());
                        contentView.setOnClickListener(v2 -> {
                        });
                        // Reset only clears the inputs. The stored filter fields and the list stay
                        // unchanged until search is pressed.
                        btnReset.setOnClickListener(v2 -> {
                            formInputConsNo.clearInput();
                            formInputConsName.clearInput();
                            formInputConsAddress.clearInput();
                        });

                        btnSearch.setOnClickListener(v2 -> {
                            // The inputs are copied into the fields before reloading because
                            // getDataListFromApi builds its request from the fields, not from the
                            // dialog.
                            consNo = formInputConsNo.getInputValue();
                            consName = formInputConsName.getInputValue();
                            address = formInputConsAddress.getInputValue();

                            getDataList(false, true);
                            dialog.dismiss();
                        });
                    }
                })
                .setCancelable(false)
                .setAlignBaseViewGravity(layout.commonTitle.titleBar, Gravity.BOTTOM);
    }

    private void showSearchDialog() {
        if (searchDialog == null) {
            initSearchDialog();
        }
        // Checking isShow keeps repeated title taps from showing the dialog twice.
        if (!searchDialog.isShow()) {
            searchDialog.show();
        }
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseEmptyViewQuickAdapter<CheckPlanConsBean, BaseViewHolder>(R.layout.item_check_plan_cons) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, CheckPlanConsBean item) {
                // The name line fills the check_cons_name format with the name and then the
                // number. The records button is shown only while the consumer is not yet
                // inspected.
                holder.setText(R.id.tv_check_cons_name, String.format(getString(R.string.check_cons_name), item.getConsName(), item.getConsNo()))
                        .setText(R.id.tv_check_cons_state, item.getInspectStatus())
                        .setTextColor(R.id.tv_check_cons_state, item.getInspectStatusColor())
                        .setText(R.id.tv_check_cons_mobile, String.format(getString(R.string.check_cons_mobile), item.getMobile()))
                        .setText(R.id.tv_check_cons_build, String.format(getString(R.string.check_cons_build), item.getCommName()))
                        .setText(R.id.tv_check_cons_address, String.format(getString(R.string.check_cons_address), item.getAddr()))
                        .setVisible(R.id.btn_records, !item.isInspected());
            }
        };
    }

    @Override
    public int[] getChildClickViewIds() {
        // btn_records is the only child view registered, so onListItemChildClick always comes from
        // that button.
        return new int[]{
                R.id.btn_records
        };
    }

    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<CheckPlanConsBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // The bean goes under "inspectData" through a Serializable cast, so CheckPlanConsBean must
        // implement Serializable or this click throws.
        bundle.putSerializable("inspectData", (Serializable) adapter.getData().get(position));
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, CreateCheckRecordActivity.class);
    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<CheckPlanConsBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        // do nothing
    }

    @Override
    public void initView() {
        super.initView();
        setRightTitle("检索");
    }

    @Override
    public void onTitleRightClick() {
        showSearchDialog();
    }

    @Override
    public void initData() {
        // The plan id must be set before the first getDataList, because every request includes it.
        if (getIntent().hasExtra("inspectPlanId")) {
            inspectPlanId = getIntent().getStringExtra("inspectPlanId");
        }

        getDataList(false, true);
    }

    @Override
    public View getCustomTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "稽查名单";
    }

    @Override
    public void getDataListFromApi(boolean isLoadMore) {
        // The request carries the page size and current page number together with the plan id and
        // the three filters.
        Map<String, Object> request = new HashMap<>();
        request.put("pageSize", pageSize);
        request.put("pageNum", getPageNum());
        request.put("inspectPlanId", inspectPlanId);
        request.put("consNo", consNo);
        request.put("consName", consName);
        request.put("addr", address);

        // RxLife ties the subscription to this activity's lifecycle.
        CheckApi.getService().getPlanConsList(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<CheckPlanConsBean>>(this, isLoadMore) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the list gets null with a count of zero.
                        setDataList(null, 0);
                    }

                    @Override
                    public void onSuccess(List<CheckPlanConsBean> data, int totalCount) {
                        setDataList(data, totalCount);
                    }
                });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // A refresh event reloads from the start with the plan id and filters still in effect.
        if (event instanceof CheckEvents.RefreshEvent) {
            getDataList(false, true);
        }
    }
}
