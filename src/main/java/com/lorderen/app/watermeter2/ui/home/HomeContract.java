package com.lorderen.app.watermeter2.ui.home;

import com.lorderen.lib.charge.bean.urge.response.CollectionRateBean;
import com.lorderen.lib.check.bean.response.InspectRateBean;
import com.lorderen.lib.checkmeter.bean.MeterReadRateBean;
import com.lorderen.lib.workorder.bean.TaskSummary;

import mvp.BaseMvpView;
import util.slot.Slot;

/**
 * Pairs the home screen's requests with their result callbacks.
 */
public interface HomeContract {

    interface HomeContractView extends BaseMvpView {
        /**
         * Carries no data: the view reloads the quick menu from AppPrefs.
         */
        void onGetFuncList();

        void onGetWorkOrderTaskSummary(TaskSummary data);

        void onGetMeterRate(MeterReadRateBean data);

        void onGetInspectRate(InspectRateBean data);

        void onGetCollectRate(CollectionRateBean data);
    }

    interface HomeContractPresenter extends Slot<HomeContractView> {
        void getFuncList();

        /**
         * 获取任务单统计数据
         */
        void getWorkOrderTaskSummary();

        void getNewMsg();

        void getMeterReadRate();

        void getInspectRate();

        void getCollectRate();

        void getFieldStaffData();

        /**
         * Coordinates are passed as strings; HomeFragment builds them by concatenating the
         * doubles.
         */
        void reportLocation(String longitude, String latitude, String address);

    }
}
