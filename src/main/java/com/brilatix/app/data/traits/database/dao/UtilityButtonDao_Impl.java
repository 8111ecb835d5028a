/*
 * Implements utility-button data access over the trait table with three suspending operations:
 * insert or replace one TraitDb and return its row id, delete every row, and load the rows
 * matching one building and content locale. Each operation hands a Callable to
 * CoroutinesRoom.execute, which suspends the caller until the callable ends. Each callable wraps
 * its work in a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. The constructor builds one insertion adapter and one shared delete statement
 * over the same database, and the callables reuse them; reads map cursor columns back into TraitDb
 * by name.
 */
package com.brilatix.app.data.traits.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.traits.database.entities.TraitDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UtilityButtonDao_Impl extends UtilityButtonDao {
  /**
   * Database that every callable runs against and whose transactions bracket each operation.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor; its bind fills the seventeen placeholders of the insert from a
   * TraitDb's getters.
   */
  public final UtilityButtonInsertionAdapter __insertionAdapterOfTraitDb;

  /**
   * Holds the compiled delete-all statement; each acquire must be paired with a release so the
   * statement can be handed out again.
   */
  public final ClearUtilityButtonsStatement __preparedStmtOfClearUtilityButtonsDatabase;

  public UtilityButtonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraitDb = new UtilityButtonInsertionAdapter(__db);
    this.__preparedStmtOfClearUtilityButtonsDatabase = new ClearUtilityButtonsStatement(__db);
  }

  /**
   * Resumes with the row id from insertAndReturnId; because the adapter's SQL is INSERT OR
   * REPLACE, a row that clashes on a unique key is replaced rather than failing.
   */
  @Override
  public Object insertUtilityButton(final TraitDb traitDb,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction is begun before the insert so that an exception skips
        // setTransactionSuccessful and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTraitDb.insertAndReturnId(traitDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every trait row regardless of building or locale and resumes with Unit.
   */
  @Override
  public Object clearUtilityButtonsDatabase(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUtilityButtonsDatabase.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is dropped; on an empty table this simply deletes zero
            // rows and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUtilityButtonsDatabase.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Loads rows whose building_uuid and content_locale both equal the arguments exactly, in
   * whatever order SQLite returns them since the query has no ORDER BY; no match yields an empty
   * list.
   */
  @Override
  public Object getUtilityButtons(final String buildingUuid, final String contentLocale,
      final Continuation<? super List<TraitDb>> $completion) {
    final String _sql = "SELECT * FROM trait WHERE building_uuid = ? AND content_locale = ?";
    // Binding happens before execute is called; indexes are 1-based and follow the order of the ?
    // marks, so index 1 is the building and index 2 the locale.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, buildingUuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, contentLocale);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<TraitDb>>() {
      @Override
      @NonNull
      public List<TraitDb> call() throws Exception {
        // The read runs inside a transaction so all rows come from one consistent view; nothing is
        // written, so setTransactionSuccessful just lets the transaction end normally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name once before the loop; if the result lacks any of them,
            // getColumnIndexOrThrow throws and no list is returned.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfAdditionalType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_type");
            final int _cursorIndexOfModal = CursorUtil.getColumnIndexOrThrow(_cursor, "modal");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
            final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
            final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "max_version");
            final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version");
            final int _cursorIndexOfUtilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "utility_name");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
            final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
            // Capacity starts at the cursor's row count so adding each row does not regrow the
            // list.
            final List<TraitDb> _result = new ArrayList<TraitDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TraitDb _item;
              final String _tmpUuid;
              // uuid here and building_uuid below are read with no null check, unlike every other
              // column, where SQL NULL becomes a Java null.
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpAdditionalType;
              if (_cursor.isNull(_cursorIndexOfAdditionalType)) {
                _tmpAdditionalType = null;
              } else {
                _tmpAdditionalType = _cursor.getString(_cursorIndexOfAdditionalType);
              }
              final Boolean _tmpModal;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfModal)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfModal);
              }
              // Modal is stored as an integer: NULL stays null, 0 becomes false and any other
              // value, such as 1, becomes true.
              _tmpModal = _tmp == null ? null : _tmp != 0;
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              }
              final String _tmpRoute;
              if (_cursor.isNull(_cursorIndexOfRoute)) {
                _tmpRoute = null;
              } else {
                _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
              }
              final String _tmpVertical;
              if (_cursor.isNull(_cursorIndexOfVertical)) {
                _tmpVertical = null;
              } else {
                _tmpVertical = _cursor.getString(_cursorIndexOfVertical);
              }
              final String _tmpMaxVersion;
              if (_cursor.isNull(_cursorIndexOfMaxVersion)) {
                _tmpMaxVersion = null;
              } else {
                _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
              }
              final String _tmpMinVersion;
              if (_cursor.isNull(_cursorIndexOfMinVersion)) {
                _tmpMinVersion = null;
              } else {
                _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
              }
              final String _tmpUtilityName;
              if (_cursor.isNull(_cursorIndexOfUtilityName)) {
                _tmpUtilityName = null;
              } else {
                _tmpUtilityName = _cursor.getString(_cursorIndexOfUtilityName);
              }
              final String _tmpBuildingUuid;
              _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              final String _tmpHeaderTitle;
              if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                _tmpHeaderTitle = null;
              } else {
                _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              }
              final String _tmpContentLocale;
              if (_cursor.isNull(_cursorIndexOfContentLocale)) {
                _tmpContentLocale = null;
              } else {
                _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
              }
              // Arguments are passed by position, so their order must match TraitDb's constructor;
              // swapping two String values would still compile but fill the wrong fields.
              _item = new TraitDb(_tmpUuid,_tmpType,_tmpName,_tmpUrl,_tmpIcon,_tmpText,_tmpAdditionalType,_tmpModal,_tmpOrder,_tmpRoute,_tmpVertical,_tmpMaxVersion,_tmpMinVersion,_tmpUtilityName,_tmpBuildingUuid,_tmpHeaderTitle,_tmpContentLocale);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released here, on success or failure,
            // before the outer finally ends the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reports no type converters, since every column maps directly to a String, Integer or Boolean.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
