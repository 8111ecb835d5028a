/*
 * Holds the arguments for one screenshot request and, when run, passes them unchanged to
 * captureScreenshotOfView together with the views that are visible at run time.
 */
package com.sydalio.android;

import java.util.List;

public class ScreenshotTask implements Runnable {

    public final boolean enabled;
    public final String label;
    public final String path;
    public final List list;
    public final ScreenshotCallback callback;
    public final ALInternal internal;

    public ScreenshotTask(ALInternal internal, String label, List list, boolean enabled, String path, ScreenshotCallback callback) {
        super();
        this.internal = internal;
        this.label = label;
        this.list = list;
        this.enabled = enabled;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        // getVisibleWindowViews is called inside run, so the capture reflects the windows on
        // screen when the task executes, not when it was constructed.
        this.internal.captureScreenshotOfView(
                ALDeviceUtil.getVisibleWindowViews(),
                this.label,
                this.list,
                this.enabled,
                this.path,
                this.callback
        );
    }
}
