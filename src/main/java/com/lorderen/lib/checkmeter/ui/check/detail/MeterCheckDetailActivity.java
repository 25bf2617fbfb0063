/*
 * Shows one meter-reading audit record and lets the user approve or reject it. initData reads
 * checkType and the list bean from the intent extras, sets the step bar and buttons, then fires
 * four presenter requests that may finish in any order: customer details, the reading rows, and
 * two dictionaries that map codes to labels. Each result comes back through a View2 callback, and
 * the dictionary callbacks refresh the adapter so rows drawn before their labels arrived are
 * redrawn. onGetCheckDataDetail also stores the joined reading IDs in mrId, which checkIsPass
 * later sends with the audit result; a successful submit posts an event and closes the screen.
 */
package com.lorderen.lib.checkmeter.ui.check.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.meter.MeterInfoDbBean;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.activity.selectimg.ImageZoomActivity;
import com.lorderen.lib.baseservice.bean.ImageZoomBean;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.bean.check.MeterCheckListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsDetailBean;
import com.lorderen.lib.checkmeter.bean.system.DictBean;
import com.lorderen.lib.checkmeter.databinding.ActivityMeterCheckDetailBinding;
import com.lorderen.lib.checkmeter.util.CommonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import event.MeterEvents.CheckResultEvent;

/**
 * @desc 抄表详情页面
 * checkType 1待审核  2已审核
 */
public class MeterCheckDetailActivity extends BaseMVPActivity<MeterCheckDetailPresenter> implements MeterCheckDetailContract.View2{

    /**
     * Labels for the three-step progress bar; setStep receives the current step, 1 to 3, against
     * this array.
     */
    private static final String[] titles = {"提交", "审核", "完成"};
    private ActivityMeterCheckDetailBinding binding;

    /**
     * Stays 0 when the extra is absent; then initData sets neither step nor buttons and
     * loadCheckDetail sends no request.
     */
    private int checkType; // 1待审核  2已审核
    /**
     * Comma-joined mrId values of every returned reading row, built in onGetCheckDataDetail; it is
     * null until that callback has run with data.
     */
    private String mrId;
    /**
     * Dictionary value to label for exception codes, filled by onGetMeterStatus and looked up with
     * each row's excpTypeCode.
     */
    private Map<String,String> meterStatusMap = new HashMap<>();
    /**
     * Dictionary value to label for rule codes, filled by onGetUseStatus and read by
     * getUseStatusByRuleCode.
     */
    private Map<String,String> useStatusMap = new HashMap<>();
    /**
     * Row handed over from the list screen; it supplies consId, appNo, consNo and readerNo for
     * every request and for the submit.
     */
    private MeterCheckListBean meterCheckBean;

    /**
     * Draws one card per MeterInfoDbBean; it is created in initView and receives its rows in
     * onGetCheckDataDetail.
     */
    private BaseQuickAdapter<MeterInfoDbBean, BaseViewHolder> meterListAdapter;

    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        // binding is assigned only here, so getTitleBar and every view access depend on this
        // having run first.
        binding = ActivityMeterCheckDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public String getTitleText() {
        return "抄表详情";
    }

    @Override
    public void initPresenter() {
        mPresenter = new MeterCheckDetailPresenter();
    }

    @Override
    public void initView() {
        initMeterList();
        // The three button IDs passed here are the ones onClick dispatches on.
        addClickViews(com.lorderen.lib.checkmeter.R.id.btn_recheck, com.lorderen.lib.checkmeter.R.id.btn_check_pass,
                com.lorderen.lib.checkmeter.R.id.btn_confirm);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            checkType = bundle.getInt("checkType", 0);
            meterCheckBean = (MeterCheckListBean) bundle.getSerializable("meterCheckBean");
        }

        // Pending records start at step 1 with reject and pass shown; audited records start at
        // step 2 with only confirm. onGetCheckDataDetail may move the step later from the record's
        // own status.
        if (checkType == 1) {
            binding.stepView.setStep(1, 3, titles, new String[0]);
            binding.btnRecheck.setVisibility(View.VISIBLE);
            binding.btnCheckPass.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.GONE);
        } else if (checkType == 2) {
            binding.stepView.setStep(2, 3, titles, new String[0]);
            binding.btnRecheck.setVisibility(View.GONE);
            binding.btnCheckPass.setVisibility(View.GONE);
            binding.btnConfirm.setVisibility(View.VISIBLE);
        }

        // The four requests run independently. The row callbacks and the dictionary callbacks each
        // work whichever arrives first.
        mPresenter.loadConsDetail(meterCheckBean.getConsId());
        mPresenter.loadCheckDetail(checkType, meterCheckBean.getAppNo(), meterCheckBean.getConsNo());
        mPresenter.loadMeterStatus();
        mPresenter.loadUseStatus();
    }

    public void initMeterList() {
        meterListAdapter = new BaseQuickAdapter<MeterInfoDbBean, BaseViewHolder>(com.lorderen.lib.checkmeter.R.layout.item_check_detail_meter) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, MeterInfoDbBean item) {
                FormTextView consNoTextView = baseViewHolder.getView(com.lorderen.lib.checkmeter.R.id.form_cons_no);
                consNoTextView.setContentText(item.getMadeNo());

                FormTextView thisReadTv = baseViewHolder.getView(com.lorderen.lib.checkmeter.R.id.form_this_read);
                thisReadTv.setContentText(item.getThisRead());

                FormTextView useAmountTv = baseViewHolder.getView(com.lorderen.lib.checkmeter.R.id.form_use_amount);
                useAmountTv.setContentText(item.getAdjPq());

                FormTextView meterStatusTv = baseViewHolder.getView(com.lorderen.lib.checkmeter.R.id.form_meter_status);
                // The label is looked up by the row's exception code; a missing or empty label
                // shows "-".
                meterStatusTv.setContentText(!TextUtils.isEmpty(meterStatusMap.get(item.getExcpTypeCode())) ? meterStatusMap.get(item.getExcpTypeCode()) : "-");

                FormTextView useStatusTv = baseViewHolder.getView(com.lorderen.lib.checkmeter.R.id.form_use_status);
                // Shows the joined labels of the row's rule codes, or 正常 when none of them maps to
                // a label.
                useStatusTv.setContentText(!TextUtils.isEmpty(getUseStatusByRuleCode(item.getRuleCode())) ? getUseStatusByRuleCode(item.getRuleCode()) : "正常");

                FormTextView readerTv = baseViewHolder.getView(com.lorderen.lib.checkmeter.R.id.form_reader_name);
                readerTv.setContentText(item.getReaderName());

                ImageView imageView = baseViewHolder.getView(com.lorderen.lib.checkmeter.R.id.iv_read);
                // The reading photo loads from docLoc, and a tap opens it in the zoom viewer.
                Glide.with(getBaseActivity()).load(item.getDocLoc()).into(imageView);
                imageView.setOnClickListener(v -> imagePreview(item.getDocLoc()));
            }

        };
        binding.meterList.setAdapter(meterListAdapter);
    }

    /**
     * Turns comma-separated rule codes into comma-separated labels and skips codes that have no
     * label. Example: ruleCode "3,7,9" with useStatusMap {3→A, 9→B} builds "A,B," and the trim
     * returns "A,B". If no code maps, the builder stays empty and "" is returned.
     */
    private String getUseStatusByRuleCode(String ruleCode) {
        if (TextUtils.isEmpty(ruleCode)) {
            return "";
        }
        String[] codes = ruleCode.split(",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < codes.length; i++) {
            String useStatus = useStatusMap.get(codes[i]);
            if (!TextUtils.isEmpty(useStatus)) {
                sb.append(useStatus+",");
            }
        }
        String useStatusStr = "";
        // Each appended label ends with a comma, so this removes exactly the one trailing comma.
        if (sb.toString().endsWith(",")) {
            useStatusStr = sb.substring(0, sb.toString().length()-1);
        }
        if (!TextUtils.isEmpty(useStatusStr)) {
            return useStatusStr;
        }
        return "";
    }


    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == com.lorderen.lib.checkmeter.R.id.btn_recheck) {
            showCheckRejectDialog();

        } else if (vid == com.lorderen.lib.checkmeter.R.id.btn_check_pass) {
            // Approval sends an empty reason.
            checkIsPass(true, "");

        } else if (vid == com.lorderen.lib.checkmeter.R.id.btn_confirm) {
             // In audited mode confirm submits nothing and only closes the screen.
             finish();

        }
    }

    private void checkIsPass(boolean isPass, String reason) {
        // 10 通过，20 驳回
        String result = isPass ? "10" : "20";
        mPresenter.submitCheckResult(result, reason, mrId, meterCheckBean);
    }


    /**
     * Builds a dialog that asks for a reject reason. OK submits the text as typed, which may be
     * empty, and both buttons dismiss the dialog. It is shown on whichever activity is on top.
     */
    private void showCheckRejectDialog() {
        BaseDialog.cleanAll();
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(com.lorderen.lib.checkmeter.R.layout.widget_input_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(com.lorderen.lib.checkmeter.R.id.tv_title);
                        TextView tvContent = v.findViewById(com.lorderen.lib.checkmeter.R.id.tv_content);
                        EditText etInput = v.findViewById(com.lorderen.lib.checkmeter.R.id.et_input);
                        Button btnOk = v.findViewById(com.lorderen.lib.checkmeter.R.id.btn_ok);
                        Button btnCancel = v.findViewById(com.lorderen.lib.checkmeter.R.id.btn_cancel);

                        tvTitle.setText("驳回重抄");
                        tvContent.setText("驳回后需重新抄表");
                        etInput.setHint("请输入驳回的原因");

                        btnOk.setOnClickListener(v1 -> {
                            onConfirmReject(etInput, dialog, v1);
                        });

                        btnCancel.setOnClickListener(v1 -> {
                            onCancelReject(dialog, v1);
                        });
                    }

                    private void onConfirmReject(EditText etInput, CustomDialog dialog, View v) {
                        // The submit starts before the dialog is dismissed; its outcome arrives
                        // later through onSubmitCheckResult.
                        checkIsPass(false, etInput.getText().toString());
                        dialog.dismiss();
                    }

                    private void onCancelReject(CustomDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .setMaskColor(ColorUtils.getColor(R.color.dialog_mask))
                .setCancelable(true)
                .show(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    }

    /**
     * Wraps the single URL in a one-item list that opens at index 0 in the zoom viewer.
     */
    private void imagePreview(String url) {
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        ImageZoomActivity.start(new ImageZoomBean(list, 0, false));
    }


    @Override
    public void onGetConsDetail(ConsDetailBean consDetailBean) {
        // Null arrives when the request fails, and the form fields then keep what they already
        // showed.
        if (consDetailBean == null) {
            return;
        }

        binding.formConsNo.setContentText(consDetailBean.getConsNo());
        binding.formConsName.setContentText(consDetailBean.getConsName());
        binding.formMobile.setContentText(consDetailBean.getMobile());
        binding.formAddress.setContentText(consDetailBean.getAddr());
        binding.formPayStatus.setContentText(consDetailBean.getPayStatus());
        // Only the balance goes through formatNumber; the other fields show the server strings
        // unchanged.
        binding.formBalance.setContentText(CommonUtils.formatNumber(consDetailBean.getBalance()));
        binding.formOwe.setContentText(consDetailBean.getDuesMoney());
    }

    @Override
    public void onSubmitCheckResult(boolean isSuccess) {
        // On success a CheckResultEvent is posted for subscribers and the screen closes. On
        // failure it stays open and nothing is shown here.
        if (isSuccess) {
            EventBus.getDefault().post(new CheckResultEvent());
            finish();
        }
    }

    @Override
    public void onGetMeterStatus(List<DictBean> data) {
        // The map is cleared before the empty check, so a failed load drops the old labels, but
        // the adapter is refreshed only when data is present.
        meterStatusMap.clear();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        for (DictBean bean : data) {
            meterStatusMap.put(bean.getDictValue(), bean.getDictLabel());
        }

        // Rows bound before the labels arrived are rebound, so convert reads the new map.
        meterListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onGetCheckDataDetail(List<MeterInfoDbBean> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        // The first row decides the layout. If it reports isRuleCodeTen, the list is hidden and
        // one not-read panel shows its remark and photo; otherwise every row goes to the adapter.
        MeterInfoDbBean meterBean = data.get(0);
        if (meterBean.isRuleCodeTen()) {
            binding.meterList.setVisibility(View.GONE);
            binding.llNoRead.setVisibility(View.VISIBLE);
            binding.formDontReadReason.setContentText(meterBean.getMrRemark());
            Glide.with(this).load(meterBean.getDocLoc()).into(binding.ivNoRead);
            binding.ivNoRead.setOnClickListener(v -> imagePreview(meterBean.getDocLoc()));

        } else {
            binding.meterList.setVisibility(View.VISIBLE);
            binding.llNoRead.setVisibility(View.GONE);
            meterListAdapter.setList(data);
        }

        // Check status 01 moves the bar to step 2 and 02 moves it to step 3; any other value keeps
        // the step set in initData.
        if ("01".equals(meterBean.getCheckStatus())) {
            binding.stepView.setStep(2, 3, titles, new String[0]);
        } else if ("02".equals(meterBean.getCheckStatus())) {
            binding.stepView.setStep(3, 3, titles, new String[0]);
        }


        // Joins every row's mrId with commas, then cuts at the last comma. Example: IDs 11 and 12
        // give "11,12," and then "11,12". The empty check above guarantees at least one row, so a
        // comma is always present.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
           sb.append(data.get(i).getMrId() + ",");
        }

        mrId = sb.substring(0, sb.lastIndexOf(","));
    }

    @Override
    public void onGetUseStatus(List<DictBean> data) {
        // As with meter status, the map is cleared first and rows are redrawn only when labels
        // arrived.
        useStatusMap.clear();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        for (DictBean bean : data) {
            useStatusMap.put(bean.getDictValue(), bean.getDictLabel());
        }

        meterListAdapter.notifyDataSetChanged();
    }

}
