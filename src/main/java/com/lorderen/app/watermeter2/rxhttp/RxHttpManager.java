/*
 * Holds one shared manager, built the first time SingletonHolder is touched; the JVM initializes
 * that nested class lazily and only once. The manager owns a single client object created with it.
 */
package com.lorderen.app.watermeter2.rxhttp;

public class RxHttpManager {

    private l0.a client = new l0.a();

    private RxHttpManager() {
    }

    public l0.a getClient() {
        return client;
    }

    public static class SingletonHolder {
        private static final RxHttpManager INSTANCE = new RxHttpManager();

        private SingletonHolder() {
        }

        public static RxHttpManager getInstance() {
            return INSTANCE;
        }
    }

    public static RxHttpManager getInstance() {
        return SingletonHolder.getInstance();
    }

}
