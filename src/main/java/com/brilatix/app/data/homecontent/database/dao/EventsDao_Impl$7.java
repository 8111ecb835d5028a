/*
 * Writes OfferRulesDb entities into the offer_rules table. Each rule's text value is tied to an
 * article by its uuid, not by a numeric article id.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb;

public final class EventsDao_Impl$7 extends EntityInsertionAdapter<OfferRulesDb> {
    public EventsDao_Impl$7(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // An id of 0 is sent as NULL through nullif, so SQLite can assign a key when id is an
        // integer primary key.
        return "INSERT OR REPLACE INTO `offer_rules` (`id`,`value`,`article_uuid`) VALUES (nullif(?, 0),?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull OfferRulesDb offerRulesDb) {
        supportSQLiteStatement.bindLong(1, offerRulesDb.getId());
        // value and articleUuid have no null branch, so both must be set before insertion.
        supportSQLiteStatement.bindString(2, offerRulesDb.getValue());
        supportSQLiteStatement.bindString(3, offerRulesDb.getArticleUuid());
    }
}
