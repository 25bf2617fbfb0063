/*
 * Collects the search filters for a bill lookup, on top of whatever ConsDao supplies. Three text
 * filters are stored exactly as set, while setSettleFlag turns a single filter code into a list of
 * flag codes. equals and hashCode cover only the four fields declared here and never call the
 * superclass versions.
 */
package com.lorderen.lib.check.bean.request;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.SettleFlagType;
import base.ConsDao;

/**
 * 查询巡查单参数类
 */
public class GetInspectBillRequest extends ConsDao {
    /**
     * 客户编号
     */
    private String obscureConsNo;
    /**
     * 户名
     */
    private String consName;
    /**
     * 地址
     */
    private String addr;
    /**
     * Stays null until setSettleFlag is first called; equals treats that null as different from an
     * empty list.
     */
    private List<String> settleFlag;

    public GetInspectBillRequest() {
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getConsName() {
        return consName;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public String getObscureConsNo() {
        return obscureConsNo;
    }

    public void setObscureConsNo(String obscureConsNo) {
        this.obscureConsNo = obscureConsNo;
    }

    /**
     * Returns the internal list itself, so a caller that edits it alters this request's state and
     * hash.
     */
    public List<String> getSettleFlag() {
        return settleFlag;
    }

    /**
     * 将筛选值转换为结算标志列表："1" 对应 "01"、"02"，"2" 对应 "03"，其他值为空列表
     */
    public void setSettleFlag(@SettleFlagType String flag) {
        // Created on the first call only; later calls reuse the same list object, so a list
        // obtained earlier from getSettleFlag sees the new contents.
        if (settleFlag == null) {
            settleFlag = new ArrayList<>();
        }
        // Clearing first makes each call replace the previous result: "1" then "2" leaves ["03"],
        // not ["01","02","03"].
        settleFlag.clear();

        // TextUtils.equals tolerates null, so a null flag falls through both branches and leaves
        // an empty list.
        if (TextUtils.equals("1", flag)) {
            settleFlag.add("01");
            settleFlag.add("02");
        } else if (TextUtils.equals("2", flag)) {
            settleFlag.add("03");
        }
    }

    @Override
    public String toString() {
        return "GetInspectBillRequest(" +
                "obscureConsNo=" + getObscureConsNo() +
                ", consName=" + getConsName() +
                ", addr=" + getAddr() +
                ", settleFlag=" + getSettleFlag() +
                ')';
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetInspectBillRequest;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetInspectBillRequest)) return false;
        final GetInspectBillRequest other = (GetInspectBillRequest) o;
        // No call to the superclass equals, so two requests that differ only in inherited state
        // still compare equal.
        if (!other.canEqual((Object) this)) return false;
        final Object this$obscureConsNo = this.getObscureConsNo();
        final Object other$obscureConsNo = other.getObscureConsNo();
        if (this$obscureConsNo == null ? other$obscureConsNo != null : !this$obscureConsNo.equals(other$obscureConsNo))
            return false;
        final Object this$consName = this.getConsName();
        final Object other$consName = other.getConsName();
        if (this$consName == null ? other$consName != null : !this$consName.equals(other$consName)) return false;
        final Object this$addr = this.getAddr();
        final Object other$addr = other.getAddr();
        if (this$addr == null ? other$addr != null : !this$addr.equals(other$addr)) return false;
        final Object this$settleFlag = this.getSettleFlag();
        final Object other$settleFlag = other.getSettleFlag();
        // List equality compares elements in order, so ["01","02"] matches only another list
        // holding those two strings in that order.
        if (this$settleFlag == null ? other$settleFlag != null : !this$settleFlag.equals(other$settleFlag))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same 59/43 scheme as the other request types; an empty settleFlag list adds its list
        // hash of 1, not 43.
        final int PRIME = 59;
        int result = 1;
        final Object $obscureConsNo = this.getObscureConsNo();
        result = result * PRIME + ($obscureConsNo == null ? 43 : $obscureConsNo.hashCode());
        final Object $consName = this.getConsName();
        result = result * PRIME + ($consName == null ? 43 : $consName.hashCode());
        final Object $addr = this.getAddr();
        result = result * PRIME + ($addr == null ? 43 : $addr.hashCode());
        final Object $settleFlag = this.getSettleFlag();
        result = result * PRIME + ($settleFlag == null ? 43 : $settleFlag.hashCode());
        return result;
    }
}
