/*
 * Defines the two sides of the audit-detail screen. The Presenter starts the loads and the submit,
 * and View2 receives each result in a matching callback, with null or false standing for a failed
 * request. The presenter is a Slot that holds the view it reports to.
 */
package com.lorderen.lib.checkmeter.ui.check.detail;

import app.meter.MeterInfoDbBean;

import com.lorderen.lib.checkmeter.bean.check.MeterCheckListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsDetailBean;
import com.lorderen.lib.checkmeter.bean.system.DictBean;

import mvp.BaseMvpView;

import java.util.List;

import util.slot.Slot;

public interface MeterCheckDetailContract {

    interface View2 extends BaseMvpView {
        void onGetConsDetail(ConsDetailBean consDetailBean);
        void onSubmitCheckResult(boolean isSuccess);
        void onGetMeterStatus(List<DictBean> data);
        void onGetUseStatus(List<DictBean> data);
        void onGetCheckDataDetail(List<MeterInfoDbBean> data);
    }

    interface Presenter extends Slot<View2> {
        void loadConsDetail(String consId);
        /**
         * checkResult is "10" or "20" from the activity, and mrId is the comma-joined reading IDs.
         */
        void submitCheckResult(String checkResult, String checkReason, String mrId, MeterCheckListBean meterCheckBean);
        void loadMeterStatus();
        void loadCheckDetail(int checkType, String appNo, String consNo);
        void loadUseStatus();

    }

}
