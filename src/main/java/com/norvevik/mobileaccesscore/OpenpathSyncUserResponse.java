/*
 * Parses a sync-user JSON reply into a response holding the user plus four optional parts: app
 * version, credential actions, credential config and credential. Only user is required. Each
 * optional part is read only when its key is present and not JSON null, and otherwise stays null
 * on the result.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.Credential;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.CredentialConfig;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathSyncUserResponse extends OpenpathResponse {

    public User user = null;
    public Credential credential = null;
    public OpenpathAppVersion appVersion = null;
    public CredentialAction[] credentialActions = null;
    public CredentialConfig credentialConfig = null;

    public OpenpathSyncUserResponse() {
        super();
    }

    public OpenpathSyncUserResponse(OpenpathError error) {
        super(error);
    }

    public static OpenpathSyncUserResponse fromJson(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);

        // getJSONObject throws JSONException when user is missing, null or not an object, so a
        // reply without it fails as a whole.
        User user = User.fromJson(json.getJSONObject("user").toString());
        OpenpathAppVersion appVersion = null;
        CredentialAction[] credentialActions = null;
        CredentialConfig credentialConfig = null;
        Credential credential = null;

        // Once titaniumVersion is present, all nine of its fields are required; getInt, getString
        // and getBoolean throw JSONException for a missing key, which aborts the whole parse
        // rather than leaving appVersion partly filled.
        if (json.has("titaniumVersion") && !json.isNull("titaniumVersion")) {
            String appVersionString = json.getJSONObject("titaniumVersion").toString();
            JSONObject appVersionJson = new JSONObject(appVersionString);
            appVersion = new OpenpathAppVersion();
            appVersion.id = appVersionJson.getInt("id");
            appVersion.latestBuild = appVersionJson.getInt("latestBuild");
            appVersion.latestVersion = appVersionJson.getString("latestVersion");
            appVersion.deprecatedBuild = appVersionJson.getInt("deprecatedBuild");
            appVersion.deprecatedVersion = appVersionJson.getString("deprecatedVersion");
            appVersion.os = appVersionJson.getString("os");
            appVersion.isUpdateRequired = appVersionJson.getBoolean("isUpdateRequired");
            appVersion.latestSdkVersion = appVersionJson.getString("latestSdkVersion");
            appVersion.deprecatedSdkVersion = appVersionJson.getString("deprecatedSdkVersion");
        }

        // For example, a reply with "credentialActions": null skips this block and leaves
        // credentialActions null, the same as when the key is absent.
        if (json.has("credentialActions") && !json.isNull("credentialActions")) {
            String credentialActionsString = json.getJSONArray("credentialActions").toString();
            credentialActions = CredentialAction.fromJsonArray(credentialActionsString);
        }

        if (json.has("credentialConfig") && !json.isNull("credentialConfig")) {
            String credentialConfigString = json.getJSONObject("credentialConfig").toString();
            credentialConfig = CredentialConfig.fromJson(credentialConfigString);
        }

        if (json.has("credential") && !json.isNull("credential")) {
            String credentialString = json.getJSONObject("credential").toString();
            credential = Credential.fromJson(credentialString);
        }

        // Fields are set on a fresh instance only after every section has parsed, so a failure
        // partway through never returns a half-built response.
        OpenpathSyncUserResponse response = new OpenpathSyncUserResponse();
        response.user = user;
        response.appVersion = appVersion;
        response.credentialActions = credentialActions;
        response.credentialConfig = credentialConfig;
        response.credential = credential;

        return response;
    }

}
