/*
 * Base activity for a paged list screen. It shows a title bar, a pull-to-refresh layout and a
 * RecyclerView, and it tracks the current page number. Subclasses supply the fetch, the adapter
 * and the click handling. Both pull gestures go through getDataList, which sets pageNum and calls
 * getDataListFromApi. The subclass then passes the result to setDataList, which ends the gesture,
 * fills the adapter and decides whether load-more stays enabled. Every setup step reads layout, so
 * getViewBinding must have stored it before initView runs.
 */
package com.lorderen.lib.baseservice.activity.commonlist;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.databinding.ActivityRefreshListBinding;
import com.lorderen.lib.baseservice.util.PageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class SmartRefreshListMVCActivity<E> extends BaseMVCActivity {

    public ActivityRefreshListBinding layout;
    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<E, BaseViewHolder> dataAdapter;
    /**
     * The page being requested or last shown, starting at 1; getDataList moves it and setDataList
     * may step it back.
     */
    private int pageNum = 1;

    private void initList(){
        dataAdapter = initAdapter();
        // Without an adapter, the list gets no listeners, no adapter and no item spacing.
        if (dataAdapter == null) return;
        // The click callbacks receive the typed dataAdapter field rather than the listener's own
        // adapter argument.
        dataAdapter.setOnItemClickListener((adapter, view, position) -> onListItemClick(dataAdapter, view, position));
        dataAdapter.addChildClickViewIds(getChildClickViewIds());
        dataAdapter.setOnItemChildClickListener((adapter, view, position) -> onListItemChildClick(dataAdapter, view, position));
        layout.dataList.setAdapter(dataAdapter);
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
                // A pull-down refresh restarts from page 1, and a pull-up asks for the next page;
                // neither forces a load.
                getDataList(false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataList(true, false);
            }
        });
    }

    private void setPageTitle(){
        View customTitle = getCustomTitle();
        boolean showCustomTitle = customTitle != null;
        layout.commonTitle.titleBar.setVisibility(showCustomTitle ? View.GONE : View.VISIBLE);
        layout.customTitle.setVisibility(showCustomTitle ? View.VISIBLE : View.GONE);
        if(showCustomTitle){
            // Clearing the container first means the custom view replaces any earlier one instead
            // of stacking.
            layout.customTitle.removeAllViews();
            layout.customTitle.addView(customTitle);
        }
    }

    public final void getDataList(boolean isLoadMore, boolean forceLoad){
        // With pageNum at 2, a load-more makes it 3 and a refresh resets it to 1. This happens
        // before the fetch, so getPageNum already reports the requested page.
        pageNum = isLoadMore ? pageNum+1 : 1;
        getDataListFromApi(forceLoad);
    }

    @Override
    public TitleBar getTitleBar() {
        // This mirrors setPageTitle: the common bar is returned only when it is the visible one.
        return getCustomTitle() == null ? layout.commonTitle.titleBar : null;
    }

    @Override
    public ViewBinding getViewBinding() {
        return layout = ActivityRefreshListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setPageTitle();
        initSmartRefresh();
        initList();
    }

    public void setDataList(List data, int total){
        final boolean[] isHaveMoreData = {false};
        if (isListByPage()) {
            isHaveMoreData[0] = PageUtils.hasMorePages(data, pageNum, total);
        }
        // A page after the first ends the load-more gesture and appends non-empty data. Page 1
        // ends the refresh and replaces the whole list.
        if(pageNum > 1){
            if(!isHaveMoreData[0]){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                smartRefreshLayout.finishLoadMore();
            }
            if(CollectionUtils.isNotEmpty(data) && dataAdapter != null) dataAdapter.addData(data);
        }else{
            smartRefreshLayout.finishRefresh();
            if(dataAdapter != null) dataAdapter.setList(data);
        }
        smartRefreshLayout.setEnableLoadMore(isHaveMoreData[0]);
        // A null result for a later page undoes getDataList's increment, so the next pull-up
        // retries it. A failed page 3 leaves pageNum at 2, and the retry requests 3 again.
        if (data == null && pageNum > 1) pageNum--;
    }

    public int getPageNum(){
        return pageNum;
    }

    /**
     * A subclass returning false keeps isHaveMoreData false, so load-more is disabled after every
     * result.
     */
    public boolean isListByPage(){
        return true;
    }

    /**
     * This receives getDataList's forceLoad flag; the page to fetch comes from getPageNum.
     */
    public abstract void getDataListFromApi(boolean isLoadMore);

    public abstract View getCustomTitle();

    public abstract BaseQuickAdapter initAdapter();

    public abstract void onListItemClick(@NonNull BaseQuickAdapter<E, BaseViewHolder> adapter, @NonNull View view, int position);

    public abstract int[] getChildClickViewIds();

    public abstract void onListItemChildClick(@NonNull BaseQuickAdapter<E, BaseViewHolder> adapter, @NonNull View view, int position);

}
