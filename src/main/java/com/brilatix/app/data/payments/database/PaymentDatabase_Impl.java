/*
 * Backs the Room database for stored payments and payment cards. createOpenHelper wraps a delegate
 * in RoomOpenHelper, and the helper it returns runs that delegate when the SQLite file is opened,
 * created or migrated. createInvalidationTracker watches the same two tables, clearAllTables wipes
 * them, and the DAO accessors build each DAO at most once per database object. The table names
 * must stay in step across the CREATE statements, the validation TableInfo objects, the tracker
 * and the DELETE statements.
 */
package com.brilatix.app.data.payments.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao_Impl;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates, checks and empties the 2 tables of PaymentDatabase, and hands out one instance of
 * each of its DAOs. A schema that does not match stops the open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDatabase_Impl extends PaymentDatabase {
  // Null until paymentsDao() first runs; volatile so a thread that sees it set also sees the fully
  // built DAO, which the double-checked lock below relies on.
  public volatile PaymentDao_Impl _paymentsDao;

  // Same lazy rule as _paymentsDao, guarded by the same lock on this database object.
  public volatile PaymentCardDao_Impl _paymentCardsDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // RoomOpenHelper runs the delegate's methods on create, open, migration and validation; the
    // two strings after the delegate are the identity values it compares with the one stored in
    // room_master_table, and the open fails when neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1752216247) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table and its rows untouched. id is the only NOT NULL
        // column and the primary key; the other 24 columns may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` INTEGER NOT NULL, `user_id` INTEGER, `payment_method_type` TEXT, `payment_method_stripe_source_id` INTEGER, `payment_method_tokenization_method` TEXT, `payment_method_name` TEXT, `payment_method_address_city` TEXT, `payment_method_address_country` TEXT, `payment_method_address_line1` TEXT, `payment_method_address_line2` TEXT, `payment_method_address_state` TEXT, `payment_method_address_zip` TEXT, `payment_method_country` TEXT, `card_brand` TEXT, `card_cvc_check` TEXT, `card_last_four` TEXT, `card_exp_month` TEXT, `card_exp_year` TEXT, `card_id` TEXT, `payment_gateway_id` INTEGER, `payment_token` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `default_is` INTEGER, PRIMARY KEY(`id`))");
        // Holds 23 columns: the same payment-method and card fields as payment without
        // card_cvc_check and default_is, with payment_token placed earlier.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_card` (`id` INTEGER NOT NULL, `user_id` INTEGER, `payment_method_type` TEXT, `payment_method_stripe_source_id` INTEGER, `payment_token` TEXT, `payment_method_tokenization_method` TEXT, `payment_method_name` TEXT, `payment_method_address_city` TEXT, `payment_method_address_country` TEXT, `payment_method_address_line1` TEXT, `payment_method_address_line2` TEXT, `payment_method_address_state` TEXT, `payment_method_address_zip` TEXT, `payment_method_country` TEXT, `card_brand` TEXT, `card_last_four` TEXT, `card_exp_month` TEXT, `card_exp_year` TEXT, `card_id` TEXT, `payment_gateway_id` INTEGER, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity string that is passed as the first of the two strings to
        // RoomOpenHelper below; the fixed row id plus INSERT OR REPLACE keeps a single row however
        // often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7475eeb50eef4b8bcb57f7d6e9f7cea3')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; callbacks hear onDestructiveMigration only after
        // both drops, so they see the tables gone.
        _db.execSQL("DROP TABLE IF EXISTS `payment`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_card`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // RoomOpenHelper has already run createAllTables before this, so it only forwards creation
        // to each registered callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker starts on it and before any
        // callback's onOpen, so both find mDatabase set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Removes any of Room's full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Returns at the first mismatch and checks payment before payment_card, so when both differ
      // only payment appears in the message; a true result means both tables matched.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Keyed by column name, so column order in the file does not matter: payment_token sits in
        // a different place in each CREATE statement and both tables still pass. The capacity
        // matches the 25 columns.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(25);
        // Column arguments are name, type, not-null, primary-key position and default value; id
        // alone is not-null with position 1, while every other column uses false and 0, matching
        // the nullable columns of the CREATE statement.
        _columnsPayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_stripe_source_id", new TableInfo.Column("payment_method_stripe_source_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_tokenization_method", new TableInfo.Column("payment_method_tokenization_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_city", new TableInfo.Column("payment_method_address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_country", new TableInfo.Column("payment_method_address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_line1", new TableInfo.Column("payment_method_address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_line2", new TableInfo.Column("payment_method_address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_state", new TableInfo.Column("payment_method_address_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_zip", new TableInfo.Column("payment_method_address_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_country", new TableInfo.Column("payment_method_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_brand", new TableInfo.Column("card_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_cvc_check", new TableInfo.Column("card_cvc_check", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_last_four", new TableInfo.Column("card_last_four", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_exp_month", new TableInfo.Column("card_exp_month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_exp_year", new TableInfo.Column("card_exp_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_gateway_id", new TableInfo.Column("payment_gateway_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_token", new TableInfo.Column("payment_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("default_is", new TableInfo.Column("default_is", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys or indices, so a file table
        // carrying a foreign key would not equal this.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayment = new TableInfo("payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        // Reads the actual columns, foreign keys and indices of payment from the open file; a
        // missing table reads back with no columns, which also fails the comparison.
        final TableInfo _existingPayment = TableInfo.read(_db, "payment");
        // Example: a file whose payment table lacks default_is reads back 24 columns, equals
        // returns false, and the message shows both descriptions with PaymentDb named as the
        // source entity.
        if (!_infoPayment.equals(_existingPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "payment(com.brilatix.app.data.payments.database.entities.PaymentDb).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // Same check for payment_card and its 23 columns, reached only after payment passed.
        final HashMap<String, TableInfo.Column> _columnsPaymentCard = new HashMap<String, TableInfo.Column>(23);
        _columnsPaymentCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_stripe_source_id", new TableInfo.Column("payment_method_stripe_source_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_token", new TableInfo.Column("payment_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_tokenization_method", new TableInfo.Column("payment_method_tokenization_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_city", new TableInfo.Column("payment_method_address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_country", new TableInfo.Column("payment_method_address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_line1", new TableInfo.Column("payment_method_address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_line2", new TableInfo.Column("payment_method_address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_state", new TableInfo.Column("payment_method_address_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_zip", new TableInfo.Column("payment_method_address_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_country", new TableInfo.Column("payment_method_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_brand", new TableInfo.Column("card_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_last_four", new TableInfo.Column("card_last_four", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_exp_month", new TableInfo.Column("card_exp_month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_exp_year", new TableInfo.Column("card_exp_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_gateway_id", new TableInfo.Column("payment_gateway_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentCard = new TableInfo("payment_card", _columnsPaymentCard, _foreignKeysPaymentCard, _indicesPaymentCard);
        final TableInfo _existingPaymentCard = TableInfo.read(_db, "payment_card");
        if (!_infoPaymentCard.equals(_existingPaymentCard)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_card(com.brilatix.app.data.payments.database.entities.PaymentCardDb).\n"
                  + " Expected:\n" + _infoPaymentCard + "\n"
                  + " Found:\n" + _existingPaymentCard);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7475eeb50eef4b8bcb57f7d6e9f7cea3", "92a9e863167452263d928d8c30e52715");
    // The helper gets the configured file name and the RoomOpenHelper callback, so every open of
    // the file goes through the delegate above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the SQLite implementation is chosen
    // where the database is built.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text shadow tables or views sit over these tables; a
    // write to payment or payment_card marks that table changed for observers registered by its
    // name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment","payment_card");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both DELETEs share one transaction: if either throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back, leaving both tables as they were.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `payment`");
      _db.execSQL("DELETE FROM `payment_card`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The full WAL checkpoint copies logged pages into the main
      // file, and its cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PaymentDao paymentsDao() {
    // Double-checked lock: the unlocked read serves every call after the first, and the second
    // null test inside synchronized stops two threads that both saw null from building two DAOs.
    if (_paymentsDao != null) {
      return _paymentsDao;
    } else {
      synchronized(this) {
        if(_paymentsDao == null) {
          _paymentsDao = new PaymentDao_Impl(this);
        }
        return _paymentsDao;
      }
    }
  }

  @Override
  public PaymentCardDao paymentCardsDao() {
    // Same pattern as paymentsDao, sharing the lock on this database object.
    if (_paymentCardsDao != null) {
      return _paymentCardsDao;
    } else {
      synchronized(this) {
        if(_paymentCardsDao == null) {
          _paymentCardsDao = new PaymentCardDao_Impl(this);
        }
        return _paymentCardsDao;
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // match them with converter instances given when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentCardDao.class, PaymentCardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Both auto-migration collections are empty, so this class contributes no automatic migration
    // step; any schema change has to be covered by migrations or fallback rules set when the
    // database is built.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }
}
