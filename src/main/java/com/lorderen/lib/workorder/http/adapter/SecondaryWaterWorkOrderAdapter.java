/*
 * Sends the secondary-water flavour's requests: reassigning a task, changing its time window,
 * listing tasks by tab, and completing a task with an opinion. Transfers, time changes and lists
 * go through ApiServices.getSecondaryWaterApi(), while the opinion goes through the work-order
 * API. The list call gets TaskItem records and converts each one to a WorkOrderItem, then hands
 * the page to the caller's observer. Each method returns silently when the view is gone, and
 * UserSession supplies the current user and department for the list filters.
 */
package com.lorderen.lib.workorder.http.adapter;

import android.text.TextUtils;

import com.lorderen.lib.workorder.bean.TransferTargetUserInfo;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;
import com.lorderen.lib.workorder.bean.secondarywater.TaskItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ObservableLife;
import com.lorderen.lib.baseservice.http.ResultObserver;
import app.workorder.api.ApiServices;
import app.workorder.api.FlowApiUrls;
import app.workorder.api.ProcessTaskUrls;
import response.BaseResponse;
import workorder.model.WorkOrderKeys;
import mvp.BaseMvpView;
import app.workorder.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondaryWaterWorkOrderAdapter extends BaseWorkOrderAdapter {

    public SecondaryWaterWorkOrderAdapter(BaseMvpView activity) {
        super(activity);
    }

    @Override
    public void transferTask(String flowRecordId, ProcessTaskInfo processTaskInfo, int transferType, TransferTargetUserInfo transferTarget, String changeUserReason, ResultObserver<Object> returnTaskEmployeeCallback) {
        if (!isActivityAlive()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        // Unlike the install adapter, this request also names the flow record, the target's
        // department and phone, and the reason for the change.
        params.put("flowRecordId", flowRecordId);
        params.put("flowId", processTaskInfo.getFlowId());
        params.put("processInstanceId", processTaskInfo.getProcessInstanceId());
        params.put("taskId", processTaskInfo.getTaskId());
        params.put("transferType", transferType);
        // The target's ID is sent as userId.
        params.put("userId", transferTarget.getTargetUserId());
        params.put("wfDeptId", transferTarget.getWfDeptId());
        params.put("phone", transferTarget.getPhone());
        params.put("changeUserReason", changeUserReason);

        // Posted to changeFlowUserUrl through the generic flow-record submit call, which
        // changeTime also uses.
        ApiServices.getSecondaryWaterApi().submitFlowRecord(FlowApiUrls.changeFlowUserUrl, params).to(RxLife.x(getActivity().getBaseActivity())).subscribe(returnTaskEmployeeCallback);
    }

    @Override
    public void changeTime(String flowRecordId, String startTime, String endTime, String changeTimeReason, ResultObserver<Object> returnTaskEmployeeCallback) {
        if (!isActivityAlive()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("flowRecordId", flowRecordId);
        // executeDate is the text before the first space, so "D T" gives "D". A startTime with no
        // space is sent whole, and a null one throws NullPointerException.
        params.put("executeDate", startTime.split(" ")[0]);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("changeTimeReason", changeTimeReason);

        // Same submit call as transferTask, but posted to changeTimeUrl.
        ApiServices.getSecondaryWaterApi().submitFlowRecord(FlowApiUrls.changeTimeUrl, params).to(RxLife.x(getActivity().getBaseActivity())).subscribe(returnTaskEmployeeCallback);
    }

    @Override
    public void loadWorkOrders(String tabType, String businessNo, String businessType, int pageNo, boolean loadingCancelable, ResultObserver<List<WorkOrderItem>> callback) {
        if (!isActivityAlive()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("businessNo", TextUtils.isEmpty(businessNo) ? "" : businessNo);
        // businessType is fixed at "1"; the caller's businessType is sent as flowTypeCode instead.
        params.put("businessType", "1");
        params.put("flowTypeCode", TextUtils.isEmpty(businessType) ? "" : businessType);
        params.put("pageSize", defaultPageSize);
        params.put("pageNum", pageNo);
        // A null tabType throws from the string switch. An unknown tab adds no filter, so the base
        // query is still sent.
        switch (tabType) {
            case "i_create":
                params.put("createId", UserSession.getUserId());
                break;

            case "wait_handle":
                // 待办
                params.put("nodeApproveType", "1");
                // The approver is the signed-in user, and only status "1" records are included.
                params.put("nodeApproveId", UserSession.getUserId());
                params.put("flowStatus", "1");
                break;

            case "wait_checkin":
                //签收查询条件为通用状态（nodeApproveType =2，且wfDeptId=自己的部门ID）
                params.put("nodeApproveType", "2");
                params.put("wfDeptId", UserSession.getDeptId());
                break;
        }

        // An inline observer receives the raw TaskItem page, shows loading according to
        // loadingCancelable, and adapts the result for the caller.
        ApiServices.getSecondaryWaterApi().listTasks(FlowApiUrls.appListByPageUrl, params).to(RxLife.x(getActivity().getBaseActivity())).subscribe(new ResultObserver<List<TaskItem>>(getActivity(), loadingCancelable) {
            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the caller, wrapped in a Throwable; the code is
                // dropped.
                callback.onError(new Throwable(msg));
            }

            @Override
            public void onSuccess(List<TaskItem> data, int code) {
                List<WorkOrderItem> tbWorkOrderItems = new ArrayList<>();
                // A null or empty page still yields an empty list, so the caller always gets
                // onNext on success.
                if (CollectionUtils.isNotEmpty(data)) {
                    for (TaskItem taskItem : data) {
                        WorkOrderItem workOrderItem = new WorkOrderItem();
                        workOrderItem.setFlowRecordId(taskItem.getFlowRecordId());
                        workOrderItem.setProcessInstanceId(taskItem.getProcessInstanceId());
                        workOrderItem.setBusinessNo(taskItem.getBusinessNo());
                        // The task's flowTypeCode becomes the item's category, matching the
                        // flowTypeCode filter above.
                        workOrderItem.setWorkOrderCate(taskItem.getFlowTypeCode());
                        workOrderItem.setEmergencyLevel(taskItem.getEmergencyLevel());
                        workOrderItem.setFlowName(taskItem.getFlowName());
                        workOrderItem.setFlowStatus(taskItem.getFlowStatus());
                        workOrderItem.setCreateTime(taskItem.getCreateTime());
                        workOrderItem.setObjectName(taskItem.getObjectName());
                        workOrderItem.setObjectAddress(taskItem.getObjectAddress());
                        workOrderItem.setLatitude(taskItem.getLatitude());
                        workOrderItem.setLongitude(taskItem.getLongitude());
                        workOrderItem.setStartTime(taskItem.getStartTime());
                        workOrderItem.setEndTime(taskItem.getEndTime());
                        tbWorkOrderItems.add(workOrderItem);
                    }
                }
                // A fresh response carries the converted list, marked successful with the server's
                // total. No code or message from the server is passed on.
                BaseResponse pageBean = new BaseResponse<>();
                pageBean.setSuccess(true);
                pageBean.setTotal(code);
                pageBean.setData(tbWorkOrderItems);
                // The wrapped page goes straight to the caller's onNext, bypassing its own network
                // subscription.
                callback.onNext(pageBean);
             }
        });
    }

    @Override
    public void submitOpinion(ProcessTaskInfo processTaskInfo, String opinionStr, ResultObserver<Object> callback) {
        if (!this.isActivityAlive()) {
            return;
        }

        // The configName ALLOW_INVALID, together with flow, instance and task IDs, goes to the
        // dynamic complete-task endpoint.
        Map params = new HashMap();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("configName", "ALLOW_INVALID");
        params.put("flowId", processTaskInfo.getFlowId());
        params.put("processInstanceId", processTaskInfo.getProcessInstanceId());
        params.put("taskId", processTaskInfo.getTaskId());
        params.put("opinion", opinionStr);
        // Sent through the work-order API even in this adapter.
        ObservableLife rxLife = (ObservableLife) ApiServices.getWorkOrderApi().submitAction(ProcessTaskUrls.dynamicCompleteTaskUrl, params).to(RxLife.x(this.getActivity().getBaseActivity()));
        rxLife.subscribe(callback);
    }
}
