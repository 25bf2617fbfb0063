/*
 * Holds one row of a work-order task list as mutable strings and numbers, and turns those raw
 * values into display values: a task title, a planned time range, a status label, and status or
 * urgency colors. The two overdue flags are not derived when endTime is set; they stay false until
 * the no-argument setOverDate() or setOverTime() is called, or until the boolean setters store a
 * value. Those two methods read endTime and the device clock, so endTime must be set first.
 * equals, hashCode and toString cover all fields, in the same order.
 */
package com.lorderen.lib.workorder.bean.secondarywater;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lorderen.lib.workorder.R;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.noober.background.drawable.DrawableCreator;

import java.util.Date;

/**
 * @Description 任务列表item类
 */
public class TaskItem {
    /**
     * Starts as an empty string rather than null, so getTaskName gives just the flow name when no
     * business number is set; createTime, flowName, latitude, longitude, objectName and
     * objectAddress also start empty, while the other String fields start null.
     */
    private String businessNo = "";
    private String businessType;
    private String createId;
    private String createTime = "";
    private String deleteFlag;
    /**
     * getEmergencyLevelBg gives values 1 and 2 their own colors; any other value, including the
     * default 0, falls back to the theme color.
     */
    private int emergencyLevel;
    /**
     * Read by getPlanTime, setOverDate() and setOverTime(); a null value makes both no-argument
     * setters throw NullPointerException when they dereference it.
     */
    private String endTime;
    private String executeDate;
    private String flowName = "";
    private String flowRecordId;
    private String flowRemark;
    /**
     * getStatus maps 1 to pending and 2 to completed, and labels every other value as voided,
     * while getStatusBg and getStatusColor also give 3 its own branch.
     */
    private int flowStatus;
    private String flowTypeCode;
    private String latitude = "";
    private String longitude = "";
    private String nodeApproveId;
    private String nodeApproveType;
    private String objectId;
    private String objectType;
    private String objectName = "";
    private String objectAddress = "";
    private String orgNo;
    private String phone;
    private String processInstanceId;
    /**
     * The only double field, so equals compares it with Double.compare and hashCode folds its bit
     * pattern instead of calling hashCode on an object.
     */
    private double rate;
    private String regionId;
    private String startTime;
    private String tenantId;
    private String updateTime;
    private String userId;
    private String wfDeptId;
    /**
     * 是否超期
     */
    private boolean isOverDate;
    /**
     * 是否超时
     */
    private boolean isOverTime;

    /**
     * equals calls this on the other object with this as argument, so a subclass that overrides it
     * to reject plain TaskItem instances keeps equality symmetric in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof TaskItem;
    }

    /**
     * Compares field by field through the getters and returns false at the first difference, so
     * the order only affects speed, not the result.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskItem)) return false;
        TaskItem other = (TaskItem) o;
        // Checked after instanceof so that a subclass can refuse equality even though it passes
        // the type test.
        if (!other.canEqual(this)) return false;
        Object this$businessNo = getBusinessNo(),
                other$businessNo = other.getBusinessNo();
        // Null-safe comparison used for every reference field: two nulls match, null against
        // non-null fails, otherwise String.equals decides, so an empty string and null are
        // different values.
        if ((this$businessNo == null) ? (other$businessNo
                != null) : !this$businessNo.equals(other$businessNo))
            return false;
        Object this$businessType = getBusinessType(),
                other$businessType = other.getBusinessType();
        if ((this$businessType == null) ? (other$businessType
                != null) : !this$businessType.equals(other$businessType))
            return false;
        Object this$createId = getCreateId(),
                other$createId = other.getCreateId();
        if ((this$createId == null) ? (other$createId
                != null) : !this$createId.equals(other$createId))
            return false;
        Object this$createTime = getCreateTime(),
                other$createTime = other.getCreateTime();
        if ((this$createTime == null) ? (other$createTime
                != null) : !this$createTime.equals(other$createTime))
            return false;
        Object this$deleteFlag = getDeleteFlag(),
                other$deleteFlag = other.getDeleteFlag();
        if ((this$deleteFlag == null) ? (other$deleteFlag
                != null) : !this$deleteFlag.equals(other$deleteFlag))
            return false;
        // Primitive ints compare with != directly, with no null handling needed.
        if (getEmergencyLevel() != other.getEmergencyLevel()) return false;
        Object this$endTime = getEndTime(),
                other$endTime = other.getEndTime();
        if ((this$endTime == null) ? (other$endTime
                != null) : !this$endTime.equals(other$endTime))
            return false;
        Object this$executeDate = getExecuteDate(),
                other$executeDate = other.getExecuteDate();
        if ((this$executeDate == null) ? (other$executeDate
                != null) : !this$executeDate.equals(other$executeDate))
            return false;
        Object this$flowName = getFlowName(),
                other$flowName = other.getFlowName();
        if ((this$flowName == null) ? (other$flowName
                != null) : !this$flowName.equals(other$flowName))
            return false;
        Object this$flowRecordId = getFlowRecordId(),
                other$flowRecordId = other.getFlowRecordId();
        if ((this$flowRecordId == null) ? (other$flowRecordId
                != null) : !this$flowRecordId.equals(other$flowRecordId))
            return false;
        Object this$flowRemark = getFlowRemark(),
                other$flowRemark = other.getFlowRemark();
        if ((this$flowRemark == null) ? (other$flowRemark
                != null) : !this$flowRemark.equals(other$flowRemark))
            return false;
        if (getFlowStatus() != other.getFlowStatus()) return false;
        Object this$flowTypeCode = getFlowTypeCode(),
                other$flowTypeCode = other.getFlowTypeCode();
        if ((this$flowTypeCode == null) ? (other$flowTypeCode
                != null) : !this$flowTypeCode.equals(other$flowTypeCode))
            return false;
        Object this$latitude = getLatitude(),
                other$latitude = other.getLatitude();
        if ((this$latitude == null) ? (other$latitude
                != null) : !this$latitude.equals(other$latitude))
            return false;
        Object this$longitude = getLongitude(),
                other$longitude = other.getLongitude();
        if ((this$longitude == null) ? (other$longitude
                != null) : !this$longitude.equals(other$longitude))
            return false;
        Object this$nodeApproveId = getNodeApproveId(),
                other$nodeApproveId = other.getNodeApproveId();
        if ((this$nodeApproveId == null) ? (other$nodeApproveId
                != null) : !this$nodeApproveId.equals(other$nodeApproveId))
            return false;
        Object this$nodeApproveType = getNodeApproveType(),
                other$nodeApproveType = other.getNodeApproveType();
        if ((this$nodeApproveType == null) ? (other$nodeApproveType
                != null) : !this$nodeApproveType.equals(other$nodeApproveType))
            return false;
        Object this$objectId = getObjectId(),
                other$objectId = other.getObjectId();
        if ((this$objectId == null) ? (other$objectId
                != null) : !this$objectId.equals(other$objectId))
            return false;
        Object this$objectType = getObjectType(),
                other$objectType = other.getObjectType();
        if ((this$objectType == null) ? (other$objectType
                != null) : !this$objectType.equals(other$objectType))
            return false;
        Object this$objectName = getObjectName(),
                other$objectName = other.getObjectName();
        if ((this$objectName == null) ? (other$objectName
                != null) : !this$objectName.equals(other$objectName))
            return false;
        Object this$objectAddress = getObjectAddress(),
                other$objectAddress = other.getObjectAddress();
        if ((this$objectAddress == null) ? (other$objectAddress
                != null) : !this$objectAddress.equals(other$objectAddress))
            return false;
        Object this$orgNo = getOrgNo(), other$orgNo = other.getOrgNo();
        if ((this$orgNo == null) ? (other$orgNo
                != null) : !this$orgNo.equals(other$orgNo))
            return false;
        Object this$phone = getPhone(), other$phone = other.getPhone();
        if ((this$phone == null) ? (other$phone
                != null) : !this$phone.equals(other$phone))
            return false;
        Object this$processInstanceId = getProcessInstanceId(), other$processInstanceId = other.getProcessInstanceId();
        if ((this$processInstanceId == null) ? (other$processInstanceId
                != null) : !this$processInstanceId.equals(other$processInstanceId))
            return false;
        // Double.compare instead of == treats two NaN rates as equal and 0.0 and -0.0 as
        // different, matching the bit-based hashing of rate below.
        if (Double.compare(getRate(), other.getRate()) != 0) return false;
        Object this$regionId = getRegionId(), other$regionId = other.getRegionId();
        if ((this$regionId == null) ? (other$regionId
                != null) : !this$regionId.equals(other$regionId))
            return false;
        Object this$startTime = getStartTime(), other$startTime = other.getStartTime();
        if ((this$startTime == null) ? (other$startTime
                != null) : !this$startTime.equals(other$startTime))
            return false;
        Object this$tenantId = getTenantId(), other$tenantId = other.getTenantId();
        if ((this$tenantId == null) ? (other$tenantId
                != null) : !this$tenantId.equals(other$tenantId))
            return false;
        Object this$updateTime = getUpdateTime(), other$updateTime = other.getUpdateTime();
        if ((this$updateTime == null) ? (other$updateTime
                != null) : !this$updateTime.equals(other$updateTime))
            return false;
        Object this$userId = getUserId(), other$userId = other.getUserId();
        if ((this$userId == null) ? (other$userId
                != null) : !this$userId.equals(other$userId))
            return false;
        Object this$wfDeptId = getWfDeptId(), other$wfDeptId = other.getWfDeptId();
        if ((this$wfDeptId == null) ? (other$wfDeptId
                != null) : !this$wfDeptId.equals(other$wfDeptId))
            return false;
        // The two overdue flags take part in equality, so the same task compares unequal before
        // and after setOverDate() or setOverTime() changes a flag.
        return isOverDate() != other.isOverDate() ? false
                : (isOverTime() != other.isOverTime()) ? false
                : true;
    }

    /**
     * Mixes the same fields in the same order as equals with a multiplier of 59, adding 43 for a
     * null reference, so equal objects get equal codes; for example, an empty businessNo (hash 0)
     * gives 1*59+0 = 59, and a following null businessType gives 59*59+43 = 3524.
     */
    public int hashCode() {
        int result = 1;
        Object $businessNo = getBusinessNo();
        result = result * 59 + (($businessNo == null) ? 43 : $businessNo.hashCode());
        Object $businessType = getBusinessType();
        result = result * 59 + (($businessType == null) ? 43 : $businessType.hashCode());
        Object $createId = getCreateId();
        result = result * 59 + (($createId == null) ? 43 : $createId.hashCode());
        Object $createTime = getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        Object $deleteFlag = getDeleteFlag();
        // Two fields are folded in one statement: deleteFlag as usual, then that result times 59
        // plus the raw emergencyLevel int.
        result = (result * 59 + (($deleteFlag == null) ? 43 : $deleteFlag.hashCode())) * 59 + getEmergencyLevel();
        Object $endTime = getEndTime();
        result = result * 59 + (($endTime == null) ? 43 : $endTime.hashCode());
        Object $executeDate = getExecuteDate();
        result = result * 59 + (($executeDate == null) ? 43 : $executeDate.hashCode());
        Object $flowName = getFlowName();
        result = result * 59 + (($flowName == null) ? 43 : $flowName.hashCode());
        Object $flowRecordId = getFlowRecordId();
        result = result * 59 + (($flowRecordId == null) ? 43 : $flowRecordId.hashCode());
        Object $flowRemark = getFlowRemark();
        // flowStatus is likewise added as its raw int after flowRemark, in the same position it
        // holds in equals.
        result = (result * 59 + (($flowRemark == null) ? 43 : $flowRemark.hashCode())) * 59 + getFlowStatus();
        Object $flowTypeCode = getFlowTypeCode();
        result = result * 59 + (($flowTypeCode == null) ? 43 : $flowTypeCode.hashCode());
        Object $latitude = getLatitude();
        result = result * 59 + (($latitude == null) ? 43 : $latitude.hashCode());
        Object $longitude = getLongitude();
        result = result * 59 + (($longitude == null) ? 43 : $longitude.hashCode());
        Object $nodeApproveId = getNodeApproveId();
        result = result * 59 + (($nodeApproveId == null) ? 43 : $nodeApproveId.hashCode());
        Object $nodeApproveType = getNodeApproveType();
        result = result * 59 + (($nodeApproveType == null) ? 43 : $nodeApproveType.hashCode());
        Object $objectId = getObjectId();
        result = result * 59 + (($objectId == null) ? 43 : $objectId.hashCode());
        Object $objectType = getObjectType();
        result = result * 59 + (($objectType == null) ? 43 : $objectType.hashCode());
        Object $objectName = getObjectName();
        result = result * 59 + (($objectName == null) ? 43 : $objectName.hashCode());
        Object $objectAddress = getObjectAddress();
        result = result * 59 + (($objectAddress == null) ? 43 : $objectAddress.hashCode());
        Object $orgNo = getOrgNo();
        result = result * 59 + (($orgNo == null) ? 43 : $orgNo.hashCode());
        Object $phone = getPhone();
        result = result * 59 + (($phone == null) ? 43 : $phone.hashCode());
        Object $processInstanceId = getProcessInstanceId();
        result = result * 59 + (($processInstanceId == null) ? 43 : $processInstanceId.hashCode());
        // The double is hashed through its 64-bit pattern, and the next statement XORs the high 32
        // bits onto the low 32 bits before truncating to int.
        long $rate = Double.doubleToLongBits(getRate());
        Object $regionId = getRegionId();
        // Folds rate and then regionId in one statement, in the same order equals checks them.
        result = (result * 59 + (int) ($rate >>> 32L ^ $rate)) * 59 + (($regionId == null) ? 43 : $regionId.hashCode());
        Object $startTime = getStartTime();
        result = result * 59 + (($startTime == null) ? 43 : $startTime.hashCode());
        Object $tenantId = getTenantId();
        result = result * 59 + (($tenantId == null) ? 43 : $tenantId.hashCode());
        Object $updateTime = getUpdateTime();
        result = result * 59 + (($updateTime == null) ? 43 : $updateTime.hashCode());
        Object $userId = getUserId();
        result = result * 59 + (($userId == null) ? 43 : $userId.hashCode());
        Object $wfDeptId = getWfDeptId();
        result = result * 59 + (($wfDeptId == null) ? 43 : $wfDeptId.hashCode());
        // Booleans add 79 for true and 97 for false, so a change in either flag alters the code.
        result = result * 59 + (isOverDate() ? 79 : 97);
        return result * 59 + (isOverTime() ? 79 : 97);
    }

    public String getBusinessNo() {
        return this.businessNo;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getCreateId() {
        return this.createId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDeleteFlag() {
        return this.deleteFlag;
    }

    public int getEmergencyLevel() {
        return this.emergencyLevel;
    }

    /**
     * 紧急程度背景：1、2 各有颜色，其余用主题色
     */
    public Drawable getEmergencyLevelBg() {
        // Always overwritten by one of the three branches; the initial 0 is never used.
        int bgColor = 0;
        if (emergencyLevel == 1) {
            bgColor = ColorUtils.getColor(R.color.work_order_wait_checkin);
        } else if (emergencyLevel == 2) {
            bgColor = ColorUtils.getColor(R.color.work_order_wait_handle);
        } else {
            bgColor = ColorUtils.getColor(R.color.theme_color);
        }
        // Builds a new rounded drawable with a 4 dp corner radius on every call, so each caller
        // gets its own instance.
        return new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(4.0f)).setSolidColor(bgColor).build();
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getExecuteDate() {
        return this.executeDate;
    }

    public String getFlowName() {
        return this.flowName;
    }

    public String getFlowRecordId() {
        return this.flowRecordId;
    }

    public String getFlowRemark() {
        return this.flowRemark;
    }

    public int getFlowStatus() {
        return this.flowStatus;
    }

    public String getFlowTypeCode() {
        return this.flowTypeCode;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getNodeApproveId() {
        return this.nodeApproveId;
    }

    public String getNodeApproveType() {
        return this.nodeApproveType;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public String getObjectName() {
        return this.objectName;
    }

    public String getObjectAddress() {
        return this.objectAddress;
    }

    public String getOrgNo() {
        return this.orgNo;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProcessInstanceId() {
        return this.processInstanceId;
    }

    public double getRate() {
        return this.rate;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getWfDeptId() {
        return this.wfDeptId;
    }

    public boolean isOverDate() {
        return this.isOverDate;
    }

    public boolean isOverTime() {
        return this.isOverTime;
    }

    /**
     * Label text derived only from the stored flag; it reflects the last setOverDate call rather
     * than the current time.
     */
    public String isOverDateDesc() {
        return isOverDate ? "已超期" : "未超期";
    }

    /**
     * Same as isOverDateDesc but for the time-level flag set by setOverTime.
     */
    public String isOverTimeDesc() {
        return isOverTime ? "已超时" : "未超时";
    }

    /**
     * Takes the flag as an argument instead of reading a field, so one method serves both
     * isOverDate and isOverTime; true uses the same color resource as emergency level 1, false
     * uses a shared grey from the base service resources.
     */
    public int getOverTimeColor(boolean isOver) {
        return ColorUtils.getColor(isOver ? R.color.work_order_wait_checkin : com.lorderen.lib.baseservice.R.color._999999);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the number in parentheses appears
     * only when present; for example flowName "巡检" and businessNo "A01" give "巡检(A01)", and an
     * empty businessNo gives "巡检".
     */
    public String getTaskName() {
        return TextUtils.isEmpty(businessNo) ? flowName : flowName + "(" + businessNo + ")";
    }

    /**
     * Plain concatenation, so an unset startTime or endTime shows up as the text "null" in the
     * range.
     */
    public String getPlanTime() {
        return startTime + " ~ " + endTime;
    }


    /**
     * 1:待处理
     * 2:已完成
     * 其他:已作废
     */
    public String getStatus() {
        // Initial empty string is always replaced by one of the branches, so the method never
        // returns "".
        String status = "";
        if (flowStatus == 1) {
            status = "待处理";
        } else if (flowStatus == 2) {
            status = "已完成";
        } else {
            status = "已作废";
        }
        return status;
    }

    /**
     * Status 3 gets its own background here even though getStatus labels it the same as any other
     * unknown value; colors come from hex literals parsed on each call rather than from resources.
     */
    public Drawable getStatusBg() {
        int bgColor = 0;
        if (flowStatus == 1) {
            bgColor = Color.parseColor("#FFF9ED");
        } else if (flowStatus == 2) {
            bgColor = Color.parseColor("#CFF5ED");
        } else if (flowStatus == 3) {
            bgColor = Color.parseColor("#F3F5FE");
        } else {
            bgColor = Color.parseColor("#DDEEFF");
        }
        // Same shape and 4 dp corner radius as getEmergencyLevelBg, so the status and urgency
        // badges match.
        return new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(4.0f)).setSolidColor(bgColor).build();
    }


    /**
     * Follows the same four branches as getStatusBg so text color and background stay paired for
     * each status value.
     */
    public int getStatusColor() {
        if (flowStatus == 1) {
            return ColorUtils.getColor(R.color.work_order_wait_handle);
        } else if (flowStatus == 2) {
            return ColorUtils.getColor(R.color.work_order_wait_complete);
        } else if (flowStatus == 3) {
            return ColorUtils.getColor(com.lorderen.lib.baseservice.R.color._666666);
        } else {
            return ColorUtils.getColor(R.color.theme_color);
        }
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setEmergencyLevel(int emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecuteDate(String executeDate) {
        this.executeDate = executeDate;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setFlowRecordId(String flowRecordId) {
        this.flowRecordId = flowRecordId;
    }

    public void setFlowRemark(String flowRemark) {
        this.flowRemark = flowRemark;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setFlowTypeCode(String flowTypeCode) {
        this.flowTypeCode = flowTypeCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNodeApproveId(String nodeApproveId) {
        this.nodeApproveId = nodeApproveId;
    }

    public void setNodeApproveType(String nodeApproveType) {
        this.nodeApproveType = nodeApproveType;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectAddress(String objectAddress) {
        this.objectAddress = objectAddress;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWfDeptId(String wfDeptId) {
        this.wfDeptId = wfDeptId;
    }

    /**
     * Stores the given value as is, with no check against endTime; the no-argument overload below
     * computes the flag from endTime instead.
     */
    public void setOverDate(boolean overDate) {
        isOverDate = overDate;
    }

    /**
     * Stores the given value as is; the no-argument setOverTime() derives it from endTime and the
     * clock instead.
     */
    public void setOverTime(boolean overTime) {
        isOverTime = overTime;
    }

    /**
     * Lists every field through its getter, so nulls print as "null" and the two flags print as
     * true or false.
     */
    public String toString() {
        return "TaskItem(businessNo=" + getBusinessNo() + ", businessType=" + getBusinessType() + ", createId=" + getCreateId() + ", createTime=" + getCreateTime() + ", deleteFlag=" + getDeleteFlag() + ", emergencyLevel=" + getEmergencyLevel() + ", endTime=" + getEndTime() + ", executeDate=" + getExecuteDate() + ", flowName=" + getFlowName() + ", flowRecordId=" + getFlowRecordId() + ", flowRemark=" + getFlowRemark() + ", flowStatus=" + getFlowStatus() + ", flowTypeCode=" + getFlowTypeCode() + ", latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", nodeApproveId=" + getNodeApproveId() + ", nodeApproveType=" + getNodeApproveType() + ", objectId=" + getObjectId() + ", objectType=" + getObjectType() + ", objectName=" + getObjectName() + ", objectAddress=" + getObjectAddress() + ", orgNo=" + getOrgNo() + ", phone=" + getPhone() + ", processInstanceId=" + getProcessInstanceId() + ", rate=" + getRate() + ", regionId=" + getRegionId() + ", startTime=" + getStartTime() + ", tenantId=" + getTenantId() + ", updateTime=" + getUpdateTime() + ", userId=" + getUserId() + ", wfDeptId=" + getWfDeptId() + ", isOverDate=" + isOverDate() + ", isOverTime=" + isOverTime() + ")";
    }

    /**
     * 判断当前日期是否已过计划结束日期
     */
    public void setOverDate() {
        // Keeps only the text before the first space, dropping any time of day so the comparison
        // is by whole day.
        String backETime = endTime.split(" ")[0];
        Date backETimeTime = TimeUtils.string2Date(backETime, "yyyy-MM-dd");
        // Today's date is formatted and cut the same way, so both sides are parsed with the same
        // "yyyy-MM-dd" pattern and land on the start of their day.
        String nowTime = TimeUtils.date2String(new Date()).split(" ")[0];
        Date nowTimeTime = TimeUtils.string2Date(nowTime, "yyyy-MM-dd");
        // after is strict, so a task whose end date is today is not overdue; it becomes overdue
        // starting the following day.
        isOverDate = nowTimeTime.after(backETimeTime);
    }

    /**
     * 判断当前时间是否已过计划结束时间
     */
    public void setOverTime() {
        // Parses the whole endTime, time of day included, with TimeUtils' default pattern, unlike
        // setOverDate, which keeps only the date.
        long cTime = TimeUtils.string2Date(endTime).getTime();
        // Strict comparison in milliseconds: the flag turns true only once the current instant is
        // past the planned end, not at the exact end instant.
        isOverTime = new Date().getTime() > cTime;
    }
}
