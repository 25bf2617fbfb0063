/*
 * Serial-port callback bound to a Printer; received records are ignored.
 */
package com.garnovex;

class PrinterCallback extends AbstractSerialPort {
	public final Printer printer;

	public PrinterCallback(Printer printer) {
		this.printer = printer;
	}

	@Override
	public void onDataReceived(PrintRecord record) {
		// 不处理接收到的数据
	}
}
