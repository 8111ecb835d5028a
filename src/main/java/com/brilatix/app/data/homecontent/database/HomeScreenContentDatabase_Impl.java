/*
 * Defines the SQLite schema and wiring behind HomeScreenContentDatabase. It creates, drops,
 * validates and empties twenty-two tables and hands out one lazily built DAO object per DAO
 * interface. Control enters through createOpenHelper, whose RoomOpenHelper callback runs
 * createAllTables on a new file, dropAllTables on a destructive migration, onValidateSchema to
 * compare the live schema with the expected one, and onOpen to keep the connection and start
 * change tracking. The same table list is repeated in five places: the CREATE, DROP, validation
 * and DELETE sequences, and the invalidation tracker's name list. Adding, removing or renaming a
 * table means editing all five together.
 */
package com.brilatix.app.data.homecontent.database;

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

import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.database.dao.EventsDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao_Impl;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database subclass whose DAO objects are created on first request and then reused for the
 * life of this instance. The six DAO fields are the only mutable state declared here. Connection
 * state, the callback list mCallbacks and the mDatabase handle are inherited and are set through
 * the open-helper callbacks built in createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeScreenContentDatabase_Impl extends HomeScreenContentDatabase {
  // Cached DAO instance, null until homeScreenContentDao() first runs. It is volatile so a thread
  // that reads it outside the lock sees a fully constructed object once another thread has
  // published it inside the synchronized block.
  public volatile HomeScreenContentDao_Impl _homeScreenContentDao;

  // Cache for eventsDao(). It follows the same volatile, lock-on-first-use rule as the other DAO
  // fields, so it is written at most once per database instance.
  public volatile EventsDao_Impl _eventsDao;

  // Cache for universalContentDao(). It stays null until the first call and is then reused by
  // every later caller.
  public volatile UniversalContentDao_Impl _universalContentDao;

  // Cache for homeContentDao(). It uses the same double-checked initialisation as the other DAO
  // fields.
  public volatile HomeContentDao_Impl _homeContentDao;

  // Cache for homePromotedContentDao(). It is written only inside the shared instance lock.
  public volatile HomePromotedContentDao_Impl _homePromotedContentDao;

  // Cache for sanitizedTagDao(). Its DAO lives in the rich-text package but shares this database,
  // so its queries run against the sanitized_tag table created below.
  public volatile SanitizedTagDao_Impl _sanitizedTagDao;

  // Builds the platform open helper that owns the database file. It wraps a RoomOpenHelper
  // callback holding the schema delegate and two hash strings, then asks the configured factory
  // for a helper using the configured name. The returned helper does not open the file yet; the
  // delegate methods below run only when a connection is first requested.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The RoomOpenHelper pairs the delegate with the two hash strings passed after it. On open it
    // compares the hash stored in room_master_table with the first string to decide whether the
    // on-disk schema matches, and it accepts the second string as an alternative match. The first
    // string must stay identical to the value inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1752216247) {
      // Runs on an empty database file. It creates every entity table and then stamps
      // room_master_table with the identity hash. Each statement uses IF NOT EXISTS, so running it
      // again over existing tables leaves their rows in place. None of the tables declares a
      // foreign key or a secondary index.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Text uuid is the only primary key, and name, building_uuid and content_locale may all be
        // null. Inserting a second row with the same uuid fails with a constraint error unless the
        // DAO uses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_entries` (`uuid` TEXT NOT NULL, `name` TEXT, `building_uuid` TEXT, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        // Each list item carries a required content_entry_uuid. No foreign key is declared, so
        // SQLite does not enforce that the referenced entry exists, and deleting an entry leaves
        // its items in place unless a DAO deletes them too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_list_items` (`uuid` TEXT NOT NULL, `active` INTEGER, `content_type` TEXT, `title` TEXT, `subtitle` TEXT, `description_title` TEXT, `image_url` TEXT, `image_alt_text` TEXT, `start_at` TEXT, `rsvp_enabled` INTEGER, `message` TEXT, `content_entry_uuid` TEXT NOT NULL, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        // Both id and uuid are NOT NULL, but only uuid is the primary key. Two rows may therefore
        // share an id while differing in uuid. latitude and longitude are REAL. Flags such as
        // rsvp_enabled and is_published are stored as nullable INTEGER values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `image_url` TEXT, `address_1` TEXT, `address_2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `postal_code` TEXT, `street_number` TEXT, `route` TEXT, `locality` TEXT, `administrative_area_1` TEXT, `administrative_area_2` TEXT, `country` TEXT, `country_code` TEXT, `formatted_address` TEXT, `place_id` TEXT, `currency_type` TEXT, `slug` TEXT, `locale` TEXT, `phone_number` TEXT, `start_at` TEXT, `end_at` TEXT, `latitude` REAL, `longitude` REAL, `user_count` INTEGER, `user_rating` INTEGER, `url` TEXT, `rsvp_enabled` INTEGER, `price` TEXT, `capacity` INTEGER, `directions` TEXT, `cta_url` TEXT, `cta_label` TEXT, `company_id` INTEGER, `company_uuid` TEXT, `company_name` TEXT, `remind_at` TEXT, `display_at` TEXT, `display_end` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `is_published` INTEGER, PRIMARY KEY(`uuid`))");
        // A wide row of 81 columns keyed by uuid. Only uuid, cta_type and id are NOT NULL, so
        // inserting a row whose cta_type is null fails. Many text fields have a sibling *_uuid
        // column, for example title and title_uuid, stored side by side in the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `universal_content` (`uuid` TEXT NOT NULL, `type` TEXT, `title` TEXT, `title_uuid` TEXT, `subtitle` TEXT, `subtitle_uuid` TEXT, `description` TEXT, `description_uuid` TEXT, `image_url` TEXT, `image_url_uuid` TEXT, `start_at` TEXT, `end_at` TEXT, `display_start_at` TEXT, `display_end_at` TEXT, `display_calendar_icon` INTEGER, `cta_type` TEXT NOT NULL, `cta_url` TEXT, `cta_url_uuid` TEXT, `cta_label` TEXT, `cta_label_uuid` TEXT, `cta_label_at_capacity` TEXT, `cta_label_at_capacity_uuid` TEXT, `disable_cta_at_capacity` INTEGER, `cta_display_start_at` TEXT, `cta_display_end_at` TEXT, `claimable` INTEGER, `max_claims_total` INTEGER, `max_claims_per_user` INTEGER, `claims_reset_interval` TEXT, `rsvp_enabled` INTEGER, `capacity` INTEGER, `unpublish_at_capacity` INTEGER, `attachable_content_uuid` TEXT, `attachable_company_uuid` TEXT, `attachable_service_uuid` TEXT, `attachable_amenity_uuid` TEXT, `attach_secondary_content` INTEGER, `attach_community_forum` INTEGER, `attach_office_capacity_manager` INTEGER, `host_company_uuid` TEXT, `host_custom_text` TEXT, `host_custom_text_uuid` TEXT, `url` TEXT, `url_uuid` TEXT, `virtual_url` TEXT, `virtual_text` TEXT, `virtual_text_uuid` TEXT, `formatted_address` TEXT, `street_number` TEXT, `route` TEXT, `locality` TEXT, `administrative_area_1` TEXT, `administrative_area_2` TEXT, `postal_code` TEXT, `country_code` TEXT, `country` TEXT, `place_id` TEXT, `latitude` REAL, `longitude` REAL, `directions` TEXT, `directions_uuid` TEXT, `virtual_directions` TEXT, `virtual_directions_uuid` TEXT, `locale` TEXT, `price` TEXT, `currency_type` TEXT, `building_uuid` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `id` INTEGER NOT NULL, `description_title_uuid` TEXT, `host_company_name` TEXT, `rich_description` TEXT, `navigation_command_type` TEXT, `navigation_command_value` TEXT, `navigation_command_option_building_uuid` TEXT, `navigation_command_option_uuid` TEXT, `navigation_command_option_title` TEXT, `navigation_command_option_url` TEXT, `image_alt_text` TEXT, PRIMARY KEY(`uuid`))");
        // Keyed by content_uuid, so at most one claims row exists per content uuid. count,
        // user_count and is_claimable are nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `claims_details` (`content_uuid` TEXT NOT NULL, `count` INTEGER, `user_count` INTEGER, `status` TEXT, `is_claimable` INTEGER, PRIMARY KEY(`content_uuid`))");
        // Keyed by integer id with a required article_id. Company rows for different articles
        // share one id space, so the same company id under two articles collides on the primary
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_companies` (`id` INTEGER NOT NULL, `name` TEXT, `uuid` TEXT, `statement_descriptor` TEXT, `logo_url` TEXT, `article_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds only id and article_id. Because id alone is the key, one user id can appear under
        // only one article at a time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_users` (`id` INTEGER NOT NULL, `article_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, tracked in its
        // sqlite_sequence table. A plain DELETE, as in clearAllTables, removes rows but does not
        // reset that counter, so ids keep rising after a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER, `startTime` TEXT, `endTime` TEXT, `duration` INTEGER, `article_id` INTEGER NOT NULL)");
        // Each execution stores the id of its tracing row in tracing_id, which is a plain required
        // integer with no foreign key, so no cascade happens on delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `executions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tracing_id` INTEGER NOT NULL)");
        // Resolver rows point at an execution through execution_id. Together with tracings and
        // executions they form a three-level chain linked only by id columns. Any walk or cleanup
        // down that chain has to be done by queries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resolvers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentType` TEXT, `fieldName` TEXT, `returnType` TEXT, `startOffset` INTEGER, `duration` INTEGER, `path` TEXT, `execution_id` INTEGER NOT NULL)");
        // Cache-control rows point at an article through a required article_id, again without a
        // foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_controls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER, `article_id` INTEGER NOT NULL)");
        // Hints hang off a cache_controls row through cache_control_id. maxAge is a nullable
        // integer and path is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hints` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maxAge` INTEGER, `path` TEXT, `cache_control_id` INTEGER NOT NULL)");
        // Rules are stored as text values linked to their article by article_uuid, not by the
        // integer article_id used by the tracing tables. Both columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `article_uuid` TEXT NOT NULL)");
        // Claimer rows have their own autoincrement id, so the same claimer uuid can be stored
        // more than once, even under the same article_uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_claimers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `article_uuid` TEXT NOT NULL)");
        // Keyed by uuid with a required article_id. Here price is INTEGER, while events,
        // universal_content and home_screen_promoted_content store price as TEXT. Mapping code for
        // one table cannot be copied to another without checking the column type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachable` (`uuid` TEXT NOT NULL, `title` TEXT, `name` TEXT, `image_url` TEXT, `start_at` TEXT, `type` TEXT, `description` TEXT, `duration` INTEGER, `subtitle` TEXT, `price` INTEGER, `end_at` TEXT, `rsvp_enabled` INTEGER, `status` TEXT, `description_title` TEXT, `article_id` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Has exactly the same four columns and key as home_screen_content_entries but is a
        // separate table, so rows written to one never appear in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_list_spotlight_item` (`uuid` TEXT NOT NULL, `name` TEXT, `building_uuid` TEXT, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        // Mirrors home_screen_content_list_items column for column, including the required
        // content_entry_uuid, in its own table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_spotlight_content_list_item` (`uuid` TEXT NOT NULL, `active` INTEGER, `content_type` TEXT, `title` TEXT, `subtitle` TEXT, `description_title` TEXT, `image_url` TEXT, `image_alt_text` TEXT, `start_at` TEXT, `rsvp_enabled` INTEGER, `message` TEXT, `content_entry_uuid` TEXT NOT NULL, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        // The column named index is wrapped in backticks because INDEX is an SQL keyword. Any
        // handwritten query against this column must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_categories` (`uuid` TEXT NOT NULL, `name` TEXT, `building_uuid` TEXT, `category_type` TEXT, `index` INTEGER, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        // uuid, category_uuid and building_uuid are all NOT NULL, so every content row must name
        // its category and building. The keyword column index is quoted here as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content` (`uuid` TEXT NOT NULL, `category_uuid` TEXT NOT NULL, `building_uuid` TEXT NOT NULL, `type` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `image_url` TEXT, `image_alt_text` TEXT, `cta_url` TEXT, `cta_label` TEXT, `url` TEXT, `directions` TEXT, `display_calendar_icon` INTEGER, `display_start_at` TEXT, `start_at` TEXT, `end_at` TEXT, `index` INTEGER, `content_locale` TEXT, `navigation_command_type` TEXT, `navigation_command_value` TEXT, `navigation_command_option_building_uuid` TEXT, `navigation_command_option_uuid` TEXT, `navigation_command_option_title` TEXT, `navigation_command_option_url` TEXT, PRIMARY KEY(`uuid`))");
        // Promoted items carry their own building_uuid and content_locale, both nullable, and a
        // nullable active flag stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_promoted_content` (`uuid` TEXT NOT NULL, `type` TEXT, `active` INTEGER, `title` TEXT, `subtitle` TEXT, `description` TEXT, `image_url` TEXT, `image_alt_text` TEXT, `price` TEXT, `rsvp_enabled` INTEGER, `start_at` TEXT, `end_at` TEXT, `display_calendar_icon` INTEGER, `building_uuid` TEXT, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        // All three columns are NOT NULL, so a tag without a building uuid cannot be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sanitized_tag` (`uuid` TEXT NOT NULL, `tag` TEXT NOT NULL, `building_uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // type is required while every other non-key column may be null. itemUuids and daysApplied
        // are single TEXT columns, so any list they hold must be encoded into one string by the
        // mapping layer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_discounts` (`uuid` TEXT NOT NULL, `content_uuid` TEXT, `name` TEXT, `displayName` TEXT, `description` TEXT, `amount` INTEGER, `type` TEXT NOT NULL, `itemUuids` TEXT, `daysApplied` TEXT, PRIMARY KEY(`uuid`))");
        // Bookkeeping table read by RoomOpenHelper on every open to find the schema identity hash.
        // It is created after the entity tables within the same create pass.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps a single row: writing again replaces
        // the stored hash instead of adding a second row. The hash must equal the first string
        // given to RoomOpenHelper, or the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '977f21a8ae38b508dbdb1027ca41c708')");
      }

      // Runs when the open helper decides to rebuild the schema instead of migrating it. It drops
      // all twenty-two entity tables, so every cached row is lost. It leaves room_master_table in
      // place, and that table is then restamped when createAllTables runs again.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_list_items`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `universal_content`");
        _db.execSQL("DROP TABLE IF EXISTS `claims_details`");
        _db.execSQL("DROP TABLE IF EXISTS `article_companies`");
        _db.execSQL("DROP TABLE IF EXISTS `event_users`");
        _db.execSQL("DROP TABLE IF EXISTS `tracings`");
        _db.execSQL("DROP TABLE IF EXISTS `executions`");
        _db.execSQL("DROP TABLE IF EXISTS `resolvers`");
        _db.execSQL("DROP TABLE IF EXISTS `cache_controls`");
        _db.execSQL("DROP TABLE IF EXISTS `hints`");
        _db.execSQL("DROP TABLE IF EXISTS `offer_rules`");
        _db.execSQL("DROP TABLE IF EXISTS `offer_claimers`");
        _db.execSQL("DROP TABLE IF EXISTS `attachable`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_list_spotlight_item`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_spotlight_content_list_item`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_promoted_content`");
        _db.execSQL("DROP TABLE IF EXISTS `sanitized_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_discounts`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped. Each
        // callback then gets onDestructiveMigration after the drops, seeing a database that no
        // longer has these tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards creation to every registered callback. RoomOpenHelper calls createAllTables
      // before this, so callbacks can already write into the new tables here.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished. The order matters: the
      // connection must be stored and change tracking installed before user callbacks run, so
      // writes they make are already observed.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Keeps the live connection in the inherited field that other database operations use once
        // the database is open.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection so that writes to the tracked tables
        // notify observers. Without it, observable queries would not refresh after a write.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes FTS sync triggers so migrations can alter
      // tables freely. This database declares no FTS tables, but the call is made regardless.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Dropped triggers are expected to be recreated later by the invalidation tracker when the
        // database is opened.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration here. Validation happens separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected description of each table and compares it with what SQLite reports,
      // in the same order as the CREATE statements. It returns at the first mismatch with a
      // message naming the table, its entity class, and both descriptions. It returns a valid
      // result only if all twenty-two tables match. A change to a CREATE statement that is not
      // mirrored here fails this check on a later open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // The map capacity equals the column count. Each Column takes a name, a type, a NOT NULL
        // flag, the key position, a default value and an origin. For example, uuid is TEXT, NOT
        // NULL, and in key position 1, meaning the first and only column of the primary key.
        // Position 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeScreenContentEntries.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentEntries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentEntries.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentEntries.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table must have no foreign keys and no indices. An index added
        // to the live table without being added here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentEntries = new TableInfo("home_screen_content_entries", _columnsHomeScreenContentEntries, _foreignKeysHomeScreenContentEntries, _indicesHomeScreenContentEntries);
        // Reads the actual columns, keys and indices from the open database. If the table is
        // missing, the result has no columns and cannot equal the expected value.
        final TableInfo _existingHomeScreenContentEntries = TableInfo.read(_db, "home_screen_content_entries");
        if (!_infoHomeScreenContentEntries.equals(_existingHomeScreenContentEntries)) {
          // The message embeds the entity class name and both descriptions, so a failure shows
          // exactly which column, key or index differs.
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_entries(com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentEntries + "\n"
                  + " Found:\n" + _existingHomeScreenContentEntries);
        }
        // The NOT NULL flag on content_entry_uuid must stay true to match the CREATE statement. If
        // either side changes alone, validation fails.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentListItems = new HashMap<String, TableInfo.Column>(13);
        _columnsHomeScreenContentListItems.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("description_title", new TableInfo.Column("description_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("image_alt_text", new TableInfo.Column("image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("content_entry_uuid", new TableInfo.Column("content_entry_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentListItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentListItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentListItems = new TableInfo("home_screen_content_list_items", _columnsHomeScreenContentListItems, _foreignKeysHomeScreenContentListItems, _indicesHomeScreenContentListItems);
        final TableInfo _existingHomeScreenContentListItems = TableInfo.read(_db, "home_screen_content_list_items");
        if (!_infoHomeScreenContentListItems.equals(_existingHomeScreenContentListItems)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_list_items(com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentListItems + "\n"
                  + " Found:\n" + _existingHomeScreenContentListItems);
        }
        // Forty-eight columns. id is NOT NULL with key position 0, while uuid holds position 1,
        // matching a primary key on uuid alone.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(48);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("administrative_area_1", new TableInfo.Column("administrative_area_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("administrative_area_2", new TableInfo.Column("administrative_area_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("formatted_address", new TableInfo.Column("formatted_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("user_count", new TableInfo.Column("user_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cta_label", new TableInfo.Column("cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("company_uuid", new TableInfo.Column("company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("remind_at", new TableInfo.Column("remind_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("display_at", new TableInfo.Column("display_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("display_end", new TableInfo.Column("display_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("is_published", new TableInfo.Column("is_published", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Eighty-one columns in one table, so this is the widest comparison. A single mismatched
        // type or nullability among them rejects the whole schema.
        final HashMap<String, TableInfo.Column> _columnsUniversalContent = new HashMap<String, TableInfo.Column>(81);
        _columnsUniversalContent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("title_uuid", new TableInfo.Column("title_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("subtitle_uuid", new TableInfo.Column("subtitle_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("description_uuid", new TableInfo.Column("description_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("image_url_uuid", new TableInfo.Column("image_url_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("display_start_at", new TableInfo.Column("display_start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("display_end_at", new TableInfo.Column("display_end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("display_calendar_icon", new TableInfo.Column("display_calendar_icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cta_type is the only required column of this table apart from uuid and id. It is checked
        // as NOT NULL to match the DDL.
        _columnsUniversalContent.put("cta_type", new TableInfo.Column("cta_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_url_uuid", new TableInfo.Column("cta_url_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_label", new TableInfo.Column("cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_label_uuid", new TableInfo.Column("cta_label_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_label_at_capacity", new TableInfo.Column("cta_label_at_capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_label_at_capacity_uuid", new TableInfo.Column("cta_label_at_capacity_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("disable_cta_at_capacity", new TableInfo.Column("disable_cta_at_capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_display_start_at", new TableInfo.Column("cta_display_start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_display_end_at", new TableInfo.Column("cta_display_end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("claimable", new TableInfo.Column("claimable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("max_claims_total", new TableInfo.Column("max_claims_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("max_claims_per_user", new TableInfo.Column("max_claims_per_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("claims_reset_interval", new TableInfo.Column("claims_reset_interval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("unpublish_at_capacity", new TableInfo.Column("unpublish_at_capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attachable_content_uuid", new TableInfo.Column("attachable_content_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attachable_company_uuid", new TableInfo.Column("attachable_company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attachable_service_uuid", new TableInfo.Column("attachable_service_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attachable_amenity_uuid", new TableInfo.Column("attachable_amenity_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attach_secondary_content", new TableInfo.Column("attach_secondary_content", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attach_community_forum", new TableInfo.Column("attach_community_forum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attach_office_capacity_manager", new TableInfo.Column("attach_office_capacity_manager", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("host_company_uuid", new TableInfo.Column("host_company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("host_custom_text", new TableInfo.Column("host_custom_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("host_custom_text_uuid", new TableInfo.Column("host_custom_text_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("url_uuid", new TableInfo.Column("url_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_url", new TableInfo.Column("virtual_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_text", new TableInfo.Column("virtual_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_text_uuid", new TableInfo.Column("virtual_text_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("formatted_address", new TableInfo.Column("formatted_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("administrative_area_1", new TableInfo.Column("administrative_area_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("administrative_area_2", new TableInfo.Column("administrative_area_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("directions_uuid", new TableInfo.Column("directions_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_directions", new TableInfo.Column("virtual_directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_directions_uuid", new TableInfo.Column("virtual_directions_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is declared after the other columns in the DDL, but position does not affect the
        // comparison: columns are keyed by name in the map.
        _columnsUniversalContent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("description_title_uuid", new TableInfo.Column("description_title_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("host_company_name", new TableInfo.Column("host_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("rich_description", new TableInfo.Column("rich_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("navigation_command_type", new TableInfo.Column("navigation_command_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("navigation_command_value", new TableInfo.Column("navigation_command_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("navigation_command_option_building_uuid", new TableInfo.Column("navigation_command_option_building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("navigation_command_option_uuid", new TableInfo.Column("navigation_command_option_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("navigation_command_option_title", new TableInfo.Column("navigation_command_option_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("navigation_command_option_url", new TableInfo.Column("navigation_command_option_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("image_alt_text", new TableInfo.Column("image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniversalContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniversalContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniversalContent = new TableInfo("universal_content", _columnsUniversalContent, _foreignKeysUniversalContent, _indicesUniversalContent);
        final TableInfo _existingUniversalContent = TableInfo.read(_db, "universal_content");
        if (!_infoUniversalContent.equals(_existingUniversalContent)) {
          return new RoomOpenHelper.ValidationResult(false, "universal_content(com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb).\n"
                  + " Expected:\n" + _infoUniversalContent + "\n"
                  + " Found:\n" + _existingUniversalContent);
        }
        // Five columns keyed by content_uuid. is_claimable and count are nullable integers,
        // matching the DDL.
        final HashMap<String, TableInfo.Column> _columnsClaimsDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsClaimsDetails.put("content_uuid", new TableInfo.Column("content_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimsDetails.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimsDetails.put("user_count", new TableInfo.Column("user_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimsDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimsDetails.put("is_claimable", new TableInfo.Column("is_claimable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimsDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimsDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimsDetails = new TableInfo("claims_details", _columnsClaimsDetails, _foreignKeysClaimsDetails, _indicesClaimsDetails);
        final TableInfo _existingClaimsDetails = TableInfo.read(_db, "claims_details");
        if (!_infoClaimsDetails.equals(_existingClaimsDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "claims_details(com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb).\n"
                  + " Expected:\n" + _infoClaimsDetails + "\n"
                  + " Found:\n" + _existingClaimsDetails);
        }
        // The integer id is the key here, unlike most tables in this schema, which use a text
        // uuid.
        final HashMap<String, TableInfo.Column> _columnsArticleCompanies = new HashMap<String, TableInfo.Column>(6);
        _columnsArticleCompanies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("statement_descriptor", new TableInfo.Column("statement_descriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleCompanies = new TableInfo("article_companies", _columnsArticleCompanies, _foreignKeysArticleCompanies, _indicesArticleCompanies);
        final TableInfo _existingArticleCompanies = TableInfo.read(_db, "article_companies");
        if (!_infoArticleCompanies.equals(_existingArticleCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "article_companies(com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb).\n"
                  + " Expected:\n" + _infoArticleCompanies + "\n"
                  + " Found:\n" + _existingArticleCompanies);
        }
        // Two required integer columns, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsEventUsers = new HashMap<String, TableInfo.Column>(2);
        _columnsEventUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventUsers.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventUsers = new TableInfo("event_users", _columnsEventUsers, _foreignKeysEventUsers, _indicesEventUsers);
        final TableInfo _existingEventUsers = TableInfo.read(_db, "event_users");
        if (!_infoEventUsers.equals(_existingEventUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "event_users(com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb).\n"
                  + " Expected:\n" + _infoEventUsers + "\n"
                  + " Found:\n" + _existingEventUsers);
        }
        // The id column is expected as INTEGER with key position 1. The AUTOINCREMENT keyword
        // itself is not one of the Column fields compared here.
        final HashMap<String, TableInfo.Column> _columnsTracings = new HashMap<String, TableInfo.Column>(6);
        _columnsTracings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracings = new TableInfo("tracings", _columnsTracings, _foreignKeysTracings, _indicesTracings);
        final TableInfo _existingTracings = TableInfo.read(_db, "tracings");
        if (!_infoTracings.equals(_existingTracings)) {
          return new RoomOpenHelper.ValidationResult(false, "tracings(com.brilatix.app.data.homecontent.database.entities.articles.TracingDb).\n"
                  + " Expected:\n" + _infoTracings + "\n"
                  + " Found:\n" + _existingTracings);
        }
        // executions expects its required tracing_id and nothing else besides the key.
        final HashMap<String, TableInfo.Column> _columnsExecutions = new HashMap<String, TableInfo.Column>(2);
        _columnsExecutions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutions.put("tracing_id", new TableInfo.Column("tracing_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExecutions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExecutions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExecutions = new TableInfo("executions", _columnsExecutions, _foreignKeysExecutions, _indicesExecutions);
        final TableInfo _existingExecutions = TableInfo.read(_db, "executions");
        if (!_infoExecutions.equals(_existingExecutions)) {
          return new RoomOpenHelper.ValidationResult(false, "executions(com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb).\n"
                  + " Expected:\n" + _infoExecutions + "\n"
                  + " Found:\n" + _existingExecutions);
        }
        // Column names such as parentType and startOffset are camelCase, unlike the snake_case
        // used elsewhere. The expected names must match the DDL character for character.
        final HashMap<String, TableInfo.Column> _columnsResolvers = new HashMap<String, TableInfo.Column>(8);
        _columnsResolvers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("parentType", new TableInfo.Column("parentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("returnType", new TableInfo.Column("returnType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("startOffset", new TableInfo.Column("startOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("execution_id", new TableInfo.Column("execution_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResolvers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResolvers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResolvers = new TableInfo("resolvers", _columnsResolvers, _foreignKeysResolvers, _indicesResolvers);
        final TableInfo _existingResolvers = TableInfo.read(_db, "resolvers");
        if (!_infoResolvers.equals(_existingResolvers)) {
          return new RoomOpenHelper.ValidationResult(false, "resolvers(com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb).\n"
                  + " Expected:\n" + _infoResolvers + "\n"
                  + " Found:\n" + _existingResolvers);
        }
        // Three columns, with version nullable and article_id required.
        final HashMap<String, TableInfo.Column> _columnsCacheControls = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheControls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheControls.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheControls.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheControls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheControls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheControls = new TableInfo("cache_controls", _columnsCacheControls, _foreignKeysCacheControls, _indicesCacheControls);
        final TableInfo _existingCacheControls = TableInfo.read(_db, "cache_controls");
        if (!_infoCacheControls.equals(_existingCacheControls)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_controls(com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb).\n"
                  + " Expected:\n" + _infoCacheControls + "\n"
                  + " Found:\n" + _existingCacheControls);
        }
        // Hints expect a required cache_control_id and a nullable maxAge integer.
        final HashMap<String, TableInfo.Column> _columnsHints = new HashMap<String, TableInfo.Column>(4);
        _columnsHints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHints.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHints.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHints.put("cache_control_id", new TableInfo.Column("cache_control_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHints = new TableInfo("hints", _columnsHints, _foreignKeysHints, _indicesHints);
        final TableInfo _existingHints = TableInfo.read(_db, "hints");
        if (!_infoHints.equals(_existingHints)) {
          return new RoomOpenHelper.ValidationResult(false, "hints(com.brilatix.app.data.homecontent.database.entities.articles.HintDb).\n"
                  + " Expected:\n" + _infoHints + "\n"
                  + " Found:\n" + _existingHints);
        }
        // Both value and article_uuid are expected NOT NULL, matching the DDL.
        final HashMap<String, TableInfo.Column> _columnsOfferRules = new HashMap<String, TableInfo.Column>(3);
        _columnsOfferRules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferRules.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferRules.put("article_uuid", new TableInfo.Column("article_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferRules = new TableInfo("offer_rules", _columnsOfferRules, _foreignKeysOfferRules, _indicesOfferRules);
        final TableInfo _existingOfferRules = TableInfo.read(_db, "offer_rules");
        if (!_infoOfferRules.equals(_existingOfferRules)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_rules(com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb).\n"
                  + " Expected:\n" + _infoOfferRules + "\n"
                  + " Found:\n" + _existingOfferRules);
        }
        // uuid is required here but is not the key: the key is the autoincrement id at position 1.
        final HashMap<String, TableInfo.Column> _columnsOfferClaimers = new HashMap<String, TableInfo.Column>(3);
        _columnsOfferClaimers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferClaimers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferClaimers.put("article_uuid", new TableInfo.Column("article_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferClaimers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferClaimers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferClaimers = new TableInfo("offer_claimers", _columnsOfferClaimers, _foreignKeysOfferClaimers, _indicesOfferClaimers);
        final TableInfo _existingOfferClaimers = TableInfo.read(_db, "offer_claimers");
        if (!_infoOfferClaimers.equals(_existingOfferClaimers)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_claimers(com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb).\n"
                  + " Expected:\n" + _infoOfferClaimers + "\n"
                  + " Found:\n" + _existingOfferClaimers);
        }
        // price is checked as INTEGER here. Changing it to TEXT to align with other tables would
        // need a migration as well as an edit here.
        final HashMap<String, TableInfo.Column> _columnsAttachable = new HashMap<String, TableInfo.Column>(15);
        _columnsAttachable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("description_title", new TableInfo.Column("description_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachable = new TableInfo("attachable", _columnsAttachable, _foreignKeysAttachable, _indicesAttachable);
        final TableInfo _existingAttachable = TableInfo.read(_db, "attachable");
        if (!_infoAttachable.equals(_existingAttachable)) {
          return new RoomOpenHelper.ValidationResult(false, "attachable(com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb).\n"
                  + " Expected:\n" + _infoAttachable + "\n"
                  + " Found:\n" + _existingAttachable);
        }
        // Same shape as home_screen_content_entries but checked under its own table name and
        // entity class, so the two tables can diverge independently.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentListSpotlightItem = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeScreenContentListSpotlightItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListSpotlightItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListSpotlightItem.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListSpotlightItem.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentListSpotlightItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentListSpotlightItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentListSpotlightItem = new TableInfo("home_screen_content_list_spotlight_item", _columnsHomeScreenContentListSpotlightItem, _foreignKeysHomeScreenContentListSpotlightItem, _indicesHomeScreenContentListSpotlightItem);
        final TableInfo _existingHomeScreenContentListSpotlightItem = TableInfo.read(_db, "home_screen_content_list_spotlight_item");
        if (!_infoHomeScreenContentListSpotlightItem.equals(_existingHomeScreenContentListSpotlightItem)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_list_spotlight_item(com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentListSpotlightItem + "\n"
                  + " Found:\n" + _existingHomeScreenContentListSpotlightItem);
        }
        // Thirteen columns mirroring the list-items check, with content_entry_uuid required.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenSpotlightContentListItem = new HashMap<String, TableInfo.Column>(13);
        _columnsHomeScreenSpotlightContentListItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("description_title", new TableInfo.Column("description_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("image_alt_text", new TableInfo.Column("image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("content_entry_uuid", new TableInfo.Column("content_entry_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenSpotlightContentListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenSpotlightContentListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenSpotlightContentListItem = new TableInfo("home_screen_spotlight_content_list_item", _columnsHomeScreenSpotlightContentListItem, _foreignKeysHomeScreenSpotlightContentListItem, _indicesHomeScreenSpotlightContentListItem);
        final TableInfo _existingHomeScreenSpotlightContentListItem = TableInfo.read(_db, "home_screen_spotlight_content_list_item");
        if (!_infoHomeScreenSpotlightContentListItem.equals(_existingHomeScreenSpotlightContentListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_spotlight_content_list_item(com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb).\n"
                  + " Expected:\n" + _infoHomeScreenSpotlightContentListItem + "\n"
                  + " Found:\n" + _existingHomeScreenSpotlightContentListItem);
        }
        // index appears here unquoted because it is only a map key and a column name string, not
        // SQL text.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeScreenContentCategories.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("category_type", new TableInfo.Column("category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentCategories = new TableInfo("home_screen_content_categories", _columnsHomeScreenContentCategories, _foreignKeysHomeScreenContentCategories, _indicesHomeScreenContentCategories);
        final TableInfo _existingHomeScreenContentCategories = TableInfo.read(_db, "home_screen_content_categories");
        if (!_infoHomeScreenContentCategories.equals(_existingHomeScreenContentCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_categories(com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentCategories + "\n"
                  + " Found:\n" + _existingHomeScreenContentCategories);
        }
        // Twenty-five columns. category_uuid and building_uuid are NOT NULL in addition to the
        // key.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContent = new HashMap<String, TableInfo.Column>(25);
        _columnsHomeScreenContent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("category_uuid", new TableInfo.Column("category_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("image_alt_text", new TableInfo.Column("image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("cta_label", new TableInfo.Column("cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("display_calendar_icon", new TableInfo.Column("display_calendar_icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("display_start_at", new TableInfo.Column("display_start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("navigation_command_type", new TableInfo.Column("navigation_command_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("navigation_command_value", new TableInfo.Column("navigation_command_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("navigation_command_option_building_uuid", new TableInfo.Column("navigation_command_option_building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("navigation_command_option_uuid", new TableInfo.Column("navigation_command_option_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("navigation_command_option_title", new TableInfo.Column("navigation_command_option_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("navigation_command_option_url", new TableInfo.Column("navigation_command_option_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContent = new TableInfo("home_screen_content", _columnsHomeScreenContent, _foreignKeysHomeScreenContent, _indicesHomeScreenContent);
        final TableInfo _existingHomeScreenContent = TableInfo.read(_db, "home_screen_content");
        if (!_infoHomeScreenContent.equals(_existingHomeScreenContent)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content(com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb).\n"
                  + " Expected:\n" + _infoHomeScreenContent + "\n"
                  + " Found:\n" + _existingHomeScreenContent);
        }
        // Fifteen columns, all nullable except the key. Here price is expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenPromotedContent = new HashMap<String, TableInfo.Column>(15);
        _columnsHomeScreenPromotedContent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("image_alt_text", new TableInfo.Column("image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("display_calendar_icon", new TableInfo.Column("display_calendar_icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenPromotedContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenPromotedContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenPromotedContent = new TableInfo("home_screen_promoted_content", _columnsHomeScreenPromotedContent, _foreignKeysHomeScreenPromotedContent, _indicesHomeScreenPromotedContent);
        final TableInfo _existingHomeScreenPromotedContent = TableInfo.read(_db, "home_screen_promoted_content");
        if (!_infoHomeScreenPromotedContent.equals(_existingHomeScreenPromotedContent)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_promoted_content(com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb).\n"
                  + " Expected:\n" + _infoHomeScreenPromotedContent + "\n"
                  + " Found:\n" + _existingHomeScreenPromotedContent);
        }
        // The entity class for this table is in the rich-text package, yet it is validated here
        // because this database owns the table.
        final HashMap<String, TableInfo.Column> _columnsSanitizedTag = new HashMap<String, TableInfo.Column>(3);
        _columnsSanitizedTag.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSanitizedTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSanitizedTag.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSanitizedTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSanitizedTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSanitizedTag = new TableInfo("sanitized_tag", _columnsSanitizedTag, _foreignKeysSanitizedTag, _indicesSanitizedTag);
        final TableInfo _existingSanitizedTag = TableInfo.read(_db, "sanitized_tag");
        if (!_infoSanitizedTag.equals(_existingSanitizedTag)) {
          return new RoomOpenHelper.ValidationResult(false, "sanitized_tag(com.brilatix.app.data.richtext.database.entities.SanitizedTagDb).\n"
                  + " Expected:\n" + _infoSanitizedTag + "\n"
                  + " Found:\n" + _existingSanitizedTag);
        }
        // type is the only required column besides uuid. camelCase names such as displayName must
        // match the DDL exactly.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenDiscounts = new HashMap<String, TableInfo.Column>(9);
        _columnsHomeScreenDiscounts.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenDiscounts.put("content_uuid", new TableInfo.Column("content_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenDiscounts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenDiscounts.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenDiscounts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenDiscounts.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenDiscounts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenDiscounts.put("itemUuids", new TableInfo.Column("itemUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenDiscounts.put("daysApplied", new TableInfo.Column("daysApplied", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenDiscounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenDiscounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenDiscounts = new TableInfo("home_screen_discounts", _columnsHomeScreenDiscounts, _foreignKeysHomeScreenDiscounts, _indicesHomeScreenDiscounts);
        final TableInfo _existingHomeScreenDiscounts = TableInfo.read(_db, "home_screen_discounts");
        if (!_infoHomeScreenDiscounts.equals(_existingHomeScreenDiscounts)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_discounts(com.brilatix.app.data.homecontent.database.entities.homescreen.DiscountDb).\n"
                  + " Expected:\n" + _infoHomeScreenDiscounts + "\n"
                  + " Found:\n" + _existingHomeScreenDiscounts);
        }
        // Reached only when all twenty-two tables matched. The null message signals success to
        // RoomOpenHelper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "977f21a8ae38b508dbdb1027ca41c708", "5cd6f0134c3acb886ca37993b30ce79f");
    // The configuration carries the caller's context and database name plus the callback above.
    // The framework treats a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // Which SQLite helper implementation is used comes from the database configuration, so this
    // method never chooses one itself.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers. The shadow-table and view maps are empty
  // because the schema has no FTS tables or views. A table missing from this list would be written
  // without notifying anyone watching it.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Shadow tables map FTS content tables to their virtual tables. None exist here, so the map
    // starts with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_screen_content_entries","home_screen_content_list_items","events","universal_content","claims_details","article_companies","event_users","tracings","executions","resolvers","cache_controls","hints","offer_rules","offer_claimers","attachable","home_screen_content_list_spotlight_item","home_screen_spotlight_content_list_item","home_screen_content_categories","home_screen_content","home_screen_promoted_content","sanitized_tag","home_screen_discounts");
  }

  // Removes every row from all twenty-two tables in one transaction, then tries to shrink the
  // file. The table definitions and room_master_table are kept, so the schema stays valid
  // afterwards.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the deletes, checkpoint and VACUUM that follow
    // can block for a long time.
    super.assertNotMainThread();
    // Obtains a writable connection, which may trigger creation, migration and onOpen if the
    // database was not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The statements run inside one transaction, so either all tables are emptied or, if a
      // DELETE throws, none are.
      super.beginTransaction();
      // No foreign keys exist, so the deletion order carries no constraint. A DELETE without a
      // WHERE clause removes every row but leaves sqlite_sequence counters for the AUTOINCREMENT
      // tables untouched.
      _db.execSQL("DELETE FROM `home_screen_content_entries`");
      _db.execSQL("DELETE FROM `home_screen_content_list_items`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `universal_content`");
      _db.execSQL("DELETE FROM `claims_details`");
      _db.execSQL("DELETE FROM `article_companies`");
      _db.execSQL("DELETE FROM `event_users`");
      _db.execSQL("DELETE FROM `tracings`");
      _db.execSQL("DELETE FROM `executions`");
      _db.execSQL("DELETE FROM `resolvers`");
      _db.execSQL("DELETE FROM `cache_controls`");
      _db.execSQL("DELETE FROM `hints`");
      _db.execSQL("DELETE FROM `offer_rules`");
      _db.execSQL("DELETE FROM `offer_claimers`");
      _db.execSQL("DELETE FROM `attachable`");
      _db.execSQL("DELETE FROM `home_screen_content_list_spotlight_item`");
      _db.execSQL("DELETE FROM `home_screen_spotlight_content_list_item`");
      _db.execSQL("DELETE FROM `home_screen_content_categories`");
      _db.execSQL("DELETE FROM `home_screen_content`");
      _db.execSQL("DELETE FROM `home_screen_promoted_content`");
      _db.execSQL("DELETE FROM `sanitized_tag`");
      _db.execSQL("DELETE FROM `home_screen_discounts`");
      // Marks the transaction as committed. If any earlier DELETE threw, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE failed, so the transaction is always closed before the cleanup
      // steps.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file so VACUUM can reclaim the
      // space. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already holds an outer transaction
      // on this connection, the compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns a single shared HomeScreenContentDao for this database. It checks without the lock
  // first, then again under it, so at most one instance is ever built even when several threads
  // call at once.
  @Override
  public HomeScreenContentDao homeScreenContentDao() {
    // Fast path: once the volatile field is set, callers return it without taking the lock.
    if (_homeScreenContentDao != null) {
      return _homeScreenContentDao;
    } else {
      // Every DAO accessor locks on this same instance, so building one DAO briefly blocks the
      // first-time creation of the others.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_homeScreenContentDao == null) {
          _homeScreenContentDao = new HomeScreenContentDao_Impl(this);
        }
        return _homeScreenContentDao;
      }
    }
  }

  // Same double-checked pattern for the events DAO. The DAO receives this database and runs its
  // queries through it.
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  // Lazily builds and caches the universal-content DAO under the shared instance lock.
  @Override
  public UniversalContentDao universalContentDao() {
    if (_universalContentDao != null) {
      return _universalContentDao;
    } else {
      synchronized(this) {
        if(_universalContentDao == null) {
          _universalContentDao = new UniversalContentDao_Impl(this);
        }
        return _universalContentDao;
      }
    }
  }

  // Lazily builds and caches the home-content DAO. It is created once and then returned from the
  // fast path.
  @Override
  public HomeContentDao homeContentDao() {
    if (_homeContentDao != null) {
      return _homeContentDao;
    } else {
      synchronized(this) {
        if(_homeContentDao == null) {
          _homeContentDao = new HomeContentDao_Impl(this);
        }
        return _homeContentDao;
      }
    }
  }

  // Lazily builds and caches the promoted-content DAO, following the same two-check rule.
  @Override
  public HomePromotedContentDao homePromotedContentDao() {
    if (_homePromotedContentDao != null) {
      return _homePromotedContentDao;
    } else {
      synchronized(this) {
        if(_homePromotedContentDao == null) {
          _homePromotedContentDao = new HomePromotedContentDao_Impl(this);
        }
        return _homePromotedContentDao;
      }
    }
  }

  // Lazily builds and caches the sanitized-tag DAO. The implementation comes from the rich-text
  // package but is bound to this database instance.
  @Override
  public SanitizedTagDao sanitizedTagDao() {
    if (_sanitizedTagDao != null) {
      return _sanitizedTagDao;
    } else {
      synchronized(this) {
        if(_sanitizedTagDao == null) {
          _sanitizedTagDao = new SanitizedTagDao_Impl(this);
        }
        return _sanitizedTagDao;
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation needs. A fresh map is
  // built on every call. The database checks that each listed converter was supplied, so a DAO
  // that needs a converter cannot run without one.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeScreenContentDao.class, HomeScreenContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniversalContentDao.class, UniversalContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeContentDao.class, HomeContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomePromotedContentDao.class, HomePromotedContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SanitizedTagDao.class, SanitizedTagDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so an empty, newly allocated set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The supplied specs map is ignored and an empty list is returned, so this database defines no
  // auto migrations. Any schema change must come through other migrations or a destructive
  // rebuild.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }
}
