// Stand-in for RxLife (com.rxjava.rxlife, not served on Maven Central): binds an Observable to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /**
     * Converter for {@code Observable.to(...)}: the resulting {@link ObservableLife} delivers events on the
     * main thread and disposes the subscription when the owner is destroyed.
     */
    public static <T> ObservableConverter<T, ObservableLife<T>> x(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
