/*
 * Abstract bill row: subclasses supply the identifiers, labels and amount, while the arrearage
 * flag alone decides the state label and its two colors, and a separate checked flag holds the
 * row's selection.
 */
package com.lorderen.lib.baseservice.bean;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.ColorUtils;

import java.io.Serializable;

public abstract class BaseBillListBean implements Serializable {

    private boolean isChecked;

    public abstract String getBillId();

    public abstract String getTitle();

    public abstract String getConsName();//用户名

    public abstract String getConsNo();//户号

    public abstract String getAddress();//用电地址

    public abstract String getTitle2();

    public abstract String getTitle3();

    public abstract float getAmount();//账单金额

    /**
     * 是否欠费
     * @return true 未结清 false 已结清
     */
    public abstract boolean isArrearage();

    /**
     * Maps true to the unsettled label and false to the settled one.
     */
    public String getChargeState() {
        return isArrearage() ? "未结清" : "已结清";
    }

    public int getChargeStateBgColor() {
        // The _30 colors pair with the full colors below as the background and text of the same
        // state.
        return ColorUtils.getColor(isArrearage() ? R.color._F5222D_30 : R.color._3cb371_30);
    }

    public int getChargeStateColor() {
        return ColorUtils.getColor(isArrearage() ? R.color._F5222D : R.color._3cb371);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
