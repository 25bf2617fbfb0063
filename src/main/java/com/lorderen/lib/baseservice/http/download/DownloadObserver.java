/*
 * Forwards the lifecycle events of one download subscription to a DownloadCallback, ignoring them
 * when the callback is null. It stops the callback's progress listening once the stream ends with
 * an error or completes.
 */
package com.lorderen.lib.baseservice.http.download;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class DownloadObserver<T> extends DisposableObserver<T> {
    private DownloadCallback callback;

    public DownloadObserver(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.unsubscribeProgress();
            callback.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            // Progress listening stops first, before the callback learns of the failure.
            callback.unsubscribeProgress();
            callback.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onNext(t);
        }
    }
}
