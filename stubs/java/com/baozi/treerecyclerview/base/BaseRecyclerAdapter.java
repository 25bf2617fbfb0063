// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, not served on Maven Central): a RecyclerView adapter over a list whose rows pick their own layouts.
package com.baozi.treerecyclerview.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type of a row is its position, so getLayoutId(viewType) can ask the row itself.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemLongClickListener {
        /** True when the long click is consumed. */
        boolean onItemLongClick(ViewHolder viewHolder, int position);
    }

    private final List<T> data = new ArrayList<>();
    private i2.ItemManager<T> itemManager;
    protected OnItemLongClickListener mOnItemLongClickListener;

    public List<T> getData() {
        return data;
    }

    public T getData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public abstract int getLayoutId(int viewType);

    public int getItemSpanSize(int position, int spanCount) {
        return spanCount;
    }

    public i2.ItemManager<T> getItemManager() {
        if (itemManager == null) {
            itemManager = new i2.ItemManageImpl<>(this);
        }
        return itemManager;
    }

    public void setItemManager(i2.ItemManager<T> itemManager) {
        this.itemManager = itemManager;
    }

    /** The data position of an adapter position (the same here: no header rows). */
    public int checkPosition(int position) {
        return position;
    }

    /** Hook to attach click handling to a new row. */
    public void onBindViewHolderClick(@NonNull ViewHolder holder, View root) {
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        ViewHolder holder = new ViewHolder(view);
        onBindViewHolderClick(holder, view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
