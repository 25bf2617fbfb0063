package com.lorderen.lib.baseservice.activity.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.lib.baseservice.activity.test.TestListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;

import app.printer.event.CommonEventManager;

/** The connect screen lists the paired printer; a receipt held while disconnected is printed once connected. */
@RunWith(RobolectricTestRunner.class)
public class BTConnectActivityTest {
    private final AppDriver app = new AppDriver();
    private BluetoothSocket printerSocket;
    private ShadowBluetoothSocket socket;

    @Before
    public void setUp() throws IOException {
        if (!EventBus.getDefault().isRegistered(HelperPrinter.getInstance())) {
            EventBus.getDefault().register(HelperPrinter.getInstance());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        printerSocket = ShellTestSupport.pairPrinter("Printer-58").createRfcommSocketToServiceRecord(UUID.randomUUID());
        socket = shadowOf(printerSocket);
    }

    @After
    public void tearDown() {
        // the printer is a process-wide singleton: unregistered here so other tests' events pass it by
        HelperPrinter.getInstance().release();
    }

    @Test
    public void receiptHeldWhileDisconnectedIsPrintedOnceThePrinterConnects() throws IOException {
        app.launch(TestListActivity.class, new Intent());
        HelperPrinter.getInstance().printContent("缴费凭证", Arrays.asList("户号: 3100001", "金额: 12.50"), false);
        assertTrue(app.waitFor(() -> app.find("连接打印机") != null));
        app.click("连接打印机");
        assertTrue(app.waitFor(() -> app.current() instanceof BTConnectActivity && app.find("Printer-58") != null));
        socket.blockConnect();
        app.click("Printer-58");
        assertTrue(app.waitFor(() -> app.screenText().contains("正在连接...") && ShadowToast.showedToast("正在连接设备...")));
        socket.unblockConnect();
        assertTrue(app.waitFor(() -> app.current() instanceof TestListActivity));
        assertTrue(ShadowToast.showedToast("连接成功"));
        // the title goes as GBK text before each line; the lines go as bytes in the default charset
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (String line : new String[]{"户号: 3100001", "金额: 12.50"}) {
            expected.write("缴费凭证\n".getBytes(Charset.forName("GBK")));
            expected.write(line.getBytes());
        }
        InputStream sink = socket.getOutputStreamSink();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        assertTrue(app.waitFor(() -> {
            try {
                printed.write(sink.readNBytes(sink.available()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return printed.size() >= expected.size();
        }));
        app.waitMs(300);
        assertEquals(0, sink.available());
        assertArrayEquals(expected.toByteArray(), printed.toByteArray());
    }

    @Test
    public void aLaterConnectedEventDoesNotPrintTheReceiptAgain() throws IOException {
        app.launch(TestListActivity.class, new Intent());
        HelperPrinter.getInstance().printContent("缴费凭证", Arrays.asList("户号: 3100001"), false);
        assertTrue(app.waitFor(() -> app.find("连接打印机") != null));
        app.click("连接打印机");
        assertTrue(app.waitFor(() -> app.find("Printer-58") != null));
        app.click("Printer-58");
        InputStream sink = socket.getOutputStreamSink();
        assertTrue(app.waitFor(() -> app.current() instanceof TestListActivity));
        app.waitMs(500);
        assertTrue(sink.available() > 0);
        sink.skip(sink.available());
        EventBus.getDefault().post(new CommonEventManager.PrinterConnected());
        app.waitMs(300);
        assertEquals(0, sink.available());
    }

    @Test
    public void failedConnectionKeepsTheScreenOpen() throws IOException {
        printerSocket.close();
        BTConnectActivity.start(HelperPrinter.class);
        assertTrue(app.waitFor(() -> app.current() instanceof BTConnectActivity && app.find("Printer-58") != null));
        app.click("Printer-58");
        assertTrue(app.waitFor(() -> ShadowToast.showedToast("连接失败")));
        assertTrue(app.current() instanceof BTConnectActivity);
        assertFalse(HelperPrinter.getInstance().isConnected());
        assertTrue(app.screenText().contains("已绑定"));
    }
}
