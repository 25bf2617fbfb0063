/*
 * Lombok @Data gives accessors to a single list of ConsDBBean records.
 */
package com.lorderen.lib.checkmeter.bean.offline;

import java.util.List;

import app.meter.ConsDBBean;
import lombok.Data;

@Data
public class UploadMeterReadRequest {
    private List<ConsDBBean> cons;
}
