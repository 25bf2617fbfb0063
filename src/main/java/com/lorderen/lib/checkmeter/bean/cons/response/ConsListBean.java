/*
 * Holds one list entry of a response as plain fields. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString from these fields, and the class is marked Serializable.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConsListBean implements Serializable {

    private String addr;
    private String balance;
    private String commId;
    private String consId;
    private String consName;
    private String consNo;
    private String consTag;
    private String districtId;
    private String madeNo;
    private String meterType;
    private String mobile;
    private String mrSectName;
    private String mrSectNo;
    private String orgNo;
    /**
     * This is the only numeric field. Lombok's equals compares it with Double.compare, so two NaN
     * values count as equal.
     */
    private double oweAmt;
    private String remark;
    private String waterType;

    /**
     * Lombok's generated equals calls other.canEqual(this), so equality holds only when the other
     * object is an instance of this class or a subclass.
     */
    public boolean canEqual(final Object other) {
        return other instanceof ConsListBean;
    }
}
