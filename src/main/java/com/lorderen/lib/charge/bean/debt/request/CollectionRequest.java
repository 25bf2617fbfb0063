/*
 * Carries a cash or card collective payment request: the bills to settle, the payer's ID and the
 * pay channel.
 */
package com.lorderen.lib.charge.bean.debt.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * desc  现金/刷卡 集中收费
 */
@Data
public class CollectionRequest implements Serializable {
    /**
     * 账单ID(为空表示结清传空)
     */
    private List<String> billNoList;
    private String custId;//缴费信息主题ID
    private String payChannel ;
}
