/*
 * A Runnable whose run method picks one of five bodies by $r8$classId and casts the three captured
 * objects to the types that body needs. Body 0 queues a formatted line for the OpenpathLogging
 * file and cloud buffers. Body 1 registers a handler in the audio service's map. Bodies 2 and 3
 * shut down an exporter and combine two CompletableResultCode outcomes, and any other id forwards
 * to the event dispatcher. Callers must pass the captures in the order and types the chosen body
 * casts to, or run throws ClassCastException.
 */
package com.norvevik.mobileaccesscore;

import androidx.room.QueryInterceptorDatabase$$ExternalSyntheticLambda1;

import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor;

import java.util.ArrayList;
import java.util.HashMap;

import org.mozilla.thirdparty.com.google.android.exoplayer2.source.MediaSource;
import org.mozilla.thirdparty.com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class OpenpathLogging$$ExternalSyntheticLambda0 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * classId selects the body in run; capture0 to capture2 are stored as f$0 to f$2 without
     * change.
     */
    public OpenpathLogging$$ExternalSyntheticLambda0(Object capture0, Object capture1, Object capture2, int classId) {
        this.$r8$classId = classId;
        this.f$0 = capture0;
        this.f$1 = capture1;
        this.f$2 = capture2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                final OpenpathLogging instance = (OpenpathLogging) this.f$0;
                String formatted = (String) this.f$1;
                synchronized (instance) {
                    // The line is queued for the file only once setupLogFile has opened a writer;
                    // the cloud copy below is added either way.
                    if (instance.logFileSetup) {
                        instance.logFileQueue.add(formatted + "\n");
                    }
                }
                // add to cloudwatch logs for viewing on server
                ArrayList<OpenpathLogging.LogMessage> logs = instance.logs;
                OpenpathLogging.LogMessage logMessage = instance.new LogMessage();
                logMessage.message = formatted;
                logMessage.timestamp = System.currentTimeMillis();
                logMessage.level = (OpenpathLogging.LogLevel) this.f$2;
                logs.add(logMessage);
                // lastLogTime is set just before checkSendLogs, so on this path only the
                // 20-message batch size can start a send.
                instance.lastLogTime = System.currentTimeMillis();
                instance.checkSendLogs();
                return;
            case 1:
                TitaniumAudioService titaniumAudioService = (TitaniumAudioService) this.f$0;
                synchronized (titaniumAudioService.lock) {
                    // The map is created on first registration under the service's lock, so
                    // concurrent registrations share one map; a repeated key replaces the earlier
                    // handler.
                    if (titaniumAudioService.mResultHandlers == null) {
                        titaniumAudioService.mResultHandlers = new HashMap<>();
                    }
                    titaniumAudioService.mResultHandlers.put((String) this.f$1, (OpenpathForegroundService$1) this.f$2);
                }
                return;
            case 2:
                BatchLogRecordProcessor.Worker worker = (BatchLogRecordProcessor.Worker) this.f$0;
                CompletableResultCode pendingResult = (CompletableResultCode) this.f$1;
                final CompletableResultCode result = (CompletableResultCode) this.f$2;
                // continueWork is cleared before the exporter is shut down; the completion
                // callback receives pendingResult, the shutdown result and result.
                worker.continueWork = false;
                CompletableResultCode shutdown = worker.logRecordExporter.shutdown();
                shutdown.whenComplete(new QueryInterceptorDatabase$$ExternalSyntheticLambda1(pendingResult, shutdown, result, 2));
                return;
            case 3:
                // result fails if either of the two codes did not succeed, and succeeds only when
                // both did; for example, one success and one failure gives fail().
                if (!((CompletableResultCode) this.f$0).isSuccess() || !((CompletableResultCode) this.f$1).isSuccess()) {
                    ((CompletableResultCode) this.f$2).fail();
                    return;
                } else {
                    ((CompletableResultCode) this.f$2).succeed();
                    return;
                }
            default:
                MediaSourceEventListener.EventDispatcher.$r8$lambda$E4Tpb4_T_Bm62kwFlI3MJIq4uOA((MediaSourceEventListener.EventDispatcher) this.f$0, (MediaSourceEventListener) this.f$1, (MediaSource.MediaPeriodId) this.f$2);
                return;
        }
    }
}
