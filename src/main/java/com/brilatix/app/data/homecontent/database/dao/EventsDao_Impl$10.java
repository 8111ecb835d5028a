/*
 * Maps EventPostDb entities onto the events table for Room inserts. createQuery returns one INSERT
 * OR REPLACE statement with 48 positional placeholders. bind walks the entity's getters in the
 * same order as the column list, writing a value or SQL NULL for each index from 1 to 48. Strings,
 * whole numbers, doubles and booleans each use their own bind call. Booleans are stored as 1 or 0,
 * because SQLite has no boolean type. The column order in the SQL and the index numbers in bind
 * must change together, or values land in the wrong columns.
 */
package com.brilatix.app.data.homecontent.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb;

/**
 * Receives the RoomDatabase through the constructor. Room's base adapter uses it to prepare and
 * reuse the statement that createQuery returns.
 */
public final class EventsDao_Impl$10 extends EntityInsertionAdapter<EventPostDb> {
    public EventsDao_Impl$10(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Unlike several sibling adapters, id is bound as given, with no nullif, so an id of 0 is
     * stored as 0 and is not replaced by a generated key. A row whose id clashes with an existing
     * one replaces that row.
     */
    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `events` (`id`,`uuid`,`title`,`subtitle`,`description`,`image_url`,`address_1`,`address_2`,`city`,`state`,`zipcode`,`postal_code`,`street_number`,`route`,`locality`,`administrative_area_1`,`administrative_area_2`,`country`,`country_code`,`formatted_address`,`place_id`,`currency_type`,`slug`,`locale`,`phone_number`,`start_at`,`end_at`,`latitude`,`longitude`,`user_count`,`user_rating`,`url`,`rsvp_enabled`,`price`,`capacity`,`directions`,`cta_url`,`cta_label`,`company_id`,`company_uuid`,`company_name`,`remind_at`,`display_at`,`display_end`,`created_at`,`updated_at`,`deleted_at`,`is_published`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions are 1-based and follow the column list. For example, latitude is the 28th column
     * and is bound at index 28, and is_published is the last, at index 48. Any nullable getter
     * that returns null produces bindNull at its index instead of a value.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull EventPostDb eventPostDb) {
        // id is a primitive long in this binding, so it has no null branch.
        supportSQLiteStatement.bindLong(1, eventPostDb.getId());
        // uuid has no null branch, unlike the optional text columns that follow, so the entity is
        // expected to carry a uuid before insertion.
        supportSQLiteStatement.bindString(2, eventPostDb.getUuid());
        if (eventPostDb.getTitle() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, eventPostDb.getTitle());
        }
        if (eventPostDb.getSubtitle() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, eventPostDb.getSubtitle());
        }
        if (eventPostDb.getDescription() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, eventPostDb.getDescription());
        }
        if (eventPostDb.getImageUrl() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, eventPostDb.getImageUrl());
        }
        if (eventPostDb.getAddress_1() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, eventPostDb.getAddress_1());
        }
        if (eventPostDb.getAddress_2() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, eventPostDb.getAddress_2());
        }
        if (eventPostDb.getCity() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, eventPostDb.getCity());
        }
        if (eventPostDb.getState() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, eventPostDb.getState());
        }
        if (eventPostDb.getZipcode() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, eventPostDb.getZipcode());
        }
        if (eventPostDb.getPostalCode() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, eventPostDb.getPostalCode());
        }
        if (eventPostDb.getStreetNumber() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, eventPostDb.getStreetNumber());
        }
        if (eventPostDb.getRoute() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, eventPostDb.getRoute());
        }
        if (eventPostDb.getLocality() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, eventPostDb.getLocality());
        }
        if (eventPostDb.getAdministrativeArea_1() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, eventPostDb.getAdministrativeArea_1());
        }
        if (eventPostDb.getAdministrativeArea_2() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, eventPostDb.getAdministrativeArea_2());
        }
        if (eventPostDb.getCountry() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, eventPostDb.getCountry());
        }
        if (eventPostDb.getCountryCode() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, eventPostDb.getCountryCode());
        }
        if (eventPostDb.getFormattedAddress() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, eventPostDb.getFormattedAddress());
        }
        if (eventPostDb.getPlaceId() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, eventPostDb.getPlaceId());
        }
        if (eventPostDb.getCurrencyType() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, eventPostDb.getCurrencyType());
        }
        if (eventPostDb.getSlug() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, eventPostDb.getSlug());
        }
        if (eventPostDb.getLocale() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, eventPostDb.getLocale());
        }
        if (eventPostDb.getPhoneNumber() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, eventPostDb.getPhoneNumber());
        }
        if (eventPostDb.getStartAt() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, eventPostDb.getStartAt());
        }
        if (eventPostDb.getEndAt() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, eventPostDb.getEndAt());
        }
        // Latitude and longitude are boxed doubles, unwrapped with doubleValue and stored as REAL
        // values; missing coordinates become NULL, not 0.0.
        if (eventPostDb.getLatitude() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindDouble(28, eventPostDb.getLatitude().doubleValue());
        }
        if (eventPostDb.getLongitude() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindDouble(29, eventPostDb.getLongitude().doubleValue());
        }
        // userCount is an Integer widened to long for bindLong. For example, a count of 12 binds
        // as 12L.
        if (eventPostDb.getUserCount() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindLong(30, eventPostDb.getUserCount().intValue());
        }
        // Declared here but only filled in after all the other columns are bound. It stays null
        // unless isPublished() returns a value.
        Integer publishedValue = null;
        // getUserRating returns a Boolean in this mapping, so the rating column holds 1 for true,
        // 0 for false, and NULL when the value is absent. A three-state value therefore
        // round-trips through the integer column.
        Integer userRatingValue = eventPostDb.getUserRating() == null ? null : Integer.valueOf(eventPostDb.getUserRating().booleanValue() ? 1 : 0);
        if (userRatingValue == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindLong(31, userRatingValue.intValue());
        }
        if (eventPostDb.getUrl() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, eventPostDb.getUrl());
        }
        // Uses the same Boolean-to-1/0 conversion as the rating column, keeping NULL distinct from
        // false.
        Integer rsvpEnabledValue = eventPostDb.getRsvpEnabled() == null ? null : Integer.valueOf(eventPostDb.getRsvpEnabled().booleanValue() ? 1 : 0);
        if (rsvpEnabledValue == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindLong(33, rsvpEnabledValue.intValue());
        }
        // Price is bound as text here, so any formatting in the string is stored unchanged.
        if (eventPostDb.getPrice() == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, eventPostDb.getPrice());
        }
        // Capacity is an Integer widened to long, with NULL when unknown.
        if (eventPostDb.getCapacity() == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindLong(35, eventPostDb.getCapacity().intValue());
        }
        if (eventPostDb.getDirections() == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, eventPostDb.getDirections());
        }
        if (eventPostDb.getCtaUrl() == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindString(37, eventPostDb.getCtaUrl());
        }
        if (eventPostDb.getCtaLabel() == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindString(38, eventPostDb.getCtaLabel());
        }
        // companyId is passed to bindLong directly, so the boxed value is unboxed only after the
        // null check has excluded null.
        if (eventPostDb.getCompanyId() == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindLong(39, eventPostDb.getCompanyId());
        }
        if (eventPostDb.getCompanyUuid() == null) {
            supportSQLiteStatement.bindNull(40);
        } else {
            supportSQLiteStatement.bindString(40, eventPostDb.getCompanyUuid());
        }
        if (eventPostDb.getCompanyName() == null) {
            supportSQLiteStatement.bindNull(41);
        } else {
            supportSQLiteStatement.bindString(41, eventPostDb.getCompanyName());
        }
        if (eventPostDb.getRemindAt() == null) {
            supportSQLiteStatement.bindNull(42);
        } else {
            supportSQLiteStatement.bindString(42, eventPostDb.getRemindAt());
        }
        if (eventPostDb.getDisplayAt() == null) {
            supportSQLiteStatement.bindNull(43);
        } else {
            supportSQLiteStatement.bindString(43, eventPostDb.getDisplayAt());
        }
        if (eventPostDb.getDisplayEnd() == null) {
            supportSQLiteStatement.bindNull(44);
        } else {
            supportSQLiteStatement.bindString(44, eventPostDb.getDisplayEnd());
        }
        // Created, updated and deleted times are stored as strings exactly as the entity holds
        // them, with no parsing or normalisation.
        if (eventPostDb.getCreatedAt() == null) {
            supportSQLiteStatement.bindNull(45);
        } else {
            supportSQLiteStatement.bindString(45, eventPostDb.getCreatedAt());
        }
        if (eventPostDb.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(46);
        } else {
            supportSQLiteStatement.bindString(46, eventPostDb.getUpdatedAt());
        }
        if (eventPostDb.getDeletedAt() == null) {
            supportSQLiteStatement.bindNull(47);
        } else {
            supportSQLiteStatement.bindString(47, eventPostDb.getDeletedAt());
        }
        // isPublished is converted last: true gives 1, false gives 0, and null leaves
        // publishedValue null.
        if (eventPostDb.isPublished() != null) {
            publishedValue = Integer.valueOf(eventPostDb.isPublished().booleanValue() ? 1 : 0);
        }
        // A null publishedValue binds NULL at index 48, the final placeholder.
        if (publishedValue == null) {
            supportSQLiteStatement.bindNull(48);
        } else {
            supportSQLiteStatement.bindLong(48, publishedValue.intValue());
        }
    }
}
