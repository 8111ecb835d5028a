/*
 * Implements the payment card DAO over a Room database with three operations: delete all cards,
 * read every row into PaymentCardDb objects, and upsert a list of cards. Each operation wraps its
 * work in a Callable handed to CoroutinesRoom.execute with the transaction flag set, so the caller
 * suspends on the Continuation while the work runs. Inside, each Callable also opens its own
 * beginTransaction, setTransactionSuccessful and endTransaction block. The database, the insertion
 * adapter and the delete statement are created once in the constructor and shared by every call.
 * The SQL and column order in PaymentCardInsertionAdapter must stay in step with the column reads
 * in getPayments.
 */
package com.brilatix.app.data.payments.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.payments.database.entities.PaymentCardDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The three fields below are set once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public final class PaymentCardDao_Impl extends PaymentCardDao {
  /**
   * Database that every query and transaction runs against; the adapter and the delete statement
   * are built on this same instance, so their statements take part in its transactions.
   */
  public final RoomDatabase __db;

  /**
   * Upsert helper that binds each PaymentCardDb into the INSERT OR REPLACE statement; only
   * insertPayments uses it.
   */
  public final PaymentCardInsertionAdapter __insertionAdapterOfPaymentCardDb;

  /**
   * Shared delete-all statement; each use must acquire it and release it afterwards so the
   * compiled statement can be reused.
   */
  public final ClearPaymentCardsStatement __preparedStmtOfClearPaymentCardsDatabase;

  /**
   * Builds both helpers from the same database; nothing touches the database until one of the
   * methods runs.
   */
  public PaymentCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentCardDb = new PaymentCardInsertionAdapter(__db);
    this.__preparedStmtOfClearPaymentCardsDatabase = new ClearPaymentCardsStatement(__db);
  }

  /**
   * Deletes every card row and completes with Unit; the row count from the delete is discarded, so
   * an empty table completes the same way as a full one.
   */
  @Override
  public Object clearPaymentCardsDatabase(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, which is why release sits in the outer
        // finally: it must run even if the transaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPaymentCardsDatabase.acquire();
        try {
          // The transaction begins after the acquire and ends before the release, so the statement
          // outlives the transaction that uses it.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Success is marked only after the delete returns, so an exception from
            // executeUpdateDelete skips this line and endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearPaymentCardsDatabase.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reads every payment_card row in whatever order SQLite returns them, since the query has no
   * ORDER BY, and completes with a list that is empty, not null, when the table has no rows.
   */
  @Override
  public Object getPayments(final Continuation<? super List<PaymentCardDb>> $completion) {
    final String _sql = "select * from payment_card";
    // Takes a pooled query object with zero bind arguments; the finally block below hands it back
    // with release once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to CoroutinesRoom.execute along with the Callable, linking this read to the
    // waiting coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PaymentCardDb>>() {
      @Override
      @NonNull
      public List<PaymentCardDb> call() throws Exception {
        // The read runs inside an explicit transaction, and setTransactionSuccessful is reached
        // only after the whole list has been built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is missing, so a table lacking any of these 23 columns fails here
            // rather than partway through mapping rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
            final int _cursorIndexOfPaymentMethodStripeSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_stripe_source_id");
            final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
            final int _cursorIndexOfPaymentMethodTokenizationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_tokenization_method");
            final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
            final int _cursorIndexOfPaymentMethodAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_city");
            final int _cursorIndexOfPaymentMethodAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_country");
            final int _cursorIndexOfPaymentMethodAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_line1");
            final int _cursorIndexOfPaymentMethodAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_line2");
            final int _cursorIndexOfPaymentMethodAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_state");
            final int _cursorIndexOfPaymentMethodAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_zip");
            final int _cursorIndexOfPaymentMethodCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_country");
            final int _cursorIndexOfCardBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "card_brand");
            final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_four");
            final int _cursorIndexOfCardExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_month");
            final int _cursorIndexOfCardExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_year");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            final int _cursorIndexOfPaymentGatewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_gateway_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            // Sized to the cursor's row count so adding rows never grows the backing array; a
            // count of zero gives an empty list.
            final List<PaymentCardDb> _result = new ArrayList<PaymentCardDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PaymentCardDb _item;
              final long _tmpId;
              // id is read straight into a primitive long with no isNull check, unlike every other
              // column.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpUserId;
              // Each nullable column is tested with isNull first because getLong, getInt and
              // getString cannot by themselves tell SQL NULL apart, and the test keeps NULL as
              // null in the boxed or String field.
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              final String _tmpPaymentMethodType;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
                _tmpPaymentMethodType = null;
              } else {
                _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
              }
              final Integer _tmpPaymentMethodStripeSourceId;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodStripeSourceId)) {
                _tmpPaymentMethodStripeSourceId = null;
              } else {
                // Read with getInt into an Integer; payment_gateway_id below is read the same way.
                _tmpPaymentMethodStripeSourceId = _cursor.getInt(_cursorIndexOfPaymentMethodStripeSourceId);
              }
              final String _tmpPaymentToken;
              if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
                _tmpPaymentToken = null;
              } else {
                _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
              }
              final String _tmpPaymentMethodTokenizationMethod;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodTokenizationMethod)) {
                _tmpPaymentMethodTokenizationMethod = null;
              } else {
                _tmpPaymentMethodTokenizationMethod = _cursor.getString(_cursorIndexOfPaymentMethodTokenizationMethod);
              }
              final String _tmpPaymentMethodName;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
                _tmpPaymentMethodName = null;
              } else {
                _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
              }
              final String _tmpPaymentMethodAddressCity;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressCity)) {
                _tmpPaymentMethodAddressCity = null;
              } else {
                _tmpPaymentMethodAddressCity = _cursor.getString(_cursorIndexOfPaymentMethodAddressCity);
              }
              final String _tmpPaymentMethodAddressCountry;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressCountry)) {
                _tmpPaymentMethodAddressCountry = null;
              } else {
                _tmpPaymentMethodAddressCountry = _cursor.getString(_cursorIndexOfPaymentMethodAddressCountry);
              }
              final String _tmpPaymentMethodAddressLine1;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressLine1)) {
                _tmpPaymentMethodAddressLine1 = null;
              } else {
                _tmpPaymentMethodAddressLine1 = _cursor.getString(_cursorIndexOfPaymentMethodAddressLine1);
              }
              final String _tmpPaymentMethodAddressLine2;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressLine2)) {
                _tmpPaymentMethodAddressLine2 = null;
              } else {
                _tmpPaymentMethodAddressLine2 = _cursor.getString(_cursorIndexOfPaymentMethodAddressLine2);
              }
              final String _tmpPaymentMethodAddressState;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressState)) {
                _tmpPaymentMethodAddressState = null;
              } else {
                _tmpPaymentMethodAddressState = _cursor.getString(_cursorIndexOfPaymentMethodAddressState);
              }
              final String _tmpPaymentMethodAddressZip;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressZip)) {
                _tmpPaymentMethodAddressZip = null;
              } else {
                _tmpPaymentMethodAddressZip = _cursor.getString(_cursorIndexOfPaymentMethodAddressZip);
              }
              final String _tmpPaymentMethodCountry;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodCountry)) {
                _tmpPaymentMethodCountry = null;
              } else {
                _tmpPaymentMethodCountry = _cursor.getString(_cursorIndexOfPaymentMethodCountry);
              }
              final String _tmpCardBrand;
              if (_cursor.isNull(_cursorIndexOfCardBrand)) {
                _tmpCardBrand = null;
              } else {
                _tmpCardBrand = _cursor.getString(_cursorIndexOfCardBrand);
              }
              final String _tmpCardLastFour;
              if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
                _tmpCardLastFour = null;
              } else {
                _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
              }
              final String _tmpCardExpMonth;
              if (_cursor.isNull(_cursorIndexOfCardExpMonth)) {
                _tmpCardExpMonth = null;
              } else {
                _tmpCardExpMonth = _cursor.getString(_cursorIndexOfCardExpMonth);
              }
              final String _tmpCardExpYear;
              if (_cursor.isNull(_cursorIndexOfCardExpYear)) {
                _tmpCardExpYear = null;
              } else {
                _tmpCardExpYear = _cursor.getString(_cursorIndexOfCardExpYear);
              }
              final String _tmpCardId;
              if (_cursor.isNull(_cursorIndexOfCardId)) {
                _tmpCardId = null;
              } else {
                _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
              }
              final Integer _tmpPaymentGatewayId;
              if (_cursor.isNull(_cursorIndexOfPaymentGatewayId)) {
                _tmpPaymentGatewayId = null;
              } else {
                _tmpPaymentGatewayId = _cursor.getInt(_cursorIndexOfPaymentGatewayId);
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
              // Arguments are positional and must follow PaymentCardDb's constructor order;
              // swapping two String columns such as card_exp_month and card_exp_year would still
              // compile but store each value in the other's field.
              _item = new PaymentCardDb(_tmpId,_tmpUserId,_tmpPaymentMethodType,_tmpPaymentMethodStripeSourceId,_tmpPaymentToken,_tmpPaymentMethodTokenizationMethod,_tmpPaymentMethodName,_tmpPaymentMethodAddressCity,_tmpPaymentMethodAddressCountry,_tmpPaymentMethodAddressLine1,_tmpPaymentMethodAddressLine2,_tmpPaymentMethodAddressState,_tmpPaymentMethodAddressZip,_tmpPaymentMethodCountry,_tmpCardBrand,_tmpCardLastFour,_tmpCardExpMonth,_tmpCardExpYear,_tmpCardId,_tmpPaymentGatewayId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
              _result.add(_item);
            }
            // Only reads happen in this transaction, so marking it successful just lets
            // endTransaction commit rather than roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released whether mapping finishes or
            // throws partway.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // This finally encloses the cursor's, so the transaction ends only after the cursor has
          // been closed and the query released.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts the given cards in one transaction and completes with one row id per card, in input
   * order. Because the SQL is INSERT OR REPLACE, a card that clashes with an existing key replaces
   * the stored row instead of failing.
   */
  @Override
  public Object insertPayments(final List<PaymentCardDb> payments,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its shared insert once per element and collects each
          // returned row id, so an empty input list gives an empty result.
          final List<Long> _result = __insertionAdapterOfPaymentCardDb.insertAndReturnIdsList(payments);
          // If any insert throws, this line is skipped and endTransaction rolls back every row
          // written so far, so the batch is stored all or nothing.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns no converters because every column maps to a long, Integer or String, none of which
   * needs conversion.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
