/*
 * Bill detail request keyed by one rcvblAmtId, without extending ConsDao.
 */
package com.lorderen.lib.charge.bean.walkpay.request;

import lombok.Data;

@Data
public class WalkPayBillDetailRequest  {
    private String  rcvblAmtId;
}
