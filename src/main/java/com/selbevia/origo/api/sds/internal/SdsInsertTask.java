/*
 * Inserts an array of entities as a Callable through the holder's insertion adapter, inside one
 * transaction. call() and insertAll() route through dispatch. A switch value of 1 runs
 * insertEntities, and any other value runs insertFallback, which dispatches again with insertAll's
 * key pair. Unlike the statement-based tasks, this task acquires no statement itself; the adapter
 * manages its own. The static counters are shared by all instances and select only branches.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class SdsInsertTask implements Callable {
    private static int flowState = 1;
    private static int flowCounter;
    private DatabaseHolder holder;
    /**
     * The array is passed whole to the adapter; its order is the insert order, and the DAO's
     * IGNORE rule drops clashing entries.
     */
    private OrigoSdsEntity[] entities;

    public SdsInsertTask(DatabaseHolder dao, OrigoSdsEntity[] origoSdsEntityArr) {
        this.holder = dao;
        this.entities = origoSdsEntityArr;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        return dispatch(new Object[]{this}, 561422384, -561422384, System.identityHashCode(this));
    }

    // Picks the direct insert or the fallback path from the key arithmetic.
    public static Object dispatch(Object[] args, int key, int salt, int identityHashCode) {
        int i3 = ~salt;
        int i4 = ~identityHashCode | i3;
        int i5 = ~key;
        switch (~(i3 | identityHashCode) * 113
                + ((~(key | i4) | (~(salt | i5) | ~(i5 | identityHashCode))) * -113 + ((~i4 | key) * 226 + (salt * -112 + key * -112)))){
            // Any switch value other than 1 takes the fallback path.
            default: return insertFallback(args);
            case 1:
                return insertEntities(args);
        }
    }

    /**
     * Both parity arms issue the same dispatch; the counter is (flowCounter + 0x33) modulo 128.
     */
    private static Object insertFallback(Object[] args) {
        SdsInsertTask sdsInsertTask = (SdsInsertTask) args[0];
        int counter = flowCounter;
        int i = counter & 0x33;
        int i1 = counter ^ 0x33 | i;
        int i2 = (i & i1) + (i1 | i);
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            Unit unit = (Unit) dispatch(new Object[]{sdsInsertTask}, 801089993, -801089992, System.identityHashCode(sdsInsertTask));
            throw null;
        }
        return (Unit)dispatch(new Object[]{sdsInsertTask}, 801089993, -801089992, System.identityHashCode(sdsInsertTask));
    }

    @NonNull
    private Unit insertAll() throws Exception {
        return (Unit)dispatch(new Object[]{this}, 801089993, -801089992, System.identityHashCode(this));
    }

    /**
     * Begins the transaction, inserts all entities, and marks success only after the adapter
     * returns, so one failing entity rolls back the whole array.
     */
    private static Object insertEntities(Object[] args) {
        SdsInsertTask sdsInsertTask = (SdsInsertTask) args[0];
        int counter = flowCounter;
        // The sum of the XOR term and the shifted AND term equals counter + 0x66, and ~i + 2i
        // equals i - 1, so i1 is counter + 101. For example, a counter of 0 gives 101, which is
        // odd, so the first arm runs and returns Unit.INSTANCE.
        int i = (counter ^ 0x66) + ((counter & 0x66) << 1);
        int i1 = ~i + (i << 1);
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            sdsInsertTask.holder.database.beginTransaction();
            Unit unit;
            try {
                sdsInsertTask.holder.insertAdapter.insert(sdsInsertTask.entities);
                sdsInsertTask.holder.database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                sdsInsertTask.holder.database.endTransaction();
            }
            return unit;
        }
        sdsInsertTask.holder.database.beginTransaction();
        try {
            sdsInsertTask.holder.insertAdapter.insert(sdsInsertTask.entities);
            sdsInsertTask.holder.database.setTransactionSuccessful();
        } finally {
            sdsInsertTask.holder.database.endTransaction();
        }
        throw null;
    }
}
