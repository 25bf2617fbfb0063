/*
 * Shows a tree of TreeNode items in a RecyclerView as one flat list. setData flattens the tree via
 * TreeItemFactory according to the TreeRecyclerType, and the item manager flattens parents again
 * on every add or remove. Before each bind, the search label, selected state and enabled state are
 * pushed into the node. An item decoration and a grid span lookup both ask the node itself for
 * offsets and span size. Setting a search keyword or selected key either only rebinds (SHOW_ALL)
 * or rebuilds the list with the matching parents expanded.
 */
package com.lorderen.lib.baseservice.view.widget.tree.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.view.widget.tree.factory.TreeItemFactory;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.base.BaseRecyclerAdapter;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tree.ParentNode;
import tree.TreeNode;

/**
 * Tree Recycler Adapter
 * 插入树形数据的实现
 */
public class TreeRecyclerAdapter extends BaseRecyclerAdapter<TreeNode> {
    /**
     * Controls how the tree is flattened and how search behaves; the constructor never leaves it
     * null.
     */
    private TreeRecyclerType type;
    private i2.ItemManager<TreeNode> mItemManager;
    /**
     * Label pushed into every node on bind; also the fuzzy search term outside SHOW_ALL.
     */
    private String searchKeyword;
    /**
     * Name compared exactly against each node's name to set its selected state on bind.
     */
    private String selectTreeKey;

    /**
     * Asks the node at each row for its offsets. Rows whose mapped position is outside the data,
     * or whose node is null, keep the default offsets.
     */
    private final RecyclerView.ItemDecoration treeItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = lp.getViewLayoutPosition();
            int itemCount = getItemCount();

            if (getItemCount() == 0) return;

            // Converts the layout position into a data index before the range check and lookup.
            int realPosition = checkPosition(position);

            if (realPosition < 0 || realPosition >= itemCount) return;
            TreeNode node = getData(realPosition);
            if (node == null) return;
            node.getItemOffsets(outRect, lp, realPosition);
        }
    };

    public TreeRecyclerAdapter() {
        // Passing null makes the other constructor fall back to SHOW_EXPAND.
        this(null);
    }

    public final TreeRecyclerType getType() {
        return type;
    }

    @Deprecated
    public void setType(TreeRecyclerType type) {
        this.type = type;
    }

    @Override
    public void setData(List<TreeNode> data) {
        // A null list is ignored and the current items stay; an empty list clears the adapter.
        if (data == null) return;
        getData().clear();
        assembleItems(data);
    }

    /**
     * Wraps a single root so it goes through the same clear-and-flatten path as a list.
     */
    public void setData(ParentNode data) {
        if (data == null) return;
        List<TreeNode> list = new ArrayList<>();
        list.add(data);
        setData(list);
    }

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        this.type = type == null ? TreeRecyclerType.SHOW_EXPAND : type;
    }

    @Override
    public int getLayoutId(int viewType) {
        // The view type is used as a data index; a missing node gives layout id 0.
        TreeNode item = getData(viewType);
        return item == null ? 0 : item.getLayoutId();
    }

    @Override
    public int getItemSpanSize(int position, int spanCount) {
        TreeNode item = getData(position);
        // A missing node takes the full row width in a grid.
        return item == null ? spanCount : item.getSpanSize(spanCount);
    }

    @Override
    public i2.ItemManager<TreeNode> getItemManager() {
        // Created on first use so nodes and callers share one manager; setItemManager can replace
        // it.
        if (mItemManager == null) {
            mItemManager = new TreeItemManager(this);
        }
        return mItemManager;
    }

    @Override
    public void setItemManager(i2.ItemManager<TreeNode> ItemManager) {
        this.mItemManager = ItemManager;
    }

    @Override
    public void onBindViewHolderClick(@NonNull ViewHolder holder, View root) {
        // Click handlers are installed only once per root view. Rebinding a recycled holder
        // therefore keeps the handlers, which read the holder's current position at click time.
        if (!root.hasOnClickListeners()) {
            root.setOnClickListener(v -> {
                int position = holder.getLayoutPosition();
                int realPosition = checkPosition(position);
                TreeNode item = getData(realPosition);
                if (item == null) return;
                ParentNode parent = item.getParent();
                // When the parent's onInterceptClick takes the click, it stops here. The
                // item's onClick and the listener are not called.
                if (parent != null && parent.onInterceptClick(item)) {
                    return;
                }
                item.onClick(holder);
                // The whole list is rebound after onClick, so any expand or collapse the node
                // performs is shown.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, realPosition, item);
                }
            });

            // The check control forwards straight to the listener and skips item.onClick, the
            // parent's intercept and the rebind; the item passed may be null.
            holder.getView(R.id.rb_check).setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    int position = holder.getLayoutPosition();
                    int realPosition = checkPosition(position);
                    TreeNode item = getData(realPosition);
                    mOnItemClickListener.onItemClick(holder, realPosition, item);
                }
            });
        }

        // The long-click handler is reset on every bind. It reports handled only when a listener
        // exists and returns true.
        root.setOnLongClickListener(v -> {
            int realPosition = checkPosition(holder.getLayoutPosition());
            return mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(holder, realPosition);
        });
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TreeNode item = getData(position);
        // Every bind refreshes label and selection from the adapter fields, so changing them takes
        // effect on the next rebind.
        item.setLabel(searchKeyword);
        item.setSelected(!TextUtils.isEmpty(selectTreeKey) && !TextUtils.isEmpty(item.getName())
                && TextUtils.equals(item.getName(), selectTreeKey));

        if (item instanceof ParentNode) {
            ((ParentNode) item).setEnabled(type != TreeRecyclerType.SHOW_ALL);
        }
        checkItemManage(item);
        item.bindViewHolder(holder);
    }

    private void checkItemManage(TreeNode item) {
        // Nodes without a manager receive the adapter's shared one on first bind.
        if (item.getAdapter() == null) {
            item.setAdapter(getItemManager());
        }
    }

    // assemble tree to item list
    private void assembleItems(List<TreeNode> items) {
        // type is null only after setType(null); then the list is stored without flattening.
        if (type != null) {
            List<TreeNode> flattenItems = TreeItemFactory.flattenItems(items, type);
            getData().addAll(flattenItems);
            notifyDataSetChanged();
        } else {
            super.setData(items);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing first keeps repeated attaches from stacking the decoration.
        recyclerView.removeItemDecoration(treeItemDecoration);
        recyclerView.addItemDecoration(treeItemDecoration);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager =
                    ((GridLayoutManager) layoutManager);
            int spanCount = gridLayoutManager.getSpanCount();
            // The span count is captured now; a later change to the grid's span count is not seen
            // by this lookup.
            gridLayoutManager.setSpanSizeLookup(new TreeSpanSizeLookup(this, spanCount));
        }
    }


    private OnItemClickListener2 mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(@NonNull ViewHolder holder, int position, TreeNode item);
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        // SHOW_ALL only rebinds so labels refresh. Other types rebuild the list, expanding parents
        // that have a child whose name contains the keyword.
        if (type == TreeRecyclerType.SHOW_ALL) {
            notifyDataSetChanged();
        } else {
            setMatchResultData(searchKeyword, true);
        }
    }

    public void setSelectTreeKey(String selectTreeKey) {
        this.selectTreeKey = selectTreeKey;
        // SHOW_ALL only rebinds so selection refreshes. Other types rebuild the list, expanding
        // parents that have a child named exactly this key.
        if (type == TreeRecyclerType.SHOW_ALL) {
            notifyDataSetChanged();
        } else {
            setMatchResultData(selectTreeKey, false);
        }
    }

    private void setMatchResultData(String keyword, boolean isFuzzyMatch) {
        // Collects every ParentNode from the current flat list and collapses each one first, so
        // only matches end up expanded.
        List<TreeNode> treeNodes = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(getData())) {
            for (TreeNode node : getData()) {
                if (node instanceof ParentNode) {
                    ((ParentNode) node).setExpanded(false);
                    treeNodes.add(node);
                }
            }
        }
        // An empty or null keyword matches nothing and leaves every collected parent collapsed.
        Set<Integer> expandedPositions = getMatchResultPositions(0, treeNodes, new HashSet<>(), keyword, isFuzzyMatch);
        if (CollectionUtils.isNotEmpty(expandedPositions)) {
            for (int i = 0; i < treeNodes.size(); i++) {
                TreeNode node = treeNodes.get(i);
                if (node instanceof ParentNode) {
                    ParentNode parentNode = (ParentNode) node;
                    List<TreeNode> children = parentNode.getChildren();
                    // A parent opens only if its index in treeNodes was reported and it has
                    // children. For example, with treeNodes [A, B], B's children ["x", "abc"] and
                    // fuzzy keyword "b", index 1 is returned and only B expands.
                    parentNode.setExpanded(expandedPositions.contains(i) && CollectionUtils.isNotEmpty(children));
                }
            }
        }
        // Reflattening through setData turns the collapsed or expanded flags into the visible
        // rows.
        setData(treeNodes);
    }

    /**
     * Walks the list recursively. A matching leaf records the parentPosition it was called with
     * and stops scanning that list at the first match. A nested ParentNode is searched with its
     * own index in its list as the position.
     */
    private Set<Integer> getMatchResultPositions(int parentPosition, List<TreeNode> tree, Set<Integer> positions, String keyword, boolean isFuzzyMatch) {
        if (CollectionUtils.isEmpty(tree)) {
            return positions;
        }
        for (int i = 0, len = tree.size(); i < len; i++) {
            TreeNode child = tree.get(i);
            if (child instanceof ParentNode) {
                Set<Integer> positions2 = getMatchResultPositions(i, ((ParentNode) child).getChildren(), new HashSet<>(), keyword, isFuzzyMatch);
                positions.addAll(positions2);
            } else if (isFuzzyMatch) {
                if (!TextUtils.isEmpty(child.getName()) && !TextUtils.isEmpty(keyword) && child.getName().contains(keyword)) {
                    positions.add(parentPosition);
                    return positions;
                }
            } else {
                if (!TextUtils.isEmpty(child.getName()) && !TextUtils.isEmpty(keyword) && TextUtils.equals(child.getName(), keyword)) {
                    positions.add(parentPosition);
                    return positions;
                }
            }
        }
        return positions;
    }

    /**
     * Flattens every node it is given with the adapter's current type before handing the rows to
     * the base manager, so parents and descendants move together.
     */
    public class TreeItemManager extends i2.ItemManageImpl<TreeNode> {

        public TreeItemManager(BaseRecyclerAdapter<TreeNode> adapter) {
            super(adapter);
        }

        @Override
        public void addItems(int startPosition, List<TreeNode> items) {
            List<TreeNode> flattenItems = TreeItemFactory.flattenItems(items, type);
            super.addItems(startPosition, flattenItems);
        }

        @Override
        public void addItems(List<TreeNode> items) {
            List<TreeNode> flattenItems = TreeItemFactory.flattenItems(items, type);
            super.addItems(flattenItems);
        }

        @Override
        public void removeItems(List<TreeNode> items) {
            List<TreeNode> flattenItems = TreeItemFactory.flattenItems(items, type);
            super.removeItems(flattenItems);
        }

        @Override
        public void addItem(TreeNode item) {
            if (item instanceof ParentNode) {
                List<TreeNode> flattenItems = TreeItemFactory.flattenParent((ParentNode) item, type);
                // The parent is put in front so it sits directly above its flattened descendants.
                flattenItems.add(0, item);
                super.addItems(flattenItems);
            } else {
                super.addItem(item);
            }
        }

        @Override
        public void removeItem(TreeNode item) {
            if (item instanceof ParentNode) {
                List<TreeNode> flattenItems = TreeItemFactory.flattenParent((ParentNode) item, type);
                // The parent and its flattened descendants are removed together.
                flattenItems.add(0, item);
                super.removeItems(flattenItems);
            } else {
                super.removeItem(item);
            }
        }
    }

    /**
     * Sizes grid cells by asking the adapter for each node's span at its data position.
     */
    public static final class TreeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        private final BaseRecyclerAdapter adapter;
        private final int spanCount;

        public TreeSpanSizeLookup(BaseRecyclerAdapter adapter, int spanCount) {
            this.adapter = adapter;
            this.spanCount = spanCount;
        }

        @Override
        public int getSpanSize(int position) {
            int itemCount = adapter.getItemCount();
            if (itemCount == 0) {
                return spanCount;
            }
            // Maps the adapter position to a data index; an index outside the data falls back to a
            // full row.
            int realPosition = adapter.getItemManager().getDataPosition(position);
            if (realPosition < 0 || realPosition >= itemCount) {
                return spanCount;
            }
            int adapterSpanSize = adapter.getItemSpanSize(realPosition, spanCount);
            // A span of 0 means full width, e.g. with spanCount 4 a node reporting 0 gets 4.
            return adapterSpanSize == 0 ? spanCount : adapterSpanSize;
        }
    }
}
