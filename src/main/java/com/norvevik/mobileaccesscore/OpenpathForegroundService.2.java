package com.norvevik.mobileaccesscore;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    public static final String NOTIFICATION_CHANNEL_ID;


    public String mEnv;
    public String mUserOpal = null;

    public TitaniumModelService mModelService;
    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler mSdkEventHandler;
    public TitaniumKpi mKpi;
    public TitaniumSecurity mSecurity;

    public boolean mForeground = false;

    /**
     * Keyed by request id. onAcuApiResponse reads and removes entries while holding the service's
     * monitor.
     */
    public final HashMap<Integer, AcuBatchApiRequest> mAcuBatchApiRequests = new HashMap<>();

    /**
     * mResponseCode and mIntCode stay 0 until a reply is recorded. onAcuApiResponse treats a
     * response code of 0 as still pending.
     */
    public class AcuApiRequest {
        public final int mRequestId;
        public final int mTimeoutTime;
        public boolean mPending;
        public int mIntCode;
        public int mResponseCode;
        public Runnable mTimeout;

        public AcuApiRequest(int requestId, int timeoutTime) {
            mRequestId = requestId;
            mTimeoutTime = timeoutTime;
            mPending = true;
            mIntCode = 0;
            mResponseCode = 0;
        }
    }

    public class AcuHttpApiRequest extends AcuApiRequest {
        public HashMap<String, String> mHeaders;
        public String mBody;
        public String mApi;

        public AcuHttpApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    public final class AcuMqttApiRequest extends AcuApiRequest {
        public String mCommand;
        public String mTopic;
        public JSONObject mData;

        public AcuMqttApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    /**
     * params must hold "method". "apiToken" is sent verbatim as Authorization and "body" as the
     * request body. The URL is env and api joined with no separator.
     */
    private HeliumApiResponse heliumApi(String env, String api, HashMap params) throws IOException {
        HttpsURLConnection urlConnection;
        String api_url = env + api;

        OpenpathLogging.v("calling helium api " + api_url);

        URL url = new URL(api_url);
        urlConnection = (HttpsURLConnection) url.openConnection();

        urlConnection.setRequestMethod((String)params.get("method"));
        urlConnection.setRequestProperty("Accept", "application/json");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
        if (params.containsKey("apiToken")) {
            urlConnection.setRequestProperty("Authorization", (String)params.get("apiToken"));
        }

        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(30000);
        // Writing the body opens the connection itself. connect() is only needed when there is
        // nothing to send.
        if (params.containsKey("body")) {
            OutputStream out = new BufferedOutputStream(urlConnection.getOutputStream());
            // getBytes() encodes with the platform default charset.
            out.write(((String)params.get("body")).getBytes());
            out.flush();
            out.close();
        } else {
            urlConnection.connect();
        }


        int responseCode = urlConnection.getResponseCode();

        BufferedReader reader;
        InputStream errorInputStream;

        // For status 400 and above HttpsURLConnection throws from getInputStream, so the body of
        // an error reply is read from the error stream.
        if (responseCode >= 400) {
            errorInputStream = urlConnection.getErrorStream();
        } else {
            errorInputStream = urlConnection.getInputStream();
        }

        reader = new BufferedReader(new InputStreamReader(errorInputStream));
        StringBuilder sb = new StringBuilder();

        String line = null;
        // readLine strips line breaks, so a multi-line body is joined without them.
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        reader.close();

        String body = sb.toString();

        HeliumApiResponse response = new HeliumApiResponse();
        response.mResponseCode = responseCode;
        response.mBody = body;

        return response;
    }

    public final class HeliumApiResponse {
        public int mResponseCode;
        public String mBody;
    }

    /**
     * Runs under the service monitor and then the batch lock, so replies are processed one at a
     * time.
     */
    private void onAcuApiResponse(AcuApiRequest request, String mode, int responseCode, String body) {
        synchronized(this) {
            String api = null;
            if (request instanceof AcuHttpApiRequest) {
                AcuHttpApiRequest httpRequest = (AcuHttpApiRequest)request;
                api = httpRequest.mApi;
            } else {
                AcuMqttApiRequest mqttRequest = (AcuMqttApiRequest) request;
                api = mqttRequest.mCommand;
            }

            int intCode = getIntCodeFromReponse(body);

            broadcastDebug("**" + mode + " api " + api + " finished with response " + responseCode + " " + intCode + " **");

            OpenpathLogging.v(mode + " api for request " + request.mRequestId + " response finished with " + responseCode + " " + intCode);
            // The lookup uses the child's mRequestId, so a child finds its batch only if it
            // carries the id the batch was stored under. Otherwise the reply is only logged.
            AcuBatchApiRequest batchRequest = mAcuBatchApiRequests.get(request.mRequestId);

            if (batchRequest == null) {
                return;
            }

            synchronized(batchRequest.lock) {
                // A 200 or one of these intCodes answers the batch at once. Any other result waits
                // until every child has a response code.
                boolean shouldRespond = (responseCode == 200 || intCode == 476 || intCode == 492 || intCode == 474 || intCode == 486 || intCode == 487);

                // This child's codes are recorded before the scans below, so its own reply counts
                // toward batchFinished and the code checks.
                request.mResponseCode = responseCode;
                request.mIntCode = intCode;

                long curTime = System.currentTimeMillis();

                // A response code of 0 means no reply yet, as set by the AcuApiRequest
                // constructor.
                boolean batchFinished = true;
                for (AcuApiRequest childRequest : batchRequest.mRequests) {
                    if (childRequest.mResponseCode == 0) {
                        batchFinished = false;
                    }
                }

                if (!shouldRespond && !batchFinished) {
                    return;
                }

                OpenpathLogging.d("batch api finished for request " + request.mRequestId + ", sending event to js");

                // Prefer a more specific code reported by another request of the batch
                if (intCode == -1 || intCode == 473) {
                    for (AcuApiRequest childRequest : batchRequest.mRequests) {
                        if (childRequest.mIntCode != -1 && childRequest.mIntCode != 473) {
                            intCode = childRequest.mIntCode;
                            break;
                        }
                    }
                }

                // True only when every child has intCode -1, which getIntCodeFromReponse returns
                // for an empty or unparseable body or one without intCode.
                boolean serverDown = true;
                for (AcuApiRequest childRequest : batchRequest.mRequests) {
                    if (childRequest.mIntCode != -1) {
                        serverDown = false;
                    }
                }

                // Locked only when the server answered and every child code is -1 or 473, meaning
                // at least one 473 and nothing more specific. Example: codes [-1, 473] give
                // serverDown false and locked true, while [-1, -1] give serverDown true and locked
                // false.
                boolean locked = !serverDown;
                for (AcuApiRequest childRequest : batchRequest.mRequests) {
                    if (childRequest.mIntCode != -1 && childRequest.mIntCode != 473) {
                        locked = false;
                    }
                }

                // Matches both an HTTP path ending in "/unlock" and the MQTT command "unlock". A
                // locked result is not reported as an unlock response.
                boolean unlockResponse = (api.endsWith("/unlock") || api.equals("unlock")) && !locked;

                // The batch is removed before its children are cancelled, so any later reply for
                // this id returns early at the null check above. The handlers then fire once per
                // batch.
                mAcuBatchApiRequests.remove(request.mRequestId);

                for (AcuApiRequest childRequest : batchRequest.mRequests) {
                    cancelApi(childRequest);
                }

                if (TitaniumUnlockType.isLoggable(batchRequest.mType) && mSdkEventHandler != null && mModelService != null) {
                    Bundle eventBundle = mModelService.unlockEventToBundle(batchRequest, mode, mForeground, responseCode, intCode);

                    String eventName = "sdk_unlock_response";

                    // Non-200 replies are logged as "sdk_unlock_response_error".
                    if (responseCode != 200) {
                        eventName += "_error";
                    }

                    if (mSdkEventHandler == null) {
                        OpenpathLogging.d("sdk event handler is null");
                    } else if (TitaniumFeatureFlag.SDK_FIREBASE_LOGS.isEnabled()) {
                        OpenpathLogging.v("sending SDK event " + eventName);
                        mSdkEventHandler.onSdkEvent(eventName, eventBundle);
                    }
                }

                if (mEventHandler != null) {
                    OpenpathLogging.v("sending response to js " + serverDown + " " + locked);
                    boolean justProvisioned = this.hasDelayPassedAfterProvisioning();

                    OpenpathRequestResponse requestResponse = new OpenpathRequestResponse(
                            request.mRequestId, responseCode, intCode, batchRequest.mItemId, batchRequest.mItemType,
                            TitaniumProton.getIntCodeResult(this.getApplicationContext(), intCode, false),
                            TitaniumProton.getIntCodeResult(this.getApplicationContext(), intCode, true),
                            TitaniumProton.getIntCodeDescription(
                                    intCode, batchRequest.mType, justProvisioned,
                                    this.getApplicationContext(), false
                            ),
                            TitaniumProton.getIntCodeDescription(
                                    intCode, batchRequest.mType, justProvisioned,
                                    this.getApplicationContext(), true
                            ),
                            TitaniumProton.getIntCodeTip(
                                    intCode, batchRequest.mType, justProvisioned,
                                    this.getApplicationContext(), false
                            ),
                            TitaniumProton.getIntCodeTip(
                                    intCode, batchRequest.mType, justProvisioned,
                                    this.getApplicationContext(), true
                            ),
                            TitaniumProton.getIntCodeMoreInformationLink(
                                    intCode, justProvisioned
                            )
                    );
                    if (unlockResponse) {
                        mKpi.onJavascriptBroadcast();
                        // Override unlocks go to onOverrideResponse, and all other unlock types go
                        // to onUnlockResponse.
                        if (batchRequest.mType != null && batchRequest.mType.equals("override")) {
                            mEventHandler.onOverrideResponse(requestResponse);
                        } else {
                            mEventHandler.onUnlockResponse(requestResponse);
                        }
                    } else if (api.equals("revert_state") || api.endsWith("/revertState")) {
                        mKpi.onJavascriptBroadcast();
                        mEventHandler.onRevertResponse(requestResponse);
                    } else if (api.equals("triggerLockdownPlan") || (api.startsWith("/lockdownPlans") && api.endsWith("trigger"))) {
                        mKpi.onJavascriptBroadcast();
                        mEventHandler.onTriggerLockdownPlanResponse(requestResponse);
                    } else if (api.equals("revertLockdownPlan") || (api.startsWith("/lockdownPlans") && api.endsWith("revert"))) {
                        mKpi.onJavascriptBroadcast();
                        mEventHandler.onRevertLockdownPlanResponse(requestResponse);
                    }
                }

                // The failure notification is shown only while the service is not in the
                // foreground.
                if (
                    responseCode != 200 &&
                        batchRequest.mType != null &&
                        unlockResponse &&
                        !mForeground &&
                        shouldShowUnlockFailedNotification(batchRequest)
                ) {
                    showUnlockFailedNotification(intCode, batchRequest.mType);
                }

                // getOrgIdFromOpal returns "" for a null or malformed opal, so the org comparison
                // simply fails then.
                if (
                    responseCode == 200 &&
                        batchRequest.mType != null &&
                        (
                            mEnv.equals("dev") ||
                                getOrgIdFromOpal(mUserOpal).equals("302")
                        ) &&
                        (
                            batchRequest.mType.equals("touch") ||
                                batchRequest.mType.equals("auto")
                        )
                ) {
                    showUnlockNotification(batchRequest.mType);
                }
            }
        }
    }

    private void saveUserAwsCredentials(String opal, String accessKeyId, String secretAccessKey, String sessionToken) {
        OpenpathLogging.v("saveUserAwsCredentials " + opal);

        // A null or empty opal saves nothing. Save failures are logged and not rethrown.
        if (opal == null || opal.equals("")) {
            return;
        }

        try {
            mSecurity.saveAwsCredentials(opal, accessKeyId, secretAccessKey, sessionToken);
        } catch (IOException | CertificateException | NoSuchAlgorithmException |
                InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException |
                NoSuchProviderException | KeyStoreException | BadPaddingException |
                IllegalBlockSizeException | UnrecoverableKeyException e) {
            OpenpathLogging.e("error saving user aws credentials", e);
        }
    }

    // Notification that opens the app's launch activity so the user can fix Bluetooth
    private void showFixBleNotification() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        intent.setClassName(packageName,
                getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle notificationBundle = new Bundle();
        notificationBundle.putString("notificationType", "fixBle");
        intent.putExtra("op-notification", notificationBundle);

        // With FLAG_UPDATE_CURRENT and request code 1, an existing matching pending intent gets
        // these extras. FLAG_IMMUTABLE satisfies newer Android versions, which require a
        // mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());

        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(getString(R.string.op_fix_ble_notification_content_title))
                .setContentText(getString(R.string.op_fix_ble_notification_content_text))
                .setSmallIcon(icon)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT);
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancelling and then notifying with id 1 replaces any earlier notification posted
            // under that id.
            notificationManager.cancel(1);
            notificationManager.notify(1, builder.build());
        }
    }

    /**
     * Returns true only when there is at least one entry and every entry's camera list yields the
     * same string. A single entry gives true. An empty list or any non-list element gives false.
     */
    public static boolean areCamerasTheSame(ArrayList entryCameras) {
        try {
            boolean camerasTheSame = false;

            ArrayList<String> entryCameraIds = new ArrayList<String>();

            for (Object camera : entryCameras) {
                entryCameraIds.add(TitaniumUtil.arrayToString((ArrayList)camera));
            }

            if (entryCameraIds.size() == 0) {
                return false;
            }

            go:
            for (int i = 0; i < entryCameraIds.size(); i++) {
                for (int j = i + 1; j < entryCameraIds.size(); j++) {
                    if (!entryCameraIds.get(i).equals(entryCameraIds.get(j))) {
                        // Leaves both loops at the first mismatch, before camerasTheSame is set
                        // for that pass.
                        break go;
                    }
                }

                camerasTheSame = true;
            }

            return camerasTheSame;
        } catch (Exception e) {
            OpenpathLogging.e("error at comparing entries camera ids for reader", e);
            return false;
        }
    }

    public static String getAcuHttpApiBody(int requestId, TreeMap apiBodyTree) throws JSONException {
        JSONObject bodyJson = new JSONObject();
        JSONObject dataJson = new JSONObject();

        // Sends the id as an unsigned 32-bit value, so -1 becomes 4294967295.
        long requestIdLong = requestId & 0xffffffffL;

        dataJson.put("requestId", requestIdLong);

        // Tree entries are copied after requestId, so a "requestId" key in the tree replaces it.
        for (Object treeKey : apiBodyTree.keySet()) {
            String key = (String) treeKey;
            dataJson.put(key, apiBodyTree.get(key));
        }

        bodyJson.put("data", dataJson);

        return bodyJson.toString();
    }

    /**
     * On a parse failure the cameras read so far are returned, not an empty list.
     */
    public static ArrayList getCameras(JSONObject entry) {
        ArrayList cameras = new ArrayList();
        try {
            JSONArray camerasJson = entry.optJSONArray("cameras");
            if (camerasJson == null || camerasJson.length() == 0) {
                return cameras;
            }
            for (int i = 0; i < camerasJson.length(); i++) {
                cameras.add(OpenpathCamera.fromJson(camerasJson.get(i).toString()));
            }
            return cameras;
        } catch (Exception e) {
            OpenpathLogging.e("error getting cameras", e);
        }
        return cameras;
    }


    /**
     * Keeps only entries that have a schedule and whose state code is a key of entryStateObjects.
     * Any error, such as a non-numeric entry key or a missing boolean, discards everything
     * gathered and returns an empty map.
     */
    public static HashMap getEntriesWithScheduleValuesFromShadowState(JSONObject shadowState, JSONObject entryStateObjects) {
        HashMap entryStatesMap = new HashMap();

        try {
            JSONObject entryStateInfo = shadowState.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
            Iterator entryIterator = entryStateInfo.keys();
            while(entryIterator.hasNext()) {
                String entryIdString = (String)entryIterator.next();
                int entryId = Integer.parseInt(entryIdString);
                JSONObject entryState = entryStateInfo.getJSONObject(entryIdString);
                if (entryState.has("schedule")) {
                    String entryVersion = getEntryStateCodeFromShadowState(shadowState, entryId);
                    if (entryStateObjects.has(entryVersion)) {
                        JSONObject entryStateObject = entryStateObjects.getJSONObject(entryVersion);
                        boolean isUnlocked = entryStateObject != null && entryStateObject.getBoolean("isUnlocked");
                        boolean isNoAccess = entryStateObject != null && entryStateObject.getBoolean("isNoAccess");
                        boolean allowsRemoteUnlock = entryStateObject != null && entryStateObject.getBoolean("allowsRemoteUnlock");
                        boolean allowsTouch = entryStateObject != null && entryStateObject.getBoolean("allowsTouch");
                        boolean allowsOverride = entryStateObject != null && entryStateObject.getBoolean("allowsOverride");
                        boolean isRevertAvailable = getEntryIsRevertAvailableFromShadowState(shadowState, entryId);

                        OpenpathItemState entryInfo = new OpenpathItemState(
                                entryId,
                                "entry",
                                isUnlocked,
                                isNoAccess,
                                allowsRemoteUnlock,
                                allowsTouch,
                                allowsOverride,
                                isRevertAvailable
                        );
                        entryStatesMap.put(entryId, entryInfo);
                    }
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error getting item states from shadow state", e);
            return new HashMap();
        }

        return entryStatesMap;
    }

    /**
     * True only when schedule.waiting_first_unlock exists and is false. An absent entry throws
     * JSONException and yields false.
     */
    public static Boolean getEntryIsRevertAvailableFromShadowState(JSONObject shadowState, int entryId) {
        try {
            if (shadowState == null ||
                !shadowState.has("state") ||
                !shadowState.getJSONObject("state").has("reported") ||
                !shadowState.getJSONObject("state").getJSONObject("reported").has("entries"))
            {
                return Boolean.FALSE;
            }

            JSONObject entries = shadowState.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
            JSONObject entry = entries.getJSONObject(entryId + "");

            if (!entry.has("schedule") || !entry.getJSONObject("schedule").has("waiting_first_unlock")) {
                return Boolean.FALSE;
            } else {
                return entry.getJSONObject("schedule").getBoolean("waiting_first_unlock") == false;
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
            return Boolean.FALSE;
        }
    }

    /**
     * currentEntryState takes precedence over schedule.current_state. The result is "" when
     * neither exists or the entry is absent.
     */
    public static String getEntryStateCodeFromShadowState(JSONObject shadowState, int entryId) {
        try {
            if (shadowState == null ||
                !shadowState.has("state") ||
                !shadowState.getJSONObject("state").has("reported") ||
                !shadowState.getJSONObject("state").getJSONObject("reported").has("entries"))
            {
                return "";
            }

            JSONObject entries = shadowState.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
            JSONObject entry = entries.getJSONObject(entryId + "");

            if (entry.has("currentEntryState")) {
                return entry.getString("currentEntryState");
            }

            if (!entry.has("schedule") || !entry.getJSONObject("schedule").has("current_state")) {
                return "";
            }

            return entry.getJSONObject("schedule").getString("current_state");
        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
            return "";
        }
    }
    /**
     * -1 means no usable intCode: a null or empty body, invalid JSON, or no intCode field.
     */
    public static int getIntCodeFromReponse(String body) {
        try {
            if (body == null || body.equals("")) {
                return -1;
            }

            JSONObject json = new JSONObject(body);
            return json.getInt("intCode");
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
            return -1;
        }
    }

    /**
     * Returns the last colon-separated segment, or the whole string when it has no colon.
     */
    public static String getIdFromOpal(String opal) {
        if (opal == null) { return ""; }
        String[] parts = opal.split(":");
        return parts[parts.length - 1];
    }

    /**
     * The org id is the fifth of exactly seven colon-separated segments; for example,
     * "a:b:c:d:302:f:g" gives "302". split drops trailing empty segments, so an opal ending in ":"
     * has too few parts and yields "".
     */
    public static String getOrgIdFromOpal(String opal) {
        if (opal == null) {
            return "";
        }

        String[] parts = opal.split(":");

        if (parts.length != 7) {
            return "";
        }

        return parts[4];
    }

    public static String getWirelessLockSerialNumberForEntry(String entryId, JSONObject shadowState) {
        try {
            // Entries are read from the "entryId" object of shadowState. The result is "" when the
            // entry has no wirelessLock or anything fails.
            JSONObject entry = shadowState.getJSONObject("entryId").getJSONObject(entryId);

            JSONObject wirelessLockInfo = entry.optJSONObject("wirelessLock");

            if (wirelessLockInfo != null) {
                return wirelessLockInfo.getString("serialNumber");
            } else {
                return "";
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error processing isEntryWirelessLock", e);
            return "";
        }
    }

    /**
     * The input must include milliseconds and a literal Z, and is read as UTC. A new formatter is
     * made per call so that a SimpleDateFormat, which is not thread-safe, is never shared.
     */
    public static Date parseHeliumDate(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(date);
    }

    public static void testDebugSparseArray(SparseArray cameras) {
        for (int i = 0; i < cameras.size(); i++) {
            int key = cameras.keyAt(i);

            ArrayList cameraArrayList = (ArrayList)cameras.get(key);
            for (int j = 0; j < cameraArrayList.size(); j++) {
                Integer cameraId = (Integer)cameraArrayList.get(j);
            }
        }
    }

    /**
     * onAcuApiResponse holds lock while it writes a child's codes and scans mRequests.
     */
    public final class AcuBatchApiRequest {
        public final Object lock = new Object();
        public final int mRequestId;
        public final String mType;
        public final String mItemType;
        public final int mItemId;
        public final ArrayList<AcuApiRequest> mRequests;

        public AcuBatchApiRequest(int requestId, int itemId, String type, String itemType) {
            mRequests = new ArrayList<>();
            mRequestId = requestId;
            mType = type;
            mItemType = itemType;
            mItemId = itemId;
        }
    }
}
