/*
 * Holds one record of a user's terms-of-use state and rebuilds it from a JSON string. fromJson
 * requires versionId and isSavedToServer, treats the two dates and the file name as optional, and
 * turns absent values into null fields.
 */
package com.norvevik.mobileaccesscore;

import androidx.annotation.Nullable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending OpenpathDateUtil lets the static fromJson call parseStringToUTCDate without a class
 * prefix.
 */
public final class TitaniumTermsOfUseProgress extends OpenpathDateUtil {

	public final int versionId;
	@Nullable
	public final Date acceptedAt;
	public final boolean isSavedToServer;
	@Nullable
	public final Date lastCheckedAt;
	@Nullable
	public final String localFileName;

	public TitaniumTermsOfUseProgress(int aVersionId, @Nullable Date aAcceptedAt, boolean aIsSavedToServer, @Nullable Date aLastCheckedAt, @Nullable String aLocalFileName) {
		versionId = aVersionId;
		acceptedAt = aAcceptedAt;
		isSavedToServer = aIsSavedToServer;
		lastCheckedAt = aLastCheckedAt;
		localFileName = aLocalFileName;
	}

	//parse a TOUProgress object from its JSON form
	public static TitaniumTermsOfUseProgress fromJson(String aJsonData) throws JSONException {
		JSONObject termsOfUseObject = new JSONObject(aJsonData);
		// getInt here and getBoolean below throw JSONException when the key is missing, so those
		// two fields are mandatory.
		int versionId = termsOfUseObject.getInt("versionId");
		String acceptedAtString = termsOfUseObject.optString("acceptedAt");
		// optString yields an empty string for a missing key, which becomes a null date rather
		// than going to the parser.
		Date acceptedAt = acceptedAtString.isEmpty() ? null : parseStringToUTCDate(acceptedAtString);
		boolean isSavedToServer = termsOfUseObject.getBoolean("isSavedToServer");
		String lastCheckedAtString = termsOfUseObject.optString("lastCheckedAt");
		Date lastCheckedAt = lastCheckedAtString.isEmpty() ? null : parseStringToUTCDate(lastCheckedAtString);
		//if the jsonData doesn't have the localFileName then read it null
		String localFileName;
		try {
			localFileName = termsOfUseObject.getString("localFileName");
		} catch (JSONException unused) {
			localFileName = null;
		}

		return  new TitaniumTermsOfUseProgress(
				versionId, acceptedAt, isSavedToServer, lastCheckedAt, localFileName);
	}
}
