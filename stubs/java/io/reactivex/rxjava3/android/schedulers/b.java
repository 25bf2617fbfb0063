// Stand-in: minified name used by the code for RxAndroid's AndroidSchedulers; hands on to the served class.
package io.reactivex.rxjava3.android.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class b {

    private b() {
    }

    /** mainThread */
    public static Scheduler e() {
        return AndroidSchedulers.mainThread();
    }
}
