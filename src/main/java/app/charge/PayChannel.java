/*
 * Describes the payment channels, each with a display name, a backend code, a color resource id
 * and an icon resource id. Lookups go by display name: findByName returns the constant,
 * getCodeByName returns its code, and getChannelNames lists all names in declaration order. The
 * setters change fields on the shared enum constants, so any change is seen by every later lookup
 * in the process.
 */
package app.charge;

import android.text.TextUtils;

import com.lorderen.lib.charge.R;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public enum PayChannel {
    // 缴费渠道
    OFFLINE("线下支付", "01", R.color._1677ff, R.mipmap.icon_charge_channel_cash),
    /**
     * Channel codes differ in length: OFFLINE uses "01", while ALIPAY and WECHAT use the
     * four-digit "0301" and "0302".
     */
    ALIPAY("支付宝", "0301", R.color._1677ff, R.mipmap.icon_charge_channel_alipay),
    WECHAT("微信", "0302", R.color._1677ff, R.mipmap.icon_charge_channel_wechat);

    private int channelColor;
    private int channelIcon;
    private String channelName;
    private String channelCode;

    PayChannel(String channelName, String channelCode, int channelColor, int channelIcon) {
        this.channelName = channelName;
        this.channelCode = channelCode;
        this.channelColor = channelColor;
        this.channelIcon = channelIcon;
    }

    /**
     * Returns null for an unknown or null name, so callers must check the result before using it.
     */
    public static PayChannel findByName(String channelName) {
        for (PayChannel value : PayChannel.values()) {
            if (TextUtils.equals(value.channelName, channelName)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, in declaration order (OFFLINE, ALIPAY, WECHAT), so a caller
     * can change it without touching the enum.
     */
    public static List<String> getChannelNames() {
        List<String> channelNames = new ArrayList<>();
        PayChannel[] payChannels = PayChannel.values();
        for (PayChannel payChannel : payChannels) {
            channelNames.add(payChannel.channelName);
        }
        return channelNames;
    }

    /**
     * Unlike findByName, an unmatched name yields the empty string rather than null.
     */
    public static String getCodeByName(String channelName) {
        for (PayChannel value : PayChannel.values()) {
            if (TextUtils.equals(value.channelName, channelName)) {
                return value.channelCode;
            }
        }
        return "";
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getChannelColor() {
        // Passes the stored resource id through ColorUtils.getColor, whereas getChannelIcon returns its id
        // unchanged.
        return ColorUtils.getColor(channelColor);
    }

    public int getChannelIcon() {
        return channelIcon;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Changes the enum singleton itself; the new code stays for the life of the process and
     * changes what getCodeByName returns.
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelColor(int channelColor) {
        this.channelColor = channelColor;
    }

    public void setChannelIcon(int channelIcon) {
        this.channelIcon = channelIcon;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
