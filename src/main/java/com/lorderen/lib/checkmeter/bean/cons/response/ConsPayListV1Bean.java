/*
 * Holds one payment entry with its date and amounts kept as unformatted strings. Lombok @Data
 * supplies the accessors.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import lombok.Data;

@Data
public class ConsPayListV1Bean {
    private String chargeDate;
    private String rcvblAmt;
    private String rcvAmt;
    private String chargeEmpNo;
    private String payMode;
}
