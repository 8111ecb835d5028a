/*
 * Writes UserInfoDb entities into the user_info table through Room. createQuery supplies an INSERT
 * OR REPLACE over 45 columns, and bind copies one entity into the placeholders in that same order.
 * Saving a user that collides with a stored unique key replaces the whole row, including the
 * building and payment selections that the UPDATE statements in this package change in place.
 * Nullable Boolean flags are converted to integers before binding because SQLite stores them as
 * numbers.
 */
package com.brilatix.app.data.userinfo.database.dao;

public final class UserInfoDbInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.brilatix.app.data.userinfo.database.entities.UserInfoDb> {
  public UserInfoDbInsertionAdapter(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  @androidx.annotation.NonNull
  public String createQuery() {
    // The column list and the 45 placeholders must stay in step with the indexes used in bind.
    // Adding a column means adding a placeholder and a bind call at the matching position, or
    // values land in the wrong columns.
    return "INSERT OR REPLACE INTO `user_info` (`id`,`uuid`,`slug`,`first_name`,`last_name`,`description`,`email`,`avatar_url`,`hero_image_url`,`company_uuid`,`job_title`,`phone`,`address_1`,`address_2`,`city`,`state`,`zipcode`,`latitude`,`longitude`,`twitter_handle`,`linkedin_handle`,`angellist_handle`,`facebook_handle`,`hid_user_id`,`website`,`signup_app_brand`,`confirmed`,`test`,`remember_token`,`last_seen_ip`,`last_seen_at`,`born_at`,`stripe_customer_id`,`stripe_account_id`,`layered_at`,`created_at`,`updated_at`,`deleted_at`,`hqo`,`pm`,`default_building_uuid`,`selected_building_uuid`,`selected_payment_id`,`terms_accepted`,`email_accepted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@androidx.annotation.NonNull androidx.sqlite.db.SupportSQLiteStatement stmt,
      @androidx.annotation.NonNull com.brilatix.app.data.userinfo.database.entities.UserInfoDb value) {
    // id is bound as a primitive long with no null check. Every later column, from 2 through 45,
    // is bound as NULL when its getter returns null.
    stmt.bindLong(1, value.getId());
    if (value.getUuid() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUuid());
    }
    if (value.getSlug() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getSlug());
    }
    if (value.getFirstName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFirstName());
    }
    if (value.getLastName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getLastName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDescription());
    }
    if (value.getEmail() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getEmail());
    }
    if (value.getAvatarUrl() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getAvatarUrl());
    }
    if (value.getHeroImageUrl() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getHeroImageUrl());
    }
    if (value.getCompanyUuid() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getCompanyUuid());
    }
    if (value.getJobTitle() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getJobTitle());
    }
    if (value.getPhone() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getPhone());
    }
    if (value.getAddress1() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getAddress1());
    }
    if (value.getAddress2() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getAddress2());
    }
    if (value.getCity() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getCity());
    }
    if (value.getState() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getState());
    }
    if (value.getZipCode() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getZipCode());
    }
    // Latitude and longitude are bound as text rather than as numbers, so the stored values keep
    // whatever string form the entity holds.
    if (value.getLatitude() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getLatitude());
    }
    if (value.getLongitude() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getLongitude());
    }
    if (value.getTwitterHandle() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getTwitterHandle());
    }
    if (value.getLinkedInHandle() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getLinkedInHandle());
    }
    if (value.getAngelListHandle() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getAngelListHandle());
    }
    if (value.getFacebookHandle() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getFacebookHandle());
    }
    // hid_user_id is the first nullable numeric column. A present value goes through bindLong, and
    // a missing one becomes SQL NULL.
    if (value.getHidUserId() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindLong(24, value.getHidUserId());
    }
    if (value.getWebsite() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.getWebsite());
    }
    if (value.getSignUpAppBrand() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getSignUpAppBrand());
    }
    // confirmed and test are numeric values passed to bindLong, not Booleans. Any integer they
    // hold is stored as is, not limited to 0 or 1.
    if (value.getConfirmed() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindLong(27, value.getConfirmed());
    }
    if (value.getTest() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindLong(28, value.getTest());
    }
    if (value.getRememberToken() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getRememberToken());
    }
    if (value.getLastSeenIp() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.getLastSeenIp());
    }
    // last_seen_at, born_at and the later *_at columns are bound as strings, so timestamps are
    // stored in the text form the entity already carries.
    if (value.getLastSeenAt() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.getLastSeenAt());
    }
    if (value.getBornAt() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.getBornAt());
    }
    if (value.getStripeCustomerId() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, value.getStripeCustomerId());
    }
    if (value.getStripeAccountId() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, value.getStripeAccountId());
    }
    if (value.getLayeredAt() == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindString(35, value.getLayeredAt());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(36);
    } else {
      stmt.bindString(36, value.getCreatedAt());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(37);
    } else {
      stmt.bindString(37, value.getUpdatedAt());
    }
    if (value.getDeletedAt() == null) {
      stmt.bindNull(38);
    } else {
      stmt.bindString(38, value.getDeletedAt());
    }
    // SQLite has no boolean type, so the nullable flag is first turned into 1, 0 or null. For
    // example, true binds 1, false binds 0 and an absent value binds NULL, which keeps "unknown"
    // apart from "false".
    final Integer _tmp;
    if (value.getHqo() == null) {
      _tmp = null;
    } else {
      _tmp = value.getHqo() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(39);
    } else {
      stmt.bindLong(39, _tmp);
    }
    // pm uses the same three-way mapping as hqo and fills index 40.
    final Integer _tmp_1;
    if (value.getPm() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.getPm() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(40);
    } else {
      stmt.bindLong(40, _tmp_1);
    }
    // UpdateDefaultBuildingUuidStatement and UpdateSelectedBuildingUuidStatement later overwrite
    // these two uuid columns across all rows.
    if (value.getDefaultBuildingUuid() == null) {
      stmt.bindNull(41);
    } else {
      stmt.bindString(41, value.getDefaultBuildingUuid());
    }
    if (value.getSelectedBuildingUuid() == null) {
      stmt.bindNull(42);
    } else {
      stmt.bindString(42, value.getSelectedBuildingUuid());
    }
    // selected_payment_id is numeric, unlike the building uuids, and is bound with bindLong when
    // present. UpdateSelectedPaymentIdStatement rewrites the same column.
    if (value.getSelectedPaymentId() == null) {
      stmt.bindNull(43);
    } else {
      stmt.bindLong(43, value.getSelectedPaymentId());
    }
    // terms_accepted and email_accepted reuse the 1/0/NULL Boolean mapping and fill the last two
    // placeholders, 44 and 45.
    final Integer _tmp_2;
    if (value.getTermsAccepted() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = value.getTermsAccepted() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(44);
    } else {
      stmt.bindLong(44, _tmp_2);
    }
    final Integer _tmp_3;
    if (value.getEmailAccepted() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = value.getEmailAccepted() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      stmt.bindNull(45);
    } else {
      stmt.bindLong(45, _tmp_3);
    }
  }
}
