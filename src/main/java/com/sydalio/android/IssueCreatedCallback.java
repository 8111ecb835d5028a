/*
 * Reports the outcome of uploading the screenshot for one named issue: it logs a success or
 * failure message and hands that message to an IssueMessageTask on the uploader's main handler.
 */
package com.sydalio.android;

public class IssueCreatedCallback implements ScreenshotCallback<Boolean> {

    public final IssueUploader uploader;
    public final String issueName;

    public IssueCreatedCallback(IssueUploader uploader, String issueName) {
        super();
        this.uploader = uploader;
        this.issueName = issueName;
    }

    @Override
    public void execute(final Boolean data) {
        final String message = data ? "Successfully created issue: " + this.issueName + "!" : "Failed to upload screenshot!";
        AppLog.debug(message);

        // A delay of 0 queues the task behind work already waiting on the main handler instead of
        // running it inline.
        this.uploader.internal.mainHandler.postDelayed(new IssueMessageTask(this, message), 0L);
    }
}
