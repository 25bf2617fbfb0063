// Stand-in: minified name used by the code for RxLife (not served); hands on to the RxLife stand-in.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class s_2 {

    private s_2() {
    }

    /** RxLife.x: bind to the owner's lifecycle */
    public static <T> ObservableConverter<T, o_2<T>> x(LifecycleOwner owner) {
        return RxLife.x(owner);
    }
}
