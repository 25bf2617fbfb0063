/*
 * Wraps a list of reader id strings; accessors come from Lombok @Data.
 */
package com.lorderen.lib.checkmeter.bean.read.request;

import java.util.List;

import lombok.Data;

@Data
public class GetMrBookListRequest {
    private List<String> readerIdList;
}
