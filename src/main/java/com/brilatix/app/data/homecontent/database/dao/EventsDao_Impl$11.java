/*
 * Writes UserDb entities into the event_users table. Each row stores only a user id and its
 * article id, and both are bound as longs.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb;

public final class EventsDao_Impl$11 extends EntityInsertionAdapter<UserDb> {
    public EventsDao_Impl$11(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // INSERT OR REPLACE with a plain id, not nullif, so the id given is stored as is, and a
        // conflicting row is replaced.
        return "INSERT OR REPLACE INTO `event_users` (`id`,`article_id`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull UserDb userDb) {
        supportSQLiteStatement.bindLong(1, userDb.getId());
        supportSQLiteStatement.bindLong(2, userDb.getArticleId());
    }
}
