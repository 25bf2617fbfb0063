package app.binding;

import butterknife.Unbinder;

public final class ButterKnifeStub {
    static {
        // Touches Unbinder so that it is loaded together with this class
        Unbinder unbinder = Unbinder.EMPTY;
    }

    /**
     * Calling this static method initializes the class, so its static block loads Unbinder.
     */
    public static void prepare() {
        noop();
    }

    public static void noop() {}
}
