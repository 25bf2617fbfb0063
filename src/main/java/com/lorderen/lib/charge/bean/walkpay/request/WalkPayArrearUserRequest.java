/*
 * Arrears-user search request filtering by obscureConsNo, name and address.
 */
package com.lorderen.lib.charge.bean.walkpay.request;

import base.ConsDao;
import lombok.Data;

@Data
public class WalkPayArrearUserRequest extends ConsDao {
    private String  obscureConsNo;
    private String  consName;
    private String  addr;
}
