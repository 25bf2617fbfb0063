// Stand-in: minified name used by the code for RxJava's Schedulers; hands on to the served class.
package io.reactivex.rxjava3.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class b {

    private b() {
    }

    /** io */
    public static Scheduler e() {
        return Schedulers.io();
    }
}
