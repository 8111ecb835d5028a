/*
 * Stores and reads theme settings in a `theme` table through Room, implementing the suspend-style
 * methods that ThemeDao declares. A write binds each ThemeDb field to one of 39 positional
 * placeholders in an INSERT OR REPLACE, a separate shared statement deletes every row, and the
 * read maps the first row for a building back into a ThemeDb by column name. Each method hands a
 * Callable to CoroutinesRoom.execute, which runs it off the caller and resumes the given
 * Continuation with the result. Each Callable opens and closes its own transaction on the shared
 * RoomDatabase, so a write or read either completes whole or leaves the table untouched.
 */
package com.brilatix.app.data.theme.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.theme.database.entities.ThemeDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose three final fields are built once in the constructor and reused by every
 * call, so one instance serves all theme reads and writes for a given database.
 */
public final class ThemeDao_Impl extends ThemeDao {
  /**
   * Database handle shared by all three operations; it supplies the transactions, runs the read
   * query and backs both statement holders.
   */
  public final RoomDatabase __db;

  /**
   * Holds the compiled insert statement and the field-to-placeholder binding used by insertTheme.
   */
  public final EntityInsertionAdapter<ThemeDb> __insertionAdapterOfThemeDb;

  /**
   * Reusable DELETE statement; each use must acquire it and release it afterwards, as
   * clearThemeDatabase does.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearThemeDatabase;

  /**
   * Builds both statement holders against the same database; each supplies its SQL through
   * createQuery when the statement is needed.
   */
  public ThemeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeDb = new EntityInsertionAdapter<ThemeDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the placeholder list both hold 39 entries, and bind fills them by
        // 1-based position, so adding, removing or reordering a column means changing this string
        // and every index in bind together. OR REPLACE makes a conflicting insert overwrite the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `theme` (`theme_id`,`uuid`,`name`,`description`,`header_image_url`,`header_image_url_white`,`portfolio_logo_url`,`building_logo_url`,`loading_image_url`,`primary_color`,`secondary_color`,`accent_color`,`gradient_1`,`gradient_2`,`display_building_image`,`display_logo_for_title`,`display_portfolio_logo`,`icon_color`,`utility_buttons_location`,`template_name`,`home_header_image_url`,`header_title`,`header_title_position`,`app_icon_android`,`app_icon_ios`,`created_at`,`updated_at`,`deleted_at`,`primary_font_color`,`primary_font_weight`,`secondary_font_color`,`secondary_font_weight`,`building_uuid`,`header_logo_image_alt_text`,`header_title_image_alt_text`,`header_background_image_alt_text`,`button_gradient_1`,`button_gradient_2`,`button_shape`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 39 placeholders from one entity. Every nullable String goes through the same
      // test: a null getter result binds SQL NULL and anything else binds the text, so an empty
      // string is stored as text and not as NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ThemeDb value) {
        // The id is a primitive long and is bound with no null check; it fills the theme_id
        // column, the first in the list.
        statement.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuid());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescription());
        }
        if (value.getHeaderImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHeaderImageUrl());
        }
        if (value.getHeaderImageUrlWhite() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getHeaderImageUrlWhite());
        }
        if (value.getPortfolioLogoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPortfolioLogoUrl());
        }
        if (value.getBuildingLogoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBuildingLogoUrl());
        }
        if (value.getLoadingImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLoadingImageUrl());
        }
        if (value.getPrimaryColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSecondaryColor());
        }
        if (value.getAccentColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAccentColor());
        }
        if (value.getGradient1() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getGradient1());
        }
        if (value.getGradient2() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getGradient2());
        }
        // Boolean flags are stored as INTEGER in three states: true binds 1, false binds 0 and a
        // null Boolean binds SQL NULL. For example, a displayBuildingImage of false stores 0 in
        // column 15, and getTheme later reads 0 back as false.
        final Integer _tmp;
        if (value.getDisplayBuildingImage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDisplayBuildingImage() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        // Same three-state mapping as above for the flag in column 16.
        final Integer _tmp_1;
        if (value.getDisplayLogoForTitle() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisplayLogoForTitle() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_1);
        }
        // Same three-state mapping for the flag in column 17, the last of the Boolean columns.
        final Integer _tmp_2;
        if (value.getDisplayPortfolioLogo() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDisplayPortfolioLogo() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        if (value.getIconColor() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getIconColor());
        }
        if (value.getUtilityButtonsLocation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getUtilityButtonsLocation());
        }
        if (value.getTemplateName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getTemplateName());
        }
        if (value.getHomeHeaderImageUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getHomeHeaderImageUrl());
        }
        if (value.getHeaderTitle() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getHeaderTitle());
        }
        if (value.getHeaderTitlePosition() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getHeaderTitlePosition());
        }
        if (value.getAppIconAndroid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getAppIconAndroid());
        }
        if (value.getAppIconIos() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getAppIconIos());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getDeletedAt());
        }
        if (value.getPrimaryFontColor() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getPrimaryFontColor());
        }
        if (value.getPrimaryFontWeight() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getPrimaryFontWeight());
        }
        if (value.getSecondaryFontColor() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getSecondaryFontColor());
        }
        if (value.getSecondaryFontWeight() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getSecondaryFontWeight());
        }
        // building_uuid is bound with bindString and no null branch, so this method requires
        // getBuildingUuid to return a non-null value. It is also the column getTheme filters on.
        statement.bindString(33, value.getBuildingUuid());
        if (value.getHeaderLogoImageAltText() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getHeaderLogoImageAltText());
        }
        if (value.getHeaderTitleImageAltText() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getHeaderTitleImageAltText());
        }
        if (value.getHeaderBackgroundImageAltText() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getHeaderBackgroundImageAltText());
        }
        if (value.getButtonGradient1() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getButtonGradient1());
        }
        if (value.getButtonGradient2() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getButtonGradient2());
        }
        // The button_shape column, the last placeholder, takes its value from
        // getUtilityButtonShape.
        if (value.getUtilityButtonShape() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getUtilityButtonShape());
        }
      }
    };
    // The statement has no WHERE clause, so it removes every theme row for every building.
    this.__preparedStmtOfClearThemeDatabase = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from theme";
        return _query;
      }
    };
  }

  /**
   * Suspend-style insert. The value delivered through the Continuation is the row id that
   * insertAndReturnId reports for the written row. Because the insert uses OR REPLACE, calling
   * this again with the same key overwrites the earlier row instead of adding a second one.
   */
  @Override
  public Object insertTheme(final ThemeDb theme, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The explicit transaction makes the write atomic. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // insert back.
        __db.beginTransaction();
        try {
          // The adapter binds the entity through bind, executes the statement and returns the new
          // rowid.
          final Long _result = __insertionAdapterOfThemeDb.insertAndReturnId(theme);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspend-style delete of the whole table. It completes with Unit and reports no row count.
   */
  @Override
  public Object clearThemeDatabase(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outermost
        // finally, so it goes back to the shared holder even when beginTransaction or the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearThemeDatabase.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows that executeUpdateDelete returns is discarded. An empty
            // table simply deletes nothing and still completes normally.
            _stmt.executeUpdateDelete();
            // Marking the transaction successful before returning lets endTransaction commit.
            // Without this call the delete would be rolled back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearThemeDatabase.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspend-style lookup that completes with the first theme row whose building_uuid equals the
   * argument. It completes with null when no row matches.
   */
  @Override
  public Object getTheme(final String buildingUuid, final Continuation<? super ThemeDb> $completion) {
    // LIMIT 1 caps the result at one row. With no ORDER BY, SQL does not fix which row comes back
    // when several share a building_uuid.
    final String _sql = "select * from theme WHERE building_uuid = ? LIMIT 1";
    // Takes a pooled query object sized for one bind argument. It is returned to the pool in the
    // inner finally inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder gets the building uuid at index 1. The query is bound here, before
    // execution, on the calling side.
    _statement.bindString(_argIndex, buildingUuid);
    // Creates a cancellation signal that is passed to CoroutinesRoom.execute along with the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ThemeDb>() {
      @Override
      @NonNull
      public ThemeDb call() throws Exception {
        // The read also runs inside a transaction, which it marks successful once the row has been
        // mapped. A failure while reading or mapping skips setTransactionSuccessful and ends it
        // without commit.
        __db.beginTransaction();
        try {
          // Runs the bound query and opens a cursor over at most one row.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the row is read.
            // getColumnIndexOrThrow throws if a name is absent from the result, so a column
            // renamed in the table without a matching change here fails at this point instead of
            // reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_url");
            final int _cursorIndexOfHeaderImageUrlWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_url_white");
            final int _cursorIndexOfPortfolioLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_logo_url");
            final int _cursorIndexOfBuildingLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "building_logo_url");
            final int _cursorIndexOfLoadingImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_image_url");
            final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
            final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
            final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_color");
            final int _cursorIndexOfGradient1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_1");
            final int _cursorIndexOfGradient2 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_2");
            final int _cursorIndexOfDisplayBuildingImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_building_image");
            final int _cursorIndexOfDisplayLogoForTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_logo_for_title");
            final int _cursorIndexOfDisplayPortfolioLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portfolio_logo");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
            final int _cursorIndexOfUtilityButtonsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "utility_buttons_location");
            final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
            final int _cursorIndexOfHomeHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_header_image_url");
            final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
            final int _cursorIndexOfHeaderTitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title_position");
            final int _cursorIndexOfAppIconAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon_android");
            final int _cursorIndexOfAppIconIos = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon_ios");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfPrimaryFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_font_color");
            final int _cursorIndexOfPrimaryFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_font_weight");
            final int _cursorIndexOfSecondaryFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_font_color");
            final int _cursorIndexOfSecondaryFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_font_weight");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
            final int _cursorIndexOfHeaderLogoImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_logo_image_alt_text");
            final int _cursorIndexOfHeaderTitleImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title_image_alt_text");
            final int _cursorIndexOfHeaderBackgroundImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_background_image_alt_text");
            final int _cursorIndexOfButtonGradient1 = CursorUtil.getColumnIndexOrThrow(_cursor, "button_gradient_1");
            final int _cursorIndexOfButtonGradient2 = CursorUtil.getColumnIndexOrThrow(_cursor, "button_gradient_2");
            // button_shape is read into the value passed to ThemeDb's last constructor parameter,
            // matching the getUtilityButtonShape field on the write side.
            final int _cursorIndexOfUtilityButtonShape = CursorUtil.getColumnIndexOrThrow(_cursor, "button_shape");
            final ThemeDb _result;
            // moveToFirst returns false on an empty result, which is how a building with no stored
            // theme yields null instead of an exception.
            if(_cursor.moveToFirst()) {
              final long _tmpId;
              // theme_id is read with getLong and no isNull check, matching the unconditional
              // bindLong on the write side.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
              // Each nullable text column checks isNull first, so SQL NULL becomes a Java null
              // while an empty string stays an empty string.
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeaderImageUrl;
              if (_cursor.isNull(_cursorIndexOfHeaderImageUrl)) {
                _tmpHeaderImageUrl = null;
              } else {
                _tmpHeaderImageUrl = _cursor.getString(_cursorIndexOfHeaderImageUrl);
              }
              final String _tmpHeaderImageUrlWhite;
              if (_cursor.isNull(_cursorIndexOfHeaderImageUrlWhite)) {
                _tmpHeaderImageUrlWhite = null;
              } else {
                _tmpHeaderImageUrlWhite = _cursor.getString(_cursorIndexOfHeaderImageUrlWhite);
              }
              final String _tmpPortfolioLogoUrl;
              if (_cursor.isNull(_cursorIndexOfPortfolioLogoUrl)) {
                _tmpPortfolioLogoUrl = null;
              } else {
                _tmpPortfolioLogoUrl = _cursor.getString(_cursorIndexOfPortfolioLogoUrl);
              }
              final String _tmpBuildingLogoUrl;
              if (_cursor.isNull(_cursorIndexOfBuildingLogoUrl)) {
                _tmpBuildingLogoUrl = null;
              } else {
                _tmpBuildingLogoUrl = _cursor.getString(_cursorIndexOfBuildingLogoUrl);
              }
              final String _tmpLoadingImageUrl;
              if (_cursor.isNull(_cursorIndexOfLoadingImageUrl)) {
                _tmpLoadingImageUrl = null;
              } else {
                _tmpLoadingImageUrl = _cursor.getString(_cursorIndexOfLoadingImageUrl);
              }
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              final String _tmpAccentColor;
              if (_cursor.isNull(_cursorIndexOfAccentColor)) {
                _tmpAccentColor = null;
              } else {
                _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
              }
              final String _tmpGradient1;
              if (_cursor.isNull(_cursorIndexOfGradient1)) {
                _tmpGradient1 = null;
              } else {
                _tmpGradient1 = _cursor.getString(_cursorIndexOfGradient1);
              }
              final String _tmpGradient2;
              if (_cursor.isNull(_cursorIndexOfGradient2)) {
                _tmpGradient2 = null;
              } else {
                _tmpGradient2 = _cursor.getString(_cursorIndexOfGradient2);
              }
              // INTEGER flags are turned back into a three-state Boolean: NULL gives null, 0 gives
              // false and any other integer gives true. For example, a stored 1 yields true, and a
              // stored 5 would also yield true.
              final Boolean _tmpDisplayBuildingImage;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDisplayBuildingImage)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDisplayBuildingImage);
              }
              if (_tmp == null) {
                _tmpDisplayBuildingImage = null;
              } else {
                _tmpDisplayBuildingImage = _tmp != 0;
              }
              // Same NULL, zero and non-zero mapping for the flag that bind writes to column 16.
              final Boolean _tmpDisplayLogoForTitle;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDisplayLogoForTitle)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayLogoForTitle);
              }
              if (_tmp_1 == null) {
                _tmpDisplayLogoForTitle = null;
              } else {
                _tmpDisplayLogoForTitle = _tmp_1 != 0;
              }
              // Same NULL, zero and non-zero mapping for the flag that bind writes to column 17.
              final Boolean _tmpDisplayPortfolioLogo;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDisplayPortfolioLogo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayPortfolioLogo);
              }
              if (_tmp_2 == null) {
                _tmpDisplayPortfolioLogo = null;
              } else {
                _tmpDisplayPortfolioLogo = _tmp_2 != 0;
              }
              final String _tmpIconColor;
              if (_cursor.isNull(_cursorIndexOfIconColor)) {
                _tmpIconColor = null;
              } else {
                _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
              }
              final String _tmpUtilityButtonsLocation;
              if (_cursor.isNull(_cursorIndexOfUtilityButtonsLocation)) {
                _tmpUtilityButtonsLocation = null;
              } else {
                _tmpUtilityButtonsLocation = _cursor.getString(_cursorIndexOfUtilityButtonsLocation);
              }
              final String _tmpTemplateName;
              if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                _tmpTemplateName = null;
              } else {
                _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
              }
              final String _tmpHomeHeaderImageUrl;
              if (_cursor.isNull(_cursorIndexOfHomeHeaderImageUrl)) {
                _tmpHomeHeaderImageUrl = null;
              } else {
                _tmpHomeHeaderImageUrl = _cursor.getString(_cursorIndexOfHomeHeaderImageUrl);
              }
              final String _tmpHeaderTitle;
              if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                _tmpHeaderTitle = null;
              } else {
                _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              }
              final String _tmpHeaderTitlePosition;
              if (_cursor.isNull(_cursorIndexOfHeaderTitlePosition)) {
                _tmpHeaderTitlePosition = null;
              } else {
                _tmpHeaderTitlePosition = _cursor.getString(_cursorIndexOfHeaderTitlePosition);
              }
              final String _tmpAppIconAndroid;
              if (_cursor.isNull(_cursorIndexOfAppIconAndroid)) {
                _tmpAppIconAndroid = null;
              } else {
                _tmpAppIconAndroid = _cursor.getString(_cursorIndexOfAppIconAndroid);
              }
              final String _tmpAppIconIos;
              if (_cursor.isNull(_cursorIndexOfAppIconIos)) {
                _tmpAppIconIos = null;
              } else {
                _tmpAppIconIos = _cursor.getString(_cursorIndexOfAppIconIos);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final String _tmpDeletedAt;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              final String _tmpPrimaryFontColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryFontColor)) {
                _tmpPrimaryFontColor = null;
              } else {
                _tmpPrimaryFontColor = _cursor.getString(_cursorIndexOfPrimaryFontColor);
              }
              final String _tmpPrimaryFontWeight;
              if (_cursor.isNull(_cursorIndexOfPrimaryFontWeight)) {
                _tmpPrimaryFontWeight = null;
              } else {
                _tmpPrimaryFontWeight = _cursor.getString(_cursorIndexOfPrimaryFontWeight);
              }
              final String _tmpSecondaryFontColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryFontColor)) {
                _tmpSecondaryFontColor = null;
              } else {
                _tmpSecondaryFontColor = _cursor.getString(_cursorIndexOfSecondaryFontColor);
              }
              final String _tmpSecondaryFontWeight;
              if (_cursor.isNull(_cursorIndexOfSecondaryFontWeight)) {
                _tmpSecondaryFontWeight = null;
              } else {
                _tmpSecondaryFontWeight = _cursor.getString(_cursorIndexOfSecondaryFontWeight);
              }
              final String _tmpBuildingUuid;
              // building_uuid is read without an isNull check, mirroring the write side, which
              // always binds a string there.
              _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
              final String _tmpHeaderLogoImageAltText;
              if (_cursor.isNull(_cursorIndexOfHeaderLogoImageAltText)) {
                _tmpHeaderLogoImageAltText = null;
              } else {
                _tmpHeaderLogoImageAltText = _cursor.getString(_cursorIndexOfHeaderLogoImageAltText);
              }
              final String _tmpHeaderTitleImageAltText;
              if (_cursor.isNull(_cursorIndexOfHeaderTitleImageAltText)) {
                _tmpHeaderTitleImageAltText = null;
              } else {
                _tmpHeaderTitleImageAltText = _cursor.getString(_cursorIndexOfHeaderTitleImageAltText);
              }
              final String _tmpHeaderBackgroundImageAltText;
              if (_cursor.isNull(_cursorIndexOfHeaderBackgroundImageAltText)) {
                _tmpHeaderBackgroundImageAltText = null;
              } else {
                _tmpHeaderBackgroundImageAltText = _cursor.getString(_cursorIndexOfHeaderBackgroundImageAltText);
              }
              final String _tmpButtonGradient1;
              if (_cursor.isNull(_cursorIndexOfButtonGradient1)) {
                _tmpButtonGradient1 = null;
              } else {
                _tmpButtonGradient1 = _cursor.getString(_cursorIndexOfButtonGradient1);
              }
              final String _tmpButtonGradient2;
              if (_cursor.isNull(_cursorIndexOfButtonGradient2)) {
                _tmpButtonGradient2 = null;
              } else {
                _tmpButtonGradient2 = _cursor.getString(_cursorIndexOfButtonGradient2);
              }
              final String _tmpUtilityButtonShape;
              if (_cursor.isNull(_cursorIndexOfUtilityButtonShape)) {
                _tmpUtilityButtonShape = null;
              } else {
                _tmpUtilityButtonShape = _cursor.getString(_cursorIndexOfUtilityButtonShape);
              }
              // The 39 values are passed in the same positional order the insert uses, so the
              // constructor's parameter order and this argument list must change together.
              _result = new ThemeDb(_tmpId,_tmpUuid,_tmpName,_tmpDescription,_tmpHeaderImageUrl,_tmpHeaderImageUrlWhite,_tmpPortfolioLogoUrl,_tmpBuildingLogoUrl,_tmpLoadingImageUrl,_tmpPrimaryColor,_tmpSecondaryColor,_tmpAccentColor,_tmpGradient1,_tmpGradient2,_tmpDisplayBuildingImage,_tmpDisplayLogoForTitle,_tmpDisplayPortfolioLogo,_tmpIconColor,_tmpUtilityButtonsLocation,_tmpTemplateName,_tmpHomeHeaderImageUrl,_tmpHeaderTitle,_tmpHeaderTitlePosition,_tmpAppIconAndroid,_tmpAppIconIos,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpPrimaryFontColor,_tmpPrimaryFontWeight,_tmpSecondaryFontColor,_tmpSecondaryFontWeight,_tmpBuildingUuid,_tmpHeaderLogoImageAltText,_tmpHeaderTitleImageAltText,_tmpHeaderBackgroundImageAltText,_tmpButtonGradient1,_tmpButtonGradient2,_tmpUtilityButtonShape);
            } else {
              _result = null;
            }
            // Marking a read-only transaction successful lets endTransaction commit normally
            // instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released in this finally, on both the
            // success and the exception paths. After release, _statement must not be reused, so
            // this Callable cannot run a second time.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction last, after the cursor is closed. This commits if
          // setTransactionSuccessful ran and otherwise rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps to a long, a String or an INTEGER-backed
   * Boolean handled inline in bind and getTheme, so no type converter classes are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
