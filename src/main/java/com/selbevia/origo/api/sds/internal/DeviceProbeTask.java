package com.selbevia.origo.api.sds.internal;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

public final class DeviceProbeTask implements Callable {

    // Callable state
    private DatabaseHolder owner;
    private RoomSQLiteQuery query;

    private static final byte[] bytesA = null;
    private static final int offsetB = 0;

    private static final byte[] bytesC = null;

    private static short[] shortTable;
    private static final int maskD;
    private static int initStateA;
    private static int initStateB;
    private static int cursorA;
    private static int cursorB;
    private static long mask;
    private static int keyE;
    private static int keyA;
    private static int keyH;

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
        final byte[] keyBytes = bytesC;
        int i = 3 - startOffset * 4;
        int acc = keyIdx + 103;
        final int scaled = lengthMinus1 * 4;
        // lengthMinus1 is expected to be zero or negative. For example, -2 gives scaled = -8, a
        // 9-byte buffer, and last = 8, so the loop writes positions 0 through 8 and stops.
        final byte[] buf = new byte[1 - scaled];
        final int last = 0 - scaled;
        int pos = 0;
        if (keyBytes == null) {
            acc += i;
        }
        while (true) {
            i++;
            buf[pos] = (byte) acc;
            final int next = pos + 1;
            if (pos == last) {
                // This constructor uses each byte as the low eight bits of a char with a zero high
                // byte, so every char falls in 0..255.
                return new String(buf, 0);
            }
            acc = keyBytes[i] + acc;
            pos = next;
        }
    }

    public DeviceProbeTask(final DatabaseHolder owner, final RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    // Returns the first column of the first row, or null if there is none.
    @Nullable
    private String readFirstString() throws Exception {
        try {
            // The false argument leaves cancellation off, and no signal is passed, so the read
            // cannot be cancelled from outside.
            final Cursor cursor = DBUtil.query(owner.database, query, false, null);
            final String value;
            try {
                if (cursor.moveToFirst()) {
                    // The counters only ever take values from a non-negative sum modulo 128, so
                    // both stay within 0..127.
                    cursorB = (cursorA + 117) % 128;

                    // This checks the first column of the row. A SQL NULL and an empty result both
                    // produce null.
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
                // Closing and releasing happen even when reading throws. The query is released
                // after one run, so it must not be executed again through this task.
                cursor.close();
                query.release();
            }
            return value;
        } catch (Throwable thrown) {
            // Every failure from the query or the cursor, checked or not, goes through rethrow.
            throw rethrow(thrown);
        }
    }

}
