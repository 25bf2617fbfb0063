/*
 * Collects an inspection result, an abnormal-case remark and photos, then checks them when submit
 * is clicked. An abnormal result ("02") opens BillRecoveryActivity with the remark and images. A
 * normal result is turned into an AddInspectRequest and passed to the presenter for upload. The
 * isRandom flag, fixed at construction, decides whether a consumer number is required and whether
 * inspectData comes from the constructor or is built from the name and number set through the
 * setters. Those setters therefore have to be called before the user submits.
 */
package com.lorderen.lib.check.ui.create;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.baseservice.fragment.BaseMVPFragment;
import com.lorderen.lib.check.bean.request.AddInspectRequest;
import com.lorderen.lib.check.bean.response.CheckPlanConsBean;
import com.lorderen.lib.check.databinding.FragmentCreateCheckRecordBinding;
import com.lorderen.lib.check.ui.BillRecoveryActivity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateCheckRecordFragment extends BaseMVPFragment<CreateCheckRecordPresenter> implements CreateCheckRecordContract.View {

    /**
     * Both default to "" so the isEmpty check and the random-case request never see null.
     */
    private String inspectConsName = "";
    private String inspectConsNo = "";
    private FragmentCreateCheckRecordBinding layout;
    /**
     * May be null: the boolean-only constructor never sets it, and the activity passes null when
     * no extra exists.
     */
    private CheckPlanConsBean inspectData;
    private boolean isRandom;

    public CreateCheckRecordFragment() {
    }

    public void setInspectConsName(String inspectConsName) {
        this.inspectConsName = inspectConsName;
    }

    public void setInspectConsNo(String inspectConsNo) {
        this.inspectConsNo = inspectConsNo;
    }

    public CreateCheckRecordFragment(boolean isRandom){
        this.isRandom = isRandom;
    }

    public CreateCheckRecordFragment(CheckPlanConsBean inspectData, boolean isRandom) {
        this.inspectData = inspectData;
        this.isRandom = isRandom;
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentCreateCheckRecordBinding.inflate(inflater);
        return layout;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CreateCheckRecordPresenter();
    }

    @Override
    public void initView() {
        // Only btnSubmit is registered, so every onClick call is treated as a submit.
        addClickViews(com.lorderen.lib.check.R.id.btnSubmit);
        Map<String, String> radioResult = new HashMap<>();
        radioResult.put("正常", "01");
        radioResult.put("异常", "02");
        layout.formRadioInspectResult.setRadioItems(radioResult);
        // The value is the map code, so "02" (the abnormal item) makes the remark required and
        // switches the photo label to its required form.
        layout.formRadioInspectResult.setOnCheckedChangeListener(value -> {
            //稽查异常才需要填写异常描述
            boolean isInspectRemarkRequired = TextUtils.equals("02", value);
            layout.formInspectRemark.setRequired(isInspectRemarkRequired);
            layout.tvUploadImg.setText(Html.fromHtml(String.format(StringUtils.getString(isInspectRemarkRequired ? R.string.form_item_required : R.string.form_item_unrequired), "拍照")));
        });
        // The label starts in its unrequired form because no result is checked yet.
        layout.tvUploadImg.setText(Html.fromHtml(String.format(StringUtils.getString(R.string.form_item_unrequired), "拍照")));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        //稽查结果
        String inspectResult = layout.formRadioInspectResult.getCheckValue();

        //异常描述
        String inspectRemark = layout.formInspectRemark.getInputValue();

        //稽查图片
        List<ImageBean> imgList = layout.ivInspectImg.getValue();

        // The random check only ensures a number was set; name may still be "".
        if (isRandom) {
            //随机稽查需要输入户号
            if (TextUtils.isEmpty(inspectConsNo)) {
                showToast("请填写户号");
                return;
            }
        }

        // Guards the case where getCheckValue returned nothing because no radio item was chosen.
        if (!layout.formRadioInspectResult.hasCheckedItem()) {
            //未选择稽查结果
            showToast("请选择稽查结果");
            return;
        }

        if (TextUtils.equals("02", inspectResult)) {
            //稽查异常，开始追补
            if (TextUtils.isEmpty(inspectRemark)) {
                //异常描述未填写
                showToast("请填写异常描述");
                return;
            }
            // The abnormal path requires at least one photo, while the normal path submits
            // whatever list is present, even an empty one.
            if (CollectionUtils.isEmpty(imgList)) {
                //未上传图片
                showToast("请上传异常图片");
                return;
            }
            goToBillRecovery(inspectRemark, imgList);
        } else {
            //稽查正常，直接提交
            submitCheckRecord(inspectResult, inspectRemark, imgList);
        }
    }

    /**
     * In random mode inspectData is rebuilt on every call from the current name and number,
     * replacing any earlier bean.
     */
    private void goToBillRecovery(String inspectRemark, List<ImageBean> imgList) {
        //前往开始追补
        if (isRandom) {
            //随机稽查需要手动创建一个客户信息
            inspectData = new CheckPlanConsBean(inspectConsName, inspectConsNo);
        }
        BillRecoveryActivity.start(inspectData, inspectRemark, imgList, isRandom);
    }

    private void submitCheckRecord(String inspectResult, String inspectRemark, List<ImageBean> imgList) {
        //稽查正常，直接提交
        AddInspectRequest addInspectRequest = new AddInspectRequest();
        // Without plan data both ids become "", e.g. a random check with no bean sends empty plan
        // and data ids.
        addInspectRequest.setInspectPlanId(inspectData == null ? "" : inspectData.getInspectPlanId());
        addInspectRequest.setInspectDataId(inspectData == null ? "" : inspectData.getInspectDataId());
        addInspectRequest.setInspectResult(inspectResult);
        addInspectRequest.setInspectRemark(inspectRemark);
        // The consumer number is only sent for random checks; planned checks are identified by the
        // ids above.
        if (isRandom) {
            addInspectRequest.setConsNo(inspectConsNo);
        }
        mPresenter.submitRecord(addInspectRequest, imgList, isRandom);
    }

    @Override
    public void initData() {
    }

}
