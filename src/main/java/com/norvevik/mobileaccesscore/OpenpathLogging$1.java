/*
 * Body of the log file thread: it writes queued lines to disk through flushLogs about once a
 * second until mRunning is cleared or the thread is interrupted.
 */
package com.norvevik.mobileaccesscore;


public final class OpenpathLogging$1 implements Runnable {
    public final OpenpathLogging this$0;

    public OpenpathLogging$1(OpenpathLogging openpathLogging) {
        this.this$0 = openpathLogging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OpenpathLogging.v("log file thread started");
        while (this.this$0.mRunning && !Thread.interrupted()) {
            try {
                Thread.sleep(1000L);
                this.this$0.flushLogs();
            } catch (InterruptedException e) {
                // Restoring the interrupt flag makes the while test exit; if logging should still
                // run, one last flush is posted to the handler thread.
                Thread.currentThread().interrupt();
                if (this.this$0.mRunning) {
                    OpenpathLogging.e("log file thread interrupted", e);
                    this.this$0.mHandler.post(() -> this.this$0.flushLogs());
                }
            }
        }
        OpenpathLogging.v("log file thread stopped");
    }
}
