/*
 * Describes one payment submission: the organisation, the bill rows being paid, the total amount,
 * the pay channel, the main customer and a pay code.
 */
package com.lorderen.lib.charge.bean.debt.request;

import com.lorderen.lib.charge.bean.debt.response.BillListBean;

import java.util.List;

import lombok.Data;

@Data
public class DoPayRequest {
    private String orgNo;
    private List<BillListBean> rows;
    /**
     * The total is kept as text, while the nested per-bill amount is a double.
     */
    private String totalPayAmt;
    private String payChannel;
    private String mainCustId;
    private String payCode;

    /**
     * Per-bill entry holding a bill number, its amount, its customer and a tax status code.
     */
    @Data
    public static class BillBean {
        private String billNo;
        private double payAmt;
        private String custId;
        private int taxaStatus;
    }
}
