/*
 * Saves EmbeddedBuildingDb entities into the building table through Room. createQuery supplies an
 * INSERT OR REPLACE over eleven columns, and bind maps one entity onto the matching placeholders.
 * A building that collides with a stored unique key therefore overwrites the stored row instead of
 * raising a constraint error.
 */
package com.brilatix.app.data.userinfo.database.dao;

public final class EmbeddedBuildingDbInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.brilatix.app.data.shared.database.entities.EmbeddedBuildingDb> {
  public EmbeddedBuildingDbInsertionAdapter(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  @androidx.annotation.NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `building` (`building_id`,`uuid`,`building_name`,`locale`,`image_url`,`currency_type`,`street_number`,`route`,`timezone`,`building_typename`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@androidx.annotation.NonNull androidx.sqlite.db.SupportSQLiteStatement stmt,
      @androidx.annotation.NonNull com.brilatix.app.data.shared.database.entities.EmbeddedBuildingDb value) {
    // Position 1 takes the id as a plain long with no null check. Positions 2 to 10 are nullable
    // text, and each is bound as NULL when its getter returns null.
    stmt.bindLong(1, value.getId());
    if (value.getUuid() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUuid());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getLocale() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getLocale());
    }
    if (value.getImageUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getImageUrl());
    }
    if (value.getCurrencyType() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getCurrencyType());
    }
    if (value.getStreetNumber() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getStreetNumber());
    }
    if (value.getRoute() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getRoute());
    }
    if (value.getTimezone() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getTimezone());
    }
    if (value.getTypename() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getTypename());
    }
    // user_id is bound last, at index 11, because it is last in the column list. Any reordering of
    // columns in createQuery needs the same reordering of indexes here.
    stmt.bindLong(11, value.getUserId());
  }
}
