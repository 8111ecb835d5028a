/*
 * Supplies a reusable statement that deletes every row of the payment_card table, which the DAO
 * acquires, runs inside a transaction and then releases.
 */
package com.brilatix.app.data.payments.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearPaymentCardsStatement extends SharedSQLiteStatement {
    public ClearPaymentCardsStatement(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        String _query = "delete from payment_card";
        return _query;
    }
}
