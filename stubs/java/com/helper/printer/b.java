// Stand-in for the helper printer SDK (com.helper.printer, not served on Maven Central): BluetoothConnection under its minified name.
package com.helper.printer;

import android.content.Context;
import android.os.Handler;

public class b extends BluetoothConnection {

    public b(Context context, Handler stateHandler, Handler scanHandler) {
        super(context, stateHandler, scanHandler);
    }
}
