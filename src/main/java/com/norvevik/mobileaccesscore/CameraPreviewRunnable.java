/*
 * Runnable that, when run, checks that a CameraInstance is open and, if it is, enqueues a preview
 * request for the stored PreviewCallback on that instance's camera thread. If the camera is
 * closed, it only logs.
 */
package com.norvevik.mobileaccesscore;

import android.util.Log;

import com.selbevia.origo.b.a$$ExternalSyntheticLambda0;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraPreviewRunnable implements Runnable
{
    public final int classId;
    public final Object first;
    public final Object second;
    
    @Override
    public final void run() {
        // Every classId value takes the default branch. So first must be a CameraInstance and
        // second a PreviewCallback, or the casts throw ClassCastException.
        switch (this.classId) {
            default: {
                final CameraInstance cameraInstance = (CameraInstance)this.first;
                if (!cameraInstance.open) {
                    Log.d("CameraInstance", "Camera is closed, not requesting preview");
                    return;
                }
                final a$$ExternalSyntheticLambda0 previewRequestLambda = new a$$ExternalSyntheticLambda0(2,cameraInstance,(PreviewCallback)this.second);
                cameraInstance.cameraThread.enqueue(previewRequestLambda);
                return;
            }
        }
    }

    public CameraPreviewRunnable(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }
}
