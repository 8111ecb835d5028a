/*
 * Writes AttachableDb entities into the attachable table. bind maps fifteen entity fields onto the
 * placeholders in column order. Optional fields become SQL NULL, the Boolean RSVP flag becomes 1
 * or 0, and the owning article id closes the row. The table has no numeric id column, so uuid is
 * the first value bound.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb;

public final class EventsDao_Impl$9 extends EntityInsertionAdapter<AttachableDb> {
    public EventsDao_Impl$9(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // INSERT OR REPLACE replaces any existing row that conflicts on a unique column. uuid is
        // the first column and carries no nullif, so the value given is stored unchanged.
        return "INSERT OR REPLACE INTO `attachable` (`uuid`,`title`,`name`,`image_url`,`start_at`,`type`,`description`,`duration`,`subtitle`,`price`,`end_at`,`rsvp_enabled`,`status`,`description_title`,`article_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull AttachableDb attachableDb) {
        // uuid is bound without a null branch, unlike every other text field here, so an
        // attachable must have one.
        supportSQLiteStatement.bindString(1, attachableDb.getUuid());
        if (attachableDb.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, attachableDb.getTitle());
        }
        if (attachableDb.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, attachableDb.getName());
        }
        if (attachableDb.getImageUrl() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, attachableDb.getImageUrl());
        }
        if (attachableDb.getStartAt() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, attachableDb.getStartAt());
        }
        if (attachableDb.getType() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, attachableDb.getType());
        }
        if (attachableDb.getDescription() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, attachableDb.getDescription());
        }
        // Duration is a boxed long unwrapped with longValue. For example, 90 binds as 90L, and
        // null binds as NULL.
        if (attachableDb.getDuration() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, attachableDb.getDuration().longValue());
        }
        if (attachableDb.getSubtitle() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, attachableDb.getSubtitle());
        }
        // Price is an Integer widened for bindLong, whereas the events adapter stores price as
        // text. The same name holds different SQL types in the two tables.
        if (attachableDb.getPrice() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, attachableDb.getPrice().intValue());
        }
        if (attachableDb.getEndAt() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, attachableDb.getEndAt());
        }
        // The RSVP flag is stored as 1 for true and 0 for false. A null flag becomes NULL, which
        // keeps "unknown" apart from "disabled".
        Integer rsvpEnabledValue = attachableDb.getRsvpEnabled() == null ? null : Integer.valueOf(attachableDb.getRsvpEnabled().booleanValue() ? 1 : 0);
        if (rsvpEnabledValue == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, rsvpEnabledValue.intValue());
        }
        if (attachableDb.getStatus() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, attachableDb.getStatus());
        }
        if (attachableDb.getDescriptionTitle() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, attachableDb.getDescriptionTitle());
        }
        // articleId is a primitive long bound at the last position, 15, and links the attachable
        // to its article.
        supportSQLiteStatement.bindLong(15, attachableDb.getArticleId());
    }
}
