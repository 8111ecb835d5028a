/*
 * Builds the Room open helper for the amenities schema. On a new database it creates both entity
 * tables and records an identity hash. On each open it compares the stored tables, column by
 * column, with the expected layout. It reports the two table names to the invalidation tracker so
 * that observers learn of writes. clearAllTables wipes both tables, and amenityDao lazily creates
 * the DAO that all queries share; no migrations or type converters are registered.
 */
package com.brilatix.app.data.amenities.database;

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

import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.database.dao.AmenityDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates, checks and empties the 2 tables of AmenitiesDatabase, and hands out one instance of
 * each of its DAOs. A schema that does not match stops the open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenitiesDatabase_Impl extends AmenitiesDatabase {
  // Cached DAO. It is volatile so that the unlocked fast path in amenityDao sees a fully built
  // instance published by another thread.
  public volatile AmenityDao_Impl _amenityDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate supplies the table SQL and the schema check, while RoomOpenHelper decides when
    // each callback runs; for example, createAllTables runs only when the database is first
    // created.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1752216247) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so a category written with a NULL id gets a key
        // above any key used before, even after deletions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amenityCategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `name` TEXT, `category_weight` INTEGER, `typename` TEXT)");
        // uuid is the NOT NULL primary key. category_id is a plain integer with no foreign key, so
        // deleting a category leaves its amenities in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amenity` (`uuid` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image_url` TEXT, `amenity_weight` INTEGER, `user_rating` INTEGER, `category_id` INTEGER, `imageAltText` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the same identity hash that RoomOpenHelper receives as its first string
        // argument. On later opens the helper compares the two and treats a difference as a
        // changed schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bd74370f0536d354983601d85153583')");
      }

      // Drops only the two entity tables and then notifies each registered callback of the
      // destructive migration; room_master_table stays.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `amenityCategories`");
        _db.execSQL("DROP TABLE IF EXISTS `amenity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stores the handle first, so the invalidation tracker and the callbacks that follow work
        // on the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text search sync triggers before a migration; neither table in this schema is
      // an FTS table.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Checks the tables one at a time and returns at the first mismatch, so if amenityCategories
      // differs, the amenity table is never checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAmenityCategories = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type, NOT NULL and primary-key position. Position 1 marks
        // the first key column, and 0 marks a column outside the key.
        _columnsAmenityCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityCategories.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityCategories.put("category_weight", new TableInfo.Column("category_weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityCategories.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Because the expected sets of foreign keys and indices are empty, an extra foreign key or
        // index on the stored table also counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenityCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenityCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenityCategories = new TableInfo("amenityCategories", _columnsAmenityCategories, _foreignKeysAmenityCategories, _indicesAmenityCategories);
        final TableInfo _existingAmenityCategories = TableInfo.read(_db, "amenityCategories");
        if (!_infoAmenityCategories.equals(_existingAmenityCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "amenityCategories(com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb).\n"
                  + " Expected:\n" + _infoAmenityCategories + "\n"
                  + " Found:\n" + _existingAmenityCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsAmenity = new HashMap<String, TableInfo.Column>(8);
        _columnsAmenity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("amenity_weight", new TableInfo.Column("amenity_weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("imageAltText", new TableInfo.Column("imageAltText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenity = new TableInfo("amenity", _columnsAmenity, _foreignKeysAmenity, _indicesAmenity);
        final TableInfo _existingAmenity = TableInfo.read(_db, "amenity");
        if (!_infoAmenity.equals(_existingAmenity)) {
          return new RoomOpenHelper.ValidationResult(false, "amenity(com.brilatix.app.data.amenities.database.entities.AmenityDb).\n"
                  + " Expected:\n" + _infoAmenity + "\n"
                  + " Found:\n" + _existingAmenity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9bd74370f0536d354983601d85153583", "ae27c9b33c5434140a161db641f6cc97");
    // The helper takes config.name and the delegate-backed callback, so every create, open and
    // migrate passes through the methods above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the two entity tables are watched. With no shadow tables or views, a write to either
    // table is reported under that table's own name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "amenityCategories","amenity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any SQL runs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `amenityCategories`");
      _db.execSQL("DELETE FROM `amenity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws; in that case the transaction was never marked successful, so
      // both deletions roll back. The checkpoint and VACUUM below still run.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when the caller already
      // holds one open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AmenityDao amenityDao() {
    // Double-checked locking: once the field is set, the fast path returns without taking the
    // lock. The second null test inside the lock stops two threads from each creating a DAO.
    if (_amenityDao != null) {
      return _amenityDao;
    } else {
      synchronized(this) {
        if(_amenityDao == null) {
          _amenityDao = new AmenityDao_Impl(this);
        }
        return _amenityDao;
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the one DAO class to its converter list, which is empty.
    _typeConvertersMap.put(AmenityDao.class, AmenityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto-migrations are declared; this method and getAutoMigrations
  // both return new, empty collections.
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
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }
}
