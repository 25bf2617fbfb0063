/*
 * Collects a customer number, name and address from a form and opens WalkPayUserListActivity with
 * them when the query button is pressed.
 */
package com.lorderen.lib.charge.ui.walkpay;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.databinding.ActivityUserQueryOfflineBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

public class WalkPayUserQueryActivity extends BaseMVCActivity {
    private ActivityUserQueryOfflineBinding layout;

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in layout because getTitleBar and onClick read views from it, so
        // this must run before either of them.
        layout = ActivityUserQueryOfflineBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "移动走收";
    }

    @Override
    public void initView() {
        addClickViews(R.id.btn_query);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // All three keys are always put, even when an input is empty, so the list activity's
        // hasExtra checks see every key; the key names must match the ones it reads.
        Bundle bundle = new Bundle();
        bundle.putString("consNo", layout.formInputConsNo.getInputValue());
        bundle.putString("consName", layout.formInputConsName.getInputValue());
        bundle.putString("address", layout.formInputConsAddress.getInputValue());
        ActivityUtils.startActivity(bundle, WalkPayUserListActivity.class);
    }
}
