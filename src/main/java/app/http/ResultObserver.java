/*
 * Adapts an RxJava Observer of BaseResponse to an MVP view. onSubscribe cancels the request when
 * there is no network; otherwise it shows the loading indicator and calls onStart. onNext unwraps
 * a response whose code is 10000 into onSuccess. onError picks a toast from the exception type,
 * then calls onFailure and onFinish. Subclasses override the empty hooks, and onFinish runs after
 * completion, after an error, or after the offline abort.
 */
package app.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;

import mvp.BaseMvpView;
import response.BaseResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Base observer for BaseResponse streams. Subclasses override the onStart, onSuccess, onFailure and
 * onFinish hooks.
 */
public class ResultObserver<T> implements Observer<BaseResponse<T>> {
    private boolean showLoading = true;
    private boolean cancelable = true;
    private boolean showToast = true;
    private BaseMvpView view;

    public void onStart() {
    }

    public ResultObserver(BaseMvpView view) {
        this.view = view;
    }

    public ResultObserver(BaseMvpView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public ResultObserver(BaseMvpView view, boolean showLoading, boolean cancelable) {
        this.view = view;
        this.showLoading = showLoading;
        this.cancelable = cancelable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The network check comes before the loading indicator is shown, so this early exit has
        // nothing to dismiss. onFinish is called directly so the caller's finish hook still runs
        // after disposal.
        if (!NetworkUtils.isConnected()) {
            d.dispose();
            view.showWarnToast("暂无网络");
            onFinish();
            return;
        }

        if (showLoading) {
            view.showLoading(cancelable);
        }
        onStart();
    }

    @Override
    public void onNext(BaseResponse<T> data) {
        // A response succeeds only when its code is 10000 and its payload is non-null. Code 10000
        // with null data goes to onFailure. Any other code only shows the server message, and only
        // when that message is non-empty.
        if (data != null && data.getCode() == 10000) {
            if (data.getData() != null) {
                onSuccess(data.getData());
            } else {
                onFailure(new Throwable("data is null."));
            }
        } else if (showToast && !TextUtils.isEmpty(data.getMsg())) {
            view.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        view.dissmissLoading();
        // The exception type picks the toast: an unknown host or refused connection, a socket
        // timeout, an HttpRetryException, or a fallback for everything else.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            if (showToast) {
                view.showToast("暂无网络");
            }
        } else if (e instanceof SocketTimeoutException) {
            if (showToast) {
                view.showToast("网络请求超时");
            }
        } else if (e instanceof HttpRetryException) {
            if (showToast) {
                view.showToast("服务器拒绝请求");
            }
        } else {
            if (showToast) {
                view.showToast("未知错误，请稍后再试");
            }
        }
        onFailure(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        view.dissmissLoading();
        onFinish();
    }

    public void onSuccess(T data) {

    }

    public void onFailure(Throwable e) {

    }

    public void onFinish() {

    }
}
