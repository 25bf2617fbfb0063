package mvp;

import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateError;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateNoNetWork;

/**
 * The view side of every MVP contract: loading, toasts, dialogs and state pages. BaseMVCActivity
 * implements it and BaseMVCFragment hands each call to its host activity.
 */
public interface BaseMvpView {

    boolean networkisConnected();

    void showLoading();

    void showLoading(boolean cancelable);

    void dissmissLoading();

    void showWarnToast(String message);

    void showFailToast(String message);

    void showSuccessToast(String message);

    void showToast(String message);

    void showToast(int iconId, String content);

    void showAlert(String message);

    void showAlert(String title, String message);

    void showAlert(String title, String message, String btDes);

    void showAlert(String title, String message, String btDes, boolean isApart);

    void showAlert(String title, String message, String btDes, OnDialogButtonClickListener buttonClickListener);

    void showAlert(String title, String message, String btDes, OnDialogButtonClickListener buttonClickListener, boolean isApart);

    void showMessageDialog(String title, String content, String btDesOne, OnDialogButtonClickListener buttonClickListenerOne, String btDesTwo, OnDialogButtonClickListener buttonClickListenerTwo);

    void showMessageDialog(String title, String content, String btDesOne, OnDialogButtonClickListener buttonClickListenerOne, String btDesTwo, OnDialogButtonClickListener buttonClickListenerTwo, boolean isApart);

    void showPermissionsOpenDialog(String title);

    BaseMVCActivity getBaseActivity();

    void showStateViewSuccess();

    void showStateViewEmpty();

    void showStateViewEmpty(int resid);

    void showStateViewEmpty(int resid, String remark);

    void showStateViewError(MultiStateError.RetryListener listener);

    void showStateViewLoading();

    void showStateViewLoading(String remark);

    void showStateViewNoNetWork(MultiStateNoNetWork.RetryListener listener);
}
