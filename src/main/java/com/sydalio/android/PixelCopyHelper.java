package com.sydalio.android;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

import androidx.annotation.RequiresApi;

/*
* Simple helper to synchronously wait for the result of a PixelCopy request.
*/
@RequiresApi(api = Build.VERSION_CODES.N)
public class PixelCopyHelper implements PixelCopy.OnPixelCopyFinishedListener {

    public int copyResult = -1;

    public static Handler copyHandler;

    /**
     * One handler thread is shared by all instances, so callbacks can arrive while the requesting
     * thread blocks in wait.
     */
    static
    {
        HandlerThread copyThread = new HandlerThread("ALPixelCopySyncHelper");
        copyThread.start();
        copyHandler = new Handler(copyThread.getLooper());
    }

    /**
     * The caller must hold this object's monitor. wait releases it so onPixelCopyFinished can run,
     * and returns after at most about 500 ms. copyResult starts at -1.
     */
    public final int awaitCopyResult() {
        try {
            this.wait(500);
        }
        catch (InterruptedException e) {
            throw new AssertionError("ALPixelCopySync request didn't complete within 500ms");
        }
        return copyResult;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        synchronized (this) {
            this.copyResult = copyResult;
            notify();
        }
    }

    public int copyPixels(SurfaceView source, Bitmap dest) {
        synchronized (this) {
            // Request and wait share one synchronized block, so the callback cannot notify before
            // the wait begins.
            // A result left by an earlier or timed-out request must not answer this one.
            copyResult = -1;
            PixelCopy.request(source, dest, this, copyHandler);
            return awaitCopyResult();
        }
    }
}
