package binder;

import com.lorderen.lib.workorder.bean.secondarywater.DepItem;

import tree.ParentNode;

/**
 * A department row of the transfer tree; a click expands it into the department's users.
 */
public class DepItemBinder extends ParentNode<DepItem> {
}
