/*
 * Requests runtime permissions through RxPermissions on the current top activity and reports a
 * single combined result to a callback. On denial it can show an explanatory dialog that leads to
 * the app's details settings. Every requested permission is recorded, whatever the result, as a
 * JSON array in SharedPreferences under "HAS_REQUEST_PERMISSIONS". isPermissionRequestNeeded reads
 * that same stored list, so it returns false for any permission that has been asked for once.
 */
package com.lorderen.lib.baseservice.util;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import permission.PermissionCallback;

public class PermissionHelper {

    /**
     * 检查某个权限是否需要请求
     *
     * @param permission 权限名称
     * @return 如果权限没有被请求过，则返回 true；否则返回 false
     */
    public static boolean isPermissionRequestNeeded(String permission) {
        // With nothing stored, the list stays empty and every permission counts as never
        // requested.
        List<String> requestedPermissions = new ArrayList<>();
        String requestedPermissionsJson = SPUtils.getInstance().getString("HAS_REQUEST_PERMISSIONS");

        if (!TextUtils.isEmpty(requestedPermissionsJson)) {
            requestedPermissions = JSON.parseArray(requestedPermissionsJson, String.class);
        }

        return !requestedPermissions.contains(permission);
    }


    /**
     * 请求权限
     *
     * @param permission          请求的权限数组
     * @param showDeclineDialog   表示如果用户拒绝了权限请求，是否显示一个对话框来解释为什么需要这个权限。
     * @param permissionTipDialog 当需要显示对话框时，这个字符串是对话框中显示的文本消息。
     * @param callback            请求结果
     */
    public static void requestPermissions(String[] permission
            , boolean showDeclineDialog
            , String permissionTipDialog
            , PermissionCallback callback) {
        // The top activity must be a FragmentActivity or the cast fails. RxPermissions' request
        // emits one Boolean that is true only when every permission in the array is granted.
        new RxPermissions((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity()).request(permission)
                .subscribe(granted -> handlePermissionResult(
                        showDeclineDialog, permissionTipDialog, callback, permission, granted));
    }

    private static void handlePermissionResult(boolean showDeclineDialog
            , String permissionTipDialog
            , PermissionCallback callback
            , String[] permission
            , Boolean granted) throws Throwable {
        // 如果用户拒绝了权限
        if (!granted && showDeclineDialog) {
            // The dialog appears before the callback runs, and only when the caller asked for it.
            showPermissionDialog(permissionTipDialog);
        }
        if (null != callback) {
            callback.onResult(granted);
        }
        // Recorded after the callback, on both grant and denial.
        saveRequestedPermissions(permission);
    }

    public static void showPermissionDialog(String permissionTipDialog) {
        // The acknowledge button opens the app's system details page; the second button has empty
        // text and only closes the dialog.
        DialogUtils.showAlertWithButtons(StringUtils.getString(R.string.hint)
                , permissionTipDialog
                , StringUtils.getString(R.string.i_know)
                , PermissionHelper::onOpenSettingsClick
                , ""
                , PermissionHelper::onCancelClick
        );
    }

    private static boolean onCancelClick(BaseDialog dialog, View v) {
        return false;
    }

    private static boolean onOpenSettingsClick(BaseDialog dialog, View v) {
        PermissionUtils.launchAppDetailsSettings();
        return false;
    }

    public static void saveRequestedPermissions(String[] permission) {
        // 加载已存储的权限列表（如果有）
        Set<String> requestedPermissions = new HashSet<>();
        String requestedPermissionsJson = SPUtils.getInstance().getString("HAS_REQUEST_PERMISSIONS");
        if (!TextUtils.isEmpty(requestedPermissionsJson)) {
            // Loading into a HashSet removes duplicates, so repeated requests do not grow the
            // stored list.
            requestedPermissions = new HashSet<>(JSON.parseArray(requestedPermissionsJson, String.class));
        }

        // 将新的权限数组添加到已存储的权限列表中
        if (!ArrayUtils.isEmpty(permission)) {
            requestedPermissions.addAll(Arrays.asList(permission));
        }
        // Writes only when the set is non-empty, so an empty array with no stored data leaves the
        // preference untouched.
        if(CollectionUtils.isNotEmpty(requestedPermissions)){
            // 保存权限列表
            SPUtils.getInstance().put("HAS_REQUEST_PERMISSIONS", JSON.toJSONString(requestedPermissions));
        }
    }
}
