/*
 * Sends work order requests for list loading, task transfer and opinion submission, each built as
 * a parameter map and bound through RxLife to the owning activity's lifecycle. loadWorkOrders
 * fills the paging and filter parameters shared by the list queries, then picks one of three list
 * endpoints by flow type. Each method that issues a request first checks isActivityAlive and
 * returns without calling the observer if the activity is gone, so callers must not rely on a
 * callback in that case. Results are delivered only through the ResultObserver passed in.
 */
package com.lorderen.lib.workorder.http.adapter;

import android.text.TextUtils;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.workorder.bean.TransferTargetUserInfo;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;
import com.rxjava.rxlife.RxLife;

import app.workorder.api.ApiServices;
import app.workorder.api.ProcessTaskUrls;

import workorder.model.WorkOrderKeys;

import mvp.BaseMvpView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Description：工单接口 仓库实现
 */
public class WorkOrderRepository extends BaseWorkOrderAdapter {

    public WorkOrderRepository(BaseMvpView baseMvpView) {
        super(baseMvpView);
    }

    @Override
    public void loadWorkOrders(String flowType, String billNo, String businessType,int pageNum, boolean start, ResultObserver<List<WorkOrderItem>> observer) {
        // A null or empty bill number or business type is sent as an empty string, so the map
        // never holds null for them; the page size is fixed at 10 and pageNum picks the page.
        Map<String, Object> params = new HashMap<>();
        params.put("flowStatus", 1);
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("businessNo", TextUtils.isEmpty(billNo) ? "" : billNo);
        params.put("flwBizType", "normal");
        params.put("businessType", TextUtils.isEmpty(businessType) ? "" : businessType);
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);

        // Only the three flow types below issue a request; any other value leaves the observer
        // uncalled, and a null flowType throws NullPointerException from the String switch.
        switch (flowType) {
            case "i_create":
                loadCreatedOrders(params,observer);
                break;
            case "wait_handle":
                loadPendingOrders(params, observer);
                break;
            case "wait_checkin":
                loadCheckinOrders(params,observer);
                break;
        }
    }

    private void loadTaskOrderList(Map<String, Object> params, ResultObserver<List<WorkOrderItem>> observer) {
        // Skipping the request when the activity is not alive also means the observer gets neither
        // success nor failure.
        if (!isActivityAlive()) {
            return;
        }
        // Unlike the other list loaders, this one passes an explicit URL to the generic
        // listWorkOrders call.
        ApiServices.getWorkOrderApi().listWorkOrders(ProcessTaskUrls.listIFinishedUrl,params)
                .to(RxLife.x(getActivity().getBaseActivity()))
                .subscribe(observer);
    }

    private void loadCreatedOrders(Map<String, Object> params, ResultObserver<List<WorkOrderItem>> observer) {
        if (!isActivityAlive()) {
            return;
        }
        ApiServices.getWorkOrderApi().listCreatedOrders(params)
                .to(RxLife.x(getActivity().getBaseActivity()))
                .subscribe(observer);

    }

    private void loadCheckinOrders(Map<String, Object> params, ResultObserver<List<WorkOrderItem>> observer) {
        if (!isActivityAlive()) {
            return;
        }
        ApiServices.getWorkOrderApi().listHoldOrders(params)
                .to(RxLife.x(getActivity().getBaseActivity()))
                .subscribe(observer);
    }

    private void loadPendingOrders(Map<String, Object> params, ResultObserver<List<WorkOrderItem>> observer) {
        if (!isActivityAlive()) {
            return;
        }
        ApiServices.getWorkOrderApi().listToDoOrders(params)
                .to(RxLife.x(getActivity().getBaseActivity()))
                .subscribe(observer);
    }

    /**
     * 转交操作
     *
     * @param taskInfo       taskInfo
     * @param transferType   转交类型
     * @param userInfo       转交目标人员
     * @param resultObserver 返回结果
     */
    @Override
    public void transferTask(String description, ProcessTaskInfo taskInfo, int transferType, TransferTargetUserInfo userInfo, String businessType, ResultObserver<Object> resultObserver) {
        if (!isActivityAlive()) {
            return;
        }
        // Flow, task and process instance ids all come from taskInfo and the target user id comes
        // from userInfo, so both must be non-null.
        Map<String, Object> params = new HashMap<>();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("flowId", taskInfo.getFlowId());
        params.put("taskId", taskInfo.getTaskId());
        params.put("transferType", transferType);
        params.put("processInstanceId", taskInfo.getProcessInstanceId());
        params.put("targetUser", userInfo.getTargetUserId());
        ApiServices.getWorkOrderApi().postGeneric(ProcessTaskUrls.transferUrl, params)
                .to(RxLife.x(getActivity().getBaseActivity()))
                .subscribe(resultObserver);
    }

    /**
     * 发表意见请求
     * @param taskInfo       任务信息
     * @param opinion        意见
     * @param resultObserver 回调函数
     */
    @Override
    public void submitOpinion(ProcessTaskInfo taskInfo, String opinion, ResultObserver<Object> resultObserver) {
        if (!isActivityAlive()) {
            return;
        }
        // Only the app key, process instance id and opinion text are sent; this map holds String
        // values, unlike the other request maps.
        Map<String, String> params = new HashMap<>();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("processInstanceId", taskInfo.getProcessInstanceId());
        params.put("opinion", opinion);
        ApiServices.getWorkOrderApi().invalidTask(params).to(RxLife.x(getActivity().getBaseActivity()))
                .subscribe(resultObserver);
    }

    @Override
    public void changeTime(String date, String remark, String taskId, String flowId, ResultObserver<Object> resultObserver) {

    }
}
