/*
 * Stores and reads home-screen categories, content items and the discounts attached to each item,
 * across three SQLite tables, through Room. Writes bind an entity's fields, one per positional
 * parameter, into INSERT OR REPLACE statements built in the constructor, or run shared DELETE
 * statements. Reads bind their arguments, walk a cursor and rebuild entities column by column. All
 * methods share the one RoomDatabase, and every overridden DAO method wraps its work in a begin,
 * mark-successful, end transaction, so an exception before the mark rolls it back. Content reads
 * attach discounts through a second query on content uuid inside the same transaction.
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

import androidx.room.util.StringUtil;
import com.brilatix.app.data.homecontent.database.entities.homescreen.DiscountDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentWithDiscountsDb;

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
 * Room implementation of HomeContentDao (the form Room generates): categories, content items and
 * their discounts, each call in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeContentDao_Impl extends HomeContentDao {
  // The single database every adapter, statement and query here runs against; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every content insert; it pairs the INSERT text
  // with the bind method that fills its 25 parameters.
  private final EntityInsertionAdapter<HomeScreenContentDb> __insertionAdapterOfHomeScreenContentDb;

  // Reused for every category insert; fills six parameters per row.
  private final EntityInsertionAdapter<HomeScreenCategoryDb> __insertionAdapterOfHomeScreenCategoryDb;

  // Reused for every discount insert; fills nine parameters per row, three of them through the
  // converters below.
  private final EntityInsertionAdapter<DiscountDb> __insertionAdapterOfDiscountDb;

  // Compiled DELETE statements, each acquired for one call and released in a finally block so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearContents;

  private final SharedSQLiteStatement __preparedStmtOfClearContentsForCategory;

  private final SharedSQLiteStatement __preparedStmtOfClearDiscounts;

  private final SharedSQLiteStatement __preparedStmtOfClearCategories;

  // Turns the discount's item and day lists into the single text value stored per column and back,
  // through listToJson and jsonToList.
  private final BaseConverters __baseConverters = new BaseConverters();

  // Maps a DiscountType to the text stored in the discount `type` column with fromType, and back
  // with toType when reading.
  private final DiscountTypeConverter __discountTypeConverter = new DiscountTypeConverter();

  // Only records the database and builds adapters and statements; nothing touches the database
  // until a method is called.
  public HomeContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Content adapter: the order of columns in createQuery must match the parameter numbers used
    // in bind, since binding is purely positional.
    this.__insertionAdapterOfHomeScreenContentDb = new EntityInsertionAdapter<HomeScreenContentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key replaces it instead of
        // failing, so re-inserting the same content updates it.
        return "INSERT OR REPLACE INTO `home_screen_content` (`uuid`,`category_uuid`,`building_uuid`,`type`,`title`,`subtitle`,`description`,`image_url`,`image_alt_text`,`cta_url`,`cta_label`,`url`,`directions`,`display_calendar_icon`,`display_start_at`,`start_at`,`end_at`,`index`,`content_locale`,`navigation_command_type`,`navigation_command_value`,`navigation_command_option_building_uuid`,`navigation_command_option_uuid`,`navigation_command_option_title`,`navigation_command_option_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HomeScreenContentDb entity) {
        // These three values are bound without a null check, so callers must supply a uuid,
        // category uuid and building uuid for every content item.
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getCategoryUuid());
        statement.bindString(3, entity.getBuildingUuid());
        // Each nullable field follows the same pattern: a null value binds SQL NULL, anything else
        // binds the value itself.
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageAltText());
        }
        if (entity.getCtaUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCtaUrl());
        }
        if (entity.getCtaLabel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCtaLabel());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUrl());
        }
        if (entity.getDirections() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDirections());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true, 0 for false and NULL
        // when unset; reads turn it back the same way.
        final Integer _tmp14 = entity.getDisplayCalendarIcon() == null ? null : (entity.getDisplayCalendarIcon() ? 1 : 0);
        if (_tmp14 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp14);
        }
        if (entity.getDisplayStartAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDisplayStartAt());
        }
        if (entity.getStartAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStartAt());
        }
        if (entity.getEndAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEndAt());
        }
        // The display order is bound as an integer so ORDER BY `index` sorts numerically, for
        // example 2 before 10, instead of as text.
        if (entity.getIndex() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getIndex());
        }
        if (entity.getContentLocale() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getContentLocale());
        }
        if (entity.getNavigationCommandType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getNavigationCommandType());
        }
        if (entity.getNavigationCommandValue() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getNavigationCommandValue());
        }
        if (entity.getNavigationCommandOptionBuildingUuid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getNavigationCommandOptionBuildingUuid());
        }
        if (entity.getNavigationCommandOptionUuid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getNavigationCommandOptionUuid());
        }
        if (entity.getNavigationCommandOptionTitle() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getNavigationCommandOptionTitle());
        }
        if (entity.getNavigationCommandOptionUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getNavigationCommandOptionUrl());
        }
      }
    };
    // Category adapter: six columns, bound by position in the same order as createQuery lists
    // them.
    this.__insertionAdapterOfHomeScreenCategoryDb = new EntityInsertionAdapter<HomeScreenCategoryDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replacing on conflict lets a refreshed category overwrite the stored one with the same
        // key.
        return "INSERT OR REPLACE INTO `home_screen_content_categories` (`uuid`,`name`,`building_uuid`,`category_type`,`index`,`content_locale`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HomeScreenCategoryDb entity) {
        // The category uuid is bound without a null check, so it must be present; every other
        // category field may be NULL.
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
        if (entity.getCategoryType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryType());
        }
        // Category order is stored as an integer; getIndexOfLastCategory later reads the highest
        // value back.
        if (entity.getIndex() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getIndex());
        }
        if (entity.getContentLocale() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContentLocale());
        }
      }
    };
    // Discount adapter: nine columns, where type, itemUuids and daysApplied pass through
    // converters before binding.
    this.__insertionAdapterOfDiscountDb = new EntityInsertionAdapter<DiscountDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column names here (`displayName`, `itemUuids`, `daysApplied`) must match the names read
        // back in the discount fetch helper exactly, or that lookup throws.
        return "INSERT OR REPLACE INTO `home_screen_discounts` (`uuid`,`content_uuid`,`name`,`displayName`,`description`,`amount`,`type`,`itemUuids`,`daysApplied`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DiscountDb entity) {
        // The discount uuid is bound without a null check, so it must be present.
        statement.bindString(1, entity.getUuid());
        // content_uuid ties the discount to a content row; a NULL here leaves the discount out of
        // every content read, since the fetch helper skips rows without it.
        if (entity.getContentUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // The amount is widened to a long for binding; it is read back with getInt.
        if (entity.getAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAmount());
        }
        // The converter's text, not the enum, is stored; a null result is stored as NULL.
        final String _tmp7 = __discountTypeConverter.fromType(entity.getType());
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp7);
        }
        // Each list collapses into one text value; a null result from the converter is stored as
        // NULL.
        final String _tmp8 = __baseConverters.listToJson(entity.getItemUuids());
        if (_tmp8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp8);
        }
        // Same conversion as item uuids, applied to the days list.
        final String _tmp9 = __baseConverters.listToJson(entity.getDaysApplied());
        if (_tmp9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp9);
        }
      }
    };
    // Deletes every content row regardless of building, category or locale.
    this.__preparedStmtOfClearContents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from home_screen_content";
      }
    };
    // Deletes content rows of one category in one building; both parameters are bound per call in
    // clearContentsForCategory.
    this.__preparedStmtOfClearContentsForCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from home_screen_content WHERE building_uuid = ? AND category_uuid = ?";
      }
    };
    // Deletes every discount row for all content.
    this.__preparedStmtOfClearDiscounts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from home_screen_discounts";
      }
    };
    // Deletes every category row across all buildings and locales.
    this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from home_screen_content_categories";
      }
    };
  }

  // Suspends until every content row is deleted and completes with Unit.
  @Override
  public Object clearContents(final Continuation<? super Unit> $completion) {
    // Passing true asks CoroutinesRoom to run the callable on Room's transaction executor and
    // suspend the caller until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and handed back in the outer
        // finally, so it is released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearContents.acquire();
        try {
          // Without setTransactionSuccessful before endTransaction the delete is rolled back, so
          // the success mark must stay after the statement runs.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Reached only if the delete did not throw; an exception skips it and endTransaction
            // rolls back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing returns the statement for reuse by the next call; skipping this would leave
          // it held.
          __preparedStmtOfClearContents.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the content of one category in one building and completes with the number of rows
  // removed, for example 4 when four rows matched and 0 when none did.
  @Override
  public Object clearContentsForCategory(final String buildingUuid, final String categoryUuid, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearContentsForCategory.acquire();
        try {
          // Bound on each call so values from a previous call never carry over; both must be
          // non-null strings.
          _stmt.bindString(1, buildingUuid);
          _stmt.bindString(2, categoryUuid);
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows the DELETE touched, which becomes the
            // coroutine's result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearContentsForCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspends until every discount row is deleted; same acquire, transaction and release order as
  // clearContents.
  @Override
  public Object clearDiscounts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDiscounts.acquire();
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
          __preparedStmtOfClearDiscounts.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspends until every category row is deleted; same acquire, transaction and release order as
  // clearContents.
  @Override
  public Object clearCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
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
          __preparedStmtOfClearCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts or replaces each content item in one transaction and completes with one row id per
  // item, in list order; an empty list gives an empty result.
  @Override
  public Object insertHomeScreenContent(final List<HomeScreenContentDb> homeContent, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // If any row fails, the exception skips the success mark, so none of the list is kept.
          final List<Long> _result = __insertionAdapterOfHomeScreenContentDb.insertAndReturnIdsList(homeContent);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Completes with the highest display order stored for a category, or null when the category has
  // no rows; the query does not filter by building or locale.
  @Override
  public Object getIndexOfLastContent(final String categoryUuid, final Continuation<? super Long> $completion) {
    // Sorting descending and keeping one row yields the maximum: stored orders 0, 3 and NULL give
    // 3, since SQLite sorts NULL below every number.
    final String _sql = "select `index` from home_screen_content WHERE category_uuid = ? ORDER BY `index` DESC LIMIT 1";
    // The pooled query object is sized for one argument and released in the callable's finally
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, categoryUuid);
    // The signal is handed to CoroutinesRoom.execute so cancelling the coroutine is passed on to
    // Room.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        // A read is still wrapped in a transaction, matching every other method here and keeping
        // the read consistent with concurrent writes on the same database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            // No row and a row whose order is NULL both give null, so a caller cannot tell them
            // apart from the result alone.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getLong(0);
              }
            } else {
              _result = null;
            }
            // Marked successful so endTransaction commits instead of rolling back; for a read this
            // only closes the transaction cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query is released so the pooled query is never
            // reused while a cursor still reads it.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Completes with the display order of one content item looked up by uuid, or null when the uuid
  // is absent or its order is NULL.
  @Override
  public Object getIndexOfContent(final String uuid, final Continuation<? super Long> $completion) {
    // LIMIT 1 keeps the first match only; no ORDER BY is given, so with duplicate uuids which row
    // wins is not defined.
    final String _sql = "select `index` from home_screen_content WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getLong(0);
              }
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

  // Completes with the highest category order stored for a building, across every locale, or null
  // when the building has no categories.
  @Override
  public Object getIndexOfLastCategory(final String buildingUuid, final Continuation<? super Long> $completion) {
    // Same maximum-by-sort as getIndexOfLastContent, but on the categories table and filtered by
    // building.
    final String _sql = "select `index` from home_screen_content_categories WHERE building_uuid = ? ORDER BY `index` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, buildingUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getLong(0);
              }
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

  // Completes with the display order of one category looked up by uuid, or null when absent or
  // unset.
  @Override
  public Object getIndexOfCategory(final String categoryUuid, final Continuation<? super Long> $completion) {
    final String _sql = "select `index` from home_screen_content_categories WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, categoryUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getLong(0);
              }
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

  // Inserts or replaces each category in one transaction and completes with one row id per
  // category in list order.
  @Override
  public Object insertHomeScreenContentCategories(final List<HomeScreenCategoryDb> homeScreenCategories, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHomeScreenCategoryDb.insertAndReturnIdsList(homeScreenCategories);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns up to limit categories of one building and locale whose type is in categoryTypes,
  // ordered by display order; unlike the other methods it runs synchronously on the calling
  // thread.
  @Override
  public List<HomeScreenCategoryDb> getHomeScreenContentCategories(final String buildingUuid, final List<String> categoryTypes, final int limit, final String locale) {
    // Fails fast when called from inside a suspending Room transaction, where a blocking call here
    // could deadlock the transaction thread.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list length depends on the input, so the SQL text is assembled at run time instead of
    // being a fixed string.
    _stringBuilder.append("select * from home_screen_content_categories WHERE building_uuid = ?  AND content_locale = ? AND category_type IN(");
    final int _inputSize = categoryTypes.size();
    // Appends one comma-separated ? per category type; an empty list leaves IN() with no
    // placeholders, which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `index` ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // Two fixed parameters before the list plus one limit after it: two category types give 3 + 2
    // = 5 parameters.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding order must follow the placeholder order in the SQL: building 1, locale 2, the types
    // next, limit last; with two types, limit lands at 5.
    int _argIndex = 1;
    _statement.bindString(_argIndex, buildingUuid);
    _argIndex++;
    _statement.bindString(_argIndex, locale);
    _argIndex++;
    for (String _item : categoryTypes) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // SQLite treats a negative LIMIT as no limit, so passing -1 returns every matching category.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    // This transaction is opened on the calling thread, since no coroutine executor is used here.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
        // The cursor's row count presizes the list so it does not grow while rows are added.
        final List<HomeScreenCategoryDb> _result = new ArrayList<HomeScreenCategoryDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _tmpUuid;
          // Each column is read with a NULL check so absent values become null fields instead of
          // empty strings or zeros.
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
          final String _tmpCategoryType;
          if (_cursor.isNull(_cursorIndexOfCategoryType)) {
            _tmpCategoryType = null;
          } else {
            _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
          }
          final Long _tmpIndex;
          if (_cursor.isNull(_cursorIndexOfIndex)) {
            _tmpIndex = null;
          } else {
            _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
          }
          final String _tmpContentLocale;
          if (_cursor.isNull(_cursorIndexOfContentLocale)) {
            _tmpContentLocale = null;
          } else {
            _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
          }
          // Arguments follow the entity constructor's order; adding or reordering a column means
          // changing this call and the insert adapter together.
          final HomeScreenCategoryDb _item = new HomeScreenCategoryDb(_tmpUuid,_tmpName,_tmpBuildingUuid,_tmpCategoryType,_tmpIndex,_tmpContentLocale);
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

  // Inserts or replaces each discount in one transaction and completes with one row id per
  // discount in list order.
  @Override
  public Object insertDiscounts(final List<DiscountDb> discounts, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDiscountDb.insertAndReturnIdsList(discounts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Completes with every content item of one category, building and locale, ordered by display
  // order, each paired with its discounts; no match gives an empty list.
  @Override
  public Object getHomeScreenContent(final String buildingUuid, final String categoryUuid, final String locale, final Continuation<? super List<HomeScreenContentWithDiscountsDb>> $completion) {
    // Rows come back in ascending display order; rows with NULL order sort first, since SQLite
    // ranks NULL lowest.
    final String _sql = "select * from home_screen_content WHERE building_uuid = ? AND category_uuid = ? AND content_locale = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, buildingUuid);
    _statement.bindString(2, categoryUuid);
    _statement.bindString(3, locale);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The content query and the discount query below both run inside this callable's transaction,
    // so content and discounts are read from the same state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HomeScreenContentWithDiscountsDb>>() {
      @Override
      @Nullable
      public List<HomeScreenContentWithDiscountsDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt_text");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
            final int _cursorIndexOfDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_start_at");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
            final int _cursorIndexOfNavigationCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_type");
            final int _cursorIndexOfNavigationCommandValue = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_value");
            final int _cursorIndexOfNavigationCommandOptionBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_building_uuid");
            final int _cursorIndexOfNavigationCommandOptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_uuid");
            final int _cursorIndexOfNavigationCommandOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_title");
            final int _cursorIndexOfNavigationCommandOptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_url");
            // Keys are content uuids, values the discount lists to fill; every content row gets an
            // entry, so items without discounts end up with an empty list rather than null.
            final ArrayMap<String, ArrayList<DiscountDb>> _collectionDiscounts = new ArrayMap<String, ArrayList<DiscountDb>>();
            while (_cursor.moveToNext()) {
              // The uuid is read without a NULL check because the insert adapter always binds it
              // as a string.
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              // Duplicate uuids share one list, so the discount query binds each uuid once.
              if (!_collectionDiscounts.containsKey(_tmpKey)) {
                _collectionDiscounts.put(_tmpKey, new ArrayList<DiscountDb>());
              }
            }
            // Rewinds to before the first row so the second loop can walk the same cursor again
            // from the start.
            _cursor.moveToPosition(-1);
            // One IN query fills every list in the map, instead of one discount query per content
            // row.
            __fetchRelationshiphomeScreenDiscountsAsDiscountDb(_collectionDiscounts);
            // The cursor count still reflects every content row after the rewind, so it sizes the
            // result list exactly.
            final List<HomeScreenContentWithDiscountsDb> _result = new ArrayList<HomeScreenContentWithDiscountsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpCategoryUuid;
              if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
                _tmpCategoryUuid = null;
              } else {
                _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
              }
              final String _tmpBuildingUuid;
              if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
                _tmpBuildingUuid = null;
              } else {
                _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              }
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
              final String _tmpCtaUrl;
              if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
                _tmpCtaUrl = null;
              } else {
                _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
              }
              final String _tmpCtaLabel;
              if (_cursor.isNull(_cursorIndexOfCtaLabel)) {
                _tmpCtaLabel = null;
              } else {
                _tmpCtaLabel = _cursor.getString(_cursorIndexOfCtaLabel);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpDirections;
              if (_cursor.isNull(_cursorIndexOfDirections)) {
                _tmpDirections = null;
              } else {
                _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
              }
              final Boolean _tmpDisplayCalendarIcon;
              final Integer _tmpInt_tmpDisplayCalendarIcon;
              if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
                _tmpInt_tmpDisplayCalendarIcon = null;
              } else {
                _tmpInt_tmpDisplayCalendarIcon = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
              }
              // Any nonzero stored value reads as true, so 1 and 2 both give true, 0 gives false
              // and NULL stays null.
              _tmpDisplayCalendarIcon = _tmpInt_tmpDisplayCalendarIcon == null ? null : _tmpInt_tmpDisplayCalendarIcon != 0;
              final String _tmpDisplayStartAt;
              if (_cursor.isNull(_cursorIndexOfDisplayStartAt)) {
                _tmpDisplayStartAt = null;
              } else {
                _tmpDisplayStartAt = _cursor.getString(_cursorIndexOfDisplayStartAt);
              }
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
              final Long _tmpIndex;
              if (_cursor.isNull(_cursorIndexOfIndex)) {
                _tmpIndex = null;
              } else {
                _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
              }
              final String _tmpContentLocale;
              if (_cursor.isNull(_cursorIndexOfContentLocale)) {
                _tmpContentLocale = null;
              } else {
                _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
              }
              final String _tmpNavigationCommandType;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandType)) {
                _tmpNavigationCommandType = null;
              } else {
                _tmpNavigationCommandType = _cursor.getString(_cursorIndexOfNavigationCommandType);
              }
              final String _tmpNavigationCommandValue;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandValue)) {
                _tmpNavigationCommandValue = null;
              } else {
                _tmpNavigationCommandValue = _cursor.getString(_cursorIndexOfNavigationCommandValue);
              }
              final String _tmpNavigationCommandOptionBuildingUuid;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionBuildingUuid)) {
                _tmpNavigationCommandOptionBuildingUuid = null;
              } else {
                _tmpNavigationCommandOptionBuildingUuid = _cursor.getString(_cursorIndexOfNavigationCommandOptionBuildingUuid);
              }
              final String _tmpNavigationCommandOptionUuid;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionUuid)) {
                _tmpNavigationCommandOptionUuid = null;
              } else {
                _tmpNavigationCommandOptionUuid = _cursor.getString(_cursorIndexOfNavigationCommandOptionUuid);
              }
              final String _tmpNavigationCommandOptionTitle;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionTitle)) {
                _tmpNavigationCommandOptionTitle = null;
              } else {
                _tmpNavigationCommandOptionTitle = _cursor.getString(_cursorIndexOfNavigationCommandOptionTitle);
              }
              final String _tmpNavigationCommandOptionUrl;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionUrl)) {
                _tmpNavigationCommandOptionUrl = null;
              } else {
                _tmpNavigationCommandOptionUrl = _cursor.getString(_cursorIndexOfNavigationCommandOptionUrl);
              }
              // Arguments follow the entity's constructor order, which matches the 25 columns
              // written by the insert adapter.
              final HomeScreenContentDb _item = new HomeScreenContentDb(_tmpUuid,_tmpCategoryUuid,_tmpBuildingUuid,_tmpType,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpImageUrl,_tmpImageAltText,_tmpCtaUrl,_tmpCtaLabel,_tmpUrl,_tmpDirections,_tmpDisplayCalendarIcon,_tmpDisplayStartAt,_tmpStartAt,_tmpEndAt,_tmpIndex,_tmpContentLocale,_tmpNavigationCommandType,_tmpNavigationCommandValue,_tmpNavigationCommandOptionBuildingUuid,_tmpNavigationCommandOptionUuid,_tmpNavigationCommandOptionTitle,_tmpNavigationCommandOptionUrl);
              // Looks up the list filled by the fetch helper for this row's uuid; the first loop
              // guarantees an entry exists.
              final ArrayList<DiscountDb> _tmpDiscountsCollection = _collectionDiscounts.get(_cursor.getString(_cursorIndexOfUuid));
              // Each result pairs the content row with its discount list; two rows with the same
              // uuid would share one list object.
              final HomeScreenContentWithDiscountsDb _itemWithDiscounts = new HomeScreenContentWithDiscountsDb(_item, _tmpDiscountsCollection);
              _result.add(_itemWithDiscounts);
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

  // Completes with one content item of a building, looked up by uuid with its discounts, or null
  // when none matches; this overload does not filter by locale.
  @Override
  public Object getHomeScreenContent(final String buildingUuid, final String uuid, final Continuation<? super HomeScreenContentWithDiscountsDb> $completion) {
    // LIMIT 1 caps the result at one row even if more match.
    final String _sql = "select * from home_screen_content WHERE building_uuid = ? AND uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, buildingUuid);
    _statement.bindString(2, uuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HomeScreenContentWithDiscountsDb>() {
      @Override
      @Nullable
      public HomeScreenContentWithDiscountsDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt_text");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
            final int _cursorIndexOfDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_start_at");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
            final int _cursorIndexOfNavigationCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_type");
            final int _cursorIndexOfNavigationCommandValue = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_value");
            final int _cursorIndexOfNavigationCommandOptionBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_building_uuid");
            final int _cursorIndexOfNavigationCommandOptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_uuid");
            final int _cursorIndexOfNavigationCommandOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_title");
            final int _cursorIndexOfNavigationCommandOptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_url");
            // Same two-pass discount lookup as the list overload, run here for at most one uuid.
            final ArrayMap<String, ArrayList<DiscountDb>> _collectionDiscounts = new ArrayMap<String, ArrayList<DiscountDb>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              if (!_collectionDiscounts.containsKey(_tmpKey)) {
                _collectionDiscounts.put(_tmpKey, new ArrayList<DiscountDb>());
              }
            }
            // Rewinds so moveToFirst below starts from the same single row.
            _cursor.moveToPosition(-1);
            __fetchRelationshiphomeScreenDiscountsAsDiscountDb(_collectionDiscounts);
            final HomeScreenContentWithDiscountsDb _result;
            // moveToFirst returns false for an empty cursor, which leads to a null result rather
            // than an exception.
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpCategoryUuid;
              if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
                _tmpCategoryUuid = null;
              } else {
                _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
              }
              final String _tmpBuildingUuid;
              if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
                _tmpBuildingUuid = null;
              } else {
                _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              }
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
              final String _tmpCtaUrl;
              if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
                _tmpCtaUrl = null;
              } else {
                _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
              }
              final String _tmpCtaLabel;
              if (_cursor.isNull(_cursorIndexOfCtaLabel)) {
                _tmpCtaLabel = null;
              } else {
                _tmpCtaLabel = _cursor.getString(_cursorIndexOfCtaLabel);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpDirections;
              if (_cursor.isNull(_cursorIndexOfDirections)) {
                _tmpDirections = null;
              } else {
                _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
              }
              final Boolean _tmpDisplayCalendarIcon;
              final Integer _tmpInt_tmpDisplayCalendarIcon;
              if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
                _tmpInt_tmpDisplayCalendarIcon = null;
              } else {
                _tmpInt_tmpDisplayCalendarIcon = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
              }
              _tmpDisplayCalendarIcon = _tmpInt_tmpDisplayCalendarIcon == null ? null : _tmpInt_tmpDisplayCalendarIcon != 0;
              final String _tmpDisplayStartAt;
              if (_cursor.isNull(_cursorIndexOfDisplayStartAt)) {
                _tmpDisplayStartAt = null;
              } else {
                _tmpDisplayStartAt = _cursor.getString(_cursorIndexOfDisplayStartAt);
              }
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
              final Long _tmpIndex;
              if (_cursor.isNull(_cursorIndexOfIndex)) {
                _tmpIndex = null;
              } else {
                _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
              }
              final String _tmpContentLocale;
              if (_cursor.isNull(_cursorIndexOfContentLocale)) {
                _tmpContentLocale = null;
              } else {
                _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
              }
              final String _tmpNavigationCommandType;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandType)) {
                _tmpNavigationCommandType = null;
              } else {
                _tmpNavigationCommandType = _cursor.getString(_cursorIndexOfNavigationCommandType);
              }
              final String _tmpNavigationCommandValue;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandValue)) {
                _tmpNavigationCommandValue = null;
              } else {
                _tmpNavigationCommandValue = _cursor.getString(_cursorIndexOfNavigationCommandValue);
              }
              final String _tmpNavigationCommandOptionBuildingUuid;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionBuildingUuid)) {
                _tmpNavigationCommandOptionBuildingUuid = null;
              } else {
                _tmpNavigationCommandOptionBuildingUuid = _cursor.getString(_cursorIndexOfNavigationCommandOptionBuildingUuid);
              }
              final String _tmpNavigationCommandOptionUuid;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionUuid)) {
                _tmpNavigationCommandOptionUuid = null;
              } else {
                _tmpNavigationCommandOptionUuid = _cursor.getString(_cursorIndexOfNavigationCommandOptionUuid);
              }
              final String _tmpNavigationCommandOptionTitle;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionTitle)) {
                _tmpNavigationCommandOptionTitle = null;
              } else {
                _tmpNavigationCommandOptionTitle = _cursor.getString(_cursorIndexOfNavigationCommandOptionTitle);
              }
              final String _tmpNavigationCommandOptionUrl;
              if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionUrl)) {
                _tmpNavigationCommandOptionUrl = null;
              } else {
                _tmpNavigationCommandOptionUrl = _cursor.getString(_cursorIndexOfNavigationCommandOptionUrl);
              }
              final HomeScreenContentDb _item = new HomeScreenContentDb(_tmpUuid,_tmpCategoryUuid,_tmpBuildingUuid,_tmpType,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpImageUrl,_tmpImageAltText,_tmpCtaUrl,_tmpCtaLabel,_tmpUrl,_tmpDirections,_tmpDisplayCalendarIcon,_tmpDisplayStartAt,_tmpStartAt,_tmpEndAt,_tmpIndex,_tmpContentLocale,_tmpNavigationCommandType,_tmpNavigationCommandValue,_tmpNavigationCommandOptionBuildingUuid,_tmpNavigationCommandOptionUuid,_tmpNavigationCommandOptionTitle,_tmpNavigationCommandOptionUrl);
              // The list always exists here because the first pass put an entry for this uuid.
              final ArrayList<DiscountDb> _tmpDiscountsCollection = _collectionDiscounts.get(_cursor.getString(_cursorIndexOfUuid));
              final HomeScreenContentWithDiscountsDb _itemWithDiscounts = new HomeScreenContentWithDiscountsDb(_item, _tmpDiscountsCollection);
              _result = _itemWithDiscounts;
            } else {
              // No matching row: the discount query did not run because the map was empty, and the
              // coroutine completes with null.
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

  // No converter instances need to be supplied from outside; both converters used here are created
  // as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the discounts whose content_uuid equals that list's key; it
  // opens no transaction itself and relies on the caller's.
  private void __fetchRelationshiphomeScreenDiscountsAsDiscountDb(
      @NonNull final ArrayMap<String, ArrayList<DiscountDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map would produce IN() and a wasted query, so the helper returns with no database
    // access at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly so their positions do not depend on the table's column order.
    _stringBuilder.append("SELECT `uuid`,`content_uuid`,`name`,`displayName`,`description`,`amount`,`type`,`itemUuids`,`daysApplied` FROM `home_screen_discounts` WHERE `content_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // One ? per distinct content uuid: three keys give IN (?,?,?) and three parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The parameter count equals the key count since no other values are bound.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Iteration order of the key set decides binding order, which only matters to keep each ?
    // matched with one key.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Rows come back in no guaranteed order, since the query has no ORDER BY, so each list holds
    // its discounts in whatever order SQLite returns them.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a content_uuid column nothing can be matched to a key, so the helper leaves every
      // list empty and returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "content_uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfItemUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUuids");
      final int _cursorIndexOfDaysApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "daysApplied");
      while (_cursor.moveToNext()) {
        // Discounts with NULL content_uuid belong to no content row and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Keys A and B with discounts d1 and d2 on A and d3 on C give A to [d1, d2], B to [],
        // while d3 has no key and is skipped.
        final ArrayList<DiscountDb> _tmpRelation = _map.get(_tmpKey);
        // A key not present in the map gives null, and that row is skipped instead of creating a
        // new entry.
        if (_tmpRelation != null) {
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpContentUuid;
          if (_cursor.isNull(_cursorIndexOfContentUuid)) {
            _tmpContentUuid = null;
          } else {
            _tmpContentUuid = _cursor.getString(_cursorIndexOfContentUuid);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // The amount is read as a 32-bit int, matching the Integer field of the rebuilt
          // discount.
          final Integer _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
          }
          final DiscountType _tmpType;
          final String _tmpStr_tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpStr_tmpType = null;
          } else {
            _tmpStr_tmpType = _cursor.getString(_cursorIndexOfType);
          }
          // The stored text, or null, is turned back into a DiscountType by the same converter
          // used for writing.
          _tmpType = __discountTypeConverter.toType(_tmpStr_tmpType);
          final List<String> _tmpItemUuids;
          final String _tmpStr_tmpItemUuids;
          if (_cursor.isNull(_cursorIndexOfItemUuids)) {
            _tmpStr_tmpItemUuids = null;
          } else {
            _tmpStr_tmpItemUuids = _cursor.getString(_cursorIndexOfItemUuids);
          }
          // The stored text, or null, is turned back into a list by the counterpart of the
          // converter used on insert.
          _tmpItemUuids = __baseConverters.jsonToList(_tmpStr_tmpItemUuids);
          final List<String> _tmpDaysApplied;
          final String _tmpStr_tmpDaysApplied;
          if (_cursor.isNull(_cursorIndexOfDaysApplied)) {
            _tmpStr_tmpDaysApplied = null;
          } else {
            _tmpStr_tmpDaysApplied = _cursor.getString(_cursorIndexOfDaysApplied);
          }
          _tmpDaysApplied = __baseConverters.jsonToList(_tmpStr_tmpDaysApplied);
          // Arguments follow the DiscountDb constructor order, the same nine columns listed in the
          // SELECT.
          final DiscountDb _item = new DiscountDb(_tmpUuid,_tmpContentUuid,_tmpName,_tmpDisplayName,_tmpDescription,_tmpAmount,_tmpType,_tmpItemUuids,_tmpDaysApplied);
          // Added to the list object held in the map, so the caller sees the discount without the
          // map being written again.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      // The cursor is closed before the query is released so the pooled query is never reused
      // while still in use; both happen even when reading throws.
      _cursor.close();
      _stmt.release();
    }
  }
}
