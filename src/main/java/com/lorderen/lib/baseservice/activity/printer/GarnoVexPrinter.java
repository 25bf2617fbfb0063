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
import com.garnovex.a;

import java.io.IOException;
import java.util.List;

/**
 * Printer backed by the com.garnovex driver.
 */
public class GarnoVexPrinter extends BasePrinter {

    private a sdk;


    @Override
    public Class getPrinterType() {
        return GarnoVexPrinter.class;
    }

    @Override
    public int getConnectResult() {
        if (sdk == null) {
            return -1;
        }
        int status = sdk.j();
        switch (status) {
            case 10000:
                return 1;
            case 20000:
                return 2;
            case 30000:
                return 3;
            default:
                return -1;
        }
    }


    @Override
    public void attach(BTConnectActivity btConnectActivity) {
        sdk = new a();
    }

    @Override
    public void connect(BluetoothDevice printDevice, BluetoothAdapter mBtAdapter) {
        if (sdk != null && printDevice != null) {
            sdk.n(printDevice.getAddress(), printDevice.getName(), mBtAdapter);
        }
    }

    @Override
    public void disconnect() {
        if (sdk != null) {
            sdk.d();
            sdk = null;
        }
    }

    @Override
    public boolean isConnected() {
        return sdk != null && sdk.j() == 10000;
    }

    @Override
    public void printText(String content) {
        if (sdk == null || TextUtils.isEmpty(content)) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                sdk.k();
                sdk.x(1);
                sdk.v(0);
                sdk.r(StringUtils.getString(R.string.printBarcode_TAG));
                sdk.x(1);
                sdk.v(1);
                // the first argument of p and s selects the code type
                sdk.r(StringUtils.getString(R.string.content_code39));
                sdk.x(2);
                sdk.p((byte) 4, 2, 150, 2, "123456");
                sdk.x(2);
                sdk.r(StringUtils.getString(R.string.content_CodeABar));
                sdk.x(2);
                sdk.p((byte) 6, 2, 150, 2, "123456");
                sdk.x(2);
                sdk.r("\n\n");

                sdk.r(StringUtils.getString(R.string.content_CodeITF));
                sdk.x(2);
                sdk.p((byte) 5, 2, 150, 2, "123456");
                sdk.x(2);
                sdk.r(StringUtils.getString(R.string.content_Code93));
                sdk.x(2);
                sdk.p((byte) 72, 2, 150, 2, "123456");
                sdk.x(2);
                sdk.r(StringUtils.getString(R.string.content_Code128));
                sdk.x(2);
                sdk.p((byte) 73, 2, 150, 2, "");
                sdk.x(2);
                sdk.r(StringUtils.getString(R.string.content_CodeUPC_A));
                sdk.x(2);
                sdk.p((byte) 0, 2, 63, 2, "000000000000");
                sdk.x(2);
                sdk.r(StringUtils.getString(R.string.content_CodeUPC_E));
                sdk.x(2);
                sdk.p((byte) 1, 2, 63, 2, "000000000000");
                sdk.x(2);
                sdk.r(StringUtils.getString(R.string.content_CodeJAN13));
                sdk.x(2);
                sdk.p((byte) 2, 2, 63, 2, "000000000000");
                sdk.x(2);
                sdk.r(StringUtils.getString(R.string.content_CodeJAN8));
                sdk.x(2);
                sdk.p((byte) 3, 2, 63, 2, "0000000");
                sdk.x(2);
                sdk.r("\n\n");
                sdk.r(StringUtils.getString(R.string.content_pdf417));
                sdk.x(2);
                sdk.s((byte) 100, 5, 3, 0, "");
                sdk.x(2);
                sdk.r(StringUtils.getString(R.string.content_QR_CODE));
                sdk.x(2);
                sdk.s((byte) 102, 10, 0, 72, "000000000000");
                sdk.v(0);
                sdk.r(StringUtils.getString(R.string.printBarcode_TAG));
                sdk.r("\n\n\n\n\n");
            }
        }.start();
    }

    @Override
    public void printBarcode(String content) {
        if (sdk == null || TextUtils.isEmpty(content)) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                sdk.k();
                sdk.w(0, 0, 0, 0);
                sdk.v(0);
                sdk.r(StringUtils.getString(R.string.printImage_TAG));
                sdk.x(2);
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(Utils.getApp().getAssets().open("android.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                sdk.o(bitmap);
                sdk.x(5);
                Bitmap bitmap1 = null;
                try {
                    bitmap1 = BitmapFactory.decodeStream(Utils.getApp().getAssets().open("support.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                sdk.o(bitmap1);
                sdk.r(StringUtils.getString(R.string.printImage_TAG));
                sdk.x(5);
            }
        }.start();
    }

    @Override
    public void printQrCode(String content) {
        if (sdk == null || TextUtils.isEmpty(content)) {
            return;
        }
        new Thread(() -> sendRaw(content)).start();
    }

    private void sendRaw(String content) {
        sdk.k();
        sdk.s((byte) 102, 2, 150, 2, content);
    }

    @Override
    public void printImage(String content) {
        if (sdk == null || TextUtils.isEmpty(content)) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                sdk.k();
                sdk.r(StringUtils.getString(R.string.printText_TAG));
                sdk.x(1);
                sdk.w(0, 0, 0, 0);
                sdk.r(StringUtils.getString(R.string.content_hello));
                sdk.r("   ");
                sdk.r("123");
                sdk.x(2);
                sdk.v(0);
                sdk.r("left");
                sdk.x(1);
                sdk.v(1);
                sdk.r("center");
                sdk.x(1);
                sdk.v(2);
                sdk.r("right");
                sdk.x(1);
                sdk.v(0);
                sdk.r(StringUtils.getString(R.string.printText_TAG));
                sdk.w(0, 0, 0, 0);
                sdk.x(5);
            }
        }.start();
    }

    @Override
    public void printWhenConnected(final String content, final List<String> data, final boolean isCloud) {
        if (sdk == null || CollectionUtils.isEmpty(data)) {
            return;
        }

        new Thread() {
            @Override
            public void run() {
                sdk.k();
                sdk.x(3);
                String qrCode = "";
                for (int i = 0; i < data.size(); i++) {
                    if (i < 2) {
                        sdk.w(1, 1, 0, 0);
                        sdk.v(1);
                    } else {
                        sdk.w(0, 0, 0, 0);
                        sdk.v(0);
                    }
                    if (i == data.size() - 2 && isCloud) {
                        qrCode = data.get(i);
                        qrCode = qrCode.substring(qrCode.indexOf(": ") + 1);
                        sdk.s((byte) 102, 2, 150, 2, qrCode);
                    } else {
                        sdk.r(data.get(i));
                    }
                    sdk.x(i == 1 || (i == data.size() - 3 && isCloud) ? 2 : 1);
                }
                sdk.x(5);
            }
        }.start();
    }


    public static class SdkInstanceHolder {
        private static final BasePrinter INSTANCE = new GarnoVexPrinter();

        public static BasePrinter getInstance() {
            return INSTANCE;
        }
    }

    public static BasePrinter getInstance() {
        return SdkInstanceHolder.getInstance();
    }

    public static a getSdk(GarnoVexPrinter garnoVexPrinter) {
        return garnoVexPrinter.sdk;
    }

}
