// Stand-in: minified name used by the code for RxJava's ResourceObserver; extends the served class.
package io.reactivex.rxjava3.observers;

public abstract class j_2<T> extends ResourceObserver<T> {

    @Override
    protected void onStart() {
        b();
    }

    /** onStart: called once the upstream is set. */
    protected void b() {
    }
}
