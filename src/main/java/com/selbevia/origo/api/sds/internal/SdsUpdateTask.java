/*
 * Updates the data and dateTime of all rows of one sds type as a Callable, using the holder's
 * pooled update statement inside a transaction. call() and updateSdsData() route through dispatch.
 * Switch value 1 runs executeUpdate, and any other value runs updateFallback, which dispatches
 * again with updateSdsData's key pair. The static counters are shared by all instances and alter
 * only branching, never the bound values.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class SdsUpdateTask implements Callable {
    private String data;
    private DatabaseHolder holder;
    private String sdsType;
    private long dateTime;

    /**
     * The constructor order (data, dateTime, type) matches the statement's bind indices 1, 2 and
     * 3. The DAO method instead lists dateTime first.
     */
    public SdsUpdateTask(DatabaseHolder dao, String str, long j, String str2) {
        this.holder = dao;
        this.data = str;
        this.dateTime = j;
        this.sdsType = str2;
    }

    private static int flowState = 1;
    private static int flowCounter;

    @Override
    @NonNull
    public final Object call() throws Exception {
       return dispatch(new Object[]{this}, 1107668665, -1107668665, System.identityHashCode(this));
    }

    // Picks the direct update or the fallback path from the key arithmetic.
    public static Object dispatch(Object[] args, int key, int salt, int identityHashCode) {
        int i3 = ~key;
        int i4 = ~identityHashCode;
        int i5 = ~salt;
        int i6 = i3 | i5;
        switch ((~(key | i5 | identityHashCode) | (~(salt | i3 | identityHashCode) | ~(i6 | i4))) * 867
                + ((~i6 | ~(i3 | identityHashCode) | ~(i5 | identityHashCode)) * -1734 + ((~(i3 | i4) | ~(i5 | i4)) * -867 + (salt * 868 + key * 868)))){
            default: return updateFallback(args);
            case 1:
                return executeUpdate(args);
        }
    }

    @NonNull
    private Unit updateSdsData() throws Exception {
        return (Unit)dispatch(new Object[]{this}, 269730780, -269730779, System.identityHashCode(this));
    }

    /**
     * i1 is the XOR of state and 0x67, because OR minus AND leaves the differing bits. Adding i2
     * then gives state + 0x67. For example, a flowState of 1 gives 104, which is even, so the
     * final return dispatches normally.
     */
    private static Object updateFallback(Object[] args) {
        SdsUpdateTask sdsUpdateTask = (SdsUpdateTask) args[0];
        int state = flowState;
        int i = state & 0x67;
        int i1 = (state | 0x67) & ~i;
        int i2 = i << 1;
        int i3 = (i1 & i2) + (i1 | i2);
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Unit unit = (Unit) dispatch(new Object[]{sdsUpdateTask}, 269730780, -269730779, System.identityHashCode(sdsUpdateTask));
            throw null;
        }
        return (Unit)dispatch(new Object[]{sdsUpdateTask}, 269730780, -269730779, System.identityHashCode(sdsUpdateTask));
    }

    /**
     * Performs the update and returns Unit.INSTANCE; the count of rows changed is not reported, so
     * a type with no rows still completes normally.
     */
    private static Object executeUpdate(Object[] args) {
        Unit unit;
        SdsUpdateTask sdsUpdateTask = (SdsUpdateTask) args[0];
        int state = flowState;
        int i = state & 0x43;
        int i1 = -(-(state ^ 0x43 | i));
        flowCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // The statement is acquired before binding and released in the outer finally, so it
        // returns to the holder even if binding succeeds but the transaction throws.
        SupportSQLiteStatement statement = sdsUpdateTask.holder.updateStatement.acquire();
        statement.bindString(1, sdsUpdateTask.data);
        statement.bindLong(2, sdsUpdateTask.dateTime);
        statement.bindString(3, sdsUpdateTask.sdsType);
        try {
            // Success is marked only after executeUpdateDelete returns, so an exception makes
            // endTransaction roll the update back.
            sdsUpdateTask.holder.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                sdsUpdateTask.holder.database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                sdsUpdateTask.holder.database.endTransaction();
            }
        } finally {
            sdsUpdateTask.holder.updateStatement.release(statement);
        }
        // This tail only advances the counter; the returned Unit comes from the transaction block
        // above.
        int endState = flowState;
        int i2 = endState & 0x1d;
        int i3 = -(-(endState | 0x1d));
        flowCounter = ((i2 & i3) + (i3 | i2)) % 128;
        return unit;
    }
}
