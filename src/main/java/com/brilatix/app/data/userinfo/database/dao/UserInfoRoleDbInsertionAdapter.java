/*
 * Saves UserInfoRoleDb entities into the user_info_role table through Room. createQuery supplies
 * an INSERT OR REPLACE over ten columns, and bind copies one entity into them in order. Each role
 * row carries the owning user's id in its last column.
 */
package com.brilatix.app.data.userinfo.database.dao;

public final class UserInfoRoleDbInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb> {
  public UserInfoRoleDbInsertionAdapter(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  @androidx.annotation.NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user_info_role` (`id`,`uuid`,`name`,`display_name`,`description`,`global`,`created_at`,`updated_at`,`deleted_at`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@androidx.annotation.NonNull androidx.sqlite.db.SupportSQLiteStatement stmt,
      @androidx.annotation.NonNull com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb value) {
    // id is bound as a primitive long. uuid, name, display_name and description are nullable text
    // that falls back to SQL NULL.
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
    if (value.getDisplayName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDisplayName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDescription());
    }
    // global is a nullable Boolean stored as 1, 0 or NULL. For example, a role with global true
    // binds 1 at index 6, and an unknown flag stays NULL rather than becoming 0.
    final Integer _tmp;
    if (value.getGlobal() == null) {
      _tmp = null;
    } else {
      _tmp = value.getGlobal() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp);
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCreatedAt());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getUpdatedAt());
    }
    if (value.getDeletedAt() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getDeletedAt());
    }
    // user_id is a primitive value with no null check, so every role row is written with an owner
    // id.
    stmt.bindLong(10, value.getUserId());
  }
}
