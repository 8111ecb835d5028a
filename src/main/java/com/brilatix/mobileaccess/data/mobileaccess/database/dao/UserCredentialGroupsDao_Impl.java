/*
 * Stores and reads rows of the userCredentialGroups table, each row an UserCredentialGroupsDb with
 * three string keys (buildingUuid, instanceUuid, instanceId), a title, two optional URLs and a
 * selected flag. The constructor builds one insert adapter and four reusable write statements on
 * the same RoomDatabase. Each DAO method wraps its SQL in a Callable and hands it to
 * CoroutinesRoom.execute together with the caller's Continuation. Writes bind their arguments,
 * open a transaction, run, mark success and end the transaction. Reads bind into a pooled
 * RoomSQLiteQuery, map each cursor row into an entity and release the cursor and the query in
 * finally blocks. Selection is kept by rewriting isSelected on every row in a single statement.
 */
package com.brilatix.mobileaccess.data.mobileaccess.database.dao;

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

import com.brilatix.mobileaccess.data.mobileaccess.database.entities.UserCredentialGroupsDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the form Room's compiler gives (see UtilityButtonDao_Impl): the DAO of the
 * userCredentialGroups table. Each call runs through CoroutinesRoom.execute in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCredentialGroupsDao_Impl extends UserCredentialGroupsDao {
  // The database that every statement, cursor and transaction in this class runs against; the
  // adapters built in the constructor are tied to it as well.
  public final RoomDatabase __db;

  // Shared by both insert methods, so a change to its column list or bind order affects single and
  // batch inserts alike.
  public final EntityInsertionAdapter<UserCredentialGroupsDb> __insertionAdapterOfUserCredentialGroupsDb;

  // A SharedSQLiteStatement hands out one compiled statement when it is free, so every acquire()
  // below is paired with a release() in a finally block.
  public final SharedSQLiteStatement __preparedStmtOfClearUserCredentialGroupsDatabase;

  // Holds the UPDATE that rewrites title and the two URLs of the rows matching all three keys; the
  // id and isSelected columns are left untouched.
  public final SharedSQLiteStatement __preparedStmtOfUpdatedCredentialGroup;

  // Holds the UPDATE that moves the selected flag; unlike the other write statements it has no
  // WHERE clause and touches every row.
  public final SharedSQLiteStatement __preparedStmtOfUpdatedSelectedCredentialGroup;

  // Holds the DELETE for the rows matching all three keys; a key that matches nothing deletes
  // nothing and raises no error.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCredentialGroup;

  public UserCredentialGroupsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCredentialGroupsDb = new EntityInsertionAdapter<UserCredentialGroupsDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so entities that have not been stored
        // yet leave the id to the database; any other id, for example 7, is written as given. OR
        // REPLACE makes a row that clashes with a key constraint be replaced instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `userCredentialGroups` (`id`,`instanceUuid`,`buildingUuid`,`title`,`imageUrl`,`logoUrl`,`instanceId`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserCredentialGroupsDb value) {
        // The bind indexes must follow the column list of the INSERT: 1 id, 2 instanceUuid, 3
        // buildingUuid, 4 title, 5 imageUrl, 6 logoUrl, 7 instanceId, 8 isSelected.
        statement.bindLong(1, value.getId());
        // instanceUuid, buildingUuid, title and instanceId are bound with no null check, so these
        // values must be non-null; only the two URLs get a NULL branch.
        statement.bindString(2, value.getInstanceUuid());
        statement.bindString(3, value.getBuildingUuid());
        statement.bindString(4, value.getTitle());
        // A null imageUrl is stored as SQL NULL, and the readers below turn it back into null
        // through their isNull check.
        if (value.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getImageUrl());
        }
        if (value.getLogoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLogoUrl());
        }
        statement.bindString(7, value.getInstanceId());
        // SQLite has no boolean column type, so true is stored as 1 and false as 0; the readers
        // treat any non-zero value as true.
        final int _tmp = value.isSelected() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfClearUserCredentialGroupsDatabase = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table at once.
        final String _query = "delete from userCredentialGroups";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatedCredentialGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders run title, imageUrl, logoUrl, buildingUuid, instanceUuid, instanceId;
        // this is not the order of the Kotlin method's parameters, so the binding code maps each
        // value to its index explicitly.
        final String _query = "UPDATE userCredentialGroups SET title = ?, imageUrl = ?, logoUrl = ? WHERE buildingUuid = ? AND instanceUuid = ? AND instanceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatedSelectedCredentialGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows whose three keys all match get 1 and every other row gets 0, so any old selection
        // is cleared in the same statement. For example, with row A selected and row B not, a call
        // with B's keys leaves A at 0 and B at 1. If no row matches, every row ends at 0.
        final String _query = "UPDATE userCredentialGroups SET isSelected = CASE WHEN instanceId = ? AND instanceUuid = ? AND buildingUuid = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCredentialGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The three keys must all match for a row to be deleted; a row that shares only
        // buildingUuid and instanceUuid with the arguments is kept.
        final String _query = "DELETE FROM userCredentialGroups WHERE buildingUuid = ? AND instanceUuid = ? AND instanceId = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction. The returned array holds one row id per
  // element, in list order. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back the rows written earlier in the batch.
  @Override
  public Object insertCredentialGroups(final List<UserCredentialGroupsDb> credentialGroups,
      final Continuation<? super long[]> $completion) {
    // The true argument tells CoroutinesRoom that the Callable needs a transaction, so it runs the
    // work away from the caller's thread and resumes the Continuation with the result.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // Goes through the shared adapter, so each element is bound exactly as bind() above
          // describes, including the 0-id rule of the INSERT.
          final long[] _result = __insertionAdapterOfUserCredentialGroupsDb.insertAndReturnIdsArray(credentialGroups);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one entity with the same INSERT OR REPLACE and returns its row id, boxed as Long to
  // fit the Continuation type.
  @Override
  public Object insertCredentialGroup(final UserCredentialGroupsDb credentialGroup,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // setTransactionSuccessful is reached only if the insert returns normally; an exception
          // skips it, and endTransaction then rolls the insert back.
          final Long _result = __insertionAdapterOfUserCredentialGroupsDb.insertAndReturnId(credentialGroup);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the whole table in one transaction; the Callable returns Unit.INSTANCE because the
  // Kotlin signature has no value to return.
  @Override
  public Object clearUserCredentialGroupsDatabase(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to its SharedSQLiteStatement even if the delete or
        // endTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserCredentialGroupsDatabase.acquire();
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
          __preparedStmtOfClearUserCredentialGroupsDatabase.release(_stmt);
        }
      }
    }, $completion);
  }

  // Rewrites title, imageUrl and logoUrl on the rows that match all three keys. If no row matches,
  // nothing changes and no row is inserted. The row's id and isSelected value are kept.
  @Override
  public Object updatedCredentialGroup(final String title, final String imageUrl, final String logoUrl,
      final String instanceUuid, final String buildingUuid, final String instanceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatedCredentialGroup.acquire();
        int _argIndex = 1;
        // title goes to bindString with no null check, while both URLs below have one.
        _stmt.bindString(_argIndex, title);
        _argIndex = 2;
        // A null URL does not mean "keep the old value": it sets the column to NULL. For example,
        // passing imageUrl = null clears an image that was stored before.
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imageUrl);
        }
        _argIndex = 3;
        if (logoUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, logoUrl);
        }
        // Index 4 takes buildingUuid even though instanceUuid comes first in the parameter list;
        // the indexes follow the SQL text, not the signature.
        _argIndex = 4;
        _stmt.bindString(_argIndex, buildingUuid);
        _argIndex = 5;
        _stmt.bindString(_argIndex, instanceUuid);
        _argIndex = 6;
        _stmt.bindString(_argIndex, instanceId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, but that number is dropped,
            // so callers cannot tell a match from a miss.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatedCredentialGroup.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks one group as selected and clears the flag on all the others in a single UPDATE. The
  // parameter order matches the placeholder order: instanceId, instanceUuid, buildingUuid.
  @Override
  public Object updatedSelectedCredentialGroup(final String instanceId, final String instanceUuid, final String buildingUuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatedSelectedCredentialGroup.acquire();
        int _argIndex = 1;
        // The three keys are compared with AND inside the CASE, so a row that matches on only two
        // of them is set to 0.
        _stmt.bindString(_argIndex, instanceId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, instanceUuid);
        _argIndex = 3;
        _stmt.bindString(_argIndex, buildingUuid);
        try {
          __db.beginTransaction();
          try {
            // The select and the clear happen in one statement inside one transaction, so no
            // reader of the table sees two selected rows from one call or a moment with the old
            // row cleared and the new one not yet set.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatedSelectedCredentialGroup.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the rows matching all three keys in its own transaction. The parameter order here
  // (instanceUuid, buildingUuid, instanceId) differs from the DELETE's placeholder order.
  @Override
  public Object deleteCredentialGroup(final String instanceUuid, final String buildingUuid,
      final String instanceId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCredentialGroup.acquire();
        int _argIndex = 1;
        // buildingUuid goes to index 1 because it is the first placeholder in the DELETE, even
        // though it is the second parameter of the method.
        _stmt.bindString(_argIndex, buildingUuid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, instanceUuid);
        _argIndex = 3;
        _stmt.bindString(_argIndex, instanceId);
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
          __preparedStmtOfDeleteCredentialGroup.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every row as an entity in the order SQLite yields them; there is no ORDER BY, so
  // callers must not rely on insertion order.
  @Override
  public Object getCredentialGroups(
      final Continuation<? super List<UserCredentialGroupsDb>> $completion) {
    final String _sql = "select * from userCredentialGroups";
    // Takes a query object from Room's shared pool, sized here for zero arguments; it is given
    // back by the release() in the inner finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the database work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserCredentialGroupsDb>>() {
      @Override
      @NonNull
      public List<UserCredentialGroupsDb> call() throws Exception {
        // The read runs in a transaction like the writes; setTransactionSuccessful is called only
        // after every row has been mapped, so a mapping failure ends the transaction without
        // success.
        __db.beginTransaction();
        try {
          // false asks DBUtil not to copy the cursor into memory, so rows are read straight from
          // the live cursor while the transaction is still open.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column index is looked up once by name before the loop and then reused for
            // every row. A missing column makes getColumnIndexOrThrow throw before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstanceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceUuid");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // The list is sized from the cursor's row count; an empty table gives an empty list,
            // never null.
            final List<UserCredentialGroupsDb> _result = new ArrayList<UserCredentialGroupsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserCredentialGroupsDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInstanceUuid;
              _tmpInstanceUuid = _cursor.getString(_cursorIndexOfInstanceUuid);
              final String _tmpBuildingUuid;
              _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpImageUrl;
              // The URL columns are the only nullable ones, so only they are checked with isNull
              // before getString.
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpInstanceId;
              _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              // Any non-zero stored value counts as selected, so 1 becomes true and 0 becomes
              // false, matching how bind() writes the flag.
              _tmpIsSelected = _tmp != 0;
              // The constructor arguments follow the entity's field order, which differs from the
              // order the cursor indexes were looked up in only by name, not position.
              _item = new UserCredentialGroupsDb(_tmpId,_tmpInstanceUuid,_tmpBuildingUuid,_tmpTitle,_tmpImageUrl,_tmpLogoUrl,_tmpInstanceId,_tmpIsSelected);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query goes back to the pool, and both happen before
            // endTransaction in the outer finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the rows whose buildingUuid equals the argument, using the same cursor-to-entity
  // mapping as getCredentialGroups; no match gives an empty list.
  @Override
  public Object getCredentialGroupsByBuilding(final String buildingUuid,
      final Continuation<? super List<UserCredentialGroupsDb>> $completion) {
    final String _sql = "select * from userCredentialGroups WHERE buildingUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound on the caller's thread before execute is called, so the Callable only
    // runs the prepared query and maps the rows.
    _statement.bindString(_argIndex, buildingUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserCredentialGroupsDb>>() {
      @Override
      @NonNull
      public List<UserCredentialGroupsDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstanceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceUuid");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // Same sizing and mapping steps as getCredentialGroups; any change to the entity's
            // columns has to be made in every copy of this loop in the class.
            final List<UserCredentialGroupsDb> _result = new ArrayList<UserCredentialGroupsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserCredentialGroupsDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInstanceUuid;
              _tmpInstanceUuid = _cursor.getString(_cursorIndexOfInstanceUuid);
              final String _tmpBuildingUuid;
              _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpInstanceId;
              _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              _item = new UserCredentialGroupsDb(_tmpId,_tmpInstanceUuid,_tmpBuildingUuid,_tmpTitle,_tmpImageUrl,_tmpLogoUrl,_tmpInstanceId,_tmpIsSelected);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Releasing the query returns it to the shared pool, so it must not be used after this
            // point, even by a retry of the same call.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the rows whose instanceUuid equals the argument, whatever their buildingUuid; no match
  // gives an empty list.
  @Override
  public Object getCredentialGroupsByInstance(final String instanceUuid,
      final Continuation<? super List<UserCredentialGroupsDb>> $completion) {
    final String _sql = "select * from userCredentialGroups WHERE instanceUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 is the only placeholder in this query; the pool slot was acquired for exactly one
    // argument.
    _statement.bindString(_argIndex, instanceUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserCredentialGroupsDb>>() {
      @Override
      @NonNull
      public List<UserCredentialGroupsDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstanceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceUuid");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // An instanceUuid shared by rows in several buildings returns all of them, since this
            // query does not filter on buildingUuid.
            final List<UserCredentialGroupsDb> _result = new ArrayList<UserCredentialGroupsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserCredentialGroupsDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInstanceUuid;
              _tmpInstanceUuid = _cursor.getString(_cursorIndexOfInstanceUuid);
              final String _tmpBuildingUuid;
              _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpInstanceId;
              _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              _item = new UserCredentialGroupsDb(_tmpId,_tmpInstanceUuid,_tmpBuildingUuid,_tmpTitle,_tmpImageUrl,_tmpLogoUrl,_tmpInstanceId,_tmpIsSelected);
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

  // Returns the rows that match both buildingUuid and instanceUuid; rows that match only one of
  // the two are left out.
  @Override
  public Object getCredentialGroupsByBuildingAndInstance(final String buildingUuid, final String instanceUuid,
      final Continuation<? super List<UserCredentialGroupsDb>> $completion) {
    final String _sql = "select * from userCredentialGroups WHERE buildingUuid = ? AND instanceUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Here the binding order and the parameter order agree: buildingUuid is placeholder 1 and
    // instanceUuid is placeholder 2.
    _statement.bindString(_argIndex, buildingUuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, instanceUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserCredentialGroupsDb>>() {
      @Override
      @NonNull
      public List<UserCredentialGroupsDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstanceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceUuid");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final List<UserCredentialGroupsDb> _result = new ArrayList<UserCredentialGroupsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserCredentialGroupsDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInstanceUuid;
              _tmpInstanceUuid = _cursor.getString(_cursorIndexOfInstanceUuid);
              final String _tmpBuildingUuid;
              _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpInstanceId;
              _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              _item = new UserCredentialGroupsDb(_tmpId,_tmpInstanceUuid,_tmpBuildingUuid,_tmpTitle,_tmpImageUrl,_tmpLogoUrl,_tmpInstanceId,_tmpIsSelected);
              _result.add(_item);
            }
            // Marks the read transaction successful only after every matching row has been added
            // to the result list.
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

  // Looks rows up by all three keys at once. The result is still a list: it is empty when nothing
  // matches, and it can hold more than one row if the table stores the same three keys more than
  // once.
  @Override
  public Object getCredentialGroupsByInstanceId(final String instanceUuid, final String buildingUuid, final String instanceId,
      final Continuation<? super List<UserCredentialGroupsDb>> $completion) {
    final String _sql = "select * from userCredentialGroups WHERE instanceUuid = ? AND buildingUuid = ? AND instanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The placeholder order is instanceUuid, buildingUuid, instanceId, which here matches the
    // method's parameter order.
    _statement.bindString(_argIndex, instanceUuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, buildingUuid);
    _argIndex = 3;
    _statement.bindString(_argIndex, instanceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserCredentialGroupsDb>>() {
      @Override
      @NonNull
      public List<UserCredentialGroupsDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstanceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceUuid");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final List<UserCredentialGroupsDb> _result = new ArrayList<UserCredentialGroupsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserCredentialGroupsDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInstanceUuid;
              _tmpInstanceUuid = _cursor.getString(_cursorIndexOfInstanceUuid);
              final String _tmpBuildingUuid;
              _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpInstanceId;
              _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              // Builds each entity from the row's eight column values in constructor order: id,
              // instanceUuid, buildingUuid, title, imageUrl, logoUrl, instanceId, isSelected.
              _item = new UserCredentialGroupsDb(_tmpId,_tmpInstanceUuid,_tmpBuildingUuid,_tmpTitle,_tmpImageUrl,_tmpLogoUrl,_tmpInstanceId,_tmpIsSelected);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps straight to a long, String or int and needs
    // no TypeConverter.
    return Collections.emptyList();
  }
}
