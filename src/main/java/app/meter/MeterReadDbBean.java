/*
 * Holds one reading as a Room entity keyed by the String mrId, with getters and setters that Room
 * uses for each private field. Alongside text fields it carries appNo, which MeterInfoDbBean
 * lacks. inspectResult and forBilling are @Ignore, so they are not columns, yet equals, hashCode
 * and toString include them together with every stored field.
 */
package app.meter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room entity that stores readings and quantities as double. Unlike MeterInfoDbBean it is not
 * Serializable.
 */
@Entity
public class MeterReadDbBean {
    private String uid;
    private long mrSectId;
    @NonNull
    @PrimaryKey
    private String mrId;
    private String madeNo;
    private String excpTypeCode;
    private String mrRemark;
    private String dataFrom;
    /**
     * Primitive doubles default to 0.0, so a reading that was never set cannot be told apart from
     * a real zero reading.
     */
    private double thisRead;
    private double thisReadPq;
    private double calculateQuantity;
    private double adjPq;
    private String ruleCode;
    private String appNo;
    private String meterId;
    private String docLoc;
    /**
     * Room leaves inspectResult and forBilling null on every bean it loads, so a value set on
     * either is lost after a save and reload.
     */
    @Ignore
    private String inspectResult;
    @Ignore
    private String forBilling;

    public double getAdjPq() {
        return adjPq;
    }

    public String getAppNo() {
        return appNo;
    }

    public double getCalculateQuantity() {
        return calculateQuantity;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public String getForBilling() {
        return forBilling;
    }

    public String getExcpTypeCode() {
        return excpTypeCode;
    }

    public String getDocLoc() {
        return docLoc;
    }

    public String getMeterId() {
        return meterId;
    }

    public String getMrId() {
        return mrId;
    }

    public String getMrRemark() {
        return mrRemark;
    }

    public long getMrSectId() {
        return mrSectId;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public double getThisRead() {
        return thisRead;
    }

    public double getThisReadPq() {
        return thisReadPq;
    }

    public String getUid() {
        return uid;
    }

    public String getMadeNo() {
        return madeNo;
    }

    public String getInspectResult() {
        return inspectResult;
    }

    public void setAdjPq(final double adjPq) {
        this.adjPq = adjPq;
    }

    public void setAppNo(final String appNo) {
        this.appNo = appNo;
    }

    public void setCalculateQuantity(final double calculateQuantity) {
        this.calculateQuantity = calculateQuantity;
    }

    public void setDataFrom(final String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setDocLoc(final String docLoc) {
        this.docLoc = docLoc;
    }

    public void setExcpTypeCode(final String excpTypeCode) {
        this.excpTypeCode = excpTypeCode;
    }

    public void setForBilling(final String forBilling) {
        this.forBilling = forBilling;
    }

    public void setInspectResult(final String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public void setMadeNo(final String madeNo) {
        this.madeNo = madeNo;
    }

    public void setMeterId(final String meterId) {
        this.meterId = meterId;
    }

    public void setMrId(final String mrId) {
        this.mrId = mrId;
    }

    public void setMrRemark(final String mrRemark) {
        this.mrRemark = mrRemark;
    }

    public void setMrSectId(final long mrSectId) {
        this.mrSectId = mrSectId;
    }

    public void setRuleCode(final String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setThisRead(final double thisRead) {
        this.thisRead = thisRead;
    }

    public void setThisReadPq(final double thisReadPq) {
        this.thisReadPq = thisReadPq;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }

    /**
     * Lets a subclass narrow equality to its own type while equals stays symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof MeterReadDbBean;
    }

    /**
     * Uses the same field-by-field scheme as MeterInfoDbBean.equals: getters in declaration order,
     * null-safe String checks, and false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MeterReadDbBean)) return false;
        final MeterReadDbBean other = (MeterReadDbBean) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        if (this.getMrSectId() != other.getMrSectId()) return false;
        final Object this$mrId = this.getMrId();
        final Object other$mrId = other.getMrId();
        if (this$mrId == null ? other$mrId != null : !this$mrId.equals(other$mrId)) return false;
        final Object this$madeNo = this.getMadeNo();
        final Object other$madeNo = other.getMadeNo();
        if (this$madeNo == null ? other$madeNo != null : !this$madeNo.equals(other$madeNo)) return false;
        final Object this$excpTypeCode = this.getExcpTypeCode();
        final Object other$excpTypeCode = other.getExcpTypeCode();
        if (this$excpTypeCode == null ? other$excpTypeCode != null : !this$excpTypeCode.equals(other$excpTypeCode))
            return false;
        final Object this$mrRemark = this.getMrRemark();
        final Object other$mrRemark = other.getMrRemark();
        if (this$mrRemark == null ? other$mrRemark != null : !this$mrRemark.equals(other$mrRemark)) return false;
        final Object this$dataFrom = this.getDataFrom();
        final Object other$dataFrom = other.getDataFrom();
        if (this$dataFrom == null ? other$dataFrom != null : !this$dataFrom.equals(other$dataFrom)) return false;
        // The four double fields use Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        // Values that differ only in their last bits, such as 0.1 + 0.2 and 0.3, are unequal.
        if (Double.compare(this.getThisRead(), other.getThisRead()) != 0) return false;
        if (Double.compare(this.getThisReadPq(), other.getThisReadPq()) != 0) return false;
        if (Double.compare(this.getCalculateQuantity(), other.getCalculateQuantity()) != 0) return false;
        if (Double.compare(this.getAdjPq(), other.getAdjPq()) != 0) return false;
        final Object this$ruleCode = this.getRuleCode();
        final Object other$ruleCode = other.getRuleCode();
        if (this$ruleCode == null ? other$ruleCode != null : !this$ruleCode.equals(other$ruleCode)) return false;
        final Object this$appNo = this.getAppNo();
        final Object other$appNo = other.getAppNo();
        if (this$appNo == null ? other$appNo != null : !this$appNo.equals(other$appNo)) return false;
        final Object this$meterId = this.getMeterId();
        final Object other$meterId = other.getMeterId();
        if (this$meterId == null ? other$meterId != null : !this$meterId.equals(other$meterId)) return false;
        final Object this$docLoc = this.getDocLoc();
        final Object other$docLoc = other.getDocLoc();
        if (this$docLoc == null ? other$docLoc != null : !this$docLoc.equals(other$docLoc)) return false;
        // The @Ignore fields are compared too, so equality depends on state that is never stored.
        final Object this$inspectResult = this.getInspectResult();
        final Object other$inspectResult = other.getInspectResult();
        if (this$inspectResult == null ? other$inspectResult != null : !this$inspectResult.equals(other$inspectResult))
            return false;
        final Object this$forBilling = this.getForBilling();
        final Object other$forBilling = other.getForBilling();
        if (this$forBilling == null ? other$forBilling != null : !this$forBilling.equals(other$forBilling))
            return false;
        return true;
    }

    /**
     * Starts at 1 and applies result * 59 + part for each field in equals order. A null String
     * gives 43, and longs and double bits are folded by XORing their high and low halves. Example:
     * a bean with every field at its default has uid null, giving 1 * 59 + 43 = 102, then 102 * 59
     * + 0 = 6018 after mrSectId.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final long $mrSectId = this.getMrSectId();
        result = result * PRIME + (int) ($mrSectId >>> 32 ^ $mrSectId);
        final Object $mrId = this.getMrId();
        result = result * PRIME + ($mrId == null ? 43 : $mrId.hashCode());
        final Object $madeNo = this.getMadeNo();
        result = result * PRIME + ($madeNo == null ? 43 : $madeNo.hashCode());
        final Object $excpTypeCode = this.getExcpTypeCode();
        result = result * PRIME + ($excpTypeCode == null ? 43 : $excpTypeCode.hashCode());
        final Object $mrRemark = this.getMrRemark();
        result = result * PRIME + ($mrRemark == null ? 43 : $mrRemark.hashCode());
        final Object $dataFrom = this.getDataFrom();
        result = result * PRIME + ($dataFrom == null ? 43 : $dataFrom.hashCode());
        // Example: thisRead 0.0 has all-zero bits and adds 0. -0.0 has only the sign bit set, so
        // its folded part is 0x80000000, or Integer.MIN_VALUE, which keeps it apart as
        // Double.compare does in equals.
        final long $thisRead = Double.doubleToLongBits(this.getThisRead());
        result = result * PRIME + (int) ($thisRead >>> 32 ^ $thisRead);
        final long $thisReadPq = Double.doubleToLongBits(this.getThisReadPq());
        result = result * PRIME + (int) ($thisReadPq >>> 32 ^ $thisReadPq);
        final long $calculateQuantity = Double.doubleToLongBits(this.getCalculateQuantity());
        result = result * PRIME + (int) ($calculateQuantity >>> 32 ^ $calculateQuantity);
        final long $adjPq = Double.doubleToLongBits(this.getAdjPq());
        result = result * PRIME + (int) ($adjPq >>> 32 ^ $adjPq);
        final Object $ruleCode = this.getRuleCode();
        result = result * PRIME + ($ruleCode == null ? 43 : $ruleCode.hashCode());
        final Object $appNo = this.getAppNo();
        result = result * PRIME + ($appNo == null ? 43 : $appNo.hashCode());
        final Object $meterId = this.getMeterId();
        result = result * PRIME + ($meterId == null ? 43 : $meterId.hashCode());
        final Object $docLoc = this.getDocLoc();
        result = result * PRIME + ($docLoc == null ? 43 : $docLoc.hashCode());
        final Object $inspectResult = this.getInspectResult();
        result = result * PRIME + ($inspectResult == null ? 43 : $inspectResult.hashCode());
        final Object $forBilling = this.getForBilling();
        result = result * PRIME + ($forBilling == null ? 43 : $forBilling.hashCode());
        return result;
    }

    /**
     * Doubles print in Java's default form, so a default reading shows as "thisRead=0.0" and a
     * null String shows as "null". The leading label is a fixed string.
     */
    public String toString() {
        return "MeterReadDBBean(uid=" + this.getUid() + ", mrSectId=" + this.getMrSectId() + ", mrId=" + this.getMrId() + ", madeNo=" + this.getMadeNo() + ", excpTypeCode=" + this.getExcpTypeCode() + ", mrRemark=" + this.getMrRemark() + ", dataFrom=" + this.getDataFrom() + ", thisRead=" + this.getThisRead() + ", thisReadPq=" + this.getThisReadPq() + ", calculateQuantity=" + this.getCalculateQuantity() + ", adjPq=" + this.getAdjPq() + ", ruleCode=" + this.getRuleCode() + ", appNo=" + this.getAppNo() + ", meterId=" + this.getMeterId() + ", docLoc=" + this.getDocLoc() + ", inspectResult=" + this.getInspectResult() + ", forBilling=" + this.getForBilling() + ")";
    }
}
