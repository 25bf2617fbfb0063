/*
 * Fetches meter-book and customer data from ApiService and forwards each outcome to the view held
 * in value. Every request is tied to the view's activity through RxLife and handled by a
 * ResultObserver, whose success and failure callbacks call the matching view method. The only
 * state is the page counter for customer-list paging, so paging works only when every loadConsList
 * call goes through this one instance.
 */
package com.lorderen.lib.checkmeter.ui.mtrbook;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.bean.read.request.UpdateMeterBookRequest;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.util.UserSession;
import com.rxjava.rxlife.RxLife;

import util.slot.SimpleSlot;

import api.ApiService;

import java.util.HashMap;
import java.util.List;

public class MeterBookPresenterImpl
        extends SimpleSlot<MeterBookContract.MeterBookView>
        implements MeterBookContract.MeterBookPresenter {
    /**
     * Holds the page most recently requested. A fresh search resets it to 1 and each load-more
     * call advances it by one.
     */
    private int pageNum = 1;

    @Override
    public void loadMeterBookList() {
        ApiService.getInstance()
                .listSectionsNotInPlan(UserSession.getUserRole())
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterBookItemBean>>(value, true) {
                    @Override
                    public void onSuccess(List<MeterBookItemBean> data, int total) {
                        value.onGetMeterBookList(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A null list tells the view the load failed, and the toast then explains
                        // why.
                        value.onGetMeterBookList(null);
                        value.showToast("抄表册获取失败");
                    }

                });
    }

    @Override
    public void loadConsList(String mrSectNo, String consNo, String consName, String address, boolean loadMore, boolean showWaitingDialog) {
        // For example, a fresh search sends page 1, and two load-more calls after it send pages 2
        // and 3.
        if (loadMore)
            pageNum++;
        else
            pageNum = 1;
        // Copied so the callbacks report the page this request asked for, even if another call
        // changes pageNum before the response arrives.
        final int page = pageNum;
        HashMap<String, Object> map = new HashMap<>();
        map.put("mrSectNo", mrSectNo);
        map.put("consNo", consNo);
        map.put("consName", consName);
        map.put("addr", address);
        map.put("pageNum", pageNum);
        // Each page holds a fixed 20 items.
        map.put("pageSize", 20);
        ApiService.getInstance().listSectionCons(map)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsListBean>>(value, showWaitingDialog) {

                    @Override
                    public void onSuccess(List<ConsListBean> data, int total) {
                        value.onGetConsList(data, page, total);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the view gets a null list with total 0 for the page that
                        // failed.
                        value.onGetConsList(null,page,0);
                        // Undoes the advance so the next load-more retries the same page. It does
                        // this only if no later call has moved pageNum; for example, a failed page
                        // 3 puts pageNum back to 2.
                        if (loadMore && pageNum == page)
                            pageNum--;
                    }

                });


    }

    @Override
    public void updateMeterBook(String fromMrSectNo, String toMrSectNo, int mrSn, List<ConsListBean> selectedConsInfo) {
        UpdateMeterBookRequest request = new UpdateMeterBookRequest();
        request.setFromMrSectNo(fromMrSectNo);
        request.setToMrSectNo(toMrSectNo);
        request.setMrSn(mrSn);
        request.setSelectedConsInfo(selectedConsInfo);
        ApiService.getInstance().updateMeterBook(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<String>(value) {
                    @Override
                    public void onSuccess(String data, int total) {
                        // Only success or failure reaches the view, and the returned string is not
                        // used.
                        value.onUpdateMeterBook(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        value.onUpdateMeterBook(false);
                    }
                });
    }
}
