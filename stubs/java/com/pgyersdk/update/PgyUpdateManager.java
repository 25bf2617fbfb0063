// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): asks the app's own backend for the latest release (GET app/version/latest on HttpConfig's base URL), reports it, and downloads and installs the package.
package com.pgyersdk.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lorderen.lib.baseservice.http.HttpConfig;
import com.pgyersdk.common.SdkInitializer;
import com.pgyersdk.http.ResponseReader;
import com.pgyersdk.update.javabean.AppBean;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The endpoint replies with the app's envelope, whose data holds versionCode, versionName,
 * releaseNote, downloadURL and shouldForceToUpdate. A release is an update when its versionCode
 * is above the installed one. Listeners are called on the main thread.
 */
public class PgyUpdateManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String APK_NAME = "update.apk";
    private static DownloadFileListener downloadFileListener;

    private PgyUpdateManager() {
    }

    public static class Builder {
        private UpdateManagerListener updateManagerListener;
        private DownloadFileListener downloadFileListener;
        private boolean deleteHistoryApk;

        /** Accepted; this stand-in prompts the same way either way. */
        public Builder setForced(boolean forced) {
            return this;
        }

        /** Accepted; a failed download is reported once, without a retry. */
        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        /** Whether the package downloaded before is deleted before the check. */
        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
            this.deleteHistoryApk = deleteHistoryApk;
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.updateManagerListener = listener;
            return this;
        }

        public Builder setDownloadFileListener(DownloadFileListener listener) {
            this.downloadFileListener = listener;
            return this;
        }

        /** Starts the check on a background thread. */
        public void register() {
            PgyUpdateManager.downloadFileListener = downloadFileListener;
            Context context = SdkInitializer.getContext();
            if (deleteHistoryApk) {
                apkFile(context).delete();
            }
            UpdateManagerListener listener = updateManagerListener;
            new Thread(() -> {
                try {
                    int installed = installedVersionCode(context);
                    AppBean bean = fetchLatest(installed);
                    MAIN.post(() -> {
                        if (listener == null) {
                            return;
                        }
                        if (bean.getVersionCode() > installed) {
                            listener.onUpdateAvailable(bean);
                        } else {
                            listener.onNoUpdateAvailable();
                        }
                    });
                } catch (Exception e) {
                    MAIN.post(() -> {
                        if (listener != null) {
                            listener.checkUpdateFailed(e);
                        }
                    });
                }
            }, "PgyUpdateCheck").start();
        }
    }

    private static int installedVersionCode(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return info.versionCode;
    }

    private static AppBean fetchLatest(int installed) throws Exception {
        URL url = new URL(HttpConfig.getInstance().getBaseUrl() + "app/version/latest?versionCode=" + installed);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            JSONObject reply = new JSONObject(ResponseReader.readResponse(connection));
            if (!reply.optBoolean("success", false)) {
                throw new IllegalStateException(reply.optString("message"));
            }
            JSONObject data = reply.getJSONObject("data");
            return new AppBean(data.getInt("versionCode"), data.optString("versionName"),
                    data.optString("releaseNote"), data.optString("downloadURL"),
                    data.optBoolean("shouldForceToUpdate", false));
        } finally {
            connection.disconnect();
        }
    }

    private static File apkFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, APK_NAME);
    }

    /** Downloads the package on a background thread, reporting to the registered download listener. */
    public static void downLoadApk(String downloadUrl) {
        DownloadFileListener listener = downloadFileListener;
        File file = apkFile(SdkInitializer.getContext());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
                try {
                    int length = connection.getContentLength();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            int percent = length > 0 ? (int) (done * 100 / length) : 0;
                            if (percent != lastPercent && listener != null) {
                                lastPercent = percent;
                                MAIN.post(() -> listener.onProgressUpdate(percent));
                            }
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                if (listener != null) {
                    MAIN.post(() -> listener.downloadSuccessful(file));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    MAIN.post(listener::downloadFailed);
                }
            }
        }, "PgyApkDownload").start();
    }

    /** Hands the package to the system installer. */
    public static void installApk(File file) {
        Context context = SdkInitializer.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
