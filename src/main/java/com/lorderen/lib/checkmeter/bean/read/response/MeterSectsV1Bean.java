/*
 * Wraps the list of MeterBookBean records returned as mrData. Lombok generates accessors, equals
 * and toString.
 */
package com.lorderen.lib.checkmeter.bean.read.response;

import com.lorderen.lib.checkmeter.bean.offline.response.MeterBookBean;

import java.util.List;

import lombok.Data;

@Data
public class MeterSectsV1Bean {

    /** 返回的表册列表信息*/
    private List<MeterBookBean> mrData;
}
