/*
 * Saves UserInfoRolePermissionDb entities into the user_info_role_permission table through Room.
 * createQuery supplies an INSERT OR REPLACE over eight columns, and bind fills them from one
 * entity. Each permission row ends with the id of the role it belongs to.
 */
package com.brilatix.app.data.userinfo.database.dao;

public final class UserInfoRolePermissionDbInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb> {
  public UserInfoRolePermissionDbInsertionAdapter(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  @androidx.annotation.NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user_info_role_permission` (`id`,`name`,`display_name`,`description`,`created_at`,`updated_at`,`deleted_at`,`role_id`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@androidx.annotation.NonNull androidx.sqlite.db.SupportSQLiteStatement stmt,
      @androidx.annotation.NonNull com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb value) {
    // id is bound as a primitive long. Positions 2 to 7 are nullable text columns, each stored as
    // NULL when its getter returns null.
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getDisplayName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDisplayName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDescription());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCreatedAt());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getUpdatedAt());
    }
    if (value.getDeletedAt() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getDeletedAt());
    }
    // role_id is bound without a null check, so each permission row is always written with a role
    // id.
    stmt.bindLong(8, value.getRoleId());
  }
}
