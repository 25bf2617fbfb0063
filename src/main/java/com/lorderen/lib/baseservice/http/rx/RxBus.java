/*
 * Process-wide event bus built on one serialized PublishSubject, plus a map that keeps the latest
 * event of each concrete class for late subscribers. post reaches only current subscribers;
 * postSticky also stores the event under its runtime class before posting it. toStickyObservable
 * merges the live stream with a one-time replay of the stored event. Every sticky-map operation
 * locks the map, so a lookup and the replay built from it see the same entry.
 */
package com.lorderen.lib.baseservice.http.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RxJava implementation of EventBus.
 */
public class RxBus {

    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * partly built bus.
     */
    private static volatile RxBus instance;
    /**
     * toSerialized lets post be called from several threads at once; PublishSubject gives each
     * subscriber only the events posted after it subscribed.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();
    /**
     * The key is the exact runtime class, so a newer event of the same class replaces the older
     * one; getSticky(Object.class) finds nothing stored under LoginEvent.class, for example.
     */
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        if (null == instance) {
            synchronized (RxBus.class) {
                if (null == instance) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <T> T getSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.get(eventType));
        }
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // A null event throws NullPointerException here, before anything is stored or posted.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public void release() {
        // Only drops the reference: the next getInstance builds a new bus with an empty sticky
        // map, while existing subscribers stay on the old subject.
        instance = null;
    }

    public <T> T removeSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    public void removeAllStickyEvents() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    public <T> Observable<T> toObservable(final Class<T> eventType) {
        // ofType filters with an instanceof check, so subclasses of eventType pass too.
        return subject.ofType(eventType);
    }

    public <T> Observable<T> toStickyObservable(final Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = subject.ofType(eventType);
            // The stored event is read when this method is called, not when the returned
            // Observable is subscribed.
            final Object event = stickyEvents.get(eventType);
            if (event != null) {
                return Observable.merge(observable, Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> e) throws Exception {
                        e.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }

}
