/*
 * Room DAO implementation for company rows that runs each operation on a Room dispatcher through
 * CoroutinesRoom.execute and resumes the caller's continuation with the result. insertCompany
 * writes a row with INSERT OR REPLACE through an insertion adapter that maps each CompanyDb
 * property to a numbered placeholder. clearCompanies deletes all rows through one shared prepared
 * statement, and getCompanyByUuid reads at most one row back into a CompanyDb. Each of the three
 * opens its own transaction and passes true for the in-transaction flag.
 */
package com.brilatix.app.data.companies.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.companies.database.entities.CompanyDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the company table. Each override is the Java shape of a Kotlin suspend function.
 */
public final class CompanyDao_Impl extends CompanyDao {
  /**
   * The database that every statement, query and transaction in this DAO goes through.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, with one CompanyDb bound per call.
   */
  public final EntityInsertionAdapter<CompanyDb> __insertionAdapterOfCompanyDb;

  /**
   * A shared prepared statement: acquire hands out a compiled statement and release gives it back,
   * so every acquire must be paired with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCompanies;

  public CompanyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyDb = new EntityInsertionAdapter<CompanyDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that a row with an existing uuid is replaced as a whole, so
        // every column takes the new value, nulls included. The placeholder order here must match
        // the bind positions in bind below.
        return "INSERT OR REPLACE INTO `company` (`uuid`,`name`,`address1`,`city`,`state`,`zipcode`,`latitude`,`longitude`,`tagline`,`url`,`menu_link`,`hero_image_url`,`logo_url`,`description`,`directions`,`starting_time`,`ending_time`,`twitter_handle`,`facebook_handle`,`phone_number`,`is_vendor`,`is_ordering_enabled`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompanyDb value) {
        // uuid is bound without a null check, matching its NOT NULL primary key. Bind positions
        // start at 1, so position n is the nth column in the list above.
        statement.bindString(1, value.getUuid());
        // Each nullable text property binds SQL NULL when absent rather than an empty string, so a
        // missing value reads back as null in getCompanyByUuid.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getAddress1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddress1());
        }
        if (value.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCity());
        }
        if (value.getState() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getState());
        }
        if (value.getZipcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getZipcode());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLongitude());
        }
        if (value.getTagline() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTagline());
        }
        if (value.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUrl());
        }
        if (value.getMenuLink() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMenuLink());
        }
        if (value.getHeroImageUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getHeroImageUrl());
        }
        if (value.getLogoUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLogoUrl());
        }
        if (value.getDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getDescription());
        }
        if (value.getDirections() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getDirections());
        }
        if (value.getStartingTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getStartingTime());
        }
        if (value.getEndingTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getEndingTime());
        }
        if (value.getTwitterHandle() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getTwitterHandle());
        }
        if (value.getFacebookHandle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getFacebookHandle());
        }
        if (value.getPhoneNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPhoneNumber());
        }
        // A nullable Boolean passes through a nullable Integer: true becomes 1, false becomes 0
        // and null stays null and binds NULL. For example, isVendor = false binds 0 at position
        // 21.
        final Integer _tmp_21;
        if (value.isVendor() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.isVendor() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_21);
        }
        // The same three-way mapping applies to isOrderingEnabled at position 22, so a null here
        // stays distinct from false once stored.
        final Integer _tmp_22;
        if (value.isOrderingEnabled() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.isOrderingEnabled() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_22);
        }
        // type is the 23rd and last placeholder, which matches the count of question marks in the
        // INSERT.
        if (value.getType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getType());
        }
      }
    };
    // Deletes every row of company but keeps the table. The SQL is compiled once and reused
    // through acquire and release.
    this.__preparedStmtOfClearCompanies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from company";
        return _query;
      }
    };
  }

  @Override
  public Object insertCompany(final CompanyDb content, final Continuation<? super Long> $completion) {
    // Passing true makes CoroutinesRoom run the callable on Room's transaction dispatcher, and the
    // explicit begin and end below frame the write itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the written row, not its uuid. If the
          // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
          // before the exception reaches the caller.
          final Long _result = __insertionAdapterOfCompanyDb.insertAndReturnId(content);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCompanies(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it goes back to the pool even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCompanies.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded, and an empty table is not an error; the
            // caller only gets Unit on success.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCompanies.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCompanyByUuid(final String companyUuid, final Continuation<? super CompanyDb> $completion) {
    // uuid is the primary key, so at most one row can match, and LIMIT 1 stops the scan once it is
    // found.
    final String _sql = "select * from company WHERE uuid = ? LIMIT 1";
    // Takes a pooled query object with one argument slot. It is released in the callable's finally
    // only after the cursor has closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uuid binds SQL NULL. Since uuid = NULL is never true in SQL, the query then finds
    // nothing and the method resolves to null rather than failing.
    if (companyUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyUuid);
    }
    // The cancellation signal lets a cancelled calling coroutine abort a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CompanyDb>() {
      @Override
      @Nullable
      public CompanyDb call() throws Exception {
        // The read runs inside a transaction, and setTransactionSuccessful is reached only if the
        // row is mapped without an exception.
        __db.beginTransaction();
        try {
          // The false argument asks DBUtil.query not to copy the cursor into memory, so the row is
          // read straight from the live cursor before it closes.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are looked up by name once, before the cursor moves.
            // getColumnIndexOrThrow throws if the select * result lacks any expected column.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfMenuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_link");
            final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfStartingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_time");
            final int _cursorIndexOfEndingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ending_time");
            final int _cursorIndexOfTwitterHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_handle");
            final int _cursorIndexOfFacebookHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_handle");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfIsVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vendor");
            final int _cursorIndexOfIsOrderingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ordering_enabled");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final CompanyDb _result;
            // moveToFirst returns false on an empty result, and the method then resolves to null.
            if (_cursor.moveToFirst()) {
              final CompanyDb _item;
              final String _tmpUuid;
              // uuid is read without an isNull check because the column is declared NOT NULL.
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpName;
              // Each nullable text column is checked with isNull first, so that SQL NULL arrives
              // in CompanyDb as null and mirrors the bindNull calls used on insert.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAddress1;
              if (_cursor.isNull(_cursorIndexOfAddress1)) {
                _tmpAddress1 = null;
              } else {
                _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpZipcode;
              if (_cursor.isNull(_cursorIndexOfZipcode)) {
                _tmpZipcode = null;
              } else {
                _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
              }
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              }
              final String _tmpTagline;
              if (_cursor.isNull(_cursorIndexOfTagline)) {
                _tmpTagline = null;
              } else {
                _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpMenuLink;
              if (_cursor.isNull(_cursorIndexOfMenuLink)) {
                _tmpMenuLink = null;
              } else {
                _tmpMenuLink = _cursor.getString(_cursorIndexOfMenuLink);
              }
              final String _tmpHeroImageUrl;
              if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
                _tmpHeroImageUrl = null;
              } else {
                _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpDirections;
              if (_cursor.isNull(_cursorIndexOfDirections)) {
                _tmpDirections = null;
              } else {
                _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
              }
              final String _tmpStartingTime;
              if (_cursor.isNull(_cursorIndexOfStartingTime)) {
                _tmpStartingTime = null;
              } else {
                _tmpStartingTime = _cursor.getString(_cursorIndexOfStartingTime);
              }
              final String _tmpEndingTime;
              if (_cursor.isNull(_cursorIndexOfEndingTime)) {
                _tmpEndingTime = null;
              } else {
                _tmpEndingTime = _cursor.getString(_cursorIndexOfEndingTime);
              }
              final String _tmpTwitterHandle;
              if (_cursor.isNull(_cursorIndexOfTwitterHandle)) {
                _tmpTwitterHandle = null;
              } else {
                _tmpTwitterHandle = _cursor.getString(_cursorIndexOfTwitterHandle);
              }
              final String _tmpFacebookHandle;
              if (_cursor.isNull(_cursorIndexOfFacebookHandle)) {
                _tmpFacebookHandle = null;
              } else {
                _tmpFacebookHandle = _cursor.getString(_cursorIndexOfFacebookHandle);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              // Booleans are read back through an Integer: NULL stays null, 0 becomes false and
              // any other value becomes true, so a stored 2 would read as true.
              final Boolean _tmpIsVendor;
              final Integer _tmpIsVendor_int;
              if (_cursor.isNull(_cursorIndexOfIsVendor)) {
                _tmpIsVendor_int = null;
              } else {
                _tmpIsVendor_int = _cursor.getInt(_cursorIndexOfIsVendor);
              }
              if (_tmpIsVendor_int == null) {
                _tmpIsVendor = null;
              } else {
                _tmpIsVendor = _tmpIsVendor_int != 0;
              }
              // is_ordering_enabled is decoded the same way, with NULL mapping to null rather than
              // false.
              final Boolean _tmpIsOrderingEnabled;
              final Integer _tmpIsOrderingEnabled_int;
              if (_cursor.isNull(_cursorIndexOfIsOrderingEnabled)) {
                _tmpIsOrderingEnabled_int = null;
              } else {
                _tmpIsOrderingEnabled_int = _cursor.getInt(_cursorIndexOfIsOrderingEnabled);
              }
              if (_tmpIsOrderingEnabled_int == null) {
                _tmpIsOrderingEnabled = null;
              } else {
                _tmpIsOrderingEnabled = _tmpIsOrderingEnabled_int != 0;
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // The constructor arguments follow the table's column order. Swapping two String
              // arguments here would still compile but would fill the wrong properties.
              _item = new CompanyDb(_tmpUuid, _tmpName, _tmpAddress1, _tmpCity, _tmpState, _tmpZipcode, _tmpLatitude, _tmpLongitude, _tmpTagline, _tmpUrl, _tmpMenuLink, _tmpHeroImageUrl, _tmpLogoUrl, _tmpDescription, _tmpDirections, _tmpStartingTime, _tmpEndingTime, _tmpTwitterHandle, _tmpFacebookHandle, _tmpPhoneNumber, _tmpIsVendor, _tmpIsOrderingEnabled, _tmpType);
              _result = _item;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled statement released before the transaction ends,
            // even when mapping throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached, and otherwise
          // rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // CompanyDb needs no type converters, so the list is empty. CompaniesDatabase_Impl reports
    // this list for CompanyDao.
    return Collections.emptyList();
  }
}
