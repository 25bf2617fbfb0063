/*
 * Lists the work orders of one status, loaded page by page through WorkOrderPresenter with the
 * current search filters, and lets the user act on a row. A row button click first stores that row
 * as currentTaskItem, which the cancel, reassign and reschedule sheets, WorkOrderHandleHelper and
 * the trace check all read later. Those sheets, the handler picker and the department list load
 * exist only for the "wait_handle" status. Presenter callbacks dismiss the matching sheet, reload
 * the list and post EventBus events. onEvent reloads the first page when such events arrive and
 * opens the trace for a matching title click.
 */
package com.lorderen.lib.workorder.ui.workorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.fragment.BaseMVPFragment;
import com.lorderen.lib.baseservice.util.UrlUtils;
import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomDialog;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.baseservice.view.widget.tree.adapter.TreeRecyclerAdapter;
import com.lorderen.lib.baseservice.view.widget.tree.factory.TreeItemFactory;
import com.lorderen.lib.workorder.R;
import com.lorderen.lib.workorder.adapter.WorkOrderAdapter;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.DepItem;
import com.lorderen.lib.workorder.databinding.FragmentWorkOrderBinding;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import app.workorder.MapNavigator;
import app.workorder.UserSession;

import app.printer.event.CommonEventManager;

import event.EventManager;

import org.greenrobot.eventbus.EventBus;

import com.lorderen.lib.baseservice.view.widget.tree.item.TreeItem;
import tree.TreeNode;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkOrderFragment extends BaseMVPFragment<WorkOrderPresenter> implements WorkOrderContract.View2 {

    private FragmentWorkOrderBinding binding;
    private WorkOrderAdapter workOrderAdapter;
    private String orderType;
    private String workOrderStatus;
    /**
     * Row last clicked in the list; null until a row button is pressed, and read directly by
     * ChangeTimeDialog.
     */
    WorkOrderItem currentTaskItem;
    //作废
    private BottomDialog bottomTaskCancelDialog;
    //改派
    private BottomDialog bottomTaskChangeUserDialog;
    //调期
    private BottomDialog bottomTaskChangeTimeDialog;

    /**
     * Created inside the picker's content view; onGetDeptList, the search field and showDeptDialog
     * all use it.
     */
    private TreeRecyclerAdapter deptTreeAdapter;

    private SearchInputView inputView;

    //目标人
    private DepItem.UserItem targetUser;

    private BottomDialog bottomDeptDialog;
    private WorkOrderHandleHelper workOrderHandleHelper;

    //目标用户选择
    public FormSelectView targetUserSelect;

    /**
     * Search filters sent with every list load, including later pages; they start empty and only
     * searchWorkOrderList replaces them.
     */
    private String flowTypes = "";

    private String businessNo = "";

    public WorkOrderFragment() {
    }

    /**
     * The arguments are also kept in a Bundle, from which onCreate takes them again when the system
     * recreates the fragment through the no-arg constructor.
     */
    public WorkOrderFragment(String orderType, String workOrderStatus) {
        this.orderType = orderType;
        this.workOrderStatus = workOrderStatus;
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        bundle.putString("workOrderStatus", workOrderStatus);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument values overwrite the constructor values, so a recreated instance gets the same
        // orderType and workOrderStatus; with no arguments both stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getString("orderType");
            workOrderStatus = bundle.getString("workOrderStatus");
        }
    }


    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container passed in is not used for inflation.
        binding = FragmentWorkOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // Loads the first page with a progress indicator. The department tree that feeds the
        // handler picker is only loaded for the status whose rows have the reassign sheet.
        getWorkOrderList(false, true);
        if (TextUtils.equals("wait_handle", workOrderStatus)) {
            mPresenter.loadDeptList();
        }
    }

    @Override
    public void initPresenter() {
        // The presenter is bound to orderType, while the status travels with each load request.
        mPresenter = new WorkOrderPresenter(orderType);
    }

    @Override
    public void initView() {
        initWorkOrder();
        // Created after the list setup; the row click listener only reaches it when a click
        // happens, by which time it is set.
        workOrderHandleHelper = new WorkOrderHandleHelper(this, mPresenter, orderType);
        // For any other status the sheet fields stay null, and the show methods then do nothing
        // when the matching row button is pressed.
        if (TextUtils.equals("wait_handle", workOrderStatus)) {
            initBottomCancelDialog();
            initBottomChangeUserDialog();
            initBottomChangeTimeDialog();
            initDeptBottomDialog();
        }
    }

    private void getWorkOrderList(boolean isLoadMore, boolean isShowProgress) {
        // Every request carries this fragment's status and the current search filters.
        mPresenter.loadWorkOrders(workOrderStatus, businessNo, flowTypes, isLoadMore, isShowProgress);
    }

    private void initWorkOrder() {
        workOrderAdapter = new WorkOrderAdapter(workOrderStatus);
        // Only these child views report clicks. Each also needs a branch below, or a click on it
        // only updates currentTaskItem.
        workOrderAdapter.addChildClickViewIds(R.id.btn_checkin, R.id.btn_cancel, R.id.btn_change_user, R.id.btn_change_time, R.id.btn_handle, R.id.iv_to_detail, R.id.address_layout);
        workOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final int viewId = view.getId();
            // Set before dispatch so sheets and helpers act on this row. Stamping the fragment's
            // status on it lets onEvent later match trace clicks to it.
            currentTaskItem = workOrderAdapter.getItem(position);
            currentTaskItem.setWorkOrderStatus(workOrderStatus);
            if (viewId == R.id.btn_checkin) {
                // Transfer type 1 uses the signed-in user's own id with an empty department, phone
                // and reason. onTaskTransfer answers its success by posting TabReloadEvent.
                workOrderHandleHelper.transferTask(currentTaskItem, 1, UserSession.getUserId(), "", "", "");
            } else if (viewId == R.id.btn_cancel) {
                showBottomCancelDialog();
            } else if (viewId == R.id.btn_change_user) {
                showBottomChangeUserDialog();
            } else if (viewId == R.id.btn_change_time) {
                showBottomChangeTimeDialog();
            } else if (viewId == R.id.btn_handle) {
                workOrderHandleHelper.signTask(currentTaskItem);
            } else if (viewId == R.id.iv_to_detail) {
                workOrderHandleHelper.openTaskDetail(currentTaskItem);
            } else if (viewId == R.id.address_layout) {
                MapNavigator.showMapChooser(
                        currentTaskItem.getLatitude(),
                        currentTaskItem.getLongitude(),
                        currentTaskItem.getObjectName(),
                        currentTaskItem.getObjectAddress()
                );
            }
        });
        binding.workOrderList.setListAdapter(workOrderAdapter);
        // The list widget calls back with its own flags when it wants data.
        binding.workOrderList.setGetDataListCallBack((isLoadMore, isShowProgress) -> getWorkOrderList(isLoadMore, isShowProgress));
    }


    /**
     * Builds the cancel sheet. Confirm requires a non-empty reason and leaves closing to
     * onTaskCancel on success.
     */
    private void initBottomCancelDialog() {
        //任务作废
        bottomTaskCancelDialog = new BottomDialog(getContext()) {
            @Override
            public View getContentView() {
                View view = View.inflate(getContext(), R.layout.dialog_task_cancel, null);
                FormTextAreaInputView cancelReasonInput = view.findViewById(R.id.form_text_area_cancel_reason);
                Button btnCancel = view.findViewById(R.id.btn_cancel);
                Button btnConfirm = view.findViewById(R.id.btn_confirm);
                btnCancel.setOnClickListener(v -> dismiss());
                btnConfirm.setOnClickListener(v -> {
                    //作废原因
                    String cancelReason = cancelReasonInput.getInputValue();
                    if (TextUtils.isEmpty(cancelReason)) {
                        WorkOrderFragment.this.showToast("请填写作废缘由");
                        return;
                    }
                    workOrderHandleHelper.cancelTask(currentTaskItem, cancelReason);
                });

                return view;
            }
        }.setTitle("作废")
                .setTitleIcon(R.mipmap.icon_task_delete)
                .build();
    }


    /**
     * Builds the reassign sheet. Its handler field opens the department tree picker, which fills
     * both the displayed nick name and targetUser.
     */
    private void initBottomChangeUserDialog() {
        bottomTaskChangeUserDialog = new BottomDialog(getContext()) {
            @Override
            public View getContentView() {
                View view = View.inflate(getContext(), R.layout.dialog_task_change_user, null);
                targetUserSelect = view.findViewById(R.id.form_target_user);
                FormTextAreaInputView changeReasonInput = view.findViewById(R.id.form_change_user_reason);
                Button btnCancel = view.findViewById(R.id.btn_cancel);
                Button btnConfirm = view.findViewById(R.id.btn_confirm);
                targetUserSelect.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
                    @Override
                    public void onSelectClick() {
                        showDeptDialog();
                    }
                });
                btnCancel.setOnClickListener(v -> dismiss());
                btnConfirm.setOnClickListener(v -> {
                    String userName = targetUserSelect.getSelectValue();
                    String changeUserReason = changeReasonInput.getInputValue();
                    if (TextUtils.isEmpty(userName)) {
                        WorkOrderFragment.this.showToast("请选择工单处理人");
                        return;
                    }
                    if (TextUtils.isEmpty(changeUserReason)) {
                        WorkOrderFragment.this.showToast("请填写改派缘由");
                        return;
                    }

                    // The ids come from targetUser, set in the tree picker, not from the displayed
                    // name. The phone is the one copied from the parent department.
                    workOrderHandleHelper.transferTask(currentTaskItem, 2, targetUser.getUserId(), targetUser.getWfDeptId(), targetUser.getWfDeptPhone(), changeUserReason);
                });

                return view;
            }
        }.setTitle("改派")
                .setTitleIcon(R.mipmap.icon_task_change_user)
                .build();
    }

    private void initBottomChangeTimeDialog() {
        // ChangeTimeDialog reads currentTaskItem, mPresenter and showDateDialog from this
        // fragment.
        bottomTaskChangeTimeDialog = new ChangeTimeDialog(this, getContext())
                .setTitle("调期")
                .setTitleIcon(R.mipmap.icon_task_change_time)
                .build();

    }

    /**
     * Builds the handler picker: a searchable department tree whose leaf clicks choose the target
     * user for the reassign sheet.
     */
    private void initDeptBottomDialog() {
        bottomDeptDialog = new BottomDialog(getContext()) {
            @Override
            public View getContentView() {
                View view = View.inflate(getContext(), R.layout.dialog_bottom_pumphouse_list, null);
                inputView = view.findViewById(R.id.search_input_view);
                inputView.setInputHint("请输入工单处理人名字");
                inputView.setSearchInputListener(new SearchInputView.SearchInputListener() {

                    @Override
                    public void onTextChanged(String text) {
                        // Each keystroke narrows the tree through the adapter; submitting a search
                        // adds nothing.
                        deptTreeAdapter.setSearchKeyword(text);
                    }

                    @Override
                    public void onSearch(String text) {
                    }
                });
                deptTreeAdapter = new TreeRecyclerAdapter();
                deptTreeAdapter.setOnItemClickListener((holder, position, node) -> {
                    // Only TreeItem nodes count; disabled ones are ignored and the sheet stays
                    // open.
                    if (node instanceof TreeItem) {
                        app.tree.TreeNode treeData = (app.tree.TreeNode) node.getData();
                        if (!treeData.isEnabled()) {
                            return;
                        }
                        dismissDeptDialog();
                        // The same node data is read as a user item, so selectable leaves must
                        // carry DepItem.UserItem.
                        targetUser = (DepItem.UserItem) node.getData();
                        // The leaf's parent must carry a DepItem. Its phone number is stored
                        // through setWfDeptPhone and later passed as the third value in the type 2
                        // transferTask call.
                        targetUser.setWfDeptPhone(((DepItem) node.getParent().getData()).getPhoneNumber());
                        // The displayed nick name is what the reassign confirm checks for
                        // emptiness.
                        targetUserSelect.setSelectValue(targetUser.getNickName());
                    }
                });
                RecyclerView deptListView = view.findViewById(R.id.pumphouse_list);
                deptListView.setAdapter(deptTreeAdapter);
                return view;
            }
        }
                .setTitle("工单处理人选择")
                .build();
    }

    private void showBottomCancelDialog() {
        // Shows only when the sheet was built and is not already visible, so repeated taps do not
        // stack it.
        if (bottomTaskCancelDialog != null && !bottomTaskCancelDialog.isShowing()) {
            bottomTaskCancelDialog.showWithInValid();
        }
    }


    private void showBottomChangeUserDialog() {
        if (bottomTaskChangeUserDialog != null && !bottomTaskChangeUserDialog.isShowing()) {
            bottomTaskChangeUserDialog.showWithInValid();
        }
    }

    private void showBottomChangeTimeDialog() {
        if (bottomTaskChangeTimeDialog != null && !bottomTaskChangeTimeDialog.isShowing()) {
            bottomTaskChangeTimeDialog.showWithInValid();
        }
    }


    private void dismissBottomCancelDialog() {
        // Does nothing when the sheet is missing or hidden, so result callbacks can call it in any
        // state.
        if (bottomTaskCancelDialog != null && bottomTaskCancelDialog.isShowing()) {
            bottomTaskCancelDialog.dismiss();
        }
    }


    private void dismissBottomChangeUserDialog() {
        if (bottomTaskChangeUserDialog != null && bottomTaskChangeUserDialog.isShowing()) {
            bottomTaskChangeUserDialog.dismiss();
        }
    }


    private void dismissBottomChangeTimeDialog() {
        if (bottomTaskChangeTimeDialog != null && bottomTaskChangeTimeDialog.isShowing()) {
            bottomTaskChangeTimeDialog.dismiss();
        }
    }


    /**
     * Opens a picker for date, hour and minute, starting at now. On confirm it writes the date as
     * yyyy-MM-dd HH:mm:ss into the given field. That fixed-width text sorts in time order, which
     * the string comparisons in ChangeTimeDialog rely on.
     */
    final void showDateDialog(FormSelectView views) {
        TimePickerPopup timePickerPopup = new TimePickerPopup(getContext());
        timePickerPopup.setDefaultDate(Calendar.getInstance())
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        //apply changes
                        views.setSelectValue(TimeUtils.date2String(date,
                                TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onCancel() {

                    }

                });
        new XPopup.Builder(getContext()).asCustom(timePickerPopup).show();
    }


    private void showDeptDialog() {
        // After showing, clears the previous search and marks the entry matching the currently
        // selected nick name.
        if (bottomDeptDialog != null && !bottomDeptDialog.isShowing()) {
            bottomDeptDialog.show();
            inputView.clearInput();
            deptTreeAdapter.setSelectTreeKey(targetUserSelect.getSelectValue());
        }
    }


    private void dismissDeptDialog() {
        if (bottomDeptDialog != null && bottomDeptDialog.isShowing()) {
            bottomDeptDialog.dismiss();
        }
    }


    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // All three tab events trigger a fresh first-page load with progress, no matter who posted
        // them.
        if (event instanceof EventManager.TabReloadEvent) {
            //签到任务
            getWorkOrderList(false, true);
        } else if (event instanceof EventManager.TabClosedEvent) {
            //作废事件、重新加载
            getWorkOrderList(false, true);
        } else if (event instanceof EventManager.TabSelectedEvent) {
            //调期事件
            getWorkOrderList(false, true);
        } else if (event instanceof CommonEventManager.TitleRightClick) {
            //轨迹事件
            CommonEventManager.TitleRightClick titleRightClick = (CommonEventManager.TitleRightClick) event;
            String taskStatus1 = UrlUtils.getQueryParam(titleRightClick.getUrl(), "taskStatus");
            String pageFrom = UrlUtils.getQueryParam(titleRightClick.getUrl(), "pageFrom");
            // Opens the trace only if the clicked title is the current row's task name, the URL's
            // taskStatus equals the status stamped on that row, and pageFrom is workList.
            // Instances for other statuses stamp a different status and so ignore the click.
            if (currentTaskItem != null && TextUtils.equals(titleRightClick.getTitle(), currentTaskItem.getTaskName())
                    && TextUtils.equals(currentTaskItem.getWorkOrderStatus(), taskStatus1)
                    && TextUtils.equals("workList", pageFrom)
            ) {
                workOrderHandleHelper.openTrace(currentTaskItem);
            }
        }
    }

    @Override
    public void onGetWorkOrderList(String workOrderStatus, List<WorkOrderItem> items, int page, int total) {
        binding.workOrderList.setDataList(items, page, total);
        // Tab index for the title update: wait_handle maps to 1, wait_checkin to 2 and any other
        // status to 0. For example, 7 orders waiting to be handled post UpdateTabTitle(1, 7).
        int tabIndex = 0;
        if (TextUtils.equals(workOrderStatus, "wait_handle")) {
            tabIndex = 1;
        } else if (TextUtils.equals(workOrderStatus, "wait_checkin")) {
            tabIndex = 2;
        }
        EventBus.getDefault().post(new EventManager.UpdateTabTitle(tabIndex, total));
    }

    @Override
    public void onGetDeptList(List<DepItem> items) {
        // A null or empty result leaves the existing tree untouched. deptTreeAdapter must already
        // exist here, since it is created with the picker's content view.
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(items)) {
            return;
        }
        // All current tree items are replaced at once by nodes built from the department list.
        List<TreeNode> nodes = TreeItemFactory.createItems(items);
        deptTreeAdapter.getItemManager().replaceAllItem(nodes);
    }

    @Override
    public void onTaskTransfer(int transferType, boolean isSuccess) {
        // Failures are ignored. On success the reassign sheet is dismissed for every type,
        // including type 1, which comes from a row button rather than that sheet.
        if (isSuccess) {
            dismissBottomChangeUserDialog();
            if (transferType == 1) {
                //签收
                EventBus.getDefault().post(new EventManager.TabReloadEvent());
            } else if (transferType == 2) {
                // Type 2 reloads this list directly; any type other than 1 or 2 only dismisses.
                getWorkOrderList(false, true);
            }
        }
    }

    @Override
    public void onTaskCancel(boolean isSuccess) {
        if (isSuccess) {
            dismissBottomCancelDialog();
            getWorkOrderList(false, true);
            // Any subscriber handling TabClosedEvent through onEvent loads its first page again.
            EventBus.getDefault().post(new EventManager.TabClosedEvent());
        }
    }

    @Override
    public void onTaskChangeTime(boolean isSuccess) {
        if (isSuccess) {
            dismissBottomChangeTimeDialog();
            getWorkOrderList(false, true);
            // Any subscriber handling TabSelectedEvent through onEvent loads its first page again.
            EventBus.getDefault().post(new EventManager.TabSelectedEvent());
        }
    }

    /**
     * Replaces both filters and reloads from the first page. Later page loads keep using them
     * until the next search.
     */
    public void searchWorkOrderList(String flowTypes, String businessNo) {
        this.flowTypes = flowTypes;
        this.businessNo = businessNo;
        getWorkOrderList(false, true);
    }
}
