/*
 * Plain Lombok data holder for section number, id and name strings.
 */
package com.lorderen.lib.checkmeter.bean.read.response;

import lombok.Data;

@Data
public class MeterBookItemV1Bean {

    private String mrSectNo;
    private String mrSectId;
    private String mrSectName;

}
