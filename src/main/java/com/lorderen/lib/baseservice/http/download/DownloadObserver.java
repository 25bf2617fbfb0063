package com.lorderen.lib.baseservice.http.download;

import io.reactivex.rxjava3.observers.e_2;

/**
 * Forwards each stream event to the callback. With a null callback every event is a no-op.
 */
public class DownloadObserver<T> extends e_2<T> {
    private DownloadCallback callback;

    public DownloadObserver(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        super.a();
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
