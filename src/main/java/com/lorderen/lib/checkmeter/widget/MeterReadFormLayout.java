/*
 * Shows one meter's reading as a form and, in edit mode, recomputes usage, manual adjustment,
 * actual quantity and approve status after each edit. bindMeter copies a MeterDetailBean into the
 * views. setEditable should be called before bindMeter, because bindMeter branches on the editable
 * flag: it either shows the stored results or clears the inputs. The text watchers, the +/- button
 * and the status dialog all lead into calculateUsage, which writes the adjustment and approve
 * status back into the bound bean. getData then adds the reading, remark and images to that same
 * bean and returns it.
 */
package com.lorderen.lib.checkmeter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomListDialog;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsEditConfigBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterDetailBean;
import com.lorderen.lib.checkmeter.ui.cons.update.UpdateConsInfoActivity;
import com.lorderen.lib.checkmeter.util.MeterCalculator;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;

import constant.ApproveStatus;
import constant.ConsInfoItem;
import constant.MrNumType;

public class MeterReadFormLayout extends LinearLayout {

    @BindView(R.id.tv_meter_no)
    public TextView tv_meter_no;
    @BindView(R.id.tv_water_type)
    public FormTextView tv_water_type;
    @BindView(R.id.tv_last_number)
    public FormTextView tv_last_number;
    @BindView(R.id.lastReadPqTv)
    public FormTextView lastReadPqTv;
    @BindView(R.id.tv_last_time)
    public FormTextView tv_last_time;
    @BindView(R.id.tv_price)
    public FormTextView tv_price;
    @BindView(R.id.tv_meter_remark)
    public FormTextView tv_meter_remark;
    @BindView(R.id.tv_excpType)
    public TextView tv_excpType;
    @BindView(R.id.iv_change_excptype)
    public ImageView iv_change_excptype;
    @BindView(R.id.tv_meter_digits)
    public FormTextView tv_meter_digits;
    @BindView(R.id.tv_run_factor)
    public FormTextView tv_run_factor;
    @BindView(R.id.edt_current_number)
    public EditText edt_current_number;
    @BindView(R.id.tv_used_number)
    public FormTextView tv_used_number;
    @BindView(R.id.changeBtn)
    public Button changeBtn;
    @BindView(R.id.changeRqEt)
    public EditText changeRqEt;
    @BindView(R.id.ll_change)
    public LinearLayout ll_change;
    @BindView(R.id.adjRqTv)
    public FormTextView adjustRqTv;
    @BindView(R.id.approveCodeTv)
    public FormTextView approveCodeTv;
    @BindView(R.id.edt_remark)
    public EditText edt_remark;
    @BindView(R.id.select_iv_meter_pic)
    public SelectImageView select_iv_meter_pic;

    /**
     * Set only by setEditable. It gates the recalculation in both text handlers and picks the
     * display branch in bindMeter.
     */
    private boolean editable;
    /**
     * The bean last passed to bindMeter, held by reference: calculateUsage, the dialog callback
     * and getData all write into it. It stays null until a non-null bean is bound.
     */
    private MeterDetailBean meterDetail;
    /**
     * Kept only so onClick can forward it to the remark editing screen.
     */
    private String consNo;
    /**
     * 异常类型选择窗口
     */
    private BottomListDialog<MrNumType> statusDialog;

    public MeterReadFormLayout(Context context) {
        this(context, null);
    }

    public MeterReadFormLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeterReadFormLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this layout as the root, so the form's views become its children before
        // the bind call below looks them up.
        View contentView = View.inflate(context, R.layout.view_meter_read_form, this);
        ButterKnife.bind(this, contentView);
        // At most three meter photos can be chosen.
        select_iv_meter_pic.setMax(3);
        initStatusDialog();
    }

    private void initStatusDialog() {
        //卡表状态选择
        statusDialog = new BottomListDialog<>(getContext())
                .setTitle("卡表运行状态")
                .setOnBottomDialogListener(new BottomListDialog.OnBottomDialogListener<MrNumType>() {
                    @Override
                    public void bindItemView(TextView itemNameTv, RadioButton itemCheckBtn, MrNumType itemBean) {
                        itemNameTv.setText(itemBean.getDesc());
                        // meterDetail is read when each row is bound, not when the dialog is
                        // built, so the checked row follows whichever meter is bound at the time
                        // the dialog opens.
                        itemCheckBtn.setChecked(meterDetail != null &&
                                TextUtils.equals(meterDetail.getMrNumType(), itemBean.getCode()));
                    }

                    @Override
                    public void onItemSelected(MrNumType itemBean) {
                        tv_excpType.setText(itemBean.getDesc());
                        if (meterDetail != null) {
                            // Stores the code found from the description, and the label set just
                            // above carries that same description, so calculateUsage's lookup on
                            // the label stays consistent with the bean.
                            meterDetail.setMrNumType(MrNumType.getCodeByDesc(itemBean.getDesc()));
                        }
                        // A new status can change how MeterCalculator computes usage, so every
                        // derived figure is refreshed.
                        calculateUsage();
                    }
                }).build();
        statusDialog.setDataList(Arrays.asList(MrNumType.values()));
    }

    /**
     * The add/subtract mode is kept only in the button label. onClick toggles it between "+" and
     * "-", and bindMeter resets it to "+" in edit mode.
     */
    private boolean isAddMode() {
        return TextUtils.equals(changeBtn.getText().toString(), "+");
    }

    private void calculateUsage() {
        // The status code is taken from the label text, so the label must hold a description that
        // MrNumType can map back to a code.
        String mrType = MrNumType.getCodeByDesc(tv_excpType.getText().toString());
        String currentReadStr = edt_current_number.getText().toString();
        //本期用量，负值表示读数异常
        double rawUsage;
        // With no bound meter, usage stays 0 and the status below stays NORMAL.
        if (meterDetail != null) {
            rawUsage = MeterCalculator.computeActualUsage(currentReadStr,
                    meterDetail.getLastMrNum(),
                    mrType, meterDetail.getMeterDigits(), meterDetail.getRunFactor());
        } else {
            rawUsage = 0;
        }
        double thisReadValue = rawUsage;
        // A negative usage is shown as 0, but rawUsage keeps its sign so the status check can
        // still flag it. For example, a rawUsage of -5 shows 0.0 and yields ERROR whatever the
        // adjustment.
        if (thisReadValue < 0) {
            thisReadValue = 0;
        }
        // Appending a double to a string gives text such as "12.0", not "12".
        tv_used_number.setContentText(thisReadValue + "");

        //手工调整值
        double adjustPq = MeterCalculator.adjustPq(changeRqEt.getText().toString(), isAddMode());
        if (meterDetail != null) {
            meterDetail.setAdjustPq(adjustPq + "");
        }
        //实际抄表量
        double actualPq = thisReadValue + adjustPq; //本期读数-上期读数+手工调整值
        adjustRqTv.setContentText(actualPq + "");
        //审核状态 默认正常
        ApproveStatus status = ApproveStatus.NORMAL;
        // Only a non-negative raw usage goes through the quantity check; a negative one is an
        // ERROR outright.
        if (rawUsage >= 0) {
            status = meterDetail == null ? ApproveStatus.NORMAL : MeterCalculator.checkPqValid(actualPq, meterDetail.getLastMrPq());
        } else {
            status = ApproveStatus.ERROR;
        }
        if (meterDetail != null) {
            meterDetail.setMeterApproveStatus(status);
        }
        approveCodeTv.setContentText(status.getDesc());
        approveCodeTv.setContentColor(status.getColor());
    }

    private void showStatusDialog() {
        if (statusDialog != null && !statusDialog.isShowing()) {
            statusDialog.show();
        }
    }

    /**
     * 设置表信息字段可编辑
     * <p>
     * 可编辑且配置允许修改表备注时，才允许修改表备注
     *
     * @param isEdit 是否可编辑
     */
    private void setMeterInfoEditableFields(boolean isEdit) {
        // The config is read from preferences on every bind. An empty or missing entry falls back
        // to a default ConsEditConfigBean instead of being parsed.
        String json = SPUtils.getInstance().getString("EDITABLE_CONS_FIELD");
        ConsEditConfigBean config = TextUtils.isEmpty(json) ? new ConsEditConfigBean() : JSON.parseObject(json, ConsEditConfigBean.class);
        // Both edit mode and the stored config must allow it. Otherwise the remark row shows no
        // arrow and ignores clicks, so onClick never opens the editor.
        boolean isCanEdit = isEdit && config.isAllowedEditMeterRemark();
        tv_meter_remark.setShowRightArrow(isCanEdit);
        tv_meter_remark.setClickable(isCanEdit);
    }

    /**
     * 绑定表信息
     *
     * @param consNo 用户编号
     */
    public void bindMeter(MeterDetailBean meterData, String consNo) {
        // A null bean is ignored, leaving the previous bean and the views as they were.
        if (meterData == null) {
            return;
        }
        meterDetail = meterData;
        this.consNo = consNo;
        tv_meter_no.setText(meterData.getMeterNo());
        tv_last_number.setContentText(meterData.getLastMrNum());
        lastReadPqTv.setContentText(meterData.getLastMrPq());
        tv_last_time.setContentText(meterData.getLastMrTime());
        tv_price.setContentText(meterData.getPriceName());
        tv_meter_remark.setContentText(meterData.getMeterRemark());
        tv_excpType.setText(meterData.getMrNumTypeDesc());
        //卡表表位数、倍率
        if (editable) {
            tv_meter_digits.setContentText(meterData.getMeterDigits());
            tv_run_factor.setContentText(meterData.getRunFactor() + "");
            tv_meter_digits.setVisibility(VISIBLE);
            tv_run_factor.setVisibility(VISIBLE);
        } else {
            tv_meter_digits.setVisibility(GONE);
            tv_run_factor.setVisibility(GONE);
        }
        // Read-only mode shows the saved values as stored and recomputes only the approve status,
        // from the stored actual quantity.
        if (!editable) {
            edt_current_number.setText(meterData.getThisReadNum());
            tv_used_number.setContentText(meterData.getThisReadPq());
            changeRqEt.setText(meterData.getAdjustPq());
            adjustRqTv.setContentText(meterData.getActualPq());
            ApproveStatus status = MeterCalculator.checkPqValid(meterData.getActualPqDoubleValue(), meterData.getLastMrPq());
            approveCodeTv.setContentText(status.getDesc());
            approveCodeTv.setContentColor(status.getColor());
            edt_remark.setText(meterData.getMrRemark());
            select_iv_meter_pic.setValue(MeterCalculator.toImageBeans(meterData.getMrImages()));
        } else {
            // Edit mode starts from empty inputs and the "+" mode. While editable, each setText on
            // the two watched fields fires its text watcher, so calculateUsage also runs here.
            edt_current_number.setText("");
            tv_used_number.setContentText("无");
            changeBtn.setText("+");
            changeRqEt.setText("");
            adjustRqTv.setContentText("无");
            approveCodeTv.setContentText("无");
            approveCodeTv.setContentColor(ColorUtils.getColor(com.lorderen.lib.checkmeter.R.color._26272A));
            edt_remark.setText("");
            select_iv_meter_pic.setValue(new ArrayList<>());
        }
        setMeterInfoEditableFields(editable);
    }

    /**
     * Fills the reading, remark and images into the bound bean and returns that bean itself, not a
     * copy. The result is null if nothing was ever bound. The adjustment and approve status are
     * already in the bean from calculateUsage.
     */
    public MeterDetailBean getData() {
        if (meterDetail != null) {
            meterDetail.setThisReadNum(edt_current_number.getText().toString());
            meterDetail.setMrRemark(edt_remark.getText().toString());
            meterDetail.setLocalImages(select_iv_meter_pic.getValue());
        }
        return meterDetail;
    }

    /**
     * Fires on every keystroke. When the form is read-only, the setText calls in bindMeter also
     * arrive here but are ignored.
     */
    @OnTextChanged(value = R.id.edt_current_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onReadTextChanged(CharSequence s, int start, int before, int count) {
        if (editable) {
            calculateUsage();
        }
    }

    @OnTextChanged(value = R.id.changeRqEt, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onAdjustTextChanged(CharSequence s, int start, int before, int count) {
        if (editable) {
            calculateUsage();
        }
    }

    @OnClick({R.id.iv_change_excptype, R.id.changeBtn, R.id.tv_meter_remark})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_change_excptype) {
            showStatusDialog();
        } else if (id == R.id.changeBtn) {
            // Flips the sign mode first, so the recalculation uses the new sign.
            changeBtn.setText(isAddMode() ? "-" : "+");
            calculateUsage();
        } else if (id == R.id.tv_meter_remark) {
            // The meter number falls back to an empty string when no bean is bound.
            UpdateConsInfoActivity.start(ConsInfoItem.METER_REMARK.getKey(),
                    tv_meter_remark.getContentText(), consNo,
                    meterDetail == null ? "" : meterDetail.getMeterNo());
        }
    }

    /**
     * Only switches the input widgets and does not re-render bound data. Call it before bindMeter
     * so the displayed values match the mode.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        iv_change_excptype.setVisibility(editable ? View.VISIBLE : View.GONE);
        edt_current_number.setEnabled(this.editable);
        changeRqEt.setEnabled(this.editable);
        changeBtn.setVisibility(this.editable ? View.VISIBLE : View.GONE);
        edt_remark.setEnabled(this.editable);
        select_iv_meter_pic.setReadOnly(!this.editable);
    }
}
