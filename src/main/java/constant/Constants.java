package constant;

import android.Manifest;

/**
 * App-wide constants: the permission sets asked for together.
 */
public class Constants {

    public static class Permission {
        public static final String[] Location = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    public static class PermissionGroups {
        public static final String[] STORAGE_PERMISSION = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        /**
         * Bluetooth printing before Android 12; discovery also needs location.
         */
        public static final String[] BLUETOOTH = {
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        /**
         * Added from Android 12 (API 31).
         */
        public static final String[] BLUETOOTH_ANDROID_12 = {
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
        };
    }
}
