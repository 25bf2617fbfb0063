package com.lorderen.lib.checkmeter.ui.download;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;
import com.lorderen.lib.checkmeter.database.MeterDbManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MeterListDownLoadActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        MeterTestSupport.loginReader(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    /** Rows of the table for the book, read through the Room database the app opened (it outlives each test's Application). */
    private static int rows(String table, String mrSectId) {
        return Integer.parseInt(first("SELECT COUNT(*) FROM " + table + " WHERE mrSectId = ?", mrSectId));
    }

    private static String first(String sql, String mrSectId) {
        try {
            Field daoField = MeterDbManager.class.getDeclaredField("meterDao");
            daoField.setAccessible(true);
            Object dao = daoField.get(MeterDbManager.getInstance());
            Field dbField = dao.getClass().getDeclaredField("__db");
            dbField.setAccessible(true);
            try (Cursor c = ((RoomDatabase) dbField.get(dao)).query(sql, new Object[]{mrSectId})) {
                c.moveToFirst();
                return c.getString(0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void openDownloads() {
        AppSchemeRouter.openAppLink("meterRead/download");
        await(app, () -> app.current() instanceof MeterListDownLoadActivity && app.find("人民街二册") != null);
    }

    @Test
    public void tappedBookIsStoredInTheLocalDatabaseAndShowsAsDownloaded() {
        openDownloads();
        app.click("人民街二册");
        await(app, () -> rows("ConsMeterDBBean", "502") == 1 && rows("MeterInfoDbBean", "502") == 1);
        await(app, () -> "下载成功".equals(ShellTestSupport.toast()) && app.find("已下载") != null);
        assertEquals("the meter's exception code as sent", "1", first("SELECT excpTypeCode FROM MeterInfoDbBean WHERE mrSectId = ?", "502"));
    }

    @Test
    public void failedDownloadSaysSoAndLeavesTheBookToDownload() {
        openDownloads();
        backend.stop();
        app.click("人民街二册");
        await(app, () -> "下载失败".equals(ShellTestSupport.toast()));
        assertNull(app.find("已下载"));
    }
}
