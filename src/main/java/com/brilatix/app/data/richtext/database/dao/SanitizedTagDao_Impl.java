/*
 * Reads and writes rows of the Room table sanitized_tag. insertSanitizedTag passes a list of
 * SanitizedTagDb to the insertion adapter and returns the new row ids. getTagsForBuilding binds a
 * building uuid into a select and turns each cursor row into a SanitizedTagDb. Both methods run
 * inside their own database transaction, so a caller already inside a suspending transaction is
 * rejected first.
 */
package com.brilatix.app.data.richtext.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brilatix.app.data.richtext.database.entities.SanitizedTagDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SanitizedTagDao_Impl extends SanitizedTagDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SanitizedTagDb> __insertionAdapterOfSanitizedTagDb;

  public SanitizedTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built on the same database, so its insert statements join the transaction
    // opened in insertSanitizedTag.
    this.__insertionAdapterOfSanitizedTagDb = new SanitizedTagDbInsertionAdapter(__db);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every mapped column is read and written as a plain
    // string.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertSanitizedTag(final List<SanitizedTagDb> sanitizedTagList) {
    // Room's check fails here if the caller is inside a suspending transaction, which a blocking
    // transaction on this thread must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in list order; an empty list gives an empty result,
      // and a row whose key already exists is replaced, not duplicated.
      final List<Long> _result = __insertionAdapterOfSanitizedTagDb.insertAndReturnIdsList(sanitizedTagList);
      // Without this mark, endTransaction in the finally block rolls back every insert made in
      // this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SanitizedTagDb> getTagsForBuilding(final String buildingUuid) {
    final String _sql = "select * from sanitized_tag WHERE building_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, buildingUuid);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false argument and the null signal mean the query cannot be cancelled once it starts.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Throws if a column is missing from the result, so a schema mismatch fails here and not
        // during row mapping.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        // Sized to the row count, so a building with no tags yields an empty list, never null.
        final List<SanitizedTagDb> _result = new ArrayList<SanitizedTagDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final String _tmpTag;
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
          final String _tmpBuildingUuid;
          _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
          final SanitizedTagDb _item = new SanitizedTagDb(_tmpUuid,_tmpTag,_tmpBuildingUuid);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs even if mapping throws: the cursor is closed and the pooled statement is released
        // before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
