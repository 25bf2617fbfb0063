// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, not served on Maven Central): how a tree is flattened into rows.
package com.baozi.treerecyclerview.adpater;

public enum TreeRecyclerType {
    /** Every parent's children are shown. */
    SHOW_ALL,
    /** Only expanded parents' children are shown. */
    SHOW_EXPAND
}
