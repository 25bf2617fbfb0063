/*
 * Holds one meter-reading record: the work order and meter, this reading and the previous one with
 * their volumes, location, photos and review state, mostly kept as strings. A few accessors turn
 * those strings into usable values. The parse helpers return 0 for text that is not a number, and
 * three getters substitute a default ("0.00" or "无") for null or empty text. Photos move in one
 * direction: localImages holds picked images with file paths, and imgToBase64 reads each file and
 * rebuilds mrImages as base64 strings in the same order. Equality, hashing and toString read every
 * field through its getter, so the defaulting getters shape them too.
 */
package com.lorderen.lib.checkmeter.bean.read.response;

import android.text.TextUtils;

import com.lorderen.lib.baseservice.bean.ImageBean;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncodeUtils;

import java.util.ArrayList;
import java.util.List;

import constant.ApproveStatus;
import constant.MrNumType;

/**
 * Instances are plain mutable holders. Setters store what they receive without checks, including
 * null, and keep lists by reference.
 */
public class MeterDetailBean {
    /**
     * 工单id
     */
    private String mrId;
    /**
     * 价格方案
     */
    private String priceName;
    /**
     * 表身号
     */
    private String meterNo;
    /**
     * 品牌
     */
    private String mfgCd;
    /**
     * 表计类型
     */
    private String meterType;
    /**
     * 抄表人员
     */
    private String readerName;
    /**
     * 抄表类型
     */
    private String mrType;
    /**
     * 抄表方式
     */
    private String mrNumType = "1";
    /**
     * 本次读数时间
     */
    private String thisReadTime;
    /**
     * 本次读数
     */
    private String thisReadNum;
    /**
     * 本次读数气量
     */
    private String thisReadPq;
    /**
     * 调校气量
     */
    private String adjustPq;
    /**
     * 实际气量
     */
    private String actualPq;
    /**
     * 抄表备注
     */
    private String mrRemark;
    /**
     * 抄表照片
     */
    private List<String> mrImages;
    /**
     * 现场图片
     */
    private List<ImageBean> localImages;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 地址
     */
    private String location;
    /**
     * 上次抄表时间
     */
    private String lastMrTime;
    /**
     * 上次抄表读数
     */
    private String lastMrNum;
    /**
     * 上次抄表气量
     */
    private String lastMrPq;
    /**
     * 表位数
     */
    private String meterDigits;
    /**
     * 表封倍率
     */
    private double runFactor;

    /**
     * 表具审核状态
     */
    private ApproveStatus meterApproveStatus;
    /**
     * 是否预估值，Y:是
     */
    private String estimatedFlag;
    /**
     * 抄表备注
     */
    private String meterRemark;

    /**
     * 本次读数是否正常
     */
    public boolean thisReadIsNormal() {
        // Compared with ==, so a null status or any value other than the NORMAL instance gives
        // false.
        return meterApproveStatus == ApproveStatus.NORMAL;
    }

    /**
     * 是否预估值
     */
    public boolean isEstimate() {
        // TextUtils.equals is null-safe, so a null flag gives false. The match is exact and
        // case-sensitive, so "y" or " Y" also give false.
        return TextUtils.equals("Y", estimatedFlag);
    }

    /**
     * 获取上次抄表读数 非法返回0
     */
    public double getLastMrNumDoubleValue() {
        double d = 0;
        try {
            // Double.parseDouble throws NullPointerException for null and NumberFormatException
            // for text such as "" or "abc", and catching Exception turns both into 0. It trims
            // surrounding whitespace and accepts forms like "1e3" or "NaN", so " 12.5 " yields
            // 12.5 and "NaN" yields NaN, not 0.
            d = Double.parseDouble(lastMrNum);
        } catch (Exception e) {
            d = 0;
        }
        // A real reading of 0 and unparseable text look the same to callers.
        return d;
    }

    /**
     * 获取本次读数 非法返回0
     */
    public double getThisReadNumDoubleValue() {
        double d = 0;
        try {
            // getThisReadNum never returns null, because null or empty becomes "0.00", so catching
            // NumberFormatException alone covers this call. For example, null gives "0.00" and
            // then 0.0, and "abc" gives 0.
            d = Double.parseDouble(getThisReadNum());
        } catch (NumberFormatException e) {
            d = 0;
        }
        return d;
    }

    /**
     * 获取抄表方式描述
     */
    public String getMrNumTypeDesc() {
        // The stored code is passed on as is. Because of the field initializer, a new bean asks
        // for the description of "1", but after setMrNumType(null) the value handed to
        // MrNumType.getDesc is null.
        return MrNumType.getDesc(mrNumType);
    }

    /**
     * 获取调校气量描述，默认为0.00
     */
    public String getAdjustPq() {
        // TextUtils.isEmpty treats null and "" alike, so both read back as "0.00", while
        // whitespace such as " " is returned unchanged. Because equals and hashCode call this
        // getter, a bean holding null and one holding "0.00" are equal.
        return TextUtils.isEmpty(adjustPq) ? "0.00" : adjustPq;
    }

    /**
     * 获取备注描述，默认为"无"
     */
    public String getMrRemark() {
        // Null and "" both read back as "无"; any other text, including whitespace, is returned
        // unchanged.
        return TextUtils.isEmpty(mrRemark) ? "无" : mrRemark;
    }

    /**
     * 获取本次读数描述，默认为0.00
     */
    public String getThisReadNum() {
        // This default also feeds getThisReadNumDoubleValue, which therefore sees 0.0 for a
        // missing reading.
        return TextUtils.isEmpty(thisReadNum) ? "0.00" : thisReadNum;
    }

    /**
     * 实际气量
     */
    public double getActualPqDoubleValue() {
        double d = 0;
        try {
            // Follows the same rule as the previous-reading parser: null, empty or non-numeric
            // actualPq gives 0. No default string is applied first, because getActualPq returns
            // the raw field.
            d = Double.parseDouble(actualPq);
        } catch (Exception e) {
            d = 0;
        }
        return d;
    }

    /**
     * 图片转base64
     */
    public void imgToBase64() {
        // mrImages is replaced by a fresh list before anything else, so earlier content is
        // dropped. When localImages is null or empty, mrImages ends up an empty list rather than
        // null.
        mrImages = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(localImages)) {
            // Order is preserved: the base64 of localImages.get(i) becomes mrImages.get(i), so two
            // local images give a two-element list in the same order.
            for (int i = 0; i < localImages.size(); i++) {
                ImageBean image = localImages.get(i);
                // Each file is read whole into memory on the calling thread and then base64
                // encoded. Base64 output is ASCII, so building a String with the default charset
                // keeps it intact. Paths come from ImageBean.getLocalPath, so localImages must be
                // set with paths to the image files before this call.
                mrImages.add(new String(EncodeUtils.base64Encode(FileIOUtils.readFile2BytesByStream(image.getLocalPath()))));
            }
        }

    }

    /**
     * equals requires the other object to accept this one through canEqual. A subclass that
     * overrides canEqual can therefore refuse equality with plain MeterDetailBean instances in
     * both directions.
     */
    public boolean canEqual(final Object other) {
        return other instanceof MeterDetailBean;
    }

    @Override
    public boolean equals(final Object o) {
        // Checks identity first, then type, then the mutual canEqual test, then each field in
        // declaration order, returning false at the first difference.
        if (o == this) return true;
        if (!(o instanceof MeterDetailBean)) return false;
        final MeterDetailBean other = (MeterDetailBean) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$mrId = this.getMrId();
        final Object other$mrId = other.getMrId();
        // Each reference field follows one pattern: equal when both are null, or when both are
        // non-null and equals agrees.
        if (this$mrId == null ? other$mrId != null : !this$mrId.equals(other$mrId)) return false;
        final Object this$priceName = this.getPriceName();
        final Object other$priceName = other.getPriceName();
        if (this$priceName == null ? other$priceName != null : !this$priceName.equals(other$priceName))
            return false;
        final Object this$meterNo = this.getMeterNo();
        final Object other$meterNo = other.getMeterNo();
        if (this$meterNo == null ? other$meterNo != null : !this$meterNo.equals(other$meterNo))
            return false;
        final Object this$mfgCd = this.getMfgCd();
        final Object other$mfgCd = other.getMfgCd();
        if (this$mfgCd == null ? other$mfgCd != null : !this$mfgCd.equals(other$mfgCd))
            return false;
        final Object this$meterType = this.getMeterType();
        final Object other$meterType = other.getMeterType();
        if (this$meterType == null ? other$meterType != null : !this$meterType.equals(other$meterType))
            return false;
        final Object this$readerName = this.getReaderName();
        final Object other$readerName = other.getReaderName();
        if (this$readerName == null ? other$readerName != null : !this$readerName.equals(other$readerName))
            return false;
        final Object this$mrType = this.getMrType();
        final Object other$mrType = other.getMrType();
        if (this$mrType == null ? other$mrType != null : !this$mrType.equals(other$mrType))
            return false;
        final Object this$mrNumType = this.getMrNumType();
        final Object other$mrNumType = other.getMrNumType();
        if (this$mrNumType == null ? other$mrNumType != null : !this$mrNumType.equals(other$mrNumType))
            return false;
        final Object this$thisReadTime = this.getThisReadTime();
        final Object other$thisReadTime = other.getThisReadTime();
        if (this$thisReadTime == null ? other$thisReadTime != null : !this$thisReadTime.equals(other$thisReadTime))
            return false;
        // getThisReadNum substitutes "0.00", so a null reading and an empty reading are equal to
        // each other and to "0.00". adjustPq and mrRemark below behave the same way.
        final Object this$thisReadNum = this.getThisReadNum();
        final Object other$thisReadNum = other.getThisReadNum();
        if (this$thisReadNum == null ? other$thisReadNum != null : !this$thisReadNum.equals(other$thisReadNum))
            return false;
        final Object this$thisReadPq = this.getThisReadPq();
        final Object other$thisReadPq = other.getThisReadPq();
        if (this$thisReadPq == null ? other$thisReadPq != null : !this$thisReadPq.equals(other$thisReadPq))
            return false;
        final Object this$adjustPq = this.getAdjustPq();
        final Object other$adjustPq = other.getAdjustPq();
        if (this$adjustPq == null ? other$adjustPq != null : !this$adjustPq.equals(other$adjustPq))
            return false;
        final Object this$actualPq = this.getActualPq();
        final Object other$actualPq = other.getActualPq();
        if (this$actualPq == null ? other$actualPq != null : !this$actualPq.equals(other$actualPq))
            return false;
        final Object this$mrRemark = this.getMrRemark();
        final Object other$mrRemark = other.getMrRemark();
        if (this$mrRemark == null ? other$mrRemark != null : !this$mrRemark.equals(other$mrRemark))
            return false;
        // Lists compare element by element in order, so the same images in a different order make
        // two beans unequal.
        final Object this$mrImages = this.getMrImages();
        final Object other$mrImages = other.getMrImages();
        if (this$mrImages == null ? other$mrImages != null : !this$mrImages.equals(other$mrImages))
            return false;
        final Object this$localImages = this.getLocalImages();
        final Object other$localImages = other.getLocalImages();
        if (this$localImages == null ? other$localImages != null : !this$localImages.equals(other$localImages))
            return false;
        final Object this$longitude = this.getLongitude();
        final Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude))
            return false;
        final Object this$latitude = this.getLatitude();
        final Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude))
            return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location))
            return false;
        final Object this$lastMrTime = this.getLastMrTime();
        final Object other$lastMrTime = other.getLastMrTime();
        if (this$lastMrTime == null ? other$lastMrTime != null : !this$lastMrTime.equals(other$lastMrTime))
            return false;
        final Object this$lastMrNum = this.getLastMrNum();
        final Object other$lastMrNum = other.getLastMrNum();
        if (this$lastMrNum == null ? other$lastMrNum != null : !this$lastMrNum.equals(other$lastMrNum))
            return false;
        final Object this$lastMrPq = this.getLastMrPq();
        final Object other$lastMrPq = other.getLastMrPq();
        if (this$lastMrPq == null ? other$lastMrPq != null : !this$lastMrPq.equals(other$lastMrPq))
            return false;
        final Object this$meterDigits = this.getMeterDigits();
        final Object other$meterDigits = other.getMeterDigits();
        if (this$meterDigits == null ? other$meterDigits != null : !this$meterDigits.equals(other$meterDigits))
            return false;
        // Uses Double.compare rather than ==, so NaN equals NaN while 0.0 and -0.0 differ. This
        // matches the bit-based hash of runFactor below.
        if (Double.compare(this.getRunFactor(), other.getRunFactor()) != 0) return false;
        final Object this$meterApproveStatus = this.getMeterApproveStatus();
        final Object other$meterApproveStatus = other.getMeterApproveStatus();
        if (this$meterApproveStatus == null ? other$meterApproveStatus != null : !this$meterApproveStatus.equals(other$meterApproveStatus))
            return false;
        final Object this$estimatedFlag = this.getEstimatedFlag();
        final Object other$estimatedFlag = other.getEstimatedFlag();
        if (this$estimatedFlag == null ? other$estimatedFlag != null : !this$estimatedFlag.equals(other$estimatedFlag))
            return false;
        final Object this$meterRemark = this.getMeterRemark();
        final Object other$meterRemark = other.getMeterRemark();
        if (this$meterRemark == null ? other$meterRemark != null : !this$meterRemark.equals(other$meterRemark))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash keeps the equals contract by mixing the same getter values in the same order as
        // result = result * 59 + fieldHash, with 43 used for a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $mrId = this.getMrId();
        result = result * PRIME + ($mrId == null ? 43 : $mrId.hashCode());
        final Object $priceName = this.getPriceName();
        result = result * PRIME + ($priceName == null ? 43 : $priceName.hashCode());
        final Object $meterNo = this.getMeterNo();
        result = result * PRIME + ($meterNo == null ? 43 : $meterNo.hashCode());
        final Object $mfgCd = this.getMfgCd();
        result = result * PRIME + ($mfgCd == null ? 43 : $mfgCd.hashCode());
        final Object $meterType = this.getMeterType();
        result = result * PRIME + ($meterType == null ? 43 : $meterType.hashCode());
        final Object $readerName = this.getReaderName();
        result = result * PRIME + ($readerName == null ? 43 : $readerName.hashCode());
        final Object $mrType = this.getMrType();
        result = result * PRIME + ($mrType == null ? 43 : $mrType.hashCode());
        final Object $mrNumType = this.getMrNumType();
        result = result * PRIME + ($mrNumType == null ? 43 : $mrNumType.hashCode());
        final Object $thisReadTime = this.getThisReadTime();
        result = result * PRIME + ($thisReadTime == null ? 43 : $thisReadTime.hashCode());
        final Object $thisReadNum = this.getThisReadNum();
        result = result * PRIME + ($thisReadNum == null ? 43 : $thisReadNum.hashCode());
        final Object $thisReadPq = this.getThisReadPq();
        result = result * PRIME + ($thisReadPq == null ? 43 : $thisReadPq.hashCode());
        // Uses the defaulting getter just as equals does, so beans that are equal through the
        // "0.00" default also hash alike.
        final Object $adjustPq = this.getAdjustPq();
        result = result * PRIME + ($adjustPq == null ? 43 : $adjustPq.hashCode());
        final Object $actualPq = this.getActualPq();
        result = result * PRIME + ($actualPq == null ? 43 : $actualPq.hashCode());
        final Object $mrRemark = this.getMrRemark();
        result = result * PRIME + ($mrRemark == null ? 43 : $mrRemark.hashCode());
        final Object $mrImages = this.getMrImages();
        result = result * PRIME + ($mrImages == null ? 43 : $mrImages.hashCode());
        final Object $localImages = this.getLocalImages();
        result = result * PRIME + ($localImages == null ? 43 : $localImages.hashCode());
        final Object $longitude = this.getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        final Object $latitude = this.getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $lastMrTime = this.getLastMrTime();
        result = result * PRIME + ($lastMrTime == null ? 43 : $lastMrTime.hashCode());
        final Object $lastMrNum = this.getLastMrNum();
        result = result * PRIME + ($lastMrNum == null ? 43 : $lastMrNum.hashCode());
        final Object $lastMrPq = this.getLastMrPq();
        result = result * PRIME + ($lastMrPq == null ? 43 : $lastMrPq.hashCode());
        final Object $meterDigits = this.getMeterDigits();
        result = result * PRIME + ($meterDigits == null ? 43 : $meterDigits.hashCode());
        final long $runFactor = Double.doubleToLongBits(this.getRunFactor());
        // The 64 bits of runFactor are folded by XOR of the high and low halves. For 1.0 the bits
        // are 0x3FF0000000000000, the fold gives 0x3FF000003FF00000, and the int cast keeps
        // 0x3FF00000, which is 1072693248.
        result = result * PRIME + (int) ($runFactor >>> 32 ^ $runFactor);
        final Object $meterApproveStatus = this.getMeterApproveStatus();
        result = result * PRIME + ($meterApproveStatus == null ? 43 : $meterApproveStatus.hashCode());
        final Object $estimatedFlag = this.getEstimatedFlag();
        result = result * PRIME + ($estimatedFlag == null ? 43 : $estimatedFlag.hashCode());
        final Object $meterRemark = this.getMeterRemark();
        result = result * PRIME + ($meterRemark == null ? 43 : $meterRemark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built from getters, so defaults replace missing values: a null adjustPq prints as "0.00"
        // and a null mrRemark as "无". mrImages prints every base64 string in full, so the text can
        // get very long after imgToBase64.
        return "MeterDetailBean(mrId=" + this.getMrId() + ", priceName=" + this.getPriceName() + ", meterNo=" + this.getMeterNo() + ", mfgCd=" + this.getMfgCd() + ", meterType=" + this.getMeterType() + ", readerName=" + this.getReaderName() + ", mrType=" + this.getMrType() + ", mrNumType=" + this.getMrNumType() + ", thisReadTime=" + this.getThisReadTime() + ", thisReadNum=" + this.getThisReadNum() + ", thisReadPq=" + this.getThisReadPq() + ", adjustPq=" + this.getAdjustPq() + ", actualPq=" + this.getActualPq() + ", mrRemark=" + this.getMrRemark() + ", mrImages=" + this.getMrImages() + ", localImages=" + this.getLocalImages() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", location=" + this.getLocation() + ", lastMrTime=" + this.getLastMrTime() + ", lastMrNum=" + this.getLastMrNum() + ", lastMrPq=" + this.getLastMrPq() + ", meterDigits=" + this.getMeterDigits() + ", runFactor=" + this.getRunFactor() + ", meterApproveStatus=" + this.getMeterApproveStatus() + ", estimatedFlag=" + this.getEstimatedFlag() + ", meterRemark=" + this.getMeterRemark() + ")";
    }

    public String getMrId() {
        return this.mrId;
    }

    public String getPriceName() {
        return this.priceName;
    }

    public String getMeterNo() {
        return this.meterNo;
    }

    public String getMfgCd() {
        return this.mfgCd;
    }

    public String getMeterType() {
        return this.meterType;
    }

    public String getReaderName() {
        return this.readerName;
    }

    public String getMrType() {
        return this.mrType;
    }

    public String getMrNumType() {
        return this.mrNumType;
    }

    public String getThisReadTime() {
        return this.thisReadTime;
    }

    public String getThisReadPq() {
        return this.thisReadPq;
    }

    public String getActualPq() {
        return this.actualPq;
    }

    public List<String> getMrImages() {
        // Returns the field itself, so changes made through the returned list change this bean and
        // its equality.
        return this.mrImages;
    }

    public List<ImageBean> getLocalImages() {
        return this.localImages;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLocation() {
        return this.location;
    }

    public String getLastMrTime() {
        return this.lastMrTime;
    }

    public String getLastMrPq() {
        return this.lastMrPq;
    }

    public String getMeterDigits() {
        return this.meterDigits;
    }

    public double getRunFactor() {
        return this.runFactor;
    }

    public ApproveStatus getMeterApproveStatus() {
        return this.meterApproveStatus;
    }

    public String getEstimatedFlag() {
        return this.estimatedFlag;
    }

    public String getMeterRemark() {
        return this.meterRemark;
    }

    public void setMrId(final String mrId) {
        this.mrId = mrId;
    }

    public void setPriceName(final String priceName) {
        this.priceName = priceName;
    }

    public void setMeterNo(final String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMfgCd(final String mfgCd) {
        this.mfgCd = mfgCd;
    }

    public void setMeterType(final String meterType) {
        this.meterType = meterType;
    }

    public void setReaderName(final String readerName) {
        this.readerName = readerName;
    }

    public void setMrType(final String mrType) {
        this.mrType = mrType;
    }

    public void setMrNumType(final String mrNumType) {
        // Replaces the "1" default. Null is stored as is and later reaches getMrNumTypeDesc.
        this.mrNumType = mrNumType;
    }

    public void setThisReadTime(final String thisReadTime) {
        this.thisReadTime = thisReadTime;
    }

    public void setThisReadNum(final String thisReadNum) {
        // Stored raw, including null or empty. The "0.00" default is applied only when the value
        // is read.
        this.thisReadNum = thisReadNum;
    }

    public void setThisReadPq(final String thisReadPq) {
        this.thisReadPq = thisReadPq;
    }

    public void setAdjustPq(final String adjustPq) {
        // No default is applied on write; getAdjustPq supplies "0.00" when the value is read.
        this.adjustPq = adjustPq;
    }

    public void setActualPq(final String actualPq) {
        // Raw text; getActualPqDoubleValue parses it and returns 0 when parsing fails.
        this.actualPq = actualPq;
    }

    public void setMrRemark(final String mrRemark) {
        // Null or empty is kept, and getMrRemark shows "无" for it.
        this.mrRemark = mrRemark;
    }

    public void setMrImages(final List<String> mrImages) {
        // Any list set here is discarded by the next imgToBase64 call, which always builds a new
        // one.
        this.mrImages = mrImages;
    }

    public void setLocalImages(final List<ImageBean> localImages) {
        // Stored by reference. imgToBase64 reads the list's contents at the time it is called, so
        // later edits through the caller's reference still count.
        this.localImages = localImages;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setLastMrTime(final String lastMrTime) {
        this.lastMrTime = lastMrTime;
    }

    public String getLastMrNum() {
        // Raw text; getLastMrNumDoubleValue gives the number, or 0 for bad input.
        return this.lastMrNum;
    }

    public void setLastMrNum(final String lastMrNum) {
        this.lastMrNum = lastMrNum;
    }

    public void setLastMrPq(final String lastMrPq) {
        this.lastMrPq = lastMrPq;
    }

    public void setMeterDigits(final String meterDigits) {
        this.meterDigits = meterDigits;
    }

    public void setRunFactor(final double runFactor) {
        // Stays 0.0 if never set. equals compares it with Double.compare, and hashCode uses its
        // exact bit pattern.
        this.runFactor = runFactor;
    }

    public void setMeterApproveStatus(final ApproveStatus meterApproveStatus) {
        // Only the NORMAL instance makes thisReadIsNormal return true.
        this.meterApproveStatus = meterApproveStatus;
    }

    public void setEstimatedFlag(final String estimatedFlag) {
        // Only the exact string "Y" makes isEstimate return true.
        this.estimatedFlag = estimatedFlag;
    }

    public void setMeterRemark(final String meterRemark) {
        this.meterRemark = meterRemark;
    }
}
