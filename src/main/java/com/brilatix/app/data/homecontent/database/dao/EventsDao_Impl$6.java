/*
 * Writes ArticleCompanyDb entities into the article_companies table. bind fills six placeholders
 * in the column order of the SQL: the id, four optional text fields and the owning article id.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb;

public final class EventsDao_Impl$6 extends EntityInsertionAdapter<ArticleCompanyDb> {
    public EventsDao_Impl$6(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // There is no nullif around the id here, so an id of 0 is stored as 0. With INSERT OR
        // REPLACE, two companies both carrying id 0 would overwrite each other, if id is the
        // table's key.
        return "INSERT OR REPLACE INTO `article_companies` (`id`,`name`,`uuid`,`statement_descriptor`,`logo_url`,`article_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull ArticleCompanyDb articleCompanyDb) {
        // id and articleId are primitive longs, bound without null checks.
        supportSQLiteStatement.bindLong(1, articleCompanyDb.getId());
        // Name, uuid, statement descriptor and logo URL may be absent; each missing one is written
        // as SQL NULL at its own index.
        if (articleCompanyDb.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, articleCompanyDb.getName());
        }
        if (articleCompanyDb.getUuid() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, articleCompanyDb.getUuid());
        }
        if (articleCompanyDb.getStatementDescriptor() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, articleCompanyDb.getStatementDescriptor());
        }
        if (articleCompanyDb.getLogoUrl() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, articleCompanyDb.getLogoUrl());
        }
        supportSQLiteStatement.bindLong(6, articleCompanyDb.getArticleId());
    }
}
