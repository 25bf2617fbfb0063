package com.lorderen.lib.checkmeter.ui.printer;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;
import com.lorderen.lib.checkmeter.ui.cons.list.ConsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

import backend.Backend;

/** The arrears notice goes to the Bluetooth printer once it is connected from the connect screen. */
@RunWith(RobolectricTestRunner.class)
public class PrinterManagerTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();
    private ShadowBluetoothSocket socket;

    @Before
    public void setUp() throws IOException {
        backend = TestBackend.start();
        MeterTestSupport.loginReader(backend);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(printer).setName("Printer-80");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        socket = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void arrearsNoticeReachesThePrinterAfterConnecting() {
        AppSchemeRouter.openAppLink("cons/list");
        await(app, () -> app.current() instanceof ConsListActivity && app.find("tv_print") != null);
        app.click("tv_print");
        app.click("是");
        await(app, () -> app.current() instanceof BTConnectActivity && app.find("Printer-80") != null);
        app.click("Printer-80");
        InputStream sink = socket.getOutputStreamSink();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        await(app, () -> {
            try {
                printed.write(sink.readNBytes(sink.available()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new String(printed.toByteArray(), Charset.forName("GBK")).contains("合计欠费: 62.1");
        });
        String text = new String(printed.toByteArray(), Charset.forName("GBK"));
        assertTrue(text, text.contains("欠费通知单") && text.contains("20010001 王建国") && app.current() instanceof ConsListActivity);
    }
}
