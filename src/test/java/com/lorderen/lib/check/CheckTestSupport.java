package com.lorderen.lib.check;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.lorderen.lib.check.ui.create.CreateCheckRecordActivity;

import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Logs the inspector in and plays the camera for the check tests. */
public final class CheckTestSupport {
    private CheckTestSupport() {
    }

    /** As on a phone where the inspector agreed to the privacy terms and logged in before. */
    public static void loginInspector(Backend backend) {
        ShellTestSupport.login(backend, "lisi", null);
    }

    /** Types into the input of the form row (FormInputView, FormTextAreaInputView) with the given id name. */
    public static void typeIn(AppDriver app, String formId, String text) {
        TextView input = app.find(formId).findViewById(com.lorderen.lib.baseservice.R.id.etInputValue);
        input.setText(text);
        app.waitMs(50);
    }

    /** From the menu: plan 12月用水稽查, then the record screen of its first consumer, 王建国. */
    public static void openRecordScreen(AppDriver app) {
        AppSchemeRouter.openAppLink("check/plan");
        assertTrue(app.waitFor(() -> app.find("12月用水稽查（JC202612001）") != null));
        app.click("12月用水稽查（JC202612001）");
        assertTrue(app.waitFor(() -> app.find("王建国（3100001）") != null));
        app.click("稽查登记");
        assertTrue(app.waitFor(() -> app.current() instanceof CreateCheckRecordActivity && app.find("btnSubmit") != null));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Takes a photo through the record screen's image grid and waits until the grid shows it. */
    public static void takePhoto(AppDriver app) throws Exception {
        SelectImageView images = app.current().findViewById(R.id.iv_inspect_img);
        int before = images.getValue().size();
        ShellTestSupport.takePhoto(app);
        assertTrue("photo shown", app.waitFor(() -> images.getValue().size() > before));
    }
}
