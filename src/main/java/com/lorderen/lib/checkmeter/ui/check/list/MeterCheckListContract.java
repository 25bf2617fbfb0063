/*
 * Pairs a list view that receives one page of review records with a presenter that fetches pages
 * by review type, search text and load mode.
 */
package com.lorderen.lib.checkmeter.ui.check.list;

import com.lorderen.lib.checkmeter.bean.check.MeterCheckListBean;
import mvp.BaseMvpView;
import util.slot.Slot;

import java.util.List;

public interface MeterCheckListContract {

    interface MeterCheckListView extends BaseMvpView {

        /**
         * pageNum is the page that was asked for, not a page count.
         */
        void onGetCheckDataList(List<MeterCheckListBean> beanList, int pageNum, int total);

    }

    interface MeterCheckListPresenter extends Slot<MeterCheckListView> {

        void loadData(int checkType, String searchParams, boolean isLoadMore, boolean showLoading);

    }
}
