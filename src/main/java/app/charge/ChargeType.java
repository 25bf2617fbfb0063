/*
 * Maps two-digit charge-type codes, such as "01" to "07", to their display names; getNameByCode
 * scans every constant in turn.
 */
package app.charge;

import android.text.TextUtils;

public enum ChargeType {

    SEATDOWN_PAY("坐收", "01"),
    WALK_PAY("走收", "02"),
    WITHHOLD("代扣", "03"),
    ONLINE("线上缴费", "04"),
    CARRY_OVER("结转", "05"),
    TRANS_MACHINE("圈存机", "06"),
    SELF_SERVICE_MACHINE("自主缴费机", "07");

    private String typeName;

    private String typeCode;

    ChargeType(String typeName, String typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    /**
     * A null or unknown code matches no constant and yields the empty string instead of throwing;
     * for example "03" returns the WITHHOLD name and "08" returns "".
     */
    public static String getNameByCode(String typeCode) {
        for (ChargeType type : ChargeType.values()) {
            if (TextUtils.equals(type.typeCode, typeCode)) {
                return type.typeName;
            }
        }
        return "";
    }
}
