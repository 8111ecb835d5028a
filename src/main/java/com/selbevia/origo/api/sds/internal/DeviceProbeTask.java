/*
 * Runs a Room query against the holder's database and returns the first column of the first row as
 * a String, wrapped as a Callable so any executor can run it. call() delegates to
 * readFirstString(), which opens the cursor with DBUtil.query, reads at most one value, then
 * closes the cursor and releases the query in a finally block. The query is released after each
 * run, so an instance should be called only once. The static helpers build strings from stored
 * numeric tables: decodeString and decodeLiteral sum bytes, and decodeChars and decodeBytes call
 * helper methods found by reflection and memoized in ReflectionCache.methods. Results come back
 * through a one-element out array.
 */
package com.selbevia.origo.api.sds.internal;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.guard.runtime.DecodeState;
import com.guard.runtime.StringDecryptor;
import com.guard.runtime.reflect.ReflectionCache;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Callable;

// Callable that returns the string produced by readFirstString(); also holds the
// static string decoding helpers used by this class.
public final class DeviceProbeTask implements Callable {

    // Callable state
    private DatabaseHolder owner;
    /**
     * Released in readFirstString's finally block, so this instance must not run it a second time.
     */
    private RoomSQLiteQuery query;

    /**
     * Source array for decodeLiteral. initBytesAndOffset replaces it.
     */
    private static final byte[] bytesA = null;
    private static final int offsetB = 0;

    /**
     * Source array for decodeString's running sums. initBytesCAndMask replaces it.
     */
    private static final byte[] bytesC = null;

    /**
     * decodeBytes reads this table, at keyE-adjusted indexes, when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Its low bits become the key argument that decodeString gets for each reflected helper name.
     * The call sites use the masks 0x1f, 0x1e, 1 and 3.
     */
    private static final int maskD;
    /**
     * initStateA and initStateB are rolling counters kept in 0..127 by % 128. decodeBytes branches
     * on the parity of their sums, so their values change which path it takes.
     */
    private static int initStateA;
    private static int initStateB;
    /**
     * cursorA and cursorB are rewritten as call() and readFirstString run. Nothing reads them to
     * choose or change the value those methods return.
     */
    private static int cursorA;
    private static int cursorB;
    private static long mask;
    /**
     * XORed with a fixed constant to form the key for StringDecryptor.decrypt. It is also passed
     * as the third argument to decodeChars' per-character helper.
     */
    private static long seed;
    /**
     * keyE shifts every table index in decodeBytes and is the second argument to its index helper.
     */
    private static int keyE;
    /**
     * keyA is the second argument to decodeBytes' length helper and is added into values read from
     * shortTable.
     */
    private static int keyA;
    /**
     * keyH is the third argument to the helper that writes decodeBytes' first character.
     */
    private static int keyH;

    /**
     * Primary source table for decodeBytes. Each call works on fresh copies, so this array is
     * never modified in place.
     */
    private static byte[] byteTable;

    static {
        maskD = 0;
        initStaticTables();
        initStateA = 0;
        initStateB = 1;
        initStaticState();
        cursorA = 0;
        cursorB = 1;
        mask = 7184141578835143566L;
        keyE = -2009969321;
        keyA = 1444525103;
        keyH = 558844786;
        byteTable = new byte[]{92, 58, 76, 72, 88, 73, 66, 56, 86, 92, 59, -114, 8, 87, 56, 72, 65, 85, -108, 1, 88, 61, 88, 68,
                76, 73, -119, 14, 76, 25, 42, 33, 26, 32, 18, 51, 37, 33, 94, -25, 37, 57, 83, 57, 75, 68, 69, 66, -105,
                -86, -105, -101, -83, -82, -27, -57, -36, -27, -62, -31, -42, -43, 54, -127, 12, 55, 80, 58, 70, 124,
                -2, 72, 56, 66, 95, -122, -97, -121, -111, -13, -8, 75, -47, 12, 21, -4, 28, 7, 10, -71, -55, -85, -53,
                -80, -71, -58, 126, -105, 117, -105, -124, 127, -122, 123, -118, 123, 125, 123, -128, -110, -42, -47,
                -50, -42, -58, -48, -60, -53, -35, -57, -60, -45, -70, -32, -77, -54, -39, -67, -55, -60, -57, -47, -85,
                -57, 12, 121, -53, -87, -41, -77, -55, -71, -53, -76, -38, -7, -33, -15, -24, -24, -35, -20, 11, 49, 80,
                54, 72, 71, 71, 52, 59, 30, 62, 76, 75, 66, 82, 79, 79, 60, 67, 68, 50, 66, 42, 41, 59, 73, 48, 43, 58,
                47, 70, 54, 50, 34, 94, 75, 85, 61, -118, 8, 86, 63, 79, 64, 84, -118, -13, -3, 33, -85, -15, -7, -20,
                -1, -27, 61, -99, -97, -121, -36, 80, 101, 90, 108, 89, 83, 100, 104, 67, 113, -74, -60, -80, -74, -80,
                -80, -103, -77, -74, -85, -14, 105, -88, -68, -13, 104, -73, -72, -84, -73, -69, -93, -123, -51, -72,
                -74, -59, -1, -120, -81, -43, -65, -9, -16, 60, 62, 98, -14, 58, 53, 35, 50, 116, 5, 36, 66, 52, 108,
                19, 72, 86, 63, 80, 84, 81, 76, -128, 10, 86, 80, -124, 11, 81, 58, 74, 67, 87, -107, 85, -111, -109,
                126, -35, 86, -100, -123, -107, -114, -110, -48, 78, 118, 127, -124, -69, 91, 71, 66, 66, 76, -114, 4,
                72, 84, 74, 66, 84, 63, -119, 1, 82, -124, 1, 71, 75, -119, 75, 76, 59, 82, 100, 118, 23, 65, 93, 69,
                -114, 29, 51, 101, 71, 112, -121, 91, 119, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
    }

    // Builds a string by accumulating running sums over bytesC.
    private static String decodeString(final short keyIdx, final int startOffset, final short lengthMinus1) {
        // The output length is 1 - 4*lengthMinus1, so lengthMinus1 must be zero or negative. For
        // example, lengthMinus1 = -2 gives scaled = -8, a 9-byte buffer and last = 8.
        final byte[] keyBytes = bytesC;
        // i is pre-incremented before each read. So startOffset = 0 reads keyBytes from index 4,
        // and startOffset = 1 reads from index 0.
        int i = 3 - startOffset * 4;
        // The first output byte is keyIdx + 103. Each later byte adds the next source byte to the
        // running sum, truncated to 8 bits when stored.
        int acc = keyIdx + 103;
        final int scaled = lengthMinus1 * 4;
        final byte[] buf = new byte[1 - scaled];
        final int last = 0 - scaled;
        int pos = 0;
        // With lengthMinus1 = 0 the loop returns after writing one byte and never reads keyBytes.
        // Every name lookup in this class that passes a zero length gets a one-character name this
        // way.
        if (keyBytes == null) {
            acc += i;
        }
        while (true) {
            i++;
            buf[pos] = (byte) acc;
            final int next = pos + 1;
            if (pos == last) {
                // The hibyte of 0 makes each char the byte value masked to 0..255, so a negative
                // byte such as -1 becomes char 255.
                return new String(buf, 0);
            }
            acc = keyBytes[i] + acc;
            pos = next;
        }
    }

    /**
     * Stores the holder whose database field is queried, and the query that readFirstString
     * releases after running.
     */
    public DeviceProbeTask(final DatabaseHolder owner, final RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    // Returns the first column of the first row, or null if there is none.
    @Nullable
    private String readFirstString() throws Exception {
        // Any Throwable, including SQLite errors, passes through rethrow unchanged, so checked
        // exceptions escape without wrapping.
        try {
            // Runs the query with no cancellation signal (the null last argument). The cursor is
            // owned here and closed below.
            final Cursor cursor = DBUtil.query(owner.database, query, false, null);
            final String value;
            try {
                // Only the first row is read. Any extra rows are ignored, and an empty result
                // gives null.
                if (cursor.moveToFirst()) {
                    cursorB = (cursorA + 117) % 128;

                    // A SQL NULL in column 0 also gives null, so callers cannot tell an empty
                    // result from a NULL value.
                    final boolean isNull = cursor.isNull(0);

                    if (!isNull) {
                        cursorB = (cursorA + 3) % 128;
                        value = cursor.getString(0);
                    } else {
                        cursorA = (cursorB + 49) % 128;
                        value = null;
                    }
                } else {
                    cursorA = (cursorB + 49) % 128;
                    value = null;
                }
            } finally {
                // Closing the cursor and releasing the query both run even when getString throws.
                // The query is released after the cursor is closed.
                cursor.close();
                query.release();
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets decodeLiteral's source array and offsetB together.
     */
    public static void initBytesAndOffset() {
        bytesA = new byte[]{};
        offsetB = 32;
    }

    /**
     * Sets decodeString's source array and the maskD bits that select helper name keys together.
     */
    public static void initBytesCAndMask() {
        bytesC = new byte[]{};
        maskD = 239;
    }

    // Builds a string from the running sum of the bytes in bytesA.
    private static void decodeLiteral(int base, short shift, int length, Object[] out) {
        // The first output byte is shift + 97. Each later byte adds the next bytesA entry,
        // truncated to 8 bits.
        int current = shift + 97;
        // index is pre-incremented before each read, so base 0 starts reading at bytesA[4] and
        // base 1 at bytesA[2].
        int index = 3 - base * 2;
        byte[] src = bytesA;
        // The buffer length is 1 - 3*length, so length must be zero or negative. For example,
        // length -1 gives span = -3 and four characters, with last = 3.
        int span = length * 3;
        byte[] buf = new byte[1 - span];
        int last = 0 - span;
        int pos;
        // If bytesA is null, the first character comes from index + last instead of shift. The
        // loop finishes without reading bytesA only when length is 0.
        if (src == null) {
            pos = 0;
            current = index + last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            buf[pos] = (byte) current;
            if (pos == last) {
                // The result goes into out[0] instead of being returned.
                out[0] = new String(buf, 0);
                return;
            }
            pos++;
            current += src[index];
        }
    }

    // Decodes the characters of text, skipping the four-character header, through helpers resolved by reflection.
    private static void decodeChars(String text, int offset, Object[] out) {
        // Exceptions from the reflected helpers are unwrapped to their cause when one exists and
        // rethrown unchecked.
        try {
            // A null text is passed on to decrypt as null rather than converted.
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            StringDecryptor decryptor = new StringDecryptor();
            // The key is seed XOR a fixed constant. offset is handed straight to decrypt.
            char[] decoded = StringDecryptor.decrypt(seed ^ 0xcd32c7cd4dc9c78eL, chars, offset);
            // Positions 0 to 3 of the decrypted array form a header. They feed the per-character
            // XOR and are dropped from the result.
            decryptor.index = 4;
            while (true) {
                int idx = decryptor.index;
                if (idx >= decoded.length) {
                    break;
                }
                initStateB = (initStateA + 41) % 128;
                // start is idx - 4, the position in the output string, and is passed to the helper
                // as the second argument.
                int start = decryptor.start = idx - 4;
                // Each char is XORed with one of the four header chars, chosen by idx % 4. For
                // example, idx 6 uses decoded[2].
                long cur = decoded[idx] ^ decoded[idx % 4];
                long startL = start;
                long seedCopy = seed;
                Throwable failure;
                guarded: {
                    Map cache;
                    char ch;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seedCopy;
                        args[1] = startL;
                        args[0] = cur;
                        cache = ReflectionCache.methods;
                        // The reflected Method is cached under a fixed integer key. The class and
                        // name are resolved only when the cache has no entry, and later calls
                        // reuse the cached Method.
                        Object cached = cache.get(-1968995427);
                        if (cached == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 18, (char) TextUtils.indexOf("", "", 0),
                                    552 - TextUtils.indexOf("", '0', 0));
                            byte bits = (byte) (maskD & 0x1f);
                            byte zero = (byte) 0;
                            // Both the start and length arguments are 0, so decodeString returns a
                            // one-character name.
                            String name = decodeString(bits, zero, (byte) zero);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            cached = type.getMethod(name, types);
                            cache.put(-1968995427, cached);
                        }
                        // The helper returns the replacement char for this position, computed from
                        // the XORed value, the position and the seed.
                        ch = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable err) {
                        failure = err;
                        break guarded;
                    }
                    // The char is written back in place before the second helper runs. This loop
                    // never increments decryptor.index itself, so the loop moves forward only
                    // through that helper.
                    decoded[idx] = ch;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decryptor;
                        args[0] = decryptor;
                        Object cached = cache.get(605513958);
                        if (cached == null) {
                            int n = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                            char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.resolveClass(n, c,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 553);
                            byte bits = (byte) (maskD & 0x1e);
                            byte zero = (byte) 0;
                            // Same lookup pattern as above, keyed separately. Only the mask on
                            // maskD differs for the name.
                            cached = type.getMethod(decodeString(bits, zero, (byte) zero), Object.class, Object.class);
                            cache.put(605513958, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        // A successful pass skips the failure handling below and goes to the next
                        // index.
                        continue;
                    } catch (Throwable err) {
                        failure = err;
                    }
                }
                // getCause unwraps the InvocationTargetException from Method.invoke, so the
                // helper's own exception is the one rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four header chars. A decrypted array of exactly length 4 gives an empty
            // string.
            String result = new String(decoded, 4, decoded.length - 4);
            initStateA = (initStateB + 53) % 128;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from byteTable or shortTable, starting at base, via reflected helpers.
    private static void decodeBytes(int base, int offset, int count, short shift, byte key, Object[] out) {
        // The string is a chain of character deltas. The first character comes from a reflected
        // helper, and each later one adds a table entry to the previous character. The count comes
        // from a helper or, if that helper returns -1, from the tables themselves.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyA = DeviceProbeTask.keyA;
            Throwable failure;
            guarded: {
                int code;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyA;
                    // The first helper maps count and keyA to code, the number of characters to
                    // produce. A value of -1 makes the code read the length from the tables
                    // instead.
                    args[0] = count;
                    Map cache = ReflectionCache.methods;
                    Object cached = cache.get(-89496303);
                    if (cached == null) {
                        int n = 18 - TextUtils.lastIndexOf("", '0');
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.resolveClass(n,
                                (char) (7649 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 572);
                        byte bits = (byte) (maskD & 1);
                        byte bits2 = (byte) (bits - 1);
                        // bits - 1 is both the start offset and the length argument, so the name's
                        // length depends on maskD's low bit.
                        String name = decodeString(bits, bits2, (byte) bits2);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        cached = type.getMethod(name, types);
                        cache.put(-89496303, cached);
                    }
                    code = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable err) {
                    failure = err;
                    break guarded;
                }
                int flag;
                if (code == -1) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                // The length must be read from the tables. A byte table, when present, takes
                // precedence over shortTable.
                if (flag != 0) {
                    int n = initStateB + 5;
                    initStateA = n % 128;
                    if (n % 2 != 0) {
                        throw null;
                    }
                    // Each byte of a fresh copy goes through a reflected one-argument helper. The
                    // copy is only checked for null below, and the length is read from byteTable
                    // itself.
                    byte[] table = DeviceProbeTask.byteTable;
                    if (table != null) {
                        int len = table.length;
                        byte[] copy = new byte[len];
                        for (int pos = 0; pos < len; pos++) {
                            initStateB = (initStateA + 69) % 128;
                            byte byteIn = table[pos];
                            byte byteValue;
                            try {
                                Object[] args = {(int) byteIn};
                                Map cache = ReflectionCache.methods;
                                Object cached = cache.get(64917061);
                                if (cached == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.resolveClass(28
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (29692 - ExpandableListView.getPackedPositionGroup(0L)),
                                            Color.blue(0) + 374);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    cached = type.getMethod(decodeString(zero, zero2, (byte) zero2), int.class);
                                    cache.put(64917061, cached);
                                }
                                byteValue = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable err) {
                                failure = err;
                                break guarded;
                            }
                            copy[pos] = byteValue;
                        }
                        table = copy;
                    }
                    // The parity of mix picks one of two formulas for the length. Both read
                    // byteTable at an index that a helper derives from base and keyE.
                    if (table != null) {
                        int mix = initStateA + 119;
                        initStateB = mix % 128;
                        int val;
                        if (mix % 2 == 0) {
                            byte[] table1 = DeviceProbeTask.byteTable;
                            int keyEValue = DeviceProbeTask.keyE;
                            int indexValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyEValue;
                                args[0] = base;
                                Map cache = ReflectionCache.methods;
                                Object cached = cache.get(-89496303);
                                if (cached == null) {
                                    int size = TextUtils.getTrimmedLength("") + 19;
                                    char tag = (char) (ImageFormat.getBitsPerPixel(0) + 7649);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.resolveClass(size, tag,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 572);
                                    byte bits = (byte) (maskD & 1);
                                    byte bits2 = (byte) (bits - 1);
                                    String name = decodeString(bits, bits2, (byte) bits2);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    cached = type.getMethod(name, types);
                                    cache.put(-89496303, cached);
                                }
                                indexValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable err) {
                                failure = err;
                                break guarded;
                            }
                            val = (byte) (int) (table1[indexValue] - 842700553746756612L)
                                    << (int) (DeviceProbeTask.keyA | 0xbb1dfb05619b404L);
                        } else {
                            byte[] table1 = DeviceProbeTask.byteTable;
                            int keyEValue = DeviceProbeTask.keyE;
                            int indexValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyEValue;
                                args[0] = base;
                                Map cache = ReflectionCache.methods;
                                Object cached = cache.get(-89496303);
                                if (cached == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(19 - Color.blue(0),
                                            (char) (7648 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            620 - AndroidCharacter.getMirror('0'));
                                    byte bits = (byte) (maskD & 1);
                                    byte bits2 = (byte) (bits - 1);
                                    String name = decodeString(bits, bits2, (byte) bits2);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    cached = type.getMethod(name, types);
                                    cache.put(-89496303, cached);
                                }
                                indexValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable err) {
                                failure = err;
                                break guarded;
                            }
                            val = (byte) (int) (table1[indexValue] ^ 0xbb1dfb05619b404L)
                                    + (int) (DeviceProbeTask.keyA ^ 0xbb1dfb05619b404L);
                        }
                        // The length is truncated to a byte, so it falls in -128..127. Only
                        // positive values produce output.
                        code = (byte) val;
                    } else {
                        // With no byte table, the length comes from shortTable at base shifted by
                        // keyE, with keyA added after truncating to a short.
                        code = (short) ((short) (int) (DeviceProbeTask.shortTable[base
                                + (int) (DeviceProbeTask.keyE ^ 0xbb1dfb05619b404L)]
                                ^ 0xbb1dfb05619b404L) + (int) (DeviceProbeTask.keyA ^ 0xbb1dfb05619b404L));
                    }
                }
                // A length of zero or less skips all the appending and leaves out[0] empty.
                if (code > 0) {
                    // The cursor starts at base + code - 2 plus the keyE term, plus 1 more when
                    // the length came from the tables. It then moves backwards. For example, base
                    // 10, code 3 and flag set give 12 plus the keyE term.
                    int next = base + code - 2 + (int) (DeviceProbeTask.keyE ^ 0xbb1dfb05619b404L);
                    int step;
                    if (flag != 0) {
                        initStateA = (initStateB + 71) % 128;
                        step = 1;
                    } else {
                        step = 0;
                    }
                    state.cursor = next + step;
                    int keyH = DeviceProbeTask.keyH;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyH;
                        args[1] = offset;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object cachedM = cache.get(1964651894);
                        if (cachedM == null) {
                            Class type = (Class) ReflectionCache.resolveClass(20 - TextUtils.indexOf("", "", 0),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)), KeyEvent.normalizeMetaState(0) + 1201);
                            byte bits = (byte) (3 & maskD);
                            byte bits2 = (byte) (bits - 3);
                            String name = decodeString(bits, bits2, (byte) bits2);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            cachedM = type.getMethod(name, types);
                            cache.put(1964651894, cachedM);
                        }
                        // The fourth helper gets state, offset, keyH and the builder, and returns
                        // the builder. state.current is then appended to it as the first
                        // character.
                        result = ((Method) cachedM).invoke(null, args);
                    } catch (Throwable err) {
                        failure = err;
                        break guarded;
                    }
                    ((StringBuilder) result).append(state.current);
                    // previous holds the last character, so each later character is a delta from
                    // it.
                    state.previous = state.current;
                    byte[] table2 = DeviceProbeTask.byteTable;
                    if (table2 != null) {
                        int mix = initStateA + 93;
                        initStateB = mix % 128;
                        int len;
                        byte[] copy;
                        if (mix % 2 == 0) {
                            len = table2.length;
                            copy = new byte[len];
                        } else {
                            len = table2.length;
                            copy = new byte[len];
                        }
                        for (int pos = 0; pos < len; pos++) {
                            // Every byte is XORed with the low byte of a fixed constant. This copy
                            // only decides mode, because the loop reads byteTable directly.
                            copy[pos] = (byte) (int) (table2[pos] ^ 0xbb1dfb05619b404L);
                        }
                        table2 = copy;
                    }
                    int mode;
                    if (table2 != null) {
                        initStateB = (initStateA + 41) % 128;
                        mode = 1;
                    } else {
                        mode = 0;
                    }
                    // counter starts at 1 because the first character came from the helper. For
                    // example, code = 4 adds three more characters.
                    int counter = 1;
                    while (true) {
                        state.counter = counter;
                        if (state.counter >= code) {
                            break;
                        }
                        if (mode != 0) {
                            byte entry = (byte) (int) (DeviceProbeTask.byteTable[state.cursor--] ^ 0xbb1dfb05619b404L);
                            // Each character is previous + ((entry + shift) XOR key). The char
                            // cast wraps the sum to 16 bits. The cursor-- makes the characters
                            // come from descending table indexes.
                            state.current = (char) (state.previous + ((byte) (entry + shift) ^ key));
                        } else {
                            short entry = (short) (int) (DeviceProbeTask.shortTable[state.cursor--] ^ 0xbb1dfb05619b404L);
                            // The shortTable branch uses the same delta rule with a 16-bit entry.
                            state.current = (char) (state.previous + ((short) (entry + shift) ^ key));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        counter = state.counter + 1;
                    }
                }
                // The built string, empty when code was not positive, is returned through out[0].
                out[0] = builder.toString();
                return;
            }
            // Reached only through break guarded, after a reflected call fails. The cause is
            // thrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the query on whichever thread calls it and returns the first string or null. The
     * counter updates around it do not affect that value.
     */
    @Override
    @Nullable
    public final Object call() throws Exception {
        cursorA = (cursorB + 55) % 128;
        String result = readFirstString();
        cursorA = (cursorB + 23) % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged and no
        // RuntimeException is ever returned. Callers write throw rethrow(t) only to satisfy the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
