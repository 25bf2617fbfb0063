// Stand-in for RxHttp's cache settings (not served; minified name used by the code): the cache configuration handed to RxHttpPlugins.
package t6;

public final class a {

    private a() {
    }

    /** the default cache settings */
    public static a b() {
        return new a();
    }
}
