/*
 * Loads the menu for the current user role from the main service and lists the children of one
 * named group, opening each tapped item's path through AppSchemeRouter. Network success and
 * failure both end in setMenuLisData, which closes the pull-to-refresh header and fills or clears
 * the adapter. The first load in initData passes true as the loading flag, while pull-to-refresh
 * and user-change reloads pass false. setMenuLisData relies on layout from getViewBinding and on
 * allFuncAdapter from initView already being set.
 */
package com.lorderen.app.watermeter2.ui.funclist;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuRespBean;
import com.lorderen.app.watermeter2.databinding.FragmentAppBinding;
import com.lorderen.app.watermeter2.ui.funclist.adapter.FuncListAdapter;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.rxjava.rxlife.RxLife;

import appevent.AppEvent.UserInfoChangedEvent;
import app.network.api.ServiceProvider;

import java.util.List;

public class AppFragment extends BaseMVCFragment {
    private FragmentAppBinding layout;

    private FuncListAdapter allFuncAdapter;


    /**
     * Same RecyclerView as layout.allFuncList, kept in a public field.
     */
    public RecyclerView allFuncList;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentAppBinding.inflate(inflater);
        return layout;
    }

    @Override
    public void initView() {
        allFuncList = layout.allFuncList;

        layout.smartRefresh.setEnableLoadMore(false);

        // Refresh reloads with the loading flag false; the header is closed again in
        // setMenuLisData.
        layout.smartRefresh.setOnRefreshListener(refreshLayout -> getFuncList(false));

        initAllFuncList();
    }


    private void getFuncList(boolean loading) {
        getFuncListWaterV2(loading);
    }

    private void getFuncListWaterV2(boolean loading) {
        // The role from UserSession picks which menu the server returns; RxLife ties the
        // subscription to the host activity's lifecycle.
        ServiceProvider.getMainService().getMenuList(UserSession.getRole())
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<MenuRespBean>>(this, loading) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Null makes setMenuLisData clear the list, so a failed load shows nothing
                        // rather than stale items.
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

    private void setMenuLisData(List<MenuRespBean> data) {
        // Called first so the refresh header closes on every outcome, including empty or failed
        // loads.
        layout.smartRefresh.finishRefresh();

        layout.allFuncList.removeAllViews();

        // A null or empty response clears the adapter, but a non-empty response with no matching
        // group leaves the previous list on screen.
        if (CollectionUtils.isNotEmpty(data)) {
            // Only the first menu group named "外勤app" is shown
            for (MenuRespBean i : data) {
                if (TextUtils.equals("外勤app", i.getName())) {
                    allFuncAdapter.setList(i.getChildren());
                    CollectionUtils.isNotEmpty(i.getChildren());
                    break;
                }
            }
        } else {
            allFuncAdapter.setList(null);
        }

    }

    private void initAllFuncList() {
        allFuncAdapter = new FuncListAdapter(false);
        allFuncAdapter.setOnMenuItemClickListener(bean -> {
            // Each tapped menu item is routed by its path string.
            AppSchemeRouter.openAppLink(bean.getPath());
        });
        allFuncList.setAdapter(allFuncAdapter);
        allFuncList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets 14dp above it and every item 14dp below, so neighbours sit
                // 14dp apart, not 28dp.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = SizeUtils.dp2px(14);
                }
                outRect.bottom = SizeUtils.dp2px(14);
            }
        });
    }

    @Override
    public void initData() {
        // Initial load passes true as the loading flag, unlike the refresh and event reloads.
        getFuncList(true);
    }


    @Override
    public void onEvent(Object event) {
        // The base class handles the event before the role-based reload.
        super.onEvent(event);
        // The menu request is keyed on UserSession.getRole(), so a user change reloads the menu
        // quietly.
        if (event instanceof UserInfoChangedEvent) {
            getFuncList(false);
        }
    }
}
