// Stand-in for the GarnoVex printer SDK (com.garnovex, not served on Maven Central): a printer connection over the bulk endpoints of a USB printer interface.
package com.garnovex;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

class UsbConnection implements PrinterConnection {

    private static final int TIMEOUT_MS = 3000;
    private final UsbManager usbManager;
    private final UsbDevice usbDevice;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpointOut;
    private UsbEndpoint endpointIn;
    private int state = Printer.STATE_DISCONNECTED;

    UsbConnection(UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    /** Uses the first interface that has a bulk OUT endpoint. */
    @Override
    public void connect() {
        for (int i = 0; i < usbDevice.getInterfaceCount() && endpointOut == null; i++) {
            UsbInterface candidate = usbDevice.getInterface(i);
            for (int j = 0; j < candidate.getEndpointCount(); j++) {
                UsbEndpoint endpoint = candidate.getEndpoint(j);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    continue;
                }
                if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    endpointOut = endpoint;
                    usbInterface = candidate;
                } else {
                    endpointIn = endpoint;
                }
            }
        }
        connection = endpointOut == null ? null : usbManager.openDevice(usbDevice);
        if (connection != null && connection.claimInterface(usbInterface, true)) {
            state = Printer.STATE_CONNECTED;
        } else {
            state = Printer.STATE_FAILED;
        }
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            connection = null;
        }
        state = Printer.STATE_DISCONNECTED;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public byte[] read() {
        if (connection == null || endpointIn == null) {
            return null;
        }
        byte[] buffer = new byte[endpointIn.getMaxPacketSize()];
        int read = connection.bulkTransfer(endpointIn, buffer, buffer.length, 100);
        return read > 0 ? java.util.Arrays.copyOf(buffer, read) : null;
    }

    @Override
    public boolean isConnected() {
        return state == Printer.STATE_CONNECTED;
    }

    @Override
    public int write(byte[] data) {
        if (connection == null) {
            return -1;
        }
        return connection.bulkTransfer(endpointOut, data, data.length, TIMEOUT_MS) == data.length ? 0 : -1;
    }
}
