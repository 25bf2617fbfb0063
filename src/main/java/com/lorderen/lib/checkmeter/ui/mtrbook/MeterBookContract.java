/*
 * Defines the meter-book screen's view and presenter contract. The presenter is attached to a view
 * through the slot type it extends. It loads meter books and paged customer lists, moves selected
 * customers between books, and reports each result through the matching view callback.
 */
package com.lorderen.lib.checkmeter.ui.mtrbook;

import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;

import mvp.BaseMvpView;

import util.slot.Slot;

import java.util.List;

public interface MeterBookContract {

    interface MeterBookView extends BaseMvpView {
        void onGetMeterBookList(List<MeterBookItemBean> meterBookList);

        /**
         * pageNum is the page this result belongs to, and total is the count reported with it.
         */
        void onGetConsList(List<ConsListBean> consList, int pageNum, int total);

        /**
         * The presenter passes false when the update request fails.
         */
        void onUpdateMeterBook(boolean updateSuccess);
    }

    interface MeterBookPresenter extends Slot<MeterBookView> {

        void loadMeterBookList();

        void loadConsList(String mrSectNo, String consNo, String consName, String address, boolean loadMore, boolean showWaitingDialog);

        void updateMeterBook(String fromMrSectNo, String toMrSectNo, int mrSn, List<ConsListBean> selectedConsInfo);
    }

}
