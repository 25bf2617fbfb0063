package com.garnovex;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.io.Serializable;

public class Printer implements Serializable {
	/** STATE_CONNECTED */
	public static final int STATE_CONNECTED     = 10000;
	/** STATE_FAILED */
	public static final int STATE_FAILED        = 20000;
	/** STATE_DISCONNECTED*/
	public static final int STATE_DISCONNECTED  = 30000;

    /** 对齐宏定义 **/
    /** ALIGN_LEFT */
    public static final byte ALIGN_LEFT  = 0;
    /** ALIGN_CENTER */
    public static final byte ALIGN_CENTER = 1; //居中对齐
    /** ALIGN_RIGHT */
    public static final byte ALIGN_RIGHT  = 2; //居右对齐
    /** 字体宏定义 **/
    /** FONT_NORMAL */
    public static final byte FONT_NORMAL = 0;
    /** FONT_BOLD */
    public static final byte FONT_BOLD = 1;
    /** FONT_DOUBLE_HEIGHT */
    public static final byte FONT_DOUBLE_HEIGHT = 4;
    /** FONT_DOUBLE_WIDTH */
    public static final byte FONT_DOUBLE_WIDTH = 5;
    /** 条形码类型宏定义 ***/
    /** BARCODE_TYPE_CODE128 */
    public static final byte BARCODE_TYPE_CODE128 = 72;
    /** BARCODE_TYPE_EAN13 */
    public static final byte BARCODE_TYPE_EAN13 = 2;
    /** BARCODE_TYPE_CODE39 */
    public static final byte BARCODE_TYPE_CODE39 = 73;
    /** BARCODE_TYPE_ITF */
    public static final byte BARCODE_TYPE_ITF = 3;
    /** BARCODE_TYPE_UPCA */
    public static final byte BARCODE_TYPE_UPCA = 6;
    /** 二维码 **/
    /** QR_MODULE_SIZE */
    public static final byte QR_MODULE_SIZE = 100; // 二维码尺寸
    /** QR_ERROR_LEVEL_LOW */
    public static final byte QR_ERROR_LEVEL_LOW = 101; // 容错率
    /** QR_ERROR_LEVEL_HIGH */
    public static final byte QR_ERROR_LEVEL_HIGH = 102; // 容错率
	/** mBt_name */
	public String mBt_name; //蓝牙名称
	/** mBt_mac */
	public String mBt_mac; //蓝牙mac地址
	/** mUsb_name */
	public String mUsb_name; //USB名称
	/** mSerial_name */
	public String mSerial_name; //串口名称
	/** mSerial_port */
	public String mSerial_port; //串口波特率

	private ThermalPrinter mPrinter = new ThermalPrinter();

	private PrinterCallback mCom;

	public Printer(){
		mCom = new PrinterCallback(this);//串口
	}

	/**
	 * 设置对齐方式
	 *
	 * @param alignment 对齐方式 ALIGN_LEFT/ALIGN_CENTER/ALIGN_RIGHT
	 * @return 总是返回true
	 */
	public boolean setAlignment(int alignment) {
		mPrinter.setAlignment(alignment);
		return true;
	}
	/**
	 * 设置打印模式加粗
	 *
	 * @param mode 打印模式 FONT_NORMAL/FONT_BOLD
	 * @return 总是返回true
	 */
	public boolean setPrintMode(byte mode) {
		mPrinter.sendGsCommand(mode);
		return true;
	}

	/**
	 * 走纸并切纸
	 *
	 * @return 总是返回true
	 */
	public boolean cutPaper() {
		mPrinter.finishPrint();//走纸切纸
		return true;
	}

	/**
	 * 设置反显与下划线
	 *
	 * @param b_inverse 是否反显
	 * @param b_underline 是否下划线
	 * @return 总是返回true
	 */
	public boolean setTextStyle(boolean b_inverse, boolean b_underline) {
		mPrinter.flush(b_inverse,b_underline);//设置反显与下划线
		return true;
	}

	/** 设置文字宽高倍数
	* @param width 宽度倍数
	* @param height 高度倍数
	**/
	public int setTextSize(int width, int height, int topMargin, int bottomMargin) {
		mPrinter.setTextSize(width, height, topMargin, bottomMargin);
		return 0;
	}

	/**
	 * 走纸若干行
	 * @return 总是返回true
	 */
	public boolean feedLines(int lines) {
		mPrinter.feedLines(lines);
		return true;
	}

	/** 断开打印机连接
     */
	public void disconnect() {
		mPrinter.disconnect();
	}

	/** 查询通信端口列表
	 * @return 端口list
	 */
	public String[] listDevices() {
		return mCom.listPorts();
	}

	/** 读取打印机状态
	 * @return 打印机状态信息的字节数组
     */
	public byte[] readPrinterStatus(){
		byte []a=new byte[]{};
        mPrinter.write(a);
		try {
			Thread.sleep(1000);
		}
		catch (Exception e){
		}
		return mPrinter.getReceivedData();
	}

	/** 读取纸张状态
	 * @return 纸张状态信息的字节数组
     */
	public byte[] readPaperStatus(){
		byte []a=new byte[]{};
		mPrinter.write(a);
		try {
			Thread.sleep(1000);
		}
		catch (Exception e){
		}
		return mPrinter.getReceivedData();
	}
	/** 取得版本号
	* @return SDK 版本
     */
	public String getVersion(){
		return "garnovex_1.3";//SDK 版本
	}

	/** 读取设备信息
	 * @return 设备信息的字节数组
     */
	public byte[] readDeviceInfo(){
        mPrinter.write(new byte[]{});
		try {
			Thread.sleep(1000);
		}
		catch (Exception e){
		}
		return mPrinter.getReceivedData();
	}

	/** 等待连接完成后返回打印机状态
	 * @return 打印机状态
     */
	public int waitAndGetStatus(){
		try {
			while (!mPrinter.isConnected()) {
				Thread.sleep(300);
			}
		}catch (Exception ex) {

		}
		return mPrinter.getTimeout();
	}

	/** 清空缓冲区
     */
	public void clearBuffer(){
		mPrinter.clearBuffer();
	}


	/** 通过USB连接打印机
     */
	public void connectUsb(UsbManager usbManager, UsbDevice usbDevice){
		mPrinter.connection = new UsbConnection(usbManager, usbDevice);//USB;
		mPrinter.connection.connect();

		mBt_name = "";
		mBt_mac = "";
		mUsb_name =usbDevice.getDeviceName();
		mSerial_name = "";
		mSerial_port = "";
	}

	/** 通过串口连接打印机
     */
	public void connectSerial(String portName,String baudRate){
		mBt_name = "";
		mBt_mac = "";
		mUsb_name = "";
		mSerial_name = portName;
		mSerial_port = baudRate;
		mPrinter.connection = new SerialConnection(portName, baudRate);
		mPrinter.connection.connect();
	}

	/** 通过蓝牙连接打印机
	* @param strMsg 蓝牙mac地址
	* @param strName 蓝牙名称
	**/
	public void connectBluetooth(String strMsg,String strName,BluetoothAdapter bluetoothAdapter){
		BluetoothDevice btDev = bluetoothAdapter.getRemoteDevice(strMsg);
		mPrinter.connection = new BluetoothPrinterConnection(btDev);
		mPrinter.connection.connect();
		mBt_name = strName;
		mBt_mac = strMsg;
		mSerial_name = "";
		mSerial_port = "";
	}

	/** 打印位图
	 * @param bmp 位图
	 */
	public int printBitmap(Bitmap bmp) {
		mPrinter.printBitmap(bmp);
		return 0;
	}

    /** 打印条形码
     */
	public int printBarcode(byte barcodeType, int blockWidth, int blockHeight,int position,String code) {
		return mPrinter.printBarcode(barcodeType, blockWidth, blockHeight, position, code);
	}

	public boolean ping() {
		byte []a=new byte[]{};
		mPrinter.write(a);
		return true;
	}

	public int printString(String message){
		mPrinter.printText(message);
		return 0;
	}

	public int printQrCode(byte qrWidth, int err, int qrVersion,int position,String code){
		return mPrinter.printQrCode(qrWidth, err, qrVersion, position, code);
	}

	/** 读取接收到的字节数组数据
	* @return 接收到的数据
	**/
	public byte[] readBuffer() {
		return mPrinter.getReceivedData();
	}

	/** 写入字节数组数据
	* @param buf 写入的字节数组数据
	* @return 总是返回0
	*/
	public int sendBytes(byte[] buf) {
		mPrinter.write(buf);
		return 0;
	}

}
