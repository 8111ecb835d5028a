/*
 * Writes ExecutionDb entities into the executions table, linking each row to a tracing by its
 * tracing id.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb;

public final class EventsDao_Impl$3 extends EntityInsertionAdapter<ExecutionDb> {
    public EventsDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // An id of 0 becomes NULL through nullif, which lets SQLite assign a key when id is an
        // integer primary key. The tracing id is bound as given.
        return "INSERT OR REPLACE INTO `executions` (`id`,`tracing_id`) VALUES (nullif(?, 0),?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull ExecutionDb executionDb) {
        supportSQLiteStatement.bindLong(1, executionDb.getId());
        supportSQLiteStatement.bindLong(2, executionDb.getTracingId());
    }
}
