/*
 * Request for a bill list by customer number; the settle-flag setter turns one caller code into
 * the flag list the request carries.
 */
package com.lorderen.lib.charge.bean.walkpay.request;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import base.ConsDao;
import lombok.Data;

@Data
public class WaklPayBillListRequest extends ConsDao {
    private String consNo;
    private List<String> settleFlag;
    private String collectionId;


    // "1" maps to the settle flags "01" and "02", "2" maps to "03"; anything else leaves the list empty
    public void setSettleFlag(@NotNull String settleFlag) {
        if (this.settleFlag == null) this.settleFlag = new ArrayList<>();
        // Clearing makes each call replace the earlier flags, so calling with "1" then "2" leaves
        // only "03".
        this.settleFlag.clear();
        if (TextUtils.equals("1", settleFlag)) {
            this.settleFlag.add("01");
            this.settleFlag.add("02");
        } else if (TextUtils.equals("2", settleFlag)) {
            this.settleFlag.add("03");
        }
    }
}
