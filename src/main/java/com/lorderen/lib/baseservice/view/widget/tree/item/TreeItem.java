package com.lorderen.lib.baseservice.view.widget.tree.item;

import tree.TreeNode;

/**
 * A leaf row of the tree list: it has no child rows.
 */
public abstract class TreeItem<D> extends TreeNode<D> {
}
