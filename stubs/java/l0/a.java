// Stand-in for the RxHttp-side client object (not served; minified name used by the code) that RxHttpManager creates once and hands out; no caller uses any member of it.
package l0;

public class a {
}
