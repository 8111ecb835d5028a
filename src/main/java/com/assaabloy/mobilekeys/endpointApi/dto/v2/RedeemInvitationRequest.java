/*
 * Holds the request for redeeming an invitation: an invitation code and a map of endpoint API
 * properties, read and written through plain getters and setters. Alongside them, private static
 * routines rebuild strings from tables kept in static fields. Two of these routines keep a running
 * byte value, adding or subtracting table entries. The other two pass each character through
 * methods that are looked up by reflection and cached in a map shared across calls, keyed by
 * integer constants. Failures from reflected calls are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package com.assaabloy.mobilekeys.endpointApi.dto.v2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;
import com.stringguard.runtime.reflect.ReflectionCache;
import com.stringguard.runtime.ReflectionUtil;
import com.stringguard.runtime.DecodeBuffer;
import java.lang.reflect.Method;
import java.util.Map;

public class RedeemInvitationRequest
{
    private static final byte[] encodedData = null;
    private static final int encodedDataKey = 0;
    private static final byte[] stringTable = null;
    private static final int stringTableKey = 0;
    private static int decoderCounter;
    private static int decoderIncrement;
    private static int flowCounter;
    private static int flowIncrement;
    private static char[] cipherChars;
    private static long cipherKey;
    private static char[] cipherAlphabet;
    private static int cipherOffset;
    private static boolean cipherFlagPrimary;
    private static boolean cipherFlagSecondary;
    /**
     * The code being redeemed; it stays null until setInvitationCode is called.
     */
    private String invitationCode;
    /**
     * Extra request values keyed by EndpointApiProperty; the reference passed to setProperties is
     * stored as given, and it stays null until set.
     */
    private Map<EndpointApiProperty, String> properties;
    /**
     * Table read by decodeBytes; it is null until initByteTable runs, which replaces it.
     */
    private static byte[] byteTable = null;
    private static int byteTableSeed = 0;
    /**
     * Only this table's length is used: decodeChars derives a method-name seed from it. So
     * initNameTable must have run before that path, or reading the length of the null array throws
     * NullPointerException.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * Together with flowCounter, updated in alternation by the decode routines; each update is
     * taken modulo 128, so both stay in 0 to 127.
     */
    private static int flowState;
    private static int counter;
    /**
     * Source characters for decodeChars, read at offset plus the current index, so offset + length
     * must lie inside the array.
     */
    private static char[] encodedChars;
    private static long charKey;
    /**
     * Lookup table for decodeIndexed; when non-null, each entry is first remapped through a
     * reflected call before any lookup.
     */
    private static char[] alphabet;
    private static int alphabetOffset;
    /**
     * Together with useByteInput, chooses the source that decodeIndexed reads: bytes are checked
     * first, then chars, and otherwise the int array.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    /**
     * Class initialization finishes before any static method here can run, so the counters start
     * at 0 and the increments at 1 before the first decode.
     */
    static
    {
        initPrimaryTables();
        decoderCounter = 0;
        decoderIncrement = 1;
        initSecondaryTables();
        flowCounter = 0;
        flowIncrement = 1;
        cipherChars = new char[] {};
        cipherKey = 1621445372714956478L;
        cipherAlphabet = new char[] {};
        cipherOffset = 1585976005;
        cipherFlagPrimary = true;
        cipherFlagSecondary = true;
    }

    // Builds a string by accumulating successive bytes of the string table.
    private static String decodeString(byte offset, int seed, short lengthCode)
    {
        // The first output byte is seed + 109, truncated to a byte. Each later byte adds the next
        // table entry to the previous value, wrapping modulo 256 on the cast.
        int value = seed + 109;
        // The position is incremented before each read, so with offset 0 the first entry read is
        // at index 5.
        int position = offset + 4;
        // The output length is 1 - 3 * lengthCode; for example, lengthCode -2 gives 7 bytes.
        int length = 1 - lengthCode * 3;
        byte[] table = stringTable;
        byte[] result = new byte[length];
        int index;
        if (table == null)
        {
            index = 0;
            value = position + length;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            result[index] = (byte) value;
            if (++index == length)
            {
                // The high-byte String constructor with 0 turns each byte b into the char b &
                // 0xff.
                return new String(result, 0);
            }
            position++;
            value = table[position] + value;
        }
    }

    // Rebuilds a string from the byte table, one running value per character.
    private static void decodeBytes(byte lengthSeed, byte startSeed, byte valueSeed, Object[] out) {
        // The read index starts at 3 - 2 * startSeed and is incremented before each read.
        int index = 3 - startSeed * 2;
        // The running value starts at 101 - valueSeed, and each following byte subtracts the next
        // table entry from it.
        int value = 101 - valueSeed;
        byte[] table = byteTable;
        // For lengthSeed -3, the result has 10 bytes and last is 9; writing stops after index 9 is
        // filled.
        int scaledLength = lengthSeed * 3;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (table == null) {
            value = index + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            // The check comes after the write, so the final byte is stored before the string is
            // built and handed back through out[0].
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -table[index];
            position = next;
        }
    }

    // Decodes a run of encoded characters through reflectively resolved helpers.
    private static void decodeChars(char key, int length, int offset, Object[] out) {
        // Two passes are made. The first computes a long for each encoded character through
        // reflected calls; the second narrows each long to a char. Any failure leaves both loops
        // and is rethrown below.
        try {
            ReflectionUtil state = new ReflectionUtil();
            // Holds the per-character results of the first pass. With length 0 both passes end at
            // once and no reflected lookup happens.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int current = state.index;
                // state.index has covered all characters, so the second pass begins with the index
                // reset to 0.
                if (current >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    flowState = (flowCounter + 11) % 128;
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast through int to char keeps only the low 16 bits of each computed
                        // long.
                        chars[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Each reflected method is resolved once, by loading a class through
                            // ReflectionCache.loadClass and finding the method by name. It is
                            // stored under its integer key, and later calls reuse the cached
                            // Method.
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-142090235);
                            if (method == null) {
                                int classId = 19 - TextUtils.indexOf("", "", 0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 2983), TextUtils.lastIndexOf("", '0', 0) + 1222);
                                byte seed = (byte) nameTable.length;
                                method = type.getMethod(decodeMethodName((byte) -1, seed, (byte) (seed - 4)), Object.class, Object.class);
                                cache.put(-142090235, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Keeps the exception and leaves the loop so that the unwrapping code
                            // after both loops handles it.
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                flowCounter = (flowState + 13) % 128;
                char encoded = encodedChars[offset + current];
                Map cache;
                Long mapped;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.methods;
                    Object method = cache.get(-1277208112);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(20 - (android.os.Process.myPid() >> 22),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                1140 - ImageFormat.getBitsPerPixel(0));
                        byte seed = (byte) -1;
                        byte nextSeed = (byte) (seed + 1);
                        method = type.getMethod(decodeMethodName(seed, nextSeed, (byte) nextSeed), int.class);
                        cache.put(-1277208112, method);
                    }
                    // The reflected method takes the character as an int and returns a Long; the
                    // unboxing result is discarded.
                    mapped = (Long) ((Method) method).invoke(null, args);
                    mapped.longValue();
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                long indexValue = state.index;
                long keyValue = charKey;
                long decoded;
                try {
                    // The arguments go in order: the mapped value, the current index, charKey,
                    // then key as an int, matching the three long parameters and one int parameter
                    // looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = mapped;
                    Object method = cache.get(-1943066621);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(19 - (android.os.Process.myPid() >> 22),
                                (char) (2982 - TextUtils.getTrimmedLength("")), 1221 - Color.red(0));
                        byte seed = (byte) -1;
                        byte nextSeed = (byte) -seed;
                        String methodName = decodeMethodName(seed, nextSeed, (byte) (nextSeed - 1));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(-1943066621, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                values[current] = decoded;
                // Only these reflected calls change state.index, so each loop ends only once one
                // of them has moved the index to length.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-142090235);
                    if (method == null) {
                        int classId = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2981),
                                ExpandableListView.getPackedPositionType(0L) + 1221);
                        byte seed = (byte) nameTable.length;
                        method = type.getMethod(decodeMethodName((byte) -1, seed, (byte) (seed - 4)), Object.class, Object.class);
                        cache.put(-142090235, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // throwing the cause passes the original exception to the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public: calling it again replaces byteTable and its seed with fresh values.
     */
    public static void initByteTable() {
        byteTable = new byte[]{};
        byteTableSeed = 15;
    }

    /**
     * Sets nameTable, which decodeChars needs to be non-null before it resolves a method name.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 147;
    }

    // Maps indices (from bytes, chars or ints) through the alphabet, read back to front.
    private static void decodeIndexed(int[] indices, String charInput, int shift, String byteInput, Object[] out) {
        // The output is built back to front. Result position p reads the source at index limit - 1
        // - p, offsets it by shift, looks that up in the (possibly remapped) alphabet, and
        // subtracts adjust.
        try {
            flowCounter = (flowState + 125) % 128;
            // ISO-8859-1 turns each char up to 0xFF into one byte. Java bytes are signed, so
            // characters above 0x7F become negative before shift is added.
            byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("ISO-8859-1") : byteInput);
            Object charsObject;
            if (charInput != null) {
                int next = flowCounter + 7;
                flowState = next % 128;
                if (next % 2 == 0) {
                    charInput.toCharArray();
                    throw null;
                }
                charsObject = charInput.toCharArray();
            } else {
                charsObject = charInput;
            }
            char[] chars = (char[]) charsObject;
            DecodeBuffer buffer = new DecodeBuffer();
            char[] table = alphabet;
            Throwable failure;
            // Any failure in a reflected call breaks out of this labeled block to the unwrapping
            // code at its end.
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mappedTable = new char[length];
                    for (int position = 0; position < length; position++) {
                        char entry = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-682636429);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(19 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (-16742104 - Color.rgb(0, 0, 0)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1394))
                                        .getMethod("", int.class);
                                cache.put(-682636429, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        mappedTable[position] = mapped;
                    }
                    table = mappedTable;
                }
                // adjust is obtained by passing alphabetOffset through a reflected int-to-int
                // method.
                int offset = alphabetOffset;
                int adjust;
                try {
                    Object[] args = {offset};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1269009082);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 20,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                1101 - TextUtils.getOffsetBefore("", 0));
                        byte seed = (byte) -1;
                        method = type.getMethod(decodeMethodName(seed, (byte) (seed & 6), (byte) 0), int.class);
                        cache.put(-1269009082, method);
                    }
                    adjust = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // Inside this loop, buffer.position is changed only by the reflected call, so the
                // loop ends once that call has moved it to buffer.limit.
                if (useByteInput) {
                    char[] result = new char[buffer.limit = bytes.length];
                    buffer.position = 0;
                    while (true) {
                        int position = buffer.position;
                        int end = buffer.limit;
                        if (position >= end) {
                            String decoded = new String(result);
                            int next = flowState + 9;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        end--;
                        // For 3 bytes, position 0 reads bytes[2], position 1 reads bytes[1] and
                        // position 2 reads bytes[0]. Here shift is added to the byte, while the
                        // char and int branches subtract it.
                        result[position] = (char) (table[bytes[end - position] + shift] - adjust);
                        try {
                            Object[] args = new Object[2];
                            args[1] = buffer;
                            args[0] = buffer;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1793570052);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 20,
                                        (char) (2982 - View.MeasureSpec.getMode(0)), Color.green(0) + 1221);
                                byte seed = (byte) -1;
                                byte nextSeed = (byte) (seed + 4);
                                method = type.getMethod(decodeMethodName(seed, nextSeed, (byte) (nextSeed - 3)), Object.class, Object.class);
                                cache.put(1793570052, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                }
                if (useCharInput) {
                    flowCounter = (flowState + 115) % 128;
                    char[] result = new char[buffer.limit = chars.length];
                    buffer.position = 0;
                    while (true) {
                        int position = buffer.position;
                        int end = buffer.limit;
                        if (position >= end) {
                            break;
                        }
                        end--;
                        // Same reverse order as the byte branch. The char value minus shift
                        // selects the alphabet entry, and adjust is then subtracted.
                        result[position] = (char) (table[chars[end - position] - shift] - adjust);
                        try {
                            Object[] args = new Object[2];
                            args[1] = buffer;
                            args[0] = buffer;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1793570052);
                            if (method == null) {
                                int classId = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char marker = (char) (2982 - (ViewConfiguration.getEdgeSlop() >> 16));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classId, marker,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1221);
                                byte seed = (byte) -1;
                                byte nextSeed = (byte) (seed + 4);
                                method = type.getMethod(decodeMethodName(seed, nextSeed, (byte) (nextSeed - 3)), Object.class, Object.class);
                                cache.put(1793570052, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        flowCounter = (flowState + 95) % 128;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used when neither input flag is set. This loop advances buffer.position itself
                // rather than through a reflected call.
                char[] result = new char[buffer.limit = indices.length];
                buffer.position = 0;
                while (true) {
                    int position = buffer.position;
                    int end = buffer.limit;
                    if (position >= end) {
                        break;
                    }
                    end--;
                    // Example: for indices {4, 7} with shift 1, position 0 reads table[6] and
                    // position 1 reads table[3], each minus adjust.
                    result[position] = (char) (table[indices[end - position] - shift] - adjust);
                    position++;
                    buffer.position = position;
                }
                out[0] = new String(result);
                return;
            }
            // Unwraps reflection failures, as in decodeChars, so callers see the original
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public Map<EndpointApiProperty, String> getProperties() {
        return properties;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * Stores the caller's map itself, so later changes made by the caller are visible through
     * getProperties.
     */
    public void setProperties(Map<EndpointApiProperty, String> properties) {
        this.properties = properties;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without being
        // declared. The method never returns normally; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
