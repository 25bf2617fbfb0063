package constants;

import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.lorderen.app.watermeter2.R;

/**
 * The user roles the app knows. The key is the server's roleKey (app/sys/getUserRoles); roles the
 * server sends with another key are not shown.
 */
public enum UserRole {
    MANAGEMENT("management", "管理人员", R.mipmap.icon_role_management, R.mipmap.icon_role_management_text, R.color.role_management),
    FIELD_STAFF("field_staff", "外勤人员", R.mipmap.icon_role_field_staff, R.mipmap.icon_role_field_staff_text, R.color.role_field_staff),
    METER_READ_PERSONNEL("meter_reader", "抄表人员", R.mipmap.icon_role_meter_read, R.mipmap.icon_role_meter_read_text, R.color.role_meter_read),
    DEBT_CLEAR_PERSONNEL("debt_collector", "催收人员", R.mipmap.icon_role_debt_clear, R.mipmap.icon_role_debt_clear_text, R.color.role_debt_clear),
    INSPECTOR("inspector", "稽查人员", R.mipmap.icon_role_inspector, R.mipmap.icon_role_inspector_text, R.color.role_inspector);

    private final String key;
    private final String roleName;
    private final int iconRes;
    private final int nameIconRes;
    private final int themeColor;

    UserRole(String key, String roleName, @DrawableRes int iconRes, @DrawableRes int nameIconRes, @ColorRes int themeColor) {
        this.key = key;
        this.roleName = roleName;
        this.iconRes = iconRes;
        this.nameIconRes = nameIconRes;
        this.themeColor = themeColor;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return roleName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameIconRes() {
        return nameIconRes;
    }

    @ColorRes
    public int getThemeColor() {
        return themeColor;
    }

    /**
     * The role with this key, or null.
     */
    public static UserRole findByKey(String key) {
        for (UserRole role : values()) {
            if (TextUtils.equals(role.key, key)) {
                return role;
            }
        }
        return null;
    }

    /**
     * The role's name, or "" for an unknown key.
     */
    public static String findNameByKey(String key) {
        UserRole role = findByKey(key);
        return role != null ? role.roleName : "";
    }

    /**
     * The role's icon, or the app icon for an unknown key.
     */
    @DrawableRes
    public static int findIconByKey(String key) {
        UserRole role = findByKey(key);
        return role != null ? role.iconRes : R.mipmap.ic_launcher;
    }
}
