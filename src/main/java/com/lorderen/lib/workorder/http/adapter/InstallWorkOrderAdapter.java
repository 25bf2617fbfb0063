/*
 * Sends the install flavour's work-order requests: task transfer, list loading by tab, and
 * invalidation with an opinion. Each request is built as a flat parameter map, sent through
 * ApiServices.getWorkOrderApi(), bound with RxLife to the activity from getActivity(), and its
 * result is fed straight to the caller's ResultObserver. Every network step first checks
 * isActivityAlive; when the view is gone nothing is sent and the callback is never called.
 */
package com.lorderen.lib.workorder.http.adapter;

import android.text.TextUtils;

import com.lorderen.lib.workorder.bean.TransferTargetUserInfo;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ObservableLife;
import com.lorderen.lib.baseservice.http.ResultObserver;
import app.workorder.api.ApiServices;
import app.workorder.api.ProcessTaskUrls;
import workorder.model.WorkOrderKeys;
import mvp.BaseMvpView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstallWorkOrderAdapter extends BaseWorkOrderAdapter {

    public InstallWorkOrderAdapter(BaseMvpView activity) {
        super(activity);
    }

    @Override
    public void transferTask(String flowRecordId, ProcessTaskInfo processTaskInfo, int transferType, TransferTargetUserInfo transferTarget, String changeUserReason, ResultObserver<Object> returnTaskEmployeeCallback) {
        if (!isActivityAlive()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("flowId", processTaskInfo.getFlowId());
        params.put("taskId", processTaskInfo.getTaskId());
        params.put("transferType", transferType);
        params.put("processInstanceId", processTaskInfo.getProcessInstanceId());
        // The target is sent as targetUser; only its user ID is used.
        params.put("targetUser", transferTarget.getTargetUserId());

        // RxLife.x ties the subscription to the activity's lifecycle, so the request is disposed
        // of when that lifecycle ends.
        ApiServices.getWorkOrderApi().postGeneric(ProcessTaskUrls.transferUrl, params).to(RxLife.x(getActivity().getBaseActivity())).subscribe(returnTaskEmployeeCallback);
    }

    @Override
    public void changeTime(String flowRecordId, String startTime, String endTime, String changeTimeReason, ResultObserver<Object> returnTaskEmployeeCallback) {
    }

    @Override
    public void loadWorkOrders(String tabType, String businessNo,
                               String businessType, int pageNo, boolean loadingCancelable, ResultObserver<List<WorkOrderItem>> callback) {

        // The same map serves all three tabs. flowStatus 1 and flwBizType "install" are fixed, and
        // the switch chooses only the endpoint. No alive check is done here because each load
        // method makes its own.
        Map<String, Object> params = new HashMap<>();
        params.put("flowStatus", 1);
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        // A null or empty business number is sent as "" rather than left out.
        params.put("businessNo", TextUtils.isEmpty(businessNo) ? "" : businessNo);
        params.put("flwBizType", "install");
        params.put("businessType", TextUtils.isEmpty(businessType) ? "" : businessType);
        params.put("pageSize", defaultPageSize);
        // pageNo is passed through as is. With page size 10, pageNo 2 asks for the second block of
        // ten items.
        params.put("pageNum", pageNo);
        // A null tabType throws NullPointerException from the string switch. Any other unknown tab
        // sends nothing, and the callback is never called.
        switch (tabType) {
            case "i_create":
                loadCreatedList(params, callback);
                break;
            case "wait_handle":
                // 待办
                loadHandleList(params, callback);
                break;

            case "wait_checkin":
                loadCheckinList(params, callback);
                break;
        }
    }

    @Override
    public void submitOpinion(ProcessTaskInfo processTaskInfo, String opinionStr, ResultObserver<Object> callback) {
        if (!this.isActivityAlive()) {
            return;
        }

        // Raw map; the request carries the process instance and the opinion, but not the task or
        // flow IDs.
        Map params = new HashMap();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("processInstanceId", processTaskInfo.getProcessInstanceId());
        params.put("opinion", opinionStr);
        // The invalidTask endpoint receives the opinion; the cast only exposes subscribe on the
        // lifecycle-bound stream.
        ObservableLife rxLife = (ObservableLife) ApiServices.getWorkOrderApi().invalidTask(params).to(RxLife.x(this.getActivity().getBaseActivity()));
        rxLife.subscribe(callback);
    }

    private void loadSubmittedList(Map<String, Object> httpParams,  ResultObserver<List<WorkOrderItem>> callback) {
        if (!isActivityAlive()) {
            return;
        }
        ApiServices.getWorkOrderApi().listWorkOrders(ProcessTaskUrls.listIFinishedUrl, httpParams).to(RxLife.x(getActivity().getBaseActivity())).subscribe(callback);
    }

    private void loadCreatedList(Map<String, Object> httpParams,ResultObserver<List<WorkOrderItem>> callback) {
        if (!isActivityAlive()) {
            return;
        }
        ApiServices.getWorkOrderApi().listCreatedOrders(httpParams).to(RxLife.x(getActivity().getBaseActivity())).subscribe(callback);
    }

    private void loadCheckinList(Map<String, Object> httpParams, ResultObserver<List<WorkOrderItem>> callback) {
        if (!isActivityAlive()) {
            return;
        }
        ApiServices.getWorkOrderApi().listHoldOrders(httpParams).to(RxLife.x(getActivity().getBaseActivity())).subscribe(callback);
    }


    private void loadHandleList(Map<String, Object> httpParams, ResultObserver<List<WorkOrderItem>> callback) {
        if (!isActivityAlive()) {
            return;
        }
        // Same map as the caller's, not a copy; nothing is added before sending.
        Map<String, Object> params = httpParams;
        ApiServices.getWorkOrderApi().listToDoOrders(params).to(RxLife.x(getActivity().getBaseActivity())).subscribe(callback);
    }
}
