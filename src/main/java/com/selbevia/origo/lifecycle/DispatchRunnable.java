/*
 * Wraps one action as a Runnable: the constructor stores a selector and two objects, and run()
 * casts both objects to the types that selector expects and performs the matching action. The
 * actions forward to ForegroundMonitor, ProfileInstallerInitializer and GeckoRuntime callbacks,
 * request a camera preview frame, filter and hand over a batch of Bluetooth scan results, or
 * report a texture buffer's destruction. Objects of the wrong type for the selector cause a
 * ClassCastException only when run() executes.
 */
package com.selbevia.origo.lifecycle;

import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.SystemClock;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerImplLollipop;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerImplLollipop$ScanCallbackWrapperLollipop$1;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.WebNotification;
import org.webrtc.TextureBufferImpl;

// Runs one of several merged lambda bodies, chosen by $r8$classId.
public final /* synthetic */ class DispatchRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ DispatchRunnable(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ForegroundMonitor.$r8$lambda$84EFYztiUeiUdQiIVyk7AemysfA((ForegroundMonitor) this.f$0, (String) this.f$1);
                return;
            case 1:
                ProfileInstallerInitializer.$r8$lambda$I6kpUA_yYyp_PFlECpfBFtMqjag((ProfileInstallerInitializer) this.f$0, (Context) this.f$1);
                return;
            case 2:
                ((CameraInstance) this.f$0).cameraManager.requestPreviewFrame((PreviewCallback) this.f$1);
                return;
            case 3:
                BluetoothLeScannerImplLollipop$ScanCallbackWrapperLollipop$1 scanCallback = (BluetoothLeScannerImplLollipop$ScanCallbackWrapperLollipop$1) this.f$0;
                List<ScanResult> list = (List) this.f$1;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Processes a batch only if at least the report delay minus 5 ms has passed since
                // the last one: with a 1000 ms delay and the last batch at 10000, a batch at 10994
                // gives 9999 and is dropped, while one at 10995 gives 10000 and is accepted.
                if (scanCallback.lastBatchTimestamp <= elapsedRealtime - scanCallback.this$0.scanSettings.getReportDelayMillis() + 5) {
                    // Stamping before conversion means a batch arriving during handling is
                    // measured from this one.
                    scanCallback.lastBatchTimestamp = elapsedRealtime;
                    BluetoothLeScannerImplLollipop bluetoothLeScannerImplLollipop = (BluetoothLeScannerImplLollipop) BluetoothLeScannerCompat.getScanner();
                    bluetoothLeScannerImplLollipop.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (ScanResult scanResult : list) {
                        // Each platform ScanResult is converted into the scanner library's own
                        // result type before handing over.
                        arrayList.add(bluetoothLeScannerImplLollipop.fromNativeScanResult(scanResult));
                    }
                    scanCallback.this$0.handleScanResults(arrayList);
                    return;
                }
                return;
            case 4:
                GeckoRuntime.$r8$lambda$ZgHatSVelzcalMViHza8JFzD0gE((GeckoRuntime) this.f$0, (WebNotification) this.f$1);
                return;
            // Catches every selector other than 0 to 4, not just 5.
            default:
                TextureBufferImpl textureBufferImpl = (TextureBufferImpl) this.f$0;
                ((TextureBufferImpl.RefCountMonitor) this.f$1).onDestroy(textureBufferImpl);
                return;
        }
    }
}
