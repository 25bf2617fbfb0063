/*
 * Callback that passes a tapped menu item to its handler.
 */
package com.lorderen.app.watermeter2.ui.funclist;

import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;

public interface MenuItemClickListener {
    void onMenuItemClick(MenuItemBean bean);
}
