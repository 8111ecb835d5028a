/*
 * Stores and reads two linked kinds of home-screen rows in a Room database: entries in
 * home_screen_content_entries, looked up by building and locale, and list items in
 * home_screen_content_list_items, looked up by the entry uuid they carry and a locale. Each insert
 * goes through an insertion adapter built once in the constructor, which holds INSERT OR REPLACE
 * SQL and binds the entity's getters to its numbered placeholders. Each read acquires a pooled
 * query, binds two strings, maps every cursor row to an entity by column name, then releases the
 * query. All four operations are suspending: they hand a Callable to CoroutinesRoom.execute and
 * open their own transaction inside it.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.CtaTypeConverter;
import com.brilatix.app.data.homecontent.database.DiscountTypeConverter;
import com.brilatix.app.data.homecontent.entities.CtaType;
import com.brilatix.app.data.homecontent.entities.DiscountType;
import com.brilatix.core.data.database.BaseConverters;

import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of the deprecated HomeScreenContentDao (the form Room generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeScreenContentDao_Impl extends HomeScreenContentDao {
  // The database every operation runs against; it provides the transactions, the cursor queries
  // and the statements the two adapters compile.
  private final RoomDatabase __db;

  // Insert helper for entry rows, created once so its SQL text is built once; the adapter compiles
  // its statement on first use and reuses it on later inserts.
  private final EntityInsertionAdapter<CategoryDataDb> __insertionAdapterOfCategoryDataDb;

  // Insert helper for list-item rows, built the same way as the entry adapter and used only by
  // insertHomeScreenContentListItem.
  private final EntityInsertionAdapter<CategoryInfoDb> __insertionAdapterOfCategoryInfoDb;

  // Only stores the database and builds the two adapters; no SQL runs here, because each adapter
  // compiles its statement the first time it inserts.
  public HomeScreenContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryDataDb = new EntityInsertionAdapter<CategoryDataDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes an insert that collides on a unique or primary-key constraint
        // delete the old row and write the new one instead of failing, so saving the same entry
        // twice overwrites it. The four placeholders are filled by bind below in the order the
        // columns are listed.
        return "INSERT OR REPLACE INTO `home_screen_content_entries` (`uuid`,`name`,`building_uuid`,`content_locale`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CategoryDataDb entity) {
        // Placeholders are numbered from 1 in the column order of createQuery. The uuid is bound
        // with no null check, so the entity must supply a value. The other three columns take SQL
        // NULL when their getter returns null; for example an entry with no name stores NULL in
        // name, not the text null.
        statement.bindString(1, entity.getUuid());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getBuildingUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBuildingUuid());
        }
        if (entity.getContentLocale() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContentLocale());
        }
      }
    };
    this.__insertionAdapterOfCategoryInfoDb = new EntityInsertionAdapter<CategoryInfoDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen columns and thirteen placeholders; bind must fill indexes 1 to 13 in exactly
        // this column order, so adding or moving a column means changing both the list and every
        // bind index after it.
        return "INSERT OR REPLACE INTO `home_screen_content_list_items` (`uuid`,`active`,`content_type`,`title`,`subtitle`,`description_title`,`image_url`,`image_alt_text`,`start_at`,`rsvp_enabled`,`message`,`content_entry_uuid`,`content_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CategoryInfoDb entity) {
        statement.bindString(1, entity.getUuid());
        // SQLite has no boolean type, so the nullable flag is stored as an integer: true becomes
        // 1, false becomes 0 and null stays NULL, which keeps the three states apart when the row
        // is read back.
        final Integer _tmp2 = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp2);
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubTitle());
        }
        if (entity.getDescriptionTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescriptionTitle());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageAltText());
        }
        if (entity.getStartAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStartAt());
        }
        // rsvp_enabled uses the same three-way mapping as active, so false binds 0 at index 10
        // rather than NULL, and only a null flag leaves the column empty.
        final Integer _tmp10 = entity.getRsvpEnabled() == null ? null : (entity.getRsvpEnabled() ? 1 : 0);
        if (_tmp10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp10);
        }
        if (entity.getMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMessage());
        }
        // Like uuid, content_entry_uuid is bound without a null check, so each list item must name
        // its entry; this is the column getHomeScreenContentListItemDb filters on.
        statement.bindString(12, entity.getContentEntryUuid());
        if (entity.getContentLocale() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContentLocale());
        }
      }
    };
  }

  // Suspending read of all entries for one building and locale. Both strings are bound into a
  // pooled two-argument query before the work is scheduled; the Callable then runs through
  // CoroutinesRoom.execute with the transaction flag set, and $completion is resumed with the
  // list. A row whose building_uuid or content_locale is NULL never matches, since comparing NULL
  // with = is never true in SQL.
  @Override
  public Object getHomeScreenContentEntries(final String buildingUuid, final String locale, final Continuation<? super List<CategoryDataDb>> $completion) {
    final String _sql = "select * from home_screen_content_entries WHERE building_uuid = ? AND content_locale =?";
    // acquire takes a query object from Room's shared pool sized for 2 arguments; it must be
    // handed back with release, which the inner finally does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, buildingUuid);
    _statement.bindString(2, locale);
    // The signal goes to CoroutinesRoom.execute, which cancels it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CategoryDataDb>>() {
      @Override
      @Nullable
      public List<CategoryDataDb> call() throws Exception {
        // The read runs in its own transaction so the cursor sees one consistent state of the
        // table; nothing is written, so setTransactionSuccessful only makes endTransaction commit
        // instead of roll back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop, so select * works
            // whatever order the table's columns are in; getColumnIndexOrThrow throws if a name is
            // absent from the cursor, for example if content_locale were missing.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
            // Sized from getCount so the list need not grow while filling; no matching rows gives
            // an empty list, never null.
            final List<CategoryDataDb> _result = new ArrayList<CategoryDataDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpUuid;
              // Every column is checked with isNull before getString, uuid included, even though
              // the insert path always binds a uuid.
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpBuildingUuid;
              if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
                _tmpBuildingUuid = null;
              } else {
                _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              }
              final String _tmpContentLocale;
              if (_cursor.isNull(_cursorIndexOfContentLocale)) {
                _tmpContentLocale = null;
              } else {
                _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
              }
              // The constructor is positional: its fourth argument is passed as null because no
              // column of this query is read for it, so that field is null on each entity this
              // method returns.
              final CategoryDataDb _item = new CategoryDataDb(_tmpUuid,_tmpName,_tmpBuildingUuid,null,_tmpContentLocale);
              _result.add(_item);
            }
            // Marked successful before returning; the finally blocks then close the cursor, return
            // the query to the pool and end the transaction, in that order, also when an exception
            // is thrown.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same flow as the entry query, over list items for one content_entry_uuid and locale; the uuid
  // passed in is compared with the content_entry_uuid each list item is inserted with.
  @Override
  public Object getHomeScreenContentListItemDb(final String contentEntryUuid, final String locale, final Continuation<? super List<CategoryInfoDb>> $completion) {
    final String _sql = "select * from home_screen_content_list_items WHERE content_entry_uuid = ? AND content_locale =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, contentEntryUuid);
    _statement.bindString(2, locale);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CategoryInfoDb>>() {
      @Override
      @Nullable
      public List<CategoryInfoDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // As with entries, all thirteen positions are resolved by name before the first row is
            // read, so a missing column fails before any item is built.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt_text");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfContentEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "content_entry_uuid");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
            final List<CategoryInfoDb> _result = new ArrayList<CategoryInfoDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Boolean _tmpActive;
              final Integer _tmpInt_tmpActive;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmpInt_tmpActive = null;
              } else {
                _tmpInt_tmpActive = _cursor.getInt(_cursorIndexOfActive);
              }
              // Reverse of the bind mapping: NULL gives null, 0 gives false and any other integer
              // gives true, so a stored 1, or even 5, reads as true.
              _tmpActive = _tmpInt_tmpActive == null ? null : _tmpInt_tmpActive != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpSubTitle;
              if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                _tmpSubTitle = null;
              } else {
                _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
              }
              final String _tmpDescriptionTitle;
              if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
                _tmpDescriptionTitle = null;
              } else {
                _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpImageAltText;
              if (_cursor.isNull(_cursorIndexOfImageAltText)) {
                _tmpImageAltText = null;
              } else {
                _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
              }
              final String _tmpStartAt;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmpStartAt = null;
              } else {
                _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
              }
              final Boolean _tmpRsvpEnabled;
              final Integer _tmpInt_tmpRsvpEnabled;
              if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
                _tmpInt_tmpRsvpEnabled = null;
              } else {
                _tmpInt_tmpRsvpEnabled = _cursor.getInt(_cursorIndexOfRsvpEnabled);
              }
              _tmpRsvpEnabled = _tmpInt_tmpRsvpEnabled == null ? null : _tmpInt_tmpRsvpEnabled != 0;
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpContentEntryUuid;
              if (_cursor.isNull(_cursorIndexOfContentEntryUuid)) {
                _tmpContentEntryUuid = null;
              } else {
                _tmpContentEntryUuid = _cursor.getString(_cursorIndexOfContentEntryUuid);
              }
              final String _tmpContentLocale;
              if (_cursor.isNull(_cursorIndexOfContentLocale)) {
                _tmpContentLocale = null;
              } else {
                _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
              }
              // Argument order must match CategoryInfoDb's constructor; all thirteen columns are
              // passed, with both flag columns already turned back into Boolean.
              final CategoryInfoDb _item = new CategoryInfoDb(_tmpUuid,_tmpActive,_tmpType,_tmpTitle,_tmpSubTitle,_tmpDescriptionTitle,_tmpImageUrl,_tmpImageAltText,_tmpStartAt,_tmpRsvpEnabled,_tmpMessage,_tmpContentEntryUuid,_tmpContentLocale);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending single insert of an entry inside its own transaction. insertAndReturnId returns the
  // SQLite rowid of the written row; after a replace that is the rowid of the new row. If the
  // insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and the
  // exception reaches the caller through $completion.
  @Override
  public Object insertHomeScreenContentEntry(final CategoryDataDb content, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCategoryDataDb.insertAndReturnId(content);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction and result rules as the entry insert, applied to a single list item through
  // the list-item adapter.
  @Override
  public Object insertHomeScreenContentListItem(final CategoryInfoDb content, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCategoryInfoDb.insertAndReturnId(content);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists the converter classes that must be supplied to the database builder for this DAO; it is
  // empty because this class calls no converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
