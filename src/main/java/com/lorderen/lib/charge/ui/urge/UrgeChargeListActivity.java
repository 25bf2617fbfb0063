/*
 * Lists collection-plan details and lets the user filter them by customer number, name, address
 * and a date range. The title bar's right button opens a search dialog built once on first use;
 * its onBind stores the two date widgets in fields, and the Search button copies the text inputs
 * into consNo, consName and address before reloading. getDataListFromApi builds a fresh request
 * from those fields on every load, so filters persist across refreshes until the next search. Each
 * row shows the customer's details and arrears, and its ll_right_btns group is hidden once the
 * plan is finished.
 */
package com.lorderen.lib.charge.ui.urge;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.bean.urge.request.CollectionListRequest;
import com.lorderen.lib.charge.bean.urge.response.CollectionPlanDetailBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.rxjava.rxlife.RxLife;

import api.UrgeChargeApi;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 催费计划详情列表界面
 */
public class UrgeChargeListActivity extends SmartRefreshListMVCActivity<CollectionPlanDetailBean> {

    // 筛选条件
    private String consNo = "";
    /**
     * Filter values sent with every request; they start empty and change only when Search is
     * pressed, not when Reset clears the inputs.
     */
    private String consName = "";
    private String address = "";
    /**
     * Null until the search dialog is first bound, which is why getDataListFromApi checks them
     * before reading dates.
     */
    private FormSelectView formStartTime;
    private FormSelectView formEndTime;
    // 开始日期(yyyy-MM-dd) 结束日期(yyyy-MM-dd)
    private List<String> collectionDaterange = new ArrayList<>();

    /**
     * Created once and reused, so the inputs keep what the user typed between openings.
     */
    private CustomDialog searchDialog;

    @Override
    public int[] getChildClickViewIds() {
        return new int[] {
                R.id.btn_charge,
                R.id.btn_print
        };
    }

    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<CollectionPlanDetailBean, BaseViewHolder> adapter, @NonNull View view, int i) {

    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<CollectionPlanDetailBean, BaseViewHolder> adapter, @NonNull View view, int i) {

    }

    @Override
    public void onTitleRightClick() {
        showSearchDialog();
    }

    @Override
    public View getCustomTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initData() {
        // The first load runs before any dialog exists, so it goes out with empty filters and an
        // empty date range.
        getDataList(false, true);
    }

    @Override
    public void initView() {
        super.initView();

        setRightTitle("");
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Each row fills string templates; the name template receives the name and then the
        // number, and the status text takes its colour from the item.
        return new BaseEmptyViewQuickAdapter<CollectionPlanDetailBean, BaseViewHolder>(R.layout.item_urge_charge_plan_cons) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, CollectionPlanDetailBean item) {
                baseViewHolder.setText(R.id.tv_charge_cons_name, String.format(getString(R.string.urge_charge_cons_name), item.getConsName(), item.getConsNo()))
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
    public void getDataListFromApi(boolean reload) {
        // The list is reused, so it is cleared first. Dates are added only once the dialog has
        // been bound; from then on it holds two entries, start then end, even when either field
        // was left empty.
        collectionDaterange.clear();
        // 开始日期(yyyy-MM-dd)
        if (formStartTime != null) {
            collectionDaterange.add(formStartTime.getSelectValue());
        }
        // 结束日期(yyyy-MM-dd)
        if (formEndTime != null) {
            collectionDaterange.add(formEndTime.getSelectValue());
        }
        // 请求数据
        CollectionListRequest params = new CollectionListRequest();
        // 用户号
        params.setConsNo(consNo);
        // 用户户名
        params.setConsName(consName);
        // 用户地址
        params.setAddr(address);
        // 开始日期(yyyy-MM-dd) 结束日期(yyyy-MM-dd)
        params.setCollectionDaterange(collectionDaterange);

        // 获取数据源
        UrgeChargeApi.getInstance().getCollectionList(params)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<CollectionPlanDetailBean>>(this, reload) {
                    @Override
                    public void onSuccess(List<CollectionPlanDetailBean> data, int count) {
                        setDataList(data, count);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        setDataList(null, 0);
                    }
                });
    }

    /**
     * 进行筛选之前初始化筛选对话框
     */
    private void initSearchDialog() {
        // onBind runs when the dialog binds its layout; it assigns formStartTime and formEndTime,
        // and every listener below captures this dialog and these views.
        searchDialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_urge_charge_list_search) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                LinearLayout llSearchView = v.findViewById(R.id.dialog_search_view);
                LinearLayout llSearchContent = v.findViewById(R.id.dialog_search_content);
                // 用户号
                FormInputView formConsNo = v.findViewById(R.id.form_input_cons_no);
                // 用户户名
                FormInputView formConsName = v.findViewById(R.id.form_input_cons_name);
                FormInputView formAddress = v.findViewById(R.id.form_input_cons_address);
                // 开始日期
                formStartTime = v.findViewById(R.id.form_select_start_time);
                // 结束日期
                formEndTime = v.findViewById(R.id.form_select_end_time);
                // 重置
                Button btnReset = v.findViewById(R.id.btn_reset);
                // 查询
                Button btnSearch = v.findViewById(R.id.btn_search);

                // Tapping either date field opens a picker that writes the chosen day back into
                // that same field.
                formStartTime.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
                    @Override
                    public void onSelectClick() {
                        showDateDialog(formStartTime);
                    }

                    @Override
                    public void onClearSelect() {

                    }
                });

                formEndTime.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
                    @Override
                    public void onSelectClick() {
                        showDateDialog(formEndTime);
                    }

                    @Override
                    public void onClearSelect() {

                    }
                });

                // 点击空白区域：退出
                llSearchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog(dialog, v);
                    }
                });

                // 不会关闭对话框
                llSearchContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Giving the content area its own click listener makes it take taps, so
                        // taps inside the form do not reach llSearchView and close the dialog.
                        ignoreClick(v);
                    }
                });

                // 重置
                btnReset.setOnClickListener(new View.OnClickListener() {
                    // Reset only clears the widgets; consNo, consName and address keep their old
                    // values and the list is not reloaded until Search is pressed.
                    @Override
                    public void onClick(View v) {
                        // 用户号
                        formConsNo.clearInput();
                        // 用户户名
                        formConsName.clearInput();
                        // 用户地址
                        formAddress.clearInput();
                        // 开始日期
                        formStartTime.clearSelect();
                        // 结束日期
                        formEndTime.clearSelect();
                    }
                });

                // 查询
                btnSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text filters are stored even if the date check below rejects the
                        // search; they reach a request only on the next load.
                        consNo = formConsNo.getInputValue();
                        consName = formConsName.getInputValue();
                        address = formAddress.getInputValue();
                        // 查询开始时间和结束时间的逻辑
                        if (!TextUtils.isEmpty(formStartTime.getSelectValue()) && !TextUtils.isEmpty(formEndTime.getSelectValue())) {
                            // Dates are zero-padded yyyy-MM-dd, so string order equals calendar
                            // order, e.g. month 09 sorts before 10. Only a start after the end is
                            // rejected, which keeps the dialog open and skips the reload; equal
                            // dates pass, and the check is skipped unless both dates are set.
                            int startTime = formStartTime.getSelectValue().compareTo(formEndTime.getSelectValue());
                            if (startTime > 0) {
                                showToast("结束时间不能小于开始时间");
                                return;
                            }
                        }
                        // 刷新数据
                        getDataList(false, true);
                        // 退出对话框
                        dismissDialog(dialog, v);
                    }
                });
            }

            /**
             * 弹出日期对话框
             * @param formSelectView 表单
             */
            private void showDateDialog(FormSelectView formSelectView) {
                // The picker opens on today; only a confirm writes a value, in the yyyy-MM-dd form
                // the Search handler compares, while scrolling or cancel leaves the field as it
                // was.
                TimePickerPopup timePickerPopup = new TimePickerPopup(UrgeChargeListActivity.this)
                        // 设置默认时间
                        .setDefaultDate(Calendar.getInstance())
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeConfirm(Date date, View v) {
                                formSelectView.setSelectValue(TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
                            }

                            @Override
                            public void onTimeChanged(Date date) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                new XPopup.Builder(UrgeChargeListActivity.this).asCustom(timePickerPopup).show();
            }

            /**
             * 关闭对话框
             * @param dialog 对话框
             * @param v 组件
             */
            private void dismissDialog(CustomDialog dialog, View v) {
                dialog.dismiss();
            }

            private void ignoreClick(View v) {

            }
        })
                // 不可取消
                .setCancelable(false)
                // 对齐到标题栏下方
                .setAlignBaseViewGravity(layout.commonTitle.titleBar, Gravity.BOTTOM);
    }

    /**
     * 显示筛选对话框
     */
    private void showSearchDialog() {
        // Builds the dialog lazily on the first title-bar tap, then shows it only if it is not
        // already visible, so repeated taps do not show it twice.
        if (searchDialog == null) {
            initSearchDialog();
        }

        if (!searchDialog.isShow()) {
            searchDialog.show();
        }
    }

}
