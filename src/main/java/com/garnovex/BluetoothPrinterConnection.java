/*
 * Bluetooth RFCOMM transport for the printer. connect checks pairing and starts a ConnectThread,
 * which uses the static accessors below to install the socket, streams and state; write and read
 * then go through those streams. The socket and streams are static, so every instance shares one
 * link. State uses Printer's codes: 10000 connected, 20000 failed, 30000 disconnected.
 */
package com.garnovex;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.UUID;

public class BluetoothPrinterConnection implements PrinterConnection {
	private final UUID sppUuid = UUID.fromString("");
	private ConnectThread connectThread;
	private BluetoothAdapter bluetoothAdapter;
	private BluetoothDevice device;
	/**
	 * Static, so opening a second connection replaces the socket that the first one sees.
	 */
	private static BluetoothSocket socket;
	private static InputStream inputStream;
	private static OutputStream outputStream;

	private static int lastAvailable;
	private int state;
	private boolean connected= false;
	
	public BluetoothPrinterConnection()
	{
		
	}
	
	//返回一个BluetoothPrinterConnection对象实例
	public BluetoothPrinterConnection(BluetoothDevice device) {
		this.device = device;
		this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Starts as Printer.STATE_DISCONNECTED until the connect thread reports a result.
		this.state = 30000;  //未连接
		connected = false;
	}

	private synchronized void updateState(int s) {    //更新连接状态
		if (state != s) {
			state = s;
		}
		connected = true;
	}

	@Override
	public int getState() {
		return this.state;
	}

	private void startConnectThread() {
		connectThread = new ConnectThread(this, null);
		connectThread.start();
	}  //启动连接线程

	/**
	 * Fallback socket path used by ConnectThread. Returns true on failure and false on success,
	 * matching that thread's failed flag.
	 */
	private boolean createAndConnectSocket() {
		try {
			// API 10 and above get an insecure RFCOMM socket for the service UUID; older releases
			// reach the createRfcommSocket method by reflection on channel 1.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
				socket = this.device.createInsecureRfcommSocketToServiceRecord(sppUuid);
			} else {
				Method m = this.device.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
				socket = (BluetoothSocket)m.invoke(this.device, new Object[]{1});
			}

			socket.connect();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}

	@Override
	public void connect() {
		// An unpaired device never starts the thread and stays at 30000. Either way connect
		// returns at once, and the outcome arrives later through getState.
		if (this.device.getBondState() != BluetoothDevice.BOND_BONDED) {
			updateState(30000);
		} else {
			startConnectThread();
		}

	}

	@Override
	public void disconnect() {
		try {
			if(socket!=null){
				socket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		connectThread = null;
		device = null;
		socket = null;

		// ConnectThread sets 20000 before calling disconnect; skipping the update keeps a failed
		// attempt reported as failed instead of 30000.
		if (this.state != 20000) {
			updateState(30000);
		}
	}

	@Override
	public int write(byte[] buf) {
		// Returns 0 after a write and flush, and -1 when no output stream is set or the write
		// throws.
		int k=0;
		if (outputStream != null) {
			try {
				outputStream.write(buf);
				outputStream.flush();
				k=0;
			} catch (IOException e) {
				e.printStackTrace();
				k=-1;//发送错误
			}
		}
		else
			k=-1;
		return k;
	}

	@Override
	public byte[] read() {
		byte[] tmp = null;

		try {
			// Sizes the buffer from available(), so only bytes already buffered are requested.
			// Returns null when no stream is set, nothing is waiting, or an IOException occurs.
			if (inputStream != null && (lastAvailable = inputStream.available()) > 0) {
				tmp = new byte[lastAvailable];
				inputStream.read(tmp);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tmp;
	}

	public static BluetoothSocket getSocket() {
		return socket;
	}

	public static InputStream setInputStream(InputStream paramInputStream) {
		inputStream = paramInputStream;
		return paramInputStream;
	}

	public static OutputStream setOutputStream(OutputStream paramOutputStream) {
		outputStream = paramOutputStream;
		return paramOutputStream;
	}

	/**
	 * These static helpers let ConnectThread reach private fields and methods.
	 */
	public static BluetoothDevice getDevice(BluetoothPrinterConnection paramBluetoothPrinterConnection){
		return paramBluetoothPrinterConnection.device;
	}

	public static UUID getUuid(BluetoothPrinterConnection paramBluetoothPrinterConnection){
		return paramBluetoothPrinterConnection.sppUuid;
	}

	public static ConnectThread setConnectThread(BluetoothPrinterConnection paramBluetoothPrinterConnection, ConnectThread paramConnectThread){
		paramBluetoothPrinterConnection.connectThread = paramConnectThread;
		return paramConnectThread;
	}

	public static BluetoothSocket setSocket(BluetoothSocket paramBluetoothSocket){
		socket = paramBluetoothSocket;
		return paramBluetoothSocket;
	}

	public static BluetoothAdapter getAdapter(BluetoothPrinterConnection paramBluetoothPrinterConnection){
		return paramBluetoothPrinterConnection.bluetoothAdapter;
	}

	public static void setStateOf(BluetoothPrinterConnection paramBluetoothPrinterConnection, int paramInt)
	{
		paramBluetoothPrinterConnection.updateState(paramInt);
	}

	public static boolean connectSocket(BluetoothPrinterConnection paramBluetoothPrinterConnection)
	{
		return paramBluetoothPrinterConnection.createAndConnectSocket();
	}

	@Override
	public boolean isConnected() {
		return this.connected;
	}
}
