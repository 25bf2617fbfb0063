/*
 * Renders ZXing bit matrices into black-and-white Android bitmaps, can stack a text line showing
 * the encoded contents under a barcode, and can write a bitmap to a JPEG file. The two generate
 * methods map a numeric format code onto the shared static barcodeFormat field, then pass the
 * contents to encodeBitmap, which asks chooseCharset for a charset hint before encoding. For
 * labelled output, createTextBitmap renders the text through an offscreen TextView, and
 * stackBitmaps draws both images onto one canvas.
 */
package app.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

/**
 * 一维码帮助类.
 *
 */

public abstract class BarcodeHelper {

    /**
     * Shared by all callers and kept between calls: the generate methods overwrite it, and a
     * format code other than 1 or 2 reuses whatever the last call left, starting from CODE_128.
     */
    public static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    //format ： 1代表条形码，2代表二维码.
    public static Bitmap generateBarcodeWithLabel(Context context, String contents, int width, int hight, boolean hasText, int format) {

        if (format == 1) {
            barcodeFormat = BarcodeFormat.CODE_128;
        } else if (format == 2) {
            barcodeFormat = BarcodeFormat.QR_CODE;
        }

        Bitmap barCodeBitmap = null;
        if (hasText) {
            // Create output bitmap
            try {
                barCodeBitmap = encodeBitmap(contents, barcodeFormat, width, hight);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // The label is rendered even when encoding failed; in that case barCodeBitmap is null
            // and stackBitmaps returns null.
            Bitmap textBitmap = createTextBitmap(contents, width, hight, context);

            // The label goes at y = hight, directly under the barcode when the encoded image is
            // exactly hight pixels tall; a 300x100 barcode and a 300x40 label give a 300x140
            // bitmap.
            return stackBitmaps(barCodeBitmap, textBitmap, new PointF(0, hight));
        }
        try {
            return encodeBitmap(contents, barcodeFormat, width, hight);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return barCodeBitmap;
    }

    public static Bitmap createTextBitmap(String code_number, int width, int height, Context context) {
        TextView ev = new TextView(context);
        ev.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        ev.setText(code_number);
        ev.setTextSize(25);
        ev.setGravity(Gravity.CENTER_HORIZONTAL);
        ev.setWidth(width);
        ev.setDrawingCacheEnabled(true);
        ev.setTextColor(Color.BLACK);
        ev.setBackgroundColor(Color.WHITE);
        // setWidth pins the view's width to width, while the UNSPECIFIED specs let the height grow
        // to fit the text, so the height argument does not limit the result.
        ev.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The view is never attached to a window, so measure and layout must run by hand before
        // the cache is built; otherwise the view has no size to draw.
        ev.layout(0, 0, ev.getMeasuredWidth(), ev.getMeasuredHeight());

        ev.buildDrawingCache();
        return ev.getDrawingCache();
    }

    //无文本
    public static Bitmap generateBarcode(String contents, int width, int height, int format) {

        if (format == 1) {
            barcodeFormat = BarcodeFormat.CODE_128;
        } else if (format == 2) {
            barcodeFormat = BarcodeFormat.QR_CODE;
        }

        Bitmap barCodeBitmap = null;
        try {
            barCodeBitmap = encodeBitmap(contents, barcodeFormat, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return barCodeBitmap;
    }

    /**
     * WriterException goes to the caller. The bitmap takes the matrix's own size, which can differ
     * from the requested one, and is filled row by row, so in a 3-wide matrix module (1, 1) lands
     * at index 1 * 3 + 1 = 4.
     */
    public static Bitmap encodeBitmap(String contents, BarcodeFormat format, int img_width, int img_height)
            throws WriterException {
        String contentsToEncode = contents;
        Map<EncodeHintType, Object> hints = null;
        String encoding = chooseCharset(contentsToEncode);
        if (encoding != null) {
            hints = new HashMap<EncodeHintType, Object>(2);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns "UTF-8" at the first character above 0xFF, else null, so that encodeBitmap sends no
     * hints. "A12" gives null, while a string containing a CJK character gives "UTF-8".
     */
    public static String chooseCharset(CharSequence contentsToEncode) {

        // Very crude at the moment
        for (int i = 0; i < contentsToEncode.length(); i++) {
            if (contentsToEncode.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Stacks two bitmaps vertically.
     */
    public static Bitmap stackBitmaps(Bitmap bitmap1, Bitmap bitmap2, PointF overlapTopLeftPoint) {

        if (bitmap1 == null || bitmap2 == null)
            return null;

        if (overlapTopLeftPoint == null)
            return null;

        // The output is as wide as bitmap1 and as tall as both heights added; any part of bitmap2
        // beyond that width or height is clipped.
        final int WIDTH = bitmap1.getWidth();
        final int HEIGHT = bitmap1.getHeight() + bitmap2.getHeight();
        Bitmap outputBitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(outputBitmap);

        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, overlapTopLeftPoint.x, overlapTopLeftPoint.y, null);

        canvas.save();
        canvas.restore();

        return outputBitmap;
    }

    /**
     * 保存bitmap到指定路径下
     */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, String filename) {

        FileOutputStream output = null;

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        try {
            // The file name is appended to the fixed /sdcard/ prefix; if the file can't be opened,
            // the method returns false without creating a stream.
            output = new FileOutputStream("/sdcard/" + filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        try {
            // 100 is the highest JPEG quality; the finally block closes the stream whether
            // compress returns or throws.
            return bitmap.compress(format, 100, output);
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
