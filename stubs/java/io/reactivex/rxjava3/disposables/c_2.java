// Stand-in: minified name used by the code for RxJava's CompositeDisposable; hands on to the served class.
package io.reactivex.rxjava3.disposables;

public final class c_2 {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** remove: takes the disposable out of the container and disposes it. */
    public boolean a(Disposable disposable) {
        return disposables.remove(disposable);
    }

    /** add */
    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }
}
