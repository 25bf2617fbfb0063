/*
 * Runs the per-item actions of a work-order list. Opening details, showing the flow trace and
 * signing in go straight to WorkOrderNavigator using fields of the list item. Cancel and transfer
 * need a full ProcessTaskInfo, which the list item lacks. The helper keeps the last fetched task
 * in currentTask and reuses it when the item's processInstanceId matches. Otherwise it fetches the
 * task through presenter.loadProcessTask, caches it and then calls the presenter action.
 */
package com.lorderen.lib.workorder.ui.workorder;

import android.text.TextUtils;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.workorder.bean.TransferTargetUserInfo;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;

import app.workorder.WorkOrderNavigator;

import mvp.BaseMvpView;

/**
 * 工单处理帮助类
 * 例如查看详情、签入、改派等
 */
public class WorkOrderHandleHelper {
    /**
     * Used both to build the ResultObserver for the task fetch and to show the failure toast.
     */
    private BaseMvpView view;
    private WorkOrderPresenter presenter;

    /**
     * Forwarded to the detail and handle screens opened from this helper.
     */
    private String listTag;
    //当前处理的工单  如果需要选择部门人员
    private ProcessTaskInfo currentTask;

    /**
     * The presenter needs its view set before cancel or transfer can fetch a task, because
     * loadProcessTask reads value.getBaseActivity().
     */
    public WorkOrderHandleHelper(BaseMvpView view, WorkOrderPresenter presenter, String listTag) {
        this.view = view;
        this.presenter = presenter;
        this.listTag = listTag;
    }

    /**
     * 打开工单详情
     */
    public void openTaskDetail(WorkOrderItem data) {
        // The fixed "workList" string is the last argument here and in signTask.
        WorkOrderNavigator.openWorkOrderDetail(data.getFlowRecordId(),
                data.getProcessInstanceId(), data.getTaskName(), listTag, data.getWorkOrderStatus(), "workList");
    }

    /**
     * 查看流程
     */
    public void openTrace(WorkOrderItem data) {
        WorkOrderNavigator.openProgressTrack(data.getProcessInstanceId());
    }

    /**
     * 本地没有工单 处理要请求获取工单数据
     *
     * @param desc 作废原因
     */
    public void cancelTask(WorkOrderItem data, String desc) {
        // TextUtils.equals also treats two null ids as equal. For example, with task "A" cached,
        // cancelling item "A" reuses it, while item "B" fetches its task and replaces the cache.
        if (currentTask != null && TextUtils.equals(data.getProcessInstanceId(), currentTask.getProcessInstanceId())) {
            presenter.cancelTask(currentTask, desc);
        } else {
            presenter.loadProcessTask(data.getProcessInstanceId(), new ResultObserver<ProcessTaskInfo>(view) {
                @Override
                public void onFailure(int code, String error) {
                    view.showToast("工单信息请求异常");
                }

                @Override
                public void onSuccess(ProcessTaskInfo currentTask, int count) {
                    // A successful response with no body gets the same toast as a failure and
                    // leaves the cache unchanged.
                    if (currentTask != null) {
                        // The task is cached before the action so that the next action on the same
                        // item skips the request.
                        WorkOrderHandleHelper.this.currentTask = currentTask;
                        presenter.cancelTask(currentTask, desc);
                    } else {
                        view.showToast("工单信息请求异常");
                    }
                }
            });
        }
    }

    /**
     * 签入
     */
    public void signTask(WorkOrderItem data) {
        WorkOrderNavigator.openWorkOrderHandle(data.getFlowRecordId(),
                data.getProcessInstanceId(), data.getTaskName(), listTag, "workList");
    }

    /**
     * 本地没有工单 处理要请求获取工单数据
     *
     * @param transferType 1=签入 2=改派
     * @param desc         签入 改派理由 其他
     */
    public void transferTask(WorkOrderItem data, int transferType, String userId, String deptId,
                             String phone, String desc) {
        // The target is built once before the branch, so the cached path and the fetched path
        // submit the same object.
        TransferTargetUserInfo transferTarget = new TransferTargetUserInfo();
        transferTarget.setTargetUserId(userId);
        transferTarget.setWfDeptId(deptId);
        transferTarget.setPhone(phone);
        if (currentTask != null && TextUtils.equals(data.getProcessInstanceId(), currentTask.getProcessInstanceId())) {
            presenter.transferTask(data.getFlowRecordId(), currentTask, transferType, transferTarget, desc);
        } else {
            presenter.loadProcessTask(data.getProcessInstanceId(), new ResultObserver<ProcessTaskInfo>(view) {
                @Override
                public void onFailure(int code, String error) {
                    view.showToast("工单信息请求异常");
                }

                @Override
                public void onSuccess(ProcessTaskInfo currentTask, int count) {
                    if (currentTask != null) {
                        WorkOrderHandleHelper.this.currentTask = currentTask;
                        // flowRecordId comes from the list item, not from the fetched task.
                        presenter.transferTask(data.getFlowRecordId(), currentTask, transferType,
                                transferTarget, desc);
                    } else {
                        view.showToast("工单信息请求异常");
                    }
                }
            });
        }
    }

}
