package com.norvevik.mobileaccesscore;

import android.os.Handler;

/**
 * Reader events that a TitaniumBleReader posts back to the foreground service, on the handler
 * this gives.
 */
public abstract class OpenpathForegroundServiceReaderEventHandler extends TitaniumBleEventHandler {
    public abstract Handler getHandler();

    public abstract void onReaderInRange(TitaniumBleReader reader);

    public abstract void onReaderOutOfRange(TitaniumBleReader reader);

    public abstract void onReaderTouched(TitaniumBleReader reader, int requestId);

    public abstract void onReaderAutoUnlock(TitaniumBleReader reader, int requestId);

    public abstract void onReaderGattFailures(TitaniumBleReader reader);
}
