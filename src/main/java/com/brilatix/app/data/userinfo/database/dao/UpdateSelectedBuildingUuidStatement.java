/*
 * Provides two Room statements that rewrite selected_building_uuid on every user_info row. The
 * outer statement copies each row's own default_building_uuid, so it needs no binding.
 */
package com.brilatix.app.data.userinfo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSelectedBuildingUuidStatement extends SharedSQLiteStatement {
  public UpdateSelectedBuildingUuidStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE user_info SET selected_building_uuid = default_building_uuid";
  }

  /**
   * Unlike the outer query, this one has a placeholder that the caller must bind with the chosen
   * uuid before each execution.
   */
  static final class WithBoundUuid extends SharedSQLiteStatement {
    WithBoundUuid(RoomDatabase database) {
      super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
      return "UPDATE user_info SET selected_building_uuid = ?";
    }
  }
}
