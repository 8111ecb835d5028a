/*
 * Deletes every row of one sds type as a Callable, using the holder's pooled delete statement
 * inside a transaction. call() and executeDelete() route through dispatch, which computes a branch
 * number from a key, a salt and the identity hash. A value of 1 goes to deleteFallback, and any
 * other value goes to runDelete. deleteFallback re-dispatches with executeDelete's key pair. Two
 * static counters, shared by all instances, are updated on each pass and affect only branching.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "all"})
final class SdsDeleteTask implements Callable {
    private String sdsType;
    // This shared holder owns the database and the delete statement; the task only borrows them.
    private DatabaseHolder dao;

    public SdsDeleteTask(DatabaseHolder dao, String str) {
        this.dao = dao;
        this.sdsType = str;
    }

    private static int flowState = 1;
    private static int flowCounter;

    @Override
    @NonNull
    public final Object call() throws Exception {
        return dispatch(new Object[]{this}, -2137139423, 2137139424, System.identityHashCode(this));
    }

    @NonNull
    private Unit executeDelete() throws Exception {
        return (Unit)dispatch(new Object[]{this}, -649896809, 649896809, System.identityHashCode(this));
    }

    // Binds the type as argument 1, executes in a transaction, and marks success only after the
    // delete returns, so a failure rolls back.
    private static Object runDelete(Object[] args) {
        SdsDeleteTask sdsDeleteTask = (SdsDeleteTask) args[0];
        int counter = flowCounter;
        int i = counter & 0x37;
        int i1 = (counter | 0x37) & ~i;
        int i2 = -(-(i << 1));
        // The expression reduces to (flowCounter + 0x37) modulo 128. For example, a counter of 0
        // gives 55.
        flowState = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        SupportSQLiteStatement statement = sdsDeleteTask.dao.deleteStatement.acquire();
        statement.bindString(1, sdsDeleteTask.sdsType);
        Unit unit;
        try {
            sdsDeleteTask.dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                sdsDeleteTask.dao.database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                sdsDeleteTask.dao.database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally hands the statement back to the holder even if the
            // transaction calls throw.
            sdsDeleteTask.dao.deleteStatement.release(statement);
        }
        int state = flowState;
        int i3 = (state ^ 2) + ((state & 2) << 1);
        int i4 = ~i3 + (i3 << 1);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return unit;
    }

    // Picks the direct delete or the fallback path from the key arithmetic.
    public static Object dispatch(Object[] args, int key, int salt, int identityHashCode) {
        int i3 = ~identityHashCode;
        int i4 = key | salt;
        // Here the mapping is the reverse of the delete-old task: case 1 is the fallback and every
        // other value runs the delete.
        switch (~i4 * 828 + ((i4 | i3) * -828 + ((~(~key | ~salt) | ~(i3 | key | salt)) * -828 + (salt * 829 + key * 829)))){
            default: return runDelete(args);
            case 1:
                return deleteFallback(args);
        }
    }

    // The counter arithmetic around the nested dispatch changes no data. The result of the
    // dispatch is passed through unchanged.
    private static Object deleteFallback(Object[] args) {
        SdsDeleteTask sdsDeleteTask = (SdsDeleteTask) args[0];
        int counter = flowCounter;
        // The new flowState is (flowCounter + 0x3f) modulo 128, because (c | k) << 1 minus (c ^ k)
        // equals c + k.
        flowState = (((counter | 0x3f) << 1) - (counter ^ 0x3f)) % 128;
        Object result = (Unit) dispatch(new Object[]{sdsDeleteTask}, -649896809, 649896809, System.identityHashCode(sdsDeleteTask));
        int state = flowState;
        int i5 = state & ~0x4b | ~state & 0x4b;
        int i6 = (state & 0x4b) << 1;
        flowCounter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        return result;
    }
}
