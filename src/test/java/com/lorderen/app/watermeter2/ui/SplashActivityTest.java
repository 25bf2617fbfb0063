package com.lorderen.app.watermeter2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.TestBackend;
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
        backend.stop();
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
}
