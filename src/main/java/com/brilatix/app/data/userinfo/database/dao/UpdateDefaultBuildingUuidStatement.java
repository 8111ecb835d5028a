/*
 * Sets default_building_uuid on every user_info row at once. The UPDATE has no WHERE clause, and
 * the caller must bind its single placeholder before each execution.
 */
package com.brilatix.app.data.userinfo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDefaultBuildingUuidStatement extends SharedSQLiteStatement {
  public UpdateDefaultBuildingUuidStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE user_info SET default_building_uuid = ?";
  }
}
