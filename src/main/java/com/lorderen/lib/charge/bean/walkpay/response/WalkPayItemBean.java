/*
 * Holds one walk-pay payment record from a response and prepares it for display. Plain getters
 * return the raw fields, while derived getters turn the settleMode and transType codes into names
 * through PayMethod and ChargeType. A fixed settled status is supplied together with its text and
 * background colours. Serializable lets a whole record be passed between components, and Lombok's
 * @Data adds setters and the other generated members.
 */
package com.lorderen.lib.charge.bean.walkpay.response;

import com.blankj.utilcode.util.ColorUtils;

import app.charge.ChargeType;
import app.charge.PayMethod;

import java.io.Serializable;

import lombok.Data;

@Data
public class WalkPayItemBean implements Serializable {
    private String address;// 地址
    private String chargeEmpName = ""; // 收费人
    private String chargeId;// 流水号
    private String chargeTime = ""; // 缴费时间
    private String commName; // 客户类型
    private String consName = "";// 客户名称
    private String consNo;// 客户编号
    private String deptName; // 营业厅
    private int invoiceAmt; // 发票金额
    private String payMode; // 支付方式
    private int prepayAmt; // 预存款
    private float rcvAmt; // 转账金额
    private String settleMode;// 实际收费方式
    private double sumRcvAmt; // 总金额
    /**
     * Kept as the string received, unlike the numeric amount fields.
     */
    private String sumThisRcvedAmt;
    private String thisRcvedAmt; // 本次转账金额
    private String transType; // 交易流水类型

    // 地址
    public String getAddress() {
        return address;
    }

    // 电费状态
    public String getChargeState() {
        // 目前全是已结清
        return "已结清";
    }

    // 电费状态的颜色
    public int getChargeStateColor() {
        // The colour is read from the baseservice module's resources on each call, so the badge
        // colour matches the fixed settled text.
        return ColorUtils.getColor(com.lorderen.lib.baseservice.R.color._3cb371);
    }

    // 电费状态的背景颜色
    public int getChargeStateBgColor() {
        // The background uses the _30 variant of the same colour resource as the text.
        return ColorUtils.getColor(com.lorderen.lib.baseservice.R.color._3cb371_30);
    }

    // 缴费人员
    public String getChargeEmpName() {
        return chargeEmpName;
    }

    // 缴费流水
    public String getChargeId() {
        return chargeId;
    }

    // 缴费时间
    public String getChargeTime() {
        return chargeTime;
    }

    //客户类型
    public String getCommName() {
        return commName;
    }

    // 客户名称
    public String getConsName() {
        return consName;
    }

    // 客户编号
    public String getConsNo() {
        return consNo;
    }

    //营业厅
    public String getDeptName() {
        return deptName;
    }

    //发票金额
    public int getInvoiceAmt() {
        return invoiceAmt;
    }

    // 支付方式
    public String getPayMode() {
        return payMode;
    }

    // 根据 settleMode 返回支付类型
    public String getPayModeName() {
        // The name is derived from settleMode, the actual charging method, not from payMode.
        return PayMethod.getNameByCode(settleMode);
    }

    //预存款
    public int getPrepayAmt() {
        return prepayAmt;
    }

    //转账金额
    public float getRcvAmt() {
        return rcvAmt;
    }

    //实际收费方式
    public String getSettleMode() {
        return settleMode;
    }

    //总金额
    public double getSumRcvAmt() {
        return sumRcvAmt;
    }


    // 本次销账金额
    public String getSumThisRcvedAmt() {
        return sumThisRcvedAmt;
    }

    // 本次转账金额
    public String getThisRcvedAmt() {
        return thisRcvedAmt;
    }

    // 交易流水类型
    public String getTransType() {
        return transType;
    }

    /**
     * 根据 transType 解析交易类型
     */
    public String getTransTypeName() {
        // What a null or unknown transType yields is decided by ChargeType.getNameByCode.
        return ChargeType.getNameByCode(transType);
    }

    // 是否欠费

    public boolean isArrearage() {
        // Records of this type are treated as already paid, so this returns false for every
        // record, matching the fixed settled status.
        return false;
    }

}
