package com.lorderen.app.watermeter2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorderen.lib.baseservice.http.HttpConfig;

import backend.Backend;

/**
 * Starts the stand-in backend with fresh state on the port given by -Dbackend.port (default 8089,
 * the port of the app's base_url setting) and points the app's HttpConfig at it.
 */
public final class TestBackend {
    private TestBackend() {
    }

    /**
     * Starts the backend after clearing the stores the app keeps in preferences: utilcode's SPUtils
     * holds on to its stores across tests, so a session, role or quick functions would otherwise
     * leak from one test into the next.
     */
    public static Backend start() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance("share_info").clear();
        int port = Integer.getInteger("backend.port", 8089);
        Backend backend = Backend.start(port);
        HttpConfig.getInstance().setConfig("http://127.0.0.1:" + port + "/", false);
        return backend;
    }

    /** Closes the screens the test left open (their EventBus and location listeners with them), then the backend. */
    public static void stop(AppDriver app, Backend backend) {
        ActivityUtils.finishAllActivities();
        app.waitMs(200);
        backend.stop();
    }
}
