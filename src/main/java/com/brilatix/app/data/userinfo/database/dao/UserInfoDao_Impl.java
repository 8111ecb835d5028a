/*
 * Implements each UserInfoDao read, insert, delete and update as a Callable that
 * CoroutinesRoom.execute runs while the Kotlin caller suspends. Reads acquire a pooled
 * RoomSQLiteQuery, bind a user, role or permission id where needed, and map cursor rows column by
 * column into entity objects; cursor and query are released in finally blocks. Writes go through
 * insertion adapters or SharedSQLiteStatement objects created once in the constructor and reused
 * by every call on this DAO. Each operation opens its own transaction on __db. Writes commit with
 * setTransactionSuccessful, while reads end without it, so a multi-step change spread across
 * several methods is not atomic unless the caller wraps the calls in a transaction.
 */
package com.brilatix.app.data.userinfo.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.shared.database.entities.CompanyDb;
import com.brilatix.app.data.shared.database.entities.EmbeddedBuildingDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb;
import com.brilatix.app.data.userinfo.database.entities.UserNotificationsDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the user-info tables. The insertion adapters and statements are the extracted
 * classes of this package; each override is the Java shape of a Kotlin suspend function.
 */
public final class UserInfoDao_Impl extends UserInfoDao {
  /**
   * The database that every adapter, statement and transaction in this DAO is bound to.
   * UserInfoDatabase_Impl passes itself in when it first builds the DAO.
   */
  public final RoomDatabase __db;

  /**
   * Each insertion adapter binds one entity's fields into a prepared INSERT. insertAndReturnId
   * returns the rowid SQLite assigned to the new row.
   */
  public final EntityInsertionAdapter<UserInfoDb> __insertionAdapterOfUserInfoDb;

  public final EntityInsertionAdapter<UserInfoRoleDb> __insertionAdapterOfUserInfoRoleDb;

  public final EntityInsertionAdapter<UserInfoRolePermissionDb> __insertionAdapterOfUserInfoRolePermissionDb;

  public final EntityInsertionAdapter<UserInfoRolePermissionRoleDb> __insertionAdapterOfUserInfoRolePermissionRoleDb;

  /**
   * Used only by insertBuildings, which inserts a whole list through it in one call.
   */
  public final EntityInsertionAdapter<EmbeddedBuildingDb> __insertionAdapterOfEmbeddedBuildingDb;

  public final EntityInsertionAdapter<CompanyDb> __insertionAdapterOfCompanyDb;

  public final EntityInsertionAdapter<UserNotificationsDb> __insertionAdapterOfUserNotificationsDb;

  public final EntityInsertionAdapter<UserInfoAccountDb> __insertionAdapterOfUserInfoAccountDb;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same compiled statement to
   * later callers. acquire must always be paired with release; while one caller holds the
   * statement, a concurrent acquire gets a separate new statement instead of waiting.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearUserInfo;

  public final SharedSQLiteStatement __preparedStmtOfClearBuilding;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfoRole;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfoRolePermission;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfoRolePermissionRole;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfoAccount;

  public final SharedSQLiteStatement __preparedStmtOfClearNotificationsCount;

  public final SharedSQLiteStatement __preparedStmtOfClearCompany;

  /**
   * This statement and the two after it each take one bound argument at index 1 (a uuid or a
   * payment id). The reset statement below is executed with no binding.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePrimaryBuildingUuid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectedBuildingUuid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectedPaymentId;

  public final SharedSQLiteStatement __preparedStmtOfResetSelectedBuildingUuid;

  /**
   * Builds every adapter and statement once per DAO. Because UserInfoDatabase_Impl keeps a single
   * DAO, all callers share these objects.
   */
  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoDb = new UserInfoDbInsertionAdapter(__db);
    this.__insertionAdapterOfUserInfoRoleDb = new UserInfoRoleDbInsertionAdapter(__db);
    this.__insertionAdapterOfUserInfoRolePermissionDb = new UserInfoRolePermissionDbInsertionAdapter(__db);
    this.__insertionAdapterOfUserInfoRolePermissionRoleDb = new UserInfoRolePermissionRoleDbInsertionAdapter(__db);
    this.__insertionAdapterOfEmbeddedBuildingDb = new EmbeddedBuildingDbInsertionAdapter(__db);
    this.__insertionAdapterOfCompanyDb = new CompanyDbInsertionAdapter(__db);
    this.__insertionAdapterOfUserNotificationsDb = new UserNotificationsInsertionAdapter(__db);
    this.__insertionAdapterOfUserInfoAccountDb = new UserInfoAccountInsertionAdapter(__db);
    this.__preparedStmtOfClearUserInfo = new DeleteUserInfoStatement(__db);
    this.__preparedStmtOfClearBuilding = new DeleteBuildingStatement(__db);
    this.__preparedStmtOfClearUserInfoRole = new DeleteUserInfoRoleStatement(__db);
    this.__preparedStmtOfClearUserInfoRolePermission = new DeleteUserInfoRolePermissionStatement(__db);
    this.__preparedStmtOfClearUserInfoRolePermissionRole = new DeleteUserInfoRolePermissionRoleStatement(__db);
    this.__preparedStmtOfClearUserInfoAccount = new DeleteUserInfoAccountStatement(__db);
    this.__preparedStmtOfClearNotificationsCount = new DeleteUserNotificationsStatement(__db);
    // Unlike the other delete statements, this one is written inline. Its SQL has no WHERE clause,
    // so it removes the company rows of every user, not only the current one.
    this.__preparedStmtOfClearCompany = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from user_info_company";
      }
    };
    this.__preparedStmtOfUpdatePrimaryBuildingUuid = new UpdateDefaultBuildingUuidStatement(__db);
    // The selected-building update and the selected-building reset use two different classes: the
    // WithBoundUuid variant receives a uuid at index 1, while the base class is executed without
    // any bound value.
    this.__preparedStmtOfUpdateSelectedBuildingUuid = new UpdateSelectedBuildingUuidStatement.WithBoundUuid(__db);
    this.__preparedStmtOfUpdateSelectedPaymentId = new UpdateSelectedPaymentIdStatement(__db);
    this.__preparedStmtOfResetSelectedBuildingUuid = new UpdateSelectedBuildingUuidStatement(__db);
  }

  /**
   * Returns the first row of user_info mapped to a UserInfoDb, or null when the table is empty.
   * The query has no WHERE and no ORDER BY, so with several rows present SQLite decides which row
   * comes first.
   */
  @Override
  public Object getUserInfo(final Continuation<? super UserInfoDb> $completion) {
    final String _sql = "select * from user_info LIMIT 1";
    // The second argument is the number of bind parameters; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets CoroutinesRoom stop the query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true marks the block as transactional, so CoroutinesRoom runs it the way Room runs
    // transactions.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserInfoDb>() {
      @Override
      @Nullable
      public UserInfoDb call() throws Exception {
        // The read runs inside a transaction that is never marked successful, so endTransaction
        // rolls it back. Nothing was written, so the rollback loses nothing.
        __db.beginTransaction();
        try {
          // The false argument reads the cursor directly instead of copying it first, which is why
          // the cursor must be closed in the finally block below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if a name is missing, so renaming a column in the table
            // without renaming it here fails on the first call.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
            final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
            final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "company_uuid");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfTwitterHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_handle");
            final int _cursorIndexOfLinkedInHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedin_handle");
            final int _cursorIndexOfAngelListHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "angellist_handle");
            final int _cursorIndexOfFacebookHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_handle");
            final int _cursorIndexOfHidUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "hid_user_id");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfSignUpAppBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "signup_app_brand");
            final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
            final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
            final int _cursorIndexOfRememberToken = CursorUtil.getColumnIndexOrThrow(_cursor, "remember_token");
            final int _cursorIndexOfLastSeenIp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_ip");
            final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_at");
            final int _cursorIndexOfBornAt = CursorUtil.getColumnIndexOrThrow(_cursor, "born_at");
            final int _cursorIndexOfStripeCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_customer_id");
            final int _cursorIndexOfStripeAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_account_id");
            final int _cursorIndexOfLayeredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "layered_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfHqo = CursorUtil.getColumnIndexOrThrow(_cursor, "hqo");
            final int _cursorIndexOfPm = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
            final int _cursorIndexOfDefaultBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "default_building_uuid");
            final int _cursorIndexOfSelectedBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_building_uuid");
            final int _cursorIndexOfSelectedPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_payment_id");
            final int _cursorIndexOfTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_accepted");
            final int _cursorIndexOfEmailAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "email_accepted");
            final UserInfoDb _result;
            // moveToFirst returns false on an empty result, which leads to the null result below.
            // Only the first row is ever mapped.
            if (_cursor.moveToFirst()) {
              final UserInfoDb _item;
              final long _tmpId;
              // id is read without an isNull check because the schema declares it NOT NULL. A NULL
              // there is impossible, and getLong would return 0 for it anyway.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
              // Every nullable TEXT column follows this pattern: isNull first, then getString. The
              // field therefore receives a real null, not whatever the cursor would return for a
              // NULL cell.
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              }
              final String _tmpHeroImageUrl;
              if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
                _tmpHeroImageUrl = null;
              } else {
                _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
              }
              final String _tmpCompanyUuid;
              if (_cursor.isNull(_cursorIndexOfCompanyUuid)) {
                _tmpCompanyUuid = null;
              } else {
                _tmpCompanyUuid = _cursor.getString(_cursorIndexOfCompanyUuid);
              }
              final String _tmpJobTitle;
              if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmpJobTitle = null;
              } else {
                _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpAddress1;
              if (_cursor.isNull(_cursorIndexOfAddress1)) {
                _tmpAddress1 = null;
              } else {
                _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
              }
              final String _tmpAddress2;
              if (_cursor.isNull(_cursorIndexOfAddress2)) {
                _tmpAddress2 = null;
              } else {
                _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              }
              final String _tmpTwitterHandle;
              if (_cursor.isNull(_cursorIndexOfTwitterHandle)) {
                _tmpTwitterHandle = null;
              } else {
                _tmpTwitterHandle = _cursor.getString(_cursorIndexOfTwitterHandle);
              }
              final String _tmpLinkedInHandle;
              if (_cursor.isNull(_cursorIndexOfLinkedInHandle)) {
                _tmpLinkedInHandle = null;
              } else {
                _tmpLinkedInHandle = _cursor.getString(_cursorIndexOfLinkedInHandle);
              }
              final String _tmpAngelListHandle;
              if (_cursor.isNull(_cursorIndexOfAngelListHandle)) {
                _tmpAngelListHandle = null;
              } else {
                _tmpAngelListHandle = _cursor.getString(_cursorIndexOfAngelListHandle);
              }
              final String _tmpFacebookHandle;
              if (_cursor.isNull(_cursorIndexOfFacebookHandle)) {
                _tmpFacebookHandle = null;
              } else {
                _tmpFacebookHandle = _cursor.getString(_cursorIndexOfFacebookHandle);
              }
              // hid_user_id is a nullable INTEGER, so it is boxed into a Long that can be null.
              // getLong alone cannot express a missing value.
              final Long _tmpHidUserId;
              if (_cursor.isNull(_cursorIndexOfHidUserId)) {
                _tmpHidUserId = null;
              } else {
                _tmpHidUserId = _cursor.getLong(_cursorIndexOfHidUserId);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final String _tmpSignUpAppBrand;
              if (_cursor.isNull(_cursorIndexOfSignUpAppBrand)) {
                _tmpSignUpAppBrand = null;
              } else {
                _tmpSignUpAppBrand = _cursor.getString(_cursorIndexOfSignUpAppBrand);
              }
              // confirmed and test stay as nullable Integer values. Only hqo, pm, terms_accepted
              // and email_accepted are turned into Booleans.
              final Integer _tmpConfirmed;
              if (_cursor.isNull(_cursorIndexOfConfirmed)) {
                _tmpConfirmed = null;
              } else {
                _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed);
              }
              final Integer _tmpTest;
              if (_cursor.isNull(_cursorIndexOfTest)) {
                _tmpTest = null;
              } else {
                _tmpTest = _cursor.getInt(_cursorIndexOfTest);
              }
              final String _tmpRememberToken;
              if (_cursor.isNull(_cursorIndexOfRememberToken)) {
                _tmpRememberToken = null;
              } else {
                _tmpRememberToken = _cursor.getString(_cursorIndexOfRememberToken);
              }
              final String _tmpLastSeenIp;
              if (_cursor.isNull(_cursorIndexOfLastSeenIp)) {
                _tmpLastSeenIp = null;
              } else {
                _tmpLastSeenIp = _cursor.getString(_cursorIndexOfLastSeenIp);
              }
              final String _tmpLastSeenAt;
              if (_cursor.isNull(_cursorIndexOfLastSeenAt)) {
                _tmpLastSeenAt = null;
              } else {
                _tmpLastSeenAt = _cursor.getString(_cursorIndexOfLastSeenAt);
              }
              final String _tmpBornAt;
              if (_cursor.isNull(_cursorIndexOfBornAt)) {
                _tmpBornAt = null;
              } else {
                _tmpBornAt = _cursor.getString(_cursorIndexOfBornAt);
              }
              final String _tmpStripeCustomerId;
              if (_cursor.isNull(_cursorIndexOfStripeCustomerId)) {
                _tmpStripeCustomerId = null;
              } else {
                _tmpStripeCustomerId = _cursor.getString(_cursorIndexOfStripeCustomerId);
              }
              final String _tmpStripeAccountId;
              if (_cursor.isNull(_cursorIndexOfStripeAccountId)) {
                _tmpStripeAccountId = null;
              } else {
                _tmpStripeAccountId = _cursor.getString(_cursorIndexOfStripeAccountId);
              }
              final String _tmpLayeredAt;
              if (_cursor.isNull(_cursorIndexOfLayeredAt)) {
                _tmpLayeredAt = null;
              } else {
                _tmpLayeredAt = _cursor.getString(_cursorIndexOfLayeredAt);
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
              // Boolean columns are stored as INTEGER and read in two steps: NULL becomes null, 0
              // becomes false, and any other number becomes true. For example, a stored 2 yields
              // true.
              final Boolean _tmpHqo;
              final Integer _tmpHqo_int;
              if (_cursor.isNull(_cursorIndexOfHqo)) {
                _tmpHqo_int = null;
              } else {
                _tmpHqo_int = _cursor.getInt(_cursorIndexOfHqo);
              }
              if (_tmpHqo_int == null) {
                _tmpHqo = null;
              } else {
                _tmpHqo = _tmpHqo_int != 0;
              }
              final Boolean _tmpPm;
              final Integer _tmpPm_int;
              if (_cursor.isNull(_cursorIndexOfPm)) {
                _tmpPm_int = null;
              } else {
                _tmpPm_int = _cursor.getInt(_cursorIndexOfPm);
              }
              if (_tmpPm_int == null) {
                _tmpPm = null;
              } else {
                _tmpPm = _tmpPm_int != 0;
              }
              final String _tmpDefaultBuildingUuid;
              if (_cursor.isNull(_cursorIndexOfDefaultBuildingUuid)) {
                _tmpDefaultBuildingUuid = null;
              } else {
                _tmpDefaultBuildingUuid = _cursor.getString(_cursorIndexOfDefaultBuildingUuid);
              }
              final String _tmpSelectedBuildingUuid;
              if (_cursor.isNull(_cursorIndexOfSelectedBuildingUuid)) {
                _tmpSelectedBuildingUuid = null;
              } else {
                _tmpSelectedBuildingUuid = _cursor.getString(_cursorIndexOfSelectedBuildingUuid);
              }
              final Long _tmpSelectedPaymentId;
              if (_cursor.isNull(_cursorIndexOfSelectedPaymentId)) {
                _tmpSelectedPaymentId = null;
              } else {
                _tmpSelectedPaymentId = _cursor.getLong(_cursorIndexOfSelectedPaymentId);
              }
              final Boolean _tmpTermsAccepted;
              final Integer _tmpTermsAccepted_int;
              if (_cursor.isNull(_cursorIndexOfTermsAccepted)) {
                _tmpTermsAccepted_int = null;
              } else {
                _tmpTermsAccepted_int = _cursor.getInt(_cursorIndexOfTermsAccepted);
              }
              if (_tmpTermsAccepted_int == null) {
                _tmpTermsAccepted = null;
              } else {
                _tmpTermsAccepted = _tmpTermsAccepted_int != 0;
              }
              final Boolean _tmpEmailAccepted;
              final Integer _tmpEmailAccepted_int;
              if (_cursor.isNull(_cursorIndexOfEmailAccepted)) {
                _tmpEmailAccepted_int = null;
              } else {
                _tmpEmailAccepted_int = _cursor.getInt(_cursorIndexOfEmailAccepted);
              }
              if (_tmpEmailAccepted_int == null) {
                _tmpEmailAccepted = null;
              } else {
                _tmpEmailAccepted = _tmpEmailAccepted_int != 0;
              }
              // The 47 arguments are the 45 column values plus two literal nulls, at positions 41
              // and 43. Those two constructor parameters have no column in user_info, so a loaded
              // UserInfoDb always has them null.
              _item = new UserInfoDb(_tmpId, _tmpUuid, _tmpSlug, _tmpFirstName, _tmpLastName, _tmpDescription, _tmpEmail, _tmpAvatarUrl, _tmpHeroImageUrl, _tmpCompanyUuid, _tmpJobTitle, _tmpPhone, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpZipCode, _tmpLatitude, _tmpLongitude, _tmpTwitterHandle, _tmpLinkedInHandle, _tmpAngelListHandle, _tmpFacebookHandle, _tmpHidUserId, _tmpWebsite, _tmpSignUpAppBrand, _tmpConfirmed, _tmpTest, _tmpRememberToken, _tmpLastSeenIp, _tmpLastSeenAt, _tmpBornAt, _tmpStripeCustomerId, _tmpStripeAccountId, _tmpLayeredAt, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpHqo, _tmpPm, null, _tmpDefaultBuildingUuid, null, _tmpSelectedBuildingUuid, _tmpSelectedPaymentId, _tmpTermsAccepted, _tmpEmailAccepted);
              _result = _item;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // The cursor is closed and the pooled query released even when mapping throws. The
            // released query goes back to a shared pool and must not be touched after this point.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The outer finally ends the read transaction after the cursor is closed. This order
          // holds even when the query itself throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every role row whose user_id equals the argument, in no guaranteed order because the
   * query has no ORDER BY. An unknown user yields an empty list, never null.
   */
  @Override
  public Object getUserInfoRoles(final long userId, final Continuation<? super List<UserInfoRoleDb>> $completion) {
    final String _sql = "select * from user_info_role WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1, matching the single question mark in the SQL.
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserInfoRoleDb>>() {
      @Override
      @Nullable
      public List<UserInfoRoleDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "global");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            // The list is sized from the cursor's row count so it does not grow while rows are
            // added.
            final List<UserInfoRoleDb> _result = new ArrayList<UserInfoRoleDb>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row exactly
            // once and ends the loop when the rows run out.
            while (_cursor.moveToNext()) {
              final UserInfoRoleDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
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
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              // global follows the same three-way Boolean mapping as the user flags: NULL becomes
              // null, 0 becomes false, and anything else becomes true.
              final Boolean _tmpGlobal;
              final Integer _tmpGlobal_int;
              if (_cursor.isNull(_cursorIndexOfGlobal)) {
                _tmpGlobal_int = null;
              } else {
                _tmpGlobal_int = _cursor.getInt(_cursorIndexOfGlobal);
              }
              if (_tmpGlobal_int == null) {
                _tmpGlobal = null;
              } else {
                _tmpGlobal = _tmpGlobal_int != 0;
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
              // user_id is NOT NULL in user_info_role, so it is read as a primitive long with no
              // null check.
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              _item = new UserInfoRoleDb(_tmpId, _tmpUuid, _tmpName, _tmpDisplayName, _tmpDescription, _tmpGlobal, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpUserId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every permission row whose role_id matches, or an empty list. Callers that need the
   * permissions of several roles call this once per role id.
   */
  @Override
  public Object getUserInfoRolesPermissions(final long roleId, final Continuation<? super List<UserInfoRolePermissionDb>> $completion) {
    final String _sql = "select * from user_info_role_permission WHERE role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, roleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserInfoRolePermissionDb>>() {
      @Override
      @Nullable
      public List<UserInfoRolePermissionDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            // The list is sized from the row count before the loop starts.
            final List<UserInfoRolePermissionDb> _result = new ArrayList<UserInfoRolePermissionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserInfoRolePermissionDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
              // role_id is NOT NULL, so each permission row always names the role it belongs to.
              final long _tmpRoleId;
              _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
              _item = new UserInfoRolePermissionDb(_tmpId, _tmpName, _tmpDisplayName, _tmpDescription, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpRoleId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Looks up the row by role_permission_id, which is not the table's key. If several rows share
   * that value, LIMIT 1 returns one of them. The result is null when no row matches.
   */
  @Override
  public Object getUserInfoRolesPermissionsRole(final long rolePermissionId, final Continuation<? super UserInfoRolePermissionRoleDb> $completion) {
    final String _sql = "select * from user_info_role_permission_role WHERE role_permission_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, rolePermissionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserInfoRolePermissionRoleDb>() {
      @Override
      @Nullable
      public UserInfoRolePermissionRoleDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfRolePermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_permission_id");
            final UserInfoRolePermissionRoleDb _result;
            if (_cursor.moveToFirst()) {
              final UserInfoRolePermissionRoleDb _item;
              // permission_id and role_id are both nullable in the schema, so they are read into
              // boxed Longs. role_permission_id is read as a primitive.
              final Long _tmpPermissionId;
              if (_cursor.isNull(_cursorIndexOfPermissionId)) {
                _tmpPermissionId = null;
              } else {
                _tmpPermissionId = _cursor.getLong(_cursorIndexOfPermissionId);
              }
              final Long _tmpRoleId;
              if (_cursor.isNull(_cursorIndexOfRoleId)) {
                _tmpRoleId = null;
              } else {
                _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
              }
              final long _tmpRolePermissionId;
              _tmpRolePermissionId = _cursor.getLong(_cursorIndexOfRolePermissionId);
              _item = new UserInfoRolePermissionRoleDb(_tmpPermissionId, _tmpRoleId, _tmpRolePermissionId);
              _result = _item;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the buildings stored for one user, or an empty list.
   */
  @Override
  public Object getBuildings(final long userId, final Continuation<? super List<EmbeddedBuildingDb>> $completion) {
    final String _sql = "select * from building WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<EmbeddedBuildingDb>>() {
      @Override
      @Nullable
      public List<EmbeddedBuildingDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The table's building_id, building_name and building_typename columns feed the
            // entity's id, name and typename values, so the constructor call below depends on this
            // name mapping.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "building_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "building_name");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "building_typename");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final List<EmbeddedBuildingDb> _result = new ArrayList<EmbeddedBuildingDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EmbeddedBuildingDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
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
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpRoute;
              if (_cursor.isNull(_cursorIndexOfRoute)) {
                _tmpRoute = null;
              } else {
                _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
              }
              final String _tmpTimezone;
              if (_cursor.isNull(_cursorIndexOfTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
              }
              final String _tmpTypename;
              if (_cursor.isNull(_cursorIndexOfTypename)) {
                _tmpTypename = null;
              } else {
                _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
              }
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              // The arguments follow the entity's constructor order, which differs from the
              // table's column order only in naming. A reordered constructor must be matched here
              // by hand.
              _item = new EmbeddedBuildingDb(_tmpId, _tmpUuid, _tmpName, _tmpLocale, _tmpImageUrl, _tmpCurrencyType, _tmpStreetNumber, _tmpRoute, _tmpTimezone, _tmpTypename, _tmpUserId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the company row of one user, or null. LIMIT 1 keeps only the first match, because
   * user_id is not the table's key and several rows could share it.
   */
  @Override
  public Object getCompany(final long userId, final Continuation<? super CompanyDb> $completion) {
    final String _sql = "select * from user_info_company WHERE user_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CompanyDb>() {
      @Override
      @Nullable
      public CompanyDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // The column is literally named __typename in user_info_company, which differs from
            // the building_typename name used in the building table.
            final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "__typename");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final CompanyDb _result;
            if (_cursor.moveToFirst()) {
              final CompanyDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTypename;
              if (_cursor.isNull(_cursorIndexOfTypename)) {
                _tmpTypename = null;
              } else {
                _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
              }
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item = new CompanyDb(_tmpId, _tmpName, _tmpTypename, _tmpUserId, _tmpUuid);
              _result = _item;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads only notifications_count, so the cursor has a single column at index 0. Because that
   * column is NOT NULL, a null result means the user has no row. For example, user 7 with a stored
   * count of 3 yields 3, and user 8 with no row yields null.
   */
  @Override
  public Object getNotificationsCount(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "select notifications_count from user_notifications WHERE user_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              // The isNull check can only be true in theory here, since the column forbids NULL;
              // the null result in practice comes from the empty-cursor branch.
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Selects default_building_uuid from every user_info row with no LIMIT, but maps only the first
   * cursor row. The result is null both when the table is empty and when that row's value is NULL,
   * and a caller cannot tell these two cases apart.
   */
  @Override
  public Object getPrimaryBuildingUuid(final Continuation<? super String> $completion) {
    final String _sql = "select default_building_uuid from user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Works exactly like getPrimaryBuildingUuid but on selected_building_uuid. Only the first row is
   * read, and null covers both an empty table and a NULL value.
   */
  @Override
  public Object getSelectedBuildingUuid(final Continuation<? super String> $completion) {
    final String _sql = "select selected_building_uuid from user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * selected_payment_id is a nullable INTEGER, so the first row's value is returned as a boxed
   * Long. The result is null when the table is empty or the value is missing.
   */
  @Override
  public Object getSelectedPaymentId(final Continuation<? super Long> $completion) {
    final String _sql = "select selected_payment_id from user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getLong(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The query has no LIMIT, but user_id is the primary key of user_info_account. At most one row
   * can match, so reading only the first row loses nothing.
   */
  @Override
  public Object getUserInfoAccount(final long userId, final Continuation<? super UserInfoAccountDb> $completion) {
    final String _sql = "select * from user_info_account WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserInfoAccountDb>() {
      @Override
      @Nullable
      public UserInfoAccountDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLandlord = CursorUtil.getColumnIndexOrThrow(_cursor, "landlord");
            final UserInfoAccountDb _result;
            if (_cursor.moveToFirst()) {
              final UserInfoAccountDb _item;
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpLandlord;
              if (_cursor.isNull(_cursorIndexOfLandlord)) {
                _tmpLandlord = null;
              } else {
                _tmpLandlord = _cursor.getString(_cursorIndexOfLandlord);
              }
              _item = new UserInfoAccountDb(_tmpUserId, _tmpId, _tmpLandlord);
              _result = _item;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the shared delete statement in its own committed transaction and returns Unit, which the
   * suspend caller receives as completion. The count of deleted rows that executeUpdateDelete
   * returns is discarded.
   */
  @Override
  public Object clearUserInfo(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It goes back for reuse even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfo.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marking the transaction successful before endTransaction is what makes the delete
            // commit. Without this line the finally block would roll the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUserInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same acquire, delete, commit and release sequence as clearUserInfo, using the statement built
   * from DeleteBuildingStatement.
   */
  @Override
  public Object clearBuilding(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBuilding.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearBuilding.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same sequence, with the statement built from DeleteUserInfoRoleStatement.
   */
  @Override
  public Object clearUserInfoRole(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfoRole.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUserInfoRole.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same sequence, with the statement built from DeleteUserInfoRolePermissionStatement.
   */
  @Override
  public Object clearUserInfoRolePermission(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfoRolePermission.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUserInfoRolePermission.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same sequence, with the statement built from DeleteUserInfoRolePermissionRoleStatement.
   */
  @Override
  public Object clearUserInfoRolePermissionRole(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfoRolePermissionRole.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUserInfoRolePermissionRole.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same sequence, with the statement built from DeleteUserInfoAccountStatement.
   */
  @Override
  public Object clearUserInfoAccount(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfoAccount.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUserInfoAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same sequence, with the statement built from DeleteUserNotificationsStatement.
   */
  @Override
  public Object clearNotificationsCount(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationsCount.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearNotificationsCount.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Runs the inline statement "delete from user_info_company", so every stored company is removed,
   * whichever user it belongs to.
   */
  @Override
  public Object clearCompany(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCompany.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCompany.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Inserts one UserInfoDb in a committed transaction and returns the rowid the adapter reports.
   * What happens when the id already exists depends on the conflict clause of that adapter's
   * INSERT.
   */
  @Override
  public Object insertUserInfo(final UserInfoDb user, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
          // the insert back, so no partial row remains.
          final Long _result = __insertionAdapterOfUserInfoDb.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one role row and returns its rowid, following the same transaction pattern as
   * insertUserInfo.
   */
  @Override
  public Object insertUserInfoRole(final UserInfoRoleDb role, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserInfoRoleDb.insertAndReturnId(role);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one permission row and returns its rowid. The row's role_id is what
   * getUserInfoRolesPermissions later filters on.
   */
  @Override
  public Object insertUserInfoRolesPermission(final UserInfoRolePermissionDb rolesPermission, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserInfoRolePermissionDb.insertAndReturnId(rolesPermission);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one permission-role row. Because permission_id is the table's INTEGER primary key, the
   * returned rowid equals the stored permission_id.
   */
  @Override
  public Object insertUserInfoRolesPermissionsRole(final UserInfoRolePermissionRoleDb permissionRole, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserInfoRolePermissionRoleDb.insertAndReturnId(permissionRole);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element rolls back every
   * building inserted before it. The returned ids follow the list order: for two buildings, the
   * first id belongs to the first building. An empty list inserts nothing and returns an empty
   * list.
   */
  @Override
  public Object insertBuildings(final List<EmbeddedBuildingDb> buildings, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfEmbeddedBuildingDb.insertAndReturnIdsList(buildings);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one company row and returns its rowid, which equals the company's id because id is the
   * table's INTEGER primary key.
   */
  @Override
  public Object insertCompany(final CompanyDb company, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCompanyDb.insertAndReturnId(company);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Despite the name, this stores the count through the insertion adapter, so it writes a row
   * rather than running an UPDATE. The returned value is the rowid of that row.
   */
  @Override
  public Object setNotificationsCount(final UserNotificationsDb notificationsCount, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserNotificationsDb.insertAndReturnId(notificationsCount);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the account row and returns its rowid, which is the user_id key.
   */
  @Override
  public Object insertUserInfoAccount(final UserInfoAccountDb userInfoAccountDb, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserInfoAccountDb.insertAndReturnId(userInfoAccountDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Binds the new uuid at index 1 of the shared update statement, then executes it in a committed
   * transaction. The number of rows changed is not returned, so an empty user_info table makes
   * this call silently do nothing.
   */
  @Override
  public Object updatePrimaryBuildingUuid(final String uuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrimaryBuildingUuid.acquire();
        _stmt.bindString(1, uuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePrimaryBuildingUuid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same pattern, using the WithBoundUuid statement that takes the uuid at index 1.
   */
  @Override
  public Object updateSelectedBuildingUuid(final String uuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedBuildingUuid.acquire();
        _stmt.bindString(1, uuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSelectedBuildingUuid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Binds the payment id as a long at index 1 and executes the update in a committed transaction.
   * Callers get Unit, not the number of rows changed.
   */
  @Override
  public Object updateSelectedPaymentId(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedPaymentId.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSelectedPaymentId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Executes its statement with nothing bound, unlike updateSelectedBuildingUuid, even though both
   * statements come from the same UpdateSelectedBuildingUuidStatement class.
   */
  @Override
  public Object resetSelectedBuildingUuid(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetSelectedBuildingUuid.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetSelectedBuildingUuid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because no query or insert here uses a type converter.
   * UserInfoDatabase_Impl.getRequiredTypeConverters reads this list for UserInfoDao.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
