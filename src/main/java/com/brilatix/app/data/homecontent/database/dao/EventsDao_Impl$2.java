/*
 * Writes CacheControlDb entities into the cache_controls table. bind fills the id, an optional
 * version and the article id in the column order of the SQL.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb;

public final class EventsDao_Impl$2 extends EntityInsertionAdapter<CacheControlDb> {
    public EventsDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. If id is an integer primary key, SQLite then
        // picks a new key; otherwise a clashing row is replaced.
        return "INSERT OR REPLACE INTO `cache_controls` (`id`,`version`,`article_id`) VALUES (nullif(?, 0),?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull CacheControlDb cacheControlDb) {
        supportSQLiteStatement.bindLong(1, cacheControlDb.getId());
        // A missing version is stored as NULL. A version of 2 is widened and bound as 2L.
        if (cacheControlDb.getVersion() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, cacheControlDb.getVersion().intValue());
        }
        supportSQLiteStatement.bindLong(3, cacheControlDb.getArticleId());
    }
}
