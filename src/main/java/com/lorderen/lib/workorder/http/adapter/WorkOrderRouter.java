/*
 * Forwards each work-order call to one of three backends, chosen by the type string given to the
 * constructor: "workorder", "install" or "secondWater". The constructor stores only the type.
 * bindActivity must run before any call, because it creates the three adapters that every switch
 * uses, and all of them share the same view. Arguments pass through unchanged, and each backend
 * decides on its own whether to send anything.
 */
package com.lorderen.lib.workorder.http.adapter;

import com.lorderen.lib.workorder.bean.TransferTargetUserInfo;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;
import com.lorderen.lib.baseservice.http.ResultObserver;
import mvp.BaseMvpView;

import java.util.List;

public class WorkOrderRouter implements WorkOrderApi {

    /**
     * Compared by exact string. A null type throws NullPointerException in every switch, and any
     * other value makes every call do nothing.
     */
    private String type;
    private InstallWorkOrderAdapter installAdapter;
    /**
     * Chosen by "workorder"; it is built in bindActivity along with the other two.
     */
    private WorkOrderRepository workOrderAdapter;
    private SecondaryWaterWorkOrderAdapter secondaryWaterAdapter;
    /**
     * No adapter exists yet; calling any method before bindActivity throws NullPointerException on
     * the null field.
     */
    public WorkOrderRouter(String type) {
        this.type = type;
    }


    @Override
    public void transferTask(String flowRecordId, ProcessTaskInfo processTaskInfo, int transferType, TransferTargetUserInfo transferTarget, String changeUserReason, ResultObserver<Object> returnTaskEmployeeCallback) {
        // Each of the four methods uses the same three-case switch, so a new type must be added to
        // all four and to bindActivity.
        switch (type) {
            case "workorder":
                workOrderAdapter.transferTask(flowRecordId, processTaskInfo, transferType, transferTarget, changeUserReason, returnTaskEmployeeCallback);
                break;
            case "install":
                installAdapter.transferTask(flowRecordId, processTaskInfo, transferType, transferTarget, changeUserReason, returnTaskEmployeeCallback);
                break;
            case "secondWater":
                secondaryWaterAdapter.transferTask(flowRecordId, processTaskInfo, transferType, transferTarget, changeUserReason, returnTaskEmployeeCallback);
                break;
        }
    }

    @Override
    public void changeTime(String flowRecordId, String startTime, String endTime, String changeTimeReason, ResultObserver<Object> returnTaskEmployeeCallback) {
        switch (type) {
            case "workorder":
                workOrderAdapter.changeTime(flowRecordId, startTime, endTime, changeTimeReason, returnTaskEmployeeCallback);
                break;
            case "install":
                installAdapter.changeTime(flowRecordId, startTime, endTime, changeTimeReason, returnTaskEmployeeCallback);
                break;
            case "secondWater":
                secondaryWaterAdapter.changeTime(flowRecordId, startTime, endTime, changeTimeReason, returnTaskEmployeeCallback);
                break;
        }
    }

    @Override
    public void loadWorkOrders(String tabType, String searchAll, String workOrderCate, int pageNo, boolean loadingCancelable, ResultObserver<List<WorkOrderItem>> callback) {
        // searchAll and workOrderCate reach the adapters by position as businessNo and
        // businessType.
        switch (type) {
            case "workorder":
                workOrderAdapter.loadWorkOrders(tabType, searchAll, workOrderCate, pageNo, loadingCancelable, callback);
                break;
            case "install":
                installAdapter.loadWorkOrders(tabType, searchAll, workOrderCate, pageNo, loadingCancelable, callback);
                break;
            case "secondWater":
                secondaryWaterAdapter.loadWorkOrders(tabType, searchAll, workOrderCate, pageNo, loadingCancelable, callback);
                break;
        }
    }

    @Override
    public void submitOpinion(ProcessTaskInfo processTaskInfo, String opinionStr, ResultObserver<Object> callback) {
        switch (type) {
            case "workorder":
                workOrderAdapter.submitOpinion(processTaskInfo, opinionStr, callback);
                break;
            case "install":
                installAdapter.submitOpinion(processTaskInfo, opinionStr, callback);
                break;
            case "secondWater":
                secondaryWaterAdapter.submitOpinion(processTaskInfo, opinionStr, callback);
                break;
        }
    }

    /**
     * All three are rebuilt on each call, so binding a new view replaces the previous ones. Since
     * the adapters hold the view weakly, requests stop once it has been collected.
     */
    public void bindActivity(BaseMvpView activity) {
        workOrderAdapter = new WorkOrderRepository(activity);
        installAdapter = new InstallWorkOrderAdapter(activity);
        secondaryWaterAdapter = new SecondaryWaterWorkOrderAdapter(activity);
    }
}
