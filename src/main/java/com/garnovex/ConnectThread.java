/*
 * Runs a connection attempt for a BluetoothPrinterConnection in the background. It stops
 * discovery, tries a secure RFCOMM socket to the service UUID and, if that throws, falls back to
 * the connection's own socket routine. It then clears the connection's thread reference and takes
 * the socket's streams into the shared static fields. It sets state 10000 on success, or 20000
 * followed by disconnect on any failure.
 */
package com.garnovex;

import java.io.IOException;

//用于连接蓝牙设备的线程类
class ConnectThread extends Thread
{
    public final BluetoothPrinterConnection connection; //持有BluetoothPrinterConnection对象全局引用

    private ConnectThread(BluetoothPrinterConnection paramBluetoothPrinterConnection)
    {
        this.connection = paramBluetoothPrinterConnection;
    }

    /**
     * The tag argument is ignored; only the connection is kept.
     */
    public ConnectThread(BluetoothPrinterConnection paramBluetoothPrinterConnection, ConnectThreadTag paramConnectThreadTag)
    {
        this(paramBluetoothPrinterConnection);
    }

    @Override
    public void run()
    {
        BluetoothPrinterConnection.getAdapter(this.connection).cancelDiscovery();//取消设备搜索
        boolean failed;                                             //连接失败标识
        try                                                         //尝试与目标蓝牙设备连接
        {
            BluetoothPrinterConnection.setSocket(BluetoothPrinterConnection.getDevice(this.connection).createRfcommSocketToServiceRecord(BluetoothPrinterConnection.getUuid(this.connection)));
            BluetoothPrinterConnection.getSocket().connect();
            failed = false;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // 失败时改用备用方式建立连接
            failed = BluetoothPrinterConnection.connectSocket(this.connection);
        }
        // Clears the back reference so the finished thread is not held; the lock is on this thread
        // object.
        synchronized (this)
        {
            BluetoothPrinterConnection.setConnectThread(this.connection, null);
        }

        if (!failed)
            try
            {
                BluetoothPrinterConnection.setInputStream(BluetoothPrinterConnection.getSocket().getInputStream());
                BluetoothPrinterConnection.setOutputStream(BluetoothPrinterConnection.getSocket().getOutputStream());
            }
            catch (IOException localIOException)
            {
                localIOException.printStackTrace();
                failed = true;
            }
        // State is set before disconnect, which leaves 20000 in place.
        if (failed) {
            BluetoothPrinterConnection.setStateOf(this.connection, 20000);
            this.connection.disconnect();
        }
        else
            BluetoothPrinterConnection.setStateOf(this.connection, 10000);
    }
}
