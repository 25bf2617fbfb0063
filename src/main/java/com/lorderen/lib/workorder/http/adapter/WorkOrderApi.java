/*
 * Contract that each work-order flavour implements and that the router forwards to. Every call is
 * asynchronous and returns nothing; results and errors arrive only through the ResultObserver
 * passed in.
 */
package com.lorderen.lib.workorder.http.adapter;

import com.lorderen.lib.workorder.bean.TransferTargetUserInfo;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;
import com.lorderen.lib.baseservice.http.ResultObserver;

import java.util.List;

public interface WorkOrderApi {


    /**
     * 转单 变更执行人员
     * @param transferType 转单方式
     */
    public void transferTask(String flowRecordId, ProcessTaskInfo processTaskInfo, int transferType, TransferTargetUserInfo transferTarget, String changeUserReason, ResultObserver<Object> returnTaskEmployeeCallback);

    /**
     * 改时间任务接口
     */
    public void changeTime(String flowRecordId, String startTime, String endTime, String changeTimeReason, ResultObserver<Object> returnTaskEmployeeCallback);

    /**
     * 加载工单列表
     * @param tabType wait_handle 待办、i_create我创建、wait_checkin待签收
     * @param workOrderCate 获取指定工单类型
     */
    public void loadWorkOrders(String tabType, String searchAll,
                               String workOrderCate, int pageNo, boolean loadingCancelable, ResultObserver<List<WorkOrderItem>> callback);

    /**
     * 提交意见
     */
    public void submitOpinion(ProcessTaskInfo processTaskInfo, String opinionStr, ResultObserver<Object> callback);
}
