package binder;

import com.lorderen.lib.workorder.bean.secondarywater.RegionItem;

import com.lorderen.lib.baseservice.view.widget.tree.item.TreeItem;

/**
 * A pump-house row of the pump-house tree (a leaf).
 */
public class PumpHouseInfoBinder extends TreeItem<RegionItem.PumpHouseInfoBean> {
}
