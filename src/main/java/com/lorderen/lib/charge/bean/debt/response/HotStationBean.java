/*
 * Holds one station's identifier and name, both kept as strings.
 */
package com.lorderen.lib.charge.bean.debt.response;

import lombok.Data;

@Data
public class HotStationBean {

    /**
     * id : 主键id
     * stationName : 台站名
     */

    private String id;
    private String stationName;
}
