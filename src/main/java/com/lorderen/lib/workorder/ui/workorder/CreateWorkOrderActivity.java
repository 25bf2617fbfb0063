/*
 * Builds a form for creating a work order, hands the entered values to
 * WorkOrderNavigator.openCreateWorkOrder and then closes the activity. The launch extras set the
 * mode: createWorkOrderType chooses which type list the server is asked for, and a preset
 * workOrderType item fixes the type and locks its field. Three bottom-sheet dialogs, built in
 * initView, let the user pick the type, the urgency and the execution object; their callbacks
 * store the chosen values in fields that createWorkOrder reads later. The execution-object list is
 * paged and searched through pageNum and searchKeyword, which getExeObjectList sends and its reply
 * handlers check so that stale replies are dropped. Start and end times come from a date-time
 * picker, and each change recomputes the planned hours.
 */
package com.lorderen.lib.workorder.ui.workorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomDialog;
import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomListDialog;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectDefaults;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.workorder.R;
import com.lorderen.lib.workorder.bean.PremiseItem;
import com.lorderen.lib.workorder.bean.WorkOrderTypeItem;
import com.lorderen.lib.workorder.databinding.ActivityCreateWorkOrderBinding;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.rxjava.rxlife.RxLife;

import app.workorder.api.ApiServices;
import app.workorder.api.ProcessTaskUrls;
import workorder.model.PriorityLevel;
import workorder.model.WorkOrderKeys;
import com.lxj.xpopupext.listener.TimePickerListener;
import app.workorder.WorkOrderNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建工单
 */
public class CreateWorkOrderActivity extends BaseMVCActivity {

    /**
     * Set by getViewBinding; getTitleBar and every form access read it, so getViewBinding must
     * have run before them.
     */
    private ActivityCreateWorkOrderBinding binding;

    /**
     * Assigned only when the execution-object dialog inflates its content in getContentView; both
     * reply handlers of getExeObjectList write into it.
     */
    private SmartRefreshListView exeObjectListView;

    private BottomListDialog<WorkOrderTypeItem> bottomOrderTypeDialog;
    private BottomListDialog<PriorityLevel> bottomUrgencyDialog;
    private BottomDialog bottomExeObjectDialog;

    /**
     * Page counter shared by the search box, the list's refresh and load-more callback and
     * getExeObjectList; it returns to 1 for a new search or refresh and is stepped back when a
     * later page fails.
     */
    private int pageNum;
    /**
     * Sent as consName; it stays null until the user first searches.
     */
    private String searchKeyword;

    /**
     * Holds the type code, not the label, and is set to an empty string when the field is cleared.
     */
    private String workOrderType;//选择的工单类型
    /**
     * -1 means no level is chosen; bindItemView compares it with each level's code to check the
     * matching row.
     */
    private int urgentCode = -1;//紧急程度
    /**
     * Set when a row of the execution-object list is tapped; createWorkOrder sends an empty number
     * and name when it is null.
     */
    private PremiseItem checkedObj;//选择的执行对象


    /**
     * getWorkOrderTypes treats any value other than install, null included, as normal, and the
     * value is passed on unchanged when the order is created.
     */
    private String createWorkOrderType;//新建工单类型:install-安装工单 normal-普通工单


    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept so that later callbacks can reach the form views.
        binding = ActivityCreateWorkOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();

        // Stays null when there are no extras or no preset type, and then the type list is fetched
        // from the server.
        WorkOrderTypeItem item = null;

        if (bundle != null) {
            //新建工单类型
            if (bundle.containsKey("createWorkOrderType")) {
                createWorkOrderType = bundle.getString("createWorkOrderType");
            }

            if (bundle.containsKey("workOrderType")) {
                // The extra must hold a WorkOrderTypeItem, or the cast throws.
                item = (WorkOrderTypeItem) bundle.getSerializable("workOrderType");
            }
        }

        // Only when the caller passes no preset type is the type list requested. With a preset
        // type, the type is fixed from the extras. The first page of execution objects is
        // requested in both cases.
        if (item == null) {
            getWorkOrderTypes();
        } else {
            // A preset type stores its code directly, so the type dialog is not needed to fill
            // workOrderType.
            workOrderType = item.getTypeCode();

            setWorkOrderTypeSelectView(item.getTypeLabel());
        }

        // The first request starts at page 1 with no search keyword.
        pageNum = 1;
        getExeObjectList();
    }

    @Override
    public void initView() {
        addClickViews(R.id.btnCreateOrder);

        binding.formSelectWorkOrderType.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onTextChanged() {
                FormSelectDefaults.onValueChanged(this);
            }

            @Override
            public void onSelectClick() {
                // Does nothing while the dialog is unbuilt, because showBottomDialog checks for
                // null.
                showBottomDialog(bottomOrderTypeDialog);
            }

            @Override
            public void onClearSelect() {
                // The stored code is reset together with the label that the view clears.
                workOrderType = "";

                if (bottomOrderTypeDialog != null) {
                    bottomOrderTypeDialog.invalid();
                }
            }
        });

        binding.formSelectUrgency.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onTextChanged() {
                FormSelectDefaults.onValueChanged(this);
            }

            @Override
            public void onSelectClick() {
                showBottomDialog(bottomUrgencyDialog);
            }

            @Override
            public void onClearSelect() {
                // -1 again marks no level chosen, the same as the field's initial value.
                urgentCode = -1;

                if (bottomUrgencyDialog != null) {
                    bottomUrgencyDialog.invalid();
                }
            }
        });

        //表单选择项
        binding.formSelectObject.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onTextChanged() {

            }

            @Override
            public void onSelectClick() {
                showBottomDialog(bottomExeObjectDialog);
            }

            @Override
            public void onClearSelect() {
                // Clearing the object also blanks the shown address; checkedObj keeps the old
                // item, but createWorkOrder checks the field's text, so an empty field still
                // blocks creation.
                binding.formObjectAddress.setContentText("");
            }
        });

        binding.formStartTime.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onTextChanged() {
                // Each text change of the start time recomputes the planned hours.
                computePlanTimeConsume();
            }

            @Override
            public void onSelectClick() {
                showDateDialog(binding.formStartTime);
            }

            @Override
            public void onClearSelect() {
                FormSelectDefaults.onClear(this);
            }
        });

        binding.formEndTime.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onTextChanged() {
                // Same recomputation as for the start time, so a change in either field keeps the
                // planned hours in step.
                computePlanTimeConsume();
            }

            @Override
            public void onSelectClick() {
                showDateDialog(binding.formEndTime);
            }

            @Override
            public void onClearSelect() {
                FormSelectDefaults.onClear(this);
            }
        });


        // The listeners above read the dialog fields only when clicked, so building the dialogs
        // after attaching them is enough.
        initOrderTypeBottomDialog();

        initUrgencyBottomDialog();

        initExeObjectBottomDialog();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.btnCreateOrder) {
            //创建工单
            createWorkOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any dialog still on screen is dismissed as the activity goes away; unbuilt dialogs are
        // skipped.
        dismissBottomDialog(bottomOrderTypeDialog);

        dismissBottomDialog(bottomUrgencyDialog);

        dismissBottomDialog(bottomExeObjectDialog);
    }

    @Override
    public String getTitleText() {
        return "新建工单";
    }

    /**
     * 获取工单类型
     */
    private void getWorkOrderTypes() {

        String typeName = "normal";//工单类型

        // Only the exact string install selects the install type list; null or any other value
        // keeps normal.
        if (TextUtils.equals("install", createWorkOrderType)) {
            typeName = "install";
        }

        // Requests the type list under WorkOrderKeys.ROUTE_ROOT with the flag "1" and the chosen
        // type name; RxLife ties the subscription to the activity's lifecycle.
        ApiServices.getWorkOrderApi()
                .listWorkOrderTypes(ProcessTaskUrls.workOrderTypeListUrl,
                        WorkOrderKeys.ROUTE_ROOT,
                        "1", typeName)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<WorkOrderTypeItem>>(this) {
                    @Override
                    public void onSuccess(List<WorkOrderTypeItem> list, int total) {
                        // Fills the type dialog, which initOrderTypeBottomDialog must already have
                        // built.
                        bottomOrderTypeDialog.setDataList(list);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * 初始化工单类型
     */
    private void initOrderTypeBottomDialog() {
        // Each row shows a type label; choosing one writes the label into the form and the code
        // into workOrderType.
        bottomOrderTypeDialog = new BottomListDialog<WorkOrderTypeItem>(this)
                .setTitle("工单类型")
                .setOnBottomDialogListener(new BottomListDialog.OnBottomDialogListener<WorkOrderTypeItem>() {
                    @Override
                    public void bindItemView(TextView textView, RadioButton checkBox, WorkOrderTypeItem obj) {
                        textView.setText(obj.getTypeLabel());
                        checkBox.setChecked(workOrderType == obj.getTypeCode());
                    }

                    @Override
                    public void onItemSelected(WorkOrderTypeItem obj) {
                        binding.formSelectWorkOrderType.setSelectValue(obj.getTypeLabel());
                        workOrderType = obj.getTypeCode();
                    }
                })
                .build();
    }

    /**
     * 初始化紧急程度
     */
    private void initUrgencyBottomDialog() {
        (bottomUrgencyDialog = new BottomListDialog<PriorityLevel>(this)
                .setTitle("紧急程度")
                .setOnBottomDialogListener(new BottomListDialog.OnBottomDialogListener<PriorityLevel>() {
                    // The dialog is filled right after it is built with every PriorityLevel value
                    // in declaration order, so no request is needed; a row is checked when its
                    // code equals urgentCode.
                    @Override
                    public void bindItemView(TextView textView, RadioButton checkBox, PriorityLevel obj) {
                        textView.setText(obj.getTypeLabel());
                        checkBox.setChecked(urgentCode == obj.getTypeCode());
                    }

                    @Override
                    public void onItemSelected(PriorityLevel obj) {
                        binding.formSelectUrgency.setSelectValue(obj.getTypeLabel());
                        // The form shows the label, and createWorkOrder converts that label back
                        // with PriorityLevel.findCodeByLabel rather than reading urgentCode.
                        urgentCode = obj.getTypeCode();
                    }
                })
                .build())
                .setDataList(Arrays.asList(PriorityLevel.values()));
    }

    /**
     * 选择执行对象
     */
    private void initExeObjectBottomDialog() {
        // getContentView inflates the content and creates exeObjectListView, wiring search, paging
        // and selection to the shared fields.
        bottomExeObjectDialog = new BottomDialog(this) {
            @Override
            public View getContentView() {
                View contentView = View.inflate(getContext(), R.layout.dialog_exe_object_list, null);

                SearchInputView inputView = contentView.findViewById(R.id.search_input_view);
                inputView.setSearchInputListener(new SearchInputView.SearchInputListener() {
                    @Override
                    public void onTextChanged(String text) {
                    }

                    @Override
                    public void onSearch(String text) {
                        // A new search restarts at page 1 with the new keyword, and the changed
                        // keyword makes replies still pending for the old one be dropped.
                        searchKeyword = text;
                        pageNum = 1;
                        getExeObjectList();
                    }
                });

                exeObjectListView = contentView.findViewById(R.id.object_list);
                exeObjectListView.setNestedScrollingEnabled(false);

                final ExeObjectAdapter adapter = new ExeObjectAdapter();
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // position indexes the adapter's current data, so the chosen item is the one
                    // shown in that row.
                    checkedObj = adapter.getData().get(position);

                    binding.formSelectObject.setSelectValue(checkedObj.getConsName());
                    binding.formObjectAddress.setContentText(checkedObj.getAddr());

                    // The sheet closes once an object is chosen.
                    dismissBottomDialog(bottomExeObjectDialog);
                });

                exeObjectListView.setListAdapter(adapter);
                exeObjectListView.setHorizontalPadding(0);
                exeObjectListView.setGetDataListCallBack((loadMore, pagerNum) -> {
                    // The callback's own page argument is not used; load-more steps the shared
                    // counter, for example from 2 to 3, and refresh resets it to 1.
                    pageNum = loadMore ? pageNum + 1 : 1;

                    getExeObjectList();
                });

                return contentView;
            }
        }
                .setTitle("执行对象")
                .build();
    }

    /**
     * 获取执行对象列表
     */
    private void getExeObjectList() {
        // orgNoList is always sent as an empty list.
        List<String> pLevel = new ArrayList<>();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("pageNum", pageNum);
        objectMap.put("pageSize", pageSize);
        objectMap.put("orgNoList", pLevel);
        objectMap.put("consName", searchKeyword);

        // The page and keyword sent are captured so the reply can be compared with the current
        // ones: if page 2 is in flight when the user searches, pageNum drops to 1 and the keyword
        // changes, so the page 2 reply is discarded.
        final int requestPageNum = pageNum;
        final String requestKeyword = searchKeyword;

        ApiServices.getWorkOrderApi()
                .listPremises(objectMap)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<PremiseItem>>(this) {
                    @Override
                    public void onSuccess(List<PremiseItem> list, int total) {
                        // A reply overtaken by a newer search, refresh or page is dropped.
                        if (requestPageNum != pageNum || !TextUtils.equals(requestKeyword, searchKeyword)) {
                            return;
                        }
                        // The list receives the page that was asked for, not the counter's current
                        // value.
                        exeObjectListView.setDataList(list, requestPageNum, total);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (requestPageNum != pageNum || !TextUtils.equals(requestKeyword, searchKeyword)) {
                            return;
                        }
                        // The list's refresh or load-more is finished, and a failed page is asked for again next time.
                        exeObjectListView.setDataList(null, requestPageNum, 0);
                        // For example, if page 3 fails, pageNum goes back to 2, so the next
                        // load-more asks for page 3 again; a failed first page leaves pageNum at
                        // 1.
                        if (requestPageNum > 1) pageNum = requestPageNum - 1;
                    }
                });
    }

    /**
     * 计算计划用时
     */
    private void computePlanTimeConsume() {
        String startTime = binding.formStartTime.getSelectValue();
        String endTime = binding.formEndTime.getSelectValue();
        // A dash stands for hours that cannot be computed, shown when either time is missing or
        // the end comes before the start.
        String planTimeConsume = "-小时";
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            binding.formPlanConsumeTime.setContentText(planTimeConsume);
            return;
        }

        // Plain string comparison orders the times because showDateDialog writes zero-padded
        // yyyy-MM-dd HH:mm:ss text; equal times give 0.0 hours.
        if (startTime.compareTo(endTime) <= 0) {
            long startTimeMills = TimeUtils.string2Date(startTime).getTime();
            long endTimeMills = TimeUtils.string2Date(endTime).getTime();
            // Integer division cuts the milliseconds to whole minutes before the last step divides
            // by 60 as a float: 08:00 to 10:30 gives 9,000,000 ms, then 150 minutes, then 2.5,
            // shown as 2.5小时.
            float timeDiff = (endTimeMills - startTimeMills) / 1000L / 60L / 60.0F;
            planTimeConsume = String.format("%.1f", timeDiff) + "小时";
        } else {
            planTimeConsume = "-小时";
            binding.formPlanConsumeTime.setContentText(planTimeConsume);

            // The end-before-start case shows a toast and leaves the dash, and the picked times
            // stay in their fields.
            showToast("结束时间不能小于开始时间");
            return;
        }

        binding.formPlanConsumeTime.setContentText(planTimeConsume);
    }

    /**
     * 创建工单
     */
    private void createWorkOrder() {
        // Validation reads the text shown in the forms, not the stored codes, and stops at the
        // first empty field in form order.
        String workOrderTypeLabel = binding.formSelectWorkOrderType.getSelectValue();
        String urgencyLevelValue = binding.formSelectUrgency.getSelectValue();
        String object = binding.formSelectObject.getSelectValue();
        String startTime = binding.formStartTime.getSelectValue();
        String endTime = binding.formEndTime.getSelectValue();
        String remark = binding.formWorkOrderRemark.getInputValue();

        if (TextUtils.isEmpty(workOrderTypeLabel)) {
            showToast("请选择工单类型");
            return;
        } else if (TextUtils.isEmpty(urgencyLevelValue)) {
            showToast("请选择紧急程度");
            return;
        } else if (TextUtils.isEmpty(object)) {
            showToast("请选择执行对象");
            return;
        } else if (TextUtils.isEmpty(startTime)) {
            showToast("请选择开始时间");
            return;
        } else if (TextUtils.isEmpty(endTime)) {
            showToast("请选择结束时间");
            return;
        }

        showMessageDialog("提示", "即将创建工单，请确认！", "", (dialog, v) -> {
            // When checkedObj is null, the consumer number and name go out empty.
            String consNo = checkedObj != null ? checkedObj.getConsNo() : "";
            String consName = checkedObj != null ? checkedObj.getConsName() : "";

            // The type goes out as the stored code, the urgency is looked up from its label, and
            // the mode from the extras is passed through.
            WorkOrderNavigator.openCreateWorkOrder(workOrderType, PriorityLevel.findCodeByLabel(urgencyLevelValue),
                    consNo, consName, startTime, endTime, remark, createWorkOrderType);
            // The activity closes as soon as creation is handed to the navigator.
            finish();
            return false;
        }, "取消", (dialog, v) -> false);
    }

    /**
     * 显示日期选择框
     */
    private void showDateDialog(FormSelectView formSelectView) {
        // The picker opens at the current time and lets the user choose year through minute.
        TimePickerPopup popup = new TimePickerPopup(this)
                .setDefaultDate(Calendar.getInstance())
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date selectedDate, View v) {
                        // The chosen date is written with seconds as yyyy-MM-dd HH:mm:ss, the text
                        // that computePlanTimeConsume compares and parses.
                        String datetimeStr = TimeUtils.date2String(selectedDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                        formSelectView.setSelectValue(datetimeStr);
                    }

                    @Override
                    public void onTimeChanged(Date currentDate) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    /**
     * 设置选中的工单类型
     */
    private void setWorkOrderTypeSelectView(String typeLabel) {
        binding.formSelectWorkOrderType.setSelectValue(typeLabel);
        // The preset type cannot be changed by the user.
        binding.formSelectWorkOrderType.setCanSelect(false);
    }

    /**
     * 显示BottomSheetDialog
     */
    private void showBottomDialog(BottomSheetDialog bottomSheetDialog) {
        // Null while the dialog is unbuilt; the isShowing check keeps an open sheet from being
        // shown a second time.
        if (bottomSheetDialog == null) return;

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * 关闭BottomSheetDialog
     */
    private void dismissBottomDialog(BottomSheetDialog bottomSheetDialog) {
        // Null dialogs and dialogs not on screen are left alone.
        if (bottomSheetDialog == null) return;

        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * 执行对象列表适配器
     */
    public static class ExeObjectAdapter extends BaseQuickAdapter<PremiseItem, BaseViewHolder> {
        public ExeObjectAdapter() {
            // Each row is inflated from item_exeobject.
            super(R.layout.item_exeobject);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, PremiseItem object) {
            // Binds the consumer name, number, district and address of one PremiseItem into its
            // row.
            baseViewHolder
                    .setText(R.id.tv_consName, object.getConsName())
                    .setText(R.id.tv_consNo, object.getConsNo())
                    .setText(R.id.tv_district, object.getDistrictName())
                    .setText(R.id.tv_address, object.getAddr());
        }
    }
}
