/*
 * Hosts the inspection-record form as a screen. It inflates its binding, reads an optional
 * serializable "inspectData" extra and places a non-random CreateCheckRecordFragment built from it
 * into the create_fragment container. The title bar is taken from the included title layout.
 */
package com.lorderen.lib.check.ui.create;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.check.R;
import com.lorderen.lib.check.bean.response.CheckPlanConsBean;
import com.lorderen.lib.check.databinding.ActivityCreateCheckRecordBinding;
import com.hjq.bar.TitleBar;

public class CreateCheckRecordActivity extends BaseMVCActivity {

    private ActivityCreateCheckRecordBinding layout;

    @Override
    public ViewBinding getViewBinding() {
        // The binding must be stored here because getTitleBar reads layout.includeTitleBar later.
        layout = ActivityCreateCheckRecordBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Stays null when the extra is absent; the fragment then submits empty plan and data ids.
        CheckPlanConsBean checkPlanConsBean = null;
        if (getIntent().hasExtra("inspectData")) {
            checkPlanConsBean = (CheckPlanConsBean) getIntent().getSerializableExtra("inspectData");
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.create_fragment, new CreateCheckRecordFragment(checkPlanConsBean, false))
                .commit();
    }

    @Override
    public String getTitleText() {
        return "稽查记录";
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }
}
