/*
 * Lombok @Data holder of string filters (time range, reader, section, meter, consumer, status)
 * plus int pageNum and pageSize.
 */
package com.lorderen.lib.checkmeter.bean.read.request;

import lombok.Data;

@Data
public class  GetArcMrDataListRequest {
   private String mrTimeStart ;
   private String mrTimeEnd ;
   private String readerId ;
   private String mrSectNo ;
   private String meterNo ;
   private String meterType ;
   private String consType ;
   private String planStatus ;
   private int pageNum ;
   private int pageSize ;
   private String consParam;
}
