package com.lorderen.lib.check.ui.bill;

import static com.lorderen.lib.check.CheckTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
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
        TestBackend.stop(app, backend);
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
        AppSchemeRouter.openAppLink("check/bill");
        assertTrue(app.waitFor(() -> app.find("户名：刘洋") != null));
        app.click("户名：刘洋");
        assertTrue(app.waitFor(() -> app.current() instanceof CheckBillDetailActivity));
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
        assertTrue(app.waitFor(() -> app.screenText().contains("未缴(0)")));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void onlyBillsOfOneConsumerAreSelectedTogether() {
        backend.store.table("checkBills").add(Store.obj("rcvblAmtId", "IB9010", "consNo", "3100006", "consName", "杨帆",
                "addr", "开发区科技路3号1号楼1单元1101", "rcvblAmt", 50.0, "releaseDate", "20261201", "settleFlag", "01"));
        AppSchemeRouter.openAppLink("check/bill");
        assertTrue(app.waitFor(() -> app.find("户名：杨帆") != null));
        List<CheckBox> boxes = new ArrayList<>();
        collectCheckBoxes(app.current().getWindow().getDecorView(), boxes);
        boxes.get(0).performClick();
        boxes.get(1).performClick();
        assertEquals("只能选择同一个用户进行收费", toast());
        assertTrue(boxes.get(0).isChecked());
        assertFalse(boxes.get(1).isChecked());
    }

    @Test
    public void paidTabStillListsOnlyPaidBillsAfterRotation() {
        AppSchemeRouter.openAppLink("check/bill");
        assertTrue(app.waitFor(() -> app.find("已缴(1)") != null));
        app.click("已缴(1)");
        app.recreate();
        assertTrue(app.waitFor(() -> AppDriver.find(page(2), "户名：陈静") != null));
        assertNull("unpaid bill on the paid tab", AppDriver.find(page(2), "户名：刘洋"));
    }

    /** The view of the pager's page (the pager keeps the pages beside it laid out too). */
    private View page(int position) {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    private static void collectCheckBoxes(View v, List<CheckBox> out) {
        if (v instanceof CheckBox && v.getId() == com.lorderen.lib.baseservice.R.id.checkbox && v.isShown()) {
            out.add((CheckBox) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectCheckBoxes(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
