package com.lorderen.app.watermeter2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorderen.lib.checkmeter.MeterTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import backend.Backend;

/**
 * The program's start (see README): runs the stand-in backend and the manifest's launcher activity
 * under Robolectric, then the steps given in -Dsteps, separated by ';':
 * {@code wait <seconds>}, {@code click <id name or text>}, {@code type <id name> <text>}, {@code back},
 * {@code search <id name>}, {@code swipe <id name or text> up|down}, {@code photo}, {@code offline},
 * {@code online} (see README); in a typed text, {@code {captcha}} stands for the code that the captcha image shows.
 * The device's part: a common phone's screen, the manifest's permissions allowed, a GPS fix, a paired
 * Bluetooth printer whose received text is printed as "(printer) ..." lines.
 * After the start and after each step it prints the visible text and saves a PNG of each window
 * to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = TestBackend.start();
        AppDriver app = new AppDriver();
        File dir = new File(System.getProperty("screens", "target/screens"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The user allows each permission the app asks for; the phone has a GPS fix.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            MeterTestSupport.locationFix();
            pairPrinter();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
            app.launch(cls, launcher);
            show(app, dir, "start");
            for (String step : System.getProperty("steps", "wait 4").split(";")) {
                String[] words = step.trim().split(" ", 3);
                switch (words[0]) {
                    case "wait":
                        app.waitMs((long) (Double.parseDouble(words[1]) * 1000));
                        break;
                    case "click":
                        app.click(step.trim().substring(6).trim());
                        break;
                    case "type":
                        // {captcha} stands for the code shown in the captcha image.
                        String text = words.length > 2 ? words[2] : "";
                        app.type(words[1], text.contains("{captcha}") ? text.replace("{captcha}", backend.lastCaptchaCode()) : text);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "search":
                        app.search(words[1]);
                        break;
                    case "swipe":
                        app.swipe(words[1], "up".equals(words[2]));
                        break;
                    case "photo":
                        ShellTestSupport.takePhoto(app);
                        app.waitMs(500);
                        break;
                    case "offline":
                        backend.stop();
                        break;
                    case "online":
                        backend.listen(Integer.getInteger("backend.port", 8089));
                        break;
                    default:
                        continue;
                }
                show(app, dir, words[0]);
            }
        } finally {
            backend.stop();
        }
    }

    /** The phone has one paired printer; each write to it is printed as it comes, its text decoded as UTF-8 or else GBK. */
    private static void pairPrinter() throws Exception {
        shadowOf(ShellTestSupport.pairPrinter("PRINTER").createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .setOutputStream(new PipedOutputStream() {
                    @Override
                    public void write(byte[] b, int off, int len) {
                        String text = new String(b, off, len, StandardCharsets.UTF_8);
                        text = text.contains("\uFFFD") ? new String(b, off, len, Charset.forName("GBK")) : text;
                        for (String line : text.split("\n")) {
                            if (!line.trim().isEmpty()) {
                                System.out.println("(printer) " + line.trim());
                            }
                        }
                    }
                });
    }

    private static Toast lastToast;

    private static void show(AppDriver app, File dir, String step) throws Exception {
        Activity top = app.current();
        String name = top == null ? "none" : top.getClass().getSimpleName();
        System.out.println("=== " + step + " -> " + name + " " + app.shot(dir, name));
        System.out.print(app.screenText());
        if (ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            // a toast with its own view (utilcode's ToastUtils) shows the text of that view
            System.out.println("(toast) " + (lastToast.getView() != null ? textOf(lastToast.getView()) : ShadowToast.getTextOfLatestToast()));
        }
    }

    private static String textOf(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(textOf(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
