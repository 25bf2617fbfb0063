/*
 * Paged list widget that inflates the refresh layout and RecyclerView into itself. It turns
 * pull-down and pull-up gestures into calls on an OnGetDataListener set by the owner. The owner
 * installs an adapter with setListAdapter, fetches the requested page, and passes the result to
 * setDataList or setDataListByPage. Those methods end the gesture, fill the adapter and decide
 * whether load-more stays enabled. No page number is kept here; the caller tracks it.
 */
package com.lorderen.lib.baseservice.activity.commonlist;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.lib.baseservice.databinding.FragmentRefreshListBinding;
import com.lorderen.lib.baseservice.util.PageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SmartRefreshListView extends FrameLayout {

    private FragmentRefreshListBinding layout;
    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter listAdapter;

    public SmartRefreshListView(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SmartRefreshListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    // Forwards a data request to the given view's callback
    public static void requestDataList(SmartRefreshListView view, boolean isLoadMore, boolean forceLoad){
        view.notifyGetData(isLoadMore, forceLoad);
    }

    private void notifyGetData(boolean isLoadMore, boolean forceLoad){
        // With no callback set, the request is dropped, and this class leaves the gesture
        // unfinished.
        if(getDataListCallBack != null)
            getDataListCallBack.onGetData(isLoadMore, forceLoad);
    }

    private void initItemDecoration(){
        // 14dp above the first item and below every item
        layout.dataList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = SizeUtils.dp2px(14);
                }
                outRect.bottom = SizeUtils.dp2px(14);
            }
        });
    }

    private void initSmartRefresh(){
        smartRefreshLayout = layout.smartRefreshLayout;
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for page 1 and pull-up for the next page; both pass forceLoad as
                // false.
                requestDataList(SmartRefreshListView.this,false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestDataList(SmartRefreshListView.this,true, false);
            }
        });
    }

    private void initLayout(){
        // The binding is attached to this FrameLayout as its child. The listener and spacing steps
        // read layout, so they must come after the inflate.
        layout = FragmentRefreshListBinding.inflate(LayoutInflater.from(getContext()),SmartRefreshListView.this,true);
        initSmartRefresh();
        initItemDecoration();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled){
        // layout is null only while the superclass constructor runs, before initLayout; a call
        // then sets the FrameLayout's own flag instead of the list's.
        if(layout == null){
            super.setNestedScrollingEnabled(enabled);
            return;
        }
        layout.dataList.setNestedScrollingEnabled(enabled);
    }

    public void setHorizontalPadding(int padding){
        // Top and bottom padding are reset to 0.
        layout.dataList.setPadding(padding,0,padding,0);
    }

    public void setListAdapter(BaseQuickAdapter listAdapter){
        // The adapter is kept so that setDataListByPage can fill it; until one is set, results
        // only end the gesture.
        this.listAdapter = listAdapter;
        layout.dataList.setAdapter(listAdapter);
    }

    public void setDataList(List data,int pageNum,int total){
        // The page size is fixed at 10: setDataList(list, 3, 25) becomes setDataListByPage(list,
        // 3, 10, 25).
        setDataListByPage(data, pageNum, 10, total);
    }

    public void setDataListByPage(List data, int pageNum,int pageSize,int total){
        final boolean[] isHaveMoreData = {false};
        isHaveMoreData[0] = PageUtils.hasMorePagesWithSize(data,pageNum,pageSize,total);
        // Page 2 and later end load-more, marked exhausted when no page remains, and append
        // non-empty data. Page 1 ends the refresh and replaces the list.
        if(pageNum > 1){
            if(!isHaveMoreData[0]){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                smartRefreshLayout.finishLoadMore();
            }
            if(CollectionUtils.isNotEmpty(data) && listAdapter != null) listAdapter.addData(data);
        }else{
            smartRefreshLayout.finishRefresh();
            if(listAdapter != null) listAdapter.setList(data);
        }
        // Load-more stays enabled only while hasMorePagesWithSize reported another page.
        smartRefreshLayout.setEnableLoadMore(isHaveMoreData[0]);
    }

    //interface
    private OnGetDataListener getDataListCallBack;
    public interface OnGetDataListener{
        void onGetData(boolean isLoadMore, boolean isForce);
    }
    /**
     * This replaces any earlier listener; passing null stops gesture requests from reaching the
     * owner.
     */
    public void setGetDataListCallBack(OnGetDataListener getDataListCallBack) {
        this.getDataListCallBack = getDataListCallBack;
    }
}
