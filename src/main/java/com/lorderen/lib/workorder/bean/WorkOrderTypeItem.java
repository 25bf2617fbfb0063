/*
 * Holds one work-order type as string fields; Lombok supplies accessors and it is Serializable.
 */
package com.lorderen.lib.workorder.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkOrderTypeItem implements Serializable {

    private String typeCode;
    private String typeLabel;
    private String typeId;
    private String typeStatus;
    private String businessType;
}
