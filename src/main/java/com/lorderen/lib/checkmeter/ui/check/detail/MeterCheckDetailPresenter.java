/*
 * Runs the screen's network calls through the ApiService singleton and reports each result to the
 * view held in value. Each request is bound with RxLife to the view's activity, so the
 * subscription follows that activity's lifecycle. Failures are passed on as null or false, and the
 * view's own checks decide what to show. The two dictionary loads differ only in the dictionary
 * type they request, and loadCheckDetail picks its endpoint from checkType.
 */
package com.lorderen.lib.checkmeter.ui.check.detail;

import app.meter.MeterInfoDbBean;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.bean.check.MeterCheckListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsDetailBean;
import com.lorderen.lib.checkmeter.bean.system.DictBean;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import util.slot.SimpleSlot;
import api.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeterCheckDetailPresenter extends SimpleSlot<MeterCheckDetailContract.View2> implements MeterCheckDetailContract.Presenter {

    @Override
    public void loadConsDetail(String consId) {
        ApiService.getInstance().getConsDetail(consId).to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<ConsDetailBean>(value) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure is reported as null, which the view ignores.
                        value.onGetConsDetail(null);
                    }

                    @Override
                    public void onSuccess(ConsDetailBean consDetailBean, int total) {
                        value.onGetConsDetail(consDetailBean);
                    }
                });
    }

    @Override
    public void submitCheckResult(String checkResult, String checkReason, String mrId, MeterCheckListBean meterCheckBean) {
        // In the request body, auditResult carries "10" or "20", mrId the joined reading IDs and
        // auditRemark the reject reason, which is empty on approval. appNo, consNo and readerNo
        // come from the list bean.
        Map<String, Object> map = new HashMap<>();
        map.put("auditResult", checkResult);
        map.put("appNo", meterCheckBean.getAppNo());
        map.put("consNo", meterCheckBean.getConsNo());
        map.put("mrId", mrId);
        map.put("readerNo", meterCheckBean.getReaderNo());
        map.put("auditRemark", checkReason);
        ((ObservableLife) ApiService.getInstance().submitCheckResult(map).to(RxLife.x(value.getBaseActivity())))
                .subscribe(new ResultObserver<String>(value) {

                    @Override
                    public void onFailure(int code, String msg) {
                        // Any error code is reported as false, and the view then leaves the screen
                        // open.
                        value.onSubmitCheckResult(false);
                    }

                    @Override
                    public void onSuccess(String result, int total) {
                        value.onSubmitCheckResult(true);
                    }
                });
    }

    @Override
    public void loadMeterStatus() {
        // EBS_MrExcp supplies the labels for each row's exception code.
        ApiService.getInstance().getDictList("EBS_MrExcp").to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<DictBean>>(value) {

                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetMeterStatus(null);
                    }

                    @Override
                    public void onSuccess(List<DictBean> data, int total) {
                        value.onGetMeterStatus(data);
                    }
                });
    }

    @Override
    public void loadUseStatus() {
        // rule_code supplies the labels for each row's comma-separated rule codes.
        ApiService.getInstance().getDictList("rule_code").to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<DictBean>>(value) {

                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetUseStatus(null);
                    }

                    @Override
                    public void onSuccess(List<DictBean> data, int total) {
                        value.onGetUseStatus(data);
                    }
                });
    }


    @Override
    public void loadCheckDetail(int checkType, String appNo, String consNo) {

        // Pending and audited records come from separate endpoints but share one row type and one
        // callback. Any other checkType sends no request, so the view is never called back.
        if (checkType == 1) { // 待审核查询
            ApiService.getInstance().getPendingCheckDetail(appNo, consNo).to(RxLife.x(value.getBaseActivity()))
                    .subscribe(new ResultObserver<List<MeterInfoDbBean>>(value) {

                        @Override
                        public void onFailure(int code, String msg) {
                            value.onGetCheckDataDetail(null);
                        }

                        @Override
                        public void onSuccess(List<MeterInfoDbBean> data, int total) {
                            value.onGetCheckDataDetail(data);
                        }
                    });

        } else if (checkType == 2) { // 已审核查询
            ApiService.getInstance().getAuditedCheckDetail(appNo, consNo).to(RxLife.x(value.getBaseActivity()))
                    .subscribe(new ResultObserver<List<MeterInfoDbBean>>(value) {

                        @Override
                        public void onFailure(int code, String msg) {
                            value.onGetCheckDataDetail(null);
                        }

                        @Override
                        public void onSuccess(List<MeterInfoDbBean> data, int total) {
                            value.onGetCheckDataDetail(data);
                        }
                    });

        }

    }
}
