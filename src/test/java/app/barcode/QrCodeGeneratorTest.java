package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The codes the pay and bill screens show decode back to what was put in.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeGeneratorTest {

    private static Result decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
    }

    @Test
    public void payLinkQrCodeDecodesBack() throws Exception {
        String payLink = "https://pay.example.test/qr?orderNo=20261217001&amount=35.50";
        Bitmap qr = QrCodeGenerator.createQrBitmap(payLink, 300);
        assertEquals(300, qr.getWidth());
        assertEquals(300, qr.getHeight());
        Result result = decode(qr);
        assertEquals(BarcodeFormat.QR_CODE, result.getBarcodeFormat());
        assertEquals(payLink, result.getText());
    }

    @Test
    public void qrCodeWithLogoStillDecodes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        Bitmap qr = QrCodeGenerator.createQrWithLogo(activity, "C-9 水费 35.50", logo);
        assertEquals("C-9 水费 35.50", decode(qr).getText());
        assertNull(QrCodeGenerator.createQrWithLogo(activity, "", logo));
    }

    @Test
    public void barcodeFormatCodeSelectsTheSymbology() throws Exception {
        Result bar = decode(BarcodeHelper.generateBarcode("20261217001", 400, 120, 1));
        assertEquals(BarcodeFormat.CODE_128, bar.getBarcodeFormat());
        assertEquals("20261217001", bar.getText());

        Result qr = decode(BarcodeHelper.generateBarcode("户号 C-9", 300, 300, 2));
        assertEquals(BarcodeFormat.QR_CODE, qr.getBarcodeFormat());
        assertEquals("户号 C-9", qr.getText());
        // Any other code keeps the format of the previous call.
        assertEquals(BarcodeFormat.QR_CODE, decode(BarcodeHelper.generateBarcode("x", 300, 300, 0)).getBarcodeFormat());
    }

    @Test
    public void onlyTextBeyondLatin1AsksForUtf8() {
        assertNull(BarcodeHelper.chooseCharset("Zürich 35.50"));
        assertEquals("UTF-8", BarcodeHelper.chooseCharset("水费"));
    }
}
