/*
 * Implements the payment DAO as suspend-style methods that read and write the `payment` table
 * through Room. Each public method wraps its work in a Callable and hands it, with the
 * continuation, to CoroutinesRoom.execute, so the calling coroutine suspends until the database
 * work ends. Every body opens its own transaction, which commits only after
 * setTransactionSuccessful and otherwise rolls back in its finally block. Writes go through two
 * helpers that the constructor builds once and every call on this instance shares: an insertion
 * adapter that binds a PaymentDb into an INSERT OR REPLACE, and a pooled delete-all statement.
 * Reads map each cursor row back into a PaymentDb, turning SQL NULL into Java null.
 */
package com.brilatix.app.data.payments.database.dao;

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

import com.brilatix.app.data.payments.database.entities.PaymentDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl extends PaymentDao {
  // Database that owns the transactions every method opens; both helper statements below are built
  // against it.
  public final RoomDatabase __db;

  // Binds a PaymentDb into its insert statement and reuses the compiled statement across calls;
  // both insert methods share this one instance.
  public final EntityInsertionAdapter<PaymentDb> __insertionAdapterOfPaymentDb;

  // Pooled delete-all statement; each use must acquire it and later release it, otherwise it stays
  // locked and later calls compile a fresh statement each time.
  public final SharedSQLiteStatement __preparedStmtOfClearPaymentsDatabase;

  // Ties both helpers to the given database; every method reads these final fields, so they are
  // ready before any call can run.
  public PaymentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentDb = new PaymentInsertionAdapter(__db);
    this.__preparedStmtOfClearPaymentsDatabase = new PaymentDeleteAllStatement(__db);
  }

  // Inserts or replaces one row and resumes the caller with the row id reported by
  // insertAndReturnId. The true argument marks the work as transactional for CoroutinesRoom, and
  // the explicit begin/end pair makes a failed bind or insert roll back instead of leaving a
  // partial write.
  @Override
  public Object insertPayment(final PaymentDb payment, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPaymentDb.insertAndReturnId(payment);
          // Must come after the insert returns: if insertAndReturnId throws, this is skipped and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, committing only when the transaction was marked successful and rolling
          // back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces each row of the list in one transaction and returns their row ids in the
  // list's order; an empty list writes nothing and yields an empty result. Because all rows share
  // one transaction, an exception on any row also undoes the rows this call already wrote.
  @Override
  public Object insertPayments(final List<PaymentDb> payments,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPaymentDb.insertAndReturnIdsList(payments);
          // Reached only when every row was written, so a batch is committed whole or not at all.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every payment row and resumes with Unit. The shared statement is acquired before the
  // transaction and released in the outer finally, after endTransaction, so it goes back to the
  // pool whether the delete commits or throws.
  @Override
  public Object clearPaymentsDatabase(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPaymentsDatabase.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes all rows; on an already empty table this changes nothing and is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Without this release the statement stays locked and each later clear would have to
          // build a new one.
          __preparedStmtOfClearPaymentsDatabase.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads every payment row and resumes with a list that is empty when the table is; the query has
  // no ORDER BY, so the order is whatever SQLite returns.
  @Override
  public Object getPayments(final Continuation<? super List<PaymentDb>> $completion) {
    final String _sql = "select * from payment";
    // Zero bind arguments because the SQL has no placeholders; the pooled query object is released
    // in the inner finally once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute so that cancelling the calling coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PaymentDb>>() {
      @Override
      @NonNull
      public List<PaymentDb> call() throws Exception {
        // The read also runs inside a transaction; since nothing is written, marking it successful
        // only lets it end without a rollback.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column position is looked up by name once, before the loop, and reused for
            // every row; a missing column makes getColumnIndexOrThrow throw, so the whole call
            // fails instead of returning half-filled objects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
            final int _cursorIndexOfPaymentMethodStripeSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_stripe_source_id");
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
            final int _cursorIndexOfCardCvcCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cvc_check");
            final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_four");
            final int _cursorIndexOfCardExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_month");
            final int _cursorIndexOfCardExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_year");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            final int _cursorIndexOfPaymentGatewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_gateway_id");
            final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfDefaultIs = CursorUtil.getColumnIndexOrThrow(_cursor, "default_is");
            // Sized from the row count so the list does not have to grow while it fills.
            final List<PaymentDb> _result = new ArrayList<PaymentDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PaymentDb _item;
              final long _tmpId;
              // Unlike every other column, id is read as a primitive with no isNull check.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpUserId;
              // Each nullable column is tested with isNull first because getLong and getInt cannot
              // return null; the text columns follow the same pattern so NULL reaches PaymentDb as
              // null.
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
                // Read with getInt, so only values in the Java int range come back intact, while
                // the insert side binds this field with bindLong.
                _tmpPaymentMethodStripeSourceId = _cursor.getInt(_cursorIndexOfPaymentMethodStripeSourceId);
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
              final String _tmpCardCvcCheck;
              if (_cursor.isNull(_cursorIndexOfCardCvcCheck)) {
                _tmpCardCvcCheck = null;
              } else {
                _tmpCardCvcCheck = _cursor.getString(_cursorIndexOfCardCvcCheck);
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
              final String _tmpPaymentToken;
              if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
                _tmpPaymentToken = null;
              } else {
                _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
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
              final Boolean _tmpDefaultIs;
              // default_is is stored as an integer, so it is read as a nullable Integer before
              // becoming a Boolean.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDefaultIs)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDefaultIs);
              }
              // NULL stays null, 0 becomes false and any other value becomes true; for example 1
              // and 2 both read back as true.
              _tmpDefaultIs = _tmp == null ? null : _tmp != 0;
              // Arguments are positional and must follow the PaymentDb constructor's parameter
              // order; swapping two String columns here would still compile but put data into the
              // wrong fields.
              _item = new PaymentDb(_tmpId,_tmpUserId,_tmpPaymentMethodType,_tmpPaymentMethodStripeSourceId,_tmpPaymentMethodTokenizationMethod,_tmpPaymentMethodName,_tmpPaymentMethodAddressCity,_tmpPaymentMethodAddressCountry,_tmpPaymentMethodAddressLine1,_tmpPaymentMethodAddressLine2,_tmpPaymentMethodAddressState,_tmpPaymentMethodAddressZip,_tmpPaymentMethodCountry,_tmpCardBrand,_tmpCardCvcCheck,_tmpCardLastFour,_tmpCardExpMonth,_tmpCardExpYear,_tmpCardId,_tmpPaymentGatewayId,_tmpPaymentToken,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpDefaultIs);
              _result.add(_item);
            }
            // Reached only after every row was mapped; an exception while mapping skips this, and
            // the transaction ends with a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor and returns the query object to the pool even when mapping throws,
            // so each call uses the acquired query exactly once.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no type converter classes are reported for this DAO; every column is
  // read as a plain long, int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
