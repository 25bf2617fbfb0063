/*
 * Holds one payment record as strings, except for a double prepayment amount. Lombok generates the
 * accessors, but the hand-written getRcvAmt takes the place of the generated getter, so callers
 * get the received amount normalized rather than as stored.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import lombok.Data;

@Data
public class ConsPayListBean {
    private String address;
    private String chargeEmpName;
    private String chargeId;
    private String chargeTime;
    private String commName;
    private String consName;
    private String consNo;
    private String deptName;
    private String mobile;
    private String payMode;
    private double prepayAmt;
    private String rcvAmt;
    private String settleMode;
    private String thisRcvedAmt;
    private String transType;

    public String getRcvAmt() {
        // A null or empty amount gives "0" rather than null.
        if(TextUtils.isEmpty(rcvAmt))
            return "0";
        else {
            // The pattern "0.##" drops trailing zeros and keeps at most two decimals, so "12.50"
            // becomes "12.5" and "3.00" becomes "3". A non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException.
            DecimalFormat df = new DecimalFormat("0.##");
            return    df.format(new BigDecimal(this.rcvAmt));
        }
    }
}
