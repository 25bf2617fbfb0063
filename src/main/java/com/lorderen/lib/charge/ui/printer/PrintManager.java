/*
 * Drives a Bluetooth receipt printer through a shared PrinterConnection that callers install with
 * setConnection. sendText, writeBytes, connectDevice and the barcode methods return early while it
 * is null, and printBill opens BTConnectAcivity instead. printWhenConnected either fetches a
 * customer's print info and prints it at once, or, when the connection state is not 3, shows a
 * prompt and parks the customer id in pendingCustId. The constructor registers the singleton with
 * EventBus, so a later PrinterConnected event resumes the parked print through the top activity.
 * Helpers turn a Bitmap into 24-row bands of dot bytes scaled to a 260-pixel width.
 */
package com.lorderen.lib.charge.ui.printer;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.util.DialogUtils;
import com.lorderen.lib.charge.bean.debt.response.PrintInfoBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.helper.printer.PrinterConnection;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.rxjava.rxlife.RxLife;

import api.UrgeChargeApi;
import app.printer.event.CommonEventManager.PrinterConnected;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintManager {

    /**
     * Shared by every sending method; null means no printer is attached, getConnectionState maps
     * null to -1, and disconnect resets it to null.
     */
    public PrinterConnection connection = null;
    /**
     * Written only here: cleared by disconnect and set by setAutoReconnect.
     */
    public boolean autoReconnect = false;
    /**
     * Customer id waiting for the printer to connect; null or empty means nothing waits.
     * printWhenConnected sets it, onMessageEvent consumes it and disconnect blanks it.
     */
    private String pendingCustId;

    /**
     * Registering here lets the single instance receive onMessageEvent.
     */
    private PrintManager() {
        // 注册到 EventBus
        EventBus.getDefault().register(this);
    }

    public static PrintManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE on the first call to get(), once and
     * thread-safely, so the constructor and its EventBus registration run only once.
     */
    public static class InstanceHolder {
        private static final PrintManager INSTANCE = new PrintManager();
        public static PrintManager get() { return INSTANCE; }
    }

    /**
     * If the named charset is rejected, the text is sent in the platform default charset instead.
     */
    private void sendText(String txt) {
        if (connection == null) {
            return;
        }
        byte[] msgBuff = null;
        try {
            msgBuff = txt.getBytes("");
        } catch (UnsupportedEncodingException e) {
            // 编码失败时使用默认编码发送
            msgBuff = txt.getBytes();
        }

        if (msgBuff != null) {
            connection.sendBytes(msgBuff);
        }
    }

    /**
     * Without a connection it opens BTConnectAcivity and returns false so the caller knows nothing
     * was sent. Otherwise it shows the printing dialog and sends the title before each item, so
     * three items print the title three times. True only means the bytes were handed to the
     * connection, not that printing finished.
     */
    private boolean printBill(String title, List<String> billItems) {
        if (connection == null) {
            ActivityUtils.startActivity(BTConnectAcivity.class);
            return false;
        }

        showPrintingDialog();

        connection.sendBytes(new byte[] {});

        for (int i = 0; i < billItems.size(); i++) {
            connection.sendBytes(new byte[]{});

            connection.sendString(title + "\n");

            connection.sendString("");
            connection.sendBytes(new byte[]{});
            sendText(billItems.get(i));
            connection.sendBytes(new byte[]{});
            connection.sendString("");
            connection.sendString("");
        }

        return true;
    }

    /**
     * Weighted grey level; the weights sum to 1, so channels in 0 to 255 give a result in 0 to
     * 255.
     */
    private int luminance(int color_r, int color_g, int color_b) {
        return (int) (0.299 * color_r + 0.587 * color_g + 0.114 * color_b);
    }

    /**
     * Returns 1 for a dark pixel, 0 for a light one; points past the right or bottom edge read as
     * 0, which blank-fills the last partial band. Alpha is masked off, so a fully transparent
     * 0x00000000 pixel counts as dark. Example: (128,128,128) gives 128, not below 128, so 0;
     * (100,100,100) gives 1.
     */
    private byte getPixelBit(int x, int y, Bitmap img) {
        if (x >= img.getWidth() || y >= img.getHeight()) {
            return 0;
        }

        int pixel = img.getPixel(x, y);
        int r = (pixel & 0xFF0000) >> 16;
        int g = (pixel & 0xFF00) >> 8;
        int b = pixel & 0xFF;

        return (byte) (luminance(r, g, b) < 128 ? 1 : 0);
    }

    /**
     * After a three-byte prefix, each band of 24 rows gets a five-byte header ending in the width,
     * three bytes per column packing 24 vertical pixels from getPixelBit, then 0x0A. The buffer is
     * width*height/8 plus 1200 bytes and is returned at full length, trailing zeros included.
     * Example: 260 x 50 allocates 2825 bytes; 50/24f is about 2.08, so three bands are written, 3
     * + 3*(5+780+1) = 2361 bytes.
     */
    private byte[] toRasterBytes(Bitmap b) {
        int rasterBytesLen = b.getWidth() * b.getHeight() / 8 + 1200;
        byte[] rasterBytes = new byte[rasterBytesLen];

        int index = 0;

        rasterBytes[index++] = 0x1B;
        rasterBytes[index++] = 0x33;
        rasterBytes[index++] = 0x00;

        // 打印图像数据，每次处理24行
        for (int i = 0; i < (b.getHeight() / 24f); ++i) {
            rasterBytes[index++] = 0x1B;
            rasterBytes[index++] = 0x2A;
            rasterBytes[index++] = 0x21;
            // Width as low byte then high byte: 260 gives 4 and 1.
            rasterBytes[index++] = (byte) (b.getWidth() % 256);
            rasterBytes[index++] = (byte) (b.getWidth() / 256);

            for (int k = 0; k < b.getWidth(); k++) {
                for (int j = 0; j < 3; j++) {
                    for (int m = 0; m < 8; m++) {
                        byte pixbit = getPixelBit(k, (i * 24) + j * 8 + m, b);
                        rasterBytes[index] += rasterBytes[index] + pixbit;
                    } // next bit m

                    index++;
                } // next j
            } // next k

            rasterBytes[index++] = 0x0A;
        } // next i

        return rasterBytes;
    }

    /**
     * Stretches to exactly newWidth x newHeight with independent x and y factors and filtering
     * enabled; the aspect ratio holds only if the caller passes a matching height.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) { //图像缩放
        int x = bitmap.getWidth();
        int y = bitmap.getHeight(); //获取图像的原始长宽

        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / x, (float) newHeight / y); //长宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, x, y, matrix, true); //产生缩放后的Bitmap对象

        return bitmap;
    }

    // 按比例将图像宽度缩放为260
    private Bitmap fitToPrintWidth(Bitmap bitmap) {
        // The factor is rounded to two decimals before the height is derived, and DecimalFormat
        // rounds half-even. Example: 600 x 400 gives 600/260 = 2.3077, rounded to 2.31, and
        // 400/2.31 = 173.16 becomes 173. A 130 x 100 image gives factor 2.00 and height 200.
        DecimalFormat format = new DecimalFormat("0.00");
        Bitmap scaled;
        if (bitmap.getWidth() >= 260) {
            float scale = Float.valueOf(format.format((float) bitmap.getWidth() / 260));
            scaled = scaleBitmap(bitmap, 260, Integer.parseInt(new DecimalFormat("0").format(bitmap.getHeight() / scale)));
        } else {
            float scale = Float.valueOf(format.format((float) 260 / bitmap.getWidth()));
            scaled = scaleBitmap(bitmap, 260, Integer.parseInt(new DecimalFormat("0").format(scale * bitmap.getHeight())));
        }
        return scaled;
    }

    /**
     * Entry used by fetchAndPrint's callback; it forwards to printBill, so the same no-connection
     * redirect applies.
     */
    public static boolean sendBill(PrintManager mgr, String companyName, List billItems) {
        return mgr.printBill(companyName, billItems);
    }

    /**
     * Shown before any bytes are sent; both handlers only return false.
     */
    private void showPrintingDialog() {
        DialogUtils.showAlertWithButtons(
                "",
                "打印机连接成功！\n正在打印，请稍后...",
                "",
                PrintManager::onPrintingConfirm,
                "",
                PrintManager::onPrintingCancel);
    }

    private static boolean onPrintingConfirm(BaseDialog dialog, View v) {
        return false;
    }

    private static boolean onPrintingCancel(BaseDialog dialog, View v) {
        return false;
    }

    /**
     * Used for connection prompts: confirm opens BTConnectAcivity to pick a printer, cancel does
     * nothing.
     */
    private void showMessageDialog(String message) {
        DialogUtils.showAlertWithButtons(
                "",
                message,
                "",
                PrintManager::openBluetoothSettings,
                "",
                PrintManager::onMessageCancel);
    }

    private static boolean onMessageCancel(BaseDialog dialog, View v) {
        return false;
    }

    private static boolean openBluetoothSettings(BaseDialog dialog, View v) {
        ActivityUtils.startActivity(BTConnectAcivity.class);
        return false;
    }

    /**
     * Only the confirm button disconnects; cancelling the reset dialog keeps the connection and
     * any parked print.
     */
    private boolean onResetConfirm(BaseDialog dialog, View v) {
        disconnect();
        showMessageDialog("打印机重置成功！");
        return false;
    }

    private static boolean onResetCancel(BaseDialog dialog, View v) {
        return false;
    }

    /**
     * Only asks; the reset itself happens in onResetConfirm.
     */
    public void resetPrinter() {
        DialogUtils.showAlertWithButtons(
                "",
                "正在重置打印机，请稍后...",
                "",
                this::onResetConfirm,
                "",
                PrintManager::onResetCancel);
    }

    /**
     * Drops the printer and any parked print; the empty pendingCustId makes a later
     * PrinterConnected event print nothing.
     */
    private void disconnect() {
        autoReconnect = false;
        if (connection != null) {
            connection.disconnect();

            connection = null;
        }
        pendingCustId = "";
    }

    public void setAutoReconnect(boolean val) {
        autoReconnect = val;
    }

    /**
     * Raw pass-through for callers that build their own commands; silently dropped without a
     * connection.
     */
    public void writeBytes(byte[] data) {
        if (connection == null) {
            return;
        }
        connection.sendBytes(data);
    }

    /**
     * Needs a connection object installed with setConnection first; it only asks that object to
     * connect to the device's hardware address.
     */
    public void connectDevice(BluetoothDevice device) {
        if (connection == null) {
            return;
        }
        connection.connect(device.getAddress());
    }

    /**
     * Because the parameter type is Object, every event posted to the default bus arrives here on
     * the posting thread; only PrinterConnected with a parked id acts.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(Object event) {
        if (event instanceof PrinterConnected && !TextUtils.isEmpty(pendingCustId)) {
            // The id is cleared before printing so a repeated PrinterConnected event cannot print
            // the same customer twice; if the state is still not 3, printWhenConnected parks it
            // again. The top activity must be a BaseMVCActivity for the cast.
            String custId = pendingCustId;
            pendingCustId = null;
            printWhenConnected((BaseMVCActivity) ActivityUtils.getTopActivity(), custId);
        }
    }

    /**
     * RxLife.x ties the request to the activity's lifecycle; null data shows a toast instead of
     * printing, and failures are ignored here.
     */
    private void fetchAndPrint(BaseMVCActivity activity, String custId) {
        UrgeChargeApi.getInstance().getPrintInfo(custId)
                .to(RxLife.x(activity))
                .subscribe(new ResultObserver<PrintInfoBean>(activity) {
                    @Override
                    public void onSuccess(PrintInfoBean data, int count) {
                        if (data != null) {
                            PrintManager.sendBill(PrintManager.this, data.getCompanyName(), data.getPrintInfo());
                        } else {
                            ToastUtils.showShort("");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Connection's own state code, or -1 when none is installed; printWhenConnected treats 3 as
     * connected.
     */
    public int getConnectionState() {
        return connection == null ? -1 : connection.getState();
    }

    public void setConnection(PrinterConnection connection) {
        this.connection = connection;
    }

    /**
     * When not connected, the new custId replaces any earlier parked one, so only the latest
     * request is resumed.
     */
    public void printWhenConnected(BaseMVCActivity activity, String custId) {
        // 状态3：已连接
        if (connection != null && connection.getState() == 3) {
            fetchAndPrint(activity, custId);
        } else {
            showMessageDialog("未连接到打印机！\n请唤醒打印机后进行连接");
            pendingCustId = custId;
        }
    }

    /**
     * Example: ABC gives 0x1D 0x6B 0x49 0x03 followed by 65 66 67, seven bytes in one write, then
     * CRLF through sendText.
     */
    public void printBarcode(String barcode) {
        if (connection == null) {
            return;
        }
        byte[] bBarcode = null;
        try {
            bBarcode = barcode.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        connection.sendBytes(new byte[] {});
        connection.sendBytes(new byte[] {});
        connection.sendBytes(new byte[] {});
        connection.sendBytes(new byte[] {});

        byte[] code128 = { 0x1D, 0x6B, 0x49, (byte) bBarcode.length };
        byte[] bNewBarcode = new byte[code128.length + bBarcode.length];
        System.arraycopy(code128, 0, bNewBarcode, 0, code128.length);
        System.arraycopy(bBarcode, 0, bNewBarcode, code128.length, bBarcode.length);
        connection.sendBytes(bNewBarcode);

        // 换行
        sendText("\r\n");
    }

    /**
     * The argument is not read; the payload is the fixed ten ASCII digits, so pL is 13 and
     * bNewBarcode is 21 bytes with the digits at offsets 8 to 17 and three zero bytes after them.
     */
    public void printTestPattern(String barcode) {
        if (connection == null) {
            return;
        }

        byte[] bBarcode = null;
        try {
            bBarcode = "1234567890".getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        short pL = (short) (bBarcode.length + 3);

        connection.sendBytes(new byte[] {});
        connection.sendBytes(new byte[] {});

        byte[] header = {};
        byte[] bNewBarcode = new byte[pL + 8];
        System.arraycopy(header, 0, bNewBarcode, 0, 8);
        System.arraycopy(bBarcode, 0, bNewBarcode, 8, bBarcode.length);

        connection.sendBytes(new byte[] {});
        connection.sendBytes(bNewBarcode);
        connection.sendBytes(new byte[] {});
        connection.sendBytes(new byte[] {});
    }

}
