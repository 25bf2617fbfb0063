// Stand-in for the GarnoVex printer SDK (com.garnovex, not served on Maven Central): the SDK's main class under its minified name, handing each call on to Printer.
package com.garnovex;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;

public class a extends Printer {

    /** waitAndGetStatus: Printer.STATE_CONNECTED, STATE_FAILED or STATE_DISCONNECTED. */
    public int j() {
        return waitAndGetStatus();
    }

    /** connectBluetooth */
    public void n(String mac, String name, BluetoothAdapter adapter) {
        connectBluetooth(mac, name, adapter);
    }

    /** reset: drops the connection. */
    public void d() {
        reset();
    }

    /** clearBuffer: starts a print job from a clean printer state. */
    public void k() {
        clearBuffer();
    }

    /** Feeds this many lines (setPrintDensity). */
    public void x(int lines) {
        setPrintDensity(lines);
    }

    /** Alignment 0 left, 1 centre, 2 right (setCodePage). */
    public void v(int alignment) {
        setCodePage(alignment);
    }

    /** printString */
    public int r(String text) {
        return printString(text);
    }

    /** Text width and height multipliers (setMargins). */
    public int w(int width, int height, int third, int fourth) {
        return setMargins(width, height, third, fourth);
    }

    /** printBarcode */
    public int p(byte type, int width, int height, int position, String code) {
        return printBarcode(type, width, height, position, code);
    }

    /** printQrCode */
    public int s(byte type, int moduleSize, int third, int alignment, String code) {
        return printQrCode(type, moduleSize, third, alignment, code);
    }

    /** printBitmap */
    public int o(Bitmap bitmap) {
        return printBitmap(bitmap);
    }
}
