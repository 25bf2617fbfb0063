/*
 * Declares the task-list contract. The view's two callbacks default to doing nothing, so the
 * activity overrides only loadMeterBooks and the fragment only onGetMeterList. The presenter loads
 * the meter books and queries one page of meters for a read state and filter.
 */
package com.lorderen.lib.checkmeter.ui.read.list;

import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterItemBean;

import mvp.BaseMvpView;

import util.slot.Slot;

import java.util.List;

public interface MeterReadListContract {
    interface MeterReadListView extends BaseMvpView {

        default void loadMeterBooks(List<MeterBookItemBean> meterBookItemBeanList) {
        }

        default void onGetMeterList(List<MeterItemBean> meterList, int page, int totalSize) {
        }
    }

    interface MeterReadListPresenter extends Slot<MeterReadListView> {
        void loadMeterBookList();

        void queryMeterList(int readState, String mrSectId, String mrSectNo, String consParam,
               boolean isLoadMore, boolean showLoading);
    }
}
