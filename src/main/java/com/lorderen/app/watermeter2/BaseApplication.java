package com.lorderen.app.watermeter2;

import android.app.Application;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.lorderen.lib.baseservice.http.HttpConfig;

/**
 * The application: sets up the HTTP config from the settings (values/config.xml) and, once the
 * user has agreed to the privacy policy, the libraries (initAll).
 */
public class BaseApplication extends Application {
    /**
     * Scheme data of the launch intent (SplashActivity.saveScheme); null when the launch carries
     * no URI.
     */
    public static Uri contentUri;

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        HttpConfig.getInstance().setConfig(getString(R.string.base_url), getResources().getBoolean(R.bool.http_debug));
        // Before the agreement the splash screen calls initAll when the user agrees.
        if (SPUtils.getInstance().getBoolean("PrivacyIsAgree")) {
            initAll();
        }
    }

    /**
     * 同意隐私协议后初始化
     */
    public static void initAll() {
        DialogX.init(instance);
    }
}
