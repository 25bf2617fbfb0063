/*
 * Holds one consNo string; Lombok @Data supplies accessors and value equality.
 */
package com.lorderen.lib.checkmeter.bean.printer;

import lombok.Data;

@Data
public class QueryBillListRequest {
    private String consNo;
}
