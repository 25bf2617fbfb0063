package com.lorderen.lib.check.ui.bill;

import static com.lorderen.lib.check.CheckTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.check.CheckTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.Store;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckBillListActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        CheckTestSupport.loginInspector(backend);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        CheckTestSupport.closeAll(app);
        backend.stop();
        RxJavaPlugins.reset();
    }

    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private void poll() {
        clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS);
        app.waitMs(300);
    }

    @Test
    public void opensBillAndPaysItByPolledQrCode() throws Exception {
        File dir = new File("target/screens-check");
        AppSchemeRouter.openAppLink("check/bill");
        assertTrue(app.waitFor(() -> app.find("户名：刘洋") != null));
        app.shot(dir, "bills");
        System.out.println(app.screenText());
        app.click("户名：刘洋");
        assertTrue(app.waitFor(() -> app.current() instanceof CheckBillDetailActivity));
        app.shot(dir, "billDetail");
        System.out.println(app.screenText());
        assertTrue(app.screenText().contains("2026年11月20日"));
        app.back();
        app.click("checkbox");
        app.click("btnPay");
        assertTrue(app.waitFor(() -> app.find("支付宝扫码") != null));
        app.click("支付宝扫码");
        assertTrue(app.waitFor(() -> app.current() instanceof CheckQrCodeActivity));
        CheckQrCodeActivity qr = (CheckQrCodeActivity) app.current();
        ImageView code = qr.findViewById(com.lorderen.lib.baseservice.R.id.qrCodeIv);
        assertTrue(app.waitFor(() -> code.getDrawable() != null));
        app.shot(dir, "qr");
        System.out.println(app.screenText());
        String link = decodeQr(code);
        poll();
        assertFalse(qr.isFinishing());
        try (InputStream in = new URL(link).openStream()) {
            in.readAllBytes();
        }
        poll();
        assertTrue(app.waitFor(() -> qr.isFinishing()));
        assertEquals("收费成功", toast());
        assertEquals("03", Store.str(backend.store.find("checkBills", "rcvblAmtId", "IB9001"), "settleFlag"));
        app.waitMs(500);
        System.out.println(app.screenText());
    }
}
