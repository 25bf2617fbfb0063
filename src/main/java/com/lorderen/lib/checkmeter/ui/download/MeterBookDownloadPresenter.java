/*
 * Fetches the list of meter books and the meter data for one book from ApiService, and passes each
 * result to the view held in `value`. On a successful data download, it first deletes the book's
 * stored meter info and book records. It then inserts each returned ConsMeterDBBean together with
 * its meter infos, so the local copy is rebuilt from the response. On failure, each request hands
 * null to the view. Each subscription is bound through RxLife to the view's activity.
 */
package com.lorderen.lib.checkmeter.ui.download;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.bean.offline.request.GetMeterDataRequest;
import com.lorderen.lib.checkmeter.bean.read.response.MeterListRespV1Bean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterSectsV1Bean;
import com.lorderen.lib.checkmeter.database.MeterDbManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import app.meter.ConsMeterDBBean;

import util.slot.SimpleSlot;

import api.ApiService;

import java.util.List;

public class MeterBookDownloadPresenter extends SimpleSlot<MeterDownloadContract.DownloadView>
        implements MeterDownloadContract.DownloadPresenter {

    @Override
    public void loadMeterDatas(String mrectId) {

        GetMeterDataRequest bookDataRequest = new GetMeterDataRequest();
        bookDataRequest.setMrSectId(mrectId);
        // This call reads the bound view's activity, so the view must already be attached before
        // this method is called.
        ApiService.getInstance().getMeterData(bookDataRequest)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<MeterListRespV1Bean>(value){

                    @Override
                    public void onFailure(int code, String msg) {
                        MeterBookDownloadPresenter.this.value.onGetMeterBookDatas(null);
                    }

                    @Override
                    public void onSuccess(MeterListRespV1Bean data, int total) {

                        // The delete runs before the insert, so a second download of the same book
                        // replaces its rows instead of adding to them. The delete happens even
                        // when the response holds no records.
                        MeterDbManager.getInstance().deleteMeterInfo(mrectId);
                        MeterDbManager.getInstance().deleteMeterBook(mrectId);
                        List<ConsMeterDBBean> mrDatas = null;
                        if(data!=null){
                            mrDatas = data.getMrDatas();
                        }

                        // A null or empty list skips inserting, which leaves the book with no
                        // stored rows after the deletes above.
                        if(CollectionUtils.isNotEmpty(mrDatas)){
                            for (ConsMeterDBBean mrData : mrDatas) {
                                MeterDbManager.getInstance().insertConsMeter(mrData);
                                MeterDbManager.getInstance().insertMeterInfos(mrData.getMeterInfos());
                            }
                        }

                        // A null response body leaves mrDatas null here, and the view handles that
                        // the same way as onFailure.
                        MeterBookDownloadPresenter.this.value.onGetMeterBookDatas(mrDatas);

                    }
                });
    }

    @Override
    public void loadMeterBooks() {

        ApiService.getInstance().getMeterSects()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<MeterSectsV1Bean>(value){

                    @Override
                    public void onFailure(int code, String msg) {
                        MeterBookDownloadPresenter.this.value.onGetMeterBooks(null);
                    }

                    @Override
                    public void onSuccess(MeterSectsV1Bean data, int total) {

                        // The book list goes to the view without being stored locally. Only
                        // loadMeterDatas writes to the database.
                        MeterBookDownloadPresenter.this.value.onGetMeterBooks(data.getMrData());

                    }
                });

    }
}
