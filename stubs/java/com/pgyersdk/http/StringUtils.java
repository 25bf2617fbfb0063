// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): text checks.
package com.pgyersdk.http;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
