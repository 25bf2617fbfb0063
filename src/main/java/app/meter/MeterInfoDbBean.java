/*
 * Holds one meter record as a Room entity that can also be written with Java serialization. Room
 * reads and writes each private field through its getter and setter. Most values, readings and
 * quantities included, are kept as String, and the long mrId is the primary key. Four fields
 * marked @Ignore are not table columns, yet they are serialized and take part in equals, hashCode
 * and toString. So a bean loaded from the table can stop being equal to its stored copy once one
 * of them is set.
 */
package app.meter;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MeterInfoDbBean implements Serializable {
    /**
     * Kept as plain text; equals uses String.equals on it, so case and surrounding whitespace
     * count as differences.
     */
    private String uid;
    private String excpTypeCode;
    private String mrRemark;
    /**
     * A primitive long, so it is 0 rather than null when never set, and equals compares it with
     * !=.
     */
    private long mrSectId;
    private String mrPlanId;
    /**
     * The table's primary key. Being a primitive long, it is 0 until setMrId is called, so every
     * bean left unset carries the same key value.
     */
    @PrimaryKey
    private long mrId;
    private String madeNo;
    private String consType;
    /**
     * Dates and times here, lastMrDate and createTime, are stored as text; nothing in this class
     * parses or checks their format.
     */
    private String lastMrDate;
    private String lastMrNum;
    private String lastMrPq;
    /**
     * The one double field; equals compares it with Double.compare and hashCode uses its raw bits,
     * so NaN matches NaN while 0.0 and -0.0 differ.
     */
    private double tFactor;
    /**
     * Plain int defaulting to 0; equals compares it directly and hashCode adds it unchanged.
     */
    private int mrDigit;
    private String reMrType;
    private String meterId;
    private String dataFrom;
    /**
     * Readings are String here, while MeterReadDbBean keeps thisRead, thisReadPq,
     * calculateQuantity and adjPq as double. Moving a value between the two beans therefore needs
     * a parse or a format step.
     */
    private String thisRead;
    private String thisReadPq;
    private String calculateQuantity;
    private String adjPq;
    /**
     * Raw text that isRuleCodeTen tests against the literal "10".
     */
    private String ruleCode;
    private String docLoc;
    private String defectRemark;
    private String instLoc;
    private String meterRemark;
    private String location;
    private String createTime;
    private String calcId;
    private String price;

    private String mpLevel;
    @Ignore
    private String checkStatus;
    @Ignore
    private String inspectResult;
    @Ignore
    private String forBilling;
    @Ignore
    private String readerName;

    public String getConsType() {
        return consType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public String getDefectRemark() {
        return defectRemark;
    }

    public String getDocLoc() {
        return docLoc;
    }

    /**
     * Returns the stored code unchanged, as MeterReadDbBean.getExcpTypeCode does. Room reads the
     * field through this getter.
     */
    public String getExcpTypeCode() {
        return excpTypeCode;
    }

    public String getForBilling() {
        return forBilling;
    }

    public String getInspectResult() {
        return inspectResult;
    }

    public String getInstLoc() {
        return instLoc;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getReMrType() {
        return reMrType;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getLastMrDate() {
        return lastMrDate;
    }

    public String getLastMrNum() {
        return lastMrNum;
    }

    public String getLastMrPq() {
        return lastMrPq;
    }

    public String getLocation() {
        return location;
    }

    public String getMadeNo() {
        return madeNo;
    }

    public String getMeterId() {
        return meterId;
    }

    public String getMeterRemark() {
        return meterRemark;
    }

    public String getMpLevel() {
        return mpLevel;
    }

    public int getMrDigit() {
        return mrDigit;
    }

    /**
     * Room reads the primary key through this getter when it inserts, updates or deletes the bean.
     */
    public long getMrId() {
        return mrId;
    }

    public String getMrPlanId() {
        return mrPlanId;
    }

    public String getMrRemark() {
        return mrRemark;
    }

    public long getMrSectId() {
        return mrSectId;
    }

    public double getTFactor() {
        return tFactor;
    }

    public String getThisRead() {
        return thisRead;
    }

    public String getThisReadPq() {
        return thisReadPq;
    }

    public String getUid() {
        return uid;
    }

    public String getPrice() {
        return price;
    }

    public String getCalculateQuantity() {
        return calculateQuantity;
    }

    public String getAdjPq() {
        return adjPq;
    }

    public String getCalcId() {
        return calcId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    /**
     * TextUtils.equals is null-safe, so a null ruleCode gives false rather than throwing. Only the
     * exact string "10" gives true; "010" or "10 " give false.
     */
    public boolean isRuleCodeTen(){
        return TextUtils.equals("10", ruleCode);
    }

    public void setAdjPq(final String adjPq) {
        this.adjPq = adjPq;
    }

    public void setCalcId(final String calcId) {
        this.calcId = calcId;
    }

    public void setCalculateQuantity(final String calculateQuantity) {
        this.calculateQuantity = calculateQuantity;
    }

    public void setCheckStatus(final String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setConsType(final String consType) {
        this.consType = consType;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setDataFrom(final String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setDefectRemark(final String defectRemark) {
        this.defectRemark = defectRemark;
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

    public void setInstLoc(final String instLoc) {
        this.instLoc = instLoc;
    }

    public void setLastMrDate(final String lastMrDate) {
        this.lastMrDate = lastMrDate;
    }

    public void setLastMrNum(final String lastMrNum) {
        this.lastMrNum = lastMrNum;
    }

    public void setLastMrPq(final String lastMrPq) {
        this.lastMrPq = lastMrPq;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setMadeNo(final String madeNo) {
        this.madeNo = madeNo;
    }

    public void setMeterId(final String meterId) {
        this.meterId = meterId;
    }

    public void setMeterRemark(final String meterRemark) {
        this.meterRemark = meterRemark;
    }

    public void setMpLevel(final String mpLevel) {
        this.mpLevel = mpLevel;
    }

    public void setMrDigit(final int mrDigit) {
        this.mrDigit = mrDigit;
    }

    /**
     * Room matches rows by this key, so changing mrId on a stored bean makes a later update or
     * delete act on a different row.
     */
    public void setMrId(final long mrId) {
        this.mrId = mrId;
    }

    public void setMrPlanId(final String mrPlanId) {
        this.mrPlanId = mrPlanId;
    }

    public void setMrRemark(final String mrRemark) {
        this.mrRemark = mrRemark;
    }

    public void setMrSectId(final long mrSectId) {
        this.mrSectId = mrSectId;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public void setReMrType(final String reMrType) {
        this.reMrType = reMrType;
    }

    public void setReaderName(final String readerName) {
        this.readerName = readerName;
    }

    public void setRuleCode(final String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setTFactor(final double tFactor) {
        this.tFactor = tFactor;
    }

    public void setThisRead(final String thisRead) {
        this.thisRead = thisRead;
    }

    public void setThisReadPq(final String thisReadPq) {
        this.thisReadPq = thisReadPq;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }

    /**
     * Keeps equals symmetric with subclasses. A subclass that overrides canEqual to accept only
     * its own type refuses to equal a plain MeterInfoDbBean, whichever side the call starts from.
     */
    public boolean canEqual(final Object other) {
        return other instanceof MeterInfoDbBean;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MeterInfoDbBean)) return false;
        final MeterInfoDbBean other = (MeterInfoDbBean) o;
        // Called on the other object with this as argument, so a subclass that narrows canEqual
        // can reject the comparison even after o passed the instanceof test above.
        if (!other.canEqual((Object) this)) return false;
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        final Object this$excpTypeCode = this.getExcpTypeCode();
        final Object other$excpTypeCode = other.getExcpTypeCode();
        if (this$excpTypeCode == null ? other$excpTypeCode != null : !this$excpTypeCode.equals(other$excpTypeCode))
            return false;
        final Object this$mrRemark = this.getMrRemark();
        final Object other$mrRemark = other.getMrRemark();
        if (this$mrRemark == null ? other$mrRemark != null : !this$mrRemark.equals(other$mrRemark)) return false;
        // Primitive long and int fields cannot be null, so a plain != is enough for them.
        if (this.getMrSectId() != other.getMrSectId()) return false;
        final Object this$mrPlanId = this.getMrPlanId();
        final Object other$mrPlanId = other.getMrPlanId();
        if (this$mrPlanId == null ? other$mrPlanId != null : !this$mrPlanId.equals(other$mrPlanId)) return false;
        if (this.getMrId() != other.getMrId()) return false;
        final Object this$madeNo = this.getMadeNo();
        final Object other$madeNo = other.getMadeNo();
        if (this$madeNo == null ? other$madeNo != null : !this$madeNo.equals(other$madeNo)) return false;
        final Object this$consType = this.getConsType();
        final Object other$consType = other.getConsType();
        if (this$consType == null ? other$consType != null : !this$consType.equals(other$consType)) return false;
        final Object this$lastMrDate = this.getLastMrDate();
        final Object other$lastMrDate = other.getLastMrDate();
        if (this$lastMrDate == null ? other$lastMrDate != null : !this$lastMrDate.equals(other$lastMrDate))
            return false;
        final Object this$lastMrNum = this.getLastMrNum();
        final Object other$lastMrNum = other.getLastMrNum();
        if (this$lastMrNum == null ? other$lastMrNum != null : !this$lastMrNum.equals(other$lastMrNum)) return false;
        final Object this$lastMrPq = this.getLastMrPq();
        final Object other$lastMrPq = other.getLastMrPq();
        if (this$lastMrPq == null ? other$lastMrPq != null : !this$lastMrPq.equals(other$lastMrPq)) return false;
        // Double.compare is used instead of != so that two NaN values count as equal, which keeps
        // equals reflexive. It also tells 0.0 apart from -0.0, matching the bit pattern that
        // hashCode hashes.
        if (Double.compare(this.getTFactor(), other.getTFactor()) != 0) return false;
        if (this.getMrDigit() != other.getMrDigit()) return false;
        final Object this$reMrType = this.getReMrType();
        final Object other$reMrType = other.getReMrType();
        if (this$reMrType == null ? other$reMrType != null : !this$reMrType.equals(other$reMrType)) return false;
        final Object this$meterId = this.getMeterId();
        final Object other$meterId = other.getMeterId();
        if (this$meterId == null ? other$meterId != null : !this$meterId.equals(other$meterId)) return false;
        final Object this$dataFrom = this.getDataFrom();
        final Object other$dataFrom = other.getDataFrom();
        if (this$dataFrom == null ? other$dataFrom != null : !this$dataFrom.equals(other$dataFrom)) return false;
        final Object this$thisRead = this.getThisRead();
        final Object other$thisRead = other.getThisRead();
        if (this$thisRead == null ? other$thisRead != null : !this$thisRead.equals(other$thisRead)) return false;
        final Object this$thisReadPq = this.getThisReadPq();
        final Object other$thisReadPq = other.getThisReadPq();
        if (this$thisReadPq == null ? other$thisReadPq != null : !this$thisReadPq.equals(other$thisReadPq))
            return false;
        final Object this$calculateQuantity = this.getCalculateQuantity();
        final Object other$calculateQuantity = other.getCalculateQuantity();
        if (this$calculateQuantity == null ? other$calculateQuantity != null : !this$calculateQuantity.equals(other$calculateQuantity))
            return false;
        final Object this$adjPq = this.getAdjPq();
        final Object other$adjPq = other.getAdjPq();
        if (this$adjPq == null ? other$adjPq != null : !this$adjPq.equals(other$adjPq)) return false;
        final Object this$ruleCode = this.getRuleCode();
        final Object other$ruleCode = other.getRuleCode();
        if (this$ruleCode == null ? other$ruleCode != null : !this$ruleCode.equals(other$ruleCode)) return false;
        final Object this$docLoc = this.getDocLoc();
        final Object other$docLoc = other.getDocLoc();
        if (this$docLoc == null ? other$docLoc != null : !this$docLoc.equals(other$docLoc)) return false;
        final Object this$defectRemark = this.getDefectRemark();
        final Object other$defectRemark = other.getDefectRemark();
        if (this$defectRemark == null ? other$defectRemark != null : !this$defectRemark.equals(other$defectRemark))
            return false;
        final Object this$instLoc = this.getInstLoc();
        final Object other$instLoc = other.getInstLoc();
        if (this$instLoc == null ? other$instLoc != null : !this$instLoc.equals(other$instLoc)) return false;
        final Object this$meterRemark = this.getMeterRemark();
        final Object other$meterRemark = other.getMeterRemark();
        if (this$meterRemark == null ? other$meterRemark != null : !this$meterRemark.equals(other$meterRemark))
            return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$calcId = this.getCalcId();
        final Object other$calcId = other.getCalcId();
        if (this$calcId == null ? other$calcId != null : !this$calcId.equals(other$calcId)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$mpLevel = this.getMpLevel();
        final Object other$mpLevel = other.getMpLevel();
        if (this$mpLevel == null ? other$mpLevel != null : !this$mpLevel.equals(other$mpLevel)) return false;
        // From here the four @Ignore fields are compared. A bean fresh from Room has them null, so
        // it differs from an in-memory copy that has any of them set.
        final Object this$checkStatus = this.getCheckStatus();
        final Object other$checkStatus = other.getCheckStatus();
        if (this$checkStatus == null ? other$checkStatus != null : !this$checkStatus.equals(other$checkStatus))
            return false;
        final Object this$inspectResult = this.getInspectResult();
        final Object other$inspectResult = other.getInspectResult();
        if (this$inspectResult == null ? other$inspectResult != null : !this$inspectResult.equals(other$inspectResult))
            return false;
        final Object this$forBilling = this.getForBilling();
        final Object other$forBilling = other.getForBilling();
        if (this$forBilling == null ? other$forBilling != null : !this$forBilling.equals(other$forBilling))
            return false;
        final Object this$readerName = this.getReaderName();
        final Object other$readerName = other.getReaderName();
        if (this$readerName == null ? other$readerName != null : !this$readerName.equals(other$readerName))
            return false;
        // Reached only when every compared field matched.
        return true;
    }

    /**
     * Folds each field that equals compares into result, starting at 1 and applying result =
     * result * 59 + part in the same order, so equal beans always get the same code. The int
     * arithmetic may overflow and wrap, which still yields a valid hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $uid = this.getUid();
        // A null String contributes 43. Example: with uid null, the first step gives 1 * 59 + 43 =
        // 102.
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final Object $excpTypeCode = this.getExcpTypeCode();
        result = result * PRIME + ($excpTypeCode == null ? 43 : $excpTypeCode.hashCode());
        final Object $mrRemark = this.getMrRemark();
        result = result * PRIME + ($mrRemark == null ? 43 : $mrRemark.hashCode());
        final long $mrSectId = this.getMrSectId();
        // A long is folded to int by XORing its upper and lower 32 bits. Example: mrSectId 5 has
        // zero upper bits and adds 5. mrSectId 4294967296 (2^32) gives 1 ^ 4294967296, whose low
        // 32 bits are 1, so it adds 1.
        result = result * PRIME + (int) ($mrSectId >>> 32 ^ $mrSectId);
        final Object $mrPlanId = this.getMrPlanId();
        result = result * PRIME + ($mrPlanId == null ? 43 : $mrPlanId.hashCode());
        final long $mrId = this.getMrId();
        result = result * PRIME + (int) ($mrId >>> 32 ^ $mrId);
        final Object $madeNo = this.getMadeNo();
        result = result * PRIME + ($madeNo == null ? 43 : $madeNo.hashCode());
        final Object $consType = this.getConsType();
        result = result * PRIME + ($consType == null ? 43 : $consType.hashCode());
        final Object $lastMrDate = this.getLastMrDate();
        result = result * PRIME + ($lastMrDate == null ? 43 : $lastMrDate.hashCode());
        final Object $lastMrNum = this.getLastMrNum();
        result = result * PRIME + ($lastMrNum == null ? 43 : $lastMrNum.hashCode());
        final Object $lastMrPq = this.getLastMrPq();
        result = result * PRIME + ($lastMrPq == null ? 43 : $lastMrPq.hashCode());
        // The double is hashed through its raw bits from Double.doubleToLongBits and then folded
        // like a long. NaN therefore hashes consistently, and 0.0 and -0.0 get different parts, in
        // line with Double.compare in equals.
        final long $tFactor = Double.doubleToLongBits(this.getTFactor());
        result = result * PRIME + (int) ($tFactor >>> 32 ^ $tFactor);
        result = result * PRIME + this.getMrDigit();
        final Object $reMrType = this.getReMrType();
        result = result * PRIME + ($reMrType == null ? 43 : $reMrType.hashCode());
        final Object $meterId = this.getMeterId();
        result = result * PRIME + ($meterId == null ? 43 : $meterId.hashCode());
        final Object $dataFrom = this.getDataFrom();
        result = result * PRIME + ($dataFrom == null ? 43 : $dataFrom.hashCode());
        final Object $thisRead = this.getThisRead();
        result = result * PRIME + ($thisRead == null ? 43 : $thisRead.hashCode());
        final Object $thisReadPq = this.getThisReadPq();
        result = result * PRIME + ($thisReadPq == null ? 43 : $thisReadPq.hashCode());
        final Object $calculateQuantity = this.getCalculateQuantity();
        result = result * PRIME + ($calculateQuantity == null ? 43 : $calculateQuantity.hashCode());
        final Object $adjPq = this.getAdjPq();
        result = result * PRIME + ($adjPq == null ? 43 : $adjPq.hashCode());
        final Object $ruleCode = this.getRuleCode();
        result = result * PRIME + ($ruleCode == null ? 43 : $ruleCode.hashCode());
        final Object $docLoc = this.getDocLoc();
        result = result * PRIME + ($docLoc == null ? 43 : $docLoc.hashCode());
        final Object $defectRemark = this.getDefectRemark();
        result = result * PRIME + ($defectRemark == null ? 43 : $defectRemark.hashCode());
        final Object $instLoc = this.getInstLoc();
        result = result * PRIME + ($instLoc == null ? 43 : $instLoc.hashCode());
        final Object $meterRemark = this.getMeterRemark();
        result = result * PRIME + ($meterRemark == null ? 43 : $meterRemark.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $calcId = this.getCalcId();
        result = result * PRIME + ($calcId == null ? 43 : $calcId.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $mpLevel = this.getMpLevel();
        result = result * PRIME + ($mpLevel == null ? 43 : $mpLevel.hashCode());
        // The @Ignore fields feed the hash as well. Setting checkStatus or another of them on a
        // bean held in a HashSet, or used as a HashMap key, changes its code, and the collection
        // can then no longer find it.
        final Object $checkStatus = this.getCheckStatus();
        result = result * PRIME + ($checkStatus == null ? 43 : $checkStatus.hashCode());
        final Object $inspectResult = this.getInspectResult();
        result = result * PRIME + ($inspectResult == null ? 43 : $inspectResult.hashCode());
        final Object $forBilling = this.getForBilling();
        result = result * PRIME + ($forBilling == null ? 43 : $forBilling.hashCode());
        final Object $readerName = this.getReaderName();
        result = result * PRIME + ($readerName == null ? 43 : $readerName.hashCode());
        return result;
    }

    /**
     * Reads every field through its getter. The leading label is a literal string and does not
     * follow a rename of the class.
     */
    public String toString() {
        // Concatenation turns a null field into the text "null" and numbers into their decimal
        // form; for example, tFactor 1.0 prints as "tFactor=1.0".
        return "MeterInfoDBBean(uid=" + this.getUid() + ", excpTypeCode=" + this.getExcpTypeCode() + ", mrRemark=" + this.getMrRemark() + ", mrSectId=" + this.getMrSectId() + ", mrPlanId=" + this.getMrPlanId() + ", mrId=" + this.getMrId() + ", madeNo=" + this.getMadeNo() + ", consType=" + this.getConsType() + ", lastMrDate=" + this.getLastMrDate() + ", lastMrNum=" + this.getLastMrNum() + ", lastMrPq=" + this.getLastMrPq() + ", tFactor=" + this.getTFactor() + ", mrDigit=" + this.getMrDigit() + ", reMrType=" + this.getReMrType() + ", meterId=" + this.getMeterId() + ", dataFrom=" + this.getDataFrom() + ", thisRead=" + this.getThisRead() + ", thisReadPq=" + this.getThisReadPq() + ", calculateQuantity=" + this.getCalculateQuantity() + ", adjPq=" + this.getAdjPq() + ", ruleCode=" + this.getRuleCode() + ", docLoc=" + this.getDocLoc() + ", defectRemark=" + this.getDefectRemark() + ", instLoc=" + this.getInstLoc() + ", meterRemark=" + this.getMeterRemark() + ", location=" + this.getLocation() + ", createTime=" + this.getCreateTime() + ", calcId=" + this.getCalcId() + ", price=" + this.getPrice() + ", mpLevel=" + this.getMpLevel() + ", checkStatus=" + this.getCheckStatus() + ", inspectResult=" + this.getInspectResult() + ", forBilling=" + this.getForBilling() + ", readerName=" + this.getReaderName() + ")";
    }

}
