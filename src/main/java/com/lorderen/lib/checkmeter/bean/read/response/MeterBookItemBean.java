/*
 * Lombok data bean whose getMeterBookName builds a display label from its fields.
 */
package com.lorderen.lib.checkmeter.bean.read.response;

import android.text.TextUtils;

import lombok.Data;

@Data
public class MeterBookItemBean {

    private String orgNo;
    private String mrSectNo = "";
    private String mrSectId;
    private String name;

    public String getMeterBookName() {
        // A null or empty mrSectNo returns name alone; name "A" with mrSectNo "01" gives "A [01]".
        if (!TextUtils.isEmpty(mrSectNo)) {
            return name + " [" + mrSectNo + "]";
        }
        return name;
    }
}
