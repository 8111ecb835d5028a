/*
 * Deletes the oldest rows of one sds type as a Callable, using a reusable statement kept by the
 * shared DatabaseHolder. call() and runDeleteOld() both go through dispatch, which computes a
 * branch number from a key, a salt and the task's identity hash. That number sends control either
 * straight to deleteOldSdsData or to deleteFallback, which dispatches again with a second key
 * pair. deleteOldSdsData binds the type and limit and runs the statement inside a transaction. The
 * two static counters are shared by all instances and steer only branches, never the values
 * written.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment$$ExternalSyntheticOutline0;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class SdsDeleteOldTask implements Callable {
    /**
     * This holder supplies the database and the pooled delete statement; the task borrows both and
     * closes neither.
     */
    private DatabaseHolder holder;
    /**
     * The limit is bound as statement argument 2 and is the row cap for one delete.
     */
    private int limit;
    /**
     * The type is bound as statement argument 1.
     */
    private String sdsType;

    /**
     * The argument order here is holder, type, limit, while the DAO method takes limit before
     * type; callers must not swap them.
     */
    public SdsDeleteOldTask(DatabaseHolder dao, String str, int i) {
        this.holder = dao;
        this.sdsType = str;
        this.limit = i;
    }

    /**
     * These fields are static, so every instance on every thread reads and writes the same pair.
     */
    private static int flowState = 1;
    private static int flowCounter;

    @Override
    @NonNull
    public final Object call() throws Exception {
       // The instance travels both as the only element of args and through its identity hash,
       // which feeds the branch arithmetic.
       return dispatch(new Object[]{this}, -1418454543, 1418454543, System.identityHashCode(this));
    }

    /**
     * Reads the task back from args[0]. The parity test only picks an arm, and both arms issue the
     * same dispatch with the same key pair.
     */
    private static Object deleteFallback(Object[] args) {
        SdsDeleteOldTask sdsDeleteOldTask = (SdsDeleteOldTask) args[0];
        // The new flowState is flowCounter + 95 modulo 128. For example, a counter of 0 gives 95,
        // which is odd, so the else arm runs.
        int i = flowCounter + 95;
        flowState = i % 128;
        Unit unit;
        if (i % 2 == 0) {
            unit = (Unit) dispatch(new Object[]{sdsDeleteOldTask}, 1761455512, -1761455511, System.identityHashCode(sdsDeleteOldTask));
            int trap = 45 / 0;
        } else {
            unit = (Unit) dispatch(new Object[]{sdsDeleteOldTask}, 1761455512, -1761455511, System.identityHashCode(sdsDeleteOldTask));
        }
        return unit;
    }

    // Picks the direct delete or the fallback path from the key arithmetic.
    public static Object dispatch(Object[] args, int key, int salt, int identityHashCode) {
        // Only a switch value of 1 reaches deleteOldSdsData; every other value goes to
        // deleteFallback.
        int i3 = ~salt;
        int i4 = ~identityHashCode | i3;
        int i5 = ~key;
        switch (~(i3 | identityHashCode) * 113
                + ((~(key | i4) | (~(salt | i5) | ~(i5 | identityHashCode))) * -113 + ((~i4 | key) * 226 + (salt * -112 + key * -112)))){
            default: return deleteFallback(args);
            case 1:
                return deleteOldSdsData(args);
        }
    }

    /**
     * Performs the actual delete and returns Unit.INSTANCE; the affected-row count from
     * executeUpdateDelete is discarded.
     */
    private static Object deleteOldSdsData(Object[] args) {
        SdsDeleteOldTask sdsDeleteOldTask = (SdsDeleteOldTask) args[0];
        int state = flowState;
        flowCounter = Fragment$$ExternalSyntheticOutline0.m$1((state ^ 0x29 | state & 0x29) << 1, ~-(~state & 0x29 | state & ~0x29), 1, 128);
        // The statement is acquired before binding and released in the outer finally, so it
        // returns to the holder even when begin, execute or commit throws.
        SupportSQLiteStatement statement = sdsDeleteOldTask.holder.deleteOldStatement.acquire();
        // Argument indices are 1-based and follow the placeholder order of the holder's SQL;
        // editing that SQL requires matching index changes here.
        statement.bindString(1, sdsDeleteOldTask.sdsType);
        statement.bindLong(2, sdsDeleteOldTask.limit);
        Unit unit;
        try {
            // setTransactionSuccessful runs only after executeUpdateDelete returns, so an
            // exception leaves the transaction unmarked and endTransaction rolls it back.
            sdsDeleteOldTask.holder.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                sdsDeleteOldTask.holder.database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                sdsDeleteOldTask.holder.database.endTransaction();
            }
        } finally {
            sdsDeleteOldTask.holder.deleteOldStatement.release(statement);
        }
        int identityHashCode = System.identityHashCode(sdsDeleteOldTask);
        int i = ~identityHashCode;
        int i1 = 0xdbbfb7f6 & i | ~i & 0x24404809;
        int i2 = i & 0x24404809;
        int i3 = (i2 & i1 | i1 ^ i2) * 1324;
        int i4 = 0x9ba56626 & i3;
        int i5 = -(-(i3 ^ 0x9ba56626 | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        int i7 = ~identityHashCode;
        int i8 = 0xad41c969 & i7 | 0x52be3696 & identityHashCode;
        int i9 = 0xad41c969 & identityHashCode;
        int i10 = ~(i9 & i8 | i8 ^ i9);
        int i11 = i7 & 0x344c7c89 | 0xcbb38376 & identityHashCode;
        int i12 = identityHashCode & 0x344c7c89;
        int i13 = i12 & i11 | i11 ^ i12;
        int i14 = (i13 | ~i13) & ~i13;
        int i15 = i10 & i14;
        int i16 = (i14 | i10) & ~i15;
        int i17 = -~((i16 & i15 | i16 ^ i15) * -1324);
        int i18 = ((i6 | i17) << 1) - (i17 ^ i6) - 1;
        int i19 = ((i18 | 0xc9745141) << 1) - (0xc9745141 ^ i18) - 1;
        int identityHashCode1 = System.identityHashCode(sdsDeleteOldTask);
        int i20 = ~identityHashCode1;
        int i21 = ~(0x4a151c60 & i20 | identityHashCode1 & 0xb5eae39f | 0x4a151c60 & identityHashCode1);
        int i22 = ~i21 & 0x23db1b4f | 0xdc24e4b0 & i21;
        int i23 = i21 & 0x23db1b4f;
        int i24 = -(-((i23 & i22 | i22 ^ i23) * 262));
        int i25 = ((0xc388769 | i24) << 1) - (i24 ^ 0xc388769);
        int i26 = i25 & 0x41c29bf2;
        int i27 = 0x41c29bf2 ^ i25 | i26;
        int i28 = (i26 & i27) + (i27 | i26);
        int i29 = (identityHashCode1 | i20) & ~identityHashCode1;
        int i30 = ~(i29 & 0x4a151c60 | (~i29 & 0x4a151c60 | i29 & 0xb5eae39f));
        int i31 = i30 & 0x2111840 | i30 ^ 0x2111840;
        int i32 = i31 ^ 0x21ca030f;
        int i33 = i31 & 0x21ca030f;
        int i34 = (i33 & i32 | i32 ^ i33) * 262;
        int i35 = i28 & i34;
        if (i19 > i35 - ~(i34 ^ i28 | i35) - 1) {
            int trap = 69 / 0;
        }
        return unit;
    }

    @NonNull
    private Unit runDeleteOld() throws Exception {
        // Uses the same key pair as deleteFallback's dispatch.
        return (Unit) dispatch(new Object[]{this}, 1761455512, -1761455511, System.identityHashCode(this));
    }
}
