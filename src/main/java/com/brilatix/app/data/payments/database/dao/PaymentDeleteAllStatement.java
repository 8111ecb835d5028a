/*
 * Pooled statement that deletes every row of the payment table; it takes no arguments and is
 * acquired and released by the DAO's clear method.
 */
package com.brilatix.app.data.payments.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PaymentDeleteAllStatement extends SharedSQLiteStatement {
    public PaymentDeleteAllStatement(RoomDatabase db) {
        super(db);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "delete from payment";
    }
}
