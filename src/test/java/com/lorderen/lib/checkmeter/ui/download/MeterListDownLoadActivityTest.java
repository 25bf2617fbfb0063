package com.lorderen.lib.checkmeter.ui.download;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        backend.stop();
    }

    private static int rows(String table, String mrSectId) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("water-meter-db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE mrSectId = ?", new String[]{mrSectId})) {
            c.moveToFirst();
            return c.getInt(0);
        } catch (RuntimeException e) {
            // not created yet
            return 0;
        }
    }

    @Test
    public void tappedBookIsStoredInTheLocalDatabase() {
        AppSchemeRouter.openAppLink("meterRead/download");
        await(app, () -> app.current() instanceof MeterListDownLoadActivity && app.find("人民街二册") != null);
        app.click("人民街二册");
        await(app, () -> rows("ConsMeterDBBean", "502") == 1 && rows("MeterInfoDbBean", "502") == 1);
    }
}
