/*
 * Persists and reads two tables for content items in a Room database: universal_content, one wide
 * row of text, flag, number and coordinate columns per item, and claims_details, one row of claim
 * counters and status per content uuid. Writes go through two insertion adapters built in the
 * constructor, which bind each getter to its numbered placeholder in an INSERT OR REPLACE
 * statement. Reads acquire a pooled query, map cursor columns to entity fields by name and release
 * the query. Each method blocks the calling thread and opens its own transaction directly, and
 * cta_type is the only column that passes through a type converter, in both directions.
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

import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb;
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb;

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
 * Room implementation of UniversalContentDao (the form Room generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UniversalContentDao_Impl extends UniversalContentDao {
  // The database each method uses for transactions, cursor queries and the statements compiled by
  // the two adapters.
  private final RoomDatabase __db;

  // Insert helper for universal_content rows, built once in the constructor; it compiles its
  // 81-placeholder statement on first use and reuses it afterwards.
  private final EntityInsertionAdapter<UniversalContentDb> __insertionAdapterOfUniversalContentDb;

  // Insert helper for claims_details rows, used only by insertClaimsDetails.
  private final EntityInsertionAdapter<ClaimsDetailsDb> __insertionAdapterOfClaimsDetailsDb;

  // Created here with new rather than obtained from the database builder, which is why
  // getRequiredConverters can stay empty; the same instance converts cta_type in the insert bind
  // and in both read methods.
  private final CtaTypeConverter __ctaTypeConverter = new CtaTypeConverter();

  // Only stores the database and creates the adapters; no SQL runs until the first insert or
  // query, so constructing the DAO is cheap.
  public UniversalContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniversalContentDb = new EntityInsertionAdapter<UniversalContentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eighty-one columns with eighty-one placeholders; bind fills them by index in the listed
        // order, so index 16 is cta_type and index 71 is id. Moving or adding a column means
        // renumbering every bind after it. INSERT OR REPLACE makes an insert that collides on a
        // unique or primary-key constraint replace the old row instead of failing.
        return "INSERT OR REPLACE INTO `universal_content` (`uuid`,`type`,`title`,`title_uuid`,`subtitle`,`subtitle_uuid`,`description`,`description_uuid`,`image_url`,`image_url_uuid`,`start_at`,`end_at`,`display_start_at`,`display_end_at`,`display_calendar_icon`,`cta_type`,`cta_url`,`cta_url_uuid`,`cta_label`,`cta_label_uuid`,`cta_label_at_capacity`,`cta_label_at_capacity_uuid`,`disable_cta_at_capacity`,`cta_display_start_at`,`cta_display_end_at`,`claimable`,`max_claims_total`,`max_claims_per_user`,`claims_reset_interval`,`rsvp_enabled`,`capacity`,`unpublish_at_capacity`,`attachable_content_uuid`,`attachable_company_uuid`,`attachable_service_uuid`,`attachable_amenity_uuid`,`attach_secondary_content`,`attach_community_forum`,`attach_office_capacity_manager`,`host_company_uuid`,`host_custom_text`,`host_custom_text_uuid`,`url`,`url_uuid`,`virtual_url`,`virtual_text`,`virtual_text_uuid`,`formatted_address`,`street_number`,`route`,`locality`,`administrative_area_1`,`administrative_area_2`,`postal_code`,`country_code`,`country`,`place_id`,`latitude`,`longitude`,`directions`,`directions_uuid`,`virtual_directions`,`virtual_directions_uuid`,`locale`,`price`,`currency_type`,`building_uuid`,`created_at`,`updated_at`,`deleted_at`,`id`,`description_title_uuid`,`host_company_name`,`rich_description`,`navigation_command_type`,`navigation_command_value`,`navigation_command_option_building_uuid`,`navigation_command_option_uuid`,`navigation_command_option_title`,`navigation_command_option_url`,`image_alt_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UniversalContentDb entity) {
        // Placeholders count from 1. uuid is bound without a null check, so every content row
        // needs one; every other text column below maps a null getter to SQL NULL instead.
        statement.bindString(1, entity.getUuid());
        // Pattern repeated for each nullable text column: a null getter gives bindNull, anything
        // else is stored as given, so an empty string stays an empty string and is not turned into
        // NULL.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        // Each text field and its _uuid companion, such as title and title_uuid, are bound
        // independently, so either may be NULL while the other holds a value.
        if (entity.getTitleUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitleUuid());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubtitle());
        }
        if (entity.getSubtitleUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubtitleUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getDescriptionUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescriptionUuid());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageUrl());
        }
        if (entity.getImageUrlUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrlUuid());
        }
        // Time fields such as start_at and end_at are stored as the text the getter returns;
        // nothing here parses or reformats them, so any ordering done in SQL on these columns
        // would be textual.
        if (entity.getStartAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStartAt());
        }
        if (entity.getEndAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEndAt());
        }
        if (entity.getDisplayStartAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayStartAt());
        }
        if (entity.getDisplayEndAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDisplayEndAt());
        }
        // SQLite has no boolean type, so the nullable flag becomes an integer: true binds 1, false
        // binds 0 and null binds NULL, keeping three distinct states in display_calendar_icon.
        final Integer _tmp15 = entity.getDisplayCalendarIcon() == null ? null : (entity.getDisplayCalendarIcon() ? 1 : 0);
        if (_tmp15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp15);
        }
        // cta_type is the one column that goes through a converter: fromType turns the CtaType
        // into text, and only the nullness of that text decides between bindNull and bindString,
        // so any value the converter maps to null is stored as NULL.
        final String _tmp16 = __ctaTypeConverter.fromType(entity.getCtaType());
        if (_tmp16 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp16);
        }
        if (entity.getCtaUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCtaUrl());
        }
        if (entity.getCtaUrlUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCtaUrlUuid());
        }
        if (entity.getCtaLabel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCtaLabel());
        }
        if (entity.getCtaLabelUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCtaLabelUuid());
        }
        // The at-capacity label and its uuid follow the same null-to-NULL rule; neither depends on
        // disable_cta_at_capacity, which is bound separately at index 23.
        if (entity.getCtaLabelAtCapacity() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCtaLabelAtCapacity());
        }
        if (entity.getCtaLabelAtCapacityUuid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCtaLabelAtCapacityUuid());
        }
        // Same three-way flag mapping at index 23, for example false binds 0, not NULL.
        final Integer _tmp23 = entity.getDisableCtaAtCapacity() == null ? null : (entity.getDisableCtaAtCapacity() ? 1 : 0);
        if (_tmp23 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp23);
        }
        // The CTA display window is stored as two independent text columns; nothing here checks
        // that the start comes before the end.
        if (entity.getCtaDisplayStartAt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCtaDisplayStartAt());
        }
        if (entity.getCtaDisplayEndAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCtaDisplayEndAt());
        }
        // claimable uses the same 1/0/NULL mapping at index 26.
        final Integer _tmp26 = entity.getClaimable() == null ? null : (entity.getClaimable() ? 1 : 0);
        if (_tmp26 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp26);
        }
        // The Integer counters are unboxed and widened to long for bindLong, so 3 binds as 3; on
        // read they come back through getInt, so stored values must stay within the 32-bit range
        // to round-trip unchanged.
        if (entity.getMaxClaimsTotal() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getMaxClaimsTotal());
        }
        if (entity.getMaxClaimsPerUser() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getMaxClaimsPerUser());
        }
        // The reset interval is stored as opaque text; nothing here interprets it.
        if (entity.getClaimsResetInterval() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getClaimsResetInterval());
        }
        // rsvp_enabled: true binds 1, false 0, null NULL, at index 30.
        final Integer _tmp30 = entity.getRsvpEnabled() == null ? null : (entity.getRsvpEnabled() ? 1 : 0);
        if (_tmp30 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp30);
        }
        // capacity follows the same Integer rule as the claim limits: NULL when absent, otherwise
        // widened to long and read back with getInt.
        if (entity.getCapacity() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getCapacity());
        }
        // unpublish_at_capacity uses the 1/0/NULL flag mapping at index 32.
        final Integer _tmp32 = entity.getUnpublishAtCapacity() == null ? null : (entity.getUnpublishAtCapacity() ? 1 : 0);
        if (_tmp32 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp32);
        }
        // The four attachable uuids at indexes 33 to 36 are independent nullable text columns;
        // more than one may hold a value at the same time.
        if (entity.getAttachableContentUuid() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getAttachableContentUuid());
        }
        if (entity.getAttachableCompanyUuid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getAttachableCompanyUuid());
        }
        if (entity.getAttachableServiceUuid() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getAttachableServiceUuid());
        }
        if (entity.getAttachableAmenityUuid() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getAttachableAmenityUuid());
        }
        // The three attach flags at indexes 37 to 39 each use the 1/0/NULL mapping on their own.
        final Integer _tmp37 = entity.getAttachSecondaryContent() == null ? null : (entity.getAttachSecondaryContent() ? 1 : 0);
        if (_tmp37 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp37);
        }
        final Integer _tmp38 = entity.getAttachCommunityForum() == null ? null : (entity.getAttachCommunityForum() ? 1 : 0);
        if (_tmp38 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp38);
        }
        final Integer _tmp39 = entity.getAttachOfficeCapacityManager() == null ? null : (entity.getAttachOfficeCapacityManager() ? 1 : 0);
        if (_tmp39 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp39);
        }
        // Host company uuid, custom text and its uuid fill indexes 40 to 42; host_company_name
        // sits much later, at index 73.
        if (entity.getHostCompanyUuid() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getHostCompanyUuid());
        }
        if (entity.getHostCustomText() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getHostCustomText());
        }
        if (entity.getHostCustomTextUuid() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getHostCustomTextUuid());
        }
        // url, url_uuid and the virtual fields at indexes 43 to 47 are plain nullable text, stored
        // without validation.
        if (entity.getUrl() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getUrl());
        }
        if (entity.getUrlUuid() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getUrlUuid());
        }
        if (entity.getVirtualUrl() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getVirtualUrl());
        }
        if (entity.getVirtualText() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getVirtualText());
        }
        if (entity.getVirtualTextUuid() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getVirtualTextUuid());
        }
        // The address parts from formatted_address to place_id, indexes 48 to 57, are stored side
        // by side; the formatted address is not rebuilt from the parts or checked against them.
        if (entity.getFormattedAddress() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getFormattedAddress());
        }
        if (entity.getStreetNumber() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getStreetNumber());
        }
        if (entity.getRoute() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getRoute());
        }
        if (entity.getLocality() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getLocality());
        }
        if (entity.getAdministrativeArea1() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getAdministrativeArea1());
        }
        if (entity.getAdministrativeArea2() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getAdministrativeArea2());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getPostalCode());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getCountryCode());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getCountry());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getPlaceId());
        }
        // Coordinates are bound as doubles, not text, so SQLite keeps them as REAL values; a null
        // getter leaves the column NULL, meaning no position rather than 0,0.
        if (entity.getLatitude() == null) {
          statement.bindNull(58);
        } else {
          statement.bindDouble(58, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(59);
        } else {
          statement.bindDouble(59, entity.getLongitude());
        }
        // Directions and virtual directions, each with its uuid, fill indexes 60 to 63 as nullable
        // text.
        if (entity.getDirections() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getDirections());
        }
        if (entity.getDirectionsUuid() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getDirectionsUuid());
        }
        if (entity.getVirtualDirections() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getVirtualDirections());
        }
        if (entity.getVirtualDirectionsUuid() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getVirtualDirectionsUuid());
        }
        // locale is stored as given at index 64; the reads in this class do not filter on it.
        if (entity.getLocale() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getLocale());
        }
        // price is stored as text next to a separate currency_type, so no numeric conversion or
        // rounding happens on the way in.
        if (entity.getPrice() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getPrice());
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getCurrencyType());
        }
        if (entity.getBuildingUuid() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getBuildingUuid());
        }
        // created_at, updated_at and deleted_at are plain text at indexes 68 to 70; a non-null
        // deleted_at does not stop the read methods from returning the row.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getDeletedAt());
        }
        // id is a primitive long, so it is always bound and never NULL; it sits at index 71 after
        // deleted_at, matching its place in the column list.
        statement.bindLong(71, entity.getId());
        // Columns 72 to 81 are bound after id in the order of the SQL list; the navigation command
        // fields among them are independent nullable text.
        if (entity.getDescriptionTitleUuid() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getDescriptionTitleUuid());
        }
        if (entity.getHostCompanyName() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getHostCompanyName());
        }
        if (entity.getRichDescription() == null) {
          statement.bindNull(74);
        } else {
          statement.bindString(74, entity.getRichDescription());
        }
        if (entity.getNavigationCommandType() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getNavigationCommandType());
        }
        if (entity.getNavigationCommandValue() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getNavigationCommandValue());
        }
        if (entity.getNavigationCommandOptionBuildingUuid() == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, entity.getNavigationCommandOptionBuildingUuid());
        }
        if (entity.getNavigationCommandOptionUuid() == null) {
          statement.bindNull(78);
        } else {
          statement.bindString(78, entity.getNavigationCommandOptionUuid());
        }
        if (entity.getNavigationCommandOptionTitle() == null) {
          statement.bindNull(79);
        } else {
          statement.bindString(79, entity.getNavigationCommandOptionTitle());
        }
        if (entity.getNavigationCommandOptionUrl() == null) {
          statement.bindNull(80);
        } else {
          statement.bindString(80, entity.getNavigationCommandOptionUrl());
        }
        // Index 81, the last placeholder; a column added to the list would need index 82 here.
        if (entity.getImageAltText() == null) {
          statement.bindNull(81);
        } else {
          statement.bindString(81, entity.getImageAltText());
        }
      }
    };
    // Writes one claims_details row; with INSERT OR REPLACE, a later write that collides on the
    // table's unique or primary key replaces the earlier counters instead of adding to them.
    this.__insertionAdapterOfClaimsDetailsDb = new EntityInsertionAdapter<ClaimsDetailsDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Five columns in this order; bind uses indexes 1 to 5 to match.
        return "INSERT OR REPLACE INTO `claims_details` (`content_uuid`,`count`,`user_count`,`status`,`is_claimable`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ClaimsDetailsDb entity) {
        // content_uuid is bound without a null check, so each claims row must name its content;
        // getClaimsDetails looks rows up by this column.
        statement.bindString(1, entity.getContentUuid());
        // count and user_count are nullable Integers widened to long for bindLong and read back
        // with getInt, so, for example, a count of 12 round-trips as 12.
        if (entity.getCount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCount());
        }
        if (entity.getUserCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserCount());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        // is_claimable uses the same 1/0/NULL mapping as the content flags.
        final Integer _tmp5 = entity.isClaimable() == null ? null : (entity.isClaimable() ? 1 : 0);
        if (_tmp5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp5);
        }
      }
    };
  }

  // Blocking insert of one content row in its own transaction. assertNotSuspendingTransaction
  // rejects the call when it is made from within a suspending Room transaction; insertAndReturnId
  // then writes the row and returns its SQLite rowid. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception propagates
  // to the caller.
  @Override
  public long insertContent(final UniversalContentDb content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUniversalContentDb.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction and result rules as insertContent, for a single claims_details row through
  // its own adapter.
  @Override
  public long insertClaimsDetails(final ClaimsDetailsDb details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfClaimsDetailsDb.insertAndReturnId(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup of one content row by uuid. The query comes from Room's pool with one
  // argument, runs inside a transaction and is mapped column by column; when no row matches,
  // moveToFirst returns false and the method returns null instead of throwing.
  @Override
  public UniversalContentDb getContent(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // LIMIT 1 stops the scan at the first match; a NULL uuid column never equals the bound value,
    // so such a row is never returned here.
    final String _sql = "select * from universal_content WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    // The read runs in a transaction so the row is read from one consistent state; nothing is
    // written, so setTransactionSuccessful only lets endTransaction commit rather than roll back.
    __db.beginTransaction();
    try {
      // false asks for the cursor without first copying it into memory and null supplies no
      // cancellation signal; the cursor is closed in the finally that follows.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // All 81 positions are resolved by name before any row is read, so select * works whatever
        // the table's column order; getColumnIndexOrThrow throws if any name is absent, and
        // nothing is mapped then.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfTitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "title_uuid");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfSubtitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_uuid");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDescriptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "description_uuid");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfImageUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_uuid");
        final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
        final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
        final int _cursorIndexOfDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_start_at");
        final int _cursorIndexOfDisplayEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_end_at");
        final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
        // The cta_type position is found like any other column; its text is converted to a CtaType
        // only after the null check further down.
        final int _cursorIndexOfCtaType = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_type");
        final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
        final int _cursorIndexOfCtaUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url_uuid");
        final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
        final int _cursorIndexOfCtaLabelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_uuid");
        final int _cursorIndexOfCtaLabelAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_at_capacity");
        final int _cursorIndexOfCtaLabelAtCapacityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_at_capacity_uuid");
        final int _cursorIndexOfDisableCtaAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_cta_at_capacity");
        final int _cursorIndexOfCtaDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_display_start_at");
        final int _cursorIndexOfCtaDisplayEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_display_end_at");
        final int _cursorIndexOfClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "claimable");
        final int _cursorIndexOfMaxClaimsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_total");
        final int _cursorIndexOfMaxClaimsPerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_per_user");
        final int _cursorIndexOfClaimsResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "claims_reset_interval");
        final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
        final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
        final int _cursorIndexOfUnpublishAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "unpublish_at_capacity");
        final int _cursorIndexOfAttachableContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_content_uuid");
        final int _cursorIndexOfAttachableCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_company_uuid");
        final int _cursorIndexOfAttachableServiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_service_uuid");
        final int _cursorIndexOfAttachableAmenityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_amenity_uuid");
        final int _cursorIndexOfAttachSecondaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_secondary_content");
        final int _cursorIndexOfAttachCommunityForum = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_community_forum");
        final int _cursorIndexOfAttachOfficeCapacityManager = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_office_capacity_manager");
        final int _cursorIndexOfHostCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "host_company_uuid");
        final int _cursorIndexOfHostCustomText = CursorUtil.getColumnIndexOrThrow(_cursor, "host_custom_text");
        final int _cursorIndexOfHostCustomTextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "host_custom_text_uuid");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "url_uuid");
        final int _cursorIndexOfVirtualUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_url");
        final int _cursorIndexOfVirtualText = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_text");
        final int _cursorIndexOfVirtualTextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_text_uuid");
        final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
        final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
        final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
        final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfDirectionsUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "directions_uuid");
        final int _cursorIndexOfVirtualDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_directions");
        final int _cursorIndexOfVirtualDirectionsUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_directions_uuid");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        // id is looked up by name like the others, but its value is later read with getLong and no
        // isNull check.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescriptionTitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title_uuid");
        final int _cursorIndexOfHostCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "host_company_name");
        final int _cursorIndexOfRichDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rich_description");
        final int _cursorIndexOfNavigationCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_type");
        final int _cursorIndexOfNavigationCommandValue = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_value");
        final int _cursorIndexOfNavigationCommandOptionBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_building_uuid");
        final int _cursorIndexOfNavigationCommandOptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_uuid");
        final int _cursorIndexOfNavigationCommandOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_title");
        final int _cursorIndexOfNavigationCommandOptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_url");
        final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt_text");
        // Stays null unless moveToFirst finds a row, so callers must handle a missing uuid.
        final UniversalContentDb _result;
        // moveToFirst is false on an empty cursor, which selects the null branch at the end of
        // this block.
        if (_cursor.moveToFirst()) {
          final String _tmpUuid;
          // Nullable text columns are each read with an isNull check first, then getString; uuid
          // is read the same way even though inserts always bind it.
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpTitleUuid;
          if (_cursor.isNull(_cursorIndexOfTitleUuid)) {
            _tmpTitleUuid = null;
          } else {
            _tmpTitleUuid = _cursor.getString(_cursorIndexOfTitleUuid);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final String _tmpSubtitleUuid;
          if (_cursor.isNull(_cursorIndexOfSubtitleUuid)) {
            _tmpSubtitleUuid = null;
          } else {
            _tmpSubtitleUuid = _cursor.getString(_cursorIndexOfSubtitleUuid);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDescriptionUuid;
          if (_cursor.isNull(_cursorIndexOfDescriptionUuid)) {
            _tmpDescriptionUuid = null;
          } else {
            _tmpDescriptionUuid = _cursor.getString(_cursorIndexOfDescriptionUuid);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpImageUrlUuid;
          if (_cursor.isNull(_cursorIndexOfImageUrlUuid)) {
            _tmpImageUrlUuid = null;
          } else {
            _tmpImageUrlUuid = _cursor.getString(_cursorIndexOfImageUrlUuid);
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
          final String _tmpDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfDisplayStartAt)) {
            _tmpDisplayStartAt = null;
          } else {
            _tmpDisplayStartAt = _cursor.getString(_cursorIndexOfDisplayStartAt);
          }
          final String _tmpDisplayEndAt;
          if (_cursor.isNull(_cursorIndexOfDisplayEndAt)) {
            _tmpDisplayEndAt = null;
          } else {
            _tmpDisplayEndAt = _cursor.getString(_cursorIndexOfDisplayEndAt);
          }
          // Flag columns are read as Integer first and then mapped back: NULL gives null, 0 gives
          // false, any other value gives true, so a stored 1 or 7 both read as true.
          final Boolean _tmpDisplayCalendarIcon;
          final Integer _tmpInt_tmpDisplayCalendarIcon;
          if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
            _tmpInt_tmpDisplayCalendarIcon = null;
          } else {
            _tmpInt_tmpDisplayCalendarIcon = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
          }
          _tmpDisplayCalendarIcon = _tmpInt_tmpDisplayCalendarIcon == null ? null : _tmpInt_tmpDisplayCalendarIcon != 0;
          // NULL is passed to toType as null, so what a missing cta_type becomes is left to
          // CtaTypeConverter; a non-null string is handed over unchanged.
          final CtaType _tmpCtaType;
          final String _tmpStr_tmpCtaType;
          if (_cursor.isNull(_cursorIndexOfCtaType)) {
            _tmpStr_tmpCtaType = null;
          } else {
            _tmpStr_tmpCtaType = _cursor.getString(_cursorIndexOfCtaType);
          }
          _tmpCtaType = __ctaTypeConverter.toType(_tmpStr_tmpCtaType);
          final String _tmpCtaUrl;
          if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
            _tmpCtaUrl = null;
          } else {
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
          }
          final String _tmpCtaUrlUuid;
          if (_cursor.isNull(_cursorIndexOfCtaUrlUuid)) {
            _tmpCtaUrlUuid = null;
          } else {
            _tmpCtaUrlUuid = _cursor.getString(_cursorIndexOfCtaUrlUuid);
          }
          final String _tmpCtaLabel;
          if (_cursor.isNull(_cursorIndexOfCtaLabel)) {
            _tmpCtaLabel = null;
          } else {
            _tmpCtaLabel = _cursor.getString(_cursorIndexOfCtaLabel);
          }
          final String _tmpCtaLabelUuid;
          if (_cursor.isNull(_cursorIndexOfCtaLabelUuid)) {
            _tmpCtaLabelUuid = null;
          } else {
            _tmpCtaLabelUuid = _cursor.getString(_cursorIndexOfCtaLabelUuid);
          }
          final String _tmpCtaLabelAtCapacity;
          if (_cursor.isNull(_cursorIndexOfCtaLabelAtCapacity)) {
            _tmpCtaLabelAtCapacity = null;
          } else {
            _tmpCtaLabelAtCapacity = _cursor.getString(_cursorIndexOfCtaLabelAtCapacity);
          }
          final String _tmpCtaLabelAtCapacityUuid;
          if (_cursor.isNull(_cursorIndexOfCtaLabelAtCapacityUuid)) {
            _tmpCtaLabelAtCapacityUuid = null;
          } else {
            _tmpCtaLabelAtCapacityUuid = _cursor.getString(_cursorIndexOfCtaLabelAtCapacityUuid);
          }
          final Boolean _tmpDisableCtaAtCapacity;
          final Integer _tmpInt_tmpDisableCtaAtCapacity;
          if (_cursor.isNull(_cursorIndexOfDisableCtaAtCapacity)) {
            _tmpInt_tmpDisableCtaAtCapacity = null;
          } else {
            _tmpInt_tmpDisableCtaAtCapacity = _cursor.getInt(_cursorIndexOfDisableCtaAtCapacity);
          }
          _tmpDisableCtaAtCapacity = _tmpInt_tmpDisableCtaAtCapacity == null ? null : _tmpInt_tmpDisableCtaAtCapacity != 0;
          final String _tmpCtaDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfCtaDisplayStartAt)) {
            _tmpCtaDisplayStartAt = null;
          } else {
            _tmpCtaDisplayStartAt = _cursor.getString(_cursorIndexOfCtaDisplayStartAt);
          }
          final String _tmpCtaDisplayEndAt;
          if (_cursor.isNull(_cursorIndexOfCtaDisplayEndAt)) {
            _tmpCtaDisplayEndAt = null;
          } else {
            _tmpCtaDisplayEndAt = _cursor.getString(_cursorIndexOfCtaDisplayEndAt);
          }
          // claimable follows the same Integer-to-Boolean rule, so only NULL yields a null flag.
          final Boolean _tmpClaimable;
          final Integer _tmpInt_tmpClaimable;
          if (_cursor.isNull(_cursorIndexOfClaimable)) {
            _tmpInt_tmpClaimable = null;
          } else {
            _tmpInt_tmpClaimable = _cursor.getInt(_cursorIndexOfClaimable);
          }
          _tmpClaimable = _tmpInt_tmpClaimable == null ? null : _tmpInt_tmpClaimable != 0;
          // The claim limits and capacity are read with getInt into Integer, NULL giving null; a
          // value stored beyond the 32-bit range would not come back unchanged.
          final Integer _tmpMaxClaimsTotal;
          if (_cursor.isNull(_cursorIndexOfMaxClaimsTotal)) {
            _tmpMaxClaimsTotal = null;
          } else {
            _tmpMaxClaimsTotal = _cursor.getInt(_cursorIndexOfMaxClaimsTotal);
          }
          final Integer _tmpMaxClaimsPerUser;
          if (_cursor.isNull(_cursorIndexOfMaxClaimsPerUser)) {
            _tmpMaxClaimsPerUser = null;
          } else {
            _tmpMaxClaimsPerUser = _cursor.getInt(_cursorIndexOfMaxClaimsPerUser);
          }
          final String _tmpClaimsResetInterval;
          if (_cursor.isNull(_cursorIndexOfClaimsResetInterval)) {
            _tmpClaimsResetInterval = null;
          } else {
            _tmpClaimsResetInterval = _cursor.getString(_cursorIndexOfClaimsResetInterval);
          }
          final Boolean _tmpRsvpEnabled;
          final Integer _tmpInt_tmpRsvpEnabled;
          if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
            _tmpInt_tmpRsvpEnabled = null;
          } else {
            _tmpInt_tmpRsvpEnabled = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          }
          _tmpRsvpEnabled = _tmpInt_tmpRsvpEnabled == null ? null : _tmpInt_tmpRsvpEnabled != 0;
          // capacity uses the same Integer read; null and 0 stay distinct.
          final Integer _tmpCapacity;
          if (_cursor.isNull(_cursorIndexOfCapacity)) {
            _tmpCapacity = null;
          } else {
            _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
          }
          final Boolean _tmpUnpublishAtCapacity;
          final Integer _tmpInt_tmpUnpublishAtCapacity;
          if (_cursor.isNull(_cursorIndexOfUnpublishAtCapacity)) {
            _tmpInt_tmpUnpublishAtCapacity = null;
          } else {
            _tmpInt_tmpUnpublishAtCapacity = _cursor.getInt(_cursorIndexOfUnpublishAtCapacity);
          }
          _tmpUnpublishAtCapacity = _tmpInt_tmpUnpublishAtCapacity == null ? null : _tmpInt_tmpUnpublishAtCapacity != 0;
          final String _tmpAttachableContentUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableContentUuid)) {
            _tmpAttachableContentUuid = null;
          } else {
            _tmpAttachableContentUuid = _cursor.getString(_cursorIndexOfAttachableContentUuid);
          }
          final String _tmpAttachableCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableCompanyUuid)) {
            _tmpAttachableCompanyUuid = null;
          } else {
            _tmpAttachableCompanyUuid = _cursor.getString(_cursorIndexOfAttachableCompanyUuid);
          }
          final String _tmpAttachableServiceUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableServiceUuid)) {
            _tmpAttachableServiceUuid = null;
          } else {
            _tmpAttachableServiceUuid = _cursor.getString(_cursorIndexOfAttachableServiceUuid);
          }
          final String _tmpAttachableAmenityUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableAmenityUuid)) {
            _tmpAttachableAmenityUuid = null;
          } else {
            _tmpAttachableAmenityUuid = _cursor.getString(_cursorIndexOfAttachableAmenityUuid);
          }
          final Boolean _tmpAttachSecondaryContent;
          final Integer _tmpInt_tmpAttachSecondaryContent;
          if (_cursor.isNull(_cursorIndexOfAttachSecondaryContent)) {
            _tmpInt_tmpAttachSecondaryContent = null;
          } else {
            _tmpInt_tmpAttachSecondaryContent = _cursor.getInt(_cursorIndexOfAttachSecondaryContent);
          }
          _tmpAttachSecondaryContent = _tmpInt_tmpAttachSecondaryContent == null ? null : _tmpInt_tmpAttachSecondaryContent != 0;
          final Boolean _tmpAttachCommunityForum;
          final Integer _tmpInt_tmpAttachCommunityForum;
          if (_cursor.isNull(_cursorIndexOfAttachCommunityForum)) {
            _tmpInt_tmpAttachCommunityForum = null;
          } else {
            _tmpInt_tmpAttachCommunityForum = _cursor.getInt(_cursorIndexOfAttachCommunityForum);
          }
          _tmpAttachCommunityForum = _tmpInt_tmpAttachCommunityForum == null ? null : _tmpInt_tmpAttachCommunityForum != 0;
          final Boolean _tmpAttachOfficeCapacityManager;
          final Integer _tmpInt_tmpAttachOfficeCapacityManager;
          if (_cursor.isNull(_cursorIndexOfAttachOfficeCapacityManager)) {
            _tmpInt_tmpAttachOfficeCapacityManager = null;
          } else {
            _tmpInt_tmpAttachOfficeCapacityManager = _cursor.getInt(_cursorIndexOfAttachOfficeCapacityManager);
          }
          _tmpAttachOfficeCapacityManager = _tmpInt_tmpAttachOfficeCapacityManager == null ? null : _tmpInt_tmpAttachOfficeCapacityManager != 0;
          final String _tmpHostCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfHostCompanyUuid)) {
            _tmpHostCompanyUuid = null;
          } else {
            _tmpHostCompanyUuid = _cursor.getString(_cursorIndexOfHostCompanyUuid);
          }
          final String _tmpHostCustomText;
          if (_cursor.isNull(_cursorIndexOfHostCustomText)) {
            _tmpHostCustomText = null;
          } else {
            _tmpHostCustomText = _cursor.getString(_cursorIndexOfHostCustomText);
          }
          final String _tmpHostCustomTextUuid;
          if (_cursor.isNull(_cursorIndexOfHostCustomTextUuid)) {
            _tmpHostCustomTextUuid = null;
          } else {
            _tmpHostCustomTextUuid = _cursor.getString(_cursorIndexOfHostCustomTextUuid);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpUrlUuid;
          if (_cursor.isNull(_cursorIndexOfUrlUuid)) {
            _tmpUrlUuid = null;
          } else {
            _tmpUrlUuid = _cursor.getString(_cursorIndexOfUrlUuid);
          }
          final String _tmpVirtualUrl;
          if (_cursor.isNull(_cursorIndexOfVirtualUrl)) {
            _tmpVirtualUrl = null;
          } else {
            _tmpVirtualUrl = _cursor.getString(_cursorIndexOfVirtualUrl);
          }
          final String _tmpVirtualText;
          if (_cursor.isNull(_cursorIndexOfVirtualText)) {
            _tmpVirtualText = null;
          } else {
            _tmpVirtualText = _cursor.getString(_cursorIndexOfVirtualText);
          }
          final String _tmpVirtualTextUuid;
          if (_cursor.isNull(_cursorIndexOfVirtualTextUuid)) {
            _tmpVirtualTextUuid = null;
          } else {
            _tmpVirtualTextUuid = _cursor.getString(_cursorIndexOfVirtualTextUuid);
          }
          final String _tmpFormattedAddress;
          if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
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
          final String _tmpAdministrativeArea1;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea1)) {
            _tmpAdministrativeArea1 = null;
          } else {
            _tmpAdministrativeArea1 = _cursor.getString(_cursorIndexOfAdministrativeArea1);
          }
          final String _tmpAdministrativeArea2;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea2)) {
            _tmpAdministrativeArea2 = null;
          } else {
            _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpPlaceId;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          // Coordinates come back as Double with NULL giving null, so a row without coordinates is
          // told apart from one at 0,0.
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
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final String _tmpDirectionsUuid;
          if (_cursor.isNull(_cursorIndexOfDirectionsUuid)) {
            _tmpDirectionsUuid = null;
          } else {
            _tmpDirectionsUuid = _cursor.getString(_cursorIndexOfDirectionsUuid);
          }
          final String _tmpVirtualDirections;
          if (_cursor.isNull(_cursorIndexOfVirtualDirections)) {
            _tmpVirtualDirections = null;
          } else {
            _tmpVirtualDirections = _cursor.getString(_cursorIndexOfVirtualDirections);
          }
          final String _tmpVirtualDirectionsUuid;
          if (_cursor.isNull(_cursorIndexOfVirtualDirectionsUuid)) {
            _tmpVirtualDirectionsUuid = null;
          } else {
            _tmpVirtualDirectionsUuid = _cursor.getString(_cursorIndexOfVirtualDirectionsUuid);
          }
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          }
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          final String _tmpCurrencyType;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmpCurrencyType = null;
          } else {
            _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
          }
          final String _tmpBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
            _tmpBuildingUuid = null;
          } else {
            _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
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
          // id is read straight into a primitive long with no null check, matching the insert,
          // which always binds it.
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDescriptionTitleUuid;
          if (_cursor.isNull(_cursorIndexOfDescriptionTitleUuid)) {
            _tmpDescriptionTitleUuid = null;
          } else {
            _tmpDescriptionTitleUuid = _cursor.getString(_cursorIndexOfDescriptionTitleUuid);
          }
          final String _tmpHostCompanyName;
          if (_cursor.isNull(_cursorIndexOfHostCompanyName)) {
            _tmpHostCompanyName = null;
          } else {
            _tmpHostCompanyName = _cursor.getString(_cursorIndexOfHostCompanyName);
          }
          final String _tmpRichDescription;
          if (_cursor.isNull(_cursorIndexOfRichDescription)) {
            _tmpRichDescription = null;
          } else {
            _tmpRichDescription = _cursor.getString(_cursorIndexOfRichDescription);
          }
          final String _tmpNavigationCommandType;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandType)) {
            _tmpNavigationCommandType = null;
          } else {
            _tmpNavigationCommandType = _cursor.getString(_cursorIndexOfNavigationCommandType);
          }
          final String _tmpNavigationCommandValue;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandValue)) {
            _tmpNavigationCommandValue = null;
          } else {
            _tmpNavigationCommandValue = _cursor.getString(_cursorIndexOfNavigationCommandValue);
          }
          final String _tmpNavigationCommandOptionBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionBuildingUuid)) {
            _tmpNavigationCommandOptionBuildingUuid = null;
          } else {
            _tmpNavigationCommandOptionBuildingUuid = _cursor.getString(_cursorIndexOfNavigationCommandOptionBuildingUuid);
          }
          final String _tmpNavigationCommandOptionUuid;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionUuid)) {
            _tmpNavigationCommandOptionUuid = null;
          } else {
            _tmpNavigationCommandOptionUuid = _cursor.getString(_cursorIndexOfNavigationCommandOptionUuid);
          }
          final String _tmpNavigationCommandOptionTitle;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionTitle)) {
            _tmpNavigationCommandOptionTitle = null;
          } else {
            _tmpNavigationCommandOptionTitle = _cursor.getString(_cursorIndexOfNavigationCommandOptionTitle);
          }
          final String _tmpNavigationCommandOptionUrl;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionUrl)) {
            _tmpNavigationCommandOptionUrl = null;
          } else {
            _tmpNavigationCommandOptionUrl = _cursor.getString(_cursorIndexOfNavigationCommandOptionUrl);
          }
          final String _tmpImageAltText;
          if (_cursor.isNull(_cursorIndexOfImageAltText)) {
            _tmpImageAltText = null;
          } else {
            _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
          }
          // Constructor arguments are positional and must follow UniversalContentDb's parameter
          // order; the null between the description title uuid and the host company name fills the
          // one constructor slot that no column of this query provides, so that field is null on
          // every entity read here.
          final UniversalContentDb _item = new UniversalContentDb(_tmpUuid,_tmpType,_tmpTitle,_tmpTitleUuid,_tmpSubtitle,_tmpSubtitleUuid,_tmpDescription,_tmpDescriptionUuid,_tmpImageUrl,_tmpImageUrlUuid,_tmpStartAt,_tmpEndAt,_tmpDisplayStartAt,_tmpDisplayEndAt,_tmpDisplayCalendarIcon,_tmpCtaType,_tmpCtaUrl,_tmpCtaUrlUuid,_tmpCtaLabel,_tmpCtaLabelUuid,_tmpCtaLabelAtCapacity,_tmpCtaLabelAtCapacityUuid,_tmpDisableCtaAtCapacity,_tmpCtaDisplayStartAt,_tmpCtaDisplayEndAt,_tmpClaimable,_tmpMaxClaimsTotal,_tmpMaxClaimsPerUser,_tmpClaimsResetInterval,_tmpRsvpEnabled,_tmpCapacity,_tmpUnpublishAtCapacity,_tmpAttachableContentUuid,_tmpAttachableCompanyUuid,_tmpAttachableServiceUuid,_tmpAttachableAmenityUuid,_tmpAttachSecondaryContent,_tmpAttachCommunityForum,_tmpAttachOfficeCapacityManager,_tmpHostCompanyUuid,_tmpHostCustomText,_tmpHostCustomTextUuid,_tmpUrl,_tmpUrlUuid,_tmpVirtualUrl,_tmpVirtualText,_tmpVirtualTextUuid,_tmpFormattedAddress,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountryCode,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpLongitude,_tmpDirections,_tmpDirectionsUuid,_tmpVirtualDirections,_tmpVirtualDirectionsUuid,_tmpLocale,_tmpPrice,_tmpCurrencyType,_tmpBuildingUuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpId,_tmpDescriptionTitleUuid,null,_tmpHostCompanyName,_tmpRichDescription,_tmpNavigationCommandType,_tmpNavigationCommandValue,_tmpNavigationCommandOptionBuildingUuid,_tmpNavigationCommandOptionUuid,_tmpNavigationCommandOptionTitle,_tmpNavigationCommandOptionUrl,_tmpImageAltText);
          _result = _item;
        } else {
          // No matching row: the method returns null after still marking the transaction
          // successful and releasing the cursor and query.
          _result = null;
        }
        // Marked successful before returning so endTransaction commits; the finally blocks then
        // close the cursor, release the query and end the transaction, also when mapping throws.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the query goes back to the pool, so a pooled query is never
        // reused while a cursor built from it is still open.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup of the claims row for one content uuid, with the same transaction, pooling and
  // null-on-missing rules as getContent, over the five claims_details columns.
  @Override
  public ClaimsDetailsDb getClaimsDetails(final String contentUuid) {
    __db.assertNotSuspendingTransaction();
    // LIMIT 1 with an equality filter on content_uuid; a row whose content_uuid is NULL never
    // matches.
    final String _sql = "select * from claims_details WHERE content_uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, contentUuid);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The five positions are resolved by name first, so a missing column throws before any
        // value is read.
        final int _cursorIndexOfContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "content_uuid");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_count");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claimable");
        final ClaimsDetailsDb _result;
        // An empty cursor skips mapping and yields null, which callers must treat as no claims
        // data for that content.
        if (_cursor.moveToFirst()) {
          final String _tmpContentUuid;
          if (_cursor.isNull(_cursorIndexOfContentUuid)) {
            _tmpContentUuid = null;
          } else {
            _tmpContentUuid = _cursor.getString(_cursorIndexOfContentUuid);
          }
          // count and user_count are read with getInt into Integer, so NULL stays null and a
          // stored 0 stays 0.
          final Integer _tmpCount;
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          }
          final Integer _tmpUserCount;
          if (_cursor.isNull(_cursorIndexOfUserCount)) {
            _tmpUserCount = null;
          } else {
            _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          // is_claimable maps NULL to null, 0 to false and any other integer to true.
          final Boolean _tmpIsClaimable;
          final Integer _tmpInt_tmpIsClaimable;
          if (_cursor.isNull(_cursorIndexOfIsClaimable)) {
            _tmpInt_tmpIsClaimable = null;
          } else {
            _tmpInt_tmpIsClaimable = _cursor.getInt(_cursorIndexOfIsClaimable);
          }
          _tmpIsClaimable = _tmpInt_tmpIsClaimable == null ? null : _tmpInt_tmpIsClaimable != 0;
          // Arguments follow ClaimsDetailsDb's constructor order: content uuid, count, user count,
          // status, claimable flag.
          final ClaimsDetailsDb _item = new ClaimsDetailsDb(_tmpContentUuid,_tmpCount,_tmpUserCount,_tmpStatus,_tmpIsClaimable);
          _result = _item;
        } else {
          // No claims row for the uuid gives null rather than an object with empty fields.
          _result = null;
        }
        // Same ending as getContent: commit, then close the cursor, release the query and end the
        // transaction.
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

  // Blocking read of every universal_content row, with no filter and no ORDER BY, so list order is
  // whatever SQLite's scan yields. Each row is mapped exactly as in getContent, with moveToNext
  // looping over all rows; an empty table gives an empty list. Every row is built in memory at
  // once, so the cost grows with the table.
  @Override
  public List<UniversalContentDb> getContents() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from universal_content";
    // A pooled query with zero arguments, since nothing is bound; it is still released in the
    // finally like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The transaction makes the whole scan see one consistent table state even if writes happen on
    // other connections.
    __db.beginTransaction();
    try {
      // The cursor is taken without an in-memory copy and without a cancellation signal, and is
      // closed in the finally below.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Positions are resolved by name once for all rows, so the per-row loop does no name
        // lookups.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfTitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "title_uuid");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfSubtitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_uuid");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDescriptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "description_uuid");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfImageUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_uuid");
        final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
        final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
        final int _cursorIndexOfDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_start_at");
        final int _cursorIndexOfDisplayEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_end_at");
        final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
        final int _cursorIndexOfCtaType = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_type");
        final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
        final int _cursorIndexOfCtaUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url_uuid");
        final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
        final int _cursorIndexOfCtaLabelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_uuid");
        final int _cursorIndexOfCtaLabelAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_at_capacity");
        final int _cursorIndexOfCtaLabelAtCapacityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_at_capacity_uuid");
        final int _cursorIndexOfDisableCtaAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_cta_at_capacity");
        final int _cursorIndexOfCtaDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_display_start_at");
        final int _cursorIndexOfCtaDisplayEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_display_end_at");
        final int _cursorIndexOfClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "claimable");
        final int _cursorIndexOfMaxClaimsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_total");
        final int _cursorIndexOfMaxClaimsPerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_per_user");
        final int _cursorIndexOfClaimsResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "claims_reset_interval");
        final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
        final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
        final int _cursorIndexOfUnpublishAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "unpublish_at_capacity");
        final int _cursorIndexOfAttachableContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_content_uuid");
        final int _cursorIndexOfAttachableCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_company_uuid");
        final int _cursorIndexOfAttachableServiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_service_uuid");
        final int _cursorIndexOfAttachableAmenityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_amenity_uuid");
        final int _cursorIndexOfAttachSecondaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_secondary_content");
        final int _cursorIndexOfAttachCommunityForum = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_community_forum");
        final int _cursorIndexOfAttachOfficeCapacityManager = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_office_capacity_manager");
        final int _cursorIndexOfHostCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "host_company_uuid");
        final int _cursorIndexOfHostCustomText = CursorUtil.getColumnIndexOrThrow(_cursor, "host_custom_text");
        final int _cursorIndexOfHostCustomTextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "host_custom_text_uuid");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "url_uuid");
        final int _cursorIndexOfVirtualUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_url");
        final int _cursorIndexOfVirtualText = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_text");
        final int _cursorIndexOfVirtualTextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_text_uuid");
        final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
        final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
        final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
        final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfDirectionsUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "directions_uuid");
        final int _cursorIndexOfVirtualDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_directions");
        final int _cursorIndexOfVirtualDirectionsUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_directions_uuid");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescriptionTitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title_uuid");
        final int _cursorIndexOfHostCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "host_company_name");
        final int _cursorIndexOfRichDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rich_description");
        final int _cursorIndexOfNavigationCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_type");
        final int _cursorIndexOfNavigationCommandValue = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_value");
        final int _cursorIndexOfNavigationCommandOptionBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_building_uuid");
        final int _cursorIndexOfNavigationCommandOptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_uuid");
        final int _cursorIndexOfNavigationCommandOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_title");
        final int _cursorIndexOfNavigationCommandOptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_command_option_url");
        final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt_text");
        // Sized from getCount to avoid regrowth; with no rows the list is empty, never null.
        final List<UniversalContentDb> _result = new ArrayList<UniversalContentDb>(_cursor.getCount());
        // moveToNext starts before the first row, so the first call lands on row one and the loop
        // ends after the last row.
        while (_cursor.moveToNext()) {
          // Each nullable text column is read behind an isNull check, as in getContent.
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpTitleUuid;
          if (_cursor.isNull(_cursorIndexOfTitleUuid)) {
            _tmpTitleUuid = null;
          } else {
            _tmpTitleUuid = _cursor.getString(_cursorIndexOfTitleUuid);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final String _tmpSubtitleUuid;
          if (_cursor.isNull(_cursorIndexOfSubtitleUuid)) {
            _tmpSubtitleUuid = null;
          } else {
            _tmpSubtitleUuid = _cursor.getString(_cursorIndexOfSubtitleUuid);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDescriptionUuid;
          if (_cursor.isNull(_cursorIndexOfDescriptionUuid)) {
            _tmpDescriptionUuid = null;
          } else {
            _tmpDescriptionUuid = _cursor.getString(_cursorIndexOfDescriptionUuid);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpImageUrlUuid;
          if (_cursor.isNull(_cursorIndexOfImageUrlUuid)) {
            _tmpImageUrlUuid = null;
          } else {
            _tmpImageUrlUuid = _cursor.getString(_cursorIndexOfImageUrlUuid);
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
          final String _tmpDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfDisplayStartAt)) {
            _tmpDisplayStartAt = null;
          } else {
            _tmpDisplayStartAt = _cursor.getString(_cursorIndexOfDisplayStartAt);
          }
          final String _tmpDisplayEndAt;
          if (_cursor.isNull(_cursorIndexOfDisplayEndAt)) {
            _tmpDisplayEndAt = null;
          } else {
            _tmpDisplayEndAt = _cursor.getString(_cursorIndexOfDisplayEndAt);
          }
          final Boolean _tmpDisplayCalendarIcon;
          final Integer _tmpInt_tmpDisplayCalendarIcon;
          if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
            _tmpInt_tmpDisplayCalendarIcon = null;
          } else {
            _tmpInt_tmpDisplayCalendarIcon = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
          }
          // Flags map back as NULL to null, 0 to false and any other integer to true, for every
          // row.
          _tmpDisplayCalendarIcon = _tmpInt_tmpDisplayCalendarIcon == null ? null : _tmpInt_tmpDisplayCalendarIcon != 0;
          final CtaType _tmpCtaType;
          final String _tmpStr_tmpCtaType;
          if (_cursor.isNull(_cursorIndexOfCtaType)) {
            _tmpStr_tmpCtaType = null;
          } else {
            _tmpStr_tmpCtaType = _cursor.getString(_cursorIndexOfCtaType);
          }
          // The converter instance is shared across all rows of the scan; a null cta_type string
          // reaches toType as null.
          _tmpCtaType = __ctaTypeConverter.toType(_tmpStr_tmpCtaType);
          final String _tmpCtaUrl;
          if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
            _tmpCtaUrl = null;
          } else {
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
          }
          final String _tmpCtaUrlUuid;
          if (_cursor.isNull(_cursorIndexOfCtaUrlUuid)) {
            _tmpCtaUrlUuid = null;
          } else {
            _tmpCtaUrlUuid = _cursor.getString(_cursorIndexOfCtaUrlUuid);
          }
          final String _tmpCtaLabel;
          if (_cursor.isNull(_cursorIndexOfCtaLabel)) {
            _tmpCtaLabel = null;
          } else {
            _tmpCtaLabel = _cursor.getString(_cursorIndexOfCtaLabel);
          }
          final String _tmpCtaLabelUuid;
          if (_cursor.isNull(_cursorIndexOfCtaLabelUuid)) {
            _tmpCtaLabelUuid = null;
          } else {
            _tmpCtaLabelUuid = _cursor.getString(_cursorIndexOfCtaLabelUuid);
          }
          final String _tmpCtaLabelAtCapacity;
          if (_cursor.isNull(_cursorIndexOfCtaLabelAtCapacity)) {
            _tmpCtaLabelAtCapacity = null;
          } else {
            _tmpCtaLabelAtCapacity = _cursor.getString(_cursorIndexOfCtaLabelAtCapacity);
          }
          final String _tmpCtaLabelAtCapacityUuid;
          if (_cursor.isNull(_cursorIndexOfCtaLabelAtCapacityUuid)) {
            _tmpCtaLabelAtCapacityUuid = null;
          } else {
            _tmpCtaLabelAtCapacityUuid = _cursor.getString(_cursorIndexOfCtaLabelAtCapacityUuid);
          }
          final Boolean _tmpDisableCtaAtCapacity;
          final Integer _tmpInt_tmpDisableCtaAtCapacity;
          if (_cursor.isNull(_cursorIndexOfDisableCtaAtCapacity)) {
            _tmpInt_tmpDisableCtaAtCapacity = null;
          } else {
            _tmpInt_tmpDisableCtaAtCapacity = _cursor.getInt(_cursorIndexOfDisableCtaAtCapacity);
          }
          _tmpDisableCtaAtCapacity = _tmpInt_tmpDisableCtaAtCapacity == null ? null : _tmpInt_tmpDisableCtaAtCapacity != 0;
          final String _tmpCtaDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfCtaDisplayStartAt)) {
            _tmpCtaDisplayStartAt = null;
          } else {
            _tmpCtaDisplayStartAt = _cursor.getString(_cursorIndexOfCtaDisplayStartAt);
          }
          final String _tmpCtaDisplayEndAt;
          if (_cursor.isNull(_cursorIndexOfCtaDisplayEndAt)) {
            _tmpCtaDisplayEndAt = null;
          } else {
            _tmpCtaDisplayEndAt = _cursor.getString(_cursorIndexOfCtaDisplayEndAt);
          }
          final Boolean _tmpClaimable;
          final Integer _tmpInt_tmpClaimable;
          if (_cursor.isNull(_cursorIndexOfClaimable)) {
            _tmpInt_tmpClaimable = null;
          } else {
            _tmpInt_tmpClaimable = _cursor.getInt(_cursorIndexOfClaimable);
          }
          // claimable and the other flags in this loop use the same three-way mapping as
          // display_calendar_icon.
          _tmpClaimable = _tmpInt_tmpClaimable == null ? null : _tmpInt_tmpClaimable != 0;
          // Claim limits and capacity are read with getInt, so they round-trip only within the
          // 32-bit range.
          final Integer _tmpMaxClaimsTotal;
          if (_cursor.isNull(_cursorIndexOfMaxClaimsTotal)) {
            _tmpMaxClaimsTotal = null;
          } else {
            _tmpMaxClaimsTotal = _cursor.getInt(_cursorIndexOfMaxClaimsTotal);
          }
          final Integer _tmpMaxClaimsPerUser;
          if (_cursor.isNull(_cursorIndexOfMaxClaimsPerUser)) {
            _tmpMaxClaimsPerUser = null;
          } else {
            _tmpMaxClaimsPerUser = _cursor.getInt(_cursorIndexOfMaxClaimsPerUser);
          }
          final String _tmpClaimsResetInterval;
          if (_cursor.isNull(_cursorIndexOfClaimsResetInterval)) {
            _tmpClaimsResetInterval = null;
          } else {
            _tmpClaimsResetInterval = _cursor.getString(_cursorIndexOfClaimsResetInterval);
          }
          final Boolean _tmpRsvpEnabled;
          final Integer _tmpInt_tmpRsvpEnabled;
          if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
            _tmpInt_tmpRsvpEnabled = null;
          } else {
            _tmpInt_tmpRsvpEnabled = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          }
          _tmpRsvpEnabled = _tmpInt_tmpRsvpEnabled == null ? null : _tmpInt_tmpRsvpEnabled != 0;
          final Integer _tmpCapacity;
          if (_cursor.isNull(_cursorIndexOfCapacity)) {
            _tmpCapacity = null;
          } else {
            _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
          }
          final Boolean _tmpUnpublishAtCapacity;
          final Integer _tmpInt_tmpUnpublishAtCapacity;
          if (_cursor.isNull(_cursorIndexOfUnpublishAtCapacity)) {
            _tmpInt_tmpUnpublishAtCapacity = null;
          } else {
            _tmpInt_tmpUnpublishAtCapacity = _cursor.getInt(_cursorIndexOfUnpublishAtCapacity);
          }
          _tmpUnpublishAtCapacity = _tmpInt_tmpUnpublishAtCapacity == null ? null : _tmpInt_tmpUnpublishAtCapacity != 0;
          final String _tmpAttachableContentUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableContentUuid)) {
            _tmpAttachableContentUuid = null;
          } else {
            _tmpAttachableContentUuid = _cursor.getString(_cursorIndexOfAttachableContentUuid);
          }
          final String _tmpAttachableCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableCompanyUuid)) {
            _tmpAttachableCompanyUuid = null;
          } else {
            _tmpAttachableCompanyUuid = _cursor.getString(_cursorIndexOfAttachableCompanyUuid);
          }
          final String _tmpAttachableServiceUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableServiceUuid)) {
            _tmpAttachableServiceUuid = null;
          } else {
            _tmpAttachableServiceUuid = _cursor.getString(_cursorIndexOfAttachableServiceUuid);
          }
          final String _tmpAttachableAmenityUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableAmenityUuid)) {
            _tmpAttachableAmenityUuid = null;
          } else {
            _tmpAttachableAmenityUuid = _cursor.getString(_cursorIndexOfAttachableAmenityUuid);
          }
          final Boolean _tmpAttachSecondaryContent;
          final Integer _tmpInt_tmpAttachSecondaryContent;
          if (_cursor.isNull(_cursorIndexOfAttachSecondaryContent)) {
            _tmpInt_tmpAttachSecondaryContent = null;
          } else {
            _tmpInt_tmpAttachSecondaryContent = _cursor.getInt(_cursorIndexOfAttachSecondaryContent);
          }
          _tmpAttachSecondaryContent = _tmpInt_tmpAttachSecondaryContent == null ? null : _tmpInt_tmpAttachSecondaryContent != 0;
          final Boolean _tmpAttachCommunityForum;
          final Integer _tmpInt_tmpAttachCommunityForum;
          if (_cursor.isNull(_cursorIndexOfAttachCommunityForum)) {
            _tmpInt_tmpAttachCommunityForum = null;
          } else {
            _tmpInt_tmpAttachCommunityForum = _cursor.getInt(_cursorIndexOfAttachCommunityForum);
          }
          _tmpAttachCommunityForum = _tmpInt_tmpAttachCommunityForum == null ? null : _tmpInt_tmpAttachCommunityForum != 0;
          final Boolean _tmpAttachOfficeCapacityManager;
          final Integer _tmpInt_tmpAttachOfficeCapacityManager;
          if (_cursor.isNull(_cursorIndexOfAttachOfficeCapacityManager)) {
            _tmpInt_tmpAttachOfficeCapacityManager = null;
          } else {
            _tmpInt_tmpAttachOfficeCapacityManager = _cursor.getInt(_cursorIndexOfAttachOfficeCapacityManager);
          }
          _tmpAttachOfficeCapacityManager = _tmpInt_tmpAttachOfficeCapacityManager == null ? null : _tmpInt_tmpAttachOfficeCapacityManager != 0;
          final String _tmpHostCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfHostCompanyUuid)) {
            _tmpHostCompanyUuid = null;
          } else {
            _tmpHostCompanyUuid = _cursor.getString(_cursorIndexOfHostCompanyUuid);
          }
          final String _tmpHostCustomText;
          if (_cursor.isNull(_cursorIndexOfHostCustomText)) {
            _tmpHostCustomText = null;
          } else {
            _tmpHostCustomText = _cursor.getString(_cursorIndexOfHostCustomText);
          }
          final String _tmpHostCustomTextUuid;
          if (_cursor.isNull(_cursorIndexOfHostCustomTextUuid)) {
            _tmpHostCustomTextUuid = null;
          } else {
            _tmpHostCustomTextUuid = _cursor.getString(_cursorIndexOfHostCustomTextUuid);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpUrlUuid;
          if (_cursor.isNull(_cursorIndexOfUrlUuid)) {
            _tmpUrlUuid = null;
          } else {
            _tmpUrlUuid = _cursor.getString(_cursorIndexOfUrlUuid);
          }
          final String _tmpVirtualUrl;
          if (_cursor.isNull(_cursorIndexOfVirtualUrl)) {
            _tmpVirtualUrl = null;
          } else {
            _tmpVirtualUrl = _cursor.getString(_cursorIndexOfVirtualUrl);
          }
          final String _tmpVirtualText;
          if (_cursor.isNull(_cursorIndexOfVirtualText)) {
            _tmpVirtualText = null;
          } else {
            _tmpVirtualText = _cursor.getString(_cursorIndexOfVirtualText);
          }
          final String _tmpVirtualTextUuid;
          if (_cursor.isNull(_cursorIndexOfVirtualTextUuid)) {
            _tmpVirtualTextUuid = null;
          } else {
            _tmpVirtualTextUuid = _cursor.getString(_cursorIndexOfVirtualTextUuid);
          }
          final String _tmpFormattedAddress;
          if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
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
          final String _tmpAdministrativeArea1;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea1)) {
            _tmpAdministrativeArea1 = null;
          } else {
            _tmpAdministrativeArea1 = _cursor.getString(_cursorIndexOfAdministrativeArea1);
          }
          final String _tmpAdministrativeArea2;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea2)) {
            _tmpAdministrativeArea2 = null;
          } else {
            _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpPlaceId;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          // Latitude and longitude are read as Double, keeping NULL distinct from 0.0.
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
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final String _tmpDirectionsUuid;
          if (_cursor.isNull(_cursorIndexOfDirectionsUuid)) {
            _tmpDirectionsUuid = null;
          } else {
            _tmpDirectionsUuid = _cursor.getString(_cursorIndexOfDirectionsUuid);
          }
          final String _tmpVirtualDirections;
          if (_cursor.isNull(_cursorIndexOfVirtualDirections)) {
            _tmpVirtualDirections = null;
          } else {
            _tmpVirtualDirections = _cursor.getString(_cursorIndexOfVirtualDirections);
          }
          final String _tmpVirtualDirectionsUuid;
          if (_cursor.isNull(_cursorIndexOfVirtualDirectionsUuid)) {
            _tmpVirtualDirectionsUuid = null;
          } else {
            _tmpVirtualDirectionsUuid = _cursor.getString(_cursorIndexOfVirtualDirectionsUuid);
          }
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          }
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          final String _tmpCurrencyType;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmpCurrencyType = null;
          } else {
            _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
          }
          final String _tmpBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
            _tmpBuildingUuid = null;
          } else {
            _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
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
          final long _tmpId;
          // id is read with getLong and no null check, matching its always-bound insert.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDescriptionTitleUuid;
          if (_cursor.isNull(_cursorIndexOfDescriptionTitleUuid)) {
            _tmpDescriptionTitleUuid = null;
          } else {
            _tmpDescriptionTitleUuid = _cursor.getString(_cursorIndexOfDescriptionTitleUuid);
          }
          final String _tmpHostCompanyName;
          if (_cursor.isNull(_cursorIndexOfHostCompanyName)) {
            _tmpHostCompanyName = null;
          } else {
            _tmpHostCompanyName = _cursor.getString(_cursorIndexOfHostCompanyName);
          }
          final String _tmpRichDescription;
          if (_cursor.isNull(_cursorIndexOfRichDescription)) {
            _tmpRichDescription = null;
          } else {
            _tmpRichDescription = _cursor.getString(_cursorIndexOfRichDescription);
          }
          final String _tmpNavigationCommandType;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandType)) {
            _tmpNavigationCommandType = null;
          } else {
            _tmpNavigationCommandType = _cursor.getString(_cursorIndexOfNavigationCommandType);
          }
          final String _tmpNavigationCommandValue;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandValue)) {
            _tmpNavigationCommandValue = null;
          } else {
            _tmpNavigationCommandValue = _cursor.getString(_cursorIndexOfNavigationCommandValue);
          }
          final String _tmpNavigationCommandOptionBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionBuildingUuid)) {
            _tmpNavigationCommandOptionBuildingUuid = null;
          } else {
            _tmpNavigationCommandOptionBuildingUuid = _cursor.getString(_cursorIndexOfNavigationCommandOptionBuildingUuid);
          }
          final String _tmpNavigationCommandOptionUuid;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionUuid)) {
            _tmpNavigationCommandOptionUuid = null;
          } else {
            _tmpNavigationCommandOptionUuid = _cursor.getString(_cursorIndexOfNavigationCommandOptionUuid);
          }
          final String _tmpNavigationCommandOptionTitle;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionTitle)) {
            _tmpNavigationCommandOptionTitle = null;
          } else {
            _tmpNavigationCommandOptionTitle = _cursor.getString(_cursorIndexOfNavigationCommandOptionTitle);
          }
          final String _tmpNavigationCommandOptionUrl;
          if (_cursor.isNull(_cursorIndexOfNavigationCommandOptionUrl)) {
            _tmpNavigationCommandOptionUrl = null;
          } else {
            _tmpNavigationCommandOptionUrl = _cursor.getString(_cursorIndexOfNavigationCommandOptionUrl);
          }
          final String _tmpImageAltText;
          if (_cursor.isNull(_cursorIndexOfImageAltText)) {
            _tmpImageAltText = null;
          } else {
            _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
          }
          // Built with the same positional argument order as getContent, including the null for
          // the constructor slot no column fills.
          final UniversalContentDb _item = new UniversalContentDb(_tmpUuid,_tmpType,_tmpTitle,_tmpTitleUuid,_tmpSubtitle,_tmpSubtitleUuid,_tmpDescription,_tmpDescriptionUuid,_tmpImageUrl,_tmpImageUrlUuid,_tmpStartAt,_tmpEndAt,_tmpDisplayStartAt,_tmpDisplayEndAt,_tmpDisplayCalendarIcon,_tmpCtaType,_tmpCtaUrl,_tmpCtaUrlUuid,_tmpCtaLabel,_tmpCtaLabelUuid,_tmpCtaLabelAtCapacity,_tmpCtaLabelAtCapacityUuid,_tmpDisableCtaAtCapacity,_tmpCtaDisplayStartAt,_tmpCtaDisplayEndAt,_tmpClaimable,_tmpMaxClaimsTotal,_tmpMaxClaimsPerUser,_tmpClaimsResetInterval,_tmpRsvpEnabled,_tmpCapacity,_tmpUnpublishAtCapacity,_tmpAttachableContentUuid,_tmpAttachableCompanyUuid,_tmpAttachableServiceUuid,_tmpAttachableAmenityUuid,_tmpAttachSecondaryContent,_tmpAttachCommunityForum,_tmpAttachOfficeCapacityManager,_tmpHostCompanyUuid,_tmpHostCustomText,_tmpHostCustomTextUuid,_tmpUrl,_tmpUrlUuid,_tmpVirtualUrl,_tmpVirtualText,_tmpVirtualTextUuid,_tmpFormattedAddress,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountryCode,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpLongitude,_tmpDirections,_tmpDirectionsUuid,_tmpVirtualDirections,_tmpVirtualDirectionsUuid,_tmpLocale,_tmpPrice,_tmpCurrencyType,_tmpBuildingUuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpId,_tmpDescriptionTitleUuid,null,_tmpHostCompanyName,_tmpRichDescription,_tmpNavigationCommandType,_tmpNavigationCommandValue,_tmpNavigationCommandOptionBuildingUuid,_tmpNavigationCommandOptionUuid,_tmpNavigationCommandOptionTitle,_tmpNavigationCommandOptionUrl,_tmpImageAltText);
          // Rows are added in cursor order, so the list order is the scan order.
          _result.add(_item);
        }
        // Commit, then close the cursor, release the query and end the transaction, in that order,
        // also on an exception.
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

  // Lists converter classes the database builder must supply for this DAO; empty because
  // CtaTypeConverter is created directly in a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
