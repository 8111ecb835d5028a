package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

/**
 * Scanner-level events TitaniumBle reports to the foreground service, on top of the reader events.
 */
public abstract class OpenpathForegroundServiceEventHandler extends OpenpathForegroundServiceReaderEventHandler {
    public abstract void onReadersInRange(ArrayList<OpenpathReader> readers);

    public abstract void onScanningStarted();

    public abstract void onScanningStopped();
}
