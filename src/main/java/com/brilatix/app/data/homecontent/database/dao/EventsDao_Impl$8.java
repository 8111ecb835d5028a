/*
 * Writes ClaimerDb entities into the offer_claimers table. Each claimer is keyed to an article by
 * its uuid.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb;

public final class EventsDao_Impl$8 extends EntityInsertionAdapter<ClaimerDb> {
    public EventsDao_Impl$8(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // nullif maps an id of 0 to NULL, so a new claimer can receive a generated key when id is
        // an integer primary key.
        return "INSERT OR REPLACE INTO `offer_claimers` (`id`,`uuid`,`article_uuid`) VALUES (nullif(?, 0),?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull ClaimerDb claimerDb) {
        supportSQLiteStatement.bindLong(1, claimerDb.getId());
        // Both uuids are bound without null checks, so each claimer must carry them.
        supportSQLiteStatement.bindString(2, claimerDb.getUuid());
        supportSQLiteStatement.bindString(3, claimerDb.getArticleUuid());
    }
}
