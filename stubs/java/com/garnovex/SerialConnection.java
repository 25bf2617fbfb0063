// Stand-in for the GarnoVex printer SDK (com.garnovex, not served on Maven Central): a printer connection through a serial device file (the baud rate is left as the port is set).
package com.garnovex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class SerialConnection implements PrinterConnection {

    private final String portName;
    private final String baudRate;
    private InputStream in;
    private OutputStream out;
    private int state = Printer.STATE_DISCONNECTED;

    SerialConnection(String portName, String baudRate) {
        this.portName = portName;
        this.baudRate = baudRate;
    }

    @Override
    public void connect() {
        try {
            File port = new File(portName);
            out = new FileOutputStream(port);
            in = new FileInputStream(port);
            state = Printer.STATE_CONNECTED;
        } catch (IOException e) {
            e.printStackTrace();
            state = Printer.STATE_FAILED;
        }
    }

    @Override
    public void disconnect() {
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        in = null;
        out = null;
        state = Printer.STATE_DISCONNECTED;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public byte[] read() {
        try {
            if (in != null && in.available() > 0) {
                byte[] data = new byte[in.available()];
                int read = in.read(data);
                return read == data.length ? data : java.util.Arrays.copyOf(data, Math.max(read, 0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isConnected() {
        return state == Printer.STATE_CONNECTED;
    }

    @Override
    public int write(byte[] data) {
        if (out == null) {
            return -1;
        }
        try {
            out.write(data);
            out.flush();
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
