/*
 * Uploads local image files in one multipart request to an endpoint the caller passes, and reports
 * the server's file records through a callback. It can also show a loading dialog over the top
 * activity while the upload runs. upload builds one form part per image and starts the spinner. It
 * runs the request on the IO scheduler and handles the result on the main thread, where both the
 * success and the failure path call the callback and dismiss the spinner. The Retrofit service and
 * the current loading view are static, so all calls share them.
 */
package com.lorderen.lib.baseservice.http.upload;

import android.app.Activity;

import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.baseservice.http.RetrofitManager;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.BDLoadingView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;

import mvp.BaseMvpView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传附件工具类
 */
public class ImageUploader {

    /**
     * Created on the first upload and reused after that.
     */
    private static UploadApi api;
    /**
     * Holds only the most recently shown view, so whichever upload finishes first dismisses it and
     * clears this field.
     */
    private static BDLoadingView loadingView;

    public static BDLoadingView getLoadingView() {
        return loadingView;
    }

    public static BDLoadingView setLoadingView(BDLoadingView loadingView) {
        ImageUploader.loadingView = loadingView;
        return loadingView;
    }

    private static UploadApi getApi() {
        if (api == null) {
            api = RetrofitManager.getRetrofit().create(UploadApi.class);
        }

        return api;
    }

    /**
     * 上传接口
     *
     * @param api        接口地址
     * @param imageBeans 文件列表
     * @param callback   回调
     */
    public static void upload(String api, List<ImageBean> imageBeans, UploadCallback callback, boolean showLoading) {
        // A null or empty list leaves this empty, and the request is still sent.
        List<MultipartBody.Part> files = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(imageBeans)) {
            for (ImageBean item : imageBeans) {
                File file = new File(item.getLocalPath());
                RequestBody fileRequestBody = RequestBody.create(file, MediaType.parse("image/*"));
                // Every file goes under the same form field name, so the server receives repeated
                // parts; the part's filename is the last path segment.
                MultipartBody.Part part = MultipartBody.Part.createFormData("fileList", file.getName(), fileRequestBody);
                files.add(part);
            }
        }

        WeakReference<Activity> activityWeakReference = new WeakReference<>(ActivityUtils.getTopActivity());
        // If there is no top activity, no spinner is shown, even when showLoading is true.
        if (showLoading && activityWeakReference.get() != null) {
            loadingView = BDLoadingView.showLoading(activityWeakReference.get(), "Loading", false, null);
            loadingView.show();
        }

        getApi().uploadFiles(api, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<UploadFileItem>>((BaseMvpView) activityWeakReference.get(), false) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (callback != null) {
                            // Failure passes null rather than an empty list, so a callback must
                            // check for null to tell failure apart from an empty success.
                            callback.onUploaded(null);
                        }
                        if (showLoading && loadingView != null) {
                            loadingView.dismiss();
                            loadingView = null;
                        }
                    }

                    @Override
                    public void onSuccess(List<UploadFileItem> data, int total) {
                        if (null != callback) {
                            callback.onUploaded(data);
                        }
                        if (showLoading && loadingView != null) {
                            loadingView.dismiss();
                            loadingView = null;
                        }
                    }
                });
    }
}
