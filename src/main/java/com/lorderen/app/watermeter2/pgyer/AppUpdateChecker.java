/*
 * Checks for a newer app build through the Pgyer update SDK and drives its download and install.
 * checkUpdate gives the SDK two listeners. When an update is found, the listener stores
 * hasNewVersion as true and shows a release-notes dialog whose confirm button calls
 * requestDownload. When there is no update, or the check fails, it stores false and shows a toast.
 * requestDownload moves to the main thread and asks for the storage permission group, and only a
 * granted result starts the SDK download, whose listener installs the finished file. Toasts go
 * through the UI thread so any callback thread can raise them.
 */
package com.lorderen.app.watermeter2.pgyer;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.util.DialogUtils;
import com.lorderen.lib.baseservice.util.PermissionHelper;
import com.lorderen.lib.baseservice.view.widget.ToastHelper;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import constant.Constants;

import java.io.File;

/**
 * 应用更新检查
 */
public class AppUpdateChecker {
    public static void showToast(String msg) {
        postToast(msg);
    }

    public static void requestDownload(String downloadUrl) {
        promptStoragePermission(downloadUrl);
    }

    private static void promptStoragePermission(String downloadUrl) {
        // Posts to the main looper, so the permission request runs on the UI thread in a later
        // message rather than inside the caller's stack.
        new Handler(Looper.getMainLooper()).post(() -> showStoragePermissionDialog(downloadUrl));
    }

    /**
     * A denied permission ends the flow silently, with no toast and no download.
     */
    private static void downloadApk(String downloadUrl, boolean granted) {
        if (granted) {
            showToast("开始下载...");
            PgyUpdateManager.downLoadApk(downloadUrl);
        }
    }

    private static void showStoragePermissionDialog(String downloadUrl) {
        // The callback receives the grant result and forwards it together with the URL, so the
        // download waits until the user has answered.
        PermissionHelper.requestPermissions(Constants.PermissionGroups.STORAGE_PERMISSION, true, "为保证功能正常使用，请打开文件读写权限", (granted) -> downloadApk(downloadUrl, granted));
    }

    private static void showToastNow(String msg) {
        ToastHelper.makeText(msg, 0).show();
    }

    /**
     * Wraps every toast in a UI-thread run, because the update and download callbacks may arrive
     * off the main thread.
     */
    private static void postToast(String msg) {
        ViewUtils.runOnUiThread(() -> {
            showToastNow(msg);
        });
    }

    public static void checkUpdate(boolean showLoading) {
        new PgyUpdateManager.Builder().setForced(true) // 设置是否强制提示更新
                .setUserCanRetry(false) // 失败后是否提示重新下载
                .setDeleteHistroyApk(false) // 检查更新前是否删除本地历史 Apk
                .setUpdateManagerListener(new UpdateManagerListener() {
                            /**
                             * 没有新版本
                             */
                            @Override
                            public void onNoUpdateAvailable() {
                                showToast("当前已是最新版本");
                                // The flag is written to the default SharedPreferences store, so
                                // it outlives this process and can be read elsewhere after the
                                // check.
                                SPUtils.getInstance().put("hasNewVersion", false);
                            }

                            /**
                             * 有新版本检测到
                             */
                            @Override
                            public void onUpdateAvailable(final AppBean appBean) {
                                StringBuilder builder = new StringBuilder();
                                builder.append("there is new version can update" + "new versionCode is " + appBean.getVersionCode());
                                SPUtils.getInstance().put("hasNewVersion", true);
                                // The confirm button fetches the APK from the URL the SDK
                                // returned. For a forced update, the last argument is false and
                                // the cancel label differs from the optional case's "取消".
                                DialogUtils.showAlertDialog("版本更新", appBean.getReleaseNote(), "确定", (BaseDialog dialog, View v) -> {
                                    requestDownload(appBean.getDownloadURL());
                                    return false;
                                }, appBean.isShouldForceToUpdate() ? "" : "取消",
                                        (BaseDialog dialog, View v) -> false,
                                        !appBean.isShouldForceToUpdate());
                            }

                            /**
                             * 检测更新失败
                             */
                            @Override
                            public void checkUpdateFailed(Exception e) {
                                showToast("新版本检测失败，请稍后重试吧");
                                // A failed check also writes false, so a true value left over from
                                // an earlier check is cleared.
                                SPUtils.getInstance().put("hasNewVersion", false);
                            }
                        })
                .setDownloadFileListener(new DownloadFileListener() {
                    @Override
                    public void downloadFailed() {
                        //下载失败
                    }

                    @Override
                    public void downloadSuccessful(File file) {
                        showToast("下载完成，开始安装");
                        // The file handed back by the SDK goes straight to the SDK installer, with
                        // nothing done to it in between.
                        PgyUpdateManager.installApk(file);
                    }

                    @Override
                    public void onProgressUpdate(Integer... progress) {
                        //下载进度
                        StringBuilder builder = new StringBuilder();
                        builder.append("update download apk progress is " + JSON.toJSONString(progress));
                    }
                })
                .register();
    }
}
