/*
 * Lets the user pick one of two map apps from a bottom menu, then opens that app at the given
 * coordinates, or shows a toast if the app is not installed. showMapChooser is the only public
 * entry point. Its click listener captures the location arguments and forwards them with the
 * tapped label to onMenuItemSelected, which compares the label text with the two menu strings and
 * calls the matching opener.
 */
package app.workorder;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.util.TextInfo;

public class MapNavigator {
    /**
     * Dispatches on the label text, not the index, so these strings must match the array passed to
     * BottomMenu.show exactly. Any other label does nothing.
     */
    private static boolean onMenuItemSelected(String lat, String lon, String locationName, String address, BottomMenu dialog, CharSequence text, int index) {
        if (TextUtils.equals("高德地图", text)) {
            openAmap(lat, lon, locationName, address);
        } else if (TextUtils.equals("百度地图", text)) {
            openBaiduMap(lat, lon, locationName, address);
        }
        return false;
    }

    /**
     * Builds a marker URI that joins latitude and longitude with a comma, so lat 31.2 and lon
     * 121.5 give location=31.2,121.5. Name and address are URL-encoded, but the coordinates go in
     * unencoded.
     */
    private static void openBaiduMap(String latitude, String longitude, String locationName, String address) {
        // The package is checked first, so startActivity runs only when the app is present;
        // otherwise a white-text toast says it is missing.
        boolean isAppInstalled = AppUtils.isAppInstalled("com.baidu.BaiduMap");
        if (isAppInstalled) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/marker?location="+latitude+","+longitude+"&title="+ Uri.encode(locationName) +"&content="+Uri.encode(address)+"&traffic=on&src=andr.baidu.openAPIdemo"));
            ActivityUtils.startActivity(intent);
        } else {
            ToastUtils.make().setTextColor(Color.WHITE).setBgResource(R.drawable.toast_bg).show("百度地图还未安装，请先安装后再打开");
        }
    }

    /**
     * Unlike the other opener, this intent names an explicit VIEW action, the default category and
     * the target package. Its URI passes lat and lon as separate parameters, adds the app's own
     * name as sourceApplication, and encodes only the place name.
     */
    private static void openAmap(String latitude, String longitude, String locationName, String address) {
        boolean isAppInstalled = AppUtils.isAppInstalled("com.autonavi.minimap");
        if (isAppInstalled) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage("com.autonavi.minimap");
            intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=" + AppUtils.getAppName() + "&poiname=" + Uri.encode(locationName) + "&lat=" + latitude + "&lon=" + longitude + "&dev=0"));
            ActivityUtils.startActivity(intent);
        } else {
            ToastUtils.make().setTextColor(Color.WHITE).setBgResource(R.drawable.toast_bg).show("高德地图还未安装，请先安装后再打开");
        }
    }

    /**
     * Shows the menu with a centered, bold, size-16 title and centered items. Only the arguments
     * captured here reach onMenuItemSelected.
     */
    public static void showMapChooser(String latitude, String longitude, String locationName, String address) {
        BottomMenu.show(new String[]{"高德地图", "百度地图"})
                .setTitle("请选择地图")
                .setTitleTextInfo(new TextInfo().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL).setFontSize(16).setBold(true))
                .setMenuTextInfo(new TextInfo().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL))
                .setOnMenuItemClickListener((dialog, text, index) -> onMenuItemSelected(latitude, longitude, locationName, address, dialog, text, index));
    }
}
