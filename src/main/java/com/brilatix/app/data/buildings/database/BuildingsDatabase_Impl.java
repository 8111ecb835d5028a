/*
 * Builds Room's open helper for this database. Its delegate creates the two tables, drops them on
 * a destructive migration, checks the on-disk columns against the expected ones, and records the
 * open database for the invalidation tracker. The identity hash passed to RoomOpenHelper is the
 * same string that createAllTables writes into room_master_table, so the two must change together
 * whenever the schema does. clearAllTables empties both tables in one transaction, and
 * buildingsDao lazily creates a single shared BuildingDao_Impl.
 */
package com.brilatix.app.data.buildings.database;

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

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.database.dao.BuildingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates, checks and empties the BuildingsDatabase schema and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingsDatabase_Impl extends BuildingsDatabase {
  // Set on first use by buildingsDao. It is volatile so that a thread seeing it non-null also sees
  // the fully built object.
  public volatile BuildingDao_Impl _buildingsDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // RoomOpenHelper calls the delegate methods below as the file is created, opened, migrated or
    // validated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1752216247) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // uuid is the only NOT NULL column and the primary key, so a second row with the same uuid
        // conflicts, and the DAO's INSERT OR REPLACE relies on that to overwrite. IF NOT EXISTS
        // makes a repeated call harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `public_buildings` (`address` TEXT, `allows_guest_signup` INTEGER, `asset_uuid` TEXT, `currency_type` TEXT, `description` TEXT, `display_name` TEXT, `hero_image_url` TEXT, `image_url` TEXT, `locale` TEXT, `name` TEXT, `portfolio_company_uuid` TEXT, `portfolio_uuid` TEXT, `route` TEXT, `street_number` TEXT, `timezone` TEXT, `url` TEXT, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // id is NOT NULL but is not the key; uniqueness rests on uuid alone, so two rows may share
        // an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_contents` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT, `image_url` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash string that is passed to RoomOpenHelper below. INSERT OR REPLACE
        // keeps a single row under the fixed id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '010fc4f18e60d39fedbf53beecdea5b5')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Both tables are dropped before any callback hears of the destructive migration, so a
        // callback already sees them gone.
        _db.execSQL("DROP TABLE IF EXISTS `public_buildings`");
        _db.execSQL("DROP TABLE IF EXISTS `secondary_contents`");
        // The callback list may be null, so each notification loop is guarded.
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
        // mDatabase is set before the tracker and the callbacks run, so both can reach the open
        // database through this instance.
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
        // Removes full-text sync triggers before migration; both tables here are created as plain
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no step runs after a migration.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Expected shape of public_buildings. Column arguments are name, SQL type, NOT NULL flag,
        // position in the primary key (0 for none), default and origin. Only uuid is NOT NULL,
        // with key position 1, and the map is sized for the 17 columns.
        final HashMap<String, TableInfo.Column> _columnsPublicBuildings = new HashMap<String, TableInfo.Column>(17);
        _columnsPublicBuildings.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("allows_guest_signup", new TableInfo.Column("allows_guest_signup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("asset_uuid", new TableInfo.Column("asset_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("hero_image_url", new TableInfo.Column("hero_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("portfolio_company_uuid", new TableInfo.Column("portfolio_company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("portfolio_uuid", new TableInfo.Column("portfolio_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the expected table has neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicBuildings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublicBuildings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublicBuildings = new TableInfo("public_buildings", _columnsPublicBuildings, _foreignKeysPublicBuildings, _indicesPublicBuildings);
        final TableInfo _existingPublicBuildings = TableInfo.read(_db, "public_buildings");
        // The check stops at the first mismatched table. For example, if address were found as
        // TEXT NOT NULL on disk, the NOT NULL flag would differ and validation would fail here,
        // reporting both descriptions without looking at secondary_contents.
        if (!_infoPublicBuildings.equals(_existingPublicBuildings)) {
          return new RoomOpenHelper.ValidationResult(false, "public_buildings(com.brilatix.app.data.buildings.database.entities.BuildingDb).\n"
                  + " Expected:\n" + _infoPublicBuildings + "\n"
                  + " Found:\n" + _existingPublicBuildings);
        }
        final HashMap<String, TableInfo.Column> _columnsSecondaryContents = new HashMap<String, TableInfo.Column>(4);
        // id is expected NOT NULL with key position 0, and uuid NOT NULL as the sole key column. A
        // change to either in the CREATE statement has to be mirrored here.
        _columnsSecondaryContents.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryContents.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryContents.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryContents.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondaryContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondaryContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondaryContents = new TableInfo("secondary_contents", _columnsSecondaryContents, _foreignKeysSecondaryContents, _indicesSecondaryContents);
        final TableInfo _existingSecondaryContents = TableInfo.read(_db, "secondary_contents");
        if (!_infoSecondaryContents.equals(_existingSecondaryContents)) {
          return new RoomOpenHelper.ValidationResult(false, "secondary_contents(com.brilatix.app.data.buildings.database.entities.SecondaryContentDb).\n"
                  + " Expected:\n" + _infoSecondaryContents + "\n"
                  + " Found:\n" + _existingSecondaryContents);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "010fc4f18e60d39fedbf53beecdea5b5", "703885e7ab186c9b3d61f4a69ef3c66e");
    // The file name and the helper factory come from the caller's configuration; this class
    // supplies only the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches only the two table names, and writes to
    // either notify observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "public_buildings","secondary_contents");
  }

  @Override
  public void clearAllTables() {
    // Rejects a main-thread call, because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. Either both tables are emptied or, if an exception
      // comes before setTransactionSuccessful, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `public_buildings`");
      _db.execSQL("DELETE FROM `secondary_contents`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the logged pages into the main
      // file. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, such as when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BuildingDao buildingsDao() {
    // Double-checked locking: the unsynchronised read serves the common case, and the second check
    // inside the lock stops two threads from each creating a DAO.
    if (_buildingsDao != null) {
      return _buildingsDao;
    } else {
      synchronized(this) {
        if(_buildingsDao == null) {
          _buildingsDao = new BuildingDao_Impl(this);
        }
        return _buildingsDao;
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BuildingDao_Impl reports no converters, so this entry maps to an empty list.
    _typeConvertersMap.put(BuildingDao.class, BuildingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this method and getAutoMigrations return an empty set
    // and an empty list.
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
