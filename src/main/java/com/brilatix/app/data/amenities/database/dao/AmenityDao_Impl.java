/*
 * Turns each DAO operation into a suspending call by handing a Callable to CoroutinesRoom.execute,
 * which resumes the Continuation with the result. Inserts go through two EntityInsertionAdapter
 * objects that bind entity fields to INSERT OR REPLACE statements. Deletes reuse two
 * SharedSQLiteStatement objects. The two reads map cursor rows back to entities column by column.
 * Every statement runs against the one RoomDatabase passed to the constructor.
 */
package com.brilatix.app.data.amenities.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb;
import com.brilatix.app.data.amenities.database.entities.AmenityDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the amenity categories and their amenities. Every operation runs inside a database
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityDao_Impl extends AmenityDao {
  // Shared by every statement; the beginTransaction and endTransaction calls in each method go
  // through it.
  public final RoomDatabase __db;

  // Writes categories; bind fills the five placeholders in the column order of the INSERT.
  public final EntityInsertionAdapter<AmenityCategoryDb> __insertionAdapterOfAmenityCategoryDb;

  public final EntityInsertionAdapter<AmenityDb> __insertionAdapterOfAmenityDb;

  // Compiled once and handed out through acquire and release, so repeated deletes reuse the same
  // statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAmenities;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAmenityCategories;

  public AmenityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmenityCategoryDb = new EntityInsertionAdapter<AmenityCategoryDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next key to a new category.
        return "INSERT OR REPLACE INTO `amenityCategories` (`id`,`uuid`,`name`,`category_weight`,`typename`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // id is a primitive long and is always bound; an id of 0 becomes NULL through the nullif in
      // the SQL. Each of the four nullable fields binds NULL when its getter returns null; for
      // example, a category with no weight stores NULL in category_weight.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AmenityCategoryDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCategoryWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCategoryWeight());
        }
        if (entity.getTypename() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypename());
        }
      }
    };
    // Writes amenities. OR REPLACE is keyed on uuid, so inserting an amenity whose uuid already
    // exists replaces the whole row, and fields that are null in the new entity become NULL.
    this.__insertionAdapterOfAmenityDb = new EntityInsertionAdapter<AmenityDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `amenity` (`uuid`,`name`,`description`,`image_url`,`amenity_weight`,`user_rating`,`category_id`,`imageAltText`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AmenityDb entity) {
        // uuid is bound with no null branch because it is the NOT NULL primary key.
        statement.bindString(1, entity.getUuid());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getAmenityWeight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAmenityWeight());
        }
        if (entity.getUserRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUserRating());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(7);
        } else {
          // The category id is written as given; nothing checks that such a category exists,
          // because the schema has no foreign key.
          statement.bindLong(7, entity.getCategoryId());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageAltText());
        }
      }
    };
    this.__preparedStmtOfDeleteAmenities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every amenity row is removed.
        return "delete from amenity";
      }
    };
    this.__preparedStmtOfDeleteAmenityCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every category row; amenities keep their category_id values.
        return "delete from amenityCategories";
      }
    };
  }

  // Runs as a write transaction. The statement is acquired before the transaction and released in
  // the outer finally, so it goes back even if the delete or the commit throws.
  @Override
  public Object deleteAmenities(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAmenities.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded; the call completes with Unit whether zero
            // rows or many were removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // If setTransactionSuccessful was not reached, ending the transaction rolls the delete
            // back.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAmenities.release(_stmt);
        }
      }
    }, $completion);
  }

  // Follows the same pattern as deleteAmenities on the category table. Amenities are left
  // untouched, so emptying both tables takes both calls.
  @Override
  public Object deleteAmenityCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAmenityCategories.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAmenityCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  // Completes with the row id. Because id is INTEGER PRIMARY KEY, that row id is the stored id
  // itself.
  @Override
  public Object insertAmenityCategory(final AmenityCategoryDb amenityCategory,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id of the written row: with id 0 SQLite assigns the next key.
          final Long _result = __insertionAdapterOfAmenityCategoryDb.insertAndReturnId(amenityCategory);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAmenity(final AmenityDb amenity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned Long is SQLite's row id, not the uuid key. When OR REPLACE overwrites an
          // existing uuid, the new row's row id can differ from the old one.
          final Long _result = __insertionAdapterOfAmenityDb.insertAndReturnId(amenity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Takes a pooled query with no arguments and a cancellation signal, so cancelling the coroutine
  // can stop the read. The read runs inside a transaction that commits only after every row is
  // mapped.
  @Override
  public Object getAmenityCategories(final Continuation<? super List<AmenityCategoryDb>> $completion) {
    final String _sql = "select * from amenityCategories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AmenityCategoryDb>>() {
      @Override
      @NonNull
      public List<AmenityCategoryDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCategoryWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "category_weight");
            final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
            // The list is sized to the row count; an empty table yields an empty list, never null.
            final List<AmenityCategoryDb> _result = new ArrayList<AmenityCategoryDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AmenityCategoryDb _item;
              final String _tmpUuid;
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
              final Integer _tmpCategoryWeight;
              // isNull is checked first because getInt on a NULL value does not give null; a NULL
              // weight therefore stays null instead of becoming a number.
              if (_cursor.isNull(_cursorIndexOfCategoryWeight)) {
                _tmpCategoryWeight = null;
              } else {
                _tmpCategoryWeight = _cursor.getInt(_cursorIndexOfCategoryWeight);
              }
              final String _tmpTypename;
              if (_cursor.isNull(_cursorIndexOfTypename)) {
                _tmpTypename = null;
              } else {
                _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
              }
              // The constructor without the ignored amenity list is used; id is set afterwards.
              _item = new AmenityCategoryDb(_tmpUuid,_tmpName,_tmpCategoryWeight,_tmpTypename);
              final long _tmpId;
              // Read as a primitive long with no null check, matching the NOT NULL key column.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released whether the mapping succeeds or
            // throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The id is bound before the Callable runs. Rows whose category_id is NULL never match, because
  // NULL = ? is not true in SQL. For a category_id of 3, only amenities stored with 3 come back.
  @Override
  public Object getAmenitiesByCategory(final long category_id,
      final Continuation<? super List<AmenityDb>> $completion) {
    final String _sql = "select * from amenity WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AmenityDb>>() {
      @Override
      @NonNull
      public List<AmenityDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfAmenityWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "amenity_weight");
            final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "user_rating");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAltText");
            final List<AmenityDb> _result = new ArrayList<AmenityDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AmenityDb _item;
              final String _tmpUuid;
              // Read without an isNull check because the column is NOT NULL.
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final Integer _tmpAmenityWeight;
              if (_cursor.isNull(_cursorIndexOfAmenityWeight)) {
                _tmpAmenityWeight = null;
              } else {
                _tmpAmenityWeight = _cursor.getInt(_cursorIndexOfAmenityWeight);
              }
              final Integer _tmpUserRating;
              if (_cursor.isNull(_cursorIndexOfUserRating)) {
                _tmpUserRating = null;
              } else {
                _tmpUserRating = _cursor.getInt(_cursorIndexOfUserRating);
              }
              // Held as a Long so that a NULL would stay null rather than become 0; under this
              // WHERE clause every returned row has a value.
              final Long _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
              final String _tmpImageAltText;
              if (_cursor.isNull(_cursorIndexOfImageAltText)) {
                _tmpImageAltText = null;
              } else {
                _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
              }
              // All eight values go through the full constructor in column order; unlike
              // categories, no setter is called afterwards.
              _item = new AmenityDb(_tmpUuid,_tmpName,_tmpDescription,_tmpImageUrl,_tmpAmenityWeight,_tmpUserRating,_tmpCategoryId,_tmpImageAltText);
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

  // No type converters: every column maps directly to String, Integer or Long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
