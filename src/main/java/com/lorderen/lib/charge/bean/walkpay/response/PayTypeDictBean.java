/*
 * Payment-type dictionary entry pairing a stored value with its label.
 */
package com.lorderen.lib.charge.bean.walkpay.response;

import lombok.Data;

@Data
public class PayTypeDictBean {
    private String  dictValue;
    private String  dictLabel;
}
