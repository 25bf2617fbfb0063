/*
 * Lombok-generated data holder pairing a from and to section number with an int sequence and the
 * selected ConsListBean entries.
 */
package com.lorderen.lib.checkmeter.bean.read.request;

import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;

import java.util.List;

import lombok.Data;

@Data
public class UpdateMeterBookRequest {

    private String fromMrSectNo;
    private String toMrSectNo;
    private int mrSn;
    private List<ConsListBean> selectedConsInfo;

}
