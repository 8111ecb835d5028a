/*
 * Runs a prepared Room query and collects the first column of each row as strings, as a Callable.
 * call() and loadSdsList() go through dispatch with different key pairs. Switch value 1 goes to
 * loadSdsListFallback, which re-dispatches with loadSdsList's pair; any other value runs queryAll.
 * queryAll owns the query once it starts and releases it after reading, so a loader instance can
 * run to completion only once. The static counters are shared by all instances and change only
 * branches.
 */
package com.selbevia.origo.api.sds.internal;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
final class SdsListLoader implements Callable {
    private DatabaseHolder holder;
    // The query is bound before construction; this loader releases it.
    private RoomSQLiteQuery query;

    public SdsListLoader(DatabaseHolder dao, RoomSQLiteQuery query) {
        this.holder = dao;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        return dispatch(new Object[]{this}, -341255510, 341255511, System.identityHashCode(this));
    }

    private static int flowState = 1;
    private static int flowCounter;

    @NonNull
    private List<String> loadSdsList() throws Exception {
        return (List<String>)dispatch(new Object[]{this}, 391102161, -391102161, System.identityHashCode(this));
    }

    // Reads column 0 of every row into a list presized to the cursor count. An empty result gives
    // an empty list.
    private static Object queryAll(Object[] args) {
        SdsListLoader sdsListLoader = (SdsListLoader) args[0];
        List<String> arrayList;
        // Passing false skips the cursor copy, and passing null gives no cancellation signal.
        Cursor cursor = DBUtil.query(sdsListLoader.holder.database, sdsListLoader.query, false, null);
        try {
            arrayList = new ArrayList<>(cursor.getCount());
            int counter = flowCounter;
            flowState = (((counter | 0x63) << 1) - (counter ^ 0x63)) % 128;
            while (cursor.moveToNext()) {
                int loopCounter = flowCounter;
                int i = loopCounter & 0xf;
                int i1 = i - ~(loopCounter ^ 0xf | i) - 1;
                flowState = i1 % 128;
                // Both arms of the parity test read the same getString(0), so the counter never
                // changes what is stored.
                arrayList.add(i1 % 2 == 0 ? cursor.getString(0) : cursor.getString(0));
                int state = flowState;
                int i3 = state & 0x57;
                int i4 = -(-(state | 0x57));
                flowCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            }
        } finally {
            // The cursor is closed before the query is released, on both the normal and the
            // exception path. After release, the query object must not be reused.
            cursor.close();
            sdsListLoader.query.release();
        }
        int endCounter = flowCounter;
        int i = (endCounter | 0x77) << 1;
        int i1 = -(endCounter ^ 0x77);
        int i2 = (i & i1) + (i1 | i);
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return arrayList;
    }

    private static Object loadSdsListFallback(Object[] args) {
        SdsListLoader sdsListLoader = (SdsListLoader) args[0];
        int counter = flowCounter;
        // The expression reduces to counter + 1, since (c ^ 2) + ((c & 2) << 1) is c + 2 and -2 -
        // ~x is x - 1. For example, a counter of 0 gives 1, which is odd, so the else arm runs.
        int i = -2 - ~((counter ^ 2) + ((counter & 2) << 1));
        flowState = i % 128;
        List list;
        if (i % 2 == 0) {
            list = (List) dispatch(new Object[]{sdsListLoader}, 391102161, -391102161, System.identityHashCode(sdsListLoader));
            int trap = 90 / 0;
        } else {
            list = (List) dispatch(new Object[]{sdsListLoader}, 391102161, -391102161, System.identityHashCode(sdsListLoader));
        }
        int state = flowState;
        // The new flowCounter is (flowState + 3) modulo 128; it affects only later branching.
        flowCounter = (((state | 3) << 1) - (state ^ 3)) % 128;
        return list;
    }

    // Picks the direct query or the fallback path from the key arithmetic.
    public static Object dispatch(Object[] args, int key, int salt, int identityHashCode) {
        int i3 = ~key;
        int i4 = ~salt;
        int i5 = i3 | i4;
        int i6 = ~identityHashCode;
        switch ((~(key | i4 | identityHashCode) | (~(salt | i3 | identityHashCode) | ~(i5 | i6))) * 920
                + ((~i5 | ~(i3 | i6)) * 920 + ((~(i5 | identityHashCode) | ~(i4 | i6 | key)) * 920 + (salt * -919 + key * -919)))) {
            // Note that 1 selects the fallback here, while in the Alt loader 1 selects queryAll.
            case 1: return loadSdsListFallback(args);
            default: return queryAll(args);
        }
    }
}
