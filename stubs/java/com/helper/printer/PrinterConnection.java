// Stand-in for the helper printer SDK (com.helper.printer, not served on Maven Central): a connection to a receipt printer that takes raw bytes and text.
package com.helper.printer;

public interface PrinterConnection {

    /** Connects to the device with this Bluetooth address, reporting states as it goes. */
    void connect(String address);

    void disconnect();

    /** One of the state numbers of BluetoothConnection. */
    int getState();

    void sendBytes(byte[] data);

    void sendString(String text);
}
