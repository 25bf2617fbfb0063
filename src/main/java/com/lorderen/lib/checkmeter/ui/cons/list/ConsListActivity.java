/*
 * Lists customers for a chosen meter book with an arrears summary above the list. The title view
 * picks the meter book and search text, the filter dialog fills settleFlag and the amount bounds,
 * and both then call getConsList, which asks the presenter for one page of customers and for the
 * matching arrears totals. Results come back through the ViewContract callbacks, which feed the
 * list widget and the total line. Tapping a row opens the customer detail screen, the print button
 * asks before printing an arrears notice, and a customer-update event quietly reloads the first
 * page.
 */
package com.lorderen.lib.checkmeter.ui.cons.list;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.ChannelConfig;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.OweCount;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.databinding.ActivityConsListBinding;
import com.lorderen.lib.checkmeter.ui.cons.detail.ConsInfoActivity;
import com.lorderen.lib.checkmeter.ui.printer.PrinterManager;
import com.lorderen.lib.checkmeter.widget.MeterBooksChooseTiltleView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.io.Serializable;
import java.util.List;

import androidx.annotation.NonNull;
import event.MeterEvents;

public class ConsListActivity extends BaseMVPActivity<ConsListPresenter> implements ConsListContract.ViewContract {

    private ActivityConsListBinding binding;

    private String mrSectNo;
    private String consParam;

    public MeterBooksChooseTiltleView titleView;

    /**
     * settleFlag and the two amount bounds are package-visible because OweFeeFilterBinder writes
     * them on search; they stay null until the first search.
     */
    String settleFlag;
    private CustomDialog owefeeFilterDialog;
    String arrearsAmtMin;
    String arrearsAmtMax;

    /**
     * Both requests use the same filters so the totals match the list; only the customer list is
     * paged, so the totals are fetched again even on load-more.
     */
    final void getConsList(boolean isLoadMore, boolean showLoading) {
        mPresenter.loadConsList(mrSectNo, consParam, settleFlag, arrearsAmtMin, arrearsAmtMax, isLoadMore, showLoading);//获取客户列表
        mPresenter.loadOweCount(mrSectNo, consParam, settleFlag, arrearsAmtMin, arrearsAmtMax);//客户欠费
    }

    private void initConsList() {
        BaseQuickAdapter adapter = new BaseEmptyViewQuickAdapter<ConsListBean, BaseViewHolder>(R.layout.item_cons) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder,
                                ConsListBean bean) {
                baseViewHolder.setText(R.id.tv_userName, bean.getConsName())
                        .setText(R.id.tv_userNo, bean.getConsNo())
                        .setVisible(R.id.tv_print, ChannelConfig.printEnabled);

                FormTextView addressFView = baseViewHolder.getView(R.id.form_address);
                addressFView.setContentText(bean.getAddr());

                FormTextView oweAmtFView = baseViewHolder.getView(R.id.form_arrears_money);
                // The owed amount is joined with an empty string to make it text whatever its
                // type.
                oweAmtFView.setContentText(bean.getOweAmt() + "");
            }
        };

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // The row's bean is passed whole under "consListBean", so ConsListBean must stay
            // Serializable for this cast.
            bundle.putSerializable("consListBean", (Serializable) adapter.getData().get(position));
            ActivityUtils.startActivity(bundle, ConsInfoActivity.class);
        });

        // Only the print view is registered, so the child listener below fires for it alone; its
        // visibility follows ChannelConfig.printEnabled in convert.
        adapter.addChildClickViewIds(R.id.tv_print);//添加子 View 的点击事件 id
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            showMessageDialog("提示", "是否打印欠费通知单？", "是", (dialog, v) -> {
                        // The notice is printed by customer number, read from the adapter at click
                        // time.
                        PrinterManager.getInstance().startPrintBill(ConsListActivity.this, ((ConsListBean) adapter.getData().get(position)).getConsNo());
                        return false;
                    },
                    "否",
                    (dialog, v) -> false);
        });
        binding.consList.setListAdapter(adapter);
        binding.consList.setGetDataListCallBack((isLoadMore, showLoading) -> getConsList(isLoadMore, showLoading));
    }

    private void initOweFeeFilterDialog() {
        // Not cancelable, and placed below the owefee line so it drops down under the summary.
        owefeeFilterDialog = CustomDialog.build()
                .setCustomView(new OweFeeFilterBinder(this, R.layout.dialog_owefee_filter))
                .setCancelable(false)
                .setAlignBaseViewGravity(binding.owefeeLine, Gravity.BOTTOM);
    }

    private void showOweFeeFilterDialog() {
        // Built on first use and then reused; the isShow check stops a second tap from showing it
        // twice.
        if (owefeeFilterDialog == null) {
            initOweFeeFilterDialog();
        }
        if (!owefeeFilterDialog.isShow()) {
            owefeeFilterDialog.show();
        }
    }

    @Override
    public TitleBar getTitleBar() {
        return binding.titleView.titleBar;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityConsListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ConsListPresenter();
    }

    @Override
    public void initData() {
        mPresenter.loadMeterBooks();
    }

    @Override
    public void initView() {
        titleView = binding.titleView;
        // Each search from the title view stores the book and search text, then reloads from page
        // 1 with the loading indicator.
        titleView.setDoBusinessCallBack((v, mrSectNo, consParam) -> {
            ConsListActivity.this.mrSectNo = mrSectNo;
            ConsListActivity.this.consParam = consParam;
            getConsList(false, true);//不是分页进来的
        });

        initConsList();
        // tv_filter is the only view registered here, so onClick below treats every click as
        // opening the filter.
        addClickViews(R.id.tv_filter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        showOweFeeFilterDialog();
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof MeterEvents.ConsInfoUpdatedEvent) {
            // After a customer is edited elsewhere, the first page and totals are reloaded without
            // the loading indicator.
            getConsList(false, false);
        }
    }

    /*******************************************ConsListContract.ViewContract************************************/

    @Override
    public void onGetMeterBooks(List<MeterBookItemBean> list) {
        // With no books the title view is left unchanged.
        if (CollectionUtils.isEmpty(list)) return;
        MeterBookItemBean item = new MeterBookItemBean();
        item.setName("全部");
        // An entry named "全部" with no other fields is put first and the list is changed in place;
        // books [A, B] become [全部, A, B] and A is made current.
        list.add(0, item);
        binding.titleView.setCurMeterBook(list.size() > 1 ? list.get(1) : list.get(0));
        binding.titleView.showMeterBooks(list);
    }

    @Override
    public void onGetConsList(List<ConsListBean> beans, int pageNo, int totalSize) {
        binding.consList.setDataList(beans, pageNo, totalSize);
    }

    @Override
    public void onGetOweCount(OweCount oweCount) {
        if (oweCount != null) {
            binding.tvOwefeeTotal.setText(Html.fromHtml(String.format(StringUtils.getString(R.string.cons_owefee_total), oweCount.getUserCount(), oweCount.getArrearsCount(), oweCount.getArrearsAmt())));
        } else {
            // With no count the same format shows zero users, zero arrears and 0.00.
            binding.tvOwefeeTotal.setText(Html.fromHtml(String.format(StringUtils.getString(R.string.cons_owefee_total), 0, 0, 0.00f)));
        }
    }

}
