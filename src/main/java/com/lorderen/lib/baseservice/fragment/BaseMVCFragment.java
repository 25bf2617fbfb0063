/*
 * Base fragment that inflates its layout through a subclass-supplied ViewBinding, binds a
 * multi-state page container to it, and passes dialog, toast, login, permission, status-bar and
 * navigation calls to its host activity. The lifecycle sets a fixed order. onCreateView caches the
 * host activity and builds the container. onViewCreated registers with EventBus, then calls
 * initView and then loadData. onDestroyView unregisters. loadData shows either the no-network
 * page, whose retry calls loadData again, or the success page followed by initData. The state-page
 * methods all go through multiStateContainer, so they work only after onCreateView has run.
 */
package com.lorderen.lib.baseservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateEmpty;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateError;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateLoading;
import com.lorderen.lib.baseservice.view.widget.multistateview.MultiStateNoNetWork;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.OnNotifyListener;
import com.zy.multistatepage.state.SuccessState;

import mvp.BaseMvpView;
import permission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMVCFragment extends Fragment implements BaseMvpView, View.OnClickListener {

    /**
     * Set in onCreateView. Every delegating method below dereferences it, so none of them may be
     * called before the view is created.
     */
    public BaseMVCActivity activity;
    /**
     * Copied from the host activity on each onCreateView, so a later change on the activity is not
     * seen here until the view is recreated.
     */
    public int pageSize;
    private boolean isShowed;
    /**
     * Root of the inflated binding. addClickViews searches only inside it, so views outside this
     * layout cannot be registered that way.
     */
    private View rootView;
    /**
     * Switches the displayed page between the content (success), empty, error, no-network and
     * loading states.
     */
    public MultiStateContainer multiStateContainer;


    /**
     * 视图初始化
     */
    public abstract void initView();

    /**
     * 初始化加载控件
     *
     * @return
     */
    public View getMultiStateView() {
        // Returning null binds the state pages to the whole root view. Override this to return a
        // view inside the layout, and that view is bound instead.
        return null;
    }

    /**
     * 获取界面信息
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState savedInstanceState
     * @return ViewBinding
     */
    public abstract ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);


    /**
     * 数据加载
     */
    public abstract void initData();

    /**
     * 全局的点击事件，复写即可调用
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 注册点击事件
     *
     * @param viewIds
     */
    public void addClickViews(int... viewIds) {
        // An ID with no matching view in rootView is skipped silently. A call made before
        // onCreateView registers nothing, because rootView is still null.
        if (viewIds != null && viewIds.length > 0 && viewIds.length > 0) {
            for (int i = 0; i < viewIds.length; i++) {
                if (rootView != null && rootView.findViewById(viewIds[i]) != null) {
                    rootView.findViewById(viewIds[i]).setOnClickListener(this);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a BaseMVCActivity, or this cast throws ClassCastException.
        activity = (BaseMVCActivity) getActivity();
        pageSize = activity.pageSize;
        ViewBinding viewBinding = getViewBinding(inflater, container, savedInstanceState);
        rootView = (View) viewBinding.getRoot();

        // In this branch the container, not the binding root, becomes the fragment's view. In the
        // other branch the custom view is bound and rootView is returned as inflated.
        if (getMultiStateView() == null){    //如果没有自定义的 StateView，那么使用 rootView 设置
            this.multiStateContainer = MultiStatePage.bindMultiState(rootView);
            return this.multiStateContainer;
        } else {    //使用自定义的 StateView 加载状态页
            this.multiStateContainer = MultiStatePage.bindMultiState(getMultiStateView());
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so each view lifecycle registers and
        // unregisters exactly once.
        super.onDestroyView();
        // 解注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowed = true;
    }

    /**
     * Passing this::loadData as the retry means each retry re-checks connectivity before initData
     * runs. Subclasses can call this again to reload.
     */
    public void loadData(){
        if (!networkisConnected()) {
            showStateViewNoNetWork(this::loadData);
        } else {
            showStateViewSuccess();
            initData();
        }
    }

    /**
     * 判断网络是否已连接
     *
     * @return true 为已连接，false 为未连接
     */
    @Override
    public boolean networkisConnected() {
        return activity.networkisConnected();
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void showLoading(boolean cancelable) {
        activity.showLoading(cancelable);
    }

    @Override
    public void showAlert(String message){
        activity.showAlert(message);
    }

    @Override
    public void showAlert(String title, String message){
        activity.showAlert(title, message);
    }

    @Override
    public void showAlert(String title, String message, String buttonText) {
        activity.showAlert(title, message, buttonText);
    }

    @Override
    public void showAlert(String title, String message, String buttonText, boolean cancelable) {
        activity.showAlert(title, message, buttonText, cancelable);
    }

    @Override
    public void showAlert(String title, String message, String buttonText, OnDialogButtonClickListener listener){
        activity.showAlert(title, message, buttonText, listener);
    }

    @Override
    public void showAlert(String title, String message, String buttonText, OnDialogButtonClickListener listener, boolean cancelable){
        activity.showAlert(title, message, buttonText, listener, cancelable);
    }

    @Override
    public void dissmissLoading() {
        activity.dissmissLoading();
    }

    @Override
    public void showSuccessToast(String msg) {
        activity.showSuccessToast(msg);
    }

    @Override
    public void showFailToast(String msg) {
        activity.showFailToast(msg);
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showToast(int gravity, String msg) {
        activity.showToast(gravity, msg);
    }

    @Override
    public void showWarnToast(String msg) {
        activity.showWarnToast(msg);
    }

    @Override
    public void showMessageDialog(String title, String msg, String buttonPositive, OnDialogButtonClickListener listenerPositive, String buttonNegative, OnDialogButtonClickListener listenerNegative) {
        activity.showMessageDialog(title, msg, buttonPositive, listenerPositive, buttonNegative, listenerNegative);
    }

    @Override
    public void showMessageDialog(String title, String msg, String buttonPositive, OnDialogButtonClickListener listenerPositive, String buttonNegative, OnDialogButtonClickListener listenerNegative, boolean cancelable) {
        activity.showMessageDialog(title, msg, buttonPositive, listenerPositive, buttonNegative, listenerNegative, cancelable);
    }

    @Override
    public void showPermissionsOpenDialog(String message) {
        activity.showPermissionsOpenDialog(message);
    }

    @Override
    public void showStateViewSuccess() {
        // A new SuccessState shows the content the container was bound to again.
        multiStateContainer.show(new SuccessState());
    }

    /**
     * 显示空状态页面
     */
    @Override
    public void showStateViewEmpty() {
        multiStateContainer.show(new MultiStateEmpty());
    }

    /**
     * 显示空状态页面
     */
    @Override
    public void showStateViewEmpty(int emptyImage) {
        multiStateContainer.show(new MultiStateEmpty(emptyImage));
    }

    /**
     * 显示空状态页面
     */
    @Override
    public void showStateViewEmpty(int emptyImage, String msg) {
        multiStateContainer.show(new MultiStateEmpty(emptyImage, msg));
    }

    /**
     * 显示错误状态页面
     * @param retryListener retry event
     */
    @Override
    public void showStateViewError(MultiStateError.RetryListener retryListener) {
        // The OnNotifyListener is how the caller's retryListener reaches the error state instance
        // that show creates.
        multiStateContainer.show(new MultiStateError(), true, new OnNotifyListener<MultiStateError>() {
            @Override
            public void onNotify(@NonNull MultiStateError multiStateError) {
                multiStateError.retry(retryListener);
            }
        });
    }


    /**
     * 显示网络错误状态页面
     * @param retryListener retry event
     */
    @Override
    public void showStateViewNoNetWork(MultiStateNoNetWork.RetryListener retryListener) {
        // Same pattern as showStateViewError: the retry callback is attached to the newly shown
        // no-network state.
        multiStateContainer.show(new MultiStateNoNetWork(), true, new OnNotifyListener<MultiStateNoNetWork>() {
            @Override
            public void onNotify(@NonNull MultiStateNoNetWork multiStateNoNetWork) {
                multiStateNoNetWork.retry(retryListener);
            }
        });
    }

    /**
     * 显示正在加载状态页面
     */
    @Override
    public void showStateViewLoading() {
        multiStateContainer.show(new MultiStateLoading());
    }

    /**
     * 显示状态页面
     */
    @Override
    public void showStateViewLoading(String msg) {
        multiStateContainer.show(new MultiStateLoading(msg));
    }

    /**
     * 获取 BaseMVCActivity
     * @return BaseMVCActivity
     */
    @Override
    public BaseMVCActivity getBaseActivity() {
        // Returns null before onCreateView has run.
        return this.activity;
    }

    /**
     * 设置状态栏颜色
     * @param color color resId
     * @param dark is dark
     */
    public void setStatusBarColor(int color, boolean dark){
        activity.setStatusBarColor(color, dark);
    }

    /**
     * 设置状态栏颜色
     * @param color color resId
     * @param dark is dark
     */
    public void setStatusBarColor(int color, boolean dark, View appBar){
        activity.setStatusBarColor(color, dark, appBar);
    }

    public void permissionCheck(String[] permissions, boolean justCheckInstall, String message, PermissionCallback permissionCallback) {
        activity.permissionCheck(permissions, justCheckInstall, message, permissionCallback);
    }

    /**
     * 跳转到 URL 页
     * @param url url
     */
    public void startUrl(String url){
        activity.startUrl(url);
    }

    /**
     * 跳转到 URL 页
     * @param url url
     * @param needLogin needLogin
     */
    public void startUrl(String url, boolean needLogin){
        activity.startUrl(url, needLogin);
    }

    /**
     * 判断用户是否登录
     * @return true 为已登录，false 为未登录
     */
    public boolean isLogin() {
        return activity.isLogin();
    }

    /**
     * The toolbar background must be non-null, because setAlpha is called on it directly. Setting
     * the scroll listener replaces any listener already on nestedScrollView.
     */
    public void toolbarAlphaChangeByScroll(NestedScrollView nestedScrollView, View toolbar) {
        if (nestedScrollView != null && toolbar != null) {
            //初始状态为透明背景
            toolbar.getBackground().setAlpha(0);
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //滑动距离超过高度1.5倍时，状态栏完全显示
                    float distance = toolbar.getBottom() * 1.5f;
                    // Example: a toolbar bottom of 100 px gives a distance of 150. A scrollY of 75
                    // then gives scale 0.5 and alpha 127 after truncation, and any scrollY above
                    // 150 gives 255.
                    if (scrollY <= distance) {
                        //根据移动距离和最大距离给状态栏设置透明度
                        float scale = (float) scrollY / distance;
                        float alpha = 255 * scale;
                        toolbar.getBackground().setAlpha((int) alpha);
                    } else {
                        //大于目标距离，设置为不透明
                        toolbar.getBackground().setAlpha(255);
                    }
                }
            });
        }
    }

    /**
     * EventBus 统一事件处理接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object){
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same object registers twice, which is why this is paired with the
        // unregister in onDestroyView. The empty onEvent(Object) gives every subclass the
        // subscriber method that registration requires.
        EventBus.getDefault().register(this);
        // initView runs before loadData, so views are set up before initData fills them.
        initView();
        loadData();
    }

}
