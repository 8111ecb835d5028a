/*
 * Room database over the tables `me`, `user_info_company`, `building` and `theme`. Room calls
 * `createOpenHelper` when the database is built. The helper's delegate creates the tables in a new
 * file, checks their shape after migrations, and on each open stores the connection and starts
 * change tracking. `createInvalidationTracker` names the same tables, so observers of DAO queries
 * hear about writes. `clearAllTables` empties every table in one transaction and then compacts the
 * file.
 */
package com.brilatix.app.data.theme.database;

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

import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.database.dao.ThemeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's compiler gives (see HomeScreenContentDatabase_Impl): creates,
 * checks and empties the 4 tables of ThemeDatabase and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDatabase_Impl extends ThemeDatabase {
  // Filled lazily by `themeDao()`. It is volatile so that a thread reading it outside the lock
  // sees either null or a fully built `ThemeDao_Impl`, which the double-checked locking there
  // relies on.
  public volatile ThemeDao_Impl _themeDao;

  // The returned helper opens the file lazily, so the delegate hooks below run on first database
  // access, not during this call.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // After the delegate come two hashes. On open, `RoomOpenHelper` reads the one stored in
    // `room_master_table` and accepts it only if it equals either string; anything else throws
    // `IllegalStateException`. A file without that table is checked with `onValidateSchema`
    // instead, and gets the hash written if it passes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1752216247) {
      // Runs only when a new file is created, or right after `dropAllTables` in a destructive
      // migration. Each `CREATE` must agree with its block in `onValidateSchema`. For example,
      // `my_id INTEGER NOT NULL` as primary key is expected there as notNull true with key
      // position 1.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `me` (`my_id` INTEGER NOT NULL, `uuid` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `hid_user_id` INTEGER, `stripe_customer_id` TEXT, `confirmed` INTEGER, `avatar_url` TEXT, `default_building_id` INTEGER, PRIMARY KEY(`my_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_company` (`id` INTEGER NOT NULL, `name` TEXT, `__typename` TEXT, `user_id` INTEGER NOT NULL, `uuid` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building` (`building_id` INTEGER NOT NULL, `uuid` TEXT, `building_name` TEXT, `locale` TEXT, `image_url` TEXT, `currency_type` TEXT, `street_number` TEXT, `route` TEXT, `timezone` TEXT, `building_typename` TEXT, `user_id` INTEGER NOT NULL, PRIMARY KEY(`building_id`))");
        // In `theme` only the key and `building_uuid` are NOT NULL, so SQLite rejects a theme row
        // whose `building_uuid` is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`theme_id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `description` TEXT, `header_image_url` TEXT, `header_image_url_white` TEXT, `portfolio_logo_url` TEXT, `building_logo_url` TEXT, `loading_image_url` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `accent_color` TEXT, `gradient_1` TEXT, `gradient_2` TEXT, `display_building_image` INTEGER, `display_logo_for_title` INTEGER, `display_portfolio_logo` INTEGER, `icon_color` TEXT, `utility_buttons_location` TEXT, `template_name` TEXT, `home_header_image_url` TEXT, `header_title` TEXT, `header_title_position` TEXT, `app_icon_android` TEXT, `app_icon_ios` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `primary_font_color` TEXT, `primary_font_weight` TEXT, `secondary_font_color` TEXT, `secondary_font_weight` TEXT, `building_uuid` TEXT NOT NULL, `header_logo_image_alt_text` TEXT, `header_title_image_alt_text` TEXT, `header_background_image_alt_text` TEXT, `button_gradient_1` TEXT, `button_gradient_2` TEXT, `button_shape` TEXT, PRIMARY KEY(`theme_id`))");
        // `room_master_table` holds a single row under a fixed key. `INSERT OR REPLACE` overwrites
        // that row rather than adding a second one, and it is the row the open-time hash check
        // reads.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41a1cc9595fcc2b88f7ca5f2b9e413ec')");
      }

      // Used when Room falls back to destructive migration. All four tables are dropped, callbacks
      // hear `onDestructiveMigration`, and Room then rebuilds the tables with `createAllTables`,
      // so every cached row is lost.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `me`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info_company`");
        _db.execSQL("DROP TABLE IF EXISTS `building`");
        _db.execSQL("DROP TABLE IF EXISTS `theme`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after `createAllTables` on a new file, so builder callbacks can seed data; it
      // does not run when an existing file is opened.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. `mDatabase` is set and the
      // invalidation tracker is initialised on this connection before user callbacks run, so the
      // tracker's bookkeeping exists before a callback touches the tables.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes Room's full-text sync triggers so migrations can alter
      // tables. The `CREATE` statements here define only ordinary tables.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Compares each table in the file with the shape its entity expects, in the order `me`,
      // `user_info_company`, `building`, `theme`. The first mismatch returns a failed result, and
      // the tables after it are not checked. `RoomOpenHelper` throws that message after a
      // migration, so a migration must leave exactly these columns.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // The capacity of 10 matches the ten columns of `me`. The column arguments are name, type
        // affinity, not-null flag, position in the primary key (1 for the single key column, 0 for
        // the rest), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsMe = new HashMap<String, TableInfo.Column>(10);
        _columnsMe.put("my_id", new TableInfo.Column("my_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMe.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMe.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMe.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMe.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMe.put("hid_user_id", new TableInfo.Column("hid_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMe.put("stripe_customer_id", new TableInfo.Column("stripe_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Types are compared by affinity. A column re-created as BOOLEAN would get NUMERIC
        // affinity and no longer match INTEGER.
        _columnsMe.put("confirmed", new TableInfo.Column("confirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMe.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMe.put("default_building_id", new TableInfo.Column("default_building_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the table must have no foreign keys and no indices. An index added
        // with `CREATE INDEX` makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMe = new TableInfo("me", _columnsMe, _foreignKeysMe, _indicesMe);
        final TableInfo _existingMe = TableInfo.read(_db, "me");
        // The message prints Expected and Found so a log shows which column differs. The class in
        // parentheses is the entity to change together with its `CREATE` statement.
        if (!_infoMe.equals(_existingMe)) {
          return new RoomOpenHelper.ValidationResult(false, "me(com.brilatix.app.data.theme.database.entities.MeInfoDb).\n"
                  + " Expected:\n" + _infoMe + "\n"
                  + " Found:\n" + _existingMe);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfoCompany = new HashMap<String, TableInfo.Column>(5);
        _columnsUserInfoCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoCompany.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoCompany.put("__typename", new TableInfo.Column("__typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `user_id` is required but not part of the key, so notNull is true with key position 0,
        // matching `user_id INTEGER NOT NULL` above.
        _columnsUserInfoCompany.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoCompany.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoCompany = new TableInfo("user_info_company", _columnsUserInfoCompany, _foreignKeysUserInfoCompany, _indicesUserInfoCompany);
        final TableInfo _existingUserInfoCompany = TableInfo.read(_db, "user_info_company");
        if (!_infoUserInfoCompany.equals(_existingUserInfoCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_company(com.brilatix.app.data.shared.database.entities.CompanyDb).\n"
                  + " Expected:\n" + _infoUserInfoCompany + "\n"
                  + " Found:\n" + _existingUserInfoCompany);
        }
        final HashMap<String, TableInfo.Column> _columnsBuilding = new HashMap<String, TableInfo.Column>(11);
        _columnsBuilding.put("building_id", new TableInfo.Column("building_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("building_name", new TableInfo.Column("building_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("building_typename", new TableInfo.Column("building_typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuilding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuilding = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuilding = new TableInfo("building", _columnsBuilding, _foreignKeysBuilding, _indicesBuilding);
        final TableInfo _existingBuilding = TableInfo.read(_db, "building");
        if (!_infoBuilding.equals(_existingBuilding)) {
          return new RoomOpenHelper.ValidationResult(false, "building(com.brilatix.app.data.shared.database.entities.EmbeddedBuildingDb).\n"
                  + " Expected:\n" + _infoBuilding + "\n"
                  + " Found:\n" + _existingBuilding);
        }
        // The capacity of 39 matches the `theme` columns. `TableInfo.equals` compares the whole
        // column map, so a column added in only one place fails validation.
        final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(39);
        _columnsTheme.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_image_url", new TableInfo.Column("header_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_image_url_white", new TableInfo.Column("header_image_url_white", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("portfolio_logo_url", new TableInfo.Column("portfolio_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("building_logo_url", new TableInfo.Column("building_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("loading_image_url", new TableInfo.Column("loading_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("accent_color", new TableInfo.Column("accent_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("gradient_1", new TableInfo.Column("gradient_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("gradient_2", new TableInfo.Column("gradient_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("display_building_image", new TableInfo.Column("display_building_image", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("display_logo_for_title", new TableInfo.Column("display_logo_for_title", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("display_portfolio_logo", new TableInfo.Column("display_portfolio_logo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("utility_buttons_location", new TableInfo.Column("utility_buttons_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("home_header_image_url", new TableInfo.Column("home_header_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_title", new TableInfo.Column("header_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_title_position", new TableInfo.Column("header_title_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("app_icon_android", new TableInfo.Column("app_icon_android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("app_icon_ios", new TableInfo.Column("app_icon_ios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("primary_font_color", new TableInfo.Column("primary_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("primary_font_weight", new TableInfo.Column("primary_font_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("secondary_font_color", new TableInfo.Column("secondary_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("secondary_font_weight", new TableInfo.Column("secondary_font_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only non-key column of `theme` marked notNull. A migration that drops NOT
        // NULL from it would fail here.
        _columnsTheme.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_logo_image_alt_text", new TableInfo.Column("header_logo_image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_title_image_alt_text", new TableInfo.Column("header_title_image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_background_image_alt_text", new TableInfo.Column("header_background_image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("button_gradient_1", new TableInfo.Column("button_gradient_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("button_gradient_2", new TableInfo.Column("button_gradient_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("button_shape", new TableInfo.Column("button_shape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheme = new TableInfo("theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        final TableInfo _existingTheme = TableInfo.read(_db, "theme");
        if (!_infoTheme.equals(_existingTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "theme(com.brilatix.app.data.theme.database.entities.ThemeDb).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "41a1cc9595fcc2b88f7ca5f2b9e413ec", "708a0b6178d12407720c16e7cdad670a");
    // A null `config.name`, as an in-memory builder gives, makes SQLite keep the database only in
    // memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory is whichever one the builder set. The callback passed in is how the delegate's
    // hooks get called.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only tables named here can be observed. Both maps are empty because there are no full-text
  // shadow tables and no views, so each name stands only for itself. A new table must be added to
  // this list, or observing it fails.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "me","user_info_company","building","theme");
  }

  // Empties the tables without dropping them. `assertNotMainThread` throws on the main thread
  // unless main-thread queries were allowed. The four `DELETE`s share one transaction, so if one
  // fails, none of the tables is emptied.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Inside a caller's transaction this one nests, and the rows only go when the outer
      // transaction commits.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `me`");
      _db.execSQL("DELETE FROM `user_info_company`");
      _db.execSQL("DELETE FROM `building`");
      _db.execSQL("DELETE FROM `theme`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and `VACUUM` run in `finally`, even after a failed `DELETE`.
      // `wal_checkpoint(FULL)` first moves write-ahead log pages into the main file. The cursor is
      // closed at once because only the side effect matters.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // `VACUUM` cannot run inside a transaction, so it is skipped while an outer one is open.
      // Otherwise it rebuilds the file and frees the space of the deleted rows.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The unlocked read serves the common case. The second check under the lock stops two threads
  // that both saw null from each creating an instance, so every caller shares one DAO.
  @Override
  public ThemeDao themeDao() {
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }

  // Room matches these converter classes against the ones added to the builder when the database
  // is built.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, and `getAutoMigrations` returns none. A schema version
  // change therefore depends on migrations added to the builder or on destructive fallback.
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
