package com.lorderen.app.watermeter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;

/**
 * The program's start (see README): runs the stand-in backend and the manifest's launcher activity
 * under Robolectric, then the steps given in -Dsteps, separated by ';':
 * {@code wait <seconds>}, {@code click <id name or text>}, {@code type <id name> <text>}, {@code back};
 * in a typed text, {@code {captcha}} stands for the code that the captcha image shows.
 * After the start and after each step it prints the visible text and saves a PNG of each window
 * to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = TestBackend.start();
        AppDriver app = new AppDriver();
        File dir = new File(System.getProperty("screens", "target/screens"));
        try {
            Context context = RuntimeEnvironment.getApplication();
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
                    default:
                        continue;
                }
                show(app, dir, words[0]);
            }
        } finally {
            backend.stop();
        }
    }

    private static Toast lastToast;

    private static void show(AppDriver app, File dir, String step) throws Exception {
        Activity top = app.current();
        String name = top == null ? "none" : top.getClass().getSimpleName();
        System.out.println("=== " + step + " -> " + name + " " + app.shot(dir, name));
        System.out.print(app.screenText());
        if (ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        }
    }
}
