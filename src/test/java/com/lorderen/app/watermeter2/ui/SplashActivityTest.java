package com.lorderen.app.watermeter2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        SPUtils.getInstance().put("PrivacyIsAgree", true);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
        RxJavaPlugins.reset();
    }

    @Test
    public void countdownShowsSecondsLeftThenOpensLoginWithoutSession() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        SplashActivity splash = app.launch(SplashActivity.class, new Intent());
        TextView count = splash.findViewById(R.id.tvCount);
        for (int left = 3; left > 0; left--) {
            clock.triggerActions();
            app.waitMs(50);
            assertEquals(splash.getString(R.string.splash_jump, left), count.getText().toString());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
        }
        assertTrue(app.waitFor(() -> app.current() instanceof LoginActivity));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyDialogWaitsForTheUserAndDisagreeingClosesTheApp() {
        SPUtils.getInstance().remove("PrivacyIsAgree");
        SplashActivity splash = app.launch(SplashActivity.class, new Intent());
        app.waitMs(1500);
        assertTrue(app.find("btn_agree_continue").isShown());
        assertEquals(View.GONE, splash.findViewById(R.id.tvCount).getVisibility());
        app.click("btn_disagree");
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("PrivacyIsAgree"));
    }

    @Test
    public void agreeingIsStoredAndStartsTheCountdown() {
        SPUtils.getInstance().remove("PrivacyIsAgree");
        app.launch(SplashActivity.class, new Intent());
        app.waitMs(300);
        app.click("btn_agree_continue");
        assertTrue(SPUtils.getInstance().getBoolean("PrivacyIsAgree"));
        assertTrue(app.waitFor(() -> app.current() instanceof LoginActivity));
    }
}
