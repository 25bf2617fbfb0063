// Stand-in for the GarnoVex printer SDK (com.garnovex, not served on Maven Central): turns the print calls into ESC/POS commands written to the connection.
package com.garnovex;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

class ThermalPrinter {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final Charset TEXT = Charset.forName("GBK");

    /** Where the bytes go; set by Printer's connect methods. */
    PrinterConnection connection;

    int write(byte[] data) {
        return connection == null ? -1 : connection.write(data);
    }

    /** ESC @: reset the printer, which empties its buffer. */
    void clearBuffer() {
        write(new byte[]{ESC, '@'});
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    void setAlignment(int alignment) {
        write(new byte[]{ESC, 'a', (byte) alignment});
    }

    /** Printer.FONT_NORMAL, FONT_BOLD, FONT_DOUBLE_HEIGHT or FONT_DOUBLE_WIDTH. */
    void sendGsCommand(byte mode) {
        switch (mode) {
            case Printer.FONT_BOLD:
                write(new byte[]{ESC, 'E', 1});
                break;
            case Printer.FONT_DOUBLE_HEIGHT:
                write(new byte[]{GS, '!', 0x01});
                break;
            case Printer.FONT_DOUBLE_WIDTH:
                write(new byte[]{GS, '!', 0x10});
                break;
            default:
                write(new byte[]{ESC, 'E', 0, GS, '!', 0});
                break;
        }
    }

    /** GS !: character width and height multipliers, 0 (normal) to 7; the last two are unused. */
    void setTextSize(int width, int height, int unused1, int unused2) {
        write(new byte[]{GS, '!', (byte) (((width & 7) << 4) | (height & 7))});
    }

    /** GS B (white on black) and ESC - (underline). */
    void flush(boolean inverse, boolean underline) {
        write(new byte[]{GS, 'B', (byte) (inverse ? 1 : 0), ESC, '-', (byte) (underline ? 1 : 0)});
    }

    /** ESC d n: print and feed n lines. */
    void feedLines(int lines) {
        write(new byte[]{ESC, 'd', (byte) lines});
    }

    /** GS V 66 0: feed to the cutter and cut. */
    void finishPrint() {
        write(new byte[]{GS, 'V', 66, 0});
    }

    void printText(String text) {
        write(text.getBytes(TEXT));
    }

    /**
     * GS k: a barcode of the given type (below 65 the data ends with NUL, from 65 it is preceded by
     * its length), after GS h height, GS w module width (2 to 6) and GS H text position (0 to 3).
     */
    int printBarcode(byte type, int width, int height, int position, String code) {
        if (code == null || code.isEmpty()) {
            return -1;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = code.getBytes(TEXT);
        out.write(GS);
        out.write('h');
        out.write(Math.max(1, Math.min(255, height)));
        out.write(GS);
        out.write('w');
        out.write(Math.max(2, Math.min(6, width)));
        out.write(GS);
        out.write('H');
        out.write(Math.max(0, Math.min(3, position)));
        out.write(GS);
        out.write('k');
        out.write(type);
        if ((type & 0xFF) >= 65) {
            out.write(data.length);
            out.write(data, 0, data.length);
        } else {
            out.write(data, 0, data.length);
            out.write(0);
        }
        return write(out.toByteArray());
    }

    /**
     * GS ( k: a 2D code, PDF417 for type 100 (Printer.QR_MODULE_SIZE) and QR otherwise, with the
     * given module size (1 to 16) and, when 0 to 2, alignment; the third value is unused.
     */
    int printQrCode(byte type, int moduleSize, int unused, int alignment, String code) {
        if (code == null || code.isEmpty()) {
            return -1;
        }
        int cn = type == Printer.QR_MODULE_SIZE ? 48 : 49;
        byte[] data = code.getBytes(TEXT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (alignment >= 0 && alignment <= 2) {
            out.write(ESC);
            out.write('a');
            out.write(alignment);
        }
        int size = Math.max(1, Math.min(16, moduleSize));
        function(out, cn, 67, new byte[]{(byte) size});
        byte[] store = new byte[data.length + 1];
        store[0] = 48;
        System.arraycopy(data, 0, store, 1, data.length);
        function(out, cn, 80, store);
        function(out, cn, 81, new byte[]{48});
        return write(out.toByteArray());
    }

    /** GS ( k pL pH cn fn parameters. */
    private static void function(ByteArrayOutputStream out, int cn, int fn, byte[] parameters) {
        int length = parameters.length + 2;
        out.write(GS);
        out.write('(');
        out.write('k');
        out.write(length & 0xFF);
        out.write((length >> 8) & 0xFF);
        out.write(cn);
        out.write(fn);
        out.write(parameters, 0, parameters.length);
    }

    /** GS v 0: the bitmap as a raster, dark pixels (luminance below half) printed black. */
    void printBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(GS);
        out.write('v');
        out.write('0');
        out.write(0);
        out.write(rowBytes & 0xFF);
        out.write((rowBytes >> 8) & 0xFF);
        out.write(height & 0xFF);
        out.write((height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int xByte = 0; xByte < rowBytes; xByte++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xByte * 8 + bit;
                    if (x < width) {
                        int pixel = bitmap.getPixel(x, y);
                        int gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                        if (Color.alpha(pixel) > 127 && gray < 128) {
                            value |= 0x80 >> bit;
                        }
                    }
                }
                out.write(value);
            }
        }
        write(out.toByteArray());
    }

    byte[] getReceivedData() {
        byte[] data = connection == null ? null : connection.read();
        return data == null ? new byte[0] : data;
    }

    /** Throws when there is no connection, which ends Printer's wait for one. */
    boolean isConnected() {
        if (connection == null) {
            throw new IllegalStateException("no printer connection");
        }
        return connection.isConnected();
    }

    /** The connection's state (Printer.STATE_*); STATE_DISCONNECTED without a connection. */
    int getTimeout() {
        return connection == null ? Printer.STATE_DISCONNECTED : connection.getState();
    }

    void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
