/*
 * Adapts the driver's Printer object to the BasePrinter contract. attach creates the driver,
 * connect opens a Bluetooth link to a device by address and name, and disconnect closes the link
 * and drops the driver; attach must run first, because every other method does nothing while the
 * sdk field is null. getConnectResult and isConnected both read the driver status, and
 * getConnectResult maps it to 1 for connected, 2 for failed, 3 for disconnected and -1 otherwise.
 * Each print method checks its input and then issues its driver calls on a newly started thread. A
 * single shared instance is reached through getInstance.
 */
package com.lorderen.lib.baseservice.activity.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.garnovex.Printer;

import java.io.IOException;
import java.util.List;

/**
 * Printer backed by the com.garnovex driver.
 */
public class GarnoVexPrinter extends BasePrinter {

    /**
     * Driver shared by every method and by the print threads; it is null before attach and again
     * after disconnect.
     */
    private Printer sdk;


    @Override
    public Class getPrinterType() {
        return GarnoVexPrinter.class;
    }

    @Override
    public int getConnectResult() {
        // No driver means no known state, reported the same way as an unrecognised status.
        if (sdk == null) {
            return -1;
        }
        int status = sdk.waitAndGetStatus();
        switch (status) {
            case Printer.STATE_CONNECTED:
                return 1;
            case Printer.STATE_FAILED:
                return 2;
            case Printer.STATE_DISCONNECTED:
                return 3;
            default:
                return -1;
        }
    }


    @Override
    public void attach(BTConnectActivity btConnectActivity) {
        // Each call creates a fresh driver and replaces any earlier one without disconnecting it.
        sdk = new Printer();
    }

    @Override
    public void connect(BluetoothDevice printDevice, BluetoothAdapter mBtAdapter) {
        // A null device or a missing driver makes the call a no-op, so no connection attempt is
        // reported back.
        if (sdk != null && printDevice != null) {
            sdk.connectBluetooth(printDevice.getAddress(), printDevice.getName(), mBtAdapter);
        }
    }

    @Override
    public void disconnect() {
        if (sdk != null) {
            sdk.disconnect();
            // Clearing the field makes every later call a no-op until attach runs again.
            sdk = null;
        }
    }

    @Override
    public boolean isConnected() {
        // True only when a driver exists and its status equals the connected state; a failed or
        // disconnected status gives false.
        return sdk != null && sdk.waitAndGetStatus() == Printer.STATE_CONNECTED;
    }

    @Override
    public void printText(String content) {
        // The content is only checked for emptiness; the job below prints fixed sample barcodes
        // and QR codes and never uses it.
        if (sdk == null || TextUtils.isEmpty(content)) {
            return;
        }
        // The driver calls run on their own thread, so this method returns before anything is
        // printed.
        new Thread() {
            @Override
            public void run() {
                // Every print job starts with clearBuffer before it sends anything.
                sdk.clearBuffer();
                sdk.feedLines(1);
                sdk.setAlignment(Printer.ALIGN_LEFT);
                sdk.printString(StringUtils.getString(R.string.printBarcode_TAG));
                sdk.feedLines(1);
                sdk.setAlignment(Printer.ALIGN_CENTER);
                // the first argument of p and s selects the code type
                sdk.printString(StringUtils.getString(R.string.content_code39));
                sdk.feedLines(2);
                // Each sample pairs a caption string resource with a barcode made from fixed data,
                // separated by blank-line feeds.
                sdk.printBarcode((byte) 4, 2, 150, 2, "123456");
                sdk.feedLines(2);
                sdk.printString(StringUtils.getString(R.string.content_CodeABar));
                sdk.feedLines(2);
                sdk.printBarcode((byte) 6, 2, 150, 2, "123456");
                sdk.feedLines(2);
                sdk.printString("\n\n");

                sdk.printString(StringUtils.getString(R.string.content_CodeITF));
                sdk.feedLines(2);
                sdk.printBarcode((byte) 5, 2, 150, 2, "123456");
                sdk.feedLines(2);
                sdk.printString(StringUtils.getString(R.string.content_Code93));
                sdk.feedLines(2);
                sdk.printBarcode((byte) 72, 2, 150, 2, "123456");
                sdk.feedLines(2);
                sdk.printString(StringUtils.getString(R.string.content_Code128));
                sdk.feedLines(2);
                sdk.printBarcode((byte) 73, 2, 150, 2, "");
                sdk.feedLines(2);
                sdk.printString(StringUtils.getString(R.string.content_CodeUPC_A));
                sdk.feedLines(2);
                sdk.printBarcode((byte) 0, 2, 63, 2, "000000000000");
                sdk.feedLines(2);
                sdk.printString(StringUtils.getString(R.string.content_CodeUPC_E));
                sdk.feedLines(2);
                sdk.printBarcode((byte) 1, 2, 63, 2, "000000000000");
                sdk.feedLines(2);
                sdk.printString(StringUtils.getString(R.string.content_CodeJAN13));
                sdk.feedLines(2);
                sdk.printBarcode((byte) 2, 2, 63, 2, "000000000000");
                sdk.feedLines(2);
                sdk.printString(StringUtils.getString(R.string.content_CodeJAN8));
                sdk.feedLines(2);
                sdk.printBarcode((byte) 3, 2, 63, 2, "0000000");
                sdk.feedLines(2);
                sdk.printString("\n\n");
                sdk.printString(StringUtils.getString(R.string.content_pdf417));
                sdk.feedLines(2);
                sdk.printQrCode((byte) 100, 5, 3, 0, "");
                sdk.feedLines(2);
                sdk.printString(StringUtils.getString(R.string.content_QR_CODE));
                sdk.feedLines(2);
                sdk.printQrCode((byte) 102, 10, 0, 72, "000000000000");
                // Alignment is set back to left before the closing caption, so the following job
                // does not start centred.
                sdk.setAlignment(Printer.ALIGN_LEFT);
                sdk.printString(StringUtils.getString(R.string.printBarcode_TAG));
                sdk.printString("\n\n\n\n\n");
            }
        }.start();
    }

    @Override
    public void printBarcode(String content) {
        // As in printText, the content only gates the job; this one prints two bitmaps decoded
        // from the app's bundled assets.
        if (sdk == null || TextUtils.isEmpty(content)) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                sdk.clearBuffer();
                sdk.setTextSize(0, 0, 0, 0);
                sdk.setAlignment(Printer.ALIGN_LEFT);
                sdk.printString(StringUtils.getString(R.string.printImage_TAG));
                sdk.feedLines(2);
                Bitmap bitmap = null;
                try {
                    // If an asset cannot be opened, the thread logs the error and stops; when the
                    // second asset fails, the first image has already been printed.
                    bitmap = BitmapFactory.decodeStream(Utils.getApp().getAssets().open("android.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                sdk.printBitmap(bitmap);
                sdk.feedLines(5);
                Bitmap bitmap1 = null;
                try {
                    bitmap1 = BitmapFactory.decodeStream(Utils.getApp().getAssets().open("support.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                sdk.printBitmap(bitmap1);
                sdk.printString(StringUtils.getString(R.string.printImage_TAG));
                sdk.feedLines(5);
            }
        }.start();
    }

    @Override
    public void printQrCode(String content) {
        if (sdk == null || TextUtils.isEmpty(content)) {
            return;
        }
        // The work is handed to sendRaw on a new thread, so the caller is not held up by the
        // driver call.
        new Thread(() -> sendRaw(content)).start();
    }

    /**
     * Clears the driver buffer and sends the whole content as one QR code. Callers must have
     * checked that sdk is not null.
     */
    private void sendRaw(String content) {
        sdk.clearBuffer();
        sdk.printQrCode((byte) 102, 2, 150, 2, content);
    }

    @Override
    public void printImage(String content) {
        // The content only gates the job; it prints a fixed text sample showing left, centre and
        // right alignment.
        if (sdk == null || TextUtils.isEmpty(content)) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                sdk.clearBuffer();
                sdk.printString(StringUtils.getString(R.string.printText_TAG));
                sdk.feedLines(1);
                sdk.setTextSize(0, 0, 0, 0);
                sdk.printString(StringUtils.getString(R.string.content_hello));
                sdk.printString("   ");
                sdk.printString("123");
                sdk.feedLines(2);
                sdk.setAlignment(Printer.ALIGN_LEFT);
                sdk.printString("left");
                sdk.feedLines(1);
                sdk.setAlignment(Printer.ALIGN_CENTER);
                sdk.printString("center");
                sdk.feedLines(1);
                sdk.setAlignment(Printer.ALIGN_RIGHT);
                sdk.printString("right");
                sdk.feedLines(1);
                sdk.setAlignment(Printer.ALIGN_LEFT);
                sdk.printString(StringUtils.getString(R.string.printText_TAG));
                sdk.setTextSize(0, 0, 0, 0);
                sdk.feedLines(5);
            }
        }.start();
    }

    @Override
    public void printWhenConnected(final String content, final List<String> data, final boolean isCloud) {
        // Only the list is checked; the content argument plays no part in the job.
        if (sdk == null || CollectionUtils.isEmpty(data)) {
            return;
        }

        new Thread() {
            @Override
            public void run() {
                sdk.clearBuffer();
                sdk.feedLines(3);
                String qrCode = "";
                // The first two lines are set with setTextSize(1, 1, 0, 0) and centred, and the
                // remaining lines use setTextSize(0, 0, 0, 0) and left alignment.
                for (int i = 0; i < data.size(); i++) {
                    if (i < 2) {
                        sdk.setTextSize(1, 1, 0, 0);
                        sdk.setAlignment(Printer.ALIGN_CENTER);
                    } else {
                        sdk.setTextSize(0, 0, 0, 0);
                        sdk.setAlignment(Printer.ALIGN_LEFT);
                    }
                    // With isCloud set, the second-to-last line becomes a QR code instead of text;
                    // with one item, size - 2 is -1, so no line matches.
                    if (i == data.size() - 2 && isCloud) {
                        qrCode = data.get(i);
                        // The QR data starts one character after the first ": ", keeping the
                        // space: "Link: abc" has the separator at index 4, so the data is " abc".
                        // Without ": ", indexOf gives -1 and the whole line is used.
                        qrCode = qrCode.substring(qrCode.indexOf(": ") + 1);
                        sdk.printQrCode((byte) 102, 2, 150, 2, qrCode);
                    } else {
                        sdk.printString(data.get(i));
                    }
                    // Two feeds follow index 1 and, with isCloud, the line before the QR code;
                    // every other line gets one. With 5 lines and isCloud, the QR code is index 3
                    // and double feeds follow indexes 1 and 2.
                    sdk.feedLines(i == 1 || (i == data.size() - 3 && isCloud) ? 2 : 1);
                }
                sdk.feedLines(5);
            }
        }.start();
    }


    /**
     * The holder idiom makes the JVM create the instance on first use of this class, and that
     * class initialisation runs only once.
     */
    public static class SdkInstanceHolder {
        private static final BasePrinter INSTANCE = new GarnoVexPrinter();

        public static BasePrinter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every call returns the same shared instance.
     */
    public static BasePrinter getInstance() {
        return SdkInstanceHolder.getInstance();
    }

    /**
     * Returns the given instance's current driver, which is null before attach and after
     * disconnect.
     */
    public static Printer getSdk(GarnoVexPrinter garnoVexPrinter) {
        return garnoVexPrinter.sdk;
    }

}
