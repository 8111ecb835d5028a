/*
 * Saves UserInfoRolePermissionRoleDb link rows into the user_info_role_permission_role table
 * through Room. Each row ties a permission id and a role id to a role_permission_id, and the
 * INSERT OR REPLACE overwrites a row that collides with a stored unique key.
 */
package com.brilatix.app.data.userinfo.database.dao;

public final class UserInfoRolePermissionRoleDbInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb> {
  public UserInfoRolePermissionRoleDbInsertionAdapter(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  @androidx.annotation.NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user_info_role_permission_role` (`permission_id`,`role_id`,`role_permission_id`) VALUES (?,?,?)";
  }

  @Override
  public void bind(@androidx.annotation.NonNull androidx.sqlite.db.SupportSQLiteStatement stmt,
      @androidx.annotation.NonNull com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb value) {
    // permission_id and role_id are nullable numbers, so either side of the link can be stored as
    // NULL.
    if (value.getPermissionId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getPermissionId());
    }
    if (value.getRoleId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getRoleId());
    }
    // role_permission_id is a primitive value bound without a null check, so it is always written.
    stmt.bindLong(3, value.getRolePermissionId());
  }
}
