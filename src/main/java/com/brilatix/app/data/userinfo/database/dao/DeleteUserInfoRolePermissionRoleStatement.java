/*
 * Clears every row of the user_info_role_permission_role link table through a reusable Room
 * statement; the query has no WHERE clause and nothing to bind.
 */
package com.brilatix.app.data.userinfo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserInfoRolePermissionRoleStatement extends SharedSQLiteStatement {
  public DeleteUserInfoRolePermissionRoleStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "delete from user_info_role_permission_role";
  }
}
