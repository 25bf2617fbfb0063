/*
 * Base class a caller extends to receive one download's results. It writes a response body to the
 * directory and file name given at construction, and turns progress beans from RxBus into
 * onProgress calls on the constructing thread. Construction subscribes to progress at once.
 * DownloadObserver later calls onStart, onNext, onError and onComplete, and drops the progress
 * subscription on error or completion. Each instance receives every DownLoadStateBean posted, with
 * no check of its tag.
 */
package com.lorderen.lib.baseservice.http.download;

import android.os.Handler;

import com.lorderen.lib.baseservice.http.rx.RxBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class DownloadCallback<T> {
    /**
     * Holds the progress subscription so unsubscribeProgress can remove it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private String filePath;
    private String fileName;
    private Disposable disposable;
    private final Handler handler;

    public DownloadCallback(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
        // A no-argument Handler binds to the Looper of the constructing thread, so that thread
        // needs one. It is assigned before subscribing because each progress event is posted
        // through it.
        handler = new Handler();
        subscribeProgress();
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            this.disposables.add(disposable);
        }
    }

    public void onStart() {

    }

    /**
     * Writes the response body to filePath/fileName, creating the directory if needed.
     */
    public void saveResponse(ResponseBody response) throws IOException {

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = response.byteStream();
            byte[] fileReader = new byte[2048];
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            File destinationFile = new File(file, fileName);
            // Opens without append, so an existing file of that name is overwritten from its
            // start.
            fileOutputStream = new FileOutputStream(destinationFile);
            // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(fileReader, 0, read);
            }
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Thrown on, so the download fails: the observer calls onError on the main thread and
            // onNext is skipped.
            throw e;
        } finally {
            // Both streams are closed even when the copy failed. A failure while closing is
            // swallowed and does not replace an exception already thrown.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    public void subscribeProgress() {
        disposable = RxBus.getInstance().toObservable(DownLoadStateBean.class)
                .subscribe(new Consumer<DownLoadStateBean>() {
                    @Override
                    public void accept(final DownLoadStateBean downLoadStateBean) {
                        // progress events are delivered on the thread that created this callback
                        getHandler(DownloadCallback.this).post(new Runnable() {
                            @Override
                            public void run() {
                                onProgress(downLoadStateBean.getBytesLoaded(), downLoadStateBean.getTotal());
                            }
                        });
                    }
                });
        addDisposable(disposable);
    }

    private static Handler getHandler(DownloadCallback downloadCallback) {
        return downloadCallback.handler;
    }

    public void unsubscribeProgress() {
        // CompositeDisposable.remove also disposes the subscription, so no new onProgress
        // runnables are queued after this. Runnables already posted to the handler still run.
        disposables.remove(disposable);
    }

    public abstract void onError(Throwable e);

    public abstract void onProgress(long bytesLoaded, long total);

    public abstract void onNext(T response);

    public void onComplete() {
    }
}
