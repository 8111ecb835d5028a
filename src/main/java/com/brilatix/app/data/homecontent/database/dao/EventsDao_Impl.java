/*
 * Reads and writes the article side tables (attachable, cache controls, hints, tracings,
 * executions, resolvers, offer claimers and rules, article companies) and the events and
 * event_users tables through one RoomDatabase. Rows link by id columns: tracings and
 * cache_controls carry article_id, executions carry tracing_id, resolvers carry execution_id and
 * hints carry cache_control_id, while the offer tables use article_uuid. The blocking methods run
 * on the caller's thread, each inside its own transaction, and the Continuation methods hand the
 * same work to CoroutinesRoom. Single-row getters return null when nothing matches, list getters
 * return an empty list, and writers delegate to the insertion adapters built in the constructor.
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

import com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb;
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb;
import com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb;
import com.brilatix.app.data.homecontent.database.entities.articles.HintDb;
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb;
import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb;
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb;
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb;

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
 * Room implementation of EventsDao and the ArticleExtensionsDao queries it inherits (the form Room
 * generates). The insertion adapters are the EventsDao_Impl$1..$11 classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl extends EventsDao {
  // Every query and every adapter in this class runs against this database, and each method below
  // begins and ends its transactions on it.
  private final RoomDatabase __db;

  // One insertion adapter per entity type. Each is bound to __db, holds its entity's INSERT
  // statement and is reused across calls, so a batch insert binds and runs the same compiled
  // statement once per element.
  private final EntityInsertionAdapter<AttachableDb> __insertionAdapterOfAttachableDb;

  // Used by insertCacheControl.
  private final EntityInsertionAdapter<CacheControlDb> __insertionAdapterOfCacheControlDb;

  private final EntityInsertionAdapter<ArticleCompanyDb> __insertionAdapterOfArticleCompanyDb;

  private final EntityInsertionAdapter<ExecutionDb> __insertionAdapterOfExecutionDb;

  // Shared by insertHint and insertHints; its INSERT OR REPLACE text, with nullif on the id, is in
  // EventsDao_Impl$4.
  private final EntityInsertionAdapter<HintDb> __insertionAdapterOfHintDb;

  private final EntityInsertionAdapter<ClaimerDb> __insertionAdapterOfClaimerDb;

  private final EntityInsertionAdapter<OfferRulesDb> __insertionAdapterOfOfferRulesDb;

  // Shared by insertResolver and insertResolvers through EventsDao_Impl$5.
  private final EntityInsertionAdapter<ResolverDb> __insertionAdapterOfResolverDb;

  private final EntityInsertionAdapter<TracingDb> __insertionAdapterOfTracingDb;

  // Used only by the suspending insertEvent; insertEventUsers uses the UserDb adapter below.
  private final EntityInsertionAdapter<EventPostDb> __insertionAdapterOfEventPostDb;

  private final EntityInsertionAdapter<UserDb> __insertionAdapterOfUserDb;

  // Decodes the path column of hints and resolvers from its stored text back into a List<String>
  // on read; the hint and resolver adapters keep their own instances for writing.
  private final BaseConverters __baseConverters = new BaseConverters();

  // Builds all eleven adapters up front but runs no SQL; each adapter compiles its statement
  // against __db when first used. The adapter class numbers do not follow the field order, so $9
  // writes attachables and $1 writes tracings.
  public EventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachableDb = new EventsDao_Impl$9(__db);
    this.__insertionAdapterOfCacheControlDb = new EventsDao_Impl$2(__db);
    this.__insertionAdapterOfArticleCompanyDb = new EventsDao_Impl$6(__db);
    this.__insertionAdapterOfExecutionDb = new EventsDao_Impl$3(__db);
    this.__insertionAdapterOfHintDb = new EventsDao_Impl$4(__db);
    this.__insertionAdapterOfClaimerDb = new EventsDao_Impl$8(__db);
    this.__insertionAdapterOfOfferRulesDb = new EventsDao_Impl$7(__db);
    this.__insertionAdapterOfResolverDb = new EventsDao_Impl$5(__db);
    this.__insertionAdapterOfTracingDb = new EventsDao_Impl$1(__db);
    this.__insertionAdapterOfEventPostDb = new EventsDao_Impl$10(__db);
    this.__insertionAdapterOfUserDb = new EventsDao_Impl$11(__db);
  }

  @Override
  public AttachableDb getAttachable(final long articleId) {
    // Room's check that this blocking call is not made from inside a suspending Room transaction;
    // in that case it throws instead of running the query.
    __db.assertNotSuspendingTransaction();
    // LIMIT 1 returns at most one attachable per article; with no ORDER BY, SQLite decides which
    // row comes back when several share the article_id.
    final String _sql = "select * from attachable WHERE article_id = ? LIMIT 1";
    // Takes a pooled query object sized for one bind argument; the finally below must return it
    // through release, whatever happens while reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, articleId);
    // The read runs in a transaction that is marked successful only after the row is mapped, so an
    // exception during mapping ends it without the success flag.
    __db.beginTransaction();
    try {
      // The false argument asks for the live cursor rather than an in-memory copy, and the null is
      // the cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before any row is read.
        // getColumnIndexOrThrow throws if the result lacks a column, so a renamed column fails
        // here rather than yielding wrong values.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
        final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final AttachableDb _result;
        // moveToFirst is false on an empty result, which leads to the null return in the else
        // branch; a match takes only the first row.
        if (_cursor.moveToFirst()) {
          // Each nullable column is tested with isNull first, because Cursor leaves the value a
          // getter returns for SQL NULL to the implementation, and the entity needs a real null.
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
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
          final String _tmpStartAt;
          if (_cursor.isNull(_cursorIndexOfStartAt)) {
            _tmpStartAt = null;
          } else {
            _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // duration is read into a Long and price into an Integer; boxing keeps a stored NULL
          // distinct from 0.
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final Integer _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
          }
          final String _tmpEndAt;
          if (_cursor.isNull(_cursorIndexOfEndAt)) {
            _tmpEndAt = null;
          } else {
            _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
          }
          final Boolean _tmpRsvpEnabled;
          final Integer _tmpInt_tmpRsvpEnabled;
          if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
            _tmpInt_tmpRsvpEnabled = null;
          } else {
            _tmpInt_tmpRsvpEnabled = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          }
          // rsvp_enabled is stored as an integer: NULL stays null, 0 becomes false and any other
          // value becomes true, so a stored 1 and a stored 2 both read as true.
          _tmpRsvpEnabled = _tmpInt_tmpRsvpEnabled == null ? null : _tmpInt_tmpRsvpEnabled != 0;
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpDescriptionTitle;
          if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
            _tmpDescriptionTitle = null;
          } else {
            _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
          }
          // article_id has no isNull test because the entity takes it as a primitive long.
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          // The constructor arguments are positional, so they must stay in AttachableDb's
          // declaration order; adding or reordering a field there means changing this call.
          final AttachableDb _item = new AttachableDb(_tmpUuid,_tmpTitle,_tmpName,_tmpImageUrl,_tmpStartAt,_tmpType,_tmpDescription,_tmpDuration,_tmpSubtitle,_tmpPrice,_tmpEndAt,_tmpRsvpEnabled,_tmpStatus,_tmpDescriptionTitle,_tmpArticleId);
          _result = _item;
        } else {
          _result = null;
        }
        // Marking success before returning lets endTransaction commit. The result object is
        // already built, so it stays valid after the cursor is closed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object goes back to the pool before the outer finally
        // ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // The postId value is compared with the article_id column, so at most one cache control per
  // article comes back, or null when the article has none.
  @Override
  public CacheControlDb getCacheControl(final long postId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from cache_controls WHERE article_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, postId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Only id, version and article_id are read; version is the one nullable column in this
        // mapping.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final CacheControlDb _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          // The third constructor argument is always null from this query. Any hints for this row
          // have to be fetched separately with getHint or getHints, using its id.
          final CacheControlDb _item = new CacheControlDb(_tmpId,_tmpVersion,null,_tmpArticleId);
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

  // Matches on article_uuid, a text key, rather than the numeric article_id the other side tables
  // use. Every matching claimer is returned; with no ORDER BY, their order is not guaranteed.
  @Override
  public List<ClaimerDb> getOfferClaimers(final String articleUuid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from offer_claimers WHERE article_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The uuid is bound as text; a uuid that matches no row gives an empty list.
    _statement.bindString(1, articleUuid);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfArticleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "article_uuid");
        // The list is presized from the row count and is empty, not null, when no claimer matches.
        final List<ClaimerDb> _result = new ArrayList<ClaimerDb>(_cursor.getCount());
        // The cursor starts before the first row, so moveToNext visits each row exactly once and
        // stops after the last.
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpArticleUuid;
          if (_cursor.isNull(_cursorIndexOfArticleUuid)) {
            _tmpArticleUuid = null;
          } else {
            _tmpArticleUuid = _cursor.getString(_cursorIndexOfArticleUuid);
          }
          // id is primitive and read directly, while uuid and article_uuid pass through as null
          // when the row holds NULL.
          final ClaimerDb _item = new ClaimerDb(_tmpId,_tmpUuid,_tmpArticleUuid);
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

  // Same lookup as getOfferClaimers, keyed by article_uuid; each rule carries a single nullable
  // text value.
  @Override
  public List<OfferRulesDb> getOfferRules(final String articleUuid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from offer_rules WHERE article_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, articleUuid);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfArticleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "article_uuid");
        final List<OfferRulesDb> _result = new ArrayList<OfferRulesDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpArticleUuid;
          if (_cursor.isNull(_cursorIndexOfArticleUuid)) {
            _tmpArticleUuid = null;
          } else {
            _tmpArticleUuid = _cursor.getString(_cursorIndexOfArticleUuid);
          }
          // The rule text is passed on as stored; nothing here parses or validates it.
          final OfferRulesDb _item = new OfferRulesDb(_tmpId,_tmpValue,_tmpArticleUuid);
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

  // Finds the execution that points at a tracing through tracing_id; null when none is stored.
  @Override
  public ExecutionDb getExecution(final long tracingId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from executions WHERE tracing_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tracingId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTracingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracing_id");
        final ExecutionDb _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpTracingId;
          _tmpTracingId = _cursor.getLong(_cursorIndexOfTracingId);
          // The middle argument is always null from this query. Only the two ids are filled, and
          // the execution's resolvers come from getResolver or getResolvers using its id.
          final ExecutionDb _item = new ExecutionDb(_tmpId,null,_tmpTracingId);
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

  // Returns one resolver of an execution. When several share execution_id, which one is returned
  // is not fixed, so code that needs all of them calls getResolvers(executionId).
  @Override
  public ResolverDb getResolver(final long executionId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from resolvers WHERE execution_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, executionId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
        final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
        final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnType");
        final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfExecutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_id");
        final ResolverDb _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpParentType;
          if (_cursor.isNull(_cursorIndexOfParentType)) {
            _tmpParentType = null;
          } else {
            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
          }
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final String _tmpReturnType;
          if (_cursor.isNull(_cursorIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = _cursor.getString(_cursorIndexOfReturnType);
          }
          // startOffset and duration are nullable Long columns, checked with isNull so a stored
          // NULL is not read as a number.
          final Long _tmpStartOffset;
          if (_cursor.isNull(_cursorIndexOfStartOffset)) {
            _tmpStartOffset = null;
          } else {
            _tmpStartOffset = _cursor.getLong(_cursorIndexOfStartOffset);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          // path is stored as text. The raw string, or null for a NULL column, goes to jsonToList,
          // which produces the List<String> the entity holds.
          final List<String> _tmpPath;
          final String _tmpStr_tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpStr_tmpPath = null;
          } else {
            _tmpStr_tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = __baseConverters.jsonToList(_tmpStr_tmpPath);
          final long _tmpExecutionId;
          _tmpExecutionId = _cursor.getLong(_cursorIndexOfExecutionId);
          // execution_id closes the argument list, and the list must follow ResolverDb's
          // constructor order.
          final ResolverDb _item = new ResolverDb(_tmpId,_tmpParentType,_tmpFieldName,_tmpReturnType,_tmpStartOffset,_tmpDuration,_tmpPath,_tmpExecutionId);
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

  // The postId value is matched against article_id to find that article's tracing; null when none
  // is stored.
  @Override
  public TracingDb getTracing(final long postId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from tracings WHERE article_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, postId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        // startTime and endTime are kept as the text stored in the row, with duration as a
        // separate nullable Long.
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final TracingDb _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          // The sixth argument is always null from this query; the tracing's execution can be
          // loaded with getExecution, using this row's id.
          final TracingDb _item = new TracingDb(_tmpId,_tmpVersion,_tmpStartTime,_tmpEndTime,_tmpDuration,null,_tmpArticleId);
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

  // Loads every cache control row with no filter; as in getCacheControl, each entity's third field
  // is null.
  @Override
  public List<CacheControlDb> getCacheControls() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from cache_controls";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final List<CacheControlDb> _result = new ArrayList<CacheControlDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          final CacheControlDb _item = new CacheControlDb(_tmpId,_tmpVersion,null,_tmpArticleId);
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

  // Loads every execution row with only its id and tracing_id; the nested field stays null, just
  // as in getExecution.
  @Override
  public List<ExecutionDb> getExecutions() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from executions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTracingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracing_id");
        final List<ExecutionDb> _result = new ArrayList<ExecutionDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpTracingId;
          _tmpTracingId = _cursor.getLong(_cursorIndexOfTracingId);
          final ExecutionDb _item = new ExecutionDb(_tmpId,null,_tmpTracingId);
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

  // Returns one hint for a cache control, or null. Like getResolver, it uses LIMIT 1 with no ORDER
  // BY, so getHints is the call that returns all of them.
  @Override
  public HintDb getHint(final long cacheControlId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from hints WHERE cache_control_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cacheControlId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfCacheControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_control_id");
        final HintDb _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // maxAge is read with getInt into an Integer; the insert adapter widens it to a long,
          // and SQLite stores it as an integer either way.
          final Integer _tmpMaxAge;
          if (_cursor.isNull(_cursorIndexOfMaxAge)) {
            _tmpMaxAge = null;
          } else {
            _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
          }
          final List<String> _tmpPath;
          final String _tmpStr_tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpStr_tmpPath = null;
          } else {
            _tmpStr_tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          // The converter runs for every row, including one with a NULL path, where it receives
          // null.
          _tmpPath = __baseConverters.jsonToList(_tmpStr_tmpPath);
          final long _tmpCacheControlId;
          _tmpCacheControlId = _cursor.getLong(_cursorIndexOfCacheControlId);
          final HintDb _item = new HintDb(_tmpId,_tmpMaxAge,_tmpPath,_tmpCacheControlId);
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

  // Returns every hint tied to one cache control, in no guaranteed order; an id with no hints
  // gives an empty list.
  @Override
  public List<HintDb> getHints(final long cacheControlId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from hints WHERE cache_control_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cacheControlId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfCacheControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_control_id");
        final List<HintDb> _result = new ArrayList<HintDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpMaxAge;
          if (_cursor.isNull(_cursorIndexOfMaxAge)) {
            _tmpMaxAge = null;
          } else {
            _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
          }
          final List<String> _tmpPath;
          final String _tmpStr_tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpStr_tmpPath = null;
          } else {
            _tmpStr_tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = __baseConverters.jsonToList(_tmpStr_tmpPath);
          final long _tmpCacheControlId;
          _tmpCacheControlId = _cursor.getLong(_cursorIndexOfCacheControlId);
          final HintDb _item = new HintDb(_tmpId,_tmpMaxAge,_tmpPath,_tmpCacheControlId);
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

  // The overload without arguments loads the whole hints table, across all cache controls.
  @Override
  public List<HintDb> getHints() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from hints";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfCacheControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_control_id");
        final List<HintDb> _result = new ArrayList<HintDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpMaxAge;
          if (_cursor.isNull(_cursorIndexOfMaxAge)) {
            _tmpMaxAge = null;
          } else {
            _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
          }
          final List<String> _tmpPath;
          final String _tmpStr_tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpStr_tmpPath = null;
          } else {
            _tmpStr_tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = __baseConverters.jsonToList(_tmpStr_tmpPath);
          final long _tmpCacheControlId;
          _tmpCacheControlId = _cursor.getLong(_cursorIndexOfCacheControlId);
          final HintDb _item = new HintDb(_tmpId,_tmpMaxAge,_tmpPath,_tmpCacheControlId);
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

  // Loads every resolver row of every execution; each row's path is decoded on its own, so the
  // converter runs once per resolver.
  @Override
  public List<ResolverDb> getResolvers() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from resolvers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
        final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
        final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnType");
        final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfExecutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_id");
        final List<ResolverDb> _result = new ArrayList<ResolverDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpParentType;
          if (_cursor.isNull(_cursorIndexOfParentType)) {
            _tmpParentType = null;
          } else {
            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
          }
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final String _tmpReturnType;
          if (_cursor.isNull(_cursorIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = _cursor.getString(_cursorIndexOfReturnType);
          }
          final Long _tmpStartOffset;
          if (_cursor.isNull(_cursorIndexOfStartOffset)) {
            _tmpStartOffset = null;
          } else {
            _tmpStartOffset = _cursor.getLong(_cursorIndexOfStartOffset);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final List<String> _tmpPath;
          final String _tmpStr_tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpStr_tmpPath = null;
          } else {
            _tmpStr_tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = __baseConverters.jsonToList(_tmpStr_tmpPath);
          final long _tmpExecutionId;
          _tmpExecutionId = _cursor.getLong(_cursorIndexOfExecutionId);
          final ResolverDb _item = new ResolverDb(_tmpId,_tmpParentType,_tmpFieldName,_tmpReturnType,_tmpStartOffset,_tmpDuration,_tmpPath,_tmpExecutionId);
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

  // The same mapping as getResolvers() but limited to one execution's rows; an execution without
  // resolvers gives an empty list.
  @Override
  public List<ResolverDb> getResolvers(final long executionId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from resolvers WHERE execution_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, executionId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
        final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
        final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnType");
        final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfExecutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_id");
        final List<ResolverDb> _result = new ArrayList<ResolverDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpParentType;
          if (_cursor.isNull(_cursorIndexOfParentType)) {
            _tmpParentType = null;
          } else {
            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
          }
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final String _tmpReturnType;
          if (_cursor.isNull(_cursorIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = _cursor.getString(_cursorIndexOfReturnType);
          }
          final Long _tmpStartOffset;
          if (_cursor.isNull(_cursorIndexOfStartOffset)) {
            _tmpStartOffset = null;
          } else {
            _tmpStartOffset = _cursor.getLong(_cursorIndexOfStartOffset);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final List<String> _tmpPath;
          final String _tmpStr_tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpStr_tmpPath = null;
          } else {
            _tmpStr_tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = __baseConverters.jsonToList(_tmpStr_tmpPath);
          final long _tmpExecutionId;
          _tmpExecutionId = _cursor.getLong(_cursorIndexOfExecutionId);
          final ResolverDb _item = new ResolverDb(_tmpId,_tmpParentType,_tmpFieldName,_tmpReturnType,_tmpStartOffset,_tmpDuration,_tmpPath,_tmpExecutionId);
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

  // Loads all tracings; as in getTracing, each entity is built with its sixth field null.
  @Override
  public List<TracingDb> getTracings() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from tracings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final List<TracingDb> _result = new ArrayList<TracingDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          final TracingDb _item = new TracingDb(_tmpId,_tmpVersion,_tmpStartTime,_tmpEndTime,_tmpDuration,null,_tmpArticleId);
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

  // The eventId value is compared with the article_id column; at most one company row comes back,
  // or null when none is stored.
  @Override
  public ArticleCompanyDb getCompany(final long eventId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from article_companies WHERE article_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, eventId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfStatementDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_descriptor");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final ArticleCompanyDb _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpStatementDescriptor;
          if (_cursor.isNull(_cursorIndexOfStatementDescriptor)) {
            _tmpStatementDescriptor = null;
          } else {
            _tmpStatementDescriptor = _cursor.getString(_cursorIndexOfStatementDescriptor);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          final ArticleCompanyDb _item = new ArticleCompanyDb(_tmpId,_tmpName,_tmpUuid,_tmpStatementDescriptor,_tmpLogoUrl,_tmpArticleId);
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

  // Runs one insert in its own transaction and returns the row id SQLite gives it; how a clash
  // with an existing row is handled depends on the attachable adapter's INSERT text.
  @Override
  public long insertAttachable(final AttachableDb attachable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
      // the insert back.
      final long _result = __insertionAdapterOfAttachableDb.insertAndReturnId(attachable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The returned row id is the key that getHint and getHints match against cache_control_id.
  @Override
  public long insertCacheControl(final CacheControlDb cacheControl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCacheControlDb.insertAndReturnId(cacheControl);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id; getCompany finds the row again by its article_id, not by this id.
  @Override
  public long insertCompany(final ArticleCompanyDb company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfArticleCompanyDb.insertAndReturnId(company);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The returned row id is the value that getResolver and getResolvers compare with execution_id.
  @Override
  public long insertExecution(final ExecutionDb execution) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfExecutionDb.insertAndReturnId(execution);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Through the hints adapter's nullif(?, 0), a hint with id 0 gets a fresh row id, which is
  // returned; a non-zero id replaces that row, and the same id comes back.
  @Override
  public long insertHint(final HintDb hint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHintDb.insertAndReturnId(hint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All hints go in under one transaction, so a failure on any element rolls back the whole list.
  // The returned ids follow the input order, e.g. a hint with id 0 and then one with id 4 give a
  // new id and then 4.
  @Override
  public List<Long> insertHints(final List<HintDb> hint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHintDb.insertAndReturnIdsList(hint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one claimer row and returns its row id; claimers are read back by article_uuid through
  // getOfferClaimers.
  @Override
  public long insertOfferClaimer(final ClaimerDb claimerDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfClaimerDb.insertAndReturnId(claimerDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one rule per call, each in its own transaction; there is no batch variant for rules.
  @Override
  public long insertOfferRule(final OfferRulesDb rule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOfferRulesDb.insertAndReturnId(rule);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the resolvers adapter, whose nullif on the id gives a resolver with id 0 a newly assigned
  // row id.
  @Override
  public long insertResolver(final ResolverDb resolver) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfResolverDb.insertAndReturnId(resolver);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The batch form wraps every element in one transaction and returns the ids in list order; an
  // empty list writes nothing.
  @Override
  public List<Long> insertResolvers(final List<ResolverDb> resolvers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfResolverDb.insertAndReturnIdsList(resolvers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The returned row id is what getExecution compares with tracing_id.
  @Override
  public long insertTracing(final TracingDb tracing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTracingDb.insertAndReturnId(tracing);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A suspending lookup of one event by uuid. The query is prepared on the calling coroutine,
  // while the reading, mapping and transaction happen inside the Callable passed to
  // CoroutinesRoom.execute, which chooses the thread.
  @Override
  public Object getEvent(final String uuid, final Continuation<? super EventPostDb> $completion) {
    // The uuid is bound as text. Null is returned when no event has it, and LIMIT 1 keeps only the
    // first match if uuids repeat.
    final String _sql = "select * from events WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag makes Room run the Callable on its transaction executor; the Callable itself
    // begins and ends the transaction around the read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<EventPostDb>() {
      @Override
      @Nullable
      public EventPostDb call() throws Exception {
        // There is no assertNotSuspendingTransaction here, unlike the blocking getters, because
        // the work goes through Room's coroutine path.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The 48 columns the entity needs are located by name before the row is read; a
            // missing column throws here and the suspending call fails.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
            final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAdministrativeArea_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
            final int _cursorIndexOfAdministrativeArea_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_count");
            final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "user_rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "company_uuid");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
            final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at");
            final int _cursorIndexOfDisplayAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_at");
            final int _cursorIndexOfDisplayEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "display_end");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
            final EventPostDb _result;
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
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
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmpAddress_2;
              if (_cursor.isNull(_cursorIndexOfAddress_2)) {
                _tmpAddress_2 = null;
              } else {
                _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress_2);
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
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpRoute;
              if (_cursor.isNull(_cursorIndexOfRoute)) {
                _tmpRoute = null;
              } else {
                _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
              }
              final String _tmpLocality;
              if (_cursor.isNull(_cursorIndexOfLocality)) {
                _tmpLocality = null;
              } else {
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
              }
              final String _tmpAdministrativeArea_1;
              if (_cursor.isNull(_cursorIndexOfAdministrativeArea_1)) {
                _tmpAdministrativeArea_1 = null;
              } else {
                _tmpAdministrativeArea_1 = _cursor.getString(_cursorIndexOfAdministrativeArea_1);
              }
              final String _tmpAdministrativeArea_2;
              if (_cursor.isNull(_cursorIndexOfAdministrativeArea_2)) {
                _tmpAdministrativeArea_2 = null;
              } else {
                _tmpAdministrativeArea_2 = _cursor.getString(_cursorIndexOfAdministrativeArea_2);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpFormattedAddress;
              if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
                _tmpFormattedAddress = null;
              } else {
                _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
              }
              final String _tmpPlaceId;
              if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                _tmpPlaceId = null;
              } else {
                _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
              }
              final String _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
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
              // latitude and longitude are read with getDouble into nullable Doubles, unlike
              // Company, which keeps its coordinates as strings.
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final Integer _tmpUserCount;
              if (_cursor.isNull(_cursorIndexOfUserCount)) {
                _tmpUserCount = null;
              } else {
                _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
              }
              final Boolean _tmpUserRating;
              final Integer _tmpInt_tmpUserRating;
              if (_cursor.isNull(_cursorIndexOfUserRating)) {
                _tmpInt_tmpUserRating = null;
              } else {
                _tmpInt_tmpUserRating = _cursor.getInt(_cursorIndexOfUserRating);
              }
              // user_rating is read as a flag, not a score: NULL gives null, 0 gives false and any
              // other integer gives true, so a stored 4 reads as true.
              _tmpUserRating = _tmpInt_tmpUserRating == null ? null : _tmpInt_tmpUserRating != 0;
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final Boolean _tmpRsvpEnabled;
              final Integer _tmpInt_tmpRsvpEnabled;
              if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
                _tmpInt_tmpRsvpEnabled = null;
              } else {
                _tmpInt_tmpRsvpEnabled = _cursor.getInt(_cursorIndexOfRsvpEnabled);
              }
              _tmpRsvpEnabled = _tmpInt_tmpRsvpEnabled == null ? null : _tmpInt_tmpRsvpEnabled != 0;
              // price is text in events, while the attachable table maps price to an Integer; the
              // string is passed on as stored.
              final String _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
              }
              final Integer _tmpCapacity;
              if (_cursor.isNull(_cursorIndexOfCapacity)) {
                _tmpCapacity = null;
              } else {
                _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
              }
              final String _tmpDirections;
              if (_cursor.isNull(_cursorIndexOfDirections)) {
                _tmpDirections = null;
              } else {
                _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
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
              // company_id is a nullable Long, so a NULL company_id stays null rather than
              // becoming 0.
              final Long _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
              }
              final String _tmpCompanyUuid;
              if (_cursor.isNull(_cursorIndexOfCompanyUuid)) {
                _tmpCompanyUuid = null;
              } else {
                _tmpCompanyUuid = _cursor.getString(_cursorIndexOfCompanyUuid);
              }
              final String _tmpCompanyName;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompanyName = null;
              } else {
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
              }
              final String _tmpRemindAt;
              if (_cursor.isNull(_cursorIndexOfRemindAt)) {
                _tmpRemindAt = null;
              } else {
                _tmpRemindAt = _cursor.getString(_cursorIndexOfRemindAt);
              }
              final String _tmpDisplayAt;
              if (_cursor.isNull(_cursorIndexOfDisplayAt)) {
                _tmpDisplayAt = null;
              } else {
                _tmpDisplayAt = _cursor.getString(_cursorIndexOfDisplayAt);
              }
              final String _tmpDisplayEnd;
              if (_cursor.isNull(_cursorIndexOfDisplayEnd)) {
                _tmpDisplayEnd = null;
              } else {
                _tmpDisplayEnd = _cursor.getString(_cursorIndexOfDisplayEnd);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final String _tmpDeletedAt;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              final Boolean _tmpIsPublished;
              final Integer _tmpInt_tmpIsPublished;
              if (_cursor.isNull(_cursorIndexOfIsPublished)) {
                _tmpInt_tmpIsPublished = null;
              } else {
                _tmpInt_tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
              }
              // is_published follows the same integer-to-Boolean rule, so a NULL publish state
              // stays null and is not confused with false.
              _tmpIsPublished = _tmpInt_tmpIsPublished == null ? null : _tmpInt_tmpIsPublished != 0;
              // The 48 values are passed by position in the order of EventPostDb's constructor; a
              // field added to that class needs its column read above and its own slot here.
              final EventPostDb _item = new EventPostDb(_tmpId,_tmpUuid,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpAddress_1,_tmpAddress_2,_tmpCity,_tmpState,_tmpZipcode,_tmpPostalCode,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea_1,_tmpAdministrativeArea_2,_tmpCountry,_tmpCountryCode,_tmpFormattedAddress,_tmpPlaceId,_tmpCurrencyType,_tmpSlug,_tmpLocale,_tmpPhoneNumber,_tmpStartAt,_tmpEndAt,_tmpLatitude,_tmpLongitude,_tmpUserCount,_tmpUserRating,_tmpUrl,_tmpRsvpEnabled,_tmpPrice,_tmpCapacity,_tmpDirections,_tmpCtaUrl,_tmpCtaLabel,_tmpCompanyId,_tmpCompanyUuid,_tmpCompanyName,_tmpRemindAt,_tmpDisplayAt,_tmpDisplayEnd,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsPublished);
              _result = _item;
            } else {
              _result = null;
            }
            // Success is marked only after the entity is complete, so the transaction commits only
            // when the row was fully mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The query object is released inside the Callable, once the cursor is closed.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads the whole events table, mapping each row with the same column rules as getEvent; an
  // empty table gives an empty list.
  @Override
  public Object getEvents(final Continuation<? super List<EventPostDb>> $completion) {
    final String _sql = "select * from events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<EventPostDb>>() {
      @Override
      @Nullable
      public List<EventPostDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
            final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAdministrativeArea_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
            final int _cursorIndexOfAdministrativeArea_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_count");
            final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "user_rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "company_uuid");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
            final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at");
            final int _cursorIndexOfDisplayAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_at");
            final int _cursorIndexOfDisplayEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "display_end");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
            // Presized from the row count; one EventPostDb is added per row, in the order the
            // cursor returns them.
            final List<EventPostDb> _result = new ArrayList<EventPostDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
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
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmpAddress_2;
              if (_cursor.isNull(_cursorIndexOfAddress_2)) {
                _tmpAddress_2 = null;
              } else {
                _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress_2);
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
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpRoute;
              if (_cursor.isNull(_cursorIndexOfRoute)) {
                _tmpRoute = null;
              } else {
                _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
              }
              final String _tmpLocality;
              if (_cursor.isNull(_cursorIndexOfLocality)) {
                _tmpLocality = null;
              } else {
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
              }
              final String _tmpAdministrativeArea_1;
              if (_cursor.isNull(_cursorIndexOfAdministrativeArea_1)) {
                _tmpAdministrativeArea_1 = null;
              } else {
                _tmpAdministrativeArea_1 = _cursor.getString(_cursorIndexOfAdministrativeArea_1);
              }
              final String _tmpAdministrativeArea_2;
              if (_cursor.isNull(_cursorIndexOfAdministrativeArea_2)) {
                _tmpAdministrativeArea_2 = null;
              } else {
                _tmpAdministrativeArea_2 = _cursor.getString(_cursorIndexOfAdministrativeArea_2);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpFormattedAddress;
              if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
                _tmpFormattedAddress = null;
              } else {
                _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
              }
              final String _tmpPlaceId;
              if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                _tmpPlaceId = null;
              } else {
                _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
              }
              final String _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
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
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final Integer _tmpUserCount;
              if (_cursor.isNull(_cursorIndexOfUserCount)) {
                _tmpUserCount = null;
              } else {
                _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
              }
              final Boolean _tmpUserRating;
              final Integer _tmpInt_tmpUserRating;
              if (_cursor.isNull(_cursorIndexOfUserRating)) {
                _tmpInt_tmpUserRating = null;
              } else {
                _tmpInt_tmpUserRating = _cursor.getInt(_cursorIndexOfUserRating);
              }
              // The same flag conversion as in getEvent: a user_rating of 0 reads as false and 3
              // reads as true.
              _tmpUserRating = _tmpInt_tmpUserRating == null ? null : _tmpInt_tmpUserRating != 0;
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final Boolean _tmpRsvpEnabled;
              final Integer _tmpInt_tmpRsvpEnabled;
              if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
                _tmpInt_tmpRsvpEnabled = null;
              } else {
                _tmpInt_tmpRsvpEnabled = _cursor.getInt(_cursorIndexOfRsvpEnabled);
              }
              _tmpRsvpEnabled = _tmpInt_tmpRsvpEnabled == null ? null : _tmpInt_tmpRsvpEnabled != 0;
              final String _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
              }
              final Integer _tmpCapacity;
              if (_cursor.isNull(_cursorIndexOfCapacity)) {
                _tmpCapacity = null;
              } else {
                _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
              }
              final String _tmpDirections;
              if (_cursor.isNull(_cursorIndexOfDirections)) {
                _tmpDirections = null;
              } else {
                _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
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
              final Long _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
              }
              final String _tmpCompanyUuid;
              if (_cursor.isNull(_cursorIndexOfCompanyUuid)) {
                _tmpCompanyUuid = null;
              } else {
                _tmpCompanyUuid = _cursor.getString(_cursorIndexOfCompanyUuid);
              }
              final String _tmpCompanyName;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompanyName = null;
              } else {
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
              }
              final String _tmpRemindAt;
              if (_cursor.isNull(_cursorIndexOfRemindAt)) {
                _tmpRemindAt = null;
              } else {
                _tmpRemindAt = _cursor.getString(_cursorIndexOfRemindAt);
              }
              final String _tmpDisplayAt;
              if (_cursor.isNull(_cursorIndexOfDisplayAt)) {
                _tmpDisplayAt = null;
              } else {
                _tmpDisplayAt = _cursor.getString(_cursorIndexOfDisplayAt);
              }
              final String _tmpDisplayEnd;
              if (_cursor.isNull(_cursorIndexOfDisplayEnd)) {
                _tmpDisplayEnd = null;
              } else {
                _tmpDisplayEnd = _cursor.getString(_cursorIndexOfDisplayEnd);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final String _tmpDeletedAt;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              final Boolean _tmpIsPublished;
              final Integer _tmpInt_tmpIsPublished;
              if (_cursor.isNull(_cursorIndexOfIsPublished)) {
                _tmpInt_tmpIsPublished = null;
              } else {
                _tmpInt_tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
              }
              _tmpIsPublished = _tmpInt_tmpIsPublished == null ? null : _tmpInt_tmpIsPublished != 0;
              final EventPostDb _item = new EventPostDb(_tmpId,_tmpUuid,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpAddress_1,_tmpAddress_2,_tmpCity,_tmpState,_tmpZipcode,_tmpPostalCode,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea_1,_tmpAdministrativeArea_2,_tmpCountry,_tmpCountryCode,_tmpFormattedAddress,_tmpPlaceId,_tmpCurrencyType,_tmpSlug,_tmpLocale,_tmpPhoneNumber,_tmpStartAt,_tmpEndAt,_tmpLatitude,_tmpLongitude,_tmpUserCount,_tmpUserRating,_tmpUrl,_tmpRsvpEnabled,_tmpPrice,_tmpCapacity,_tmpDirections,_tmpCtaUrl,_tmpCtaLabel,_tmpCompanyId,_tmpCompanyUuid,_tmpCompanyName,_tmpRemindAt,_tmpDisplayAt,_tmpDisplayEnd,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsPublished);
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

  // Returns the user rows linked to one event through article_id; each row holds only its own id
  // and that article id.
  @Override
  public Object getEventUsers(final long eventId, final Continuation<? super List<UserDb>> $completion) {
    final String _sql = "select * from event_users WHERE article_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, eventId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserDb>>() {
      @Override
      @Nullable
      public List<UserDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Only id and article_id are mapped; both are primitive longs and are read without
            // null checks.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final List<UserDb> _result = new ArrayList<UserDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpArticleId;
              _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
              final UserDb _item = new UserDb(_tmpId,_tmpArticleId);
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

  // A suspending insert of one event that resolves to the row id SQLite assigned; the Callable
  // begins, marks and ends the transaction as the blocking inserts do, and this form of execute
  // takes no cancellation signal.
  @Override
  public Object insertEvent(final EventPostDb content, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The primitive id from insertAndReturnId is boxed into the Long the Continuation
          // expects.
          final Long _result = __insertionAdapterOfEventPostDb.insertAndReturnId(content);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every user in the list in one transaction and resolves to their row ids in input order;
  // an exception on any user rolls back the whole list.
  @Override
  public Object insertEventUsers(final List<UserDb> users, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUserDb.insertAndReturnIdsList(users);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // An empty list tells Room that no converter instance has to be supplied from outside for this
  // DAO; BaseConverters is created directly in the fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
