package binder;

import com.lorderen.lib.workorder.bean.secondarywater.RegionItem;

import tree.ParentNode;

/**
 * A region row of the pump-house tree; a click expands it into its pump houses.
 */
public class RegionItemBinder extends ParentNode<RegionItem> {
}
