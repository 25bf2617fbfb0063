package com.lorderen.lib.checkmeter.bean.cons.response;

import java.util.List;

import lombok.Data;

@Data
public class ConsBillDetailBean {

    /**
     * amtCode : string
     * creditAmt : 0
     * billAmt : 0
     * rcvedAmt : 0
     * rcvblPenalty : 0
     * rcvedPenalty : 0
     * reductionAmt : 0
     * reductionPenalty : 0
     * releaseDate : string
     * settleFlag : string
     * partListVos : [{"creditAmt":0,"creditFlag":true,"leftAmt":0,"partCode":"string","partName":"string","partRcvblAmt":0,"partRcvedAmt":0,"partReduction":0}]
     * priceVos : [{"priceCode":"string","priceName":"string","priceValue":"string","tAmt":"string","tPq":"string"}]
     */

    private String amtCode;//费用编号
    private String calcId;//账务ID
    /**
     * Amounts are primitive doubles, so an absent key reads as 0 rather than null, and sums of
     * them carry binary rounding.
     */
    private double creditAmt;//账单上月结转数
    private double billAmt;//账单应缴
    private double rcvedAmt;//已缴金额
    private double rcvblPenalty;//应收违约金
    private double rcvedPenalty;//已缴违约金
    private double reductionAmt;//账单应减免金额
    private double reductionPenalty;//违约金减免
    private String releaseDate;//账单发布日期
    private String settleFlag;
    /**
     * These lists stay null when the response omits them, so check before iterating.
     */
    private List<MrInfosBean> mrInfos;
    private List<PartListVosBean> partListVos;
    private List<PriceVosBean> priceVos;

    @Data
    public static class PartListVosBean {
        /**
         * creditAmt : 0
         * creditFlag : true
         * leftAmt : 0
         * partCode : string
         * partName : string
         * partRcvblAmt : 0
         * partRcvedAmt : 0
         * partReduction : 0
         */

        private double creditAmt;
        /**
         * Lombok names the getter isCreditFlag; an absent value reads as false.
         */
        private boolean creditFlag;//账单结转
        private double leftAmt;//结余金额
        private String partCode;//账单项代码
        private String partName;//账单项名称
        private double partRcvblAmt;//账单项计费金额
        private double partRcvedAmt;//账单项已缴金额
        private double partReduction;//账单项减免金额

    }

    @Data
    public static class PriceVosBean {
        /**
         * priceCode : string
         * priceName : string
         * priceValue : string
         * tAmt : string
         * tPq : string
         */

        private String priceCode;
        private String priceName;
        private String priceValue;
        /**
         * Lombok generates getTAmt/setTAmt and getTPq/setTPq here; a mapper that names properties
         * from accessors rather than fields may not match the keys tAmt and tPq.
         */
        private String tAmt;
        private String tPq;

    }

    @Data
    public static class MrInfosBean {
        private String meterNo;
        private String lastMrNum;
        private String runMeterId;
        private String thisReadNum;
        private String thisReadPq;
        private String thisReadTime;
    }
}
