/*
 * Sets the contract for the download screen: the presenter loads either the book list or one
 * book's meter data, and the view receives each result.
 */
package com.lorderen.lib.checkmeter.ui.download;

import com.lorderen.lib.checkmeter.bean.offline.response.MeterBookBean;

import app.meter.ConsMeterDBBean;

import mvp.BaseMvpView;

import util.slot.Slot;

import java.util.List;

public interface MeterDownloadContract {
    interface DownloadView extends BaseMvpView{
        void onGetMeterBooks(List<MeterBookBean> meterBooks);

        /**
         * Receives the stored records for the requested book, or null when the download failed.
         */
        void onGetMeterBookDatas(List<ConsMeterDBBean> mrDatas);

    }

    interface DownloadPresenter extends Slot<DownloadView> {
        void loadMeterBooks();

        void loadMeterDatas(String mrectId);
    }
}
