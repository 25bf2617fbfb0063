/*
 * Shows a bill recovery form for one inspected customer and turns it into an AddInspectRequest for
 * CreateCheckRecordPresenter. start packs the customer, remark, images and random flag into intent
 * extras. initData reads the customer and flag back into fields, while submitCheckRecord reads the
 * remark and images from the intent at submit time. The amount field is corrected as the user
 * types, and the recovery button checks it again before submitting. The cancel button and the
 * right title action both submit with an empty amount and remark.
 */
package com.lorderen.lib.check.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.check.R;
import com.lorderen.lib.check.bean.request.AddInspectRequest;
import com.lorderen.lib.check.bean.response.CheckPlanConsBean;
import com.lorderen.lib.check.databinding.ActivityBillRecoveryBinding;
import com.lorderen.lib.check.ui.create.CreateCheckRecordContract;
import com.lorderen.lib.check.ui.create.CreateCheckRecordPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.bar.TitleBar;

import java.io.Serializable;
import java.util.List;

/**
 * 账单追补页面
 */
public class BillRecoveryActivity extends BaseMVPActivity<CreateCheckRecordPresenter> implements
    CreateCheckRecordContract.View {

    /**
     * Set in getViewBinding; setFormContent and the listeners read it, so they need that call to
     * have run first.
     */
    private ActivityBillRecoveryBinding layout;

    /**
     * 稽查的客户
     */
    private CheckPlanConsBean inspectData;
    /**
     * 是否是随机稽查
     */
    private boolean isRandom;

    /**
     * 表单客户信息填充
     */
    private void setFormContent() {
        // A missing customer leaves both name and number empty; the line is still filled.
        String consName = "";
        if (inspectData != null) {
            consName = inspectData.getConsName();
        }
        String consNo = "";
        if (inspectData != null) {
            consNo = inspectData.getConsNo();
        }
        // 客户信息
        layout.formInputConsInfo.setContentText(String.format(getString(R.string.check_cons_name), consName, consNo));
        // 当前日期
        layout.formInputDate.setContentText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
    }

    /*
    跳转到当前页面
     */
    public static void start(CheckPlanConsBean consBean, String remark, List<ImageBean> images, boolean isRandom) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inspectData", consBean);
        bundle.putString("inspectRemark", remark);
        // The list is cast to Serializable to fit in the bundle, so a list type that isn't
        // serializable throws here.
        bundle.putSerializable("inspectImg", (Serializable) images);
        bundle.putBoolean("inspectRandom", isRandom);
        ActivityUtils.startActivity(bundle, BillRecoveryActivity.class);
    }

    /**
     * 提交创建稽查记录
     */
    private void submitCheckRecord(String amount, String remark) {
        // Without the extras, the remark defaults to an empty string and the image list to null.
        String remarkOver = getIntent().hasExtra("inspectRemark") ? getIntent().getStringExtra("inspectRemark") : "";
        List<ImageBean> imgList = getIntent().hasExtra("inspectImg") ? (List<ImageBean>) getIntent().getSerializableExtra("inspectImg") : null;
        AddInspectRequest addInspectRequest = new AddInspectRequest();
        addInspectRequest.setInspectPlanId(inspectData == null ? "" : inspectData.getInspectPlanId());
        addInspectRequest.setInspectDataId(inspectData == null ? "" : inspectData.getInspectDataId());
        addInspectRequest.setInspectResult("02");
        addInspectRequest.setInspectRemark(remarkOver);
        addInspectRequest.setInspectAmt(amount);
        addInspectRequest.setRefundAmtRemark(remark);
        // The customer number goes into the request only for random inspection.
        if (isRandom) {
            addInspectRequest.setConsNo(inspectData == null ? "" : inspectData.getConsNo());
        }
        mPresenter.submitRecord(addInspectRequest, imgList, isRandom);
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityBillRecoveryBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("inspectData")) {
            inspectData = (CheckPlanConsBean) getIntent().getSerializableExtra("inspectData");
        }
        if (getIntent().hasExtra("inspectRandom")) {
            isRandom = getIntent().getBooleanExtra("inspectRandom", false);
        }
        setFormContent();
    }

    @Override
    public void initPresenter() {
        mPresenter = new CreateCheckRecordPresenter();
    }

    @Override
    public void initView() {
        setRightTitle("跳过");
        addClickViews(R.id.btn_cancel, R.id.btn_recovery);
        // 校正金额输入：去掉多余的前导0，最多只支持两位小数
        layout.formInputAmount.setOnTextChangedListener(s -> {
            // A leading zero followed by anything but a point is cut back to the single zero:
            // typing "05" resets the field to "0", while "0.5" passes.
            if (s.startsWith("0") && s.trim().length() > 1 && !s.substring(1, 2).equals(".")) {
                layout.formInputAmount.setContentTextAndSelect(s.substring(0, 1), true);
            } else if (s.startsWith(".")) {
                // A leading point becomes "0.", so ".5" can't be entered as typed.
                layout.formInputAmount.setContentTextAndSelect("0.", true);
            } else {
                if (s.contains(".")) {
                    // Digits after the point equal length minus one minus the point's index. For
                    // "1.234" that is 5-1-1=3, so the text is cut to index+3 characters, giving
                    // "1.23".
                    if (s.length() - 1 - s.indexOf(".") > 2) {
                        s = s.substring(0, s.indexOf(".") + 2 + 1);
                        layout.formInputAmount.setContentTextAndSelect(s, true);
                        showToast("最多只支持两位小数");
                    } else if (s.length() - 1 - s.indexOf(".") == 2) {
                        float value = Float.valueOf(s);
                        if (value == 0) {
                            showToast("追补金额必须大于0");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_cancel) {
            // Cancel submits with no amount and no remark, the same request the title's skip
            // action sends.
            submitCheckRecord("", "");
        } else if (viewId == R.id.btn_recovery) {
            String amount = layout.formInputAmount.getInputValue();
            String remark = layout.formInputRemark.getInputValue();
            // An empty amount or a zero amount is rejected here.
            if (TextUtils.isEmpty(amount)) {
                showToast("请输入追补金额");
                return;
            }
            // An amount that doesn't parse leaves isZero false and still goes on to submission.
            boolean isZero = false;
            try {
                isZero = Float.valueOf(amount.trim()) == 0;
            } catch (NumberFormatException ignored) {
            }
            if (isZero) {
                showToast("追补金额必须大于0");
                return;
            }
            submitCheckRecord(amount, remark);
        }
    }

    @Override
    public void onTitleRightClick() {
        submitCheckRecord("", "");
    }

    @Override
    public String getTitleText() {
        return "账单追补";
    }
}
