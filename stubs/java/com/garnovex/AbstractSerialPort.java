// Stand-in for the GarnoVex printer SDK (com.garnovex, not served on Maven Central): lists the device's serial ports and receives what a port reads.
package com.garnovex;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract class AbstractSerialPort {

    /** Called with each block of bytes read from a port. */
    public abstract void onDataReceived(PrintRecord record);

    /** Paths of the serial devices under /dev (ttyS*, ttyUSB*, ttyACM*, ttyMT*), sorted. */
    public String[] listPorts() {
        List<String> ports = new ArrayList<>();
        String[] names = new File("/dev").list();
        if (names != null) {
            for (String name : names) {
                if (name.startsWith("ttyS") || name.startsWith("ttyUSB") || name.startsWith("ttyACM") || name.startsWith("ttyMT")) {
                    ports.add("/dev/" + name);
                }
            }
        }
        String[] result = ports.toArray(new String[0]);
        Arrays.sort(result);
        return result;
    }
}
