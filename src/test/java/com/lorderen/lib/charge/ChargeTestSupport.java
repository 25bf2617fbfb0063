package com.lorderen.lib.charge;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import backend.Backend;

/** Logs the debt collector in, picks DialogX menu items and pays by scanning QR codes for the charge tests. */
public final class ChargeTestSupport {
    private ChargeTestSupport() {
    }

    /** The collector has agreed to the privacy policy and is logged in (lisi, debt_collector). */
    public static void loginCollector(Backend backend) {
        ShellTestSupport.login(backend, "lisi", null);
    }

    public static void input(Activity activity, int formInputId, String text) {
        ((FormInputView) activity.findViewById(formInputId)).setContentText(text);
    }

    /**
     * Picks an item of the open bottom menu through the listener the code registered on it
     * (DialogX's own item click checks a drag position Robolectric never sets).
     */
    public static void chooseMenu(String item) {
        BottomMenu menu = null;
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (dialog instanceof BottomMenu) {
                menu = (BottomMenu) dialog;
            }
        }
        assertNotNull("a bottom menu is open", menu);
        List<CharSequence> items = menu.getMenuList();
        int index = items.indexOf(item);
        if (!menu.getOnMenuItemClickListener().onClick(menu, items.get(index), index)) {
            menu.dismiss();
        }
    }

    /** The payer scans the QR code on screen and opens its pay link; returns the backend's reply. */
    public static JsonObject scanAndPay(View qrImage) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) qrImage).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        try (InputStream in = new URL(link).openStream()) {
            return Backend.GSON.fromJson(new String(in.readAllBytes(), "UTF-8"), JsonObject.class);
        }
    }
}
