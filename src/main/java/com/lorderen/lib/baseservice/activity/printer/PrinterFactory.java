/*
 * Maps a printer class to its shared instance by comparing class names; any type other than
 * GarnoVexPrinter or HelperPrinter yields null.
 */
package com.lorderen.lib.baseservice.activity.printer;

public class PrinterFactory {
    public static BasePrinter createPrinter(Class printerType) {
        Class type = printerType;
        String printerName = type.getName();
        if (GarnoVexPrinter.class.getName().equals(printerName)) {
            return GarnoVexPrinter.getInstance();
        } else if (HelperPrinter.class.getName().equals(printerName)) {
            return HelperPrinter.getInstance();
        } else {
            return null;
        }
    }
}
