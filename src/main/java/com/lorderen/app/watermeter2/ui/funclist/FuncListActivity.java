/*
 * Lets the user build a list of at most eight quick functions, picked from the server menu and
 * stored as JSON in AppPrefs. initData reads the stored list before requesting the menu; each
 * change then goes through setQuickFuncList, which refreshes the quick adapter, the title button
 * and the full-list adapter's copy. Tapping a full-menu item appends it unless already present;
 * tapping a quick item opens its path, or removes it while edit mode is on. The title's right
 * button toggles edit mode, and onDestroy writes the list back and posts FuncListChangedEvent.
 * Both adapters must exist from initView before any data arrives.
 */
package com.lorderen.app.watermeter2.ui.funclist;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuRespBean;
import com.lorderen.app.watermeter2.databinding.ActivityFuncListBinding;
import com.lorderen.app.watermeter2.ui.funclist.adapter.FuncItemAdapter;
import com.lorderen.app.watermeter2.ui.funclist.adapter.FuncListAdapter;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import appevent.AppEvent.FuncListChangedEvent;
import app.network.api.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

public class FuncListActivity extends BaseMVCActivity {
    private ActivityFuncListBinding layout;

    private FuncListAdapter allFuncAdapter;
    private FuncItemAdapter quickFuncAdapter;
    /**
     * The current label doubles as the mode state and is compared in onTitleRightClick; isEdit
     * mirrors it for tap handling.
     */
    private String rightBtnText = "编辑";
    private boolean isEdit = false;

    /**
     * Order is the order items were added; replaced wholesale when preferences are read and saved
     * as a whole on destroy.
     */
    private List<MenuItemBean> quickFuncList = new ArrayList<>();

    private List<MenuItemBean> deleteQuickFunc = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityFuncListBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "快捷应用";
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Toggles by label: with the first label shown, a click switches to edit mode and shows
        // the remove icons; with the other label shown, a click leaves it.
        if (TextUtils.equals(rightBtnText, "编辑")) {
            rightBtnText = "保存";
            isEdit = true;
            quickFuncAdapter.setShowRightBtn(true);
        } else {
            rightBtnText = "编辑";
            isEdit = false;
            quickFuncAdapter.setShowRightBtn(false);
        }
        setRightTitle(rightBtnText);
    }

    @Override
    public void initView() {
        initQuickFuncList();
        initAllFuncList();

        layout.smartRefresh.setEnableLoadMore(false);

        layout.smartRefresh.setOnRefreshListener(refreshLayout -> getFuncList(false));
    }

    private void getQuickFuncList() {
        String quickFunc = AppPrefs.getInstance().getQuickFunction();
        // A missing or empty preference gives an empty list instead of parsing.
        quickFuncList = TextUtils.isEmpty(quickFunc) ? new ArrayList<>() : JSON.parseArray(quickFunc, MenuItemBean.class);
        setQuickFuncList();
    }

    private void getFuncList(boolean loading) {
        getFuncListWaterV2(loading);
    }


    /**
     * Same role-keyed request as the home fragment; both outcomes close the refresh header through
     * setMenuLisData.
     */
    private void getFuncListWaterV2(boolean loading) {
        ServiceProvider.getMainService().getMenuList(UserSession.getRole())
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<MenuRespBean>>(this, loading) {
                    @Override
                    public void onFailure(int code, String msg) {
                        setMenuLisData(null);
                    }

                    @Override
                    public void onSuccess(List<MenuRespBean> response, int total) {
                        setMenuLisData(response);
                    }


                });
    }

    private void getFuncListWaterV1() {
        showLoading();
        String jsonStr = ResourceUtils.readAssets2String("menus/water-v1-menu.json");
        List<MenuRespBean> data = JSON.parseArray(jsonStr, MenuRespBean.class);
        setMenuLisData(data);
        dissmissLoading();
    }

    private void getFuncListHeatV3() {
        showLoading();
        String jsonStr = ResourceUtils.readAssets2String("menus/heat-v3-menu.json");
        List<MenuRespBean> data = JSON.parseArray(jsonStr, MenuRespBean.class);
        setMenuLisData(data);
        dissmissLoading();
    }

    /**
     * Unlike the fragment, null, empty or childless data leaves the adapter untouched, so a failed
     * refresh keeps the last menu.
     */
    private void setMenuLisData(List<MenuRespBean> data) {
        layout.smartRefresh.finishRefresh();

        if (CollectionUtils.isNotEmpty(data)) {
            // Only the first menu group named "外勤app" is shown
            for (MenuRespBean i : data) {
                if (TextUtils.equals("外勤app", i.getName())) {
                    if (CollectionUtils.isNotEmpty(i.getChildren())) {
                        allFuncAdapter.setList(i.getChildren());
                    }
                    break;
                }
            }

        }

    }


    private void initQuickFuncList() {
        quickFuncAdapter = new FuncItemAdapter(false, R.mipmap.icon_remove, true, false, new ArrayList<>());
        quickFuncAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The same tap removes the item in edit mode and opens its link otherwise.
            if (isEdit) {
                deleteQuickFunc(quickFuncAdapter.getItem(position));
            } else {
                AppSchemeRouter.openAppLink(quickFuncAdapter.getItem(position).getPath());
            }
        });
        layout.quickFuncList.setAdapter(quickFuncAdapter);
        layout.quickFuncList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 11dp on each side and 12dp below, so side-by-side items are 22dp
                // apart.
                outRect.left = SizeUtils.dp2px(11);
                outRect.right = SizeUtils.dp2px(11);
                outRect.bottom = SizeUtils.dp2px(12);
            }
        });
    }

    private void initAllFuncList() {
        allFuncAdapter = new FuncListAdapter(true);
        allFuncAdapter.setOnMenuItemClickListener(bean -> {
            // Matching uses List.contains, so duplicates are caught only if MenuItemBean equality
            // matches stored and server items.
            if (quickFuncList.contains(bean)) {
                showToast("已加入快捷应用列表");
            } else {
                addQuickFunc(bean);
            }
        });
        layout.allFuncList.setAdapter(allFuncAdapter);
        layout.allFuncList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(14);
            }
        });

    }

    @Override
    public void initData() {
        // Preferences are read first so the quick list is in place before the menu response
        // arrives.
        getQuickFuncList();
        getFuncList(true);
    }

    private void setQuickFuncList() {
        quickFuncAdapter.setList(quickFuncList);
        // An empty list hides the title button; after deleting the last item in edit mode the
        // button vanishes while isEdit stays true.
        setRightTitle(quickFuncList.size() > 0 ? rightBtnText : "");
        // The full-menu adapter gets the current quick list on every change.
        allFuncAdapter.updateQuickMenuList(quickFuncList);
    }


    @Override
    public void onDestroy() {
        // Saving here stores edits however the screen is closed. A FuncListChangedEvent follows the
        // save.
        saveQuickFunc();
        super.onDestroy();
    }

    private void saveQuickFunc() {
        // The whole list is overwritten as one JSON array, read back by getQuickFuncList.
        AppPrefs.getInstance().setQuickFunction(JSON.toJSONString(quickFuncList));
        org.greenrobot.eventbus.EventBus.getDefault().post(new FuncListChangedEvent());
    }

    private void addQuickFunc(MenuItemBean item) {
        // With eight items already present a ninth add only shows the toast and the list stays
        // unchanged.
        if (quickFuncList.size() < 8) {
            quickFuncList.add(item);
            setQuickFuncList();
        } else {
            showToast("首页快捷应用最多可容纳8个应用，请调整下再添加吧");
        }
    }

    private void deleteQuickFunc(MenuItemBean item) {
        // Removes the first element equal to the tapped item, then refreshes both adapters.
        quickFuncList.remove(item);
        setQuickFuncList();
    }
}
