/*
 * Runs the screen where one customer's meter reading is entered, checked and submitted. Intent
 * extras set the read state, the customer fields and a single meter row; in state 1 the row is
 * built from the list item, otherwise the presenter fetches it. initView must run before initData,
 * because initData uses the pager, list and picker created there. On submit, onClick takes data
 * from row 0's form, validateSubmitData checks it, and a confirm dialog hands it to the presenter.
 * A success leads to an owed-fee query and then possibly printing or the next customer; a failure
 * saves the reading to the local database. onNewIntent reuses the instance for another customer by
 * rerunning initData.
 */
package com.lorderen.lib.checkmeter.ui.read.fillin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.util.LocationHelper;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.lorderen.lib.checkmeter.ChannelConfig;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsEditConfigBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterDetailBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterItemBean;
import com.lorderen.lib.checkmeter.database.MeterDbManager;
import com.lorderen.lib.checkmeter.databinding.ActivityMeterReadFillInBinding;
import com.lorderen.lib.checkmeter.ui.cons.update.UpdateConsInfoActivity;
import com.lorderen.lib.checkmeter.ui.printer.PrinterManager;
import com.lorderen.lib.checkmeter.util.MeterCalculator;
import com.lorderen.lib.checkmeter.util.MeterReadPager;
import com.lorderen.lib.checkmeter.util.SoftKeyboardAdjuster;
import com.lorderen.lib.checkmeter.util.UserSession;
import com.lorderen.lib.checkmeter.widget.MeterReadFormLayout;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.meter.ConsDBBean;
import app.meter.MeterReadDbBean;
import constant.ConsInfoItem;
import constant.MrNumType;
import event.MeterEvents.AutoReadNextEvent;
import event.MeterEvents.ConsInfoUpdatedEvent;
import event.MeterEvents.MeterInfoUpdatedEvent;
import event.MeterEvents.MeterReadSubmittedEvent;

/**
 * Acts as the presenter's view: requestMeterDetail, submitMeterRead and queryOweBill answer
 * through onGetMeterDetail, onSubmitMeterRead and onQueryOweBill.
 */
public class MeterReadFillInActivity extends BaseMVPActivity<MeterReadFillInPresenterImpl> implements MeterReadFillInContract.View2 {
    private ActivityMeterReadFillInBinding layout;

    /**
     * Photo picker; its value is copied into the detail's local images for a not-read submission
     * and is emptied in onNewIntent.
     */
    public SelectImageView selectImageView;

    /**
     * Only ever given a list with zero or one detail, so the form read on submit is always the
     * child at index 0.
     */
    private BaseQuickAdapter<MeterDetailBean, BaseViewHolder> meterListAdapter;

    public RecyclerView consMeterList;

    /**
     * The detail being edited and submitted; null until loaded and after a failed load, and
     * replaced by the form's data when a normal reading is submitted.
     */
    private MeterDetailBean meterMrDetail;

    /**
     * Set by setConsInfo and used for the title, the customer edit screen, the owed-bill query,
     * printing and the local save.
     */
    private String consNo;

    /**
     * 自定义抄表状态，提交抄表时使用，4为不抄
     */
    private int meterStatus = 2;

    /**
     * 抄表状态，1、4、5时可编辑
     */
    private int readState = 1;

    /**
     * Static, so it outlives a single instance; onNewIntent and onDestroy clear it so each
     * customer needs a fresh fix, and a null value blocks a normal submission.
     */
    private static AMapLocation mCurrentLocation;

    private static AMapLocationClient mLocationClient;
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * Created in initView and configured again on every initData call, including those from
     * onNewIntent.
     */
    private MeterReadPager meterReadAutoNextHelper;

    /**
     * True for the first customer shown by this instance and false once onNewIntent reuses it;
     * passed to the pager in initData.
     */
    private boolean isFirstStart;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public ViewBinding getViewBinding() {
        // This assigns layout as a side effect. Every other method reads layout, which stays
        // null until this runs.
        return layout = ActivityMeterReadFillInBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is set up, not even the pager, so the prev/next titles keep
        // whatever they showed before.
        if (bundle == null) {
            return;
        }

        // If the key is absent, readState keeps its earlier value and setEditable does not run, so
        // location and photo setup are skipped.
        if (bundle.containsKey("readState")) {
            readState = bundle.getInt("readState");
            setEditable();
        }

        if (bundle.containsKey("meterInfo")) {
            MeterItemBean meterItemBean = (MeterItemBean) bundle.getSerializable("meterInfo");
            // Returning here also skips the pager configuration below.
            if (meterItemBean == null) {
                return;
            }

            setConsInfo(meterItemBean);
            getMeterDetail(meterItemBean);
        }

        // Missing extras fall back to an empty section number, page 1 and the first customer on
        // the page.
        String mrSectNo = bundle.containsKey("mrSectNo") ? bundle.getString("mrSectNo") : "";
        int pageNo = bundle.containsKey("pageNo") ? bundle.getInt("pageNo") : 1;
        int consIndexInPage = bundle.containsKey("currentConsIndexInPage") ? bundle.getInt("currentConsIndexInPage") : 0;

        // 初始化抄表自动下一户
        meterReadAutoNextHelper.configure(mrSectNo, pageNo, consIndexInPage, readState, isFirstStart, new MeterReadPager.AutoTurnListener() {
            @Override
            public void setPrevEnabled(boolean enabled) {
                // The pager decides whether a neighbour exists; an empty string leaves that title
                // blank.
                setLeftTitle(enabled ? "上一户" : "");
            }

            @Override
            public void setNextEnabled(boolean enabled) {
                setRightTitle(enabled ? "下一户" : "");
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new MeterReadFillInPresenterImpl();
    }

    @Override
    public void initView() {
        SoftKeyboardAdjuster.attach(this);

        // These must be assigned before initMeterList and initImageSelect, which use them.
        consMeterList = layout.consMeterList;
        selectImageView = layout.vSelectImg;

        addClickViews(R.id.btnSubmit);
        // Both switches share one listener, which tells them apart by view id.
        layout.unMeterSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
        layout.estimateMeterSwitch.setOnCheckedChangeListener(this::onCheckedChanged);

        initMeterList();
        // Set here so the first initData reports a first start; onNewIntent clears it before
        // calling initData again.
        isFirstStart = true;
        meterReadAutoNextHelper = new MeterReadPager();
        setConsFieldsClick();
    }

    /**
     * 初始化抄表列表
     */
    private void initMeterList() {
        meterListAdapter = new BaseQuickAdapter<MeterDetailBean, BaseViewHolder>(R.layout.item_meter_read_detail_info) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, MeterDetailBean item) {
                MeterReadFormLayout formLayout = holder.getView(R.id.meter_read_form);
                // Editability is read at bind time, so a change in readState only shows after the
                // adapter gets a new list, as getMeterDetail does.
                formLayout.setEditable(isEditable());
                formLayout.bindMeter(item, consNo);
            }
        };

        consMeterList.setAdapter(meterListAdapter);
    }

    /**
     * 设置能否编辑
     */
    private void setEditable() {
        boolean editable = isEditable();
        layout.llDontRead.setVisibility(editable ? View.VISIBLE : View.GONE);

        // Only clickability changes here; onGetMeterDetail can still set the switch from the
        // loaded detail.
        layout.estimateMeterSwitch.setClickable(editable);
        layout.btnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);

        // Location and the photo picker are only needed when the reading can be submitted.
        if (editable) {
            startLocation();
            initImageSelect();
        }
        // 客户信息可编辑
        setConsInfoEditableFields(editable);
    }

    /**
     * 设置客户信息
     */
    private void setConsInfo(MeterItemBean meterInfo) {
        // Must be set before getMeterDetail and before any customer field is clicked, since both
        // use consNo.
        consNo = meterInfo.getConsNo();
        setTitleBarTitle("户号:" + meterInfo.getConsNo());
        layout.formConsNo.setContentText(meterInfo.getConsNo());
        layout.formConsName.setContentText(meterInfo.getConsName());
        layout.formPhone.setContentText(meterInfo.getMobile());
        layout.formAddress.setContentText(meterInfo.getAddr());
    }

    /**
     * 点击客户信息项跳转修改页面
     */
    private void setConsFieldsClick() {
        // View.setOnClickListener makes a view clickable, so setConsInfoEditableFields, which runs
        // later from initData, is what limits these fields.
        layout.formConsName.setOnClickListener(v -> UpdateConsInfoActivity.start(ConsInfoItem.NAME.getKey(),
                layout.formConsName.getContentText(), consNo, ""));
        layout.formAddress.setOnClickListener(v -> UpdateConsInfoActivity.start(ConsInfoItem.ADDRESS.getKey(),
                layout.formAddress.getContentText(), consNo, ""));
        layout.formPhone.setOnClickListener(v -> UpdateConsInfoActivity.start(ConsInfoItem.MOBILE.getKey(),
                layout.formPhone.getContentText(), consNo, ""));
    }

    /**
     * 根据配置设置客户信息中可编辑的项
     */
    private void setConsInfoEditableFields(boolean editable) {
        String config = SPUtils.getInstance().getString("EDITABLE_CONS_FIELD");
        ConsEditConfigBean configBean;
        // With no stored config a fresh ConsEditConfigBean supplies the flags.
        if (TextUtils.isEmpty(config)) {
            configBean = new ConsEditConfigBean();
        } else {
            configBean = JSON.parseObject(config, ConsEditConfigBean.class);
        }

        // A field can be edited only when the page is editable and the config allows it; the arrow
        // and clickability always follow the same flag.
        boolean nameEditable = editable && configBean.isAllowedEditConsname();
        layout.formConsName.setShowRightArrow(nameEditable);
        layout.formConsName.setClickable(nameEditable);

        boolean addressEditable = editable && configBean.isAllowedEditAddr();
        layout.formAddress.setShowRightArrow(addressEditable);
        layout.formAddress.setClickable(addressEditable);

        boolean mobileEditable = editable && configBean.isAllowedEditMobile();
        layout.formPhone.setShowRightArrow(mobileEditable);
        layout.formPhone.setClickable(mobileEditable);
    }

    /**
     * 请求抄表明细
     */
    private void getMeterDetail(MeterItemBean meterItemBean) {
        // State 1 needs no request: the detail is built from the list item's fields and passed to
        // onGetMeterDetail, the same path the presenter's answer takes.
        if (readState == 1) {
            MeterDetailBean meterDetailBean = new MeterDetailBean();
            meterDetailBean.setMrId(meterItemBean.getMrId());
            meterDetailBean.setLastMrNum(meterItemBean.getLastMrNum());
            meterDetailBean.setLastMrPq(meterItemBean.getLastMrPq());
            meterDetailBean.setLastMrTime(meterItemBean.getLastMrTime());
            meterDetailBean.setPriceName(meterItemBean.getPriceName());
            meterDetailBean.setMrNumType(meterItemBean.getMrNumType());
            meterDetailBean.setMeterDigits(meterItemBean.getMeterDigits());
            meterDetailBean.setRunFactor(meterItemBean.getRunFactor());
            meterDetailBean.setMeterNo(meterItemBean.getMeterNo());
            meterDetailBean.setMeterRemark(meterItemBean.getMeterRemark());
            onGetMeterDetail(meterDetailBean);
        } else {
            // The list item's thisReadTime goes in as mrTime; the presenter answers through
            // onGetMeterDetail.
            mPresenter.requestMeterDetail(meterItemBean.getMrId(), readState, meterItemBean.getConsNo(),
                    meterItemBean.getAppNo(), meterItemBean.getThisReadTime());
        }
    }

    private void initImageSelect() {
        //默认最多3张图片
        selectImageView.setMax(3);

        selectImageView.setOnAddListener(() -> {
        });

        selectImageView.setOnDeleteListener(bean -> {
        });
    }

    @Override
    public void onEvent(Object messageEvent) {
        // The base class sees the event first; only the three types below are handled here.
        super.onEvent(messageEvent);
        if (messageEvent instanceof AutoReadNextEvent) {
            // Handled the same as the end of a successful submission: go to the next customer or
            // close.
            autoReadNextCons();
        } else if (messageEvent instanceof ConsInfoUpdatedEvent) {
            updateConsInfo((ConsInfoUpdatedEvent) messageEvent);
        } else if (messageEvent instanceof MeterInfoUpdatedEvent) {
            updateMeterInfo((MeterInfoUpdatedEvent) messageEvent);
        }
    }

    /**
     * 更新客户信息
     */
    private void updateConsInfo(ConsInfoUpdatedEvent messageEvent) {
        String key = messageEvent.getKey();
        String value = messageEvent.getValue();
        // Keys match those sent from setConsFieldsClick; any other key changes nothing.
        if (ConsInfoItem.NAME.getKey().equals(key)) {
            layout.formConsName.setContentText(value);
        } else if (ConsInfoItem.MOBILE.getKey().equals(key)) {
            layout.formPhone.setContentText(value);
        } else if (ConsInfoItem.ADDRESS.getKey().equals(key)) {
            layout.formAddress.setContentText(value);
        }
    }

    /**
     * 更新表计数据
     */
    private void updateMeterInfo(MeterInfoUpdatedEvent messageEvent) {
        // Events that arrive before a detail is loaded are dropped.
        if (meterMrDetail == null) {
            return;
        }

        String key = messageEvent.getKey();
        String value = messageEvent.getValue();
        // Only the meter remark key changes the detail, but any key still rebinds the row.
        if (ConsInfoItem.METER_REMARK.getKey().equals(key)) {
            meterMrDetail.setMeterRemark(value);
        }

        List<MeterDetailBean> list = new ArrayList<>();
        list.add(meterMrDetail);
        // A new one-item list makes the adapter bind the form again from the updated detail.
        meterListAdapter.setList(list);
    }

    private void startLocation() {
        LocationHelper.requestOnceLocation(this :: onGetLocation);
    }

    /**
     * 获取当前位置数据后保存
     *
     * @param aMapLocation 获取地理位置
     */
    private void onGetLocation(AMapLocation aMapLocation) {
        // The first fix is kept and the helper released, so each requestOnceLocation call yields
        // one update.
        mCurrentLocation = aMapLocation;
        LocationHelper.releaseLocation();
    }

    private boolean isDontRead() {
        // Value 4 comes from unMeterSwitch being checked; unchecking it sets 2.
        return meterStatus == 4;
    }

    private boolean isEditable() {
        return readState == 1 || readState == 4 || readState == 5;
    }

    private boolean validateSubmitData() {
        if (meterMrDetail == null) {
            return false;
        }

        // A not-read submission needs only a remark; no reading checks apply.
        if (isDontRead()) {
            if (TextUtils.isEmpty(layout.etUnReadRemark.getText())) {
                showToast("请输入不抄原因");
                return false;
            }
        } else {
            // 本期读数: what was typed, as getThisReadNum gives "0.00" for an empty field
            MeterReadFormLayout formLayout = (MeterReadFormLayout) consMeterList.getChildAt(0);
            // The form is missing when the list is empty, for example after a failed load.
            if (formLayout == null || TextUtils.isEmpty(formLayout.edt_current_number.getText())) {
                showToast("请输入本期读数");
                return false;
            }
            // 普通/翻转/倒转等 情况下的判断
            if (MrNumType.NORMAL.getCode().equals(meterMrDetail.getMrNumType())) {
                // For a normal meter the reading may not fall: last 120.5 with this 118 is
                // rejected, while this 120.5 passes.
                if (meterMrDetail.getThisReadNumDoubleValue() < meterMrDetail.getLastMrNumDoubleValue()) {
                    showToast("本期读数不能小于上期读数");
                    return false;
                }
            } else if (MrNumType.OVERTURN.getCode().equals(meterMrDetail.getMrNumType())) {
            } else if (MrNumType.REVERSE.getCode().equals(meterMrDetail.getMrNumType())) {
                // A reversed meter must read strictly lower: last 120.5 with this 120.5 is
                // rejected, while this 119 passes.
                if (meterMrDetail.getThisReadNumDoubleValue() >= meterMrDetail.getLastMrNumDoubleValue()) {
                    showToast("倒转状态本期读数应小于上期读数");
                    return false;
                }
            } else if (MrNumType.OVERTURN_REVERSE.getCode().equals(meterMrDetail.getMrNumType())) {
            }
        }
        return true;
    }

    private void showSubmitConfirmDialog() {
        showMessageDialog("提示", "确认提交吗", "确定", (dialog, view) -> {
                    // Images are converted before sending; location fields are copied only when a
                    // fix exists, so a not-read submission can go without them.
                    meterMrDetail.imgToBase64();
                    if (mCurrentLocation != null) {
                        meterMrDetail.setLocation(mCurrentLocation.getAddress());
                        meterMrDetail.setLongitude(mCurrentLocation.getLongitude() + "");
                        meterMrDetail.setLatitude(mCurrentLocation.getLatitude() + "");
                    }
                    if (mPresenter != null) {
                        // Sends the status (2 normal, 4 not read) and the estimate switch state;
                        // the result comes back through onSubmitMeterRead.
                        mPresenter.submitMeterRead(meterMrDetail, meterStatus, layout.estimateMeterSwitch.isChecked());
                    }
                    return false;
                }, "",
                (dialog, view) -> false);
    }

    private void showPrintDialog() {
        showMessageDialog("提示", "是否打印欠费通知单？", "是", (dialog, view) -> {
                    // Choosing to print does not advance; only the "否" button goes on to
                    // autoReadNextCons.
                    PrinterManager.getInstance().startPrintBill(MeterReadFillInActivity.this, consNo);
                    return false;
                }, "否",
                (dialog, view) -> {
                    autoReadNextCons();
                    return false;
                });
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The not-read switch sets the status and swaps the meter row for the remark panel, and it
        // hides the estimate row while checked.
        if (buttonView.getId() == R.id.unMeterSwitch) {
            if (isChecked) {
                meterStatus = 4;
                consMeterList.setVisibility(View.GONE);
                layout.layoutUnRead.setVisibility(View.VISIBLE);
            } else {
                meterStatus = 2;
                consMeterList.setVisibility(View.VISIBLE);
                layout.layoutUnRead.setVisibility(View.GONE);
            }
            layout.llEstimateRead.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        } else {
            // A checked estimate switch hides the not-read row, so the two modes are never both
            // offered.
            layout.llDontRead.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            if (isDontRead()) {
                // The not-read path keeps the loaded detail and only adds the remark and photos;
                // it needs no location.
                if (meterMrDetail != null) {
                    meterMrDetail.setMrRemark(layout.etUnReadRemark.getText().toString());
                    meterMrDetail.setLocalImages(selectImageView.getValue());
                }
            } else {
                // A failed cast of row 0 is logged and meterMrDetail stays as loaded.
                try {
                    MeterReadFormLayout formLayout = (MeterReadFormLayout) consMeterList.getChildAt(0);
                    if (formLayout != null) {
                        meterMrDetail = formLayout.getData();
                    }
                } catch (Exception e) {
                    LogUtils.e("MeterReadFormLayout is not found.");
                }
                // A normal reading needs a location: without one a new request starts and
                // submission stops until the user taps again.
                if (mCurrentLocation == null) {
                    showToast("请确保GPS或定位权限都已打开");
                    startLocation();
                    return;
                }
            }

            // Runs after the copy above, so it checks the values just read from the form.
            if (!validateSubmitData()) {
                return;
            }

            showSubmitConfirmDialog();
        }
    }

    @Override
    public void onSubmitMeterRead(boolean success) {
        // On success the pager marks this customer read, and the owed-bill answer in
        // onQueryOweBill decides whether to print or move on.
        if (success) {
            showSuccessToast("提交成功");
            EventBus.getDefault().post(new MeterReadSubmittedEvent());
            meterReadAutoNextHelper.markRead();
            mPresenter.queryOweBill(consNo);
        } else {
            // Nothing advances on failure; the page stays open. The reading is kept locally and
            // can be submitted again from the upload screen.
            saveMeterReadLocally();
            showAlert("抄表提交失败", "数据已保存，稍候请进行重新提交");
        }
    }

    /**
     * 提交失败时保存到本地数据库，在离线上传页面重新提交
     */
    private void saveMeterReadLocally() {
        // Without a detail, customer number or mrId there is nothing to key the record on, so
        // nothing is stored.
        if (meterMrDetail == null || TextUtils.isEmpty(consNo) || TextUtils.isEmpty(meterMrDetail.getMrId())) {
            return;
        }
        MeterReadDbBean meterRead = new MeterReadDbBean();
        meterRead.setUid(UserSession.getUserId());
        meterRead.setMrId(meterMrDetail.getMrId());
        meterRead.setMadeNo(meterMrDetail.getMeterNo());
        meterRead.setExcpTypeCode(meterMrDetail.getMrNumType());
        meterRead.setMrRemark(meterMrDetail.getMrRemark());
        meterRead.setThisRead(meterMrDetail.getThisReadNumDoubleValue());
        meterRead.setAdjPq(MeterCalculator.adjustPq(meterMrDetail.getAdjustPq(), true));
        if (CollectionUtils.isNotEmpty(meterMrDetail.getLocalImages())) {
            // Only the first photo's local path is kept.
            meterRead.setDocLoc(meterMrDetail.getLocalImages().get(0).getLocalPath());
        }

        ConsDBBean consDB = new ConsDBBean();
        consDB.setConsNo(consNo);
        consDB.setUid(UserSession.getUserId());
        consDB.setMrPlanId(meterMrDetail.getMrId());
        // 2 正常抄表，4 不抄
        consDB.setType(meterStatus + "");
        // The not-read remark is stored only when the status is 4.
        if (isDontRead()) {
            consDB.setUnCopyRemark(meterMrDetail.getMrRemark());
        }
        // These fields are set only in the confirm dialog, and only when a fix existed.
        consDB.setLongitude(meterMrDetail.getLongitude());
        consDB.setLatitude(meterMrDetail.getLatitude());
        consDB.setLocation(meterMrDetail.getLocation());
        List<MeterReadDbBean> meterReads = new ArrayList<>();
        meterReads.add(meterRead);
        consDB.setMeterReadInfo(meterReads);
        // Stored as one customer record holding a single reading.
        MeterDbManager.getInstance().insertCons(consDB);
    }

    @Override
    public void onTitleLeftClick() {
        super.onTitleLeftClick();
        // Unlike autoReadNextCons, the title buttons move between customers without checking the
        // auto-next preference.
        meterReadAutoNextHelper.turnPrev();
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Passes false where autoReadNextCons passes true, separating a manual turn from the
        // automatic one after submitting.
        meterReadAutoNextHelper.turnNext(false);
    }

    @Override
    public void onGetMeterDetail(MeterDetailBean meterDetailBean) {
        if (meterDetailBean == null) {
            // A failed load leaves nothing to submit, also on an instance reused by onNewIntent.
            meterMrDetail = null;
            meterListAdapter.setList(new ArrayList<>());
            return;
        }

        meterMrDetail = meterDetailBean;
        // Changing the checked state fires onCheckedChanged, so an estimated detail also hides the
        // not-read row.
        layout.estimateMeterSwitch.setChecked(meterDetailBean.isEstimate());
        List<MeterDetailBean> meterMrDetails = new ArrayList<>();
        meterMrDetails.add(meterDetailBean);
        meterListAdapter.setList(meterMrDetails);
    }

    @Override
    public void onQueryOweBill(double oweFee) {
        // Printing is offered only when something is owed and the channel allows it; an owed fee
        // of 0 goes straight on.
        if (oweFee > 0 && ChannelConfig.printEnabled) {
            showPrintDialog();
        } else {
            autoReadNextCons();
        }
    }

    /**
     * 关闭当前页面，如开启自动下一户则跳转下一户
     */
    private void autoReadNextCons() {
        // With the preference off the screen just closes; otherwise the pager turns to the next
        // customer.
        if (SPUtils.getInstance().getBoolean("READ_METER_AUTO_NEXT")) {
            meterReadAutoNextHelper.turnNext(true);
        } else {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The intent must be replaced before initData, which reads the extras through getIntent.
        isFirstStart = false;
        mCurrentLocation = null;
        setIntent(intent);
        initData();

        // Unchecking fires onCheckedChanged if the switch was on, which sets the status back to 2
        // and shows the meter row again.
        layout.unMeterSwitch.setChecked(false);
        layout.etUnReadRemark.setText("");
        selectImageView.setValue(new ArrayList<>());
    }

    @Override
    public void onDestroy() {
        // The section number is saved before release, while the pager still holds it.
        SPUtils.getInstance().put("METER_BOOK_NO", meterReadAutoNextHelper.getMrSectNo());
        meterReadAutoNextHelper.release();
        LocationHelper.releaseLocation();
        // Cleared so a later instance does not start with this screen's static fix.
        mCurrentLocation = null;
        super.onDestroy();
    }
}
