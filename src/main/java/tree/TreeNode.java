package tree;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.lorderen.lib.baseservice.R;

/**
 * One row of the tree list, holding one data object (as a rule an app.tree.TreeNode). By default it
 * is drawn with R.layout.item_tree_node: the name indented by depth, the search keyword
 * highlighted and the radio button checked when selected.
 */
public abstract class TreeNode<D> {
    private D data;
    private ParentNode parent;
    private i2.ItemManager<TreeNode> adapter;
    /**
     * Grid span from the class's SpanLayout; 0 takes the whole row.
     */
    private int spanSize;
    private String label;
    private boolean selected;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public ParentNode getParent() {
        return parent;
    }

    public void setParent(ParentNode parent) {
        this.parent = parent;
    }

    public i2.ItemManager<TreeNode> getAdapter() {
        return adapter;
    }

    public void setAdapter(i2.ItemManager<TreeNode> adapter) {
        this.adapter = adapter;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * The span this row takes in a grid of spanCount columns.
     */
    public int getSpanSize(int spanCount) {
        return spanSize == 0 ? spanCount : spanSize;
    }

    /**
     * The row's layout id.
     */
    public int getLayoutId() {
        return R.layout.item_tree_node;
    }

    /**
     * The name shown, searched and matched against the selection key.
     */
    public String getName() {
        return data instanceof app.tree.TreeNode ? ((app.tree.TreeNode) data).getTreeName() : null;
    }

    /**
     * The search keyword to highlight in the name.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Depth below the root: 0 for a top-level row.
     */
    public int getDepth() {
        int depth = 0;
        for (ParentNode p = parent; p != null; p = p.getParent()) {
            depth++;
        }
        return depth;
    }

    public void bindViewHolder(ViewHolder holder) {
        View root = holder.itemView;
        float density = root.getResources().getDisplayMetrics().density;
        root.setPadding((int) (16 * density * getDepth()), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom());
        String name = getName() == null ? "" : getName();
        SpannableString text = new SpannableString(name);
        int index = TextUtils.isEmpty(label) ? -1 : name.indexOf(label);
        if (index >= 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(root.getContext(), R.color.theme_color)),
                    index, index + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) holder.getView(R.id.tv_name)).setText(text);
        ((android.widget.CompoundButton) holder.getView(R.id.rb_check)).setChecked(selected);
        holder.getView(R.id.iv_left_arrow).setVisibility(View.INVISIBLE);
    }

    /**
     * Called when the row is clicked.
     */
    public void onClick(ViewHolder holder) {
    }

    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams layoutParams, int position) {
    }
}
