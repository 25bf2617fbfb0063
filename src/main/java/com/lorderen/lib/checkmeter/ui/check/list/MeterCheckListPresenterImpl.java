/*
 * Fetches one page of ten review records for the view and sends it back through
 * onGetCheckDataList. The request uses the pending endpoint for type 1 and the reviewed endpoint
 * for type 2. The field pageNum carries the page number between calls: a refresh resets it to 1
 * and a load-more adds one. A failed load-more rolls it back.
 */
package com.lorderen.lib.checkmeter.ui.check.list;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.bean.check.MeterCheckListBean;
import com.rxjava.rxlife.RxLife;
import util.slot.SimpleSlot;
import api.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeterCheckListPresenterImpl extends SimpleSlot<MeterCheckListContract.MeterCheckListView> implements MeterCheckListContract.MeterCheckListPresenter {

    /**
     * The last page asked for, shared across calls and by both endpoints.
     */
    private int pageNum;

    @Override
    public void loadData(int checkType, String searchParams, boolean isLoadMore, boolean showLoading) {
        // Example: after pages 1 and 2, pageNum is 2; a load-more asks for 3, while a refresh
        // resets it to 1.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        // Each callback keeps its own page number, so it reports the right page even if a later
        // call has changed pageNum.
        final int requestPage = pageNum;
        Map<String, Object> params = new HashMap<>();
        params.put("searchValue", searchParams);
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);

        // A type other than 1 or 2 sends no request and produces no callback.
        if (checkType == 1) {///如果是待审核的抄表列表
            ApiService.getInstance().getPendingCheckList(params).to(RxLife.x(value.getBaseActivity())).subscribe(new ResultObserver<List<MeterCheckListBean>>(value, showLoading) {
                @Override
                public void onFailure(int code, String msg) {
                    // The rollback only happens if no newer call has changed pageNum. For example,
                    // if page 3 fails it sets pageNum back to 2, so the next load-more asks for
                    // page 3 again.
                    if (isLoadMore && pageNum == requestPage) {
                        pageNum = requestPage - 1;
                    }
                    MeterCheckListPresenterImpl.this.value.onGetCheckDataList(null, requestPage, 0);
                }

                @Override
                public void onSuccess(List<MeterCheckListBean> list, int total) {
                    MeterCheckListPresenterImpl.this.value.onGetCheckDataList(list, requestPage, total);
                }
            });
        } else if (checkType == 2) {///如果是已审核的抄表列表
            ApiService.getInstance().getReviewedCheckList(params).to(RxLife.x(value.getBaseActivity())).subscribe(new ResultObserver<List<MeterCheckListBean>>(value, showLoading) {
                @Override
                public void onFailure(int code, String msg) {
                    if (isLoadMore && pageNum == requestPage) {
                        pageNum = requestPage - 1;
                    }
                    MeterCheckListPresenterImpl.this.value.onGetCheckDataList(null, requestPage, 0);
                }

                @Override
                public void onSuccess(List<MeterCheckListBean> list, int total) {
                    MeterCheckListPresenterImpl.this.value.onGetCheckDataList(list, requestPage, total);
                }
            });
        }
    }
}
