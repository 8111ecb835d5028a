/*
 * Collects log lines from static calls, prints each to stdout, and routes it through a handler
 * thread into two sinks: a local set of rolling text files and batched uploads to CloudWatch Logs.
 * The constructor publishes itself as the static instance, starts the handler thread, and opens
 * the first file, which also starts a flush thread. pushFormatted queues each line; the flush
 * thread writes lines to the file every second and rolls the file over at 250 KB, pruning the
 * oldest files first. checkSendLogs takes up to 20 pending messages once a batch is full or 30
 * idle seconds have passed, and SendLogEventsRunnable uploads them after updateCredentials has
 * supplied a client. getLogFilesCompressed packages the files as base64 zip entries.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient;
import com.amazonaws.services.logs.model.InputLogEvent;
import com.amazonaws.services.logs.model.InvalidSequenceTokenException;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;


public class OpenpathLogging {
    /**
     * Set by the constructor; while it is null, pushFormatted only prints to stdout, and a later
     * construction replaces it.
     */
    public static com.norvevik.mobileaccesscore.OpenpathLogging instance = null;

    /**
     * Lowest level that is uploaded to CloudWatch; lower levels still reach stdout and the file.
     * The default is INFO (2).
     */
    public static int MIN_LOG_LEVEL = LogLevel.INFO.mLevel;

    /**
     * The label is printed inside the brackets of each line, and the number is compared with
     * MIN_LOG_LEVEL; OFF (6) is above every level, so no message passes the upload filter.
     */
    public enum LogLevel {
        VERBOSE("Verbose", 0),
        DEBUG("Debug", 1),
        INFO("Info", 2),
        WARNING("Warning", 3),
        ERROR("Error", 4),
        SEVERE("Severe", 5),
        OFF("", 6);

        private String mStringLevel;
        private int mLevel;

        LogLevel(String stringLevel, int level) {
            this.mStringLevel = stringLevel;
            this.mLevel = level;
        }

        @Override
        public String toString() {
            return this.mStringLevel;
        }
    }

    /**
     * One pending cloud entry; timestamp is taken when the handler thread queues it, not when the
     * caller logged.
     */
    public final class LogMessage {
        public String message;
        public long timestamp;
        public LogLevel level;
    }

    // multithreaded access
    public Handler mHandler = null;
    /**
     * Every queuing task, batch timeout and upload runs on this one looper in order, so a slow
     * putLogEvents call delays the queuing of later lines.
     */
    public HandlerThread mHandlerThread = null;

    public AmazonCloudWatchLogsClient mCloudwatchClient = null;
    /**
     * Null for the first put; afterwards it is replaced by the token from each result or by the
     * expected token from InvalidSequenceTokenException.
     */
    public String mSequenceToken = null;

    public OpenpathForegroundService mService = null;

    public String mUserOpal = null;
    public int mMobileId = 0;

    public Thread logFileThread;

    /**
     * Because a new message resets this just before checkSendLogs runs, the 30-second idle test
     * can only pass from the batch timeout or the credentials callback.
     */
    public long lastLogTime = 0;
    /**
     * Pending cloud messages in arrival order; a batch is copied from the front and removed only
     * after the upload attempt succeeds or finds nothing to send.
     */
    public ArrayList<LogMessage> logs;

    /**
     * sendingLogs stays true while a batch is posted, so no second batch overlaps; sentLogsCount
     * records how many front entries that batch covered.
     */
    public boolean sendingLogs = false;
    public int sentLogsCount = 0;
    /**
     * Set by updateCredentials and cleared by AmazonServiceException; while it is false,
     * checkSendLogs never starts a batch.
     */
    public boolean mCredentialsValid = false;
    public boolean mLogStreamCreated = false;

    /**
     * Gates whether lines are queued for the file; it is true only while a writer is open.
     */
    public boolean logFileSetup = false;

    public TitaniumKpi kpi;

    // the service's logger: logs go out on its own handler thread; this becomes the instance the
    // static log calls use
    public OpenpathLogging(OpenpathForegroundService service) {
        mService = service;
        kpi = TitaniumKpi.instance;
        logs = new ArrayList<>();
        mHandlerThread = new HandlerThread("openpath_logging");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        // The instance is published before setupLogFile so the messages that setupLogFile logs
        // already go through pushFormatted.
        instance = this;
        // This must be assigned before setupLogFile, which starts a thread that runs it.
        flushLogFileQueue = new OpenpathLogging$1(this);
        setupLogFile();
    }

    /**
     * Builds a new CloudWatch Logs client for us-west-2 from the given credentials and marks them
     * valid.
     */
    public final void updateCredentials(String userOpal, int mobileId, StaticCredentialsProvider credentialsProvider) {
        this.mUserOpal = userOpal;
        this.mMobileId = mobileId;

        this.mCloudwatchClient = new AmazonCloudWatchLogsClient(credentialsProvider);
        this.mCloudwatchClient.setRegion(Region.getRegion("us-west-2"));
        this.mCredentialsValid = true;

        // in case we stopped due to invalid credentials
        this.mHandler.post(() -> {
            checkSendLogs();
        });
    }

    /**
     * Sends when at least 20 messages are pending or 30 seconds have passed since the last one,
     * and only if no batch is in flight, something is pending, the credentials are valid and the
     * service is online. Example: with 25 pending, entries 0 to 19 are copied, sentLogsCount ends
     * at 20, and the other 5 wait for a later check. Null entries are skipped but still counted.
     */
    public final void checkSendLogs() {
        synchronized (this) {
            if ((
                this.logs.size() >= 20 ||
                System.currentTimeMillis() - this.lastLogTime > 30000
            ) &&
            !this.sendingLogs &&
            this.logs.size() > 0 &&
            this.mCredentialsValid &&
            this.mService.getInternetConnected()) {

                this.sendingLogs = true;
                ArrayList<LogMessage> finalLogs = new ArrayList<LogMessage>();

                int total = this.logs.size();

                // The field itself is the loop counter, so its final value remains for
                // SendLogEventsRunnable to remove that many entries.
                for (this.sentLogsCount = 0;
                (this.sentLogsCount < total) && this.sentLogsCount < 20;
                this.sentLogsCount++) {
                    LogMessage m = this.logs.get(this.sentLogsCount);
                    if (m != null) {
                        finalLogs.add(m);
                    }
                }

                // The upload expects events in time order, so the copied batch is sorted ascending
                // by timestamp.
                Collections.sort(finalLogs, (message1, message2) -> Long.compare(message1.timestamp, message2.timestamp));

                // now do actual send on background thread
                this.mHandler.post(new SendLogEventsRunnable(finalLogs));
            } else {
                // Any check that does not send rearms the 30-second timeout, so pending messages
                // are checked again later.
                this.refreshBatchTimeout();
            }
        }
    }

    /**
     * Removing the old callback first keeps a single pending timeout; each call pushes it back a
     * full 30 seconds.
     */
    public final synchronized void refreshBatchTimeout() {
        this.mHandler.removeCallbacks(this.batchTimeout); // stop old timeout
        this.mHandler.postDelayed(this.batchTimeout, 30000);
    }

    /**
     * Each static level method formats the message with the caller's location and pushes it; the
     * overloads that take a Throwable append its stack trace.
     */
    public static void v(String message) {
        pushFormatted(format(LogLevel.VERBOSE, message, null), LogLevel.VERBOSE);
    }

    public static void v(String message, Throwable tr) {
        pushFormatted(format(LogLevel.VERBOSE, message, tr), LogLevel.VERBOSE);
    }

    public static void i(String message) {
        pushFormatted(format(LogLevel.INFO, message, null), LogLevel.INFO);
    }

    public static void d(String message) {
        pushFormatted(format(LogLevel.DEBUG, message, null), LogLevel.DEBUG);
    }

    public static void d(String message, Throwable tr) {
        pushFormatted(format(LogLevel.DEBUG, message, tr), LogLevel.DEBUG);
    }

    public static void w(String message) {
        pushFormatted(format(LogLevel.WARNING, message, null), LogLevel.WARNING);
    }

    public static void e(String message) {
        pushFormatted(format(LogLevel.ERROR, message, null), LogLevel.ERROR);
    }

    public static void e(String message, Throwable tr) {
        pushFormatted(format(LogLevel.ERROR, message, tr), LogLevel.ERROR);
    }

    public static void s(String message) {
        pushFormatted(format(LogLevel.SEVERE, message, null), LogLevel.SEVERE);
    }

    public static void s(String message, Throwable tr) {
        pushFormatted(format(LogLevel.SEVERE, message, tr), LogLevel.SEVERE);
    }

    /**
     * A null message with a null Throwable gives an empty text, a null message with a Throwable
     * gives the trace alone, and both give the message, a newline and the trace.
     */
    public static String format(final LogLevel level, String message, Throwable tr) {
        if (message == null) {
            if (tr == null) {
                message = "";
            } else {
                message = Log.getStackTraceString(tr);
            }
        } else {
            if (tr != null) {
                message += "\n"+ Log.getStackTraceString(tr);
            }
        }

        String location = "";
        StackTraceElement[] stackObjects = Thread.currentThread().getStackTrace();
        boolean next = false;
        // The walk ignores frames until the first OpenpathLogging frame, skips later
        // OpenpathLogging frames, and uses the first frame after them. Example: getStackTrace,
        // format, v, Caller.run gives Caller.run. Nested classes such as OpenpathLogging$1 have
        // different class names, so they count as the caller.
        for (StackTraceElement obj : stackObjects) {
            // remove logger stack items
            if (next && obj.getClassName().equals(com.norvevik.mobileaccesscore.OpenpathLogging.class.getName())) {
                continue;
            }

            // once we get past our logger messages
            if (next) {
                // <date> [<level>] [<current thread name>] [classname:linenumber] <method> > <message>

                location = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                location += " ["+ level.toString() +"] ["+ Thread.currentThread().getName() +"] [" + obj.getClassName() +":"+ obj.getLineNumber() +"] "+ obj.getMethodName() +" >";
                break;
            }

            // use next OpenpathLogging object
            if (obj.getClassName().equals(com.norvevik.mobileaccesscore.OpenpathLogging.class.getName())) {
                next = true;
                continue;
            }
        }

        // A separating space is added only when a location was found; if not, the message is
        // returned bare.
        location = location.length() > 0 && !Character.isWhitespace(location.charAt(0)) ? (location += " ") : location;

        return location + message;
    }

    /**
     * Lines waiting for the file, guarded by this object's monitor; flushLogs drains it.
     */
    public ArrayList<String> logFileQueue = null;
    public FileWriter logFile = null;
    /**
     * Keeps the flush thread looping; setupLogFile sets it to true.
     */
    public boolean mRunning = false;
    public OpenpathLogging$1 flushLogFileQueue = null;
    private final int kMaxFileCount = 5;
    private final int kMaxFileSizeBytes =  1024 * 250; // 250k
    /**
     * Caps the characters read across all files in getLogFilesCompressed. It counts line lengths,
     * excluding newlines.
     */
    private final int kMaxFileReadBytes = 7680000;
    public long currentFileSize = 0;

    /**
     * Does nothing while a file is already set up; checkCreateLogFile clears the flag first to
     * force a rollover.
     */
    public final void setupLogFile() {
        if (this.logFileSetup) {
            return;
        }

        String dir = this.mService.getFilesDir() + "/op_feedback/";
        String fileName = "log-" + System.currentTimeMillis() +".txt";

        try {
            File opDir = new File(dir);
            if (!opDir.exists()) {
                opDir.mkdirs();
            }

            // Deletes the file whose name holds the earliest timestamp until fewer than five
            // remain. Example: "log-100.txt" becomes "log-100", then splits to "log" and "100".
            // Names without the "log-" prefix are ignored; if only such names fill the folder, f
            // stays empty and the loop breaks.
            while (opDir.listFiles() != null && opDir.listFiles().length >= this.kMaxFileCount) { // max log file count
                Date maxDate = null;
                String f = "";
                for (String file : opDir.list()) {
                    com.norvevik.mobileaccesscore.OpenpathLogging.d("file = " + file);
                    if (file.startsWith("log-")) {
                        String fileTimeStamp = file.replace(".txt", "");
                        String[] matches = fileTimeStamp.split("-");
                        Date d = new Date(Long.parseLong(matches[1]));
                        if (f.isEmpty() || d.before(maxDate)) {
                            maxDate = d;
                            f = file;
                        }
                    }
                }

                com.norvevik.mobileaccesscore.OpenpathLogging.v("deleting old log file "+ dir + f);
                File del = new File(dir + f);

                if (f.isEmpty()) {
                    break;
                }

                // Stopping on a failed delete keeps the loop from retrying the same file forever.
                if (!del.delete()) {
                    com.norvevik.mobileaccesscore.OpenpathLogging.e("error deleting old log file "+ f);
                    break;
                }
            }

            com.norvevik.mobileaccesscore.OpenpathLogging.v("opening new log file "+ dir + fileName);

            // On rollover the previous writer is closed; the field is set to null before the
            // close.
            if (this.logFile != null) {
                FileWriter old = this.logFile;
                this.logFile = null;
                old.close();
            }
            // Opened in append mode on a new name that carries the current time.
            this.logFile = new FileWriter(dir + fileName, true);
        } catch (IOException e) {
            com.norvevik.mobileaccesscore.OpenpathLogging.e("error setting up log file", e);
        }

        // A fresh queue; on rollover the old queue has just been drained by flushLogs.
        this.logFileQueue = new ArrayList<>();
        // Without a writer nothing is queued for the file, so flushLogs never writes to null.
        this.logFileSetup = this.logFile != null;
        this.mRunning = true;

        // Each call starts a thread that runs flushLogFileQueue.
        this.logFileThread = new Thread(this.flushLogFileQueue);
        this.logFileThread.start();
    }

    /**
     * Joins every queued line into one string, writes and flushes it once, adds its byte length in
     * the default charset to currentFileSize, then lets checkCreateLogFile roll the file over.
     * Example: three 100-byte lines add 300. Lines already drained are not requeued if the write
     * throws.
     */
    public final synchronized void flushLogs() {
        if (this.logFileQueue.size() > 0) {
            this.kpi.writeLogFilesCount++;

            try {
                String allLogs = "";
                while (this.logFileQueue.size() > 0) {
                    allLogs += this.logFileQueue.remove(0);
                }

                this.logFile.write(allLogs);
                this.logFile.flush();

                this.currentFileSize += allLogs.getBytes().length;

                this.checkCreateLogFile();
            } catch (IOException e) {
                com.norvevik.mobileaccesscore.OpenpathLogging.e("error flushing logs", e);
            }
        }
    }

    /**
     * Always prints to stdout; if an instance exists, the file and cloud queuing is posted to its
     * handler thread. The lock is held here only to read mHandler and post.
     */
    public static void pushFormatted(final String formatted, final LogLevel level) {
        System.out.println(formatted);

        if (com.norvevik.mobileaccesscore.OpenpathLogging.instance == null) {
            return;
        }

        final com.norvevik.mobileaccesscore.OpenpathLogging instance = com.norvevik.mobileaccesscore.OpenpathLogging.instance;

        synchronized (instance) {
            if (instance.mHandler != null) {
                instance.mHandler.post(() -> {
                    synchronized (instance) {
                        if (instance.logFileSetup) {
                            instance.logFileQueue.add(formatted + "\n");
                        }
                    }
                    // add to cloudwatch logs for viewing on server
                    OpenpathLogging.LogMessage logMessage = instance.new LogMessage();
                    logMessage.message = formatted;
                    logMessage.timestamp = System.currentTimeMillis();
                    logMessage.level = level;
                    instance.logs.add(logMessage);
                    instance.lastLogTime = System.currentTimeMillis();
                    instance.checkSendLogs();
                });
            }
        }
    }

    /**
     * Re-runs checkSendLogs on the handler thread once the 30-second timer fires.
     */
    public Runnable batchTimeout = () -> checkSendLogs();

    /**
     * Uploads one batch copied by checkSendLogs and then removes those entries from the front of
     * logs.
     */
    public final class SendLogEventsRunnable implements Runnable {
        public final ArrayList<LogMessage> mMessages;

        public SendLogEventsRunnable(ArrayList<LogMessage> messages) {
            this.mMessages = messages;
        }

        @Override
        public final void run() {
            final com.norvevik.mobileaccesscore.OpenpathLogging instance = com.norvevik.mobileaccesscore.OpenpathLogging.this;

            // Without a client, user, created stream or connection, the batch is skipped; the
            // lines at the end still clear sendingLogs, and the entries stay in logs.
            if (instance.mCloudwatchClient != null &&
            instance.mUserOpal != null &&
            instance.mLogStreamCreated &&
            instance.mService.getInternetConnected()) {
                try {
                    ArrayList<InputLogEvent> events = new ArrayList<InputLogEvent>();

                    for (LogMessage logMessage : this.mMessages) {
                        // Messages below MIN_LOG_LEVEL are dropped from the upload but are still
                        // removed from logs with the batch.
                        if (logMessage.level.mLevel >= MIN_LOG_LEVEL) {
                            events.add(new InputLogEvent().withMessage(logMessage.message).withTimestamp(logMessage.timestamp));
                        }
                    }

                    // If every message was filtered out, the batch is discarded without a network
                    // call.
                    if (events.size() == 0) {

                        instance.sendingLogs = false;

                        // Removing from the front is valid because logs only grows at the end, and
                        // sendingLogs keeps another batch from resetting sentLogsCount in the
                        // meantime.
                        for (int i = 0; i < instance.sentLogsCount; i++) {
                            if (instance.logs.size() > 0) {
                                instance.logs.remove(0);
                            }
                        }
                        instance.sentLogsCount = 0;

                        instance.refreshBatchTimeout();
                    } else {
                        instance.kpi.cloudwatchLogsUploadCount++;

                        String logGroup = "/op/titanium";
                        // Example: user "a:b" with mobile id 7 gives the stream "a/b/mobile/7".
                        String logStream = instance.mUserOpal.replace(":", "/") + "/mobile/" + instance.mMobileId;

                        PutLogEventsRequest req = new PutLogEventsRequest(logGroup, logStream, events).withSequenceToken(instance.mSequenceToken);

                        PutLogEventsResult result = instance.mCloudwatchClient.putLogEvents(req);

                        instance.mSequenceToken = result.getNextSequenceToken();

                        instance.sendingLogs = false;

                        for (int i = 0; i < instance.sentLogsCount; i++) {
                            if (instance.logs.size() > 0) {
                                instance.logs.remove(0);
                            }
                        }
                        instance.sentLogsCount = 0;

                        instance.refreshBatchTimeout();
                    }
                } catch (final InvalidSequenceTokenException e) {
                    // The batch stays in logs, so the next attempt resends it with the expected
                    // token.
                    instance.mSequenceToken = e.getExpectedSequenceToken();
                    com.norvevik.mobileaccesscore.OpenpathLogging.v("invalid sequence token, next sequence token is: "+ instance.mSequenceToken);
                } catch (final AmazonServiceException e) {
                    com.norvevik.mobileaccesscore.OpenpathLogging.e("error sending logs", e);
                    // A service error stops batching until updateCredentials runs again; client
                    // and other errors only log, and the batch is retried.
                    instance.mCredentialsValid = false;
                } catch (final AmazonClientException e) {
                    com.norvevik.mobileaccesscore.OpenpathLogging.e("error sending logs", e);
                } catch (Exception e) {
                    com.norvevik.mobileaccesscore.OpenpathLogging.e("general error sending logs", e);
                }
            }

            // Runs on every path, including skipped and failed sends, so a failed attempt never
            // blocks later batches.
            instance.sendingLogs = false;
            instance.refreshBatchTimeout();
        }
    }

    /**
     * At 256000 bytes or more, it resets the count and clears logFileSetup so that setupLogFile
     * passes its guard and opens a new file.
     */
    public final void checkCreateLogFile() {
        synchronized (this) {
            if (this.currentFileSize >= this.kMaxFileSizeBytes) {
                d("file size = "+ this.currentFileSize);
                this.logFileSetup = false;
                this.currentFileSize = 0;
                this.setupLogFile();
            }
        }
    }

    /**
     * Matches only "Verbose", "Debug", "Info" and "Off", case-sensitively; any other text leaves
     * MIN_LOG_LEVEL unchanged.
     */
    public static void setLogLevel(String stringLevel) {
        com.norvevik.mobileaccesscore.OpenpathLogging.v("set log level to "+ stringLevel);
        switch (stringLevel) {
            case "Verbose":
                com.norvevik.mobileaccesscore.OpenpathLogging.MIN_LOG_LEVEL = LogLevel.VERBOSE.mLevel;
                break;
            case "Debug":
                com.norvevik.mobileaccesscore.OpenpathLogging.MIN_LOG_LEVEL = LogLevel.DEBUG.mLevel;
                break;
            case "Info":
                com.norvevik.mobileaccesscore.OpenpathLogging.MIN_LOG_LEVEL = LogLevel.INFO.mLevel;
                break;
            case "Off":
                com.norvevik.mobileaccesscore.OpenpathLogging.MIN_LOG_LEVEL = LogLevel.OFF.mLevel;
                break;
        }

    }

    public final HashMap<String, String> getLogFilesCompressed() throws IOException {
        // make sure we have flushed all the logs to disk
        flushLogs();

        HashMap<String, String> compressedLogs = new HashMap<>();

        String dir = this.mService.getFilesDir() + "/op_feedback/";

        ArrayList<String> logFiles = getLogFileNames(dir);

        int fileNumber = 1;

        int readBytesCount = 0;

        // Files come newest first by name. Once the read cap is reached, the remaining lines of
        // this file and of later files are read but not kept.
        for (String f : logFiles) {
            BufferedReader br = new BufferedReader(new FileReader(new File(dir + f))); 

            StringBuilder logContent = new StringBuilder();

            String line;
            try {
                while ((line = br.readLine()) != null) {
                    if (readBytesCount < this.kMaxFileReadBytes) {
                        logContent.append(line).append("\n");
                        readBytesCount += line.length();
                    }
                }
            } finally {
                br.close();
            }

            // A file with no kept content is skipped and does not advance fileNumber.
            if (logContent.length() == 0) {
                continue;
            }

            String fileNameSplit = f.split("-")[0];
            String fileNameSplitDate = f.split("-")[1];

            // Example: the second non-empty file "log-123.txt" becomes "log-2-123.txt".
            String zipFileName = fileNameSplit +"-"+ fileNumber +"-"+ fileNameSplitDate;
            
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                Base64OutputStream b64os = new Base64OutputStream(out, Base64.DEFAULT);
                ZipOutputStream zos = new ZipOutputStream(b64os);
                
                ZipEntry entry = new ZipEntry(zipFileName);
                zos.putNextEntry(entry);
                zos.write(logContent.toString().getBytes("UTF-8"));
                // The zip stream is closed before the base64 stream so the zip trailer is encoded,
                // and closing b64os writes the final base64 bytes.
                zos.close();
                b64os.close();
                
                String zipB64File = new String(out.toByteArray(), "UTF-8");
                v(f +" "+ logContent.length() +" -> "+ zipB64File.length());
                compressedLogs.put(zipFileName, zipB64File);

                fileNumber++;
            } catch (IOException e) {
                throw e;
            }
        }

        return compressedLogs;
    }

    /**
     * Returns names starting with "log-" in reverse string order, or an empty list if the folder
     * is missing or empty. The order matches time only while the timestamps have the same number
     * of digits.
     */
    public static ArrayList<String> getLogFileNames(String path) {
        ArrayList<String> fileNames = new ArrayList<>();

        File opDir = new File(path);

        if (opDir.exists() && opDir.list() != null && opDir.list().length > 0) {
            for (String f : opDir.list()) {
                if (f.startsWith("log-")) {
                    fileNames.add(f);
                }
            }

            Collections.sort(fileNames);
            Collections.reverse(fileNames);
        }

        return fileNames;
    }

}
