/*
 * Builds the bill list screen's three tabs. Each tab is a WalkPayBillListFragment for the same
 * consNo and collectionId, but with a status of "", "1" or "2". The title's right button opens the
 * account's payment records.
 */
package com.lorderen.lib.charge.ui.walkpay;

import android.os.Bundle;

import com.lorderen.lib.baseservice.activity.bill.BaseBillListActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class WalkPayBillListActivity extends BaseBillListActivity {
    /**
     * This is kept as a field, defaulting to "", so handleTitleRightClick can pass it to
     * ConsPayListActivity.
     */
    private String consNo = "";

    @Override
    public void initFragmentList() {
        if (getIntent().hasExtra("consNo")) {
            consNo = getIntent().getStringExtra("consNo");
        }
        String collectionId = "";
        if (getIntent().hasExtra("collectionId")) {
            collectionId = getIntent().getStringExtra("collectionId");
        }
        fragmentList.add(new WalkPayBillListFragment("", consNo, collectionId));
        fragmentList.add(new WalkPayBillListFragment("1", consNo, collectionId));
        fragmentList.add(new WalkPayBillListFragment("2", consNo, collectionId));
    }

    @Override
    public String getRightTitleText() {
        return "缴费记录";
    }

    @Override
    public void handleTitleRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("consNo", consNo);
        ActivityUtils.startActivity(bundle, ConsPayListActivity.class);
    }
}
