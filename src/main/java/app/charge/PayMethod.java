/*
 * Maps the two-digit payment-method codes "01" to "15" to display names, using the same linear
 * lookup as ChargeType.
 */
package app.charge;

import android.text.TextUtils;

public enum PayMethod {

    CASH("现金", "01"),
    ALIPAY_QRCODE("支付宝扫码", "02"),
    WECHAT_QRCODE("微信扫码", "03"),
    BANK_TRANSFER("银行转账", "04"),
    BALANCE("余额", "05"),
    ACCEPTANCE_BILL("存兑汇票", "06"),
    ALIPAY_WITHHOLD("支付宝签约代扣", "07"),
    BANK_WITHHOLD("银行文本代扣", "08"),
    ALIPAY_PAYMENT("支付宝生活缴费", "09"),
    WECHAT_PAYMENT("微信生活缴费", "10"),
    WECHAT_OFFICIAL_ACCOUNT("微信公众号", "11"),
    PSBC_ONLINE_PAYMENT("邮储线上缴费", "12"),
    XIAN_BANK_ONLINE("西安银行线上", "13"),
    TRANSFER_CHECK("转账支票", "14"),
    CARD_POS("刷卡", "15");

    private String typeName;

    private String typeCode;

    PayMethod(String typeName, String typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    /**
     * A null or unknown code returns the empty string; for example "10" resolves to the
     * WECHAT_PAYMENT name, while "16" gives "".
     */
    public static String getNameByCode(String typeCode) {
        for (PayMethod type : PayMethod.values()) {
            if (TextUtils.equals(type.typeCode, typeCode)) {
                return type.typeName;
            }
        }
        return "";
    }
}
