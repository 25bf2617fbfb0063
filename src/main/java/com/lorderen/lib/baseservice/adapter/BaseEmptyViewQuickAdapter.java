/*
 * Base list adapter that swaps an empty-state view in and out whenever the whole data set is
 * reported changed. A data observer registered in the constructor checks the list on each such
 * change. An empty list gets an empty view, built from a custom layout or from the default layout
 * with an optional icon and text, and the RecyclerView is stretched to full height. A non-empty
 * list drops the empty view and the RecyclerView wraps its content. The attach and detach
 * callbacks keep a flag so the RecyclerView is only touched while attached, and the setters take
 * effect at the next whole-data change.
 */
package com.lorderen.lib.baseservice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseEmptyViewQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Set and cleared by the attach callbacks, and read by the observer before it calls
     * getRecyclerView().
     */
    private boolean onAttachedToRecyclerView;//是否已经attach到 RecyclerView
    /**
     * Zero means the default empty layout is used instead.
     */
    private int emptyLayoutResId;// 空布局 id

    private int emptyIcon;// 空页面默认icon
    private String emptyText;// 空页面默认text文字

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        onAttachedToRecyclerView = true;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onAttachedToRecyclerView = false;
    }

    public BaseEmptyViewQuickAdapter(int layoutResId) {
        this(layoutResId ,null);
    }

    public BaseEmptyViewQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // Only onChanged is overridden, so item insert, remove and range notifications leave the
        // empty view and the height as they were.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (CollectionUtils.isEmpty(getData())) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (emptyLayoutResId == 0) {
                        // A new view is inflated on every empty change, so an icon or text set
                        // later shows up the next time the list is found empty.
                        View view = ViewUtils.layoutId2View(R.layout.multi_empty);
                        if (emptyIcon != 0) {
                            ImageView iv = view.findViewById(R.id.iv_state_empty);
                            iv.setImageResource(emptyIcon);
                        }
                        if (!TextUtils.isEmpty(emptyText)) {
                            TextView tv = view.findViewById(R.id.tv_state_empty);
                            tv.setText(emptyText);
                        }
                        setEmptyView(view);
                    } else {
                        setEmptyView(ViewUtils.layoutId2View(emptyLayoutResId));
                    }
                } else {
                    removeEmptyView();
                }
                if (onAttachedToRecyclerView) {
                    ViewGroup.LayoutParams layoutParams = getRecyclerView().getLayoutParams();
                    layoutParams.height = height;
                    getRecyclerView().setLayoutParams(layoutParams);
                }
            }
        });
    }

    public void setEmptyLayoutResId(int emptyLayoutResId) {
        this.emptyLayoutResId = emptyLayoutResId;
    }

    public void setEmptyRes(int emptyIcon, String emptyText) {
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }
}
