/*
 * Supplies a shared, reusable SQL statement that deletes every row of the trait table, with no
 * filter on building or locale.
 */
package com.brilatix.app.data.traits.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearUtilityButtonsStatement extends SharedSQLiteStatement {
  public ClearUtilityButtonsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM trait";
    return query;
  }
}
