/*
 * Reads and writes SharedPreferences values in two layouts. The file named by sharedPrefsKey holds
 * the device token, per-user flags whose keys end in the userId, and terms-of-use progress. A
 * per-user file named sharedPrefsKey plus "-" plus userId holds env, credentialId and mobileId.
 * Terms-of-use progress is stored as a JSON string under a key built from the app's version name
 * and the client id. Because of that key, progress saved under one app version is not found after
 * the version name changes. Writes use apply, so they update memory at once and reach disk later.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local Storage logic
 */

public final class TitaniumStorage {

  public static String getDeviceToken(final Context context, final String sharedPrefsKey) {
    final SharedPreferences titaniumSharedPrefs = context
            .getSharedPreferences(sharedPrefsKey, Context.MODE_PRIVATE);
    // Returns "" rather than null when no token is stored.
    return titaniumSharedPrefs.getString("sdk-device-token", "");
  }

  public static String getUserEnvironment(final Context context, final String sharedPrefsKey,
                                          final String userId) {
    OpenpathLogging.d("getting user environment " + userId);
    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey + "-" + userId, Context.MODE_PRIVATE);
    // Unlike the device token, a missing env comes back as null.
    return userPrefs.getString("env", null);
  }

  public static int getUserCredentialId(final Context context, final String sharedPrefsKey,
                                        final String userId) {
    OpenpathLogging.d("getting user credentialId " + userId);
    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey + "-" + userId, Context.MODE_PRIVATE);
    // -1 is the default meaning no credentialId has been stored. getUserMobileId below uses the
    // same sentinel.
    return userPrefs.getInt("credentialId", -1);
  }

  public static int getUserMobileId(final Context context, final String sharedPrefsKey, final String userId ) {
    OpenpathLogging.d("getting user mobileId " + userId);
    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey + "-" +  userId, Context.MODE_PRIVATE);
    return userPrefs.getInt("mobileId", -1);
  }

  public static boolean getHasVideoScopesForUser(final Context context, final String sharedPrefsKey,
                                                   final String userId) {
    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey, Context.MODE_PRIVATE);

    // This flag lives in the shared file, not the per-user file, under a key like
    // "op-video-scopes-42", and defaults to false.
    final boolean hasVideoScopesForUser = userPrefs.getBoolean("op-video-scopes-" + userId, false);

    OpenpathLogging.d("getHasVideoScopesForUser " + userId + " " + hasVideoScopesForUser);

    return hasVideoScopesForUser;
  }

  public static void setHasVideoScopesForUser(final Context context, final String sharedPrefsKey,
                                              final String userId, boolean hasVideoScopes) {
    OpenpathLogging.d("setHasVideoScopesForUser " + userId + " " + hasVideoScopes);

    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey, Context.MODE_PRIVATE);

    // apply updates the in-memory preferences at once, so a following get in the same process sees
    // the new value before it reaches disk.
    userPrefs.edit().putBoolean("op-video-scopes-" + userId, hasVideoScopes)
            .apply();
  }

  public static boolean getTelmetiaIsEnrolledForUser(final Context context, final String sharedPrefsKey,
                                                  final String userId) {
    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey, Context.MODE_PRIVATE);

    // This uses the same shared-file, userId-suffixed key pattern as the video-scope flag, and
    // also defaults to false.
    final boolean isTelmetiaEnrolled = userPrefs.getBoolean("telmetia-enrolled-" + userId, false);

    OpenpathLogging.d("getTelmetiaIsEnrolledForUser " + userId + " " + isTelmetiaEnrolled);

    return isTelmetiaEnrolled;
  }

  public static void setTelmetiaIsEnrolledForUser(final Context context, final String sharedPrefsKey,
                                              final String userId, boolean isTelmetiaEnrolled) {
    OpenpathLogging.d("setTelmetiaIsEnrolledForUser " + userId + " " + isTelmetiaEnrolled);

    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey, Context.MODE_PRIVATE);

    // Uses apply, like the other setters, so the in-memory value changes at once and disk is
    // written later.
    userPrefs.edit().putBoolean("telmetia-enrolled-" + userId, isTelmetiaEnrolled)
            .apply();
  }

  public static String getTermsOfUseKey(
          final int clientId,
          final Context context
  ) {
    String appVersionRaw = "";

    try {

      // Reads the app's current version name. If the package lookup fails, appVersionRaw stays ""
      // and the key becomes "terms-of-use--7" for client 7.
      appVersionRaw = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

    } catch (PackageManager.NameNotFoundException error) {

      OpenpathLogging.e("error getting app version");
    }

    // For example, version "3.1" and client 7 give "terms-of-use-3.1-7". A null versionName would
    // be formatted as "null".
    return String.format(Locale.US, "terms-of-use-%s-%s", appVersionRaw, clientId);
  }

  public static TitaniumTermsOfUseProgress getTermsOfUseProgress(
          final Context context,
          final int clientId,
          final String sharedPrefsKey
  ) {

    OpenpathLogging.d("getTermsOfUseStatus");

    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey, Context.MODE_PRIVATE);

    // The key must match the one setTermsOfUseProgress writes, so both calls need the same
    // clientId, sharedPrefsKey and app version.
    final String storedTermsOfUseData = userPrefs.getString(TitaniumStorage.getTermsOfUseKey(clientId, context), "");

    // If there's no match at all, return null instead of an empty object.
    if (storedTermsOfUseData.isEmpty()) {
      OpenpathLogging.e("getTermsOfUseStatus: value is null");
      return null;
    }

    TitaniumTermsOfUseProgress storedStatus;
    try {
      // Stored text that cannot be parsed is logged and treated the same as absent progress: null.
      storedStatus = TitaniumTermsOfUseProgress.fromJson(storedTermsOfUseData);
    } catch (JSONException error) {
      OpenpathLogging.e("error parsing TermsOfUseStatus from storage", error);
      return null;
    }

    return storedStatus;
  }

  public static void setTermsOfUseProgress(
          final Context context,
          final String sharedPrefsKey,
          final int clientId,
          final TitaniumTermsOfUseProgress termsOfUseProgress
  ) {
    final SharedPreferences userPrefs = context
            .getSharedPreferences(sharedPrefsKey, Context.MODE_PRIVATE);

    final JSONObject json = new JSONObject();

    try {

      // If this put throws, the catch below still lets whatever fields were already added be
      // saved.
      json.put("versionId", termsOfUseProgress.versionId);

      String acceptedAtISO = null;
      if (termsOfUseProgress.acceptedAt != null) {
        acceptedAtISO = OpenpathDateUtil.parseDateToISOString(termsOfUseProgress.acceptedAt);
      }

      // org.json removes a key when put with null, so an unset acceptedAt leaves no "acceptedAt"
      // field in the stored JSON. The same holds for lastCheckedAt and localFileName.
      json.put("acceptedAt", acceptedAtISO);

      json.put("isSavedToServer", termsOfUseProgress.isSavedToServer);

      String lastCheckedAtISO = null;
      if (termsOfUseProgress.lastCheckedAt != null) {
        lastCheckedAtISO = OpenpathDateUtil.parseDateToISOString(termsOfUseProgress.lastCheckedAt);
      }

      json.put("lastCheckedAt", lastCheckedAtISO);

      json.put("localFileName", termsOfUseProgress.localFileName);

    } catch (Exception error) {
      // After an error, the partly filled object is still serialised and stored below.
      OpenpathLogging.e("TermsOfUseStatus toJSON error", error);
    }

    final String serializedJson = json.toString();

    // This write replaces any earlier progress stored for the same client and app version.
    userPrefs.edit().putString(TitaniumStorage
            .getTermsOfUseKey(clientId, context), serializedJson)
            .apply();
  }

}
