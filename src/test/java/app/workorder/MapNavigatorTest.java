package app.workorder;

import static com.lorderen.lib.workorder.WorkOrderTestSupport.numbers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.workorder.R;
import com.lorderen.lib.workorder.WorkOrderTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MapNavigatorTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        WorkOrderTestSupport.loginFieldWorker(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    /** Picks the menu item through the listener the code set (DialogX's own item tap needs a drag position Robolectric never sets). */
    private static void choose(BottomMenu menu, String item) {
        int index = menu.getMenuList().indexOf(item);
        menu.getOnMenuItemClickListener().onClick(menu, item, index);
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    private static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        }
        return ((TextView) view).getText().toString();
    }

    @Test
    public void anOrdersAddressOffersTheMapAppsAndSaysWhichIsNotInstalled() {
        AppSchemeRouter.openWorkOrder(1, "workorder");
        assertTrue(app.waitFor(() -> numbers(app, 1).contains("GD20261214003")));
        WorkOrderTestSupport.tapInRow(app, 1, "GD20261214003", R.id.address_layout);
        BottomMenu menu = (BottomMenu) BaseDialog.getRunningDialogList().get(BaseDialog.getRunningDialogList().size() - 1);
        assertEquals(Arrays.asList("高德地图", "百度地图"), menu.getMenuList());
        choose(menu, "高德地图");
        app.waitMs(200);
        assertEquals("高德地图还未安装，请先安装后再打开", toastText());
        choose(menu, "百度地图");
        app.waitMs(200);
        assertEquals("百度地图还未安装，请先安装后再打开", toastText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
