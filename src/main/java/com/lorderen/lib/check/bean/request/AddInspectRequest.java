/*
 * Carries the fields of one inspection submission as eight plain strings, with a no-arg
 * constructor and a getter and setter per field. Every field starts null and is filled only
 * through the setters, and nothing here checks format or which fields must be set. equals and
 * hashCode both read the same eight fields through the getters, so two requests with matching
 * strings are interchangeable as map keys. canEqual is consulted by equals so that a subclass can
 * opt out of equality with this type.
 */
package com.lorderen.lib.check.bean.request;

public class AddInspectRequest {
    /**
     * 巡查计划标识
     */
    private String inspectPlanId;
    /**
     * 巡查单标识
     */
    private String inspectDataId;
    /**
     * 巡查结果
     */
    private String inspectResult;
    /**
     * Neither field has any format check here, so a null or free-form value is kept and sent as
     * given.
     */
    private String inspectRemark;
    private String inspectAmt;
    /**
     * 退费金额备注
     */
    private String refundAmtRemark;
    /**
     * 巡查时间
     */
    private String inspectTime;
    /**
     * 客户编号
     */
    private String consNo;

    /**
     * Leaves all eight fields null, so toString on a fresh object prints "null" for each one.
     */
    public AddInspectRequest() {
    }

    /**
     * Reads through the getters rather than the fields, so a subclass overriding a getter changes
     * this output too.
     */
    @Override
    public String toString() {
        return "AddInspectRequest(" +
                "inspectPlanId=" + getInspectPlanId() +
                ", inspectDataId=" + getInspectDataId() +
                ", inspectResult=" + getInspectResult() +
                ", inspectRemark=" + getInspectRemark() +
                ", inspectAmt=" + getInspectAmt() +
                ", refundAmtRemark=" + getRefundAmtRemark() +
                ", inspectTime=" + getInspectTime() +
                ", consNo=" + getConsNo() +
                ')';
    }

    /**
     * Any instance of this class or a subclass passes unless that subclass overrides canEqual to
     * demand its own type.
     */
    public boolean canEqual(final Object other) {
        return other instanceof AddInspectRequest;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddInspectRequest)) return false;
        final AddInspectRequest other = (AddInspectRequest) o;
        // The check runs on other, not this, so base.equals(sub) is false when sub's canEqual
        // rejects the base type, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$inspectPlanId = this.getInspectPlanId();
        final Object other$inspectPlanId = other.getInspectPlanId();
        // A pair matches when both sides are null or equals holds, and the first mismatch returns
        // false; a null field never equals an empty string.
        if (this$inspectPlanId == null ? other$inspectPlanId != null : !this$inspectPlanId.equals(other$inspectPlanId))
            return false;
        final Object this$inspectDataId = this.getInspectDataId();
        final Object other$inspectDataId = other.getInspectDataId();
        if (this$inspectDataId == null ? other$inspectDataId != null : !this$inspectDataId.equals(other$inspectDataId))
            return false;
        final Object this$inspectResult = this.getInspectResult();
        final Object other$inspectResult = other.getInspectResult();
        if (this$inspectResult == null ? other$inspectResult != null : !this$inspectResult.equals(other$inspectResult))
            return false;
        final Object this$inspectRemark = this.getInspectRemark();
        final Object other$inspectRemark = other.getInspectRemark();
        if (this$inspectRemark == null ? other$inspectRemark != null : !this$inspectRemark.equals(other$inspectRemark))
            return false;
        final Object this$inspectAmt = this.getInspectAmt();
        final Object other$inspectAmt = other.getInspectAmt();
        if (this$inspectAmt == null ? other$inspectAmt != null : !this$inspectAmt.equals(other$inspectAmt))
            return false;
        final Object this$refundAmtRemark = this.getRefundAmtRemark();
        final Object other$refundAmtRemark = other.getRefundAmtRemark();
        if (this$refundAmtRemark == null ? other$refundAmtRemark != null : !this$refundAmtRemark.equals(other$refundAmtRemark))
            return false;
        final Object this$inspectTime = this.getInspectTime();
        final Object other$inspectTime = other.getInspectTime();
        if (this$inspectTime == null ? other$inspectTime != null : !this$inspectTime.equals(other$inspectTime))
            return false;
        final Object this$consNo = this.getConsNo();
        final Object other$consNo = other.getConsNo();
        if (this$consNo == null ? other$consNo != null : !this$consNo.equals(other$consNo)) return false;
        // Reached only after all eight fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, per field in declaration order, multiplies by 59 and adds the field's
        // hash, or 43 for null. With the first two fields null, 1 becomes 1*59+43=102, then
        // 102*59+43=6061. Int overflow wraps silently, which is harmless because only consistency
        // with equals matters.
        final int PRIME = 59;
        int result = 1;
        final Object $inspectPlanId = this.getInspectPlanId();
        result = result * PRIME + ($inspectPlanId == null ? 43 : $inspectPlanId.hashCode());
        final Object $inspectDataId = this.getInspectDataId();
        result = result * PRIME + ($inspectDataId == null ? 43 : $inspectDataId.hashCode());
        final Object $inspectResult = this.getInspectResult();
        result = result * PRIME + ($inspectResult == null ? 43 : $inspectResult.hashCode());
        final Object $inspectRemark = this.getInspectRemark();
        result = result * PRIME + ($inspectRemark == null ? 43 : $inspectRemark.hashCode());
        final Object $inspectAmt = this.getInspectAmt();
        result = result * PRIME + ($inspectAmt == null ? 43 : $inspectAmt.hashCode());
        final Object $refundAmtRemark = this.getRefundAmtRemark();
        result = result * PRIME + ($refundAmtRemark == null ? 43 : $refundAmtRemark.hashCode());
        final Object $inspectTime = this.getInspectTime();
        result = result * PRIME + ($inspectTime == null ? 43 : $inspectTime.hashCode());
        final Object $consNo = this.getConsNo();
        result = result * PRIME + ($consNo == null ? 43 : $consNo.hashCode());
        return result;
    }

    public String getInspectPlanId() {
        return this.inspectPlanId;
    }

    public String getInspectDataId() {
        return this.inspectDataId;
    }

    public String getInspectResult() {
        return this.inspectResult;
    }

    public String getInspectRemark() {
        return this.inspectRemark;
    }

    public String getInspectAmt() {
        return this.inspectAmt;
    }

    public String getRefundAmtRemark() {
        return this.refundAmtRemark;
    }

    public String getInspectTime() {
        return this.inspectTime;
    }

    public String getConsNo() {
        return this.consNo;
    }

    /**
     * The setters accept null and any string; changing a field after the object is stored in a
     * hash-based collection changes its hash and can make it unfindable there.
     */
    public void setInspectPlanId(final String inspectPlanId) {
        this.inspectPlanId = inspectPlanId;
    }

    public void setInspectDataId(final String inspectDataId) {
        this.inspectDataId = inspectDataId;
    }

    public void setInspectResult(final String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public void setInspectRemark(final String inspectRemark) {
        this.inspectRemark = inspectRemark;
    }

    public void setInspectAmt(final String inspectAmt) {
        this.inspectAmt = inspectAmt;
    }

    public void setRefundAmtRemark(final String refundAmtRemark) {
        this.refundAmtRemark = refundAmtRemark;
    }

    public void setInspectTime(final String inspectTime) {
        this.inspectTime = inspectTime;
    }

    public void setConsNo(final String consNo) {
        this.consNo = consNo;
    }
}
