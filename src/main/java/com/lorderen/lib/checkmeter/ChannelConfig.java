package com.lorderen.lib.checkmeter;

/**
 * 渠道配置类，保存渠道名称和打印开关
 */
public class ChannelConfig {
    // 渠道名称
    public static String channel = "";
    
    // 是否启用打印
    public static boolean printEnabled = true;
    
    /**
     * 配置渠道和打印开关
     * @param channelName 渠道名称
     * @param enablePrint 是否启用打印
     */
    public static void configure(String channelName, boolean enablePrint) {
        // Stored as given, so a null name is not rejected and replaces the empty default.
        channel = channelName;
        printEnabled = enablePrint;
    }
}
