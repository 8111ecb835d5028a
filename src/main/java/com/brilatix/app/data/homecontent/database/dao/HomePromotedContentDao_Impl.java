/*
 * Stores and reads promoted home-screen content rows in the home_screen_promoted_content table
 * through Room, exposing each operation as a suspend-style method that takes a Continuation and
 * hands a Callable to CoroutinesRoom.execute. Writes go through a reusable insertion adapter that
 * maps each entity field to one of fifteen positional parameters. Reads rebuild entities column by
 * column from a cursor filtered by building and locale, and clearing runs one shared delete
 * statement. Every operation opens its own database transaction, commits only after its work
 * succeeds and ends the transaction in a finally block, so a failure part way rolls back that
 * call's changes.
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

import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb;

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
 * Room implementation of HomePromotedContentDao (the form Room generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomePromotedContentDao_Impl extends HomePromotedContentDao {
  // Database that owns every statement here; each transaction in this class begins and ends on it.
  private final RoomDatabase __db;

  // Compiles the insert statement once and rebinds it for each entity; it is built in the
  // constructor because it needs the database.
  private final EntityInsertionAdapter<HomeScreenPromotedContentDb> __insertionAdapterOfHomeScreenPromotedContentDb;

  // Compiled delete reused across clearDatabase calls; acquire and release must be paired so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  // Only builds the statement helpers; no SQL runs until one of the operations is called.
  public HomePromotedContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreenPromotedContentDb = new EntityInsertionAdapter<HomeScreenPromotedContentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an incoming row that conflicts with an existing one on a unique or
        // primary key replaces it instead of failing, so reinserting the same content overwrites
        // it. The column order here fixes the parameter indexes used in bind.
        return "INSERT OR REPLACE INTO `home_screen_promoted_content` (`uuid`,`type`,`active`,`title`,`subtitle`,`description`,`image_url`,`image_alt_text`,`price`,`rsvp_enabled`,`start_at`,`end_at`,`display_calendar_icon`,`building_uuid`,`content_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HomeScreenPromotedContentDb entity) {
        // Parameter indexes are 1-based and must match the column order in createQuery; reordering
        // either side silently swaps values between columns.
        statement.bindString(1, entity.getUuid());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        // A nullable Boolean maps to three states: null stays SQL NULL, true becomes 1 and false
        // becomes 0, so a missing flag is not read back as false.
        final Integer _tmp3 = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp3);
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
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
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
        if (entity.getPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrice());
        }
        // Same three-state mapping as the active flag: null, 1 or 0.
        final Integer _tmp10 = entity.getRsvpEnabled() == null ? null : (entity.getRsvpEnabled() ? 1 : 0);
        if (_tmp10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp10);
        }
        if (entity.getStartAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStartAt());
        }
        if (entity.getEndAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEndAt());
        }
        // Same three-state mapping again, for the calendar icon flag.
        final Integer _tmp13 = entity.getDisplayCalendarIcon() == null ? null : (entity.getDisplayCalendarIcon() ? 1 : 0);
        if (_tmp13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp13);
        }
        if (entity.getBuildingUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBuildingUuid());
        }
        if (entity.getContentLocale() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getContentLocale());
        }
      }
    };
    // Empties the whole table, with no filter on building or locale.
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from home_screen_promoted_content";
      }
    };
  }

  @Override
  public Object insertHomeScreenPromotedContent(final List<HomeScreenPromotedContentDb> promotedHomeContent, final Continuation<? super List<Long>> $completion) {
    // The true flag asks CoroutinesRoom to run the Callable in a transaction on Room's transaction
    // executor; the returned list resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // Wrapping the batch in one transaction makes it all-or-nothing: if any bind or insert
        // throws, endTransaction runs without setTransactionSuccessful and every row from this
        // call is rolled back.
        __db.beginTransaction();
        try {
          // Yields one row id per entity, in list order; an empty input list yields an empty list.
          final List<Long> _result = __insertionAdapterOfHomeScreenPromotedContentDb.insertAndReturnIdsList(promotedHomeContent);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHomeScreenPromotedContent(final String buildingUuid, final String locale, final Continuation<? super List<HomeScreenPromotedContentDb>> $completion) {
    // Both filters are equality checks, so rows whose building_uuid or content_locale is NULL
    // never match.
    final String _sql = "select * from home_screen_promoted_content WHERE building_uuid = ? AND content_locale = ?";
    // Takes a pooled query sized for two arguments; it must be released once the cursor is done,
    // which the inner finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, buildingUuid);
    _statement.bindString(2, locale);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HomeScreenPromotedContentDb>>() {
      @Override
      @Nullable
      public List<HomeScreenPromotedContentDb> call() throws Exception {
        // Reading inside a transaction keeps the cursor from seeing a half-finished insert or
        // clear made by another call.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name because the query uses select *; a missing column
            // throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt_text");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
            // Presizing to the row count avoids regrowing the list; zero matching rows give an
            // empty list, not null.
            final List<HomeScreenPromotedContentDb> _result = new ArrayList<HomeScreenPromotedContentDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Boolean _tmpActive;
              final Integer _tmpInt_tmpActive;
              // Reverse of the bind mapping: NULL stays null and any nonzero integer reads as
              // true, so a stored 2 comes back as true and 0 as false.
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmpInt_tmpActive = null;
              } else {
                _tmpInt_tmpActive = _cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmpInt_tmpActive == null ? null : _tmpInt_tmpActive != 0;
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
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
              final String _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
              }
              final Boolean _tmpRsvpEnabled;
              final Integer _tmpInt_tmpRsvpEnabled;
              if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
                _tmpInt_tmpRsvpEnabled = null;
              } else {
                _tmpInt_tmpRsvpEnabled = _cursor.getInt(_cursorIndexOfRsvpEnabled);
              }
              _tmpRsvpEnabled = _tmpInt_tmpRsvpEnabled == null ? null : _tmpInt_tmpRsvpEnabled != 0;
              final String _tmpStartAt;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmpStartAt = null;
              } else {
                _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
              }
              final String _tmpEndAt;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmpEndAt = null;
              } else {
                _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
              }
              final Boolean _tmpDisplayCalendarIcon;
              final Integer _tmpInt_tmpDisplayCalendarIcon;
              if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
                _tmpInt_tmpDisplayCalendarIcon = null;
              } else {
                _tmpInt_tmpDisplayCalendarIcon = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
              }
              _tmpDisplayCalendarIcon = _tmpInt_tmpDisplayCalendarIcon == null ? null : _tmpInt_tmpDisplayCalendarIcon != 0;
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
              // Argument order must match the entity constructor; the values follow the same
              // column order the insert writes.
              final HomeScreenPromotedContentDb _item = new HomeScreenPromotedContentDb(_tmpUuid,_tmpType,_tmpActive,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpImageUrl,_tmpImageAltText,_tmpPrice,_tmpRsvpEnabled,_tmpStartAt,_tmpEndAt,_tmpDisplayCalendarIcon,_tmpBuildingUuid,_tmpContentLocale);
              _result.add(_item);
            }
            // Marked successful only after every row is built; if mapping throws, endTransaction
            // ends the transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query is released, so the pooled query goes back
            // only once nothing still reads from it.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearDatabase(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared compiled statement; if another call already holds it, a separate
        // statement is used for this call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row in the table; the affected row count is discarded and callers only
            // get Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the statement is returned even when the transaction
          // or the delete throws.
          __preparedStmtOfClearDatabase.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list, so Room supplies no type converter instances to this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
