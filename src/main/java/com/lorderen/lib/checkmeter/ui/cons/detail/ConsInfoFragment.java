/*
 * Shows a consumer's profile fields and lets the user edit name, address and phone when the stored
 * configuration allows it. initData fills the fields from the ConsListBean argument and then
 * applies edit permissions read from SPUtils. initView makes each editable row open
 * UpdateConsInfoActivity with that field's key and current text. When a ConsInfoUpdatedEvent later
 * arrives through onEvent, the matching field is redrawn with the new value, so the screen stays
 * current without being reloaded.
 */
package com.lorderen.lib.checkmeter.ui.cons.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.fragment.BaseMVCFragment;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsEditConfigBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.databinding.FragmentConsInfoBinding;
import com.lorderen.lib.checkmeter.ui.cons.update.UpdateConsInfoActivity;
import com.blankj.utilcode.util.SPUtils;

import constant.ConsInfoItem;
import event.MeterEvents.ConsInfoUpdatedEvent;

/**
 * 档案信息
 */
public class ConsInfoFragment extends BaseMVCFragment {
    private FragmentConsInfoBinding layout;
    /**
     * 客户编号
     */
    private String consNo;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //步骤1:ViewBinding初始化
        layout = FragmentConsInfoBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // newInstance stores the record under "consListBean". A missing or null record leaves
        // consNo null and every field blank.
        if (bundle != null && bundle.containsKey("consListBean")) {
            ConsListBean consListBean = (ConsListBean) bundle.getSerializable("consListBean");
            if (consListBean == null) {
                return;
            }
            // consNo is kept because the edit screen needs it when a field row is tapped.
            consNo = consListBean.getConsNo();
            setArchivesInfo(consListBean);
            setConsInfoEditableFields();
        }
    }

    /**
     * 档案信息
     */
    private void setArchivesInfo(ConsListBean bean) {
        layout.formConsNo.setContentText(bean.getConsNo());
        layout.formConsName.setContentText(bean.getConsName());
        layout.formPhone.setContentText(bean.getMobile());
        layout.formAddress.setContentText(bean.getAddr());
        // Concatenating with an empty string turns the owed amount into text whatever its type,
        // and a null owed amount shows as the text "null".
        layout.formArrearsMoney.setContentText(bean.getOweAmt() + "");
        layout.formBalance.setContentText(bean.getBalance());
    }

    /**
     * 设置客户信息相关字段是否可编辑
     */
    private void setConsInfoEditableFields() {
        //客户信息可配置字段(没有配置时使用默认配置)
        String configStr = SPUtils.getInstance().getString("EDITABLE_CONS_FIELD");
        ConsEditConfigBean consEditConfigBean = null;
        // An empty or missing EDITABLE_CONS_FIELD entry falls back to a freshly built
        // ConsEditConfigBean. Any other value is parsed as JSON into the same bean.
        if (TextUtils.isEmpty(configStr)) {
            consEditConfigBean = new ConsEditConfigBean();
        } else {
            consEditConfigBean = JSON.parseObject(configStr, ConsEditConfigBean.class);
        }
        // Each permission flag drives two things on its row: the arrow hint and clickability. So a
        // field shows the arrow exactly when it may be tapped.
        layout.formConsName.setShowRightArrow(consEditConfigBean.isAllowedEditConsname());
        layout.formConsName.setClickable(consEditConfigBean.isAllowedEditConsname());
        layout.formAddress.setShowRightArrow(consEditConfigBean.isAllowedEditAddr());
        layout.formAddress.setClickable(consEditConfigBean.isAllowedEditAddr());
        layout.formPhone.setShowRightArrow(consEditConfigBean.isAllowedEditMobile());
        layout.formPhone.setClickable(consEditConfigBean.isAllowedEditMobile());
    }

    @Override
    public void initView() {
        // Each row passes its field key, the text shown now and consNo. The last argument is empty
        // because profile fields are not tied to a meter.
        layout.formConsName.setOnClickListener(v ->
                UpdateConsInfoActivity.start(ConsInfoItem.NAME.getKey(),
                        layout.formConsName.getContentText(), consNo, "")
        );
        layout.formAddress.setOnClickListener(v ->
                UpdateConsInfoActivity.start(ConsInfoItem.ADDRESS.getKey(),
                        layout.formAddress.getContentText(), consNo, "")
        );
        layout.formPhone.setOnClickListener(v ->
                UpdateConsInfoActivity.start(ConsInfoItem.MOBILE.getKey(),
                        layout.formPhone.getContentText(), consNo, "")
        );
    }

    public static ConsInfoFragment newInstance(ConsListBean bean) {
        ConsInfoFragment consInfoFragment = new ConsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("consListBean", bean);
        consInfoFragment.setArguments(bundle);
        return consInfoFragment;
    }

    /**
     * 收到客户相关信息更新的消息,更新对应的展示字段
     */
    @Override
    public void onEvent(Object message) {
        super.onEvent(message);
        // Only ConsInfoUpdatedEvent is handled, after the base class has seen the message. A key
        // that matches none of the three fields changes nothing.
        if (message instanceof ConsInfoUpdatedEvent) {
            ConsInfoUpdatedEvent event = (ConsInfoUpdatedEvent) message;
            String itemName = event.getKey();
            String itemValue = event.getValue();
            if (ConsInfoItem.NAME.getKey().equals(itemName)) {
                layout.formConsName.setContentText(itemValue);
            } else if (ConsInfoItem.MOBILE.getKey().equals(itemName)) {
                layout.formPhone.setContentText(itemValue);
            } else if (ConsInfoItem.ADDRESS.getKey().equals(itemName)) {
                layout.formAddress.setContentText(itemValue);
            }
        }
    }
}
