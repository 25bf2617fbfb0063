/*
 * Carries a single mrId string; Lombok generates accessors, equality and toString.
 */
package com.lorderen.lib.checkmeter.bean.read.request;

import lombok.Data;

@Data
public class GetMeterMrDetailRequest{
    private String mrId;
}
