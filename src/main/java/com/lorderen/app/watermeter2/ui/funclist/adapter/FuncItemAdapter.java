package com.lorderen.app.watermeter2.ui.funclist.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FuncItemAdapter extends BaseEmptyViewQuickAdapter<MenuItemBean, BaseViewHolder> {
    private boolean showRightBtn;
    private int rightBtnIcon;
    private boolean isAllMenus;
    private List<MenuItemBean> quickMenuList;

    /**
     * isEmpty only decides whether an empty view (add-app icon and hint) is set; it is not stored.
     */
    public FuncItemAdapter(boolean showRightBtn, int rightBtnIcon, boolean isEmpty, boolean isAllMenus, List<MenuItemBean> quickMenuList) {
        super(R.layout.item_func_item);
        this.showRightBtn = showRightBtn;
        this.rightBtnIcon = rightBtnIcon;
        this.isAllMenus = isAllMenus;
        this.quickMenuList = quickMenuList;
        if (isEmpty) {
            setEmptyRes(R.mipmap.icon_add_app, "还没有快捷应用，快去添加吧～");
        }
    }

    /**
     * Any exception while resolving imageName falls back to the ic_launcher drawable, so an
     * unknown icon name never breaks binding.
     */
    private Drawable getDrawableByName(String imageName) {
        Drawable drawable = null;
        try {
            drawable = ResourceUtils.getDrawable(ResourceUtils.getMipmapIdByName(imageName));
        } catch (Exception e) {
            drawable = ResourceUtils.getDrawable(R.mipmap.ic_launcher);
        }
        return drawable;
    }

    public void setShowRightBtn(boolean showRightBtn) {
        this.showRightBtn = showRightBtn;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list used by convert with a new empty list when CollectionUtils.isEmpty(dataList) holds, then
     * rebinds every row so the remove icons follow the new list.
     */
    public void updateQuickMenuList(List<MenuItemBean> dataList) {
        this.quickMenuList = CollectionUtils.isEmpty(dataList) ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuItemBean item) {
        // Items without meta have no icon or title, so the recycled row is cleared.
        if (item.getMeta() == null) {
            helper.setImageDrawable(R.id.iv_func_icon, null)
                    .setText(R.id.tv_func_name, "")
                    .setVisible(R.id.iv_func_remove, false);
            return;
        }
        // contains() relies on MenuItemBean equality; an item already in the quick menu gets no
        // add button in all-menus mode.
        boolean isShowRemove = showRightBtn && !quickMenuList.contains(item);
        // Outside all-menus mode the right icon follows showRightBtn alone; in all-menus mode it
        // shows only for items not yet in quickMenuList.
        helper.setImageDrawable(R.id.iv_func_icon, getDrawableByName(item.getMeta().getIcon()))
                .setText(R.id.tv_func_name, item.getMeta().getTitle())
                .setVisible(R.id.iv_func_remove, !isAllMenus ? showRightBtn : isShowRemove)
                .setImageResource(R.id.iv_func_remove, rightBtnIcon);
    }
}
