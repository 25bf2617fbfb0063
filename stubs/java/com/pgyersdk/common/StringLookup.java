// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): the SDK's numbered texts, which this stand-in does not reproduce.
package com.pgyersdk.common;

public final class StringLookup {

    private StringLookup() {
    }

    /** The SDK's own text for a number; the stand-in has none and gives an empty text. */
    public static String getString(int id) {
        return "";
    }
}
