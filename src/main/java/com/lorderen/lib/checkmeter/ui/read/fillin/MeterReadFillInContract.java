/*
 * Declares the reading screen's contract: the presenter loads a detail, submits a reading and
 * queries owed fees, answering through the matching View2 method.
 */
package com.lorderen.lib.checkmeter.ui.read.fillin;

import com.lorderen.lib.checkmeter.bean.read.response.MeterDetailBean;

import util.slot.Slot;
import mvp.BaseMvpView;

public interface MeterReadFillInContract {
    interface View2 extends BaseMvpView {
        void onGetMeterDetail(MeterDetailBean meterDetailBean);

        void onSubmitMeterRead(boolean success);

        void onQueryOweBill(double oweFee);
    }

    interface Presenter extends Slot<View2> {
        void requestMeterDetail(String mrId, int readState, String consNo, String appNo, String mrTime);

        /**
         * sbzt receives the activity's status, 2 for a normal reading or 4 for not read.
         */
        void submitMeterRead(MeterDetailBean meterDetailBean, int sbzt, boolean isEstimate);

        void queryOweBill(String consNo);

    }
}
