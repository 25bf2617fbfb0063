/*
 * Test page for the shared pull-to-refresh list screen. Every load, whether a refresh or not,
 * passes setDataList six placeholder objects with a count of six. Rows inflate item_test_list and
 * bind nothing. initData starts the first load through getDataList. The item and child click
 * handlers do nothing, and no child views are registered for clicks.
 */
package com.lorderen.lib.baseservice.activity.test;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TestListActivity extends SmartRefreshListMVCActivity<Object> {
    @Override
    public void getDataListFromApi(boolean isRefresh) {
        List<Object> dataList = new ArrayList<>();
        dataList.add(new Object());
        dataList.add(new Object());
        dataList.add(new Object());
        dataList.add(new Object());
        dataList.add(new Object());
        dataList.add(new Object());
        setDataList(dataList, dataList.size());
    }

    @Override
    public int[] getChildClickViewIds() {
        // An empty array registers no child views for click callbacks.
        return new int[0];
    }

    @Override
    public String getTitleText() {
        return "通用列表页测试页面";
    }

    @Override
    public BaseQuickAdapter<Object, BaseViewHolder> initAdapter() {
        return new BaseEmptyViewQuickAdapter<Object, BaseViewHolder>(R.layout.item_test_list) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, Object item) {

            }
        };
    }

    @Override
    public void onListItemClick(@NonNull BaseQuickAdapter<Object, BaseViewHolder> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onListItemChildClick(@NonNull BaseQuickAdapter<Object, BaseViewHolder> adapter, @NonNull View view, int position) {

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        getDataList(false, true);
    }

    @Override
    public View getCustomTitle() {
        return null;
    }
}
