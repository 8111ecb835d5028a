/*
 * Writes a user info account row through Room: createQuery supplies the INSERT OR REPLACE
 * statement and bind fills its three placeholders from one entity, so a row that conflicts on a
 * unique or primary key is replaced rather than rejected.
 */
package com.brilatix.app.data.userinfo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb;

public final class UserInfoAccountInsertionAdapter extends EntityInsertionAdapter {
  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user_info_account` (`user_id`,`id`,`landlord`) VALUES (?"
        + ",?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object value) {
    // The cast requires each value to be a UserInfoAccountDb; any other type throws
    // ClassCastException.
    UserInfoAccountDb entity = (UserInfoAccountDb)value;
    statement.bindLong(1, entity.getUserId());
    // Indexes 2 and 3 follow the column order in createQuery, and a null id or landlord is bound
    // as SQL NULL.
    if (entity.getId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getId());
    }
    if (entity.getLandlord() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getLandlord());
    }
  }

  public UserInfoAccountInsertionAdapter(RoomDatabase database) {
    super(database);
  }
}
