/*
 * Writes TracingDb entities into the tracings table through Room's insertion adapter. createQuery
 * supplies the SQL statement, and bind fills its six placeholders from one entity per insert, in
 * the column order listed in the SQL.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb;

public final class EventsDao_Impl$1 extends EntityInsertionAdapter<TracingDb> {
    public EventsDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a unique key before inserting.
        // nullif(?, 0) turns an id of 0 into NULL; if id is an integer primary key, SQLite then
        // assigns a new key, so an unsaved entity with id 0 gets its own row.
        return "INSERT OR REPLACE INTO `tracings` (`id`,`version`,`startTime`,`endTime`,`duration`,`article_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull TracingDb tracingDb) {
        supportSQLiteStatement.bindLong(1, tracingDb.getId());
        // Optional fields are bound as SQL NULL when absent. The int version widens to long, so a
        // version of 3 binds as 3L.
        if (tracingDb.getVersion() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, tracingDb.getVersion().intValue());
        }
        if (tracingDb.getStartTime() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, tracingDb.getStartTime());
        }
        if (tracingDb.getEndTime() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, tracingDb.getEndTime());
        }
        if (tracingDb.getDuration() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, tracingDb.getDuration().longValue());
        }
        supportSQLiteStatement.bindLong(6, tracingDb.getArticleId());
    }
}
