/*
 * Carries two count values as strings; Lombok generates accessors, equals and hashCode.
 */
package com.lorderen.lib.workorder.bean;

import lombok.Data;

@Data
public class TaskSummary {
    private String toDealCount;
    private String todoCount;

    public boolean canEqual(Object o) {
        return o instanceof TaskSummary;
    }
}
