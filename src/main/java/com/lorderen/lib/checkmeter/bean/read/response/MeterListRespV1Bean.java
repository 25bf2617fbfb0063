/*
 * Wraps one response's list of meter records; Lombok @Data generates its accessors.
 */
package com.lorderen.lib.checkmeter.bean.read.response;

import java.util.List;

import lombok.Data;
import app.meter.ConsMeterDBBean;

@Data
public class MeterListRespV1Bean {
    /**
     * Stays null until set, since nothing initializes it.
     */
    private List<ConsMeterDBBean> mrDatas;
}
