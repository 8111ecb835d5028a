/*
 * Builds the SQLite open helper for UserCredentialGroupsDatabase. RoomOpenHelper, at schema
 * version 1, calls the delegate below to create, drop or validate the userCredentialGroups table
 * as the file is created, migrated or opened, and forwards each event to registered callbacks.
 * onOpen hands the connection to the base class and starts the invalidation tracker from
 * createInvalidationTracker, which watches the same table. The table's name and columns recur in
 * createAllTables, onValidateSchema and clearAllTables and must stay in step.
 */
package com.brilatix.mobileaccess.data.mobileaccess.database;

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

import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao;
import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's compiler gives (see UtilityButtonsDatabase_Impl): creates,
 * checks and empties the 1 table of UserCredentialGroupsDatabase and hands out one instance of its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCredentialGroupsDatabase_Impl extends UserCredentialGroupsDatabase {
  // Volatile so a DAO written inside the synchronized block is seen by threads taking the
  // unsynchronized fast path in userCredentialGroupsDao.
  public volatile UserCredentialGroupsDao_Impl _userCredentialGroupsDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Schema version 1; raising it needs a matching Migration, or Room either fails or, when
    // destructive fallback is enabled, drops and recreates the table through dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Types and NOT NULL flags here must match the TableInfo built in onValidateSchema, or
        // opening fails validation; imageUrl and logoUrl are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userCredentialGroups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `instanceUuid` TEXT NOT NULL, `buildingUuid` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `logoUrl` TEXT, `instanceId` TEXT NOT NULL, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash, which must equal the first string passed to RoomOpenHelper so
        // later opens accept the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d3c1f0e7a9b4c2d8e6f1a3b5c7d9e0f')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays, and callbacks then hear of it
        // through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `userCredentialGroups`");
        // Each forwarding loop checks mCallbacks for null first, so a database built without
        // callbacks skips them.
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
        // Set before the tracker starts and before callbacks run, so both see the opened database
        // through the base class.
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
        // Removes full-text search sync triggers before a migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Each Column gives name, type, NOT NULL flag and primary key position; id's 1 makes it
        // the only key column, and the nullable imageUrl and logoUrl pass false.
        final HashMap<String, TableInfo.Column> _columnsUserCredentialGroups = new HashMap<String, TableInfo.Column>(8);
        _columnsUserCredentialGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentialGroups.put("instanceUuid", new TableInfo.Column("instanceUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentialGroups.put("buildingUuid", new TableInfo.Column("buildingUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentialGroups.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentialGroups.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentialGroups.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentialGroups.put("instanceId", new TableInfo.Column("instanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentialGroups.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table declares no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCredentialGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCredentialGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCredentialGroups = new TableInfo("userCredentialGroups", _columnsUserCredentialGroups, _foreignKeysUserCredentialGroups, _indicesUserCredentialGroups);
        final TableInfo _existingUserCredentialGroups = TableInfo.read(_db, "userCredentialGroups");
        // Any difference, such as logoUrl becoming NOT NULL, yields a failed result whose message
        // lists the expected and found schemas, and Room stops the open with an error.
        if (!_infoUserCredentialGroups.equals(_existingUserCredentialGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "userCredentialGroups(com.brilatix.mobileaccess.data.mobileaccess.database.entities.UserCredentialGroupsDb).\n"
                  + " Expected:\n" + _infoUserCredentialGroups + "\n"
                  + " Found:\n" + _existingUserCredentialGroups);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d3c1f0e7a9b4c2d8e6f1a3b5c7d9e0f", "b2e4a6c8d0f1e3a5c7b9d1f3a5c7e9b1");
    // Only the database name and the callback are set; the helper factory from config then creates
    // the actual SQLite helper.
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
    // No shadow tables or views, so both maps are empty and only userCredentialGroups is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userCredentialGroups");
  }

  @Override
  public void clearAllTables() {
    // Keeps the blocking delete, checkpoint and VACUUM below off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so if it throws, endTransaction rolls back without
      // setTransactionSuccessful and the rows stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `userCredentialGroups`");
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always closes; the checkpoint and VACUUM then run whether or
      // not the delete succeeded.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserCredentialGroupsDao userCredentialGroupsDao() {
    if (_userCredentialGroupsDao != null) {
      return _userCredentialGroupsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock: if two threads both see null on the fast path, the first
        // creates the DAO and the second finds it set here, so only one exists.
        if(_userCredentialGroupsDao == null) {
          _userCredentialGroupsDao = new UserCredentialGroupsDao_Impl(this);
        }
        return _userCredentialGroupsDao;
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO requires, so Room can check they were supplied when the
    // database is built.
    _typeConvertersMap.put(UserCredentialGroupsDao.class, UserCredentialGroupsDao_Impl.getRequiredConverters());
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
    // No auto-migrations or specs exist at version 1, so moving past it needs a manual Migration
    // or destructive fallback.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }
}
