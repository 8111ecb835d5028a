/*
 * Sets up and checks the on-device SQLite schema that holds one user's profile, buildings,
 * company, roles, permissions, account and notification count. It also lazily creates the single
 * UserInfoDao_Impl. createOpenHelper hands RoomOpenHelper a delegate whose callbacks create, drop,
 * open and validate eight tables. createInvalidationTracker names the same eight tables so
 * observers hear of writes to them, and clearAllTables deletes their rows in one transaction. The
 * table list is repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding a table to one of these without the
 * others leaves it uncreated, unchecked, unobserved or never emptied.
 */
package com.brilatix.app.data.userinfo.database;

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

import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates, checks and empties the UserInfoDatabase schema and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDatabase_Impl extends UserInfoDatabase {
  // Stays null until the first userInfoDao call. It is volatile so the unlocked read in
  // userInfoDao sees an instance that another thread fully built inside the synchronized block,
  // and never a half-constructed one.
  public volatile UserInfoDao_Impl _userInfoDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The anonymous delegate holds every schema step RoomOpenHelper calls back into. The first
    // string passed after it must equal the hash that createAllTables writes into
    // room_master_table; Room compares the stored hash with it when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1752216247) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running it against a file that already has the table
        // does not fail. The type and NOT NULL flag of every column here must match its
        // TableInfo.Column in onValidateSchema, or the next open reports a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_company` (`id` INTEGER NOT NULL, `name` TEXT, `__typename` TEXT, `user_id` INTEGER NOT NULL, `uuid` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building` (`building_id` INTEGER NOT NULL, `uuid` TEXT, `building_name` TEXT, `locale` TEXT, `image_url` TEXT, `currency_type` TEXT, `street_number` TEXT, `route` TEXT, `timezone` TEXT, `building_typename` TEXT, `user_id` INTEGER NOT NULL, PRIMARY KEY(`building_id`))");
        // user_info is the widest table, with 45 columns. Apart from id, every column may be NULL,
        // so readers in the DAO check isNull on each of them before reading.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER NOT NULL, `uuid` TEXT, `slug` TEXT, `first_name` TEXT, `last_name` TEXT, `description` TEXT, `email` TEXT, `avatar_url` TEXT, `hero_image_url` TEXT, `company_uuid` TEXT, `job_title` TEXT, `phone` TEXT, `address_1` TEXT, `address_2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `latitude` TEXT, `longitude` TEXT, `twitter_handle` TEXT, `linkedin_handle` TEXT, `angellist_handle` TEXT, `facebook_handle` TEXT, `hid_user_id` INTEGER, `website` TEXT, `signup_app_brand` TEXT, `confirmed` INTEGER, `test` INTEGER, `remember_token` TEXT, `last_seen_ip` TEXT, `last_seen_at` TEXT, `born_at` TEXT, `stripe_customer_id` TEXT, `stripe_account_id` TEXT, `layered_at` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `hqo` INTEGER, `pm` INTEGER, `default_building_uuid` TEXT, `selected_building_uuid` TEXT, `selected_payment_id` INTEGER, `terms_accepted` INTEGER, `email_accepted` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_role` (`id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `display_name` TEXT, `description` TEXT, `global` INTEGER, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_role_permission` (`id` INTEGER NOT NULL, `name` TEXT, `display_name` TEXT, `description` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `role_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // permission_id is the primary key but is declared without NOT NULL. As an INTEGER PRIMARY
        // KEY it is SQLite's rowid alias, so inserting NULL there makes SQLite assign a new id
        // instead of storing NULL. role_permission_id is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_role_permission_role` (`permission_id` INTEGER, `role_id` INTEGER, `role_permission_id` INTEGER NOT NULL, PRIMARY KEY(`permission_id`))");
        // This table is keyed by user_id, while its id column is TEXT, so at most one account row
        // exists per user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_account` (`user_id` INTEGER NOT NULL, `id` TEXT, `landlord` TEXT, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_notifications` (`user_id` INTEGER NOT NULL, `notifications_count` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // room_master_table sits outside the eight data tables and is not dropped by
        // dropAllTables. INSERT OR REPLACE on the fixed id 42 keeps exactly one row there, so
        // recreating the schema overwrites the stored hash instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'adc0f53acb21384b8f22c7dbd49af11c')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // No foreign keys tie these tables together, so the drop order has no effect.
        // room_master_table is left in place and is rewritten by the next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `user_info_company`");
        _db.execSQL("DROP TABLE IF EXISTS `building`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info_role`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info_role_permission`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info_role_permission_role`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info_account`");
        _db.execSQL("DROP TABLE IF EXISTS `user_notifications`");
        // mCallbacks is null when no callbacks were registered with the database builder. The loop
        // caches the size and visits the callbacks in registration order, telling each one that
        // the data has just been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // Only forwards the event to registered callbacks. The tables themselves were already
        // created in createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up and before the callbacks run, so any
        // work they start goes through this open connection.
        mDatabase = _db;
        // Prepares change tracking on this connection for the eight tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Runs before any migration step. None of the eight tables is declared as a full-text
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after a migration; validation follows separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Checks the tables one by one in a fixed order and returns at the first mismatch, so a
      // failure message names only one table. For each table it builds the expected TableInfo,
      // reads the real one with TableInfo.read and compares the two. For example, if a file's
      // user_info lacked email_accepted, the user_info_company and building checks would pass and
      // the third check would return false, with the expected and found layouts in the message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, five here.
        final HashMap<String, TableInfo.Column> _columnsUserInfoCompany = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type affinity, not-null flag, position in the primary key
        // (1 for the first key column, 0 for a column outside the key), default value (none) and
        // origin. A column counts as not-null here exactly when the CREATE statement gave it NOT
        // NULL or made it part of a non-null key.
        _columnsUserInfoCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoCompany.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoCompany.put("__typename", new TableInfo.Column("__typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoCompany.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoCompany.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so an existing table that has one fails the equals check
        // below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoCompany = new TableInfo("user_info_company", _columnsUserInfoCompany, _foreignKeysUserInfoCompany, _indicesUserInfoCompany);
        final TableInfo _existingUserInfoCompany = TableInfo.read(_db, "user_info_company");
        // The failure text names the table and its entity class, then prints both layouts. This
        // lets a mismatch be traced to the entity field that changed.
        if (!_infoUserInfoCompany.equals(_existingUserInfoCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_company(com.brilatix.app.data.shared.database.entities.CompanyDb).\n"
                  + " Expected:\n" + _infoUserInfoCompany + "\n"
                  + " Found:\n" + _existingUserInfoCompany);
        }
        // building has 11 columns. building_id is the key, and user_id is the only other NOT NULL
        // column.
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
        // The capacity of 45 equals the number of put calls that follow, one for each column in
        // the user_info CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(45);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hero_image_url", new TableInfo.Column("hero_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("company_uuid", new TableInfo.Column("company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("twitter_handle", new TableInfo.Column("twitter_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("linkedin_handle", new TableInfo.Column("linkedin_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("angellist_handle", new TableInfo.Column("angellist_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("facebook_handle", new TableInfo.Column("facebook_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hid_user_id", new TableInfo.Column("hid_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("signup_app_brand", new TableInfo.Column("signup_app_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("confirmed", new TableInfo.Column("confirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("test", new TableInfo.Column("test", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("remember_token", new TableInfo.Column("remember_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_seen_ip", new TableInfo.Column("last_seen_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_seen_at", new TableInfo.Column("last_seen_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("born_at", new TableInfo.Column("born_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("stripe_customer_id", new TableInfo.Column("stripe_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("stripe_account_id", new TableInfo.Column("stripe_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("layered_at", new TableInfo.Column("layered_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hqo", new TableInfo.Column("hqo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("pm", new TableInfo.Column("pm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("default_building_uuid", new TableInfo.Column("default_building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("selected_building_uuid", new TableInfo.Column("selected_building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("selected_payment_id", new TableInfo.Column("selected_payment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("terms_accepted", new TableInfo.Column("terms_accepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email_accepted", new TableInfo.Column("email_accepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.brilatix.app.data.userinfo.database.entities.UserInfoDb).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // user_info_role has 10 columns. Its rows link to a user through the NOT NULL user_id
        // column.
        final HashMap<String, TableInfo.Column> _columnsUserInfoRole = new HashMap<String, TableInfo.Column>(10);
        _columnsUserInfoRole.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("global", new TableInfo.Column("global", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRole.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoRole = new TableInfo("user_info_role", _columnsUserInfoRole, _foreignKeysUserInfoRole, _indicesUserInfoRole);
        final TableInfo _existingUserInfoRole = TableInfo.read(_db, "user_info_role");
        if (!_infoUserInfoRole.equals(_existingUserInfoRole)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_role(com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb).\n"
                  + " Expected:\n" + _infoUserInfoRole + "\n"
                  + " Found:\n" + _existingUserInfoRole);
        }
        // user_info_role_permission has 8 columns. Its rows link to a role through the NOT NULL
        // role_id column.
        final HashMap<String, TableInfo.Column> _columnsUserInfoRolePermission = new HashMap<String, TableInfo.Column>(8);
        _columnsUserInfoRolePermission.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermission.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermission.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermission.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermission.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermission.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermission.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermission.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoRolePermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoRolePermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoRolePermission = new TableInfo("user_info_role_permission", _columnsUserInfoRolePermission, _foreignKeysUserInfoRolePermission, _indicesUserInfoRolePermission);
        final TableInfo _existingUserInfoRolePermission = TableInfo.read(_db, "user_info_role_permission");
        if (!_infoUserInfoRolePermission.equals(_existingUserInfoRolePermission)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_role_permission(com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb).\n"
                  + " Expected:\n" + _infoUserInfoRolePermission + "\n"
                  + " Found:\n" + _existingUserInfoRolePermission);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfoRolePermissionRole = new HashMap<String, TableInfo.Column>(3);
        // Not-null is false while the key position is 1. This matches the CREATE statement, where
        // permission_id is the key but carries no NOT NULL, so an equal TableInfo is found.
        _columnsUserInfoRolePermissionRole.put("permission_id", new TableInfo.Column("permission_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionRole.put("role_id", new TableInfo.Column("role_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionRole.put("role_permission_id", new TableInfo.Column("role_permission_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoRolePermissionRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoRolePermissionRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoRolePermissionRole = new TableInfo("user_info_role_permission_role", _columnsUserInfoRolePermissionRole, _foreignKeysUserInfoRolePermissionRole, _indicesUserInfoRolePermissionRole);
        final TableInfo _existingUserInfoRolePermissionRole = TableInfo.read(_db, "user_info_role_permission_role");
        if (!_infoUserInfoRolePermissionRole.equals(_existingUserInfoRolePermissionRole)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_role_permission_role(com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb).\n"
                  + " Expected:\n" + _infoUserInfoRolePermissionRole + "\n"
                  + " Found:\n" + _existingUserInfoRolePermissionRole);
        }
        // user_info_account has 3 columns, with user_id as its key.
        final HashMap<String, TableInfo.Column> _columnsUserInfoAccount = new HashMap<String, TableInfo.Column>(3);
        _columnsUserInfoAccount.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoAccount.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoAccount.put("landlord", new TableInfo.Column("landlord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoAccount = new TableInfo("user_info_account", _columnsUserInfoAccount, _foreignKeysUserInfoAccount, _indicesUserInfoAccount);
        final TableInfo _existingUserInfoAccount = TableInfo.read(_db, "user_info_account");
        if (!_infoUserInfoAccount.equals(_existingUserInfoAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_account(com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb).\n"
                  + " Expected:\n" + _infoUserInfoAccount + "\n"
                  + " Found:\n" + _existingUserInfoAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsUserNotifications = new HashMap<String, TableInfo.Column>(2);
        // Both columns are not-null, so any stored row always carries a count.
        _columnsUserNotifications.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotifications.put("notifications_count", new TableInfo.Column("notifications_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNotifications = new TableInfo("user_notifications", _columnsUserNotifications, _foreignKeysUserNotifications, _indicesUserNotifications);
        final TableInfo _existingUserNotifications = TableInfo.read(_db, "user_notifications");
        if (!_infoUserNotifications.equals(_existingUserNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "user_notifications(com.brilatix.app.data.userinfo.database.entities.UserNotificationsDb).\n"
                  + " Expected:\n" + _infoUserNotifications + "\n"
                  + " Found:\n" + _existingUserNotifications);
        }
        // Reached only when all eight tables matched, which lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "adc0f53acb21384b8f22c7dbd49af11c", "3990b8900094b9788b66816fc773168d");
    // The open-helper configuration carries the context, the database file name taken from the
    // Room configuration, and the callback built above. The factory in that configuration chooses
    // the SQLiteOpenHelper implementation that is returned.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views. The
    // tracker therefore watches plain tables only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly, or writes to the unnamed table never
    // reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info_company","building","user_info","user_info_role","user_info_role_permission","user_info_role_permission_role","user_info_account","user_notifications");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when the call comes from the main thread, unless the database was built to
    // allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so either every table ends up empty or, if a
      // delete throws, none of them lose rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info_company`");
      _db.execSQL("DELETE FROM `building`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `user_info_role`");
      _db.execSQL("DELETE FROM `user_info_role_permission`");
      _db.execSQL("DELETE FROM `user_info_role_permission_role`");
      _db.execSQL("DELETE FROM `user_info_account`");
      _db.execSQL("DELETE FROM `user_notifications`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, so the connection is never left inside an
      // open transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is therefore skipped when a caller higher up
      // still holds one on this connection; when it runs, it rebuilds the file so that space freed
      // by the deletes is returned.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserInfoDao userInfoDao() {
    // The first check skips the lock once the DAO exists. The second check inside the lock stops
    // two threads that both saw null from each building their own instance.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO class maps to the type converters it needs. UserInfoDao_Impl reports an empty list,
    // so Room has no converter to supply.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so Room migrates no schema step automatically.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }
}
