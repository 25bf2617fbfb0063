/*
 * Contract between the customer list screen and its presenter: the view asks for meter books, a
 * page of customers and arrears totals, and the presenter answers through the three ViewContract
 * callbacks.
 */
package com.lorderen.lib.checkmeter.ui.cons.list;

import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.OweCount;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import mvp.BaseMvpView;
import util.slot.Slot;

import java.util.List;

public interface ConsListContract {

    interface ViewContract extends BaseMvpView {

        void onGetMeterBooks(List<MeterBookItemBean> meterBooks);

        /**
         * pageNum and total go straight to the list widget along with the rows.
         */
        void onGetConsList(List<ConsListBean> consListBeanList, int pageNum, int total);

        void onGetOweCount(OweCount oweCount);

    }

    interface PresenterContract extends Slot<ConsListContract.ViewContract> {

        void loadMeterBooks();

        void loadConsList(String mrSectNo, String consParam, String settleFlag, String arrearsAmtMin, String arrearsAmtMax, boolean isLoadMore, boolean showLoading);

        void loadOweCount(String mrSectNo, String consParam, String settleFlag, String arrearsAmtMin, String arrearsAmtMax);

    }

}
