/*
 * Carries one bill entry with every value held as a String; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import lombok.Data;

@Data
public class ConsBillListV1Bean {

    /**
     * 账单编号
     */
    private String madeNo;
    /**
     * 账单金额
     */
    private String tAmt;
    /**
     * 气量
     */
    private String tPq;
    /**
     * 出账时间
     */
    private String releaseDate;
    /**
     * 抄表时间
     */
    private String createTime;
    /**
     * 本期度数
     */
    private String thisRead;
}
