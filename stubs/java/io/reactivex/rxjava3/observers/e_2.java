// Stand-in: minified name used by the code for RxJava's DisposableObserver; extends the served class.
package io.reactivex.rxjava3.observers;

public abstract class e_2<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        a();
    }

    /** onStart: called once the upstream is set. */
    protected void a() {
    }
}
