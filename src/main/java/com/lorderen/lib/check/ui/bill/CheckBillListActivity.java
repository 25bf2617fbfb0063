/*
 * A tabbed bill list with three CheckBillListFragment tabs, each built with a settle status of "",
 * "1" or "2". The right title button opens a search dialog anchored to the tab indicator, and the
 * chosen filters go to the fragment on the current tab only.
 */
package com.lorderen.lib.check.ui.bill;

import com.lorderen.lib.baseservice.activity.bill.BaseBillListActivity;
import com.lorderen.lib.baseservice.view.widget.SearchDialogHelper;

public class CheckBillListActivity extends BaseBillListActivity {

    private void doCheckBillSearch(String consNo, String consName, String consAddress) {
        ((CheckBillListFragment) fragmentList.get(curTabPos)).searchCheckBillList(consNo, consName, consAddress);
    }

    @Override
    public void initFragmentList() {
        fragmentList.add(new CheckBillListFragment(""));
        fragmentList.add(new CheckBillListFragment("1"));
        fragmentList.add(new CheckBillListFragment("2"));
    }

    @Override
    public void handleTitleRightClick() {
        SearchDialogHelper.showDialog(layout.magicIndicator, (consNo, consName, consAddress) -> doCheckBillSearch(consNo, consName, consAddress));
    }

    @Override
    public String getRightTitleText() {
        return "检索";
    }
}
