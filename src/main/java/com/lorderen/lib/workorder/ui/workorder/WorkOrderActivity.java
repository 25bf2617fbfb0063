/*
 * Shows the user's work orders in three tabs, each a WorkOrderFragment paged by a ViewPager2 and
 * tied to a MagicIndicator tab strip whose titles carry a count. initView reads the intent extras,
 * then builds the tabs, the pager and a bottom picker of work order types, and initData fills that
 * picker from the API. The title bar's right button opens a search dialog anchored under the tab
 * strip; searching sends the picked type code and the typed number to the fragment of the current
 * tab. Tab counts arrive as UpdateTabTitle events, and every onResume posts a TabReloadEvent.
 */
package com.lorderen.lib.workorder.ui.workorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.workorder.api.ApiServices;
import app.workorder.api.ProcessTaskUrls;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseFragmentStateAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomListDialog;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ColorNavigatorAdapter;
import com.lorderen.lib.baseservice.view.widget.pagerindicator.ViewPager2Helper;
import com.lorderen.lib.workorder.R;
import com.lorderen.lib.workorder.bean.WorkOrderTypeItem;
import com.lorderen.lib.workorder.databinding.ActivityWorkOrderBinding;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import workorder.model.WorkOrderKeys;

import event.EventManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class WorkOrderActivity extends BaseMVCActivity {

    private ActivityWorkOrderBinding binding;
    private CommonNavigator commonNavigator;
    private CustomDialog taskSearchDialog;
    /**
     * Index of the visible page: seeded from the "tabPos" extra before the pager is built, then
     * rewritten on each page change, and used to choose which fragment a search goes to.
     */
    private int curTabPos;
    private BottomListDialog<WorkOrderTypeItem> bottomOrderTypeDialog;
    /**
     * Value of the "type" extra, null when absent; every fragment receives it and
     * getWorkOrderTypes maps it to the type filter.
     */
    private String orderType;
    /**
     * The same list object is handed to ColorNavigatorAdapter, so updateTabTitle edits it in place
     * and then asks the navigator to redraw.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList;

    /**
     * Type code picked in the bottom dialog; empty means no type filter, and it also decides which
     * radio button is shown checked.
     */
    private String workOrderType = "";


    private void doWorkOrderSearch(String workOrderType, String keyword) {
        // The cast holds because initViewPager puts only WorkOrderFragment instances in
        // fragmentList.
        WorkOrderFragment masterFragment = (WorkOrderFragment) fragmentList.get(curTabPos);
        masterFragment.searchWorkOrderList(workOrderType, keyword);
    }


    private void getWorkOrderTypes() {
        // "install" stays "install", "secondWater" becomes "inspect", and anything else, null
        // included since TextUtils.equals accepts null, falls back to "normal".
        String workType = "normal";
        if (TextUtils.equals("install", orderType)) {
            workType = "install";
        } else if (TextUtils.equals("secondWater", orderType)) {
            workType = "inspect";
        }
        // The subscription is bound to the activity's lifecycle through RxLife; on failure nothing
        // happens, so the picker keeps whatever list it had.
        ApiServices.getWorkOrderApi().listWorkOrderTypes(ProcessTaskUrls.workOrderTypeListUrl, WorkOrderKeys.ROUTE_ROOT, "1", workType)
                .to(com.rxjava.rxlife.RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<WorkOrderTypeItem>>(this) {
                    @Override
                    public void onSuccess(List<WorkOrderTypeItem> data, int total) {
                        bottomOrderTypeDialog.setDataList(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


    private void initOrderTypeBottomDialog() {
        bottomOrderTypeDialog = new BottomListDialog<WorkOrderTypeItem>(this)
                .setTitle("工单类型")
                .setOnBottomDialogListener(new BottomListDialog.OnBottomDialogListener<WorkOrderTypeItem>() {
                    @Override
                    public void bindItemView(TextView textView, RadioButton radioButton, WorkOrderTypeItem item) {
                        textView.setText(item.getTypeLabel());
                        // Only the item whose code equals workOrderType is checked, so with the
                        // empty default no item is checked.
                        radioButton.setChecked(TextUtils.equals(workOrderType, item.getTypeCode()));
                    }

                    @Override
                    public void onItemSelected(WorkOrderTypeItem item) {
                        // The select view is found through the activity window rather than through
                        // a reference kept from the search dialog's onBind.
                        FormSelectView selectView = (getWindow().findViewById(R.id.form_select_work_order_type));
                        selectView.setSelectValue(item.getTypeLabel());
                        WorkOrderActivity.this.workOrderType = item.getTypeCode();
                    }
                }).build();
    }


    private void initTabs() {
        // Each title is a format string filled with a count, starting at 0; the order here must
        // match the fragment order in initViewPager and the index cases in updateTabTitle.
        titles.add(String.format(StringUtils.getString(R.string.work_order_type_i_create), 0));
        titles.add(String.format(StringUtils.getString(R.string.work_order_type_wait_handle), 0));
        titles.add(String.format(StringUtils.getString(R.string.work_order_type_wait_checkin), 0));

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        ColorNavigatorAdapter navigatorAdapter = new ColorNavigatorAdapter(titles, binding.viewPager2);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scrolling in step with the pager.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2);
    }


    private void initTaskSearchDialog() {
        // Built lazily from showTaskSearchDialog, so these handlers are wired once, on the first
        // search click.
        taskSearchDialog = CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_top_work_search) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        LinearLayout vSearchView = v.findViewById(R.id.dialog_search_view);
                        LinearLayout vSearchContent = v.findViewById(R.id.dialog_search_content);
                        FormSelectView vFormSelectWorkOrderType = v.findViewById(R.id.form_select_work_order_type);
                        FormInputView vFormInputWorkOrderNo = v.findViewById(R.id.form_input_work_order_no);
                        Button vBtnReset = v.findViewById(R.id.btn_reset);
                        Button vBtnSearch = v.findViewById(R.id.btn_search);

                        // Tapping the area around the content closes the dialog.
                        vSearchView.setOnClickListener(v1 -> {
                            dialog.dismiss();
                        });

                        // Consume clicks on the content so they don't dismiss the dialog
                        vSearchContent.setOnClickListener(v1 -> {
                        });

                        vFormSelectWorkOrderType.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
                            @Override
                            public void onSelectClick() {
                                // The isShowing check stops a second tap from opening the picker
                                // twice.
                                if (bottomOrderTypeDialog != null && !bottomOrderTypeDialog.isShowing()) {
                                    bottomOrderTypeDialog.show();
                                }
                            }

                            @Override
                            public void onClearSelect() {
                                // Clearing the selection drops the type filter back to empty and
                                // calls invalid on the picker.
                                workOrderType = "";
                                if (bottomOrderTypeDialog != null) {
                                    bottomOrderTypeDialog.invalid();
                                }
                            }
                        });

                        vBtnReset.setOnClickListener(v1 -> {
                            vFormSelectWorkOrderType.clearSelect();
                            vFormInputWorkOrderNo.clearInput();
                        });

                        vBtnSearch.setOnClickListener(v1 -> {
                            // The filter comes from the workOrderType field, not from the label
                            // shown in the select view.
                            doWorkOrderSearch(workOrderType, vFormInputWorkOrderNo.getInputValue());
                            dialog.dismiss();
                        });
                    }
                })
                .setCancelable(false)
                .setAlignBaseViewGravity(binding.magicIndicator, Gravity.BOTTOM);
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        // All three fragments share orderType and differ only in their tab key; index 0, 1 and 2
        // line up with the titles.
        fragmentList.add(new WorkOrderFragment(orderType, "i_create"));
        fragmentList.add(new WorkOrderFragment(orderType, "wait_handle"));
        fragmentList.add(new WorkOrderFragment(orderType, "wait_checkin"));

        BaseFragmentStateAdapter fragmentStateAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);

        // A limit equal to the list size, three here, lets every page stay loaded instead of being
        // rebuilt on swipes.
        binding.viewPager2.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager2.setAdapter(fragmentStateAdapter);
        // Registered before setCurrentItem so the restored position is written back into
        // curTabPos.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                curTabPos = position;
            }
        });
        binding.viewPager2.setCurrentItem(curTabPos);
    }

    private void showTaskSearchDialog() {
        if (taskSearchDialog == null) {
            initTaskSearchDialog();
        }
        if (!taskSearchDialog.isShow()) {
            taskSearchDialog.show();
        }
    }

    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        // binding is assigned only here; getTitleBar, initTabs, initViewPager and the search
        // dialog all read it.
        binding = ActivityWorkOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public String getTitleText() {
        return "我的工单";
    }

    public void initBundleData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, or without a key, curTabPos keeps 0 and orderType stays null.
        if (bundle != null) {
            if (bundle.containsKey("tabPos")) {
                curTabPos = bundle.getInt("tabPos", 0);
            }
            if (bundle.containsKey("type")) {
                orderType = bundle.getString("type");
            }
        }

    }

    @Override
    public void initData() {
        getWorkOrderTypes();
    }

    @Override
    public void initView() {
        setRightTitle("搜索");
        // Extras must be read first, because the fragments take orderType and the pager opens at
        // curTabPos.
        initBundleData();
        initTabs();
        initViewPager();
        initOrderTypeBottomDialog();
    }

    @Override
    public void onEvent(Object obj) {
        super.onEvent(obj);
        // Any other event type is left to the base class alone.
        if (obj instanceof EventManager.UpdateTabTitle) {
            EventManager.UpdateTabTitle myEvent = (EventManager.UpdateTabTitle) obj;
            updateTabTitle(myEvent.getTabIndex(), myEvent.getDataCount());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面刷新后同步更新事件
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventManager.TabReloadEvent());
    }

    private void updateTabTitle(int tabIndex, int count) {
        // Events that come in before initTabs creates the navigator are ignored, and so is a
        // tabIndex of titles.size() or more.
        if (commonNavigator != null) {
            if (tabIndex < titles.size()) {
                String title = "";
                if (tabIndex == 0) {
                    title = StringUtils.getString(R.string.work_order_type_i_create);
                } else if (tabIndex == 1) {
                    title = StringUtils.getString(R.string.work_order_type_wait_handle);
                } else if (tabIndex == 2) {
                    title = StringUtils.getString(R.string.work_order_type_wait_checkin);
                }
                // The title is rebuilt from the unformatted string, not from the old title; for
                // example, tabIndex 1 with count 5 stores the wait_handle string formatted with 5.
                titles.set(tabIndex, String.format(title, count));
                // Without this call the tab strip keeps showing the old text even though titles
                // changed.
                commonNavigator.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // The search dialog is created the first time this button is tapped and reused on later
        // taps.
        showTaskSearchDialog();
    }
}
