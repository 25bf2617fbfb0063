/*
 * Holds one consumer meter-reading record as a Room row keyed by consNo, with a plain getter and
 * setter for each column. The meterInfos list is written to and read from the table through
 * MeterInfoConverter. The six public fields marked @Ignore stay on the object only, so a bean
 * built by a query has null in them. equals and hashCode take in every field, stored or not, in
 * one fixed order, and equals defers to canEqual so a subclass can refuse equality. Two helpers
 * derive values from stored text: duesMoney parsed to a double, and excpTypeCode with its first
 * character dropped.
 */
package app.meter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

import v1.MeterInfoConverter;

@Entity
@TypeConverters(MeterInfoConverter.class)
public class ConsMeterDBBean implements Serializable {
    @PrimaryKey
    @NonNull
    private String consNo;
    /**
     * calcId through mrSn are text columns compared with String.equals in equals. Values that
     * differ only in case, spacing or number format, such as "10" and "10.0", therefore make two
     * beans unequal.
     */
    private String calcId;
    private String consId;
    private String consName;
    private String mobile;
    private String addr;
    private String addrName;
    /**
     * Kept as text like the other amounts and readings, and never parsed in this class, so any
     * arithmetic on it happens in the caller.
     */
    private String price;//价格
    private String mrSn;
    private String madeNo;
    // 抄表计划编号
    private String mrPlanId;
    //抄表单元
    private long mrSectId;
    private String reMrType;
    private String mrStatus;
    private String consPhotoUrl;
    /**
     * Stored in this row through MeterInfoConverter rather than as a separate table. It may be
     * null, and equals, hashCode and toString all accept that.
     */
    private List<MeterInfoDbBean> meterInfos;//表信息
    private String fixPop;
    /**
     * lastMrNum, lastMrPq, thisReadPq and thisRead hold numbers as strings; only duesMoney has a
     * parsing helper in this class.
     */
    private String lastMrNum;//上月止度
    private String checkFlag;
    private String lastMrPq;//上月电量/公斤
    private String thisReadPq;//本月电量/公斤
    private String locationParamconfig;
    private String pictureParamConfig;
    private String unCopyPic;
    private String lastMrDate;
    /**
     * Primitive int, 0 until set; equals compares it with != and hashCode adds it in directly.
     */
    private int mrDigit;//表码位数
    private String thisRead;//本抄码
    private String balance;
    private String duesMoney;
    private String payStatus;
    private String type;
    private String unCopyDocLoc;
    private String mrSectNo;
    /**
     * Primitive int defaulting to 0. It takes part in equals and hashCode, so changing it on a
     * bean already held in a HashSet or used as a HashMap key changes its hash, and the collection
     * can no longer find it.
     */
    private int isSubmited;
    /**
     * uid is the first field equals and hashCode examine, though the table key is consNo.
     */
    private String uid;
    private String thisYmd;
    private String appNo;
    private String amtYm;
    /**
     * The five allowedEdit fields are separate text columns, each compared and hashed on its own.
     */
    private String allowedEditName;
    private String allowedEditAddr;
    private String allowedEditMobile;
    private String allowedEditLoc;
    private String allowedEditRemark;
    @Ignore
    public String forBilling;
    /**
     * Primitive double, 0.0 until set.
     */
    private double tFactor;//本月倍率/公斤折算数
    private String adjustQuantityParamconfig;
    //手动调整电量
    private String adjPq;
    private String unCopyRemark;
    @Ignore
    public String inspectResult;

    @Ignore
    public String userName;
    @Ignore
    public String dataFrom;
    @Ignore
    public String createTime;
    /**
     * rowKey, like createTime, userName and dataFrom above, lives only on the object; nothing in
     * this class fills it.
     */
    @Ignore
    public String rowKey;
    // 异常类型编号
    private String excpTypeCode;
    private String ruleCode;

    /**
     * The stored code carries a leading character; getExcpTypeCodeWithoutPrefix reads it without,
     * so "X12" is read back as "12".
     */
    public void setExcpTypeCode(String excpTypeCode) {
        // Stores the argument unchanged with no check. Null or an empty value is accepted here and
        // only fails later, when the prefix-dropping getter runs.
        this.excpTypeCode = excpTypeCode;
    }

    public String getInspectResult() {
        return inspectResult;
    }

    /**
     * Returns 0 for a bean whose submission state was never set, because the field is a primitive.
     */
    public int getIsSubmited() {
        return isSubmited;
    }

    public void setFixPop(String fixPop) {
        this.fixPop = fixPop;
    }

    public String getLastMrDate() {
        return lastMrDate;
    }

    public void setForBilling(String forBilling) {
        this.forBilling = forBilling;
    }

    public String getLastMrNum() {
        return lastMrNum;
    }

    public void setInspectResult(String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public String getLastMrPq() {
        return lastMrPq;
    }

    public void setIsSubmited(int isSubmited) {
        this.isSubmited = isSubmited;
    }

    public String getLocationParamconfig() {
        return locationParamconfig;
    }

    public void setLastMrDate(String lastMrDate) {
        this.lastMrDate = lastMrDate;
    }

    public String getMadeNo() {
        return madeNo;
    }

    public void setLastMrNum(String lastMrNum) {
        this.lastMrNum = lastMrNum;
    }

    /**
     * Returns the held list itself, not a copy. A caller that adds or removes entries changes this
     * bean, its equality and its hash code.
     */
    public List<MeterInfoDbBean> getMeterInfos() {
        return meterInfos;
    }

    public void setLastMrPq(String lastMrPq) {
        this.lastMrPq = lastMrPq;
    }

    public String getMobile() {
        return mobile;
    }

    public void setLocationParamconfig(String locationParamconfig) {
        this.locationParamconfig = locationParamconfig;
    }

    public int getMrDigit() {
        return mrDigit;
    }

    public void setMadeNo(String madeNo) {
        this.madeNo = madeNo;
    }

    public String getMrPlanId() {
        return mrPlanId;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show up here and in anything
     * written from this bean afterwards.
     */
    public void setMeterInfos(List<MeterInfoDbBean> meterInfos) {
        this.meterInfos = meterInfos;
    }

    public long getMrSectId() {
        return mrSectId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMrSectNo() {
        return mrSectNo;
    }

    public void setMrDigit(int mrDigit) {
        this.mrDigit = mrDigit;
    }

    public String getMrSn() {
        return mrSn;
    }

    public void setMrPlanId(String mrPlanId) {
        this.mrPlanId = mrPlanId;
    }

    public String getMrStatus() {
        return mrStatus;
    }

    public void setMrSectId(long mrSectId) {
        this.mrSectId = mrSectId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setMrSectNo(String mrSectNo) {
        this.mrSectNo = mrSectNo;
    }

    public String getPictureParamConfig() {
        return pictureParamConfig;
    }

    public void setMrSn(String mrSn) {
        this.mrSn = mrSn;
    }

    public String getPrice() {
        return price;
    }

    public void setMrStatus(String mrStatus) {
        this.mrStatus = mrStatus;
    }

    public String getReMrType() {
        return reMrType;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getRowKey() {
        return rowKey;
    }

    public void setPictureParamConfig(String pictureParamConfig) {
        this.pictureParamConfig = pictureParamConfig;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the primitive value, 0.0 if it was never set.
     */
    public double getTFactor() {
        return tFactor;
    }

    public void setReMrType(String reMrType) {
        this.reMrType = reMrType;
    }

    public String getThisRead() {
        return thisRead;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public String getThisReadPq() {
        return thisReadPq;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getThisYmd() {
        return thisYmd;
    }

    /**
     * Accepts any double, including NaN and infinities; there is no range check.
     */
    public void setTFactor(double tFactor) {
        this.tFactor = tFactor;
    }

    public String getType() {
        return type;
    }

    public void setThisRead(String thisRead) {
        this.thisRead = thisRead;
    }

    /**
     * Returns true for any ConsMeterDBBean, subclasses included. equals calls it on the other
     * object, so a subclass that overrides it to accept only its own type makes equality fail in
     * both directions, and a.equals(b) keeps agreeing with b.equals(a).
     */
    public boolean canEqual(final Object other) {
        return other instanceof ConsMeterDBBean;
    }

    public String getUid() {
        return uid;
    }

    public void setThisReadPq(String thisReadPq) {
        this.thisReadPq = thisReadPq;
    }

    public String getAddr() {
        return addr;
    }

    public String getUnCopyDocLoc() {
        return unCopyDocLoc;
    }

    public void setThisYmd(String thisYmd) {
        this.thisYmd = thisYmd;
    }

    public String getAddrName() {
        return addrName;
    }

    public String getUnCopyPic() {
        return unCopyPic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdjPq() {
        return adjPq;
    }

    public String getUnCopyRemark() {
        return unCopyRemark;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAdjustQuantityParamconfig() {
        return adjustQuantityParamconfig;
    }

    public String getUserName() {
        return userName;
    }

    public void setUnCopyDocLoc(String unCopyDocLoc) {
        this.unCopyDocLoc = unCopyDocLoc;
    }

    public String getAllowedEditAddr() {
        return allowedEditAddr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setUnCopyPic(String unCopyPic) {
        this.unCopyPic = unCopyPic;
    }

    public String getAllowedEditLoc() {
        return allowedEditLoc;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setUnCopyRemark(String unCopyRemark) {
        this.unCopyRemark = unCopyRemark;
    }

    public String getAllowedEditMobile() {
        return allowedEditMobile;
    }

    public void setAdjPq(String adjPq) {
        this.adjPq = adjPq;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAllowedEditName() {
        return allowedEditName;
    }

    public void setAdjustQuantityParamconfig(String adjustQuantityParamconfig) {
        this.adjustQuantityParamconfig = adjustQuantityParamconfig;
    }

    public String getAllowedEditRemark() {
        return allowedEditRemark;
    }

    public void setAllowedEditAddr(String allowedEditAddr) {
        this.allowedEditAddr = allowedEditAddr;
    }

    public String getAmtYm() {
        return amtYm;
    }

    public void setAllowedEditLoc(String allowedEditLoc) {
        this.allowedEditLoc = allowedEditLoc;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAllowedEditMobile(String allowedEditMobile) {
        this.allowedEditMobile = allowedEditMobile;
    }

    public String getBalance() {
        return balance;
    }

    public void setAllowedEditName(String allowedEditName) {
        this.allowedEditName = allowedEditName;
    }

    public String getCalcId() {
        return calcId;
    }

    public void setAllowedEditRemark(String allowedEditRemark) {
        this.allowedEditRemark = allowedEditRemark;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setAmtYm(String amtYm) {
        this.amtYm = amtYm;
    }

    public String getConsId() {
        return consId;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getConsName() {
        return consName;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Non-null for a bean Room has read, since the key column is non-null; a bean built in code
     * returns null until setConsNo runs.
     */
    public String getConsNo() {
        return consNo;
    }

    public void setCalcId(String calcId) {
        this.calcId = calcId;
    }

    public String getConsPhotoUrl() {
        return consPhotoUrl;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits the field walk.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without reading any field.
        if (!(o instanceof ConsMeterDBBean)) return false;
        ConsMeterDBBean other = (ConsMeterDBBean) o;
        // Asks the other side whether it accepts this type; see canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        // Null-safe check used for every object field: both null counts as equal, one null as
        // unequal, otherwise the value's equals decides. With uid null on both beans the test
        // passes and the walk moves on to isSubmited.
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        // Primitive fields are compared directly with !=.
        if (this.getIsSubmited() != other.getIsSubmited()) return false;
        if (this.getMrSectId() != other.getMrSectId()) return false;
        final Object this$mrPlanId = this.getMrPlanId();
        final Object other$mrPlanId = other.getMrPlanId();
        if (this$mrPlanId == null ? other$mrPlanId != null : !this$mrPlanId.equals(other$mrPlanId))
            return false;
        final Object this$reMrType = this.getReMrType();
        final Object other$reMrType = other.getReMrType();
        if (this$reMrType == null ? other$reMrType != null : !this$reMrType.equals(other$reMrType))
            return false;
        final Object this$consId = this.getConsId();
        final Object other$consId = other.getConsId();
        if (this$consId == null ? other$consId != null : !this$consId.equals(other$consId))
            return false;
        final Object this$consNo = this.getConsNo();
        final Object other$consNo = other.getConsNo();
        if (this$consNo == null ? other$consNo != null : !this$consNo.equals(other$consNo))
            return false;
        final Object this$consName = this.getConsName();
        final Object other$consName = other.getConsName();
        if (this$consName == null ? other$consName != null : !this$consName.equals(other$consName))
            return false;
        final Object this$mobile = this.getMobile();
        final Object other$mobile = other.getMobile();
        if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile))
            return false;
        final Object this$addr = this.getAddr();
        final Object other$addr = other.getAddr();
        if (this$addr == null ? other$addr != null : !this$addr.equals(other$addr)) return false;
        final Object this$consPhotoUrl = this.getConsPhotoUrl();
        final Object other$consPhotoUrl = other.getConsPhotoUrl();
        if (this$consPhotoUrl == null ? other$consPhotoUrl != null : !this$consPhotoUrl.equals(other$consPhotoUrl))
            return false;
        final Object this$madeNo = this.getMadeNo();
        final Object other$madeNo = other.getMadeNo();
        if (this$madeNo == null ? other$madeNo != null : !this$madeNo.equals(other$madeNo))
            return false;
        final Object this$mrStatus = this.getMrStatus();
        final Object other$mrStatus = other.getMrStatus();
        if (this$mrStatus == null ? other$mrStatus != null : !this$mrStatus.equals(other$mrStatus))
            return false;
        final Object this$mrSectNo = this.getMrSectNo();
        final Object other$mrSectNo = other.getMrSectNo();
        if (this$mrSectNo == null ? other$mrSectNo != null : !this$mrSectNo.equals(other$mrSectNo))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus))
            return false;
        final Object this$balance = this.getBalance();
        final Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance))
            return false;
        final Object this$duesMoney = this.getDuesMoney();
        final Object other$duesMoney = other.getDuesMoney();
        if (this$duesMoney == null ? other$duesMoney != null : !this$duesMoney.equals(other$duesMoney))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$unCopyRemark = this.getUnCopyRemark();
        final Object other$unCopyRemark = other.getUnCopyRemark();
        if (this$unCopyRemark == null ? other$unCopyRemark != null : !this$unCopyRemark.equals(other$unCopyRemark))
            return false;
        final Object this$unCopyPic = this.getUnCopyPic();
        final Object other$unCopyPic = other.getUnCopyPic();
        if (this$unCopyPic == null ? other$unCopyPic != null : !this$unCopyPic.equals(other$unCopyPic))
            return false;
        final Object this$unCopyDocLoc = this.getUnCopyDocLoc();
        final Object other$unCopyDocLoc = other.getUnCopyDocLoc();
        if (this$unCopyDocLoc == null ? other$unCopyDocLoc != null : !this$unCopyDocLoc.equals(other$unCopyDocLoc))
            return false;
        final Object this$checkFlag = this.getCheckFlag();
        final Object other$checkFlag = other.getCheckFlag();
        if (this$checkFlag == null ? other$checkFlag != null : !this$checkFlag.equals(other$checkFlag))
            return false;
        final Object this$pictureParamConfig = this.getPictureParamConfig();
        final Object other$pictureParamConfig = other.getPictureParamConfig();
        if (this$pictureParamConfig == null ? other$pictureParamConfig != null : !this$pictureParamConfig.equals(other$pictureParamConfig))
            return false;
        final Object this$adjustQuantityParamconfig = this.getAdjustQuantityParamconfig();
        final Object other$adjustQuantityParamconfig = other.getAdjustQuantityParamconfig();
        if (this$adjustQuantityParamconfig == null ? other$adjustQuantityParamconfig != null : !this$adjustQuantityParamconfig.equals(other$adjustQuantityParamconfig))
            return false;
        final Object this$locationParamconfig = this.getLocationParamconfig();
        final Object other$locationParamconfig = other.getLocationParamconfig();
        if (this$locationParamconfig == null ? other$locationParamconfig != null : !this$locationParamconfig.equals(other$locationParamconfig))
            return false;
        final Object this$thisYmd = this.getThisYmd();
        final Object other$thisYmd = other.getThisYmd();
        if (this$thisYmd == null ? other$thisYmd != null : !this$thisYmd.equals(other$thisYmd))
            return false;
        final Object this$appNo = this.getAppNo();
        final Object other$appNo = other.getAppNo();
        if (this$appNo == null ? other$appNo != null : !this$appNo.equals(other$appNo))
            return false;
        final Object this$amtYm = this.getAmtYm();
        final Object other$amtYm = other.getAmtYm();
        if (this$amtYm == null ? other$amtYm != null : !this$amtYm.equals(other$amtYm))
            return false;
        final Object this$calcId = this.getCalcId();
        final Object other$calcId = other.getCalcId();
        if (this$calcId == null ? other$calcId != null : !this$calcId.equals(other$calcId))
            return false;
        final Object this$addrName = this.getAddrName();
        final Object other$addrName = other.getAddrName();
        if (this$addrName == null ? other$addrName != null : !this$addrName.equals(other$addrName))
            return false;
        final Object this$lastMrDate = this.getLastMrDate();
        final Object other$lastMrDate = other.getLastMrDate();
        if (this$lastMrDate == null ? other$lastMrDate != null : !this$lastMrDate.equals(other$lastMrDate))
            return false;
        final Object this$allowedEditName = this.getAllowedEditName();
        final Object other$allowedEditName = other.getAllowedEditName();
        if (this$allowedEditName == null ? other$allowedEditName != null : !this$allowedEditName.equals(other$allowedEditName))
            return false;
        final Object this$allowedEditAddr = this.getAllowedEditAddr();
        final Object other$allowedEditAddr = other.getAllowedEditAddr();
        if (this$allowedEditAddr == null ? other$allowedEditAddr != null : !this$allowedEditAddr.equals(other$allowedEditAddr))
            return false;
        final Object this$allowedEditMobile = this.getAllowedEditMobile();
        final Object other$allowedEditMobile = other.getAllowedEditMobile();
        if (this$allowedEditMobile == null ? other$allowedEditMobile != null : !this$allowedEditMobile.equals(other$allowedEditMobile))
            return false;
        final Object this$allowedEditLoc = this.getAllowedEditLoc();
        final Object other$allowedEditLoc = other.getAllowedEditLoc();
        if (this$allowedEditLoc == null ? other$allowedEditLoc != null : !this$allowedEditLoc.equals(other$allowedEditLoc))
            return false;
        final Object this$allowedEditRemark = this.getAllowedEditRemark();
        final Object other$allowedEditRemark = other.getAllowedEditRemark();
        if (this$allowedEditRemark == null ? other$allowedEditRemark != null : !this$allowedEditRemark.equals(other$allowedEditRemark))
            return false;
        final Object this$mrSn = this.getMrSn();
        final Object other$mrSn = other.getMrSn();
        if (this$mrSn == null ? other$mrSn != null : !this$mrSn.equals(other$mrSn)) return false;
        final Object this$fixPop = this.getFixPop();
        final Object other$fixPop = other.getFixPop();
        if (this$fixPop == null ? other$fixPop != null : !this$fixPop.equals(other$fixPop))
            return false;
        final Object this$meterInfos = this.getMeterInfos();
        final Object other$meterInfos = other.getMeterInfos();
        // List.equals compares size and then the elements pairwise in order. The same meter
        // entries in a different order make the beans unequal, and each element's own equals
        // decides whether a pair matches.
        if (this$meterInfos == null ? other$meterInfos != null : !this$meterInfos.equals(other$meterInfos))
            return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price))
            return false;
        final Object this$lastMrPq = this.getLastMrPq();
        final Object other$lastMrPq = other.getLastMrPq();
        if (this$lastMrPq == null ? other$lastMrPq != null : !this$lastMrPq.equals(other$lastMrPq))
            return false;
        final Object this$lastMrNum = this.getLastMrNum();
        final Object other$lastMrNum = other.getLastMrNum();
        if (this$lastMrNum == null ? other$lastMrNum != null : !this$lastMrNum.equals(other$lastMrNum))
            return false;
        final Object this$thisReadPq = this.getThisReadPq();
        final Object other$thisReadPq = other.getThisReadPq();
        if (this$thisReadPq == null ? other$thisReadPq != null : !this$thisReadPq.equals(other$thisReadPq))
            return false;
        final Object this$thisRead = this.getThisRead();
        final Object other$thisRead = other.getThisRead();
        if (this$thisRead == null ? other$thisRead != null : !this$thisRead.equals(other$thisRead))
            return false;
        if (this.getMrDigit() != other.getMrDigit()) return false;
        // Double.compare is used instead of != so the result agrees with hashCode's
        // doubleToLongBits: two NaN values count as equal here, while 0.0 and -0.0 count as
        // different.
        if (Double.compare(this.getTFactor(), other.getTFactor()) != 0) return false;
        final Object this$adjPq = this.getAdjPq();
        final Object other$adjPq = other.getAdjPq();
        if (this$adjPq == null ? other$adjPq != null : !this$adjPq.equals(other$adjPq))
            return false;
        final Object this$excpTypeCode = this.getExcpTypeCode();
        final Object other$excpTypeCode = other.getExcpTypeCode();
        if (this$excpTypeCode == null ? other$excpTypeCode != null : !this$excpTypeCode.equals(other$excpTypeCode))
            return false;
        final Object this$ruleCode = this.getRuleCode();
        final Object other$ruleCode = other.getRuleCode();
        if (this$ruleCode == null ? other$ruleCode != null : !this$ruleCode.equals(other$ruleCode))
            return false;
        final Object this$rowKey = this.getRowKey();
        final Object other$rowKey = other.getRowKey();
        if (this$rowKey == null ? other$rowKey != null : !this$rowKey.equals(other$rowKey))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$inspectResult = this.getInspectResult();
        final Object other$inspectResult = other.getInspectResult();
        if (this$inspectResult == null ? other$inspectResult != null : !this$inspectResult.equals(other$inspectResult))
            return false;
        // The last checks cover @Ignore fields that never reach the table.
        final Object this$forBilling = this.getForBilling();
        final Object other$forBilling = other.getForBilling();
        if (this$forBilling == null ? other$forBilling != null : !this$forBilling.equals(other$forBilling))
            return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName))
            return false;
        final Object this$dataFrom = this.getDataFrom();
        final Object other$dataFrom = other.getDataFrom();
        if (this$dataFrom == null ? other$dataFrom != null : !this$dataFrom.equals(other$dataFrom))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Raw text as stored; getDuesMoneyAsDouble gives a number, with 0 on failure.
     */
    public String getDuesMoney() {
        return duesMoney;
    }

    /**
     * Mixes every field in the same order as equals, so equal beans always hash alike. Starting
     * from 1, each step multiplies by 59 and adds the field's hash, with a null field adding 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $uid = this.getUid();
        // Worked example: with uid null, result becomes 1 × 59 + 43 = 102. With isSubmited 0, the
        // next step gives 102 × 59 + 0 = 6018. Large results wrap in int arithmetic, which needs
        // no handling.
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        result = result * PRIME + this.getIsSubmited();
        final long $mrSectId = this.getMrSectId();
        // >>> binds tighter than ^, so this is (x >>> 32) ^ x cut to its low 32 bits. For mrSectId
        // = 0x100000002, x >>> 32 is 1, 1 ^ x is 0x100000003, and the int cast keeps 3. For ids
        // below 2^32 the contribution is the id's low 32 bits unchanged.
        result = result * PRIME + (int) ($mrSectId >>> 32 ^ $mrSectId);
        final Object $mrPlanId = this.getMrPlanId();
        result = result * PRIME + ($mrPlanId == null ? 43 : $mrPlanId.hashCode());
        final Object $reMrType = this.getReMrType();
        result = result * PRIME + ($reMrType == null ? 43 : $reMrType.hashCode());
        final Object $consId = this.getConsId();
        result = result * PRIME + ($consId == null ? 43 : $consId.hashCode());
        final Object $consNo = this.getConsNo();
        result = result * PRIME + ($consNo == null ? 43 : $consNo.hashCode());
        final Object $consName = this.getConsName();
        result = result * PRIME + ($consName == null ? 43 : $consName.hashCode());
        final Object $mobile = this.getMobile();
        result = result * PRIME + ($mobile == null ? 43 : $mobile.hashCode());
        final Object $addr = this.getAddr();
        result = result * PRIME + ($addr == null ? 43 : $addr.hashCode());
        final Object $consPhotoUrl = this.getConsPhotoUrl();
        result = result * PRIME + ($consPhotoUrl == null ? 43 : $consPhotoUrl.hashCode());
        final Object $madeNo = this.getMadeNo();
        result = result * PRIME + ($madeNo == null ? 43 : $madeNo.hashCode());
        final Object $mrStatus = this.getMrStatus();
        result = result * PRIME + ($mrStatus == null ? 43 : $mrStatus.hashCode());
        final Object $mrSectNo = this.getMrSectNo();
        result = result * PRIME + ($mrSectNo == null ? 43 : $mrSectNo.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $balance = this.getBalance();
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
        final Object $duesMoney = this.getDuesMoney();
        result = result * PRIME + ($duesMoney == null ? 43 : $duesMoney.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $unCopyRemark = this.getUnCopyRemark();
        result = result * PRIME + ($unCopyRemark == null ? 43 : $unCopyRemark.hashCode());
        final Object $unCopyPic = this.getUnCopyPic();
        result = result * PRIME + ($unCopyPic == null ? 43 : $unCopyPic.hashCode());
        final Object $unCopyDocLoc = this.getUnCopyDocLoc();
        result = result * PRIME + ($unCopyDocLoc == null ? 43 : $unCopyDocLoc.hashCode());
        final Object $checkFlag = this.getCheckFlag();
        result = result * PRIME + ($checkFlag == null ? 43 : $checkFlag.hashCode());
        final Object $pictureParamConfig = this.getPictureParamConfig();
        result = result * PRIME + ($pictureParamConfig == null ? 43 : $pictureParamConfig.hashCode());
        final Object $adjustQuantityParamconfig = this.getAdjustQuantityParamconfig();
        result = result * PRIME + ($adjustQuantityParamconfig == null ? 43 : $adjustQuantityParamconfig.hashCode());
        final Object $locationParamconfig = this.getLocationParamconfig();
        result = result * PRIME + ($locationParamconfig == null ? 43 : $locationParamconfig.hashCode());
        final Object $thisYmd = this.getThisYmd();
        result = result * PRIME + ($thisYmd == null ? 43 : $thisYmd.hashCode());
        final Object $appNo = this.getAppNo();
        result = result * PRIME + ($appNo == null ? 43 : $appNo.hashCode());
        final Object $amtYm = this.getAmtYm();
        result = result * PRIME + ($amtYm == null ? 43 : $amtYm.hashCode());
        final Object $calcId = this.getCalcId();
        result = result * PRIME + ($calcId == null ? 43 : $calcId.hashCode());
        final Object $addrName = this.getAddrName();
        result = result * PRIME + ($addrName == null ? 43 : $addrName.hashCode());
        final Object $lastMrDate = this.getLastMrDate();
        result = result * PRIME + ($lastMrDate == null ? 43 : $lastMrDate.hashCode());
        final Object $allowedEditName = this.getAllowedEditName();
        result = result * PRIME + ($allowedEditName == null ? 43 : $allowedEditName.hashCode());
        final Object $allowedEditAddr = this.getAllowedEditAddr();
        result = result * PRIME + ($allowedEditAddr == null ? 43 : $allowedEditAddr.hashCode());
        final Object $allowedEditMobile = this.getAllowedEditMobile();
        result = result * PRIME + ($allowedEditMobile == null ? 43 : $allowedEditMobile.hashCode());
        final Object $allowedEditLoc = this.getAllowedEditLoc();
        result = result * PRIME + ($allowedEditLoc == null ? 43 : $allowedEditLoc.hashCode());
        final Object $allowedEditRemark = this.getAllowedEditRemark();
        result = result * PRIME + ($allowedEditRemark == null ? 43 : $allowedEditRemark.hashCode());
        final Object $mrSn = this.getMrSn();
        result = result * PRIME + ($mrSn == null ? 43 : $mrSn.hashCode());
        final Object $fixPop = this.getFixPop();
        result = result * PRIME + ($fixPop == null ? 43 : $fixPop.hashCode());
        final Object $meterInfos = this.getMeterInfos();
        result = result * PRIME + ($meterInfos == null ? 43 : $meterInfos.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $lastMrPq = this.getLastMrPq();
        result = result * PRIME + ($lastMrPq == null ? 43 : $lastMrPq.hashCode());
        final Object $lastMrNum = this.getLastMrNum();
        result = result * PRIME + ($lastMrNum == null ? 43 : $lastMrNum.hashCode());
        final Object $thisReadPq = this.getThisReadPq();
        result = result * PRIME + ($thisReadPq == null ? 43 : $thisReadPq.hashCode());
        final Object $thisRead = this.getThisRead();
        result = result * PRIME + ($thisRead == null ? 43 : $thisRead.hashCode());
        result = result * PRIME + this.getMrDigit();
        // doubleToLongBits maps every NaN to one bit pattern and gives 0.0 and -0.0 different
        // ones, matching Double.compare in equals. The 64 bits are then folded the same way as
        // mrSectId.
        final long $tFactor = Double.doubleToLongBits(this.getTFactor());
        result = result * PRIME + (int) ($tFactor >>> 32 ^ $tFactor);
        final Object $adjPq = this.getAdjPq();
        result = result * PRIME + ($adjPq == null ? 43 : $adjPq.hashCode());
        final Object $excpTypeCode = this.getExcpTypeCode();
        result = result * PRIME + ($excpTypeCode == null ? 43 : $excpTypeCode.hashCode());
        final Object $ruleCode = this.getRuleCode();
        result = result * PRIME + ($ruleCode == null ? 43 : $ruleCode.hashCode());
        final Object $rowKey = this.getRowKey();
        result = result * PRIME + ($rowKey == null ? 43 : $rowKey.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $inspectResult = this.getInspectResult();
        result = result * PRIME + ($inspectResult == null ? 43 : $inspectResult.hashCode());
        final Object $forBilling = this.getForBilling();
        result = result * PRIME + ($forBilling == null ? 43 : $forBilling.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $dataFrom = this.getDataFrom();
        result = result * PRIME + ($dataFrom == null ? 43 : $dataFrom.hashCode());
        // Nothing is cached: the hash is recomputed from the current field values on each call.
        return result;
    }

    public String getFixPop() {
        return fixPop;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getForBilling() {
        return forBilling;
    }

    /**
     * Text is stored as given; getDuesMoneyAsDouble parses it afresh on each call.
     */
    public void setDuesMoney(String duesMoney) {
        this.duesMoney = duesMoney;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    /**
     * Because consNo is the key, changing it changes which row a later Room update or delete from
     * this bean addresses.
     */
    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setConsPhotoUrl(String consPhotoUrl) {
        this.consPhotoUrl = consPhotoUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Prints every field, including name, mobile and address.
     */
    @Override
    public String toString() {
        // Reads each value through its getter, in the same order as equals and hashCode.
        // meterInfos is printed through the list's toString, so its text depends on
        // MeterInfoDbBean's own toString. tFactor prints in Double.toString form, such as 1.0.
        return "ConsMeterDBBean(uid=" + this.getUid() + ", isSubmited=" + this.getIsSubmited() + ", mrSectId=" + this.getMrSectId() + ", mrPlanId=" + this.getMrPlanId() + ", reMrType=" + this.getReMrType() + ", consId=" + this.getConsId() + ", consNo=" + this.getConsNo() + ", consName=" + this.getConsName() + ", mobile=" + this.getMobile() + ", addr=" + this.getAddr() + ", consPhotoUrl=" + this.getConsPhotoUrl() + ", madeNo=" + this.getMadeNo() + ", mrStatus=" + this.getMrStatus() + ", mrSectNo=" + this.getMrSectNo() + ", payStatus=" + this.getPayStatus() + ", balance=" + this.getBalance() + ", duesMoney=" + this.getDuesMoney() + ", type=" + this.getType() + ", unCopyRemark=" + this.getUnCopyRemark() + ", unCopyPic=" + this.getUnCopyPic() + ", unCopyDocLoc=" + this.getUnCopyDocLoc() + ", checkFlag=" + this.getCheckFlag() + ", pictureParamConfig=" + this.getPictureParamConfig() + ", adjustQuantityParamconfig=" + this.getAdjustQuantityParamconfig() + ", locationParamconfig=" + this.getLocationParamconfig() + ", thisYmd=" + this.getThisYmd() + ", appNo=" + this.getAppNo() + ", amtYm=" + this.getAmtYm() + ", calcId=" + this.getCalcId() + ", addrName=" + this.getAddrName() + ", lastMrDate=" + this.getLastMrDate() + ", allowedEditName=" + this.getAllowedEditName() + ", allowedEditAddr=" + this.getAllowedEditAddr() + ", allowedEditMobile=" + this.getAllowedEditMobile() + ", allowedEditLoc=" + this.getAllowedEditLoc() + ", allowedEditRemark=" + this.getAllowedEditRemark() + ", mrSn=" + this.getMrSn() + ", fixPop=" + this.getFixPop() + ", meterInfos=" + this.getMeterInfos() + ", price=" + this.getPrice() + ", lastMrPq=" + this.getLastMrPq() + ", lastMrNum=" + this.getLastMrNum() + ", thisReadPq=" + this.getThisReadPq() + ", thisRead=" + this.getThisRead() + ", mrDigit=" + this.getMrDigit() + ", tFactor=" + this.getTFactor() + ", adjPq=" + this.getAdjPq() + ", excpTypeCode=" + this.getExcpTypeCode() + ", ruleCode=" + this.getRuleCode() + ", rowKey=" + this.getRowKey() + ", createTime=" + this.getCreateTime() + ", inspectResult=" + this.getInspectResult() + ", forBilling=" + this.getForBilling() + ", userName=" + this.getUserName() + ", dataFrom=" + this.getDataFrom() + ")";
    }

    public String getDataFrom() {
        return dataFrom;
    }

    /**
     * Parses duesMoney with Double.parseDouble. "12.50" gives 12.5, and " 3 " gives 3.0 because
     * surrounding whitespace is ignored. "abc" throws NumberFormatException and null throws
     * NullPointerException, and both end in 0.0. A stored "NaN" parses to NaN rather than 0, so
     * callers summing amounts would get NaN.
     */
    public double getDuesMoneyAsDouble() {
        try {
            return Double.parseDouble(duesMoney);
        } catch (Exception e) {
            // Catching Exception covers both the parse and the null case. A 0 return therefore
            // cannot be told apart from a stored "0".
            return 0d;
        }
    }

    /**
     * Returns the value exactly as set, which is what equals and hashCode compare.
     */
    public String getExcpTypeCode() {
        return excpTypeCode;
    }

    /**
     * Drops the first character with substring(1): "AB" yields "B", and a single character yields
     * an empty string. A null field throws NullPointerException and an empty one throws
     * StringIndexOutOfBoundsException, so callers must ensure the value has at least one
     * character.
     */
    public String getExcpTypeCodeWithoutPrefix() {
        return excpTypeCode.substring(1);
    }
}
