/*
 * Supplies EventsDao_Impl with the INSERT text and the per-entity binding for the hints table; the
 * statement is compiled once, and bind fills its four placeholders for every HintDb before each
 * run.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.HintDb;
import com.brilatix.core.data.database.BaseConverters;

/**
 * Writes a HintDb into `hints`. The path list is stored as JSON text through BaseConverters.
 */
public final class EventsDao_Impl$4 extends EntityInsertionAdapter<HintDb> {
    private final BaseConverters __baseConverters = new BaseConverters();

    public EventsDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id; OR REPLACE lets
        // a hint with an existing id, e.g. 5, overwrite row 5.
        return "INSERT OR REPLACE INTO `hints` (`id`,`maxAge`,`path`,`cache_control_id`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull HintDb entity) {
        statement.bindLong(1, entity.getId());
        // A null maxAge is bound as SQL NULL rather than 0, so the reader gets null back.
        if (entity.getMaxAge() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMaxAge());
        }
        final String _tmp3 = __baseConverters.listToJson(entity.getPath());
        if (_tmp3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp3);
        }
        statement.bindLong(4, entity.getCacheControlId());
    }
}
