// Stand-in for the helper printer SDK (com.helper.printer, not served on Maven Central): PrinterConnection under its minified name (g = connect, d = sendBytes, e = sendString).
package com.helper.printer;

public interface h_2 extends PrinterConnection {

    default void g(String address) {
        connect(address);
    }

    default void d(byte[] data) {
        sendBytes(data);
    }

    default void e(String text) {
        sendString(text);
    }
}
