package binder;

import com.lorderen.lib.workorder.bean.secondarywater.DepItem;

import com.lorderen.lib.baseservice.view.widget.tree.item.TreeItem;

/**
 * A user row of the transfer tree (a leaf).
 */
public class UserItemBinder extends TreeItem<DepItem.UserItem> {
}
