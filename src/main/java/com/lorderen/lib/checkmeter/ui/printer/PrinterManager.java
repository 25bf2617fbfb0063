/*
 * Drives a Bluetooth thermal printer through one shared Printer object to print bill lines fetched
 * for a query code. startPrintBill checks the connection status and either queries the API and
 * prints the returned lines, or stores the code and opens the Bluetooth connect screen. When a
 * PrinterConnected event arrives over EventBus, the stored code is replayed once through
 * startPrintBill. Bill printing runs on a new thread locked on the printer. release disconnects,
 * drops the printer and the stored code, and unregisters from EventBus.
 */
package com.lorderen.lib.checkmeter.ui.printer;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.bean.printer.QueryBillListRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.garnovex.Printer;

import api.ApiService;
import app.printer.event.CommonEventManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打印管理器
 */
public class PrinterManager {
    /**
     * Assigned only in the constructor and nulled by release, so once release has run no shown
     * code creates a new one. connect, getStatus, startPrintBill and release test it for null
     * first.
     */
    private Printer printer;

    /**
     * Query code saved while the printer was not connected, consumed by onMessageEvent. release
     * sets it to "" and the event handler sets it to null, and TextUtils.isEmpty treats both as
     * nothing pending.
     */
    private String pendingConsNo;

    /**
     * Runs once, from SingletonHolder's static initializer. Registering here lets onMessageEvent
     * receive posted events for the whole life of the instance, until release unregisters it.
     */
    private PrinterManager() {
        printer = new Printer();
        EventBus.getDefault().register(this);
    }

    /**
     * SingletonHolder is initialised on the first call to this method, and the JVM runs class
     * initialisation once even under concurrent calls, so all callers share one instance.
     */
    public static PrinterManager getInstance() {
        return SingletonHolder.get();
    }

    public void connect(String address, String name, BluetoothAdapter adapter) {
        if (printer == null) {
            return;
        }
        printer.connectBluetooth(address, name, adapter);
    }

    /**
     * Returns -1 after release. Otherwise it passes on the printer's own status value, which
     * startPrintBill compares with Printer.STATE_CONNECTED.
     */
    public int getStatus() {
        return printer == null ? -1 : printer.waitAndGetStatus();
    }

    /**
     * The owner is used only when the printer is already connected. A deferred print later uses
     * whatever activity is on top when the connection event arrives.
     */
    public void startPrintBill(BaseMVCActivity owner, String queryCode) {
        if (printer == null) {
            return;
        }
        int status = printer.waitAndGetStatus();
        // STATE_CONNECTED 表示打印机已连接，否则先去连接蓝牙打印机
        if (status != Printer.STATE_CONNECTED) {
            // Overwrites any earlier pending code, so only the most recent request waits for the
            // connection.
            pendingConsNo = queryCode;
            com.blankj.utilcode.util.ActivityUtils.startActivity(BTConnectActivity.class);
            return;
        }
        queryAndPrint(owner, queryCode);
    }

    /**
     * The owner is handed to ResultObserver. Callbacks arrive on the main thread because of
     * observeOn, while the request itself runs on the io scheduler.
     */
    private void queryAndPrint(BaseMVCActivity owner, String queryCode) {
        // An empty or null code shows the same failure toast and sends no request.
        if (TextUtils.isEmpty(queryCode)) {
            ToastUtils.showShort("获取打印数据失败");
            return;
        }
        QueryBillListRequest request = new QueryBillListRequest();
        request.setConsNo(queryCode);
        ApiService.getInstance().queryLatestBilling(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<String>>(owner) {
                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtils.showShort("获取打印数据失败");
                    }

                    @Override
                    public void onSuccess(List<String> response, int total) {
                        // CollectionUtils.isNotEmpty is false for both null and empty lists, so
                        // either case shows the failure toast instead of printing.
                        if (CollectionUtils.isNotEmpty(response)) {
                            printBillLines(response);
                        }else {
                            ToastUtils.showShort("获取打印数据失败");
                        }
                    }
                });
    }

    /**
     * The field is nulled after disconnect, so later calls to connect or startPrintBill return
     * early and getStatus reports -1.
     */
    public void release() {
        if (printer != null) {
            printer.disconnect();
            printer = null;
        }
        pendingConsNo = "";
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parameter type is Object, so EventBus delivers every posted event type here and the
     * instanceof test does the filtering. MAIN mode runs the handler on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object myEvent) {
        // Only a print that waited for the connection is replayed, once.
        if (myEvent instanceof CommonEventManager.PrinterConnected && !TextUtils.isEmpty(pendingConsNo)) {
            BaseMVCActivity owner = (BaseMVCActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            String code = pendingConsNo;
            // Cleared before calling startPrintBill so the replay happens once. If the printer is
            // still not connected, startPrintBill stores the code again and reopens the connect
            // screen.
            pendingConsNo = null;
            startPrintBill(owner, code);
        }
    }

    /**
     * 热敏打印
     */
    private void printBillLines(List<String> lines) {
        // Printing runs on a separate thread so the main-thread onSuccess callback returns at
        // once. Each call starts its own thread.
        new Thread() {
            @Override
            public void run() {
                // Reads the field once into a local, so a release that nulls the field during the
                // print does not affect this job's reference.
                Printer p = printer;
                if (p == null) {
                    return;
                }
                // Locking on the Printer object keeps two overlapping bill jobs from interleaving
                // their clear, format and print commands.
                synchronized (p) {
                    p.clearBuffer();
                    p.feedLines(3);
                    for (int i = 0; i < lines.size(); i++) {
                        // The first two lines, indexes 0 and 1, print at the larger size and
                        // centred. From index 2 on, lines use size 0 and left alignment. With one
                        // line only, just the large centred style is used.
                        if (i < 2) {
                            p.setTextSize(1, 1, 0, 0);
                            p.setAlignment(Printer.ALIGN_CENTER);
                        }else {
                            p.setTextSize(0, 0, 0, 0);
                            p.setAlignment(Printer.ALIGN_LEFT);
                        }
                        p.printString(lines.get(i));
                        // Line index 1 is followed by feedLines(2), and every other line by
                        // feedLines(1). With four lines the feeds are 1, 2, 1, 1, then 5.
                        p.feedLines(i == 1 ? 2 : 1);
                    }
                    // Five extra feeds after the last line, added to the last line's own single
                    // feed.
                    p.feedLines(5);
                }
            }
        }.start();
    }

    /**
     * 热敏打印图片
     */
    private void printImages() {
        new Thread() {
            @Override
            public void run() {
                printer.clearBuffer();
                printer.setTextSize(0, 0, 0, 0);
                printer.setAlignment(Printer.ALIGN_LEFT);
                printer.printString(StringUtils.getString(R.string.printImage_TAG));
                printer.feedLines(2);
                Bitmap androidImage;
                try {
                    androidImage = BitmapFactory.decodeStream(Utils.getApp().getAssets()
                            .open("android.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                printer.printBitmap(androidImage);
                printer.feedLines(5);
                Bitmap supportImage;
                try {
                    supportImage = BitmapFactory.decodeStream(Utils.getApp().getAssets()
                            .open("support.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                printer.printBitmap(supportImage);
                printer.printString(StringUtils.getString(R.string.printImage_TAG));
                printer.feedLines(5);
            }
        }.start();
    }

    /**
     * 热敏打印文本
     */
    private void printText() {
        new Thread() {
            @Override
            public void run() {
                printer.clearBuffer();
                printer.printString(StringUtils.getString(R.string.printText_TAG));
                printer.feedLines(1);
                printer.setTextSize(0, 0, 0, 0);
                printer.printString(StringUtils.getString(R.string.content_hello));
                printer.printString("   ");
                printer.printString("123");
                printer.feedLines(2);
                printer.setAlignment(Printer.ALIGN_LEFT);
                printer.printString("left");
                printer.feedLines(1);
                printer.setAlignment(Printer.ALIGN_CENTER);
                printer.printString("center");
                printer.feedLines(1);
                printer.setAlignment(Printer.ALIGN_RIGHT);
                printer.printString("right");
                printer.feedLines(1);
                printer.setAlignment(Printer.ALIGN_LEFT);
                printer.printString(StringUtils.getString(R.string.printText_TAG));
                printer.setTextSize(0, 0, 0, 0);
                printer.feedLines(5);
            }
        }.start();
    }

    /**
     * 热敏打印条码及二维码
     */
    private void printBarcodes() {
        new Thread() {
            @Override
            public void run() {
                printer.clearBuffer();
                printer.feedLines(1);
                printer.setAlignment(Printer.ALIGN_LEFT);
                printer.printString(StringUtils.getString(R.string.printBarcode_TAG));
                printer.feedLines(1);
                printer.setAlignment(Printer.ALIGN_CENTER);
                printer.printString(StringUtils.getString(R.string.content_code39));
                printer.feedLines(2);
                printer.printBarcode((byte) 4, 2, 150, 2, "123456");
                printer.feedLines(2);
                printer.printString(StringUtils.getString(R.string.content_CodeABar));
                printer.feedLines(2);
                printer.printBarcode((byte) 6, 2, 150, 2, "123456");
                printer.feedLines(2);
                printer.printString("\n\n");
                printer.printString(StringUtils.getString(R.string.content_CodeITF));
                printer.feedLines(2);
                printer.printBarcode((byte) 5, 2, 150, 2, "123456");
                printer.feedLines(2);
                printer.printString(StringUtils.getString(R.string.content_Code93));
                printer.feedLines(2);
                printer.printBarcode((byte) 72, 2, 150, 2, "123456");
                printer.feedLines(2);
                printer.printString(StringUtils.getString(R.string.content_Code128));
                printer.feedLines(2);
                printer.printBarcode((byte) 73, 2, 150, 2, "A^{1236bc6");
                printer.feedLines(2);
                printer.printString(StringUtils.getString(R.string.content_CodeUPC_A));
                printer.feedLines(2);
                printer.printBarcode((byte) 0, 2, 63, 2, "000000000000");
                printer.feedLines(2);
                printer.printString(StringUtils.getString(R.string.content_CodeUPC_E));
                printer.feedLines(2);
                printer.printBarcode((byte) 1, 2, 63, 2, "000000000000");
                printer.feedLines(2);
                printer.printString(StringUtils.getString(R.string.content_CodeJAN13));
                printer.feedLines(2);
                printer.printBarcode((byte) 2, 2, 63, 2, "000000000000");
                printer.feedLines(2);
                printer.printString(StringUtils.getString(R.string.content_CodeJAN8));
                printer.feedLines(2);
                printer.printBarcode((byte) 3, 2, 63, 2, "0000000");
                printer.feedLines(2);
                printer.printString("\n\n");
                printer.printString(StringUtils.getString(R.string.content_pdf417));
                printer.feedLines(2);
                printer.printQrCode((byte) 100, 5, 3, 0, "000AA0000BB00000");
                printer.feedLines(2);
                printer.printString(StringUtils.getString(R.string.content_QR_CODE));
                printer.feedLines(2);
                printer.printQrCode((byte) 102, 10, 0, 72, "000000000000");
                printer.setAlignment(Printer.ALIGN_LEFT);
                printer.printString(StringUtils.getString(R.string.printBarcode_TAG));
                printer.printString("\n\n\n\n\n");
            }
        }.start();
    }

    /**
     * Holds the single PrinterManager. It is built during this class's static initialisation,
     * which first happens when getInstance calls get.
     */
    public static class SingletonHolder {
        private static final PrinterManager instance = new PrinterManager();

        public static PrinterManager get() {
            return SingletonHolder.instance;
        }
    }
}
