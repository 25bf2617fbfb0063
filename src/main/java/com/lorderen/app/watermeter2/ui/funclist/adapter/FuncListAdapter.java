package com.lorderen.app.watermeter2.ui.funclist.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuGroupBean;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FuncListAdapter extends BaseEmptyViewQuickAdapter<MenuGroupBean, BaseViewHolder> {

    private OnMenuItemClickListener onMenuItemClickListener;
    private boolean showRightBtn = false;
    private List<MenuItemBean> quickMenuList;

    /**
     * The quick menu starts from the JSON saved in AppPrefs, and is empty when nothing is saved.
     */
    public FuncListAdapter(boolean showRightBtn) {
        super(R.layout.item_func_list);
        this.showRightBtn = showRightBtn;
        String quickMenuListJson = AppPrefs.getInstance().getQuickFunction();
        this.quickMenuList = TextUtils.isEmpty(quickMenuListJson)
                ? new ArrayList<>()
                : JSON.parseArray(quickMenuListJson, MenuItemBean.class);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * Rebinding builds fresh child adapters, so each section picks up the new quick menu list.
     */
    public void updateQuickMenuList(List<MenuItemBean> dataList) {
        this.quickMenuList = CollectionUtils.isEmpty(dataList) ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuGroupBean item) {
        helper.setText(R.id.tv_func_section_title, item.getMeta() != null ? item.getMeta().getTitle() : "");
        RecyclerView recyclerView = helper.getView(R.id.func_list);
        // A new child adapter is created on every bind, all sharing this adapter's quickMenuList
        // reference. The arguments select the icon_add right button, no empty view, and all-menus
        // mode.
        FuncItemAdapter itemAdapter = new FuncItemAdapter(showRightBtn, R.mipmap.icon_add, false, true, quickMenuList);
        itemAdapter.setList(item.getChildren());
        // The lambda captures this section's item, so position indexes into that section's
        // children, not the outer list.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onMenuItemClickListener != null && CollectionUtils.isNotEmpty(item.getChildren()))
                onMenuItemClickListener.onMenuItemClick((MenuItemBean) item.getChildren().get(position));
        });
        recyclerView.setAdapter(itemAdapter);
        // Holders are recycled and bound many times; without this check each bind would stack
        // another decoration and the spacing would grow.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    outRect.left = SizeUtils.dp2px(11);
                    outRect.right = SizeUtils.dp2px(11);
                    outRect.bottom = SizeUtils.dp2px(12);
                }
            });
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItemBean item);
    }
}
