/*
 * Base activity that builds a screen from a subclass-supplied view binding and title bar, then
 * offers shared helpers for loading dialogs, toasts, alert dialogs, full-page state views and
 * title bar styling. onCreate fixes the startup order: content view, portrait lock, EventBus
 * registration, state container binding, page size, status bar, title bar wiring, then initView
 * and finally loadData. loadData runs initData only when the network is connected; otherwise it
 * shows a no-network page whose retry calls loadData again.
 */
package com.lorderen.lib.baseservice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.h5.H5Activity;
import com.lorderen.lib.baseservice.util.DialogUtils;
import com.lorderen.lib.baseservice.util.PermissionHelper;
import com.lorderen.lib.baseservice.view.widget.BDLoadingView;
import com.lorderen.lib.baseservice.view.widget.ToastHelper;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateEmpty;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateError;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateLoading;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateNoNetWork;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.OnNotifyListener;
import com.zy.multistatepage.state.SuccessState;

import mvp.BaseMvpView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionCallback;

public abstract class BaseMVCActivity extends AppCompatActivity implements BaseMvpView, View.OnClickListener {
    /**
     * Created on the first showLoading call and reused after that; onDestroy dismisses it.
     */
    private BDLoadingView bdLoadingView;
    /**
     * Set to 10 in onCreate before initView runs, so subclasses can read or change it there.
     */
    public int pageSize;//每页数量
    /**
     * Bound in onCreate before loadData; every showStateView method uses it, so calling one before
     * onCreate throws a NullPointerException.
     */
    public MultiStateContainer multiStateContainer;

    /**
     * Holds this activity; assigned at the start of onCreate.
     */
    public AppCompatActivity activity;

    public abstract void initData();

    public abstract void initView();

    /**
     * Showing the success state first clears an earlier no-network page before initData runs; each
     * retry from that page calls this method again and rechecks connectivity.
     */
    public void loadData() {
        if (networkisConnected()) {
            showStateViewSuccess();
            initData();
        } else {
            showStateViewNoNetWork(() -> loadData());
        }
    }


    /**
     * 标题栏文字
     *
     * @return
     */
    public abstract String getTitleText();

    /**
     * 标题栏
     *
     * @return
     */
    public abstract TitleBar getTitleBar();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The subclass binding must be ready here, because its root becomes the content view
        // before initView runs.
        setContentView(getViewBinding().getRoot());
        ScreenUtils.setPortrait(this);
        // EventBus needs at least one subscriber method to register; onEvent below provides it,
        // and onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Without an override of getMultiStateView the whole activity content is wrapped;
        // otherwise only the returned view is wrapped.
        if (getMultiStateView() == null) {
            multiStateContainer = MultiStatePage.bindMultiState(this);
        } else {
            multiStateContainer = MultiStatePage.bindMultiState(getMultiStateView());
        }
        pageSize = 10;
        // White status bar with dark icons; this also pushes the title bar down by the status bar
        // height.
        this.setStatusBarColor(Color.WHITE, true);
        setTitleBarListener();
        if (getTitleBar() != null) {
            setTitleBarTitle(getTitleText());
        }
        // initView runs before loadData, so views exist by the time initData fills them.
        initView();
        loadData();
    }

    /**
     * 设置TitleBar 点击事件
     */
    private void setTitleBarListener() {
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    // The back arrow triggers normal back navigation.
                    onBackPressed();
                }

                @Override
                public void onTitleClick(TitleBar titleBar) {
                    onTitleCenterClick();
                }

                @Override
                public void onRightClick(TitleBar titleBar) {
                    onTitleRightClick();
                }
            });
            // Clicks on the left text view go to onTitleLeftClick, which does nothing unless
            // overridden.
            TextView textView = getTitleBar().findViewById(R.id.tvTitleBarLeftBtn);
            if (textView != null) {
                textView.setOnClickListener(view -> onTitleLeftClick());
            }
        }
    }

    public void onTitleLeftClick() {
    }

    public void onTitleCenterClick() {
    }

    public void onTitleRightClick() {
    }

    /**
     * 获得ViewBinding
     * @return
     */
    public abstract ViewBinding getViewBinding();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; the loading dialog is dismissed so it does not stay
        // attached to a destroyed activity.
        EventBus.getDefault().unregister(this);
        dissmissLoading();
    }

    /**
     * 用于接收eventbus ，如果需要eventbus，复写即可
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

    }

    /**
     * 是否处于登录状态
     *
     * @return
     */
    public boolean isLogin() {
        // Returns true unconditionally here; subclasses that need a real check override it.
        return true;
    }


    /**
     * 权限申请
     *
     * @param permission      申请的权限
     * @param autoShowSetting 是否自动弹拒绝dialog
     * @param refuseMsg       拒绝提示
     * @param permissionCall  回调
     */
    public void permissionCheck(String[] permission, boolean autoShowSetting, String refuseMsg, PermissionCallback permissionCall) {
        // Delegates to PermissionHelper, which reports the outcome to permissionCall.
        PermissionHelper.requestPermissions(permission, autoShowSetting, refuseMsg, permissionCall);
    }

    /**
     * 网络是否连接
     *
     * @return
     */
    @Override
    public boolean networkisConnected() {
        return NetworkUtils.isConnected();
    }

    /**
     * 设置标题栏透明度随滚动变化
     *
     * @param scrollView
     * @param linearlayout
     */
    public void toolbarAlphaChangeByScroll(NestedScrollView scrollView, View linearlayout) {
        if (scrollView == null) {
            return;
        }
        if (linearlayout == null) {
            return;
        }
        // Requires the view to have a background; it starts fully transparent.
        linearlayout.getBackground().setAlpha(0);
        NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX,
                                       int scrollY, int oldScrollX, int oldScrollY) {
                // The fade distance is 1.5 times the bar's bottom edge; e.g. bottom 200 gives 300,
                // so scrollY 150 yields scale 0.5 and alpha 127 after truncation, and anything
                // past 300 is fully opaque.
                float heightPixels = linearlayout.getBottom() * 1.5F;//背景高度
                if (scrollY <= heightPixels) {
                    float scale = (scrollY / heightPixels);
                    float alpha = (255 * scale);
                    linearlayout.getBackground().setAlpha((int) alpha);
                } else {//大于背景的高度后
                    linearlayout.getBackground().setAlpha(255);
                }
            }
        };
        // Replaces any scroll listener already set on the scroll view.
        scrollView.setOnScrollChangeListener(onScrollChangeListener);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * IDs with no matching view are skipped; found views send clicks to onClick, which subclasses
     * override.
     */
    public void addClickViews(int... views) {
        if (views != null && views.length > 0) {
            for (int i = 0; i < views.length; i++) {
                if (findViewById(views[i]) != null)
                    findViewById(views[i]).setOnClickListener(this);
            }
        }
    }

    /**
     * 监听屏幕状态，触摸到非输入框，隐藏软键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatch, so the check only runs when an EditText held focus as the
        // touch arrived; it is read again afterwards because the touch may have moved focus.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (view instanceof EditText) {
            View v = getCurrentFocus();
            if (v == null) {
                return ret;
            }
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the focused view's parent coordinates, e.g. raw x
            // 50, view screen x 100 and left 20 give x -30, outside the view's horizontal span.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            // The keyboard is hidden only on finger-up outside the focused view's bounds; touches
            // inside leave it open.
            if (ev.getAction() == MotionEvent.ACTION_UP
                    && (x < v.getLeft() || x >= v.getRight()
                    || y < v.getTop() || y > v.getBottom()))
                ((InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getWindow().getCurrentFocus().getWindowToken(), 0);
        }
        return ret;
    }

    /**
     * 设置状态栏颜色
     *
     * @param color      状态栏的颜色
     * @param isDarkFont 文字是否为暗色
     */
    public void setStatusBarColor(int color, boolean isDarkFont) {
        // color is a color value such as Color.WHITE, unlike setTitleBarColor, which takes a
        // resource id.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, color);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, isDarkFont);
        // Adds a top margin equal to the status bar height so the title bar is not drawn under the
        // status bar.
        if (getTitleBar() != null) {
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(getTitleBar());
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color      状态栏的颜色
     * @param isDarkFont 文字是否为暗色
     */
    public void setStatusBarColor(int color, boolean isDarkFont, View titleBar) {
        // Same as above but for a view the caller picks; a null view only sets the bar color and
        // icon mode.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, color);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, isDarkFont);
        if (titleBar != null) {
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
        }
    }

    /**
     * 设置标题栏颜色
     *
     * @param color               标题栏颜色
     * @param isDarkFont          文字是否为暗色
     * @param isShowTitleBarShade 是否显示阴影
     */
    public void setTitleBarColor(int color, boolean isDarkFont, boolean isShowTitleBarShade) {
        if (getTitleBar() != null) {
            // Dark text uses the dark back icon and 333333 text; light text switches to the white
            // icon and white text.
            int drable = R.mipmap.titlebar_back;
            int titleColor = R.color._333333;
            if (isDarkFont == false) {
                drable = R.mipmap.icon_back_white;
                titleColor = R.color.white;
            }
            getTitleBar().setLeftIcon(getDrawable(drable));
            ((TextView) getTitleBar().findViewById(R.id.tvTitleBarTitle)).setTextColor(ColorUtils.getColor(titleColor));
            getTitleBar().setLeftTitleColor(ColorUtils.getColor(titleColor));
            getTitleBar().setRightTitleColor(ColorUtils.getColor(titleColor));
            // color here is a resource id, resolved through ColorUtils.getColor.
            getTitleBar().setBackgroundColor(ColorUtils.getColor(color));
            getTitleBar().setLineVisible(isShowTitleBarShade);
        }
    }

    /**
     * 设置标题栏title
     *
     * @param title
     */
    public void setTitleBarTitle(String title) {
        if (getTitleBar() != null) {

            TextView tvTitle = getTitleBar()
                    .findViewById(R.id.tvTitleBarTitle);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }

    }

    /**
     * 设置左侧文字
     *
     * @param leftTitle
     */
    public void setLeftTitle(String leftTitle) {
        if (getTitleBar() != null) {
            TextView tvTitle = getTitleBar().findViewById(R.id.tvTitleBarLeftBtn);
            if (tvTitle != null) {
                tvTitle.setText(leftTitle);
                // Fixed styling: titlebar_left_color at 15sp.
                tvTitle.setTextColor(getResources().getColor(R.color.titlebar_left_color));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
        }
    }

    /**
     * 设置右侧文字
     *
     * @param leftTitle
     */
    public void setRightTitle(String leftTitle) {
        if (getTitleBar() != null) {
            // Sets the text, titlebar_right_color and size 15 on the right title in one chain.
            getTitleBar().setRightTitle(leftTitle)
                    .setRightTitleColor(getResources().getColor(R.color.titlebar_right_color))
                    .setRightTitleSize(15);
        }
    }

    @Override
    public void showLoading() {
        // The no-argument form shows a cancelable dialog.
        showLoading(true);
    }


    @Override
    public void showLoading(boolean cancleView) {
        if (bdLoadingView == null) {
            bdLoadingView = BDLoadingView.showLoading(this, "Loading", cancleView, null);
        }
        // The guard prevents a second show; the cancelable flag is updated on each show, so the
        // latest caller's choice applies.
        if (bdLoadingView.isShowing() == false) {

            bdLoadingView.setCancelable(cancleView);
            bdLoadingView.show();
        }
    }

    @Override
    public void dissmissLoading() {
        // Does nothing when no dialog was created or it is already hidden.
        if (bdLoadingView != null && bdLoadingView.isShowing()) {
            bdLoadingView.dismiss();
        }
    }

    /**
     * Every toast method shows the same toast in either branch; when ThreadUtils.isMainThread returns false, it is
     * posted through runOnUiThread.
     */
    @Override
    public void showWarnToast(String message) {
        if (ThreadUtils.isMainThread()) {
            ToastHelper.showWarning(message);
        } else {
            runOnUiThread(() -> ToastHelper.showWarning(message));
        }
    }

    @Override
    public void showFailToast(String message) {
        if (ThreadUtils.isMainThread()) {
            ToastHelper.showError(message);
        } else {
            runOnUiThread(() -> ToastHelper.showError(message));
        }
    }

    @Override
    public void showSuccessToast(String message) {
        if (ThreadUtils.isMainThread()) {
            ToastHelper.showSuccess(message);
        } else {
            runOnUiThread(() -> ToastHelper.showSuccess(message));
        }
    }

    @Override
    public void showToast(String message) {
        if (ThreadUtils.isMainThread()) {
            ToastHelper.makeText(message, Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(() -> ToastHelper.makeText(message, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void showToast(int iconId, String content) {
        if (ThreadUtils.isMainThread()) {
            ToastHelper.createToast(iconId, content, Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(() -> ToastHelper.createToast(iconId, content, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void showAlert(String message) {
        // Single-button alert with the confirm string, no listener and isApart true; the overloads
        // below fill these same defaults for whatever they leave out.
        showMessageDialog(null, message, getString(R.string.confirm), null, null, null, true);
    }

    @Override
    public void showAlert(String title, String message) {
        showMessageDialog(title, message, getString(R.string.confirm), null, null, null, true);
    }

    @Override
    public void showAlert(String title, String message, String btDes) {
        showMessageDialog(title, message, btDes, null, null, null, true);
    }

    @Override
    public void showAlert(String title, String message, String btDes, boolean isApart) {
        showMessageDialog(title, message, btDes, null, null, null, isApart);
    }

    @Override
    public void showAlert(String title, String message, String btDes, OnDialogButtonClickListener buttonClickListener) {
        showMessageDialog(title, message, btDes, buttonClickListener, null, null, true);
    }

    @Override
    public void showAlert(String title, String message, String btDes, OnDialogButtonClickListener buttonClickListener, boolean isApart) {
        showMessageDialog(title, message, btDes, buttonClickListener, null, null, isApart);
    }

    @Override
    public void showMessageDialog(String title, String content, String btDesOne, OnDialogButtonClickListener buttonClickListenerOne, String btDesTwo, OnDialogButtonClickListener buttonClickListenerTow) {
        // Two-button form with isApart defaulting to true.
        showMessageDialog(title, content, btDesOne, buttonClickListenerOne, btDesTwo, buttonClickListenerTow, true);
    }

    /**
     * @param title
     * @param content
     * @param btDesOne
     * @param buttonClickListenerOne
     * @param btDesTwo
     * @param buttonClickListenerTwo
     * @param isApart                左右间隔
     */
    @Override
    public void showMessageDialog(String title, String content, String btDesOne, OnDialogButtonClickListener buttonClickListenerOne, String btDesTwo, OnDialogButtonClickListener buttonClickListenerTwo, boolean isApart) {
        // Every showAlert and showMessageDialog variant ends here.
        DialogUtils.showAlertDialog(title, content, btDesOne, buttonClickListenerOne, btDesTwo, buttonClickListenerTwo, isApart);
    }

    @Override
    public void showPermissionsOpenDialog(String title) {
        // The i_know button opens the app's system settings page, where the user can grant
        // permissions.
        showMessageDialog(getString(R.string.hint), title, getString(R.string.i_know), (dialog, v) -> {
            PermissionUtils.launchAppDetailsSettings();
            return false;
        }, "", (dialog, v) -> false);
    }


    @Override
    public BaseMVCActivity getBaseActivity() {
        return this;
    }


    /**
     * Override to return a view; onCreate then binds that view instead of the activity (MultiStatePage.bindMultiState).
     */
    public View getMultiStateView() {
        return null;
    }

    /**
     * 显示缺省页面-空页面
     */
    @Override
    public void showStateViewEmpty() {
        multiStateContainer.show(new MultiStateEmpty());
    }

    /**
     * 显示缺省页面-异常页面
     */
    @Override
    public void showStateViewError(MultiStateError.RetryListener listener) {
        // The notify callback runs on the shown error view to hand it the retry listener.
        multiStateContainer.show(new MultiStateError(), true, (OnNotifyListener<MultiStateError>) multiStateView -> multiStateView.retry(listener));
    }

    /**
     * 显示缺省页面-加载
     */
    @Override
    public void showStateViewLoading() {
        multiStateContainer.show(new MultiStateLoading());
    }

    /**
     * 显示缺省页面-无网络页面
     */
    @Override
    public void showStateViewNoNetWork(MultiStateNoNetWork.RetryListener listener) {
        // Same pattern as the error page; loadData passes itself as the retry action.
        multiStateContainer.show(new MultiStateNoNetWork(), true, (OnNotifyListener<MultiStateNoNetWork>) multiStateView -> multiStateView.retry(listener));
    }

    /**
     * 显示缺省页-成功
     */
    @Override
    public void showStateViewSuccess() {
        // The success state shows the activity's own content again.
        multiStateContainer.show(new SuccessState());
    }

    /**
     * 显示缺省页-空
     *
     * @param resid
     */
    @Override
    public void showStateViewEmpty(int resid) {
        multiStateContainer.show(new MultiStateEmpty(resid));
    }

    /**
     * 显示缺省页-加载
     *
     * @param remark
     */
    @Override
    public void showStateViewLoading(String remark) {
        multiStateContainer.show(new MultiStateLoading(remark));
    }

    /**
     * 显示缺省页-空
     *
     * @param resid
     * @param remark
     */
    @Override
    public void showStateViewEmpty(int resid, String remark) {
        multiStateContainer.show(new MultiStateEmpty(resid, remark));
    }

    public void startUrl(String url) {
        startUrl(url, true);
    }

    public void startUrl(String url, boolean isShowTitleBar) {
        Intent intent = new Intent();
        intent.setClass(this, H5Activity.class);
        // Extras go under the keys "url" and "showTitleBar", which H5Activity must read by the
        // same names.
        intent.putExtra("url", url);
        intent.putExtra("showTitleBar", isShowTitleBar);
        startActivity(intent);
    }
}
