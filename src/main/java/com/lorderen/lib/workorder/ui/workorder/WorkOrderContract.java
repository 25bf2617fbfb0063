/*
 * Defines the link between a work-order list screen and its presenter. The view implements View2
 * and the presenter implements Presenter, which is a Slot holding that view. Each Presenter
 * request is answered on a matching View2 callback. List loads report the list, the page and the
 * total count. Cancel, transfer and time-change actions report a boolean result.
 */
package com.lorderen.lib.workorder.ui.workorder;

import com.lorderen.lib.workorder.bean.TransferTargetUserInfo;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.DepItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;

import mvp.BaseMvpView;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import response.BaseResponse;

import util.slot.Slot;

public interface WorkOrderContract {

    interface View2 extends BaseMvpView {

        /**
         * WorkOrderPresenter calls this with a null list and a total of 0 when the request fails,
         * and with the page that was asked for in both cases.
         */
        void onGetWorkOrderList(String listTag, List<WorkOrderItem> list, int page, int total);

        void onGetDeptList(List<DepItem> list);

        void onTaskCancel(boolean result);

        /**
         * transferType is the value passed to transferTask (1 or 2), so one callback serves both
         * actions.
         */
        void onTaskTransfer(int transferType, boolean result);

        void onTaskChangeTime(boolean result);
    }

    interface Presenter extends Slot<View2> {

        /**
         * WorkOrderPresenter ignores an empty listTag. When isLoadMore is set it moves to the next
         * page; otherwise it starts again at page 1.
         */
        void loadWorkOrders(String listTag, String keyword, String treeId, boolean isLoadMore, boolean isShowDialog);

        void loadDeptList();

        /**
         * @param observer          订阅者
         */
        void loadProcessTask(String processInstanceId, Observer<? super BaseResponse<ProcessTaskInfo>> observer);

        void cancelTask(ProcessTaskInfo data, String desc);

        /**
         * 处理签入改派
         *
         * @param flowRecordId    流转ID
         * @param processTaskInfo 工单信息
         * @param transferType    改派类型  1=签入  2=改派
         * @param transferTarget  改派人员
         * @param remark          改派原因
         */
        void transferTask( String flowRecordId, ProcessTaskInfo processTaskInfo,
                           int transferType, TransferTargetUserInfo transferTarget, String remark);

        void changeTaskTime(String flowRecordId, String processInstanceId, String taskName, String desc);
    }
}
