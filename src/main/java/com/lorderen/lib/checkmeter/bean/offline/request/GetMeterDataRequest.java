/*
 * Holds one mrSectId string; Lombok @Data supplies accessors and value equality.
 */
package com.lorderen.lib.checkmeter.bean.offline.request;

import lombok.Data;

@Data
public class GetMeterDataRequest {
   private String mrSectId ;
}
