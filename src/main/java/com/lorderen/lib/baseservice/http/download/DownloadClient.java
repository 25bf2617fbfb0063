/*
 * Lazily creates one shared Retrofit, backed by an OkHttp client with a download interceptor and a
 * 20-second connect timeout, then runs streamed GET requests for arbitrary URLs. The download path
 * reads the body and writes it to disk on an io thread through the callback's saveResponse, then
 * reports to a DownloadObserver on the Android main thread. downloadSilently skips the write and
 * hands the raw body to the observer.
 */
package com.lorderen.lib.baseservice.http.download;

import com.lorderen.lib.baseservice.http.HttpConfig;
import com.lorderen.lib.baseservice.http.interceptor.DownloadInterceptor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DownloadClient {

    private static Retrofit retrofit;
    private static DownloadClient instance;

    private DownloadClient() {
        createRetrofit();
    }

    private void createRetrofit() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new DownloadInterceptor()).connectTimeout(20, TimeUnit.SECONDS).build();
        // The base URL is read from HttpConfig only once, when the singleton is first built.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(HttpConfig.getInstance().getBaseUrl())
                .build();
    }

    public static DownloadClient getInstance() {
        if (instance == null)
            instance = new DownloadClient();
        return instance;
    }

    /**
     * The body is written on the io scheduler before the switch to the main thread, so the disk
     * work does not run on the UI thread.
     */
    public void download(String url, DownloadCallback downloadCallback) {
        retrofit.create(DownloadApi.class)
                .downloadStream(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody response) throws Exception {
                        downloadCallback.saveResponse(response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver<ResponseBody>(downloadCallback));
    }

    public void downloadSilently(String url, DownloadCallback downloadCallback) {
        retrofit.create(DownloadApi.class)
                .downloadStream(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver<ResponseBody>(downloadCallback));
    }

    public interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> downloadStream(@Url String url);
    }
}
