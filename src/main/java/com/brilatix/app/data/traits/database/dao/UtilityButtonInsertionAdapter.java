/*
 * Writes one TraitDb into the trait table as a single INSERT OR REPLACE, so a row that clashes on
 * a unique key is replaced instead of raising a conflict. createQuery supplies the SQL with
 * seventeen placeholders, and bind fills them from the entity's getters in the same column order,
 * writing SQL NULL for each absent optional value.
 */
package com.brilatix.app.data.traits.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.traits.database.entities.TraitDb;

public final class UtilityButtonInsertionAdapter extends EntityInsertionAdapter<TraitDb> {
  public UtilityButtonInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // The column list order fixes the placeholder indexes used in bind; `order` stays backquoted
    // because ORDER is an SQL keyword.
    return "INSERT OR REPLACE INTO `trait` (`uuid`,`type`,`name`,`url`,`icon`,`text`,`additional_type`,`modal`,`order`,`route`,`vertical`,`max_version`,`min_version`,`utility_name`,`building_uuid`,`header_title`,`content_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final TraitDb value) {
    // uuid at index 1 and building_uuid at index 15 are bound with no null check, so these two
    // values are treated as always present.
    statement.bindString(1, value.getUuid());
    if (value.getType() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getType());
    }
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    if (value.getUrl() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getUrl());
    }
    if (value.getIcon() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getIcon());
    }
    if (value.getText() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getText());
    }
    if (value.getAdditionalType() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getAdditionalType());
    }
    final Integer _tmp;
    if (value.getModal() == null) {
      _tmp = null;
    } else {
      // Modal is stored as an integer, true as 1 and false as 0, with null kept as NULL;
      // getUtilityButtons reads it back the same way.
      _tmp = value.getModal() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp);
    }
    if (value.getOrder() == null) {
      statement.bindNull(9);
    } else {
      // The Integer order is widened to long for bindLong, so a value of 3 is stored as the
      // integer 3.
      statement.bindLong(9, value.getOrder());
    }
    if (value.getRoute() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getRoute());
    }
    if (value.getVertical() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getVertical());
    }
    if (value.getMaxVersion() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value.getMaxVersion());
    }
    if (value.getMinVersion() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, value.getMinVersion());
    }
    if (value.getUtilityName() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value.getUtilityName());
    }
    statement.bindString(15, value.getBuildingUuid());
    if (value.getHeaderTitle() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value.getHeaderTitle());
    }
    if (value.getContentLocale() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, value.getContentLocale());
    }
  }
}
