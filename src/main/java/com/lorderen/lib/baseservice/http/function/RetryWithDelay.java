/*
 * Supplies the handler function for RxJava's retryWhen. Each upstream error is paired with an
 * attempt number, and network-type failures are resubscribed after a growing delay until the
 * attempt limit is reached, while any other error ends the stream. The defaults allow three
 * retries, starting at 5000 ms and growing by 5000 ms.
 */
package com.lorderen.lib.baseservice.http.function;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private int maxRetries = 3;
    private long delayMillis = 5000;

    private long incrementMillis = 5000;

    public RetryWithDelay() {
    }

    /**
     * Takes an int delay and keeps the default 5000 ms increment.
     */
    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    public RetryWithDelay(int maxRetries, long delayMillis, long incrementMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.incrementMillis = incrementMillis;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> attempts) throws Exception {
        // Attempt numbers run from 1 to maxRetries + 1. The last number is never retried: it is
        // turned into an error below, which ends retryWhen before the exhausted range could
        // complete it.
        return attempts
                .zipWith(Observable.range(1, maxRetries + 1),
                        new BiFunction<Throwable, Integer, RetryAttempt>() {
                            @Override
                            public RetryAttempt apply(Throwable throwable, Integer integer) {
                                return new RetryAttempt(throwable, integer);
                            }
                        })
                .flatMap(new Function<RetryAttempt, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(RetryAttempt retryAttempt) throws Exception {
                        // only network-type failures are retried, with a linearly growing delay
                        if ((retryAttempt.getThrowable() instanceof ConnectException
                                || retryAttempt.getThrowable() instanceof SocketTimeoutException
                                || retryAttempt.getThrowable() instanceof TimeoutException
                                || retryAttempt.getThrowable() instanceof HttpException)
                                && retryAttempt.getRetryCount() < maxRetries + 1) {
                            Logger.d("request retry at " + retryAttempt.getRetryCount());
                            // The delay is delayMillis plus (attempt - 1) times incrementMillis.
                            // With the defaults that gives 5000, 10000 and 15000 ms for attempts
                            // 1, 2 and 3.
                            return Observable.timer(delayMillis + (retryAttempt.getRetryCount() - 1)
                                    * incrementMillis, TimeUnit.MILLISECONDS);
                        }
                        // Re-emitting the error here makes retryWhen fail with the original
                        // exception instead of retrying.
                        return Observable.error(retryAttempt.getThrowable());
                    }
                });
    }

    public class RetryAttempt {
        private Throwable throwable;
        private int retryCount;

        public RetryAttempt(Throwable throwable, int retryCount) {
            this.retryCount = retryCount;
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public int getRetryCount() {
            return retryCount;
        }
    }
}
