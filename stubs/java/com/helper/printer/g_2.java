// Stand-in for the helper printer SDK (com.helper.printer, not served on Maven Central): PrinterStatus under its minified name (F = flowPaused, G = printWidth).
package com.helper.printer;

public class g_2 {

    public static volatile boolean F;
    public static volatile int G = 48;
}
