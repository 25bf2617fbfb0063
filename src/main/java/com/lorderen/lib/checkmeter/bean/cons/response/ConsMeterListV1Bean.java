/*
 * Holds one meter record with every field kept as a string, including the reading, reading date,
 * price and meter type code and name. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import lombok.Data;

@Data
public class ConsMeterListV1Bean {
     private String meterId;
     private String asCode;
     private String consType;
     private String consTypeName;
     private String dn;
     private String instLoc;
     private String locType;
     private String madeNo;
     private String mfgCd;
     private String mpIdS;
     private String mrDate;
     private String mrRead;
     private String mtrTypeCd;
     private String mtrTypeName;
     private String price;
     private String remark;
     private String valueCode;
}
