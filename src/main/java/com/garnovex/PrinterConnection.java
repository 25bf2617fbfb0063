/*
 * Transport contract for printer links: connect, disconnect, report state and status, and exchange
 * raw bytes.
 */
package com.garnovex;

public abstract interface PrinterConnection
{
	public abstract void connect();
	public abstract void disconnect();
	public abstract int getState();
	public abstract byte[] read();
	public abstract boolean isConnected();
	public abstract int write(byte[] data);
}
