/*
 * Pairs a payment-type dictionary value with its display label.
 */
package com.lorderen.lib.check.bean.response;

import lombok.Data;

@Data
public class PayTypeDictBean {
    private String dictValue;
    private String dictLabel;

    public boolean canEqual(Object o) {
        return o instanceof PayTypeDictBean;
    }

}
