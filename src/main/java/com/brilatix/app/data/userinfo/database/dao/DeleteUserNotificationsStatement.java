/*
 * Clears every row of the user_notifications table through a reusable Room statement; the query
 * has no WHERE clause and nothing to bind.
 */
package com.brilatix.app.data.userinfo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserNotificationsStatement extends SharedSQLiteStatement {
  public DeleteUserNotificationsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "delete from user_notifications";
  }
}
