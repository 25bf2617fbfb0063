/*
 * Adapts a PrinterConnection to the BasePrinter contract by sending bytes and strings to it.
 * attach builds two Handlers that hold the activity weakly, then creates a BluetoothConnection
 * that receives both; connect passes the device address to it, and disconnect closes it and drops
 * it. The STATE_ constants are compared with the connection's state: getConnectResult maps it to 1
 * connected, 2 failed, 3 disconnected, 4 connecting or -1, and handleState posts 1, 2 or 3 through
 * postStatus. ConnectHandler receives state changes and bytes read from the printer, updating
 * fields of g_2 from the read bytes. Print methods return without sending while connection is null
 * or the input is empty.
 */
package com.lorderen.lib.baseservice.activity.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.helper.printer.g_2;
import com.helper.printer.PrinterConnection;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Printer backed by the com.helper.printer connection, driven with raw ESC/POS bytes.
 */
public class HelperPrinter extends BasePrinter {

    /**
     * Created in attach together with connectHandler and handed to the connection there.
     */
    private CallbackHandler callbackHandler;
    /**
     * getConnectResult, isConnected and handleState compare the connection's reported state and
     * message arguments against these values, so they must match the codes the connection uses.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_DISCONNECTED = 4;
    public static final int STATE_FAILED = 5;

    private ConnectHandler connectHandler;
    /**
     * Public and shared: null before attach and after disconnect, and every print method checks it
     * first.
     */
    public PrinterConnection connection = null;
    private static final String EMPTY = "";

    public static String getEmpty() {
        return EMPTY;
    }

    /**
     * Static entry point that ConnectHandler uses to pass a state code from a message to its
     * instance.
     */
    public static void onStateChanged(HelperPrinter helperPrinter, int status) {
        helperPrinter.handleState(status);
    }

    // Maps the connection state to the value passed on to postStatus
    private void handleState(int status) {
        switch (status) {
            case STATE_CONNECTING:
                // The connecting state only shows a toast and posts no status; idle and unknown
                // codes are ignored.
                ToastUtils.showShort("STATE_CONNECTING");
                break;
            case STATE_DISCONNECTED:
                postStatus(3);
                break;
            case STATE_FAILED:
                postStatus(2);
                break;
            case STATE_CONNECTED:
                postStatus(1);
                break;
            default:
                break;
        }
    }

    // Builds ESC * 24-dot bit image rows from the bitmap
    private byte[] toEscBitmap(Bitmap bitmap1) {
        // The buffer size comes from the pixel count in bits plus fixed headroom: a 260 by 48
        // bitmap gives 1560 + 1200 = 2760 bytes, while the output fills 3 + 2 × (5 + 780 + 1) =
        // 1575 of them.
        byte[] buf = new byte[bitmap1.getWidth() * bitmap1.getHeight() / 8 + 1200];
        int k = 3;
        buf[0] = 27;
        buf[1] = 51;
        buf[2] = 0;
        // Rows are grouped into bands of 24; comparing against the float quotient counts a partial
        // band too, so 50 rows give 3 bands.
        float heightT = bitmap1.getHeight() / 24.0F;
        for (int index = 0; (float) index < heightT; ++index) {
            buf[k++] = 27;
            buf[k++] = 42;
            buf[k++] = 33;
            // The width is sent as a low byte then a high byte: 260 gives 4 and 1.
            buf[k++] = (byte) (bitmap1.getWidth() % 256);
            buf[k++] = (byte) (bitmap1.getWidth() / 256);

            int t;
            int b;
            for (t = 0; t < bitmap1.getWidth(); ++t) {
                for (b = 0; b < 3; ++b) {
                    int a;
                    for (a = 0; a < 8; ++a) {
                        byte pixelBit = getPixelBit(t, index * 24 + b * 8 + a, bitmap1);
                        // Doubling the byte and adding the bit packs 8 vertical pixels with the
                        // topmost pixel in the highest bit: bits 1,0,0,0,0,0,0,0 give 128.
                        buf[k] += buf[k] + pixelBit;
                    }
                    ++k;
                }
            }

            buf[k++] = 10;
        }
        return buf;
    }

    @Override
    public Class getPrinterType() {
        return HelperPrinter.class;
    }

    /**
     * Unlike handleState, this also reports the connecting state, as 4.
     */
    @Override
    public int getConnectResult() {
        if (connection == null) {
            return -1;
        }
        switch (connection.getState()) {
            case STATE_CONNECTING:
                return 4;
            case STATE_DISCONNECTED:
                return 3;
            case STATE_FAILED:
                return 2;
            case STATE_CONNECTED:
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void attach(BTConnectActivity btConnectActivity) {
        connectHandler = new ConnectHandler(btConnectActivity);
        callbackHandler = new CallbackHandler(btConnectActivity);
        // The connection receives the activity and both handlers, so its state and read messages
        // arrive on connectHandler.
        connection = new com.helper.printer.BluetoothConnection(btConnectActivity, connectHandler, callbackHandler);
    }

    @Override
    public void connect(BluetoothDevice printDevice, BluetoothAdapter mBtAdapter) {
        if (connection != null && printDevice != null) {
            // Only the device address is used; the adapter argument is not passed on.
            connection.connect(printDevice.getAddress());
        }
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            // Dropping the reference makes later print calls no-ops until attach builds a new
            // connection.
            connection.disconnect();
            connection = null;
        }
    }

    @Override
    public boolean isConnected() {
        return connection != null && connection.getState() == STATE_CONNECTED;
    }

    @Override
    public void printText(String content) {
        if (connection != null && !TextUtils.isEmpty(content)) {
            byte[] buf = null;
            try {
                buf = content.getBytes("ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            connection.sendBytes(new byte[]{});
            connection.sendBytes(new byte[]{});
            connection.sendBytes(new byte[]{});
            connection.sendBytes(new byte[]{});
            // The content length travels as a single byte, so only its low 8 bits are kept: 300
            // bytes give 44.
            byte[] head = new byte[]{29, 107, 73, (byte) buf.length};
            byte[] temp = new byte[4 + buf.length];
            System.arraycopy(head, 0, temp, 0, 4);
            System.arraycopy(buf, 0, temp, 4, buf.length);
            connection.sendBytes(temp);
            printImage("\r\n");
        }
    }

    @Override
    public void printBarcode(String content) {
        if (connection != null && !TextUtils.isEmpty(content)) {
        }
    }

    @Override
    public void printQrCode(String content) {
        if (connection != null && !TextUtils.isEmpty(content)) {
            byte[] buf = null;

            try {
                buf = content.getBytes("ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            short len = (short) (buf.length + 3);
            connection.sendBytes(new byte[]{});
            connection.sendBytes(new byte[]{});
            byte[] head = new byte[]{};
            byte[] temp = new byte[len + 8];
            System.arraycopy(head, 0, temp, 0, 8);
            System.arraycopy(buf, 0, temp, 8, buf.length);
            connection.sendBytes(new byte[]{});
            connection.sendBytes(temp);
            connection.sendBytes(new byte[]{});
            connection.sendBytes(new byte[]{});
        }
    }

    @Override
    public void printImage(String content) {
        if (connection != null && !TextUtils.isEmpty(content)) {
            byte[] buf;
            try {
                buf = content.getBytes("");
            } catch (UnsupportedEncodingException e) {
                // If the named encoding is rejected as unsupported, the platform default charset
                // is used for the bytes.
                buf = content.getBytes();
            }

            if (buf != null) {
                connection.sendBytes(buf);
            }
        }
    }

    @Override
    public void printWhenConnected(String tag, List<String> data, boolean compose) {
        if (connection != null && !CollectionUtils.isEmpty(data)) {
            // The sends run on a new thread, so the caller returns before the data goes out.
            new Thread() {
                @Override
                public void run() {
                    connection.sendBytes(new byte[]{});
                    for (int i = 0; i < data.size(); i++) {
                        connection.sendBytes(new byte[]{});
                        // Each item is preceded by the tag on its own line, so the tag repeats
                        // once per list entry; the compose flag is never read.
                        connection.sendString(tag + "\n");

                        connection.sendString(EMPTY);
                        connection.sendBytes(new byte[]{});
                        // The item text is sent through printImage, which skips empty entries.
                        printImage(data.get(i));
                        connection.sendBytes(new byte[]{});
                        connection.sendString(EMPTY);
                        connection.sendString(EMPTY);
                    }

                }
            }.start();
        }
    }

    private Bitmap scaleTo260(Bitmap bitmap1) {
        DecimalFormat df = new DecimalFormat("0.00");
        Bitmap tmpBitmap;
        // The result is always 260 wide; the height is scaled by the width ratio after that ratio
        // is rounded to two decimals. A 300 by 200 bitmap gives ratio 1.15 and height 173.9,
        // formatted as 174.
        if (bitmap1.getWidth() >= 260) {
            float ratio = Float.valueOf(df.format((float) bitmap1.getWidth() / 260.0F));
            DecimalFormat dfHeight = new DecimalFormat("0");
            tmpBitmap = ImageUtils.compressByScale(bitmap1, 260, Integer.parseInt(dfHeight.format((float) bitmap1.getHeight() / ratio)));
        } else {
            // Narrower bitmaps are scaled up: 130 by 40 gives ratio 2.00 and height 80.
            float ratio = Float.valueOf(df.format((float) 260 / bitmap1.getWidth()));
            DecimalFormat dfHeight = new DecimalFormat("0");
            String sHeight = dfHeight.format((float) bitmap1.getHeight() * ratio);
            tmpBitmap = ImageUtils.compressByScale(bitmap1, 260, Integer.parseInt(sHeight));
        }

        return tmpBitmap;
    }

    private byte getPixelBit(int x, int y, Bitmap bitmap) {
        byte b = 0;
        // Coordinates past the bitmap edge yield 0, which pads the last partial band of
        // toEscBitmap with blank dots.
        if (x < bitmap.getWidth() && y < bitmap.getHeight()) {
            int pixel = bitmap.getPixel(x, y);
            int red = (pixel & 16711680) >> 16;
            int green = (pixel & '\uff00') >> 8;
            int blue = pixel & 255;
            int gray = this.toGray(red, green, blue);
            // Pixels darker than mid-grey become 1: pure red has gray 76, so it yields 1, while
            // white gives 255 and yields 0.
            if (gray < 128) {
                b = 1;
            }
        }

        return b;
    }

    private int toGray(int red, int green, int blue) {
        // Weighted luminance of the three channels, truncated toward zero to an int in the range 0
        // to 255.
        return (int) (0.299 * (double) red + 0.587 * (double) green + 0.114 * (double) blue);
    }

    public static class InstanceHolder {
        private static final BasePrinter INSTANCE = new HelperPrinter();

        public static BasePrinter getInstance() {
            return INSTANCE;
        }
    }

    public static BasePrinter getInstance() {
        return HelperPrinter.InstanceHolder.getInstance();
    }


    public class ConnectHandler extends Handler {

        private WeakReference<BTConnectActivity> activityRef;

        public ConnectHandler(BTConnectActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages arriving after the activity has been collected are dropped.
            if (activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // For a state message, arg1 carries the connection state code.
                    onStateChanged(HelperPrinter.this, msg.arg1);
                    break;
                case 2:
                    // For a read message, obj holds the received bytes and arg1 is used as their
                    // count when they are decoded below.
                    byte[] readBuf = (byte[]) msg.obj;

                    if (readBuf == null)
                        return;

                    if (readBuf.length <= 0)
                        return;

                    // The first byte alone decides this branch: 0x13 sets g_2.F to true and 0x11
                    // sets it to false.
                    if (readBuf[0] == 0x13) {
                        g_2.F = true;
                    } else if (readBuf[0] == 0x11) {
                        g_2.F = false;
                    } else if (readBuf[2] == 0x0C || readBuf[0] == 0x01 || readBuf[0] == 0x04 || readBuf[0] == 0x02) {
                    } else {
                        // The bytes are decoded with the platform default charset; "800" is
                        // checked before "580", so a reply containing both sets g_2.G to 72.
                        String readMessage = new String(readBuf, 0, msg.arg1);
                        if (readMessage.contains("800")) {
                            g_2.G = 72;
                            ToastUtils.showShort("");
                        } else if (readMessage.contains("580")) {
                            g_2.G = 48;
                            ToastUtils.showShort("");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handed to the connection next to ConnectHandler in attach; like it, it holds the activity
     * only through a weak reference.
     */
    public class CallbackHandler extends Handler {

        private WeakReference<BTConnectActivity> activityRef;

        public CallbackHandler(BTConnectActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (activityRef.get() == null) {
                return;
            }
        }
    }
}
