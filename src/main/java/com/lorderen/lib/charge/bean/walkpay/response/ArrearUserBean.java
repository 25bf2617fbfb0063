/*
 * Response item describing one arrears user with location, meter-reading section and amount owed.
 */
package com.lorderen.lib.charge.bean.walkpay.response;

import lombok.Data;

@Data
public class ArrearUserBean {
    /**
     * Five text fields start empty rather than null.
     */
    private String  addr = "";
    private float  arrearsAmt;
    private String  commId;
    private String  commName = "";
    private String  consId;
    private String  consName = "";
    private String  consNo = "";
    private String  districtId;
    private String  districtName;
    private String  mrSectName;
    private String  mrSectNo;
    private String  mobile = "";
}
