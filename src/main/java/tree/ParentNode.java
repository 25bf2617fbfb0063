package tree;

import android.view.View;
import android.widget.ImageView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.view.widget.tree.factory.TreeItemFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A row with child rows. Its children are built from the data's child list (app.tree.TreeNode
 * getChildList, each bound through ItemBinding); a click expands or collapses it in the list.
 */
public abstract class ParentNode<D> extends TreeNode<D> {
    private List<TreeNode> children;
    private boolean expanded;
    private boolean enabled = true;

    @Override
    public void setData(D data) {
        super.setData(data);
        children = initChildren(data);
    }

    protected List<TreeNode> initChildren(D data) {
        if (data instanceof app.tree.TreeNode) {
            List<TreeNode> items = TreeItemFactory.createItemsWithListener(((app.tree.TreeNode) data).getChildList(), this);
            if (items != null) {
                return items;
            }
        }
        return new ArrayList<>();
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Sets the flag only; the rows are rebuilt by whoever flattens the tree next.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Whether a click on the row may expand or collapse it.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Lets a parent take over a click on one of its children; true stops the click there.
     */
    public boolean onInterceptClick(TreeNode child) {
        return false;
    }

    @Override
    public void onClick(ViewHolder holder) {
        if (!enabled || getAdapter() == null || children == null || children.isEmpty()) {
            return;
        }
        if (expanded) {
            // The manager flattens the list again, so expanded grandchildren go too.
            getAdapter().removeItems(children);
            expanded = false;
        } else {
            expanded = true;
            int position = getAdapter().getDataPosition(holder.getLayoutPosition());
            getAdapter().addItems(position + 1, children);
        }
    }

    @Override
    public void bindViewHolder(ViewHolder holder) {
        super.bindViewHolder(holder);
        ImageView arrow = (ImageView) holder.getView(R.id.iv_left_arrow);
        arrow.setVisibility(View.VISIBLE);
        arrow.setImageResource(expanded ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_right);
    }
}
