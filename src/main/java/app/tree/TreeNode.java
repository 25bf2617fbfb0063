package app.tree;

import java.util.List;

/**
 * 包含 treeid、treeName、parentId、children(Object List)、enabled
 */
public abstract class TreeNode{

    /**
     * 树ID
     * @return 树ID
     */
    public abstract String getTreeId();

    /**
     * 树名称
     * @return 树名称
     */
    public abstract String getTreeName();

    /**
     * 父树ID
     * @return 父树ID
     */
    public abstract String getParentId();

    /**
     * 子树
     * @return 子树
     */
    public abstract List<? extends TreeNode> getChildList();


    /**
     * 是否启用
     * @return 是否启用
     */
    public boolean isEnabled() {
        // Defaults to true, so every node counts as enabled unless a subclass overrides this
        // method.
        return true;
    }

}
