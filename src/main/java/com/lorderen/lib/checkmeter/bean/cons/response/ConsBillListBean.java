/*
 * Carries one bill-list entry, with some amounts as double and others as String; Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import lombok.Data;

@Data
public class ConsBillListBean   {
    private double allOweAmt;
    private String amtCode;
    private String billAmt;
    private String consName;
    private String consNo;
    private double creditAmt;
    private String rcvblAmtId;
    private double rcvblPenalty;
    private double reductionAmt;
    private String releaseDate;
    private String settleFlag;
    private double tPq;
}
