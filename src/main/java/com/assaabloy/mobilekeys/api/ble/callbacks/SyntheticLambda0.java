/*
 * Wraps one captured object and a class id in a Runnable, and run switches on the id to perform
 * one of nine unrelated actions. Most branches pass the captured object to a static handler on its
 * own type. The others close a stream, record a scan start, trigger a disconnect, or make sure a
 * remote CloudWatch Logs stream exists for the logging object and mark it ready. The id and object
 * are fixed at construction, and the object's type has to match what the chosen branch casts to.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.lifecycle.ComputableLiveData;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.utils.Utils;
import com.amazonaws.AmazonClientException;
import com.amazonaws.services.logs.model.CreateLogStreamRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsResult;
import com.amazonaws.services.logs.model.LogStream;
import com.norvevik.mobileaccesscore.OpenpathLogging;
import com.norvevik.mobileaccesscore.TitaniumKpi;
import com.norvevik.mobileaccesscore.TitaniumPaho$1;

import io.embrace.android.embracesdk.internal.anr.EmbraceAnrService;
import io.embrace.android.embracesdk.internal.capture.thermalstate.ThermalStateDataSource;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

public final /* synthetic */ class SyntheticLambda0 implements Runnable {
    /**
     * Picks the branch in run. Ids 0 to 7 have their own cases, and any other value goes to the
     * default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds the captured target, which each branch casts to its own expected type. A mismatch
     * throws ClassCastException when run is called.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                BleWorker.$r8$lambda$hAH7rOhcP8sXQQsl_vefCrQQwW0((BleWorker) this.f$0);
                return;
            case 1:
                AndroidContentCaptureManager.$r8$lambda$1XDFQ87DMU0Pr1CSBqiV4PdF6bM((AndroidContentCaptureManager) this.f$0);
                return;
            case 2:
                ComputableLiveData.$r8$lambda$3YPDTAMNTCGT_z9DkpLbjudOC6w((ComputableLiveData) this.f$0);
                return;
            case 3:
                InputStream stream = (InputStream) this.f$0;
                HashMap taskCache = LottieCompositionFactory.taskCache;
                // Closes the captured input stream through the quiet-close utility.
                Utils.closeQuietly(stream);
                return;
            case 4:
                int i = OpenpathLogging.MIN_LOG_LEVEL;
                OpenpathLogging logging = (OpenpathLogging) this.f$0;
                // getClass throws NullPointerException when no logging object was captured, and
                // this happens before any remote call and outside the try.
                logging.getClass();
                try {
                    // Builds the stream name from the user value with each ':' turned into '/',
                    // then "/mobile/", then the mobile id. Example: user "a:b" and id "m1" give
                    // "a/b/mobile/m1".
                    StringBuilder sb = new StringBuilder();
                    sb.append(logging.mUserOpal.replace(":", "/"));
                    sb.append("/mobile/");
                    sb.append(logging.mMobileId);
                    String streamName = sb.toString();
                    DescribeLogStreamsRequest request = new DescribeLogStreamsRequest("/op/titanium")
                            .withLogStreamNamePrefix(streamName);
                    // The request matches by prefix, so streams whose names only start with this
                    // name may come back as well. The loop below keeps exact matches only.
                    DescribeLogStreamsResult exists = logging.mCloudwatchClient.describeLogStreams(request);
                    Iterator<LogStream> it = exists.getLogStreams().iterator();
                    boolean found = false;
                    String uploadToken = null;
                    // If more than one stream matches exactly, the token of the last one seen
                    // wins.
                    while (it.hasNext()) {
                        LogStream logStream = it.next();
                        if (logStream.getLogStreamName().equals(streamName)) {
                            found = true;
                            uploadToken = logStream.getUploadSequenceToken();
                        }
                    }
                    // When the stream exists, no create call is made. Its upload sequence token is
                    // kept and the stream is marked ready.
                    if (found) {
                        logging.mSequenceToken = uploadToken;
                        sb = new StringBuilder();
                        sb.append("log stream ");
                        sb.append(streamName);
                        sb.append(" exists");
                        OpenpathLogging.v(sb.toString());
                        logging.mLogStreamCreated = true;
                        return;
                    }
                    // The create path sets the ready flag but leaves the stored sequence token
                    // unchanged.
                    StringBuilder missingMessage = new StringBuilder();
                    missingMessage.append("log stream ");
                    missingMessage.append(streamName);
                    missingMessage.append(" doesn't exist");
                    OpenpathLogging.v(missingMessage.toString());
                    CreateLogStreamRequest request2 = new CreateLogStreamRequest("/op/titanium", streamName);
                    logging.mCloudwatchClient.createLogStream(request2);
                    StringBuilder createdMessage = new StringBuilder();
                    createdMessage.append("log stream ");
                    createdMessage.append(streamName);
                    createdMessage.append(" created");
                    OpenpathLogging.v(createdMessage.toString());
                    logging.mLogStreamCreated = true;
                    return;
                } catch (AmazonClientException e) {
                    OpenpathLogging.e("error updating cloudwatch credentials", e);
                    return;
                }
            case 5:
                TitaniumKpi kpi = (TitaniumKpi) this.f$0;
                // Marks scanning as active and stamps the start with wall-clock milliseconds, so
                // that both fields are set together.
                kpi.bleScanning = true;
                kpi.bleScanStartTime = System.currentTimeMillis();
                return;
            case 6:
                ((TitaniumPaho$1) this.f$0).this$0.onDisconnect();
                return;
            case 7:
                EmbraceAnrService.$r8$lambda$yzabsQOCjGsaF2n1vfYyyL_X1e4((EmbraceAnrService) this.f$0);
                return;
            // Catches every id not listed above, not only 8.
            default:
                ThermalStateDataSource.$r8$lambda$55gb8WnJ0yXnYA2Em6wz75zTnN0((ThermalStateDataSource) this.f$0);
                return;
        }
    }
}
