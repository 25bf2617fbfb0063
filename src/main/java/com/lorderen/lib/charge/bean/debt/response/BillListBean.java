/*
 * Holds one bill row for a customer in yuan: its status, arrears, late fees, discounts, reductions
 * and tax figures. Lombok's @Data generates its accessors, equals, hashCode and toString. The
 * hand-written getters derive display values from these fields: the state text comes from
 * billStatus, and each discount, reduction or total picks between an actual figure and a computed
 * one.
 */
package com.lorderen.lib.charge.bean.debt.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillListBean implements Serializable {
    /**
     * 是否选中
     */
    private boolean isCheck;
    private double allowanceAmt;//补贴金额（元）
    private double billAmt;//欠费金额（元）
    private String billNo;//账单号
    private int billStatus;//帐单状态 1:欠费 2:结清,
    private String canDiscountAmt;//最大可优惠金额（元）
    private String canReduceBillAmt;//最大可优惠账单金额（元）
    private String canReduceLateFee;//最大可优惠滞纳金（元）
    private double changeAmt;//找零金额（元）
    private String costType;//费用类型
    private String costTypeName;//费用类型名称
    private String custId;//客户编号
    private String custName;//客户名称
    private double discountAmt;//优惠金额（元）:单个账单欠费计算使用
    private String discountTotalAmt;//总的优惠金额（元）：客户多个账单欠费使用
    private String heatDays;//计费天数
    private String heatYear;//计费年份
    private double lateFee;//滞纳金(元)
    private double nowDiscountAmt;//实际优惠金额（元）
    private String nowLateFee;//实际优惠滞纳金（元）
    private double oweAmt;//待缴费总金额（元）
    private double oweTaxaAmt;//待缴费总金额（元） 含税
    private String payAmt;//实缴 金额（元）
    private double payBillAmt;//实际缴费账单金额（元）
    private double payLateFee;//实际缴费滞纳金（元）
    private String payTotalAmt;//总共实缴费金额（元）
    private double reduceBillAmt;//减免账单金额（元）
    private String reduceInfo;//减免信息
    private double reduceLateFee;//减免滞纳金（元）单个账单欠费计算使用
    private double reduceNowBillAmt;//实际减免账单金额（元）
    private double reduceNowLateFee;//实际减免滞纳金（元）
    private double reduceTotal;//总的减免金额（元）
    private int taxaStatus;//缴费纳税状态，为1时总金额取不含税金额
    private String taxation;//纳税情况

    private double storedAmt;//历史预存
    private double calArea;//计费面积
    private double calPrice;//单价
    private double billTaxaAmt;//账单税金额

    private double oweBillAmt;//欠费：账单金额
    private double oweLateFee;//欠费：滞纳金

    /**
     * Lombok's generated equals calls canEqual, so an instance can only equal another BillListBean
     * or a subclass of it.
     */
    public boolean canEqual(Object o) {
        return o instanceof BillListBean;
    }

    /**
     * Only status 1 counts as arrears, so any other value, including 2, reads as settled.
     */
    public boolean isArrearage() {
        return billStatus == 1;
    }

    public String getChargeState() {
        return isArrearage() ? "未结清" : "已结清";
    }

    /**
     * The actual discount wins only when it is positive; for example, nowDiscountAmt 0 and
     * discountAmt 5 gives 5.
     */
    public double getDiscountAmount() {
        return nowDiscountAmt > 0 ? nowDiscountAmt : discountAmt;
    }

    public double getReduceAmount() {
        // The actual reductions are used only when their sum is positive; for example, 0 + 0 falls
        // back to reduceBillAmt + reduceLateFee.
        if(reduceNowBillAmt + reduceNowLateFee > 0) {
            return reduceNowBillAmt + reduceNowLateFee;
        } else {
            return reduceBillAmt + reduceLateFee;
        }
    }

    public double getTotalAmt() {
        // Status 1 selects the amount without tax, and any other status selects the tax-inclusive
        // amount.
        return taxaStatus==1 ? oweAmt : oweTaxaAmt;
    }
}
