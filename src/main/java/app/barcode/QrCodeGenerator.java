/*
 * Builds square QR code bitmaps with ZXing's QRCodeWriter and can place a logo at their center.
 * createQrCode delegates to createQrBitmap with a fixed 150-pixel side and medium error
 * correction. createQrWithLogo sizes the code from the Activity's display width, uses high error
 * correction, converts the matrix to pixels itself, and hands the result to overlayLogo when a
 * logo is given. Caught failures end in a null result.
 */
package app.barcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

public class QrCodeGenerator {

    private static int defaultSize = 50;

    // 在 QR 图中 添加logo
    private static Bitmap overlayLogo(Bitmap qr, Bitmap logo) {

        // A null or zero-sized QR gives null, while a null or zero-sized logo returns the QR
        // unchanged.
        if (qr == null) {
            return null;
        }
        if (logo == null) {
            return qr;
        }

        int qrWidth = qr.getWidth();
        int qrHeight = qr.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qr;
        }

        // 计算logo的缩放比例
        float scaleFactor = qrWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight,
                Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qr, 0, 0, null);
            // Scaling about the image center keeps that point fixed, so a logo drawn centered in
            // unscaled coordinates stays centered. The factor makes its width a fifth of the QR
            // width, and its height shrinks by the same factor: a 600-pixel QR and a 200-pixel
            // logo give 600 / 5 / 200 = 0.6, a 120-pixel logo.
            canvas.scale(scaleFactor, scaleFactor, qrWidth / 2, qrHeight / 2);

            canvas.drawBitmap(logo, (qrWidth - logoWidth) / 2,
                    (qrHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure discards the partial bitmap and returns null.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

    public static Bitmap createQrCode(String content) {
        return createQrBitmap(content, 150);
    }

    public static Bitmap createQrBitmap(String content, int widthAndHeight) {

        try {
            // 声明字符集
            Hashtable hst = new Hashtable();
            // 设置字符集编码类型
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            // A margin of 1 leaves a quiet zone one module wide around the code.
            hst.put(EncodeHintType.MARGIN, 1);
            QRCodeWriter multiFormatWriter = new QRCodeWriter();
            // 参数顺次为（编码内容，编码类型，生成图片宽度，生成图片高度，设置参数）
            BitMatrix bm = multiFormatWriter.encode(content,
                    BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight,
                    hst);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[widthAndHeight * widthAndHeight];
            // Reads a widthAndHeight square of the matrix in row-major order: row i, column j goes
            // to index i * widthAndHeight + j.
            for (int i = 0; i < widthAndHeight; i++) {
                for (int j = 0; j < widthAndHeight; j++) {
                    if (bm.get(j, i)) {
                        pixels[i * widthAndHeight + j] = Color.BLACK;// 黑色
                    } else {
                        pixels[i * widthAndHeight + j] = Color.WHITE;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);

            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught here; other exceptions reach the caller.
            e.printStackTrace();
        }
        return null;
    }


    // 生成二维码 方法传入内容，跟logo,返回合成后的二维码
    public static Bitmap createQrWithLogo(Context context, String contents,
                                          Bitmap logo) {


        // The context must be an Activity; otherwise the cast throws and the outer catch returns
        // null.
        try {
            if (contents == null || "".equals(contents)) {
                return null;
            }

            // 去二维码的宽高跟屏幕适应
            int qr_width = ((Activity) context).getWindowManager()
                    .getDefaultDisplay().getWidth();
            // The division runs first, so a 1080-pixel display gives 1080 / 5 = 216, then 216 * 3
            // = 648 pixels per side.
            qr_width = qr_width / 5 * 3;
            int qr_height = qr_width;

            // 二维码的一些属性设置
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // H is the highest QR error-correction level, so the code can still be read with part
            // of it hidden under the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);// 这里是设置二维码的白边

            // 生成二维码
            QRCodeWriter multiFormatWriter = new QRCodeWriter();
            final BitMatrix bm = multiFormatWriter.encode(contents,
                    BarcodeFormat.QR_CODE, qr_width, qr_height, hints);

            int w = qr_width;
            int h = qr_height;
            // 二维矩阵转为一维像素数组（一直横着排）
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (bm.get(x, y)) {
                        // 自己想要的二维码的颜色
                        pixels[y * w + x] = Color.BLACK;
                    } else {
                        pixels[y * w + x] = Color.WHITE;
                    }
                }
            }
            // 新建一张这个二维码大小的图片
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

            // Without a logo, the plain QR is returned; overlayLogo draws into a new bitmap
            // instead of this one.
            if (logo == null) {
                return bitmap;
            } else {
                return overlayLogo(bitmap, logo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }


}
