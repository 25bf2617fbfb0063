package com.lorderen.lib.charge.ui.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.lib.charge.ChargeTestSupport;
import com.lorderen.lib.charge.ui.debt.ChargeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ReceiptPrintTest {
    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private Backend backend;
    private final AppDriver app = new AppDriver();
    private BluetoothDevice printer;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        ChargeTestSupport.loginCollector(backend);
        printer = ShellTestSupport.pairPrinter("PRINTER");
        // 孙丽's payment P90002 was made today
        backend.store.find("chargePayments", "payId", "P90002").addProperty("payTime", Store.now());
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    /** What the printer received so far, as text (the title is sent in GBK, the lines in the default charset). */
    private String printed(InputStream sink, ByteArrayOutputStream received) throws Exception {
        byte[] buf = new byte[sink.available()];
        received.write(buf, 0, sink.read(buf, 0, buf.length));
        return new String(received.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void reprintAsksToConnectThenPrintsTheReceiptAndPrintsAgainOnceConnected() throws Exception {
        app.launch(ChargeListActivity.class, new Intent().putExtra("custId", "100004"));
        assertTrue(app.waitFor(() -> app.screenText().contains("¥6240.00")));
        app.click("tvPrinter");
        assertTrue(app.screenText().contains("未连接到打印机！"));
        app.click("btn_ok");
        assertTrue(app.waitFor(() -> app.current() instanceof BTConnectAcivity && app.find("PRINTER") != null));
        app.click("PRINTER");
        assertTrue(app.waitFor(() -> app.current() instanceof ChargeListActivity));
        assertEquals(3, PrintManager.getInstance().getConnectionState());
        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(SPP)).getOutputStreamSink();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        assertTrue("pending receipt printed after connecting",
                app.waitFor(() -> run(() -> printed(sink, received).contains("P90002"))));
        int copies = printed(sink, received).split("P90002", -1).length;
        app.click("tvPrinter");
        assertTrue("printed again without asking", app.waitFor(() -> run(() -> printed(sink, received).split("P90002", -1).length > copies)));
    }

    @Test
    public void printerListShowsABondedPrinterThatHasNoName() {
        ShellTestSupport.pairPrinter(null);
        app.launch(BTConnectAcivity.class, new Intent());
        assertTrue(app.waitFor(() -> app.screenText().contains("已绑定")));
    }

    private interface Check {
        boolean get() throws Exception;
    }

    private static boolean run(Check check) {
        try {
            return check.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
