// Stand-in for the helper printer SDK (com.helper.printer, not served on Maven Central): the printer's flow-control and paper-width settings.
package com.helper.printer;

public class PrinterStatus {

    /** Set while the printer has asked to pause (XOFF); sending waits until it is cleared. */
    public static volatile boolean flowPaused;
    /** Printable width in characters-per-line units: 72 for 80 mm paper, 48 for 58 mm. */
    public static volatile int printWidth = 48;
}
