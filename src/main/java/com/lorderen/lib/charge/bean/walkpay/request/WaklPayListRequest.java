/*
 * Request for a list query that carries only a customer number.
 */
package com.lorderen.lib.charge.bean.walkpay.request;

import base.ConsDao;
import lombok.Data;

@Data
public class WaklPayListRequest  extends ConsDao {
    private String  consNo;
}
