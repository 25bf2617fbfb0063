/*
 * Lombok @Data holder of an org list, reader, section, meter and status filters, plus int paging
 * fields.
 */
package com.lorderen.lib.checkmeter.bean.read.request;

import java.util.List;

import lombok.Data;

@Data
public class GetListMrTodoRequest {
   private List<String> orgNoList;
   private String readerId;
   private String mrSectNo;
   private String consParam ;
   private String meterNo;
   /**
    * Starts as "1" until a setter call replaces it.
    */
   private String meterType = "1";
   private String mrStatus;
   private int pageNum;
   private int pageSize;
}
