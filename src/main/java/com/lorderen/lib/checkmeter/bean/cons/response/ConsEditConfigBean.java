/*
 * Reads four edit-permission flags from the JSON keys named in Gson's @SerializedName, keeps them
 * as raw strings, and exposes each one through a hand-written boolean method.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ConsEditConfigBean {
    /**
     * allowed_edit_consName : Y
     * allowed_edit_addr : Y
     * allowed_edit_mobile : Y
     * allowed_edit_meterRemark : Y
     */

    @SerializedName("allowed_edit_consName")
    private String allowedEditConsname;
    @SerializedName("allowed_edit_addr")
    private String allowedEditAddr;
    @SerializedName("allowed_edit_mobile")
    private String allowedEditMobile;
    @SerializedName("allowed_edit_meterRemark")
    private String allowedEditMeterRemark;

    /**
     * True only for an exact, case-sensitive "Y"; a missing key, null, "y" or "N" all give false.
     */
    public boolean isAllowedEditConsname() {
        return TextUtils.equals("Y", allowedEditConsname);
    }

    /**
     * Uses the same exact-"Y" rule as above, applied to the address flag.
     */
    public boolean isAllowedEditAddr() {
        return TextUtils.equals("Y", allowedEditAddr);
    }

    public boolean isAllowedEditMobile() {
        return TextUtils.equals("Y", allowedEditMobile);
    }

    public boolean isAllowedEditMeterRemark() {
        return TextUtils.equals("Y", allowedEditMeterRemark);
    }
}
