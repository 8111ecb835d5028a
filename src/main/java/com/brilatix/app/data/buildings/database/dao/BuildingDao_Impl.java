/*
 * Every operation wraps its SQL in a Callable that CoroutinesRoom.execute runs with the
 * transaction flag set, and each Callable also begins and ends its own transaction on the shared
 * database. Writes go through two insert adapters that use INSERT OR REPLACE, so an entity whose
 * uuid is already stored replaces that row. Two reusable delete statements each empty a whole
 * table. Reads locate cursor columns by name and rebuild BuildingDb or SecondaryContentDb objects,
 * keeping NULL columns as null and turning the guest-signup integer back into a Boolean.
 * Single-row lookups return null when nothing matches.
 */
package com.brilatix.app.data.buildings.database.dao;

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

import com.brilatix.app.data.buildings.database.entities.BuildingDb;
import com.brilatix.app.data.buildings.database.entities.SecondaryContentDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the public_buildings and secondary_contents tables. Each override is the Java shape
 * of a Kotlin suspend function.
 */
public final class BuildingDao_Impl extends BuildingDao {
  /**
   * Shared by every adapter and statement below; all transactions in this class are begun and
   * ended on it.
   */
  public final RoomDatabase __db;

  /**
   * Binds a BuildingDb field by field into the insert below; the parameter order is set by its
   * createQuery.
   */
  public final EntityInsertionAdapter<BuildingDb> __insertionAdapterOfBuildingDb;

  public final EntityInsertionAdapter<SecondaryContentDb> __insertionAdapterOfSecondaryContentDb;

  /**
   * Reusable statements: acquire hands one out and release returns it for reuse, so each use must
   * release it, as the clear methods do in their outer finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearPublicBuildings;

  public final SharedSQLiteStatement __preparedStmtOfClearSecondaryContents;

  /**
   * All four helpers are bound to the database passed in here.
   */
  public BuildingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingDb = new EntityInsertionAdapter<BuildingDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The seventeen placeholders follow the column list in order, and bind fills them by
        // position, so reordering columns here means reordering bind too. OR REPLACE turns a uuid
        // clash into an overwrite.
        return "INSERT OR REPLACE INTO `public_buildings` (`address`,`allows_guest_signup`,`asset_uuid`,`currency_type`,`description`,`display_name`,`hero_image_url`,`image_url`,`locale`,`name`,`portfolio_company_uuid`,`portfolio_uuid`,`route`,`street_number`,`timezone`,`url`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BuildingDb value) {
        // A missing string is bound as SQL NULL, not as text, which is why every nullable field
        // has its own branch.
        if (value.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAddress());
        }
        // The Boolean is stored as an integer: true becomes 1, false 0, and null stays NULL. For
        // example, allowsGuestSignUp = false binds 0 at position 2.
        final Integer _tmp_2;
        if (value.getAllowsGuestSignUp() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAllowsGuestSignUp() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_2);
        }
        if (value.getAssetUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAssetUuid());
        }
        if (value.getCurrencyType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCurrencyType());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getDisplayName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDisplayName());
        }
        if (value.getHeroImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getHeroImageUrl());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getImageUrl());
        }
        if (value.getLocale() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLocale());
        }
        if (value.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getName());
        }
        if (value.getPortfolioCompanyUuid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPortfolioCompanyUuid());
        }
        if (value.getPortfolioUuid() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPortfolioUuid());
        }
        if (value.getRoute() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getRoute());
        }
        if (value.getStreetNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getStreetNumber());
        }
        if (value.getTimezone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getTimezone());
        }
        if (value.getUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getUrl());
        }
        // uuid is bound with no null check. It is the NOT NULL primary key, and its value decides
        // whether OR REPLACE overwrites an existing row.
        statement.bindString(17, value.getUuid());
      }
    };
    this.__insertionAdapterOfSecondaryContentDb = new EntityInsertionAdapter<SecondaryContentDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A uuid clash here also replaces the earlier secondary_contents row.
        return "INSERT OR REPLACE INTO `secondary_contents` (`id`,`uuid`,`name`,`image_url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SecondaryContentDb value) {
        // id is a primitive, so it is always bound as a number; uuid, the key, is bound directly
        // as well.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getUuid());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageUrl());
        }
      }
    };
    // There is no WHERE clause, so executing this removes every row of public_buildings.
    this.__preparedStmtOfClearPublicBuildings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from public_buildings";
        return _query;
      }
    };
    // Likewise deletes every row of secondary_contents.
    this.__preparedStmtOfClearSecondaryContents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from secondary_contents";
        return _query;
      }
    };
  }

  @Override
  public Object insertBuilding(final BuildingDb building, final Continuation<? super Long> $completion) {
    // The true flag asks for the work to run in a transaction; the caller suspends until the
    // Callable returns the row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id. When a row with the same uuid existed,
          // REPLACE deletes it first, so the id belongs to the new row.
          final Long _result = __insertionAdapterOfBuildingDb.insertAndReturnId(building);
          // endTransaction in the finally block commits only if this line was reached; an
          // exception from the insert rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSecondaryContent(final SecondaryContentDb secondaryContentDb, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Same pattern for secondary_contents: the new row's id is returned, and a clashing uuid
          // replaces the old row.
          final Long _result = __insertionAdapterOfSecondaryContentDb.insertAndReturnId(secondaryContentDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPublicBuildings(final Continuation<? super Unit> $completion) {
    // The Kotlin function returns nothing, so the Callable yields Unit.INSTANCE.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally,
        // after endTransaction, so it is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPublicBuildings.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is discarded; an already empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearPublicBuildings.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearSecondaryContents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Mirrors clearPublicBuildings for secondary_contents, with the same acquire, transaction
        // and release order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSecondaryContents.acquire();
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
          __preparedStmtOfClearSecondaryContents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getBuildingById(final String uuid, final Continuation<? super BuildingDb> $completion) {
    // The query is prepared and the uuid bound before execute is called. The cancellation signal
    // lets a cancelled coroutine abort the running query.
    final String _sql = "select * from public_buildings where uuid = ?";
    // A query object sized for one bind argument; it is released in the finally inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BuildingDb>() {
      @Override
      @Nullable
      public BuildingDb call() throws Exception {
        // The read is wrapped in its own transaction, so the row comes from one committed state of
        // the table.
        __db.beginTransaction();
        try {
          // Columns are found by name, so select * works whatever the table's column order; a
          // missing column throws instead of reading the wrong one.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAllowsGuestSignUp = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_guest_signup");
            final int _cursorIndexOfAssetUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_uuid");
            final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPortfolioCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_company_uuid");
            final int _cursorIndexOfPortfolioUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_uuid");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final BuildingDb _result;
            // Only the first row is read, and uuid is the primary key, so there is at most one. No
            // matching row gives a null result.
            if (_cursor.moveToFirst()) {
              final BuildingDb _item;
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final Boolean _tmpAllowsGuestSignUp;
              final Integer _tmpAllowsGuestSignUp_int;
              // NULL stays null; otherwise any non-zero integer means true. For example, 1 or 2
              // give true and 0 gives false.
              if (_cursor.isNull(_cursorIndexOfAllowsGuestSignUp)) {
                _tmpAllowsGuestSignUp_int = null;
              } else {
                _tmpAllowsGuestSignUp_int = _cursor.getInt(_cursorIndexOfAllowsGuestSignUp);
              }
              if (_tmpAllowsGuestSignUp_int == null) {
                _tmpAllowsGuestSignUp = null;
              } else {
                _tmpAllowsGuestSignUp = _tmpAllowsGuestSignUp_int != 0;
              }
              final String _tmpAssetUuid;
              if (_cursor.isNull(_cursorIndexOfAssetUuid)) {
                _tmpAssetUuid = null;
              } else {
                _tmpAssetUuid = _cursor.getString(_cursorIndexOfAssetUuid);
              }
              final String _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpHeroImageUrl;
              if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
                _tmpHeroImageUrl = null;
              } else {
                _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPortfolioCompanyUuid;
              if (_cursor.isNull(_cursorIndexOfPortfolioCompanyUuid)) {
                _tmpPortfolioCompanyUuid = null;
              } else {
                _tmpPortfolioCompanyUuid = _cursor.getString(_cursorIndexOfPortfolioCompanyUuid);
              }
              final String _tmpPortfolioUuid;
              if (_cursor.isNull(_cursorIndexOfPortfolioUuid)) {
                _tmpPortfolioUuid = null;
              } else {
                _tmpPortfolioUuid = _cursor.getString(_cursorIndexOfPortfolioUuid);
              }
              final String _tmpRoute;
              if (_cursor.isNull(_cursorIndexOfRoute)) {
                _tmpRoute = null;
              } else {
                _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpTimezone;
              if (_cursor.isNull(_cursorIndexOfTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpUuid;
              // Read without a null check because the uuid column is NOT NULL.
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              // The arguments are positional and must follow BuildingDb's constructor order;
              // swapping two string fields would still compile but store wrong values.
              _item = new BuildingDb(_tmpAddress, _tmpAllowsGuestSignUp, _tmpAssetUuid, _tmpCurrencyType, _tmpDescription, _tmpDisplayName, _tmpHeroImageUrl, _tmpImageUrl, _tmpLocale, _tmpName, _tmpPortfolioCompanyUuid, _tmpPortfolioUuid, _tmpRoute, _tmpStreetNumber, _tmpTimezone, _tmpUrl, _tmpUuid);
              _result = _item;
            } else {
              _result = null;
            }
            // Marked successful even though nothing was written, so the transaction ends with a
            // commit rather than a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query released before the transaction ends, on success
            // and failure alike.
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
  public Object getBuildings(final Continuation<? super List<BuildingDb>> $completion) {
    final String _sql = "select * from public_buildings";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BuildingDb>>() {
      @Override
      @Nullable
      public List<BuildingDb> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction, cursor and cleanup order as getBuildingById; only the loop over
          // every row differs.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAllowsGuestSignUp = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_guest_signup");
            final int _cursorIndexOfAssetUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_uuid");
            final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPortfolioCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_company_uuid");
            final int _cursorIndexOfPortfolioUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_uuid");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            // Sized by the row count in advance. An empty table yields an empty list, never null,
            // and with no ORDER BY the row order is whatever SQLite returns.
            final List<BuildingDb> _result = new ArrayList<BuildingDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BuildingDb _item;
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final Boolean _tmpAllowsGuestSignUp;
              final Integer _tmpAllowsGuestSignUp_int;
              if (_cursor.isNull(_cursorIndexOfAllowsGuestSignUp)) {
                _tmpAllowsGuestSignUp_int = null;
              } else {
                // Same integer-to-Boolean rule as the single lookup: NULL gives null, 0 gives
                // false, any other value gives true.
                _tmpAllowsGuestSignUp_int = _cursor.getInt(_cursorIndexOfAllowsGuestSignUp);
              }
              if (_tmpAllowsGuestSignUp_int == null) {
                _tmpAllowsGuestSignUp = null;
              } else {
                _tmpAllowsGuestSignUp = _tmpAllowsGuestSignUp_int != 0;
              }
              final String _tmpAssetUuid;
              if (_cursor.isNull(_cursorIndexOfAssetUuid)) {
                _tmpAssetUuid = null;
              } else {
                _tmpAssetUuid = _cursor.getString(_cursorIndexOfAssetUuid);
              }
              final String _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpHeroImageUrl;
              if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
                _tmpHeroImageUrl = null;
              } else {
                _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPortfolioCompanyUuid;
              if (_cursor.isNull(_cursorIndexOfPortfolioCompanyUuid)) {
                _tmpPortfolioCompanyUuid = null;
              } else {
                _tmpPortfolioCompanyUuid = _cursor.getString(_cursorIndexOfPortfolioCompanyUuid);
              }
              final String _tmpPortfolioUuid;
              if (_cursor.isNull(_cursorIndexOfPortfolioUuid)) {
                _tmpPortfolioUuid = null;
              } else {
                _tmpPortfolioUuid = _cursor.getString(_cursorIndexOfPortfolioUuid);
              }
              final String _tmpRoute;
              if (_cursor.isNull(_cursorIndexOfRoute)) {
                _tmpRoute = null;
              } else {
                _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpTimezone;
              if (_cursor.isNull(_cursorIndexOfTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpUuid;
              // uuid is again read directly because the column is NOT NULL.
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              _item = new BuildingDb(_tmpAddress, _tmpAllowsGuestSignUp, _tmpAssetUuid, _tmpCurrencyType, _tmpDescription, _tmpDisplayName, _tmpHeroImageUrl, _tmpImageUrl, _tmpLocale, _tmpName, _tmpPortfolioCompanyUuid, _tmpPortfolioUuid, _tmpRoute, _tmpStreetNumber, _tmpTimezone, _tmpUrl, _tmpUuid);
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

  @Override
  public Object getSecondaryContentByBuilding(final String buildingUuid, final Continuation<? super SecondaryContentDb> $completion) {
    // The argument is matched against the uuid column of secondary_contents, which is that table's
    // primary key, so at most one row can match.
    final String _sql = "select * from secondary_contents WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, buildingUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in the other reads, a cancelled caller can abort the query through the signal.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SecondaryContentDb>() {
      @Override
      @Nullable
      public SecondaryContentDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final SecondaryContentDb _result;
            // First row only, or null when nothing matches.
            if (_cursor.moveToFirst()) {
              final SecondaryContentDb _item;
              final long _tmpId;
              // id and uuid are NOT NULL columns, so they are read without isNull checks; name and
              // image_url may be NULL.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              // Arguments are passed in SecondaryContentDb's constructor order: id, uuid, name,
              // image_url.
              _item = new SecondaryContentDb(_tmpId, _tmpUuid, _tmpName, _tmpImageUrl);
              _result = _item;
            } else {
              _result = null;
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
    // No type converters are needed, since every field maps directly to a string, integer or
    // boolean column. BuildingsDatabase_Impl reports this list for BuildingDao.
    return Collections.emptyList();
  }
}
