package com.lorderen.app.watermeter2;

import com.lorderen.lib.baseservice.http.HttpConfig;

import backend.Backend;

/**
 * Starts the stand-in backend with fresh state on the port given by -Dbackend.port (default 8089,
 * the port of the app's base_url setting) and points the app's HttpConfig at it.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static Backend start() {
        int port = Integer.getInteger("backend.port", 8089);
        Backend backend = Backend.start(port);
        HttpConfig.getInstance().setConfig("http://127.0.0.1:" + port + "/", false);
        return backend;
    }
}
