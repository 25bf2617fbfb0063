package com.lorderen.lib.checkmeter.ui.upload;

import app.meter.ConsDBBean;

import java.util.List;

import mvp.BaseMvpView;

import util.slot.Slot;

public interface MeterReadUploadContract {

    /**
     * 视图接口
     */
    interface View2 extends BaseMvpView {
        /**
         * consList is null when the page query fails; pages start at 1. total counts every saved row.
         */
        void onGetConsList(List<ConsDBBean> consList, int total);

        void onGetAllConsList(List<ConsDBBean> consList);

        /**
         * success is false when the server reports a failure.
         */
        void onUploadMeterReadData(boolean success);

        void onDeleteCons(boolean success);
    }

    /**
     * 本地数据查询、上传、删除接口
     */
    interface Presenter extends Slot<MeterReadUploadContract.View2> {

        void loadConsPage(int page);

        void loadAllCons();

        void uploadMeterReads(List<ConsDBBean> list);

        void deleteCons(ConsDBBean item);
    }
}
