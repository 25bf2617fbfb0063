// Stand-in for the helper printer SDK (com.helper.printer, not served on Maven Central): a printer connection over a Bluetooth serial (SPP) socket.
package com.helper.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * States: 1 idle, 2 connecting, 3 connected, 4 disconnected, 5 failed. Each change is sent to
 * the state handler as what 1 with the state in arg1; bytes read from the printer are sent as
 * what 2 with their count in arg1 and the bytes in obj. Text is sent in GBK.
 */
public class BluetoothConnection implements PrinterConnection {

    public static final int STATE_IDLE = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_DISCONNECTED = 4;
    public static final int STATE_FAILED = 5;
    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Context context;
    private final Handler stateHandler;
    private final Handler scanHandler;
    private volatile int state = STATE_IDLE;
    private BluetoothSocket socket;
    private OutputStream out;

    public BluetoothConnection(Context context, Handler stateHandler, Handler scanHandler) {
        this.context = context;
        this.stateHandler = stateHandler;
        this.scanHandler = scanHandler;
    }

    private void setState(int state) {
        this.state = state;
        if (stateHandler != null) {
            stateHandler.obtainMessage(1, state, -1).sendToTarget();
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public synchronized void connect(String address) {
        disconnect();
        setState(STATE_CONNECTING);
        new Thread(() -> run(address), "PrinterConnect").start();
    }

    private void run(String address) {
        BluetoothSocket connected;
        InputStream in;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(address);
            connected = device.createRfcommSocketToServiceRecord(SPP);
            connected.connect();
            in = connected.getInputStream();
            synchronized (this) {
                socket = connected;
                out = connected.getOutputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setState(STATE_FAILED);
            return;
        }
        setState(STATE_CONNECTED);
        byte[] buffer = new byte[1024];
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                byte[] data = new byte[read];
                System.arraycopy(buffer, 0, data, 0, read);
                if (stateHandler != null) {
                    stateHandler.obtainMessage(2, read, -1, data).sendToTarget();
                }
            }
        } catch (IOException e) {
            // the socket was closed or lost
        }
        synchronized (this) {
            if (socket == connected) {
                socket = null;
                out = null;
                setState(STATE_DISCONNECTED);
            }
        }
    }

    @Override
    public synchronized void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
            out = null;
            setState(STATE_DISCONNECTED);
        }
    }

    /** Waits while the printer has paused the flow, then writes the bytes. */
    @Override
    public void sendBytes(byte[] data) {
        try {
            while ((PrinterStatus.flowPaused || g_2.F) && state == STATE_CONNECTED) {
                Thread.sleep(20);
            }
            OutputStream stream;
            synchronized (this) {
                stream = out;
            }
            if (stream != null) {
                stream.write(data);
                stream.flush();
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendString(String text) {
        sendBytes(text.getBytes(Charset.forName("GBK")));
    }
}
