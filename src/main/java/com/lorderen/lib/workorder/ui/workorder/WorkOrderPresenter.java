/*
 * Carries out the list screen's requests and reports each result to the view held in the
 * SimpleSlot value. setValue stores the view and binds it to the WorkOrderRouter built from
 * eventType. The router carries list loads, cancel, transfer and time changes. Department lists
 * and process-task details go to ApiServices and are tied to the view's activity through RxLife.
 * Every method reads value, so setValue must run before any request.
 */
package com.lorderen.lib.workorder.ui.workorder;

import android.text.TextUtils;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.workorder.bean.TransferTargetUserInfo;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.secondarywater.DepItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;
import com.lorderen.lib.workorder.http.adapter.WorkOrderRouter;

import com.rxjava.rxlife.RxLife;

import app.workorder.api.ApiServices;
import app.workorder.api.FlowApiUrls;
import app.workorder.api.ProcessTaskUrls;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import response.BaseResponse;

import util.slot.SimpleSlot;

import workorder.model.WorkOrderKeys;

public class WorkOrderPresenter extends SimpleSlot<WorkOrderContract.View2> implements WorkOrderContract.Presenter {

    private WorkOrderRouter workOrderApi;
    /**
     * The 1-based page most recently requested; it is shared by refresh and load-more calls.
     */
    private int pageIndex = 1;

    public WorkOrderPresenter(String eventType) {
        workOrderApi = new WorkOrderRouter(eventType);
    }

    @Override
    public void setValue(WorkOrderContract.View2 value) {
        super.setValue(value);
        workOrderApi.bindActivity(value);
    }

    /**
     * 加载工单列表
     *
     * @param isLoadMore 是否加载下页
     */
    @Override
    public void loadWorkOrders(String listTag, String keyword, String treeId, boolean isLoadMore, boolean isShowDialog) {
        // An empty tag returns without any view callback.
        if (TextUtils.isEmpty(listTag)) {
            return;
        }
        if (isLoadMore) {
            // The counter moves before the request and steps back if that load-more fails. For
            // example, after a refresh (page 1), two load-more calls request pages 2 and 3.
            pageIndex = pageIndex + 1;
        } else {
            pageIndex = 1;
        }
        // The page is captured so that both callbacks report the page this request asked for, even
        // if pageIndex has moved on.
        final int requestPage = pageIndex;
        workOrderApi.loadWorkOrders(listTag, keyword, treeId, requestPage, isShowDialog, new ResultObserver<List<WorkOrderItem>>(value, isShowDialog) {
            @Override
            public void onFailure(int code, String error) {
                // The step back happens only if no later call has changed pageIndex. For example,
                // if a load-more for page 3 fails while pageIndex is still 3, it returns to 2. If
                // a refresh has reset pageIndex to 1 in the meantime, it stays 1.
                if (isLoadMore && pageIndex == requestPage) {
                    pageIndex = requestPage - 1;
                }
                value.onGetWorkOrderList(listTag, null, requestPage, 0);
            }

            @Override
            public void onSuccess(List<WorkOrderItem> list, int count) {
                value.onGetWorkOrderList(listTag, list, requestPage, count);
            }
        });
    }

    @Override
    public void loadDeptList() {
        // The request is sent with an empty parameter map.
        Map<String, String> params = new HashMap<>();
        ApiServices.getSecondaryWaterApi().listDepartments(FlowApiUrls.listWfDeptUrl, params)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<DepItem>>(value) {
                    @Override
                    public void onFailure(int code, String error) {
                        value.onGetDeptList(null);
                    }

                    @Override
                    public void onSuccess(List<DepItem> list, int count) {
                        value.onGetDeptList(list);
                    }
                });
    }

    @Override
    public void loadProcessTask(String taskId, Observer<? super BaseResponse<ProcessTaskInfo>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("processInstanceId", taskId);
        ApiServices.getWorkOrderApi().getProcessTaskInfo(ProcessTaskUrls.processTaskInfoUrl, params)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(observer);
    }

    @Override
    public void cancelTask(ProcessTaskInfo data, String desc) {
        // A null task gives a toast and returns without calling onTaskCancel.
        if (data == null) {
            value.showToast("参数异常");
            return;
        }
        // The second ResultObserver argument is true here, in the position where loadWorkOrders
        // passes its isShowDialog flag.
        workOrderApi.submitOpinion(data, desc, new ResultObserver<Object>(value, true) {
            @Override
            public void onFailure(int code, String error) {
                value.showFailToast("作废失败");
                value.onTaskCancel(false);
            }

            @Override
            public void onSuccess(Object obj, int count) {
                value.showSuccessToast("作废成功");
                value.onTaskCancel(true);
            }
        });
    }

    @Override
    public void transferTask( String flowRecordId,ProcessTaskInfo processTaskInfo, int transferType,
                              TransferTargetUserInfo transferTarget, String remark) {
        // Either argument being null gives a toast and returns without calling onTaskTransfer.
        if (processTaskInfo == null || transferTarget == null) {
            value.showToast("参数异常");
            return;
        }
        workOrderApi.transferTask(flowRecordId, processTaskInfo, transferType, transferTarget, remark, new ResultObserver<Object>(value, true) {
            @Override
            public void onFailure(int code, String error) {
                // Only types 1 and 2 get a toast. onTaskTransfer is still called for any other
                // value.
                if (transferType == 1) {
                    value.showFailToast("签入失败");
                } else if (transferType == 2) {
                    value.showFailToast("改派失败");
                }
                value.onTaskTransfer(transferType, false);
            }

            @Override
            public void onSuccess(Object obj, int count) {

                if (transferType == 1) {
                    value.showSuccessToast("签入成功");
                } else if (transferType == 2) {
                    value.showSuccessToast("改派成功");
                }
                value.onTaskTransfer(transferType, true);
            }
        });
    }

    @Override
    public void changeTaskTime(String flowRecordId, String taskId, String startTime, String endTime) {
        // The arguments go to the router unchecked, and the result is reported through
        // onTaskChangeTime.
        workOrderApi.changeTime(flowRecordId, taskId, startTime, endTime, new ResultObserver<Object>(value, true) {
            @Override
            public void onFailure(int code, String error) {
                value.showFailToast("调期失败");
                value.onTaskChangeTime(false);
            }

            @Override
            public void onSuccess(Object o, int count) {
                value.showSuccessToast("调期成功");
                value.onTaskChangeTime(true);
            }
        });
    }
}
