package com.lorderen.lib.baseservice.activity.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.lib.baseservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void loadsTheUrlUnderItsTitleBar() {
        String url = "http://127.0.0.1:" + Integer.getInteger("backend.port", 8089) + "/agreement.html";
        H5Activity h5 = app.launch(H5Activity.class, new Intent().putExtra("url", url).putExtra("rightText", "进度跟踪"));
        WebView web = (WebView) ((ViewGroup) h5.findViewById(R.id.flWebView)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(h5.findViewById(R.id.rlTitleBar).isShown());
        assertTrue(app.find("进度跟踪").isShown());
    }
}
