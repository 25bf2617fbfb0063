/*
 * Reads and deletes meter-read rows stored on the device and uploads chosen rows to the server,
 * reporting each result to the attached view held in value. Each database action wraps a
 * MeterDbManager call in Observable.create, emits one list and ties the subscription to the view's
 * activity. A value in onNext becomes the view's success callback; any thrown error goes to
 * onError and becomes its fallback callback. The upload goes through ApiService and ResultObserver
 * instead.
 */
package com.lorderen.lib.checkmeter.ui.upload;

import api.ApiService;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.bean.offline.UploadMeterReadRequest;
import com.lorderen.lib.checkmeter.database.MeterDbManager;
import com.rxjava.rxlife.RxLife;

import app.meter.ConsDBBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import io.reactivex.rxjava3.annotations.NonNull;

import util.slot.SimpleSlot;

/**
 * Every call reads value, so the view must be attached before loadConsPage, loadAllCons,
 * uploadMeterReads or deleteCons runs.
 */
public class MeterReadPresenter extends SimpleSlot<MeterReadUploadContract.View2> implements MeterReadUploadContract.Presenter {
    @Override
    public void loadConsPage(final int page) {
        // The emitter sends one page and never completes. A Throwable thrown by the query, or a
        // null page, reaches onError instead, because RxJava's create routes both there.
        Observable.<List<ConsDBBean>>create(emitter -> queryConsPageFromDb(page, emitter)).to(RxLife.x(value.getBaseActivity())).subscribe(new Observer<List<ConsDBBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ConsDBBean> consDBBeans) {
                // The count covers every stored row, not only this page, so the view can compare
                // it with how many rows it has loaded or ticked.
                value.onGetConsList(consDBBeans, MeterDbManager.getInstance().countCons());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failure goes through the same callback, as a null list with a total of 0.
                value.onGetConsList(null, 0);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadAllCons() {
        // Gives the view every stored row in one list; the view uses it as the selection for
        // select-all.
        Observable.<List<ConsDBBean>>create(emitter -> queryAllConsFromDb(emitter)).to(RxLife.x(value.getBaseActivity())).subscribe(new Observer<List<ConsDBBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ConsDBBean> consDBBeans) {
                value.onGetAllConsList(consDBBeans);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A null list marks a failed query; the view then leaves nothing selected.
                value.onGetAllConsList(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadMeterReads(List<ConsDBBean> meterReadBeans) {
        UploadMeterReadRequest request = new UploadMeterReadRequest();
        request.setCons(meterReadBeans);
        // The request carries the rows as given. Only success or failure reaches the view; the
        // string result and total passed to onSuccess are not used.
        ApiService.getInstance().uploadMeterRead(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<String>(value) {
                    @Override
                    public void onFailure(int code, String msg) {
                        value.onUploadMeterReadData(false);
                    }

                    @Override
                    public void onSuccess(String dataItem, int total) {
                        value.onUploadMeterReadData(true);
                    }
                });
    }

    @Override
    public void deleteCons(ConsDBBean consDBBean) {
        // The row is deleted first and the remaining rows are then read and emitted, so a throw
        // from either step reports false.
        Observable.<List<ConsDBBean>>create(emitter -> deleteConsFromDb(consDBBean, emitter)).to(RxLife.x(value.getBaseActivity())).subscribe(new Observer<List<ConsDBBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ConsDBBean> consDBBeans) {
                // The emitted list is not passed on; the view only learns that the delete
                // succeeded.
                value.onDeleteCons(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                value.onDeleteCons(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private static void queryConsPageFromDb(int page, ObservableEmitter<List<ConsDBBean>> emitter) throws Throwable {
        emitter.onNext(MeterDbManager.getInstance().getConsPage(page));
    }

    private static void queryAllConsFromDb(ObservableEmitter<List<ConsDBBean>> emitter) throws Throwable {
        emitter.onNext(MeterDbManager.getInstance().getAllCons());
    }

    /**
     * The re-read after deleting only supplies the value for onNext; a null result there also
     * counts as failure.
     */
    private static void deleteConsFromDb(ConsDBBean consDBBean, ObservableEmitter<List<ConsDBBean>> emitter) throws Throwable {
        MeterDbManager.getInstance().deleteCons(consDBBean);
        emitter.onNext(MeterDbManager.getInstance().getAllCons());
    }
}
