/*
 * Pairs an offline payment method's code with its display name, both as strings.
 */
package com.lorderen.lib.charge.bean.debt.response;

import lombok.Data;

@Data
public class OfflineChargeChannelBean {
    /**
     * configId : 支付方式code
     * configValue : 支付方式name
     */

    private String configId;
    private String configValue;
}
