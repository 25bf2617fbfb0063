/*
 * Fragment form of the list screen, without title handling or page tracking. It inflates the
 * refresh layout and the list, installs the subclass's adapter and item spacing, and routes
 * pull-down and pull-up to the abstract getDataList. The subclass keeps its own page number and
 * passes it into setDataList. setDataList ends the gesture, fills the adapter and sets whether
 * load-more stays enabled.
 */
package com.lorderen.lib.baseservice.activity.commonlist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.databinding.FragmentRefreshListBinding;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.baseservice.util.PageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class SmartRefreshListMVCFragment<E> extends BaseMVCFragment {

    private FragmentRefreshListBinding layout;
    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<E, BaseViewHolder> listAdapter;

    private void initList(){
        listAdapter = initAdapter();
        // No click listeners are installed here; the subclass attaches its own to the adapter it
        // returns.
        layout.dataList.setAdapter(listAdapter);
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
                // Refresh asks for page 1 and pull-up for the next page; getDataList's
                // implementation decides how pages are counted.
                getDataList(false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataList(true, false);
            }
        });
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This stores the binding in layout, which initView and setDataList read, so it must run
        // first.
        return layout = FragmentRefreshListBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        initSmartRefresh();
        initList();
    }

    /**
     * The caller supplies pageNum, and the third argument goes to PageUtils.hasMorePages as given.
     */
    public void setDataList(List<E> data, int pageNum,int pageSize){
        final boolean[] isHaveMoreData = {false};
        isHaveMoreData[0] = PageUtils.hasMorePages(data,pageNum,pageSize);
        // For page 2 and later, the load-more gesture ends, marked exhausted when no page remains,
        // and non-empty data is appended. Page 1 ends the refresh and replaces the list.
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
        // Load-more stays available only while hasMorePages reported another page.
        smartRefreshLayout.setEnableLoadMore(isHaveMoreData[0]);
    }

    public abstract void getDataList(boolean isLoadMore, boolean forceLoad);

    public abstract BaseQuickAdapter initAdapter();

}
