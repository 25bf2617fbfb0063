/*
 * Holds one bill detail line (a title, an amount, an optional label and an add/subtract flag) and
 * turns the amount into display text. Equality, hashing and toString all use that formatted text
 * rather than the raw double, so amounts that round to the same two decimals count as equal.
 */
package com.lorderen.lib.charge.bean.debt.response;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * @Description 账单详情项实体
 */
public class BillDetailItemBean {
    private String title;
    private String label;
    /**
     * Kept unformatted and read back only as text through getMoney.
     */
    private double money;
    private boolean isAdd;

    public BillDetailItemBean(String title, double money, boolean isAdd) {
        this.title = title;
        this.money = money;
        this.isAdd = isAdd;
    }

    public BillDetailItemBean(String title, double money, String label, boolean isAdd) {
        this.title = title;
        this.money = money;
        this.label = label;
        this.isAdd = isAdd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Formatted amount: with a currency sign (negative when not added) if there is no label,
     * otherwise followed by the label.
     */
    public String getMoney() {
        // The pattern always yields two decimals and at least one integer digit, for example 5
        // gives "5.00" and 0.456 gives "0.46".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        // TextUtils.isEmpty treats null and "" alike, so items built with the three-argument
        // constructor take this branch; money 12.5 with isAdd false gives "-￥12.50".
        if (TextUtils.isEmpty(label)) {
            return (isAdd ? "￥" : "-￥") + decimalFormat.format(money);
        } else {
            // The label branch shows no sign, so isAdd has no effect here; money 3 with label "x"
            // gives "3.00x".
            return decimalFormat.format(money) + label;
        }
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean canEqual(Object o) {
        return o instanceof BillDetailItemBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BillDetailItemBean)) {
            return false;
        }
        BillDetailItemBean other = (BillDetailItemBean) o;
        // Lets a subclass that overrides canEqual refuse the match, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            return false;
        }
        String thisLabel = getLabel();
        String otherLabel = other.getLabel();
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
            return false;
        }
        // Comparing formatted text makes 1.001 and 1.004 equal, since both become "1.00".
        String thisMoney = getMoney();
        String otherMoney = other.getMoney();
        if (thisMoney == null ? otherMoney != null : !thisMoney.equals(otherMoney)) {
            return false;
        }
        return isAdd() == other.isAdd();
    }

    @Override
    public int hashCode() {
        String thisTitle = getTitle();
        // Hashes the same fields as equals, with 43 for nulls, so equal items hash alike.
        int result = (thisTitle == null ? 43 : thisTitle.hashCode()) + 59;
        String thisLabel = getLabel();
        result = result * 59 + (thisLabel == null ? 43 : thisLabel.hashCode());
        String thisMoney = getMoney();
        return (result * 59 + (thisMoney != null ? thisMoney.hashCode() : 43)) * 59 + (isAdd() ? 79 : 97);
    }

    @Override
    public String toString() {
        return "BillDetailItemBean(title=" + getTitle() + ", label=" + getLabel() + ", money=" + getMoney() + ", isAdd="
                + isAdd() + ")";
    }
}
