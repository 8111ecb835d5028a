package com.norvevik.mobileaccesscore;
import android.Manifest;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.CredentialConfig;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Foreground service that holds the signed-in user's session state and runs the network runnables
 * below against the Helium API.
 */
public class OpenpathForegroundService extends Service {
    public static final String SHARED_PREFERENCES_NAME;
    public int mCredentialId;
    public Handler mNetworkHandler;    
    public TitaniumTelmetiaService mTelmetiaService;
    public TitaniumBle mBle;
    public TitaniumKpi mKpi;
    public TitaniumModelService mModelService;
    public TitaniumSecurity mSecurity;
    public String mUserOpal = null;
    public String mUserAgent;
    public ArrayList<OpenpathItem> mOpenpathItems = new ArrayList<>();
    public ArrayList<OpenpathOrderingItem> mItemOrdering = new ArrayList<>();
    public ArrayList<OpenpathLockdownPlan> mLockdownPlans = new ArrayList<>();

    public int mMobileId;

    public String mHeliumEndpoint;
    public OpenpathLogging mLogging;
    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;

    /**
     * Raw result of a Helium call: the HTTP status code and the unparsed response body.
     */
    public final class HeliumApiResponse {
        public int mResponseCode;
        public String mBody;
    }

    /**
     * Uploads a feedback report for the current user, with every compressed log file attached as a
     * base64 zip, then reports the outcome to the event handler.
     */
    public final class SendFeedbackRunnable implements Runnable {
        public final String message;
        public final String messageJson;
        public final String subject;

        public SendFeedbackRunnable(String subject, String message, String messageJson) {
            this.subject = subject;
            this.message = message;
            this.messageJson = messageJson;
        }

        @Override
        public final void run() {
            OpenpathLogging.v("send feedback");
            JSONObject messageJsonObject;
            try {
                final HashMap<String, String> logFilesCompressed = mLogging.getLogFilesCompressed();
                final String orgIdFromOpal = getOrgIdFromOpal(mUserOpal);
                String idFromOpal = getIdFromOpal(mUserOpal);
                final String stringWithSlash = "/orgs/" + orgIdFromOpal + "/users/" + idFromOpal + "/sendFeedback";
                final JSONObject feedbackJson = new JSONObject();
                feedbackJson.put("subject", this.subject);
                feedbackJson.put("message", this.message);
                // A null or empty messageJson becomes an empty object, so the messageJson field is
                // always a JSON object, never a string or absent.
                if (this.messageJson == null || this.messageJson.isEmpty()) {
                    messageJsonObject = new JSONObject();
                } else {
                    messageJsonObject = new JSONObject(this.messageJson);
                }
                feedbackJson.put("messageJson", messageJsonObject);
                feedbackJson.put("userAgent", mUserAgent);
                final JSONArray attachments = new JSONArray();
                // One attachment per log file, named after its map key plus ".zip" (key "main"
                // gives "main.zip"). HashMap iteration order is unspecified, so attachment order
                // can vary between reports.
                for (final String logFile : logFilesCompressed.keySet()) {
                    final JSONObject attachment = new JSONObject();
                    attachment.put("name", logFile + ".zip");
                    attachment.put("contents", logFilesCompressed.get(logFile));
                    attachment.put("contentEncoding", "base64");
                    attachment.put("contentType", "application/zip");
                    attachments.put(attachment);
                }
                feedbackJson.put("attachments", attachments);
                final HashMap<String, String> feedbackParamsMap = new HashMap<>();
                feedbackParamsMap.put("method", "POST");
                feedbackParamsMap.put("apiToken", (String) mSecurity.loadUserApiTokens().get(mUserOpal));
                feedbackParamsMap.put("body", feedbackJson.toString());
                final HeliumApiResponse heliumApiResponse = heliumApi(mHeliumEndpoint, stringWithSlash, feedbackParamsMap);
                final OpenpathResponse feedbackResponse;
                // Any status below 400 counts as success, and the body is not read in that case.
                if (heliumApiResponse.mResponseCode < 400) {
                    feedbackResponse = new OpenpathResponse();
                } else {
                    final String s = "error sending feedback, helium response: ";
                    final String mBody = heliumApiResponse.mBody;
                    OpenpathLogging.v(s + mBody);
                    feedbackResponse = new OpenpathResponse(TitaniumError.SEND_FEEDBACK_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                }
                mKpi.onJavascriptBroadcast();
                mEventHandler.onFeedbackResponse(feedbackResponse);
            } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | UnrecoverableKeyException | JSONException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException exception) {
                OpenpathError openpathError = TitaniumError.SEND_FEEDBACK_COMBINED_ERROR.toError(getApplicationContext(), exception);
                OpenpathLogging.v("error sending feedback", exception);
                final OpenpathResponse feedbackResponse = new OpenpathResponse(openpathError);
                if (mEventHandler != null) {
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onFeedbackResponse(feedbackResponse);
                }
            } catch (IOException exception) {
                OpenpathError openpathError = TitaniumError.SEND_FEEDBACK_NETWORK_CALL_ERROR.toError(getApplicationContext(), exception);
                OpenpathLogging.v("error sending feedback", exception);
                final OpenpathResponse feedbackResponse = new OpenpathResponse(openpathError);
                if (mEventHandler != null) {
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onFeedbackResponse(feedbackResponse);
                }
            }
        }
    }

    /**
     * Syncs this device's credential with the server. It requests only the material that is not
     * stored locally, saves what comes back, and applies the user's settings and any
     * server-requested actions.
     */
    public final class SyncMobileRunnable implements Runnable {
        public final TitaniumSyncMobileFlow syncMobileFlow;

        public SyncMobileRunnable(final TitaniumSyncMobileFlow syncMobileFlow) {
            this.syncMobileFlow = syncMobileFlow;
        }

        /**
         * The REGULAR flow delivers the error to the handler. REFRESH_USER_SETTINGS calls sendUser
         * instead of reporting the error. Any other flow does nothing. With no event handler,
         * nothing happens at all, not even sendUser.
         */
        public final void onError(final OpenpathError error) {
            final OpenpathSyncUserResponse openpathResponse = new OpenpathSyncUserResponse(error);
            if (mEventHandler != null) {
                mKpi.onJavascriptBroadcast();
                switch (this.syncMobileFlow) {
                    case REGULAR: {
                        mEventHandler.onSyncUserResponse(openpathResponse);
                        break;
                    }
                    case REFRESH_USER_SETTINGS: {
                        sendUser();
                        break;
                    }
                }
            }
        }

        public final void onError(final String errorCode, final String userFriendlyMessage, final String userFriendlyText, final Exception exception) {
            final OpenpathError error = new OpenpathError(errorCode, userFriendlyMessage, userFriendlyText, exception);
            final OpenpathSyncUserResponse openpathResponse = new OpenpathSyncUserResponse(error);
            if (mEventHandler != null) {
                mKpi.onJavascriptBroadcast();
                switch (this.syncMobileFlow) {
                    case REGULAR: {
                        mEventHandler.onSyncUserResponse(openpathResponse);
                        break;
                    }
                    case REFRESH_USER_SETTINGS: {
                        sendUser();
                        break;
                    }
                }
            }
        }

        @Override
        public final void run() {
            OpenpathLogging.v("sync mobile");
            mKpi.onUserDataAccessed();
            // The app name is only used to fill the %s-style placeholders in error messages. The
            // default applies when none was stored.
            final SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE);
            final String appName = sharedPreferences.getString("app-name", "Example Access");
            try {
                final PackageManager packageManager = getPackageManager();
                final PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                final String orgIdFromOpal = getOrgIdFromOpal(mUserOpal);
                final String idFromOpal = getIdFromOpal(mUserOpal);
                final TitaniumSecurity.TitaniumSecurityCertificate aCertificate = TitaniumSecurity.TitaniumSecurityCertificate.USER;
                // These three checks are taken once, before the request. They decide which options
                // are requested and which parts of the response get saved, so data already present
                // locally is never overwritten here.
                final boolean isCaChainPresent = isCAChainPresent(aCertificate);
                final boolean isUserIotCertPresent = mSecurity.isUserIotCertPresent(mUserOpal);
                final boolean isNfcDataPresent = isNfcDataPresent();
                final String stringWithSlash = "/orgs/" + orgIdFromOpal + "/users/" + idFromOpal + "/credentials/" + mCredentialId + "/syncMobile";
                final ArrayList<String> arrayList = new ArrayList<>();
                // If, for example, the CA chain and the IoT cert are missing but NFC data is
                // present, the list is ["withFullCaChain", "withUserIotCert"].
                if (!isCaChainPresent) {
                    arrayList.add("withFullCaChain");
                }
                if (!isNfcDataPresent) {
                    arrayList.add("withNfcData");
                }
                if (!isUserIotCertPresent) {
                    arrayList.add("withUserIotCert");
                }
                final String endpoint;
                // When everything is already present, no query string is added.
                if (!arrayList.isEmpty()) {
                    String str = TitaniumUtil.arrayToString(arrayList);
                    endpoint = stringWithSlash + "?options=" + str;
                } else {
                    endpoint = stringWithSlash;
                }
                OpenpathLogging.v("debug - syncMobile url: " + endpoint);
                final JSONObject syncMobileBodyParams = new JSONObject();
                syncMobileBodyParams.put("httpUserAgent", mUserAgent);
                syncMobileBodyParams.put("version", packageInfo.versionName);
                syncMobileBodyParams.put("build", packageInfo.versionCode);
                syncMobileBodyParams.put("os", "Android");
                syncMobileBodyParams.put("mobileId", mMobileId);
                final String deviceToken = TitaniumStorage.getDeviceToken(getApplicationContext(), SHARED_PREFERENCES_NAME);
                // An empty token means none is stored, and the deviceToken field is then left out
                // of the body.
                if (!deviceToken.isEmpty()) {
                    OpenpathLogging.d("adding device token");
                    syncMobileBodyParams.put("deviceToken", deviceToken);
                }
                final HashMap<String, String> syncMobileParamsMap = new HashMap<>();
                syncMobileParamsMap.put("method", "POST");
                syncMobileParamsMap.put("apiToken", (String) mSecurity.loadUserApiTokens().get(mUserOpal));
                syncMobileParamsMap.put("body", syncMobileBodyParams.toString());
                final HeliumApiResponse heliumApiResponse = heliumApi(mHeliumEndpoint, endpoint, syncMobileParamsMap);
                // The KPI gets the body length before parsing, so it is recorded even when the
                // body turns out not to be JSON.
                mKpi.onSyncMobile(heliumApiResponse.mBody.length());
                // The HTTP status is not checked here. Failure is detected only by an "error" key
                // in the body.
                final JSONObject syncMobileResponse = new JSONObject(heliumApiResponse.mBody);
                if (syncMobileResponse.has("error")) {
                    OpenpathLogging.e("sync mobile failed " + syncMobileResponse.toString());
                    final String message = syncMobileResponse.getString("message");
                    final String lowerCase = message.toLowerCase();
                    // The re-provision test is case-insensitive and takes precedence over the
                    // status code. It reports the error first and then unprovisions the
                    // credential.
                    final boolean b = lowerCase.contains("reprovision") || lowerCase.contains("re-provision");
                    // optInt yields 0 when statusCode is missing, which falls through to the
                    // generic API error.
                    final int optInt = syncMobileResponse.optInt("statusCode");
                    if (b) {
                        onError(TitaniumError.SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR.toError(getApplicationContext(), null));
                        unprovision(TitaniumUnprovision.CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.code(), mUserOpal);
                        return;
                    }
                    if (optInt == 400) {
                        onError(TitaniumError.SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR.toError(getApplicationContext(), null));
                        return;
                    }
                    if (optInt == 401) {
                        onError(TitaniumError.SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR.toError(getApplicationContext(), null));
                        return;
                    }
                    if (optInt == 403) {
                        onError(TitaniumError.SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(getApplicationContext(), null));
                        return;
                    }
                    final TitaniumError apiError = TitaniumError.SYNC_MOBILE_HELIUM_API_ERROR;
                    onError(apiError.code(),
                            String.format(apiError.message(getApplicationContext()), appName),
                            String.format(apiError.localizedMessage(getApplicationContext()), appName),
                            null);
                    return;
                }
                // Every getJSONObject("data") throws JSONException when "data" is missing, which
                // ends the sync through the JSON error path.
                if (!isCaChainPresent && syncMobileResponse.getJSONObject("data").has("userCert")) {
                    final String string = syncMobileResponse.getJSONObject("data").getString("userCert");
                    mSecurity.saveCaChain(mUserOpal, string, aCertificate);
                    // Runs after the CA chain is saved, so that scanning picks up the new chain.
                    checkScanning();
                }
                OpenpathLogging.v("got syncMobile response");
                if (!isNfcDataPresent && syncMobileResponse.getJSONObject("data").has("credential")) {
                    // A credential without a "mobile" object throws JSONException here and aborts
                    // the rest of the sync.
                    final MobileNfcCredential mobileNfcCredential = MobileNfcCredential.fromJS(syncMobileResponse.getJSONObject("data").getJSONObject("credential").getJSONObject("mobile").toString());
                    mSecurity.saveNfcData(mUserOpal, mobileNfcCredential);
                }
                // Both keys are required. userIotCert is an object: its JSON text is saved, along
                // with its thingName.
                if (!isUserIotCertPresent && syncMobileResponse.getJSONObject("data").has("userIotCert") && syncMobileResponse.getJSONObject("data").has("aws")) {
                    final String string2 = syncMobileResponse.getJSONObject("data").getString("userIotCert");
                    final String string3 = syncMobileResponse.getJSONObject("data").getString("aws");
                    final String string4 = syncMobileResponse.getJSONObject("data").getJSONObject("userIotCert").getString("thingName");
                    saveUserAwsIoTCredentials(mUserOpal, string2, string3, string4);
                }
                // Only evaluated when the response carries a credential. Otherwise the Telmetia
                // enrollment is left unchanged.
                if (TitaniumFeatureFlag.TELMETIA.isEnabled() && syncMobileResponse.getJSONObject("data").has("credential") && mTelmetiaService != null) {
                    final JSONObject payload = syncMobileResponse.getJSONObject("data").getJSONObject("credential");
                    if (mTelmetiaService.shouldProvisionTelmetia(payload)) {
                        handleTelmetia(syncMobileResponse.getJSONObject("data").getJSONObject("credential"));
                    } else if (TitaniumStorage.getTelmetiaIsEnrolledForUser(getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal)) {
                        OpenpathLogging.d("disenroll Telmetia");
                        final TitaniumTelmetiaService telmetiaService = mTelmetiaService;
                        OpenpathLogging.d("clean up Telmetia cached value");
                        telmetiaService.rights = null;
                        telmetiaService.credentialPayloads = null;
                        final HashMap<String, IAlAccessDevice> foundDevices = telmetiaService.foundDevices;
                        if (foundDevices != null) {
                            foundDevices.clear();
                        }
                        clearUserTelmetiaData();
                        TitaniumStorage.setTelmetiaIsEnrolledForUser(getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal, false);
                    }
                }
                // Without userScopes, the previously stored video-scope flag is kept.
                if (syncMobileResponse.getJSONObject("data").has("userScopes")) {
                    final boolean hasVideoScopes = hasUserVideoScopes(syncMobileResponse.getJSONObject("data").getJSONArray("userScopes"));
                    TitaniumStorage.setHasVideoScopesForUser(getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal, hasVideoScopes);
                }
                if (mModelService != null) {
                    handleUserSettings(syncMobileResponse.getJSONObject("data"));
                }
                final OpenpathSyncUserResponse parsedSyncUserResponse = OpenpathSyncUserResponse.fromJson(syncMobileResponse.getJSONObject("data").toString());
                final CredentialConfig credentialConfig = parsedSyncUserResponse.credentialConfig;
                if (credentialConfig != null) {
                    // The server's credential config overrides the local log level and the reader
                    // connection limit on every sync.
                    mLogging.setLogLevel(credentialConfig.logLevel);
                    if (mBle != null) {
                        mBle.updateMaxConnectedReaders(parsedSyncUserResponse.credentialConfig.androidMaxReadersConnected);
                    }
                }
                final CredentialAction[] credentialActions = parsedSyncUserResponse.credentialActions;
                if (credentialActions != null) {
                    for (CredentialAction action : credentialActions) {
                        // Action type 1 asks the app to send an automated feedback report
                        if (action.credentialActionType.id == 1) {
                            // For example, versionName "3.1" with versionCode 42 gives "3.1.42".
                            final String str2 = packageInfo.versionName + "." + packageInfo.versionCode;
                            String str3 = "Automated feedback requested by " + action.requestedByIdentity.email + " (identityId " + action.requestedByIdentity.id + ")";
                            // A null or empty reason becomes "[no reason]". This line also becomes
                            // the feedback subject.
                            String s3 = "Android(" + str2 + "): AUTOMATED: " + ((action.reason == null || action.reason.length() <= 0) ? "[no reason]" : action.reason);
                            final String feedbackIntro = s3 + "\n" + str3;

                            final SharedPreferences sharedPreferences2 = getSharedPreferences("redux-persist-storage", MODE_PRIVATE);
                            // The persisted state is escaped more than once. These replacements
                            // strip those layers so it parses as JSON, and the triple backslash
                            // must go first. With the default "" or no app.data, the JSONException
                            // aborts the whole sync through the JSON error path, and no success
                            // response is sent.
                            String s4 = sharedPreferences2.getString("reduxPersist", "")
                                .replace("\\\\\\", "")
                                .replace("\"\\\"", "")
                                .replace("\\\"\"", "")
                                .replace("\\/", "/")
                                .replace(",\"__serializedType__\":\"ImmutableList\"", "")
                                .replace(",\"__serializedType__\":\"ImmutableMap\"", "");

                            OpenpathLogging.v(s4);
                            // The state is pretty-printed with an indent of 2 inside a pre block,
                            // and any remaining backslashes are removed.
                            s4 = feedbackIntro + "<br/><br/><b>Persistent State</b>:<br/><pre>" + new JSONObject(s4).getJSONObject("app").getJSONObject("data").toString(2).replace("\\", "") + "</pre>";

                            final JSONArray items = new JSONArray();
                            for (OpenpathItem item : mOpenpathItems) {
                                // Each item is listed as type-id, e.g. type "entry" with id 5
                                // gives "entry-5".
                                items.put(item.type + "-" + item.id);
                            }

                            String s5 = s4 + "<br/><br/><b>Transient State</b>:<br/>items (all items, including nested items): <br/><pre>" + items.toString() + "</pre>";

                            final JSONArray ordering = new JSONArray();
                            for (OpenpathOrderingItem item : mItemOrdering) {
                                ordering.put(item.type + "-" + item.id);
                            }
                            s5 += "itemOrdering (all visible items, not including nested items): <br/><pre>" + ordering.toString() + "</pre>";

                            final JSONArray lockdownPlans = new JSONArray();
                            for (OpenpathLockdownPlan plan : mLockdownPlans) {
                                lockdownPlans.put(plan.toJSON());
                            }
                            s5 += "lockdownPlans: <br/><pre>" + lockdownPlans.toString() + "</pre>";

                            String permissionSetting = "android_location_off";
                            // No location permission reports off. Background permission reports
                            // on. Foreground-only permission reports onWhenInUse.
                            if (mBle.hasLocationPermission()) {
                                boolean isBackgroundLocationEnabled = checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
                                permissionSetting = isBackgroundLocationEnabled ? "android_location_on" : "android_location_onWhenInUse";
                            }
                            s5 += "<b>locationPermissionSetting: </b>" + permissionSetting + "<br/><br/>";
                            s5 += "<b>Timezone: </b>" + TimeZone.getDefault().getDisplayName() + "<br/><br/>";
                            s5 += "<b>DeviceBrand: </b>" + Build.BRAND + "<br/><br/>";
                            s5 += "<b>DeviceId: </b>" + Build.BOARD + "<br/><br/>";
                            s5 += "<b>DeviceModel: </b>" + Build.MODEL + "<br/><br/>";
                            s5 += "<b>DeviceOS: </b>Android " + Build.VERSION.RELEASE + "<br/>";

                            // The feedback runs later on the network handler, separately from this
                            // sync. A null messageJson is sent as an empty object.
                            mNetworkHandler.post(new SendFeedbackRunnable(s3, s5, null));
                        }
                    }
                }
                // Only the REGULAR flow receives the successful response. REFRESH_USER_SETTINGS
                // gets no callback on success.
                if (mEventHandler != null) {
                    mKpi.onJavascriptBroadcast();
                    switch (syncMobileFlow) {
                        case REGULAR: {
                            mEventHandler.onSyncUserResponse(parsedSyncUserResponse);
                            break;
                        }
                    }
                }
            } catch (NoSuchPaddingException | BadPaddingException | InvalidKeyException |
                     InvalidAlgorithmParameterException | NoSuchAlgorithmException |
                     KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException |
                     CertificateException | NoSuchProviderException exception) {
                OpenpathLogging.e("error getting api token", exception);
                final TitaniumError error = TitaniumError.SYNC_MOBILE_COMBINED_ERROR;
                onError(error.code(), String.format(error.message(getApplicationContext()), appName),
                        String.format(error.localizedMessage(getApplicationContext()), appName), exception);
            } catch (final PackageManager.NameNotFoundException exception) {
                OpenpathLogging.e("error getting version info", exception);
                final TitaniumError error = TitaniumError.SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR;
                onError(error.code(), String.format(error.message(getApplicationContext()), appName),
                        String.format(error.localizedMessage(getApplicationContext()), appName), exception);
            } catch (final JSONException exception) {
                OpenpathLogging.e("json error", exception);
                final TitaniumError error = TitaniumError.SYNC_MOBILE_JSON_EXCEPTION_ERROR;
                onError(error.code(), String.format(error.message(getApplicationContext()), appName),
                        String.format(error.localizedMessage(getApplicationContext()), appName), exception);
            } catch (final IOException exception) {
                OpenpathLogging.e("error calling helium api", exception);
                final TitaniumError error = TitaniumError.SYNC_MOBILE_NETWORK_CALL_ERROR;
                onError(error.code(), String.format(error.message(getApplicationContext()), appName),
                        String.format(error.localizedMessage(getApplicationContext()), appName), exception);
            }
        }
    }
}
