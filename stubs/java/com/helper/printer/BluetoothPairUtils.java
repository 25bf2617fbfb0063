// Stand-in for the helper printer SDK (com.helper.printer, not served on Maven Central): pairing helpers called through the device's own methods.
package com.helper.printer;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

public final class BluetoothPairUtils {

    private BluetoothPairUtils() {
    }

    /** Gives the device the PIN to pair with; true when the device accepted it. */
    public static boolean setPin(Class<?> btClass, BluetoothDevice device, String pin) throws Exception {
        Method setPin = btClass.getMethod("setPin", byte[].class);
        return (Boolean) setPin.invoke(device, (Object) pin.getBytes());
    }
}
