package com.lorderen.lib.baseservice.activity.selectimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.bean.ImageZoomBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.printer.event.CommonEventManager;

@RunWith(RobolectricTestRunner.class)
public class ImageZoomActivityTest {
    private final AppDriver app = new AppDriver();
    private final List<Integer> deleted = new ArrayList<>();

    @Subscribe
    public void onDelete(CommonEventManager.CheckDeletePhoto event) {
        deleted.add(event.getIndex());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private ViewPager open(boolean showDelete) {
        ImageZoomActivity.start(new ImageZoomBean(new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")), 1, showDelete));
        assertTrue(app.waitFor(() -> app.current() instanceof ImageZoomActivity));
        return app.current().findViewById(R.id.viewpager);
    }

    @Test
    public void opensAtTheTappedImageWithoutDelete() {
        ViewPager pager = open(false);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertFalse(app.screenText().contains("删除"));
    }

    @Test
    public void deleteRemovesTheShownImageAndReportsItsIndex() {
        EventBus.getDefault().register(this);
        ViewPager pager = open(true);
        app.click("删除");
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(Arrays.asList(1), deleted);
    }

    @Test
    public void missingParametersCloseTheScreen() {
        ImageZoomActivity screen = app.launch(ImageZoomActivity.class, new Intent());
        assertTrue(screen.isFinishing());
        assertEquals("预览参数错误", ShadowToast.getTextOfLatestToast());
    }
}
