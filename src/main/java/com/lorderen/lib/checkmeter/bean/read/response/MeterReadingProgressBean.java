/*
 * Lombok data holder for meter-reading progress: overall read count, completion rate and planned
 * count, plus one item per section. The section items carry the counts as strings and add the
 * section name and number.
 */
package com.lorderen.lib.checkmeter.bean.read.response;

import java.util.List;

import lombok.Data;

@Data
public class MeterReadingProgressBean {

    private int mrConsCount;

    private float mrRate;

    private int planedConsCount;

    /**
     * Holds one entry per section. Lombok generates accessors for these fields.
     */
    private List<MeterReadingProgressItem> sectMrStatisticsList;

    @Data
    public static class MeterReadingProgressItem {
        /**
         * mrConsCount
         * 已抄件数
         * mrRate
         * 完成率
         * mrSectName
         * 抄表段名称
         * mrSectNo
         * 抄表段编号
         * plannedConsCount
         * 预抄件数
         */
        private String mrConsCount;
        private float mrRate;
        private String mrSectName;
        private String mrSectNo;
        private String plannedConsCount;
    }
}
