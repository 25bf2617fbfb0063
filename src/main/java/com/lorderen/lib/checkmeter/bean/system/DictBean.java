/*
 * Holds one dictionary entry as a value and label pair, with Lombok-generated accessors.
 */
package com.lorderen.lib.checkmeter.bean.system;

import lombok.Data;

@Data
public class DictBean {

    /**
     * dictValue
     * 字典值
     * dictLabel
     * 字典标签
     */
    private String dictValue;

    private String dictLabel;
}
