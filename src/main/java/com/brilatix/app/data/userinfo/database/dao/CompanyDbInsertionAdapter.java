/*
 * Writes CompanyDb entities into the user_info_company table through Room. createQuery supplies an
 * INSERT OR REPLACE with five placeholders, and bind fills them from one entity, so a row that
 * collides with a stored unique key replaces that row instead of failing.
 */
package com.brilatix.app.data.userinfo.database.dao;

public final class CompanyDbInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.brilatix.app.data.shared.database.entities.CompanyDb> {
  public CompanyDbInsertionAdapter(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  @androidx.annotation.NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user_info_company` (`id`,`name`,`__typename`,`user_id`,`uuid`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(@androidx.annotation.NonNull androidx.sqlite.db.SupportSQLiteStatement stmt,
      @androidx.annotation.NonNull com.brilatix.app.data.shared.database.entities.CompanyDb value) {
    // Placeholder indexes are 1-based and follow the column order in createQuery; name, typename
    // and uuid are stored as SQL NULL when their getters return null.
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getTypename() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTypename());
    }
    stmt.bindLong(4, value.getUserId());
    if (value.getUuid() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getUuid());
    }
  }
}
