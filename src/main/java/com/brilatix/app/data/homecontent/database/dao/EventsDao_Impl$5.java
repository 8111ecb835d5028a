/*
 * Gives EventsDao_Impl the INSERT text and parameter binding for the resolvers table; bind fills
 * all eight placeholders of the compiled statement for each ResolverDb before it runs.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb;
import com.brilatix.core.data.database.BaseConverters;

/**
 * Writes a ResolverDb into `resolvers`. The path list is stored as JSON text through BaseConverters.
 */
public final class EventsDao_Impl$5 extends EntityInsertionAdapter<ResolverDb> {
    private final BaseConverters __baseConverters = new BaseConverters();

    public EventsDao_Impl$5(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) gives a resolver with id 0 a fresh row id; a non-zero id, e.g. 12, makes OR
        // REPLACE delete row 12 and write this one in its place.
        return "INSERT OR REPLACE INTO `resolvers` (`id`,`parentType`,`fieldName`,`returnType`,`startOffset`,`duration`,`path`,`execution_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull ResolverDb entity) {
        statement.bindLong(1, entity.getId());
        // Each nullable text field is bound as SQL NULL when null, so the reader can tell a
        // missing name from an empty string.
        if (entity.getParentType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentType());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        if (entity.getReturnType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReturnType());
        }
        // startOffset and duration are boxed Longs; null binds as NULL, and any other value is
        // unboxed for bindLong.
        if (entity.getStartOffset() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStartOffset());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDuration());
        }
        // When the converter yields null, path is stored as NULL, and getResolver and getResolvers
        // pass that null back to jsonToList.
        final String _tmp7 = __baseConverters.listToJson(entity.getPath());
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp7);
        }
        statement.bindLong(8, entity.getExecutionId());
    }
}
