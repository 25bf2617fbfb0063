/*
 * Holds a company name and a list of print lines, with Lombok generating accessors, equals and
 * hashCode.
 */
package com.lorderen.lib.charge.bean.debt.response;

import java.util.List;

import lombok.Data;

/**
 * 打印信息
 */
@Data
public class PrintInfoBean {

    private String companyName;

    private List<String> printInfo;

    public boolean canEqual(Object o) {
        return o instanceof PrintInfoBean;
    }
}
