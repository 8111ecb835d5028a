package com.norvevik.mobileaccesscore;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.util.SparseArray;
import androidx.room.AutoCloser$$ExternalSyntheticLambda1;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.X509Certificate;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.operator.OperatorCreationException;

public class OpenpathForegroundService extends Service {
    /**
     * Name of the shared preferences file
     */
    public static final String SHARED_PREFERENCES_NAME;

    /**
     * Event handler
     */
    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;

    // Modules
    public TitaniumPaho mMqtt;
    public OpenpathLogging mLogging;
    public TitaniumSecurity mSecurity;
    public TitaniumKpi mKpi;
    public TitaniumBle mBle;
    public TitaniumModelService mModelService;


    // Handler for delayed tasks
    public Handler mHandler;

    // Last active user's opal
    public String mUserOpal = null;

    // Whether provisioning is in progress
    public boolean mProvisioning = false;

    // Credential id
    public int mCredentialId;

    public String mHeliumEndpoint;

    public SparseArray<String> mHostNames = new SparseArray<>();

    public final class ProvisionRunnable implements Runnable {
        public final String mSetupToken;

        public ProvisionRunnable(String setupToken) {
            mSetupToken = setupToken;
        }

        @Override
        public void run() {
            final String setupToken = mSetupToken;
            // Local values
            String organizationOpal;
            String userEmail;
            String heliumEndpoint;
            String csr = null;
            String userOpal;
            OpenpathLogging.v("provisioning");
            mProvisioning = true;
            try {
                JWT jwt = new JWT(setupToken);
                userOpal = jwt.getClaim("userOpal").asString();
                userEmail = jwt.getClaim("email").asString();
                heliumEndpoint = jwt.getClaim("heliumEndpoint").asString();
            } catch (DecodeException e) {
                OpenpathLogging.e("error parsing jwt token", e);
                onError(TitaniumError.TOKEN_PARSING_ERROR.toError(getApplicationContext(), e));
                return;
            }
            JSONObject validatedToken;
            try {
                String api = "/tokens/setupMobileTokens/" + setupToken + "/validate";
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "POST");
                final HeliumApiResponse response = heliumApi(heliumEndpoint, api, params);
                validatedToken = new JSONObject(response.mBody);
                if (validatedToken != null && validatedToken.has("error")) {
                    OpenpathLogging.e("setup mobile failed. validate token API call failed.");
                    OpenpathLogging.e(response.mBody);
                    onError(TitaniumError.TOKEN_VALIDATION_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                    return;
                }
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                onError(TitaniumError.TOKEN_VALIDATION_NETWORK_CALL_ERROR.toError(getApplicationContext(), e));
                return;
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                onError(TitaniumError.TOKEN_VALIDATION_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            }
            try {
                if (!validatedToken.getJSONObject("data").getBoolean("isValid")) {
                    OpenpathLogging.e("setup mobile failed. token is invalid.");
                    onError(TitaniumError.TOKEN_VALIDATION_TOKEN_INVALID_ERROR.toError(getApplicationContext(), null));
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                onError(TitaniumError.TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            }
            try {
                csr = generateCsr(userOpal, userEmail);
            } catch (IOException
                    | InvalidKeyException | InvalidAlgorithmParameterException
                    | KeyStoreException | NoSuchProviderException | NoSuchAlgorithmException | NoSuchPaddingException
                    | UnrecoverableKeyException | CertificateException | OperatorCreationException e) {
                OpenpathLogging.e("setup mobile failed during generate csr.", e);
                onError(TitaniumError.GENERATE_CERTIFICATE_ERROR.toError(getApplicationContext(), e));
                return;
            }
            JSONObject useTokenResponse;
            try {
                String api = "/tokens/setupMobileTokens/" + setupToken + "/use?options=withFullCaChain,withNfcData";
                JSONObject requestBody = new JSONObject();
                requestBody.put("csr", csr);
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "POST");
                params.put("body", requestBody.toString());
                HeliumApiResponse response = heliumApi(heliumEndpoint, api, params);
                useTokenResponse = new JSONObject(response.mBody);
                if (useTokenResponse != null && useTokenResponse.has("error")) {
                    OpenpathLogging.e("setup mobile failed. use token API call failed.");
                    if (useTokenResponse.optInt("statusCode") != 400) {
                        onError(TitaniumError.SETUP_MOBILE_TOKENS_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                    } else {
                        onError(TitaniumError.SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(getApplicationContext(), null));
                    }
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                onError(TitaniumError.SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                onError(TitaniumError.SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR.toError(getApplicationContext(), e));
                return;
            }
            SharedPreferences preferences = getSharedPreferences(SHARED_PREFERENCES_NAME, 0);
            try {
                for (String userIntelId : preferences.getString("userOpals", "").split(",")) {
                    if (!userIntelId.isEmpty() && userIntelId.equals(userOpal)) {
                        // run logout
                        if (!clearUserData(userOpal)) {
                            OpenpathLogging.e("setup mobile failed at logout.");
                            onError(TitaniumError.CLEAR_USER_DATA_ERROR.toError(getApplicationContext(), null));
                            return;
                        }
                    }
                }

                // Save user info
                String userIntelIds = preferences.getString("userOpals", "");
                preferences.edit().putString("userOpals", userIntelIds + "," + userOpal).apply();
                JSONObject useTokenData = useTokenResponse.getJSONObject("data");
                JSONObject environmentData = useTokenData.getJSONObject("environment");
                JSONObject credentialData = useTokenData.getJSONObject("credential");

                organizationOpal = environmentData.getString("opalEnv");
                int credentialId = credentialData.getInt("id");
                int mobileId = credentialData.getJSONObject("mobile").getInt("id");
                Date mDate = TitaniumUtil.parseStringToUTCDate(credentialData.getJSONObject("mobile").getString("provisionedAt"));
                long mobileCredentialProvisionedAt = -1;
                if (mDate != null) {
                    mobileCredentialProvisionedAt = mDate.getTime();
                }
                saveUserInfo(organizationOpal, userOpal, credentialId, mobileId, heliumEndpoint, mobileCredentialProvisionedAt);

                // Save credentials
                String accessToken = useTokenData.getJSONObject("accessToken").getString("token");
                String userCert = useTokenData.getString("userCert");
                String userIotCert = useTokenData.getString("userIotCert");
                String caCert = useTokenData.getString("aws");
                String clientId = useTokenData.getJSONObject("userIotCert").getString("thingName");
                saveUserCredentials(userOpal, accessToken, userCert);
                saveUserAwsIoTCredentials(userOpal, userIotCert, caCert, clientId);

                // Save the nfc data
                MobileNfcCredential nfcCredential = MobileNfcCredential.fromJS(
                        credentialData.getJSONObject("mobile").toString()
                );
                mSecurity.saveNfcData(userOpal, nfcCredential);

                // Save user settings
                if (mModelService != null) {
                    handleUserSettings(useTokenResponse.getJSONObject("data"));
                }

                // Report the provision response
                OpenpathProvisionResponse provisionResponse = OpenpathProvisionResponse.fromJson(useTokenData.toString());
                mKpi.onJavascriptBroadcast();
                mEventHandler.onProvisionResponse(provisionResponse);
            } catch (JSONException | IOException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException e) {
                if (e instanceof JSONException) {
                    OpenpathLogging.e("error parsing json", e);
                    onError(TitaniumError.SAVING_USER_DATA_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                } else {
                    OpenpathLogging.e("error saving data", e);
                    onError(TitaniumError.SAVING_USER_DATA_COMBINED_ERROR.toError(getApplicationContext(), e));
                }
                unprovision(TitaniumUnprovision.FATAL_ERROR.code(), userOpal);
            }
            mProvisioning = false;
        }

        public void onError(OpenpathError error) {
            OpenpathProvisionResponse response = new OpenpathProvisionResponse(error);
            if (mEventHandler != null) {
                mKpi.onJavascriptBroadcast();
                mEventHandler.onProvisionResponse(response);
            }
            mProvisioning = false;
            checkScanning();
            refreshShadowState();
        }
    }

    public int mMqttCredentialsRefreshRetries = 0;
    public long mMqttCredentialsValidTime = 0;
    public long mMqttCredentialsRefreshTime = 0;
    public boolean mMqttRefreshShadowOnly = false;
    public final AutoCloser$$ExternalSyntheticLambda1 mMqttCredentialsRefreshTimeout = new AutoCloser$$ExternalSyntheticLambda1(this,
            6);

    public final class RefreshMqttCredentialsRunnable implements Runnable {
        @Override
        public void run() {
            try {
                String userId = getIdFromOpal(mUserOpal);
                String organizationId = getOrgIdFromOpal(mUserOpal);
                String api;

                ArrayList<String> options = new ArrayList<>(Arrays.asList("withoutThings", "ignoreClientId", "withAggregateTopics"));

                api = "/orgs/" + organizationId + "/users/" + userId;
                api += "/credentials/" + mCredentialId;
                api += "/awsCredentials?options=" + TitaniumUtil.arrayToString(options);

                // Do the call to helium
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "GET");
                params.put("apiToken", mSecurity.loadUserApiTokens().get(mUserOpal));
                HeliumApiResponse response = heliumApi(mHeliumEndpoint, api, params);
                int code = response.mResponseCode;
                String body = response.mBody;
                mKpi.onRefreshCredentials(body.length());
                // Try to load the response as JSON
                JSONObject data = new JSONObject(body);

                // If the code indicates success
                if (code < 400) {
                    if (mUserOpal != null) {
                        boolean shadowOnly = mMqttRefreshShadowOnly;
                        if (!shadowOnly) {
                            Date expiration = parseHeliumDate(data.getJSONObject("data").getString("expiration"));
                            // leave a 25% not so special buffer time so that the mqtt broker has time to remove
                            // bad credentials.
                            mMqttCredentialsValidTime = (long) ((expiration.getTime() - new Date().getTime()) * 0.75);
                            String url = data.getJSONObject("data").getString("atsEndpoint");
                            String accessKeyId = data.getJSONObject("data").getString("accessKeyId");
                            String secretAccessKey = data.getJSONObject("data").getString("secretAccessKey");
                            String sessionToken = data.getJSONObject("data").getString("sessionToken");
                            saveUserAwsCredentials(mUserOpal, accessKeyId, secretAccessKey, sessionToken);
                            mMqttCredentialsRefreshTime = System.currentTimeMillis();
                            mKpi.onUserDataAccessed();
                            // Save user settings for mqtt to use later
                            SharedPreferences prefs = getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + mUserOpal, Context.MODE_PRIVATE);
                            prefs.edit()
                                    .putLong("userAwsCredentialsRefreshTime", mMqttCredentialsRefreshTime)
                                    .putLong("userAwsCredentialsValidTime", mMqttCredentialsValidTime)
                                    .putString("awsAtsEndpoint", url)
                                    .apply();
                            OpenpathLogging.v("refreshed aws credentials " + mMqttCredentialsValidTime);
                            updateMqttCredentials(url);
                            if (TitaniumFeatureFlag.CLOUD_WATCH_LOGS.isEnabled()) {
                                updateCloudwatchCredentials();
                            }
                        }
                        onRefreshedMqttCredentials();
                        if (!shadowOnly) {
                            mMqtt.reconnect();
                        }
                    }
                } else {
                    // Otherwise, it may be invalid credentials
                    OpenpathLogging.e("refresh mqtt credentials helium error " + code + " " + data.toString());
                    if (code == 403 || code == 401 ||
                            code == 400 && data.getString("message").equals("Credential not found.")) {
                        // lose the credentials in case something went wrong
                        OpenpathLogging.v("clearing acu configs and tokens");
                        mHandler.removeCallbacks(mMqttCredentialsRefreshTimeout);
                        mMqttCredentialsRefreshing = false;
                        mMqtt.close();
                        mMqttCredentialsRefreshTime = -1;
                        mLogging.mCredentialsValid = false;
                        mLogging.mUserOpal = null;
                        mLogging.mCloudwatchClient = null;
                        mSecurity.removeUserData(mUserOpal, "op-access-tokens");
                        mSecurity.removeUserData(mUserOpal, "op-acu-configs");
                        loadUserSavedData();
                    }
                    mMqttCredentialsRefreshRetries++;
                }
            } catch (ParseException | UnrecoverableKeyException | IOException
                    | JSONException | InvalidKeyException | KeyStoreException
                    | NoSuchAlgorithmException | NoSuchProviderException | CertificateException
                    | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException
                    | NoSuchPaddingException e) {
                mMqttCredentialsRefreshRetries++;
                OpenpathLogging.e("error while refreshing aws credentials", e);
            }
        }
    }

    public final class HeliumApiResponse {
        public String mBody;
        public int mResponseCode;
    }

    public final class ItemsComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            final OpenpathItem a = (OpenpathItem) o1;
            final OpenpathItem b = (OpenpathItem) o2;
            return a.name.compareTo(b.name);
        }
    }

    public final class LockdownPlansComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            final OpenpathLockdownPlan a = (OpenpathLockdownPlan) o1;
            final OpenpathLockdownPlan b = (OpenpathLockdownPlan) o2;
            return a.name.compareTo(b.name);
        }
    }

    public final HashMap<Integer, AcuApiRequest> mBleAcuApiRequests = new HashMap<>();

    public final HashMap<Integer, AcuApiRequest> mCloudAcuApiRequests = new HashMap<>();

    public final class CloudApiTimeout implements Runnable {

        public final int mRequestId;

        public CloudApiTimeout(int requestId) {
            mRequestId = requestId;
        }
        @Override
        public void run() {
            AcuMqttApiRequest apiRequest = (AcuMqttApiRequest) mCloudAcuApiRequests.get(mRequestId);
            if (apiRequest != null) {
                OpenpathLogging.v("cloud api " + apiRequest.mRequestId + " " + apiRequest.mCommand + " timed out for entry");
                mCloudAcuApiRequests.remove(mRequestId);
                onAcuApiResponse(apiRequest, "cloud", -1, null);
            }
        }
    }

    public final class BleApiTimeout implements Runnable {

        public final int mRequestId;

        public BleApiTimeout(int requestId) {
            mRequestId = requestId;
        }

        @Override
        public void run() {
            AcuBleApiRequest apiRequest = (AcuBleApiRequest) mBleAcuApiRequests.get(mRequestId);
            if (apiRequest != null) {
                OpenpathLogging.v("ble api " + apiRequest.mRequestId + " " + apiRequest.mApi + " timed out");
                mBleAcuApiRequests.remove(mRequestId);
                TitaniumBleReader bleReader = mBle.getReader(apiRequest.mReaderId);
                if (bleReader != null && bleReader.callingApi && mRequestId == bleReader.apiRequestId) {
                    OpenpathLogging.v("reader "+bleReader.readerId+" api request "+bleReader.apiRequestId + " canceled");
                    bleReader.callingApi = false;
                    bleReader.apiRequestId = -1;
                }
                onAcuApiResponse(apiRequest, "ble", -1, null);
            }
        }
    }

    public final class EntryNotificationTimeout implements Runnable {

        public final int mEntryId;

        public EntryNotificationTimeout(int mEntryId) {
            this.mEntryId = mEntryId;
        }

        @Override
        public void run() {
            final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The notification manager may be null
            if (manager != null) {
                manager.cancel(mEntryId);
            }
        }
    }

    public final class CustomHostnameVerifier implements HostnameVerifier {
        public final String mIpAddress;
        public final int mAcuId;

        public CustomHostnameVerifier(int acuId, String ipAddress) {
            mAcuId = acuId;
            mIpAddress = ipAddress;
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            if (!hostname.equals(mIpAddress)) {
                OpenpathLogging.v("could not verify [hostname] = " + hostname);
                return false;
            }
            // if the ip address checks out, do a simple check on the common name
            try {
                String certHostName = "";
                X509Certificate[] certificates = session.getPeerCertificateChain();
                String[] parts = certificates[0].getSubjectDN().getName().split(",");
                for (String part: parts) {
                    if (part.toLowerCase().startsWith("cn=")) {
                        certHostName = part.split("=")[1];
                        break;
                    }
                }
                return certHostName.equals(mHostNames.get(mAcuId));
            } catch (SSLPeerUnverifiedException e) {
                OpenpathLogging.e("error verifying host name ", e);
            }
            return false;
        }
    }

    // Custom Binder implementation
    public final class LocalBinder extends Binder {}

    public class AcuApiRequest {
        public final int mRequestId;
        public int mResponseCode;
        public int mIntCode;
        public final int mTimeoutTime;
        public boolean mPending;
        public Runnable mTimeout;

        public AcuApiRequest(int requestId, int timeoutTime) {
            mRequestId = requestId;
            mTimeoutTime = timeoutTime;
            mPending = true;
            mIntCode = 0;
            mResponseCode = 0;
        }
    }

    public final class AcuBatchApiRequest {
        public final String mType;
        public final String mItemType;
        public final int mItemId;
        public final int mRequestId;
        public final ArrayList<AcuApiRequest> mRequests = new ArrayList<>();
        public final Object lock = new Object();

        public AcuBatchApiRequest(int requestId, int itemId, String type, String itemType) {
            mRequestId = requestId;
            mType = type;
            mItemType = itemType;
            mItemId = itemId;
        }
    }

    public class AcuHttpApiRequest extends AcuApiRequest {
        public String mApi;
        public String mBody;
        public HashMap<String, String> mHeaders;

        public AcuHttpApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    public final class AcuBleApiRequest extends AcuHttpApiRequest {
        public int mReaderId;

        public AcuBleApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    public final class AcuWifiApiRequest extends AcuHttpApiRequest {
        public int mAcuId;

        public AcuWifiApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    public final class AcuMqttApiRequest extends AcuApiRequest {
        public String mTopic;
        public String mCommand;
        public JSONObject mData;

        public AcuMqttApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

}
