/*
 * RxJava observer for BaseResponse streams that turns each response or error into one onSuccess or
 * onFailure call on the subclass. Along the way it shows and hides the loading indicator and
 * toasts failures through the view. The four constructors differ only in how many of the three
 * flags they set, and each unset flag stays true. onStart checks connectivity first, onNext treats
 * code 40000 apart from other failures, and onError picks a fixed message by exception type.
 */
package com.lorderen.lib.baseservice.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.LogUtils;

import response.BaseResponse;

import app.printer.event.CommonEventManager;

import mvp.BaseMvpView;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes a BaseResponse to onSuccess or onFailure, and maps exceptions to onFailure(-1, message).
 * view must be non-null because loading and toasts go through it.
 */
public abstract class ResultObserver<T> extends ResourceObserver<BaseResponse<T>> {
    private final String tag="WATER_METER_2";
    private BaseMvpView view;
    private boolean showLoading = true;

    private boolean loadingCancelable = true;

    private boolean showErrorToast=true;

    public abstract void onSuccess(T data, int total);

    public abstract void onFailure(int code, String msg);

    public ResultObserver(BaseMvpView view) {
        this.view = view;
    }

    public ResultObserver(BaseMvpView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public ResultObserver(BaseMvpView view, boolean showLoading, boolean loadingCancelable) {
        this.view = view;
        this.showLoading = showLoading;
        this.loadingCancelable = loadingCancelable;
    }

    public ResultObserver(BaseMvpView view, boolean showLoading, boolean loadingCancelable,boolean showErrorToast) {
        this.view = view;
        this.showLoading = showLoading;
        this.loadingCancelable = loadingCancelable;
        this.showErrorToast=showErrorToast;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When this check fails, the request is cancelled and onError receives a ConnectException.
        // The caller gets the no-network failure once and the loading indicator is never shown.
        if (!NetworkUtils.isConnected()){
            dispose();
            onError(new ConnectException());
            return;
        }
        if (showLoading) {
            view.showLoading(loadingCancelable);
        }
    }

    @Override
    public void onNext(@NonNull BaseResponse<T> response) {
        // Loading is dismissed here only when onStart would have shown it.
        if (showLoading) {
            view.dissmissLoading();
        }
        if (response.isSuccess()) {
            // The total argument receives response.getStatus(); this class computes no count of
            // its own.
            onSuccess(response.getData(), response.getStatus());
        } else {
            // Code 40000 never toasts, whatever showErrorToast says. It reports a fixed message to
            // onFailure and then posts an event on the default EventBus.
            if (response.getCode()==40000){
                onFailure(response.getCode(),"用户登录过期");
                postLoginExpired();
            }else{
                if(showErrorToast){
                    // A null or empty message produces no toast, but it still reaches onFailure.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        view.showToast(response.getMessage());
                    }
                }

                onFailure(response.getCode(), response.getMessage());
            }

        }
    }

    private void postLoginExpired() {
        // Posts a new CommonEventManager.PrintFinished instance on the default bus.
        EventBus.getDefault().post(new CommonEventManager.PrintFinished());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtils.e(e.getMessage());
        // Runs whether or not showLoading was set, including for the error raised from onStart
        // before any loading was shown.
        view.dissmissLoading();
        // ConnectException includes the one raised in onStart(), so that case also gets the no-network
        // message.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            if(showErrorToast){
                view.showToast("暂无网络");
            }
            onFailure(-1, "暂无网络");
        } else if (e instanceof SocketTimeoutException) {
            if(showErrorToast){
                view.showToast("网络请求超时");
            }
            onFailure(-1, "网络请求超时");
        } else if (e instanceof HttpRetryException) {
            if(showErrorToast){
                view.showToast("服务器拒绝请求");
            }
            onFailure(-1, "服务器拒绝请求");
        } else if (e instanceof FileNotFoundException) {
            if(showErrorToast){
                view.showToast("文件上传失败，请重新选择");
            }
            onFailure(-1, "文件上传失败，请重新选择");
        } else {
            if(showErrorToast){
                view.showToast("未知错误，请稍后再试");
            }
            onFailure(-1, "未知错误，请稍后再试");
        }
    }


    /**
     * Left empty because every outcome is already handled in onNext or onError.
     */
    @Override
    public void onComplete() {

    }

}
