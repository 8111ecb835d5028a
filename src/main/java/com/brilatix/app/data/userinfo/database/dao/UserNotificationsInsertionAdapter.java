/*
 * Writes a per-user notification count row through Room: createQuery gives the INSERT OR REPLACE
 * statement and bind sets user_id and notifications_count from one entity, so a conflicting row is
 * overwritten.
 */
package com.brilatix.app.data.userinfo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.userinfo.database.entities.UserNotificationsDb;

public final class UserNotificationsInsertionAdapter extends EntityInsertionAdapter {
  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user_notifications` (`user_id`,`notifications_count`) VALUES (?"
        + ",?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object value) {
    UserNotificationsDb entity = (UserNotificationsDb)value;
    // Both values go through bindLong, so neither column is ever written as NULL here.
    statement.bindLong(1, entity.getUserId());
    statement.bindLong(2, entity.getNotificationsCount());
  }

  public UserNotificationsInsertionAdapter(RoomDatabase database) {
    super(database);
  }
}
