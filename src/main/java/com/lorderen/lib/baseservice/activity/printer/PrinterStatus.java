/*
 * Integer connection-state codes that BasePrinter posts and BTConnectActivity turns into toasts.
 */
package com.lorderen.lib.baseservice.activity.printer;

public @interface PrinterStatus {
    /**
     * 连接成功
     */
    int CONNECT_SUCCESS = 1;
    /**
     * 连接失败
     */
    int CONNECT_FAILED = 2;
    /**
     * 断开连接
     */
    int DISCONNECTED = 3;
    /**
     * 连接中
     */
    int CONNECTING = 4;
}
