/*
 * Reads column 0 of every row from a prepared Room query into a string list, as a Callable. call()
 * uses its own key pair. loadSdsList() and loadFallback share a second pair. dispatch sends switch
 * value 1 to queryAll and every other value to loadFallback. The query is released in queryAll's
 * finally, so each instance's query serves one run. The static counters, shared across instances,
 * influence only which branch runs.
 */
package com.selbevia.origo.api.sds.internal;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment$$ExternalSyntheticOutline0;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class SdsListLoaderAlt implements Callable {
    private DatabaseHolder holder;
    private RoomSQLiteQuery query;

    public SdsListLoaderAlt(DatabaseHolder dao, RoomSQLiteQuery query) {
        this.holder = dao;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        return dispatch(new Object[]{this}, -1681537310, 1681537310, System.identityHashCode(this));
    }
    private static int flowCounter;
    private static int flowState = 1;

    private static Object queryAll(Object[] args) {
        List<String> arrayList;
        SdsListLoaderAlt sdsListLoaderAlt = (SdsListLoaderAlt) args[0];

        // Passing false means no cursor copy, and null means no cancellation signal. The query
        // stays bound until it is released below.
        Cursor cursor = DBUtil.query(sdsListLoaderAlt.holder.database, sdsListLoaderAlt.query, false, null);
        try {
            // The list is presized to the row count; a result with no rows returns an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            int state = flowState;
            int i = state ^ 0x4f;
            flowCounter = Fragment$$ExternalSyntheticOutline0.m$1((state & 0x4f | i) << 1, ~-i, 1, 128);
            while (cursor.moveToNext()) {
                int loopState = flowState;
                int i1 = loopState | 0x17;
                int i2 = i1 << 1;
                int i3 = -(~(loopState & 0x17) & i1);
                flowCounter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                // Only the first column is read, so the holder's SQL must select the text column
                // first.
                arrayList.add(cursor.getString(0));
                // The new flowState is flowCounter plus 79, modulo 128; it does not affect the
                // rows.
                flowState = (flowCounter + 79) % 128;
            }
        } finally {
            // The cursor is closed and the query is released even if a read throws; the query must
            // not be run again afterwards.
            cursor.close();
            sdsListLoaderAlt.query.release();
        }
        int counter = flowCounter;
        int i1 = counter & 0x77;
        int i2 = (counter | 0x77) & ~i1;
        int i3 = -(-(i1 << 1));
        flowState = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        return arrayList;
    }

    private static Object loadFallback(Object[] args) {
        SdsListLoaderAlt sdsListLoaderAlt = (SdsListLoaderAlt) args[0];
        List list;
        int state = flowState;
        int i = state & 0x5f;
        // The sum of the AND term and the OR term equals state + 0x5f. For example, a flowState of
        // 1 gives 96, which is even, so the else arm dispatches and returns normally.
        int i1 = i + (state ^ 0x5f | i);
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            list = (List) dispatch(new Object[]{sdsListLoaderAlt}, -425527220, 425527221, System.identityHashCode(sdsListLoaderAlt));
            int trap = 36 / 0;
        } else {
            list = (List) dispatch(new Object[]{sdsListLoaderAlt}, -425527220, 425527221, System.identityHashCode(sdsListLoaderAlt));
        }
        int endState = flowState;
        int i2 = endState & 0x33;
        int i3 = i2 - ~-(-(endState ^ 0x33 | i2)) - 1;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return list;
    }

    // Picks the direct query or the fallback path from the key arithmetic.
    public static Object dispatch(Object[] args, int key, int salt, int identityHashCode) {
        int i3 = ~(~key | salt);
        int i4 = ~salt;
        int i5 = ~(i4 | key);
        switch ((~(~identityHashCode | i4) | i3 | i5) * 398
                + ((key | salt) * -1194 + ((i3 | i5 | ~(i4 | identityHashCode)) * 398 + (salt * 399 + key * 399)))){
            // Any value other than 1 takes the fallback, which dispatches again with the
            // loadSdsList key pair.
            default: return loadFallback(args);
            case 1:
                return queryAll(args);
        }
    }

    @NonNull
    private List<String> loadSdsList() throws Exception {
        return (List<String>) dispatch(new Object[]{this}, -425527220, 425527221, System.identityHashCode(this));
    }
}
