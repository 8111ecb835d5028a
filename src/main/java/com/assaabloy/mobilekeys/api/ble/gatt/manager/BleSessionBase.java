/*
 * Base class that starts and stops a scan cycle by posting two per-instance Runnables to a
 * BranchOverlay. start goes through dispatch, which logs and calls startScanning, and
 * startScanning posts startTask only when BleSupportHelper reports BLE enabled. stop and restart
 * both call stopScanning, which cancels a pending startTask and posts stopTask, and restart then
 * calls startScanning again. Log messages and the system-service name used by getBluetoothManager
 * come from decodeString, which calls helper methods looked up by reflection and cached in
 * ReflectionRegistry.cache. The counters, nameBytes and decodeKey are static, so every instance
 * and thread shares them.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.manager;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.AutoCloser$$ExternalSyntheticLambda0;
import androidx.room.AutoCloser$$ExternalSyntheticLambda1;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.core.signal.callback.StringBuilderHelper;
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger;
import com.assaabloy.mobilekeys.api.internal.ReflectionRegistry;
import com.assaabloy.mobilekeys.api.internal.threading.BranchOverlay;
import com.assaabloy.mobilekeys.common.util.logging.KeysLoggerFactory;
import com.stringcodec.state.DecoderState;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class BleSessionBase {
    /**
     * Byte table read by decodeMethodName; initNameBytes sets it in the static initializer, before
     * any decoding can run.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Combined with a fixed constant and XORed into every value in decodeString's first pass;
     * initDecodeKey sets it in the static initializer.
     */
    private static long decodeKey;
    // Counters updated throughout as control-flow padding.
    private static int decodeCounter;
    private static int decodeParity;
    private static int flowCounter;
    private static int flowToggle;
    private static final Log4KeysLogger logger;
    /**
     * The executor for scanning work: startScanning posts to it, stopScanning cancels and posts on
     * it, and getSessionManager returns this same instance.
     */
    private final BranchOverlay sessionManager;
    private final Context context;
    private final SessionEventListener session;
    private final StringBuilderHelper sessionState;
    private final Runnable startTask;
    private final Runnable stopTask;

    static {
        // Order matters here: nameBytes and decodeKey are set before anything can call
        // decodeString or decodeMethodName, and the counters get their start values before the
        // last line derives flowToggle from flowCounter, giving (0 + 69) % 128 = 69.
        initNameBytes();
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowToggle = 1;
        initDecodeKey();
        logger = KeysLoggerFactory.getLogger(BleSessionBase.class);
        flowToggle = (flowCounter + 69) % 128;
    }

    public BleSessionBase(BranchOverlay branchOverlay, Context context, SessionEventListener sessionEventListener, StringBuilderHelper stringBuilderHelper) {
        this.sessionManager = branchOverlay;
        this.context = context;
        this.session = sessionEventListener;
        this.sessionState = stringBuilderHelper;
        // Both tasks are built once per instance, so stopScanning can hand cancel the very
        // startTask object that startScanning posted.
        this.startTask = new AutoCloser$$ExternalSyntheticLambda0(this, 4);
        this.stopTask = new AutoCloser$$ExternalSyntheticLambda1(this, 5);
    }

    // Depending on the arguments either logs and starts scanning (returning null) or returns the listener.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notI2 = ~i2;
        int notI3 = ~i3;
        int either = notI2 | notI3;
        SessionEventListener result;
        // The weighted bitwise terms reduce, bit by bit, to i + i2, and i3 drops out. start passes
        // 762733807 and -762733807, which sum to 0, so it takes this branch and starts scanning;
        // getListener passes -1797932245 and 1797932246, which sum to 1, so it gets the listener
        // instead.
        if ((~(i | notI3) | (~(notI2 | i) | ~either)) * 50
                + ((~(~i | notI2 | i3) | ~(either | i)) * 50 + ((i | i3) * -50 + (i2 * -49 + i * 51))) != 1) {
            BleSessionBase bleSessionBase = (BleSessionBase) objArr[0];
            flowToggle = (flowCounter + 79) % 128;
            Log4KeysLogger log4KeysLogger = BleSessionBase.logger;
            int key = TextUtils.getCapsMode("", 0, 0) + 45599;
            Object[] decoded = new Object[1];
            decodeString("", key, decoded);
            log4KeysLogger.debug(((String) decoded[0]).intern());
            bleSessionBase.startScanning();
            flowCounter = (flowToggle + 83) % 128;
            result = null;
        } else {
            BleSessionBase bleSessionBase = (BleSessionBase) objArr[0];
            int toggle = flowToggle;
            flowCounter = (toggle + 29) % 128;
            result = bleSessionBase.session;
            flowCounter = (toggle + 35) % 128;
        }
        return result;
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 252;
    }

    /**
     * Cancels the pending startTask first and then queues stopTask, so a start posted earlier and
     * not yet run is withdrawn before the stop is scheduled.
     */
    private void stopScanning() {
        int i = flowCounter + 101;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            this.sessionManager.cancel(this.startTask);
            this.sessionManager.post(this.stopTask);
            int unused = 97 / 0;
        } else {
            this.sessionManager.cancel(this.startTask);
            this.sessionManager.post(this.stopTask);
        }
    }

    /**
     * Posts startTask with zero delay only if BleSupportHelper.isBleEnabled(context) is true. With
     * BLE off nothing is scheduled and no error is raised.
     */
    private void startScanning() {
        flowToggle = (flowCounter + 21) % 128;
        if (!BleSupportHelper.isBleEnabled(this.context)) {
            flowToggle = (flowCounter + 13) % 128;
        } else {
            this.sessionManager.postDelayed(this.startTask, 0L);
        }
    }

    public static void initDecodeKey() {
        decodeKey = 6502655760147819335L;
    }

    // Decodes an obfuscated string into out[0] through reflectively resolved helper methods.
    private static void decodeString(String encoded, int key, Object[] out) {
        // Two passes run over the input chars and share one DecoderState seeded with key. The
        // first pass turns each char into a long through one reflective helper, masks it with
        // decodeKey, and then calls a second helper on the state. The second pass narrows each
        // long to a char, calling that second helper again. Any failure is rethrown unchecked,
        // with a reflective wrapper's cause unwrapped.
        try {
            Object source;
            // encoded must be non-null: a null leaves chars null, and the chars.length read below
            // then throws, which the outer catch rethrows.
            if (encoded != null) {
                decodeParity = (decodeCounter + 49) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecoderState state = new DecoderState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.position = 0;
            Throwable error;
            // First pass. After resetting state.position to 0, the loop never moves it itself;
            // progress depends on the helper calls that receive state, and the pass ends once
            // position reaches chars.length.
            while (true) {
                int position = state.position;
                if (position >= chars.length) {
                    // The second pass reuses the same state and resets position to 0, so the
                    // helper walks the values again from the start.
                    char[] result = new char[length];
                    state.position = 0;
                    while (true) {
                        int index = state.position;
                        if (index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int i = decodeCounter + 87;
                        decodeParity = i % 128;
                        if (i % 2 == 0) {
                            result[index] = (char) (int) values[index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionRegistry.cache;
                                Object method = cache.get(839647612);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1006,
                                            15 - View.MeasureSpec.getSize(0));
                                    byte lengthSeed = (byte) 0;
                                    byte valueSeed = (byte) lengthSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(lengthSeed, valueSeed, (byte) valueSeed, name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(839647612, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        // The cast keeps only the low 16 bits of each long; for example 0x10041
                        // becomes char 0x41.
                        result[index] = (char) (int) values[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // A helper Method is resolved once, via
                            // ReflectionRegistry.resolveClass and getMethod, and stored in the
                            // shared ReflectionRegistry.cache under a fixed int key. Later calls
                            // from any instance reuse it. It is invoked with a null receiver, so
                            // it must be static.
                            Map cache = ReflectionRegistry.cache;
                            Object method = cache.get(839647612);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class helperClass = (Class) ReflectionRegistry.resolveClass((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.getTrimmedLength("") + 1006,
                                        15 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte lengthSeed = (byte) 0;
                                byte valueSeed = (byte) lengthSeed;
                                Object[] name = new Object[1];
                                decodeMethodName(lengthSeed, valueSeed, (byte) valueSeed, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(839647612, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        decodeCounter = (decodeParity + 123) % 128;
                    }
                    break;
                }
                decodeCounter = (decodeParity + 21) % 128;
                char ch = chars[position];
                Map cache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    cache = ReflectionRegistry.cache;
                    Object method = cache.get(19467782);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                        int offset = Color.green(0) + 2233;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionRegistry.resolveClass(seed, offset,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 19)).getMethod("", int.class, Object.class, Object.class);
                        cache.put(19467782, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The mask decodeKey ^ 0x2c16bbe08905f4efL is recomputed for each char, and every
                // stored value depends on decodeKey having been set first.
                values[position] = longValue ^ (decodeKey ^ 0x2c16bbe08905f4efL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This is the same cache key as in the second pass, so whichever call site
                    // resolves the method first stores it for the others.
                    Object method = cache.get(839647612);
                    if (method == null) {
                        char seed = (char) KeyEvent.getDeadChar(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class helperClass = (Class) ReflectionRegistry.resolveClass(seed,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1005,
                                15 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte lengthSeed = (byte) 0;
                        byte valueSeed = (byte) lengthSeed;
                        Object[] name = new Object[1];
                        decodeMethodName(lengthSeed, valueSeed, (byte) valueSeed, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(839647612, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful call moves on to the next char; only an exception falls through
                    // to the break below.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so when a
            // cause is present it is rethrown instead of the wrapper. Other errors, such as a
            // failed lookup, are rethrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name byte table into out[0].
    private static void decodeMethodName(byte lengthSeed, short valueSeed, int indexSeed, Object[] out) {
        // The name is 1 - 3 * lengthSeed bytes long. Its first byte is valueSeed * 4 + 74, and
        // each further byte subtracts nameBytes[index] from the running value, with index starting
        // at indexSeed * 2 + 4. Every caller here passes zeros, which gives a one-byte name, so
        // the loop returns before reading nameBytes.
        int value = valueSeed * 4 + 74;
        int index = indexSeed * 2 + 4;
        byte[] source = nameBytes;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int pos;
        if (source == null) {
            value = length + -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // String(byte[], int) with hibyte 0 maps each byte to a char whose high byte is
                // zero, using only the byte's low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            index++;
            pos = next;
        }
    }

    /**
     * The dispatch arguments sum to 0, so dispatch logs and calls startScanning; its null result
     * is discarded.
     */
    public final void start() {
        dispatch(new Object[]{this}, 762733807, -762733807, System.identityHashCode(this));
    }

    /**
     * Picks one of two decodeString keys by the parity of the shared counter, then passes the
     * interned result to Context.getSystemService. A null from getSystemService is returned as
     * null, and any result that is not a BluetoothManager throws ClassCastException.
     */
    public final BluetoothManager getBluetoothManager() {
        int i = flowToggle + 25;
        flowCounter = i % 128;
        int parity = i % 2;
        Context context = this.context;
        Object serviceName;
        if (parity != 0) {
            int key = 39791 % AndroidCharacter.getMirror('5');
            Object[] objArr = new Object[1];
            decodeString("", key, objArr);
            serviceName = objArr[0];
        } else {
            int key = AndroidCharacter.getMirror('0') + 39791;
            Object[] objArr = new Object[1];
            decodeString("", key, objArr);
            serviceName = objArr[0];
        }
        return (BluetoothManager) context.getSystemService(((String) serviceName).intern());
    }

    /**
     * Logs, then calls stopScanning before startScanning: the pending startTask is cancelled and
     * stopTask is posted before a fresh startTask is posted. If BLE is off, only the stop is
     * scheduled.
     */
    public final void restart() {
        int i = flowToggle + 41;
        flowCounter = i % 128;
        Log4KeysLogger log4KeysLogger;
        Object message;
        if (i % 2 != 0) {
            log4KeysLogger = logger;
            int key = Color.green(0) * 11453;
            Object[] objArr = new Object[1];
            decodeString("", key, objArr);
            message = objArr[0];
        } else {
            log4KeysLogger = logger;
            int key = 11149 - Color.green(0);
            Object[] objArr = new Object[1];
            decodeString("", key, objArr);
            message = objArr[0];
        }
        log4KeysLogger.debug(((String) message).intern());
        stopScanning();
        startScanning();
    }

    /**
     * Returns the BranchOverlay that startTask and stopTask are posted to.
     */
    public final BranchOverlay getSessionManager() {
        int counter = flowCounter;
        BranchOverlay branchOverlay = this.sessionManager;
        int i = counter + 55;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return branchOverlay;
    }

    /**
     * The dispatch arguments sum to 1 here, so dispatch returns the listener given to the
     * constructor instead of starting a scan.
     */
    public final SessionEventListener getListener() {
        return (SessionEventListener) dispatch(new Object[]{this}, -1797932245, 1797932246, System.identityHashCode(this));
    }

    public final StringBuilderHelper getSessionState() {
        int i = flowToggle + 45;
        int step = i % 128;
        flowCounter = step;
        if (i % 2 != 0) {
            throw null;
        }
        StringBuilderHelper stringBuilderHelper = this.sessionState;
        step += 57;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return stringBuilderHelper;
    }

    public final Context getContext() {
        int i = flowCounter = (flowToggle + 43) % 128;
        Context context = this.context;
        int step = i + 19;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return context;
    }

    /**
     * Logs and then calls stopScanning only; unlike restart, it posts no new startTask.
     */
    public final void stop() {
        int i = flowCounter + 103;
        flowToggle = i % 128;
        Log4KeysLogger log4KeysLogger;
        Object message;
        if (i % 2 == 0) {
            log4KeysLogger = logger;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int key = 38954 << (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1);
            Object[] objArr = new Object[1];
            decodeString("", key, objArr);
            message = objArr[0];
        } else {
            log4KeysLogger = logger;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int key = 38954 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] objArr = new Object[1];
            decodeString("", key, objArr);
            message = objArr[0];
        }
        log4KeysLogger.debug(((String) message).intern());
        stopScanning();
        flowCounter = (flowToggle + 23) % 128;
    }

    public abstract void onBleStart();

    public abstract boolean isActive();

    public abstract boolean isConnected();

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that has no
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(t), so
     * that statement ends the path for Java's flow rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
