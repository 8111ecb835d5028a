/*
 * Supplies the SQL and parameter binding that the insertion adapter in SanitizedTagDao_Impl uses
 * to write SanitizedTagDb rows into sanitized_tag.
 */
package com.brilatix.app.data.richtext.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.richtext.database.entities.SanitizedTagDb;

@SuppressWarnings("deprecation")
public final class SanitizedTagDbInsertionAdapter extends EntityInsertionAdapter<SanitizedTagDb> {
    public SanitizedTagDbInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key and then
        // inserts the new one, instead of failing.
        return "INSERT OR REPLACE INTO `sanitized_tag` (`uuid`,`tag`,`building_uuid`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull SanitizedTagDb value) {
        // Placeholder indexes start at 1 and follow the column order of createQuery: uuid, tag,
        // then building_uuid.
        statement.bindString(1, value.getUuid());
        statement.bindString(2, value.getTag());
        statement.bindString(3, value.getBuildingUuid());
    }
}
