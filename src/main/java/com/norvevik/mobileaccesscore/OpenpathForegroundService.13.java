package com.norvevik.mobileaccesscore;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {

    public static final String SHARED_PREFERENCES_NAME;

    public static final String NOTIFICATION_CHANNEL_ID;

    public TitaniumTelmetiaService mTelmetiaService;

    public TitaniumBle mBle;

    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;

    public Handler mHandler;

    public TitaniumKpi mKpi;

    public OpenpathLogging mLogging;

    public int mMobileId;

    public TitaniumPaho mMqtt;

    public Handler mNetworkHandler;

    public TitaniumNetworkService mNetworkService;

    public OpenpathMobileAccessCore.OpenpathSdkEventHandler mSdkEventHandler;

    public TitaniumSecurity mSecurity;

    public String mUserOpal = null;

    public SparseArray<String> mReaderNames = new SparseArray<>();
    public SparseIntArray mReaderAcuMapping = new SparseIntArray();
    /**
     * Reader id to the ids of its entries.
     */
    public SparseArray<ArrayList<Integer>> mReaderEntryMapping = new SparseArray<>();

    public SparseArray<String> mEntryNames = new SparseArray<>();
    public SparseIntArray mEntryAcuMapping = new SparseIntArray();

    /**
     * Pending timeout per notification id, at most one per item.
     */
    public final SparseArray<Runnable> mNotificationTimeouts = new SparseArray<>();

    /**
     * Latest token per ACU id.
     */
    public SparseArray<JSONObject> mTokens = new SparseArray<>();

    /**
     * 0 by default, and -1 marks MQTT credentials as due for a forced refresh.
     */
    public long mMqttCredentialsRefreshTime = 0L;

    /**
     * Cancels the notification with the given id, which is negative for readers.
     */
    public final class EntryNotificationTimeout implements Runnable {

        public final int mEntryId;

        public EntryNotificationTimeout(int entryId) {
            mEntryId = entryId;
        }

        @Override
        public final void run() {
            NotificationManager notificationManager = (NotificationManager) OpenpathForegroundService.this.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(mEntryId);
            }
        }
    }

    /**
     * Groups the API requests sent for one item. mItemId -1 or a null mItemType means there is no
     * item.
     */
    public final class AcuBatchApiRequest {
        public final int mRequestId;
        public final String mType;
        public final String mItemType;
        public final int mItemId;

        public final ArrayList<AcuApiRequest> mRequests;

        public final Object lock = new Object();

        public AcuBatchApiRequest(int requestId, int itemId, String type, String itemType) {
            mRequestId = requestId;
            mRequests  = new ArrayList<>();
            mType      = type;
            mItemType  = itemType;
            mItemId    = itemId;
        }
    }

    /**
     * Only forwarded when the SDK Firebase logs flag is enabled.
     */
    public final void setAnalyticsUserProperty(String propertyName, String userId) {
        if (mSdkEventHandler == null) {
            OpenpathLogging.d("sdk event handler is null");
            return;
        }
        if (TitaniumFeatureFlag.SDK_FIREBASE_LOGS.isEnabled()) {
            OpenpathLogging.v("setting analytics property " + propertyName + " " + userId);
            mSdkEventHandler.setUserProperty(propertyName, userId);
        }
    }


    /**
     * A null handler is ignored and the previous one is kept.
     */
    public final void setSdkEventHandler(OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler) {
        OpenpathLogging.v("set SDK event handler " + sdkEventHandler);
        if (sdkEventHandler != null) {
            mSdkEventHandler = sdkEventHandler;
        }
    }


    public final void setToken(String newToken) {
        try {
            JSONObject tokenJson = new JSONObject(newToken);
            // Accepts either the token object itself or one wrapped in a "data" field.
            if (tokenJson.has("data")) {
                tokenJson = tokenJson.getJSONObject("data");
            }

            String acuOpal = tokenJson.getString("acuOpal");
            int acuId = Integer.parseInt(getIdFromOpal(acuOpal));

            // Only one token is kept per ACU id. A token whose issue time equals the stored one is
            // skipped, and any other issue time, earlier or later, replaces it.
            if (mTokens.indexOfKey(acuId) >= 0) {
                JSONObject currentAcuToken = mTokens.get(acuId);
                double currentIssueTime = currentAcuToken.getJSONObject("token").getJSONObject("time").getDouble("issue");

                JSONObject acuToken = tokenJson;
                double issueTime = acuToken.getJSONObject("token").getJSONObject("time").getDouble("issue");

                if (currentIssueTime == issueTime) {
                    return;
                }
            }

            mTokens.put(acuId, tokenJson);
        }  catch (Exception e) {
            OpenpathLogging.e("error updating tokens", e);
        }
    }



    public final boolean shouldShowUnlockFailedNotification(AcuBatchApiRequest requestData) {
        // A null item type or an item id of -1 means the request has no item, so no notification
        // is shown.
        if (requestData.mItemType == null || requestData.mItemId == -1) {
            return false;
        }

        boolean showNotification = false;
        // Notification settings are stored per user, in a preferences file named after the base
        // name and the user opal.
        final String SHARED_PREF = SHARED_PREFERENCES_NAME + "-" + mUserOpal;
        if (requestData.mItemType.equals("reader")) {
            showNotification =
                    getApplicationContext().getSharedPreferences(
                            SHARED_PREF,
                            Context.MODE_PRIVATE)
                            .getBoolean("reader-error-notification-" + requestData.mItemId, true);
        } else if (requestData.mItemType.equals("entry")) {
            showNotification =
                    getApplicationContext().getSharedPreferences(
                            SHARED_PREF,
                            Context.MODE_PRIVATE)
                            .getBoolean("entry-error-notification-" + requestData.mItemId, true);
        }

        return showNotification;
    }

    public final void showItemNotification(final int itemId, final String itemType) {
        Intent intent = new Intent();
        String packageName = getPackageName();
        intent.setClassName(packageName,
                getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
        // Reuses the activity if it is already on top, delivering the bundle as a new intent
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("notificationType", "item");
        bundle.putString("itemType", itemType);
        bundle.putInt("itemId", itemId);
        intent.putExtra("op-notification", bundle);
        // Entries keep their id and readers use the negated id, so an entry and a reader with the
        // same id never share a notification id or PendingIntent request code. For example, entry
        // 7 uses 7 and reader 7 uses -7.
        int itemIdIndex = itemType.equals("entry") ? itemId : -1 * itemId;

        PendingIntent notificationIntent =
                PendingIntent.getActivity(this, itemIdIndex, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        SparseArray<String> names = itemType.equals("entry") ? mEntryNames : mReaderNames;

        String content_title = names.get(itemId);
        String content_text =
                getString(R.string.op_item_notification_content_text);

        Notification.Builder builder =
                new Notification.Builder(this)
                        .setContentTitle(content_title)
                        .setContentText(content_text)
                        .setSmallIcon(getResources().getIdentifier("ic_notification", "mipmap", getPackageName()))
                        .setContentIntent(notificationIntent)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_DEFAULT);

        // Notifications must name a channel on Android 8.0 and later.
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancelling first makes the item's notification be posted again rather than only
            // updated.
            notificationManager.cancel(itemIdIndex);
            notificationManager.notify(itemIdIndex, builder.build());

            // a phone may only have one notification showing for each entry
            // remove all notification callbacks that are queued for this item id
            if (mNotificationTimeouts.get(itemIdIndex) != null) {
                // Without this, the earlier timeout would still fire and cancel the fresh
                // notification before its own minute is up.
                mHandler.removeCallbacks(mNotificationTimeouts.get(itemIdIndex));
                mNotificationTimeouts.remove(itemIdIndex);
            }
            Runnable timeout = new EntryNotificationTimeout(itemIdIndex);

            mNotificationTimeouts.put(itemIdIndex, timeout);
            // 60 * 1000 = 60000 ms, so each notification is cancelled one minute after it was last
            // shown.
            mHandler.postDelayed(timeout,60 * 1000);
        }
    }

    /**
     * The collapsed text and the expanded big text use different description variants. This shares
     * id 0 with the unlock notification, so each replaces the other.
     */
    public final void showUnlockFailedNotification(final int errorCode, final String localDescription) {
        Notification.Builder builder =
                new Notification.Builder(this)
                        .setContentTitle(getString(R.string.op_unlock_failed_notification_title_text))
                        .setContentText(TitaniumProton.getIntCodeDescription(errorCode, localDescription, null, getApplicationContext(), false))
                        .setSmallIcon(getResources().getIdentifier("ic_notification", "mipmap", getPackageName()))
                        .setStyle(new Notification.BigTextStyle().bigText(TitaniumProton.getIntCodeDescription(errorCode, localDescription, hasDelayPassedAfterProvisioning(), getApplicationContext(), true)))
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_DEFAULT);

        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Replace the previous notification with id 0 by a new one.
            notificationManager.cancel(0);
            notificationManager.notify(0, builder.build());
        }
    }

    public final void showUnlockNotification(String source) {
        String content_title = "Touch (Doorline-Only Notification)";
        String content_text = "Your phone was used to unlock via " + source;

        Notification.Builder builder =
                new Notification.Builder(this)
                        .setContentTitle(content_title)
                        .setContentText(content_text)
                        .setSmallIcon(getResources().getIdentifier("ic_notification", "mipmap", getPackageName()))
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_DEFAULT);

        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Replace the previous notification with id 0 by a new one.
            notificationManager.cancel(0);
            notificationManager.notify(0, builder.build());
        }
    }

    public final void signTermsOfUse(int id) {
        String userEnvironment = TitaniumStorage.getUserEnvironment(this, SHARED_PREFERENCES_NAME, mUserOpal);

        TitaniumTermsOfUseProgress termsInfo = TitaniumStorage.getTermsOfUseProgress(this, id, SHARED_PREFERENCES_NAME);

        // Throws when no terms-of-use progress is stored for this id.
        if (termsInfo == null) {
            OpenpathLogging.e("signTermsOfUse called without a current terms of use ID");
            throw new RuntimeException("Tried to sign non-existent terms of use");
        }

        Date currentTime = new Date();

        // optimistic
        TitaniumTermsOfUseProgress signedTermsOfUse = new TitaniumTermsOfUseProgress(termsInfo.versionId, currentTime, false, termsInfo.lastCheckedAt, termsInfo.localFileName);
        TitaniumStorage.setTermsOfUseProgress(this, SHARED_PREFERENCES_NAME, id, signedTermsOfUse);

        try {
            int retStatus = mNetworkService.signTerms(id, termsInfo.versionId, userEnvironment, getUserApiToken(mUserOpal)).mResponseCode;

            if (retStatus >= 200 && retStatus < 300) {
                signedTermsOfUse = new TitaniumTermsOfUseProgress(signedTermsOfUse.versionId, signedTermsOfUse.acceptedAt, true, signedTermsOfUse.lastCheckedAt, signedTermsOfUse.localFileName);
                TitaniumStorage.setTermsOfUseProgress(this, SHARED_PREFERENCES_NAME, id, signedTermsOfUse);
            }
        } catch (Exception e) {
            OpenpathLogging.e("Failed to inform server of signed terms of use", e);
            // reset flag without updating new time
            signedTermsOfUse = new TitaniumTermsOfUseProgress(signedTermsOfUse.versionId, signedTermsOfUse.acceptedAt, false, signedTermsOfUse.lastCheckedAt, signedTermsOfUse.localFileName);
            TitaniumStorage.setTermsOfUseProgress(this, SHARED_PREFERENCES_NAME, id, signedTermsOfUse);
        }
    }

    public final void softRefresh() {
        OpenpathLogging.d("softRefresh");
        // -1 marks MQTT credentials as due. It is reset to 0 before the forced refresh, so the
        // refresh happens only once per marking.
        if (mMqttCredentialsRefreshTime == -1) {
            mMqttCredentialsRefreshTime = 0;
            forceRefreshMqttCredentials();
        }

        // Without a network service, phone configs and Telmetia rights are both skipped.
        if (mNetworkService == null) {
            return;
        }
        getPhoneConfigs();

        if (TitaniumFeatureFlag.TELMETIA.isEnabled() && mTelmetiaService != null) {
            Map<String, String> credentialMap = loadUserTelmetiaCredentials();
            String accessToken = credentialMap.get("accessToken");
            if (accessToken == null || accessToken.isEmpty()) {
                OpenpathLogging.e("cannot fetch Telmetia rights");
            } else {
                fetchTelmetiaRights(accessToken);
            }
        }
    }

    public final void stopAlarm() {
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            Intent intent = new Intent(this, OpenpathAlarmReceiver.class);
            // Request code 1 and the receiver class must match the PendingIntent used when the
            // alarm was set, otherwise cancel finds nothing.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            manager.cancel(pendingIntent);
        }
    }

    public final void switchUser(String userOpal) {
        OpenpathLogging.v("switch user to " + userOpal);

        // The user is already active when it is both the stored active user and the loaded one.
        boolean sameActiveUser = getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString("activeUserOpal", "")
                .equals(userOpal);
        boolean alreadyActive = sameActiveUser && userOpal.equals(mUserOpal);
        // A user who is already both the stored and the loaded active user is reported as
        // switched, without clearing or reloading data.
        boolean userSwitched = alreadyActive;

        // If userOpal is not stored in shared preferences, report an error.
        OpenpathError error = null;
        // "userOpals" is a comma-separated list. An empty preference splits into a single empty
        // string, so no non-empty opal is found.
        String[] userOpals = getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString("userOpals", "")
                .split(",");
        boolean found = false;
        for (String storedUserOpal : userOpals) {
            if (storedUserOpal.equals(userOpal)) {
                found = true;
                break;
            }
        }
        // Unable to find userOpal in shared preferences
        if (!found) {
            error = TitaniumError.USER_SWITCH_USER_NOT_FOUND_ERROR.toError(getApplicationContext(), null);
        }

        // if the user is not already active, load the new user's data.
        if (error == null && !alreadyActive) {
            // Order matters: the previous user's data is cleared before the new user is loaded,
            // and the refresh then runs as the new user.
            clearUserLoadedData();
            loadUserAndStartServices(userOpal);
            softRefresh();
            userSwitched = true;
        }

        // No response is sent when no event handler is set.
        if (mEventHandler != null) {
            mKpi.onJavascriptBroadcast();

            if (userSwitched) {
                OpenpathSwitchUserResponse response = new OpenpathSwitchUserResponse(userOpal);
                setAnalyticsUserProperty("op_user_id", getIdFromOpal(userOpal));
                setAnalyticsUserProperty("org_id", getOrgIdFromOpal(userOpal));
                mEventHandler.onSwitchUserResponse(response);
            } else {
                OpenpathSwitchUserResponse response = new OpenpathSwitchUserResponse(error);
                response.setUserOpal(userOpal);
                mEventHandler.onSwitchUserResponse(response);
            }
        }
    }

    public final void syncMobile(TitaniumSyncMobileFlow syncFlow) {
        // Runs on the network handler after 500 ms.
        mNetworkHandler.postDelayed(new SyncMobileRunnable(syncFlow), 500);
    }

    public final void unprovision(int reason, String userOpal) {
        // A null userOpal signs out every stored user, and a non-null one signs out only that
        // user.
        try {
            // sign out all users
            if (userOpal == null) {
                final String sharedPrefKey = SHARED_PREFERENCES_NAME;
                SharedPreferences sharedPreferences = getSharedPreferences(sharedPrefKey, Context.MODE_PRIVATE);

                String userOpalsString = sharedPreferences.getString("userOpals", "");
                String[] userOpals = userOpalsString.split(",");

                for (String existingUserOpal: userOpals) {
                    // Empty items from splitting an empty or trailing-comma list are skipped.
                    if (!existingUserOpal.isEmpty()) {
                        // For a user-initiated logout with remote unprovision enabled, a failed
                        // remote check stops at that user. Users cleared before it stay cleared,
                        // and the stored list is left untouched.
                        if (TitaniumFeatureFlag.REMOTE_UNPROVISION.isEnabled()
                                && reason == TitaniumUnprovision.USER_INITIATED_LOGOUT.code() && !checkRemoteUnprovision(existingUserOpal)) {
                            OpenpathError error = TitaniumError.UNPROVISION_MOBILE_HELIUM_API_ERROR.toError(getApplicationContext(), null);
                            mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(error));
                            return;
                        }
                        clearUserData(existingUserOpal);
                        mKpi.onJavascriptBroadcast();
                        mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(existingUserOpal, reason, TitaniumUnprovision.getDescription(reason)));
                    }
                }
                // The user list and active user are only emptied after every user has been
                // cleared.
                sharedPreferences.edit().putString("userOpals", "").putString("activeUserOpal", "").apply();

                try {
                    // A failure to clear keystore data is logged and does not turn into an
                    // unprovision error.
                    mSecurity.clearAppData();
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    OpenpathLogging.e("failed to clear app data", e);
                }

            } else {
                if (TitaniumFeatureFlag.REMOTE_UNPROVISION.isEnabled()
                        && reason == TitaniumUnprovision.USER_INITIATED_LOGOUT.code() && !checkRemoteUnprovision(userOpal)) {
                    OpenpathError error = TitaniumError.UNPROVISION_MOBILE_HELIUM_API_ERROR.toError(getApplicationContext(), null);
                    mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(error));
                    return;
                }
                clearUserData(userOpal);
                mKpi.onJavascriptBroadcast();
                mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(userOpal, reason, TitaniumUnprovision.getDescription(reason)));
            }
        } catch (Exception e) {
            OpenpathLogging.e("failed to unprovision userOpal " + userOpal + " reasonCode " + reason, e);
            OpenpathError unprovisionError = TitaniumError.UNPROVISION_MOBILE_GENERAL_ERROR.toError(getApplicationContext(), e);
            mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(unprovisionError));
        }
    }

    public final void updateCloudwatchCredentials() {
        OpenpathLogging.v("update cloudwatch credentials");
        try {
            ArrayList<String> credentials = (ArrayList) mSecurity.loadUserAwsCredentials().get(mUserOpal);
            if (credentials != null) {
                // Stored credentials are ordered as access key, secret key, then session token,
                // matching the BasicSessionCredentials constructor.
                BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(credentials.get(0), credentials.get(1), credentials.get(2));
                StaticCredentialsProvider provider = new StaticCredentialsProvider(basicSessionCredentials);
                mLogging.updateCredentials(mUserOpal, mMobileId, provider);
            } else {
                OpenpathLogging.e("error updating cloudwatch credentials, user credentials are null");
            }
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | UnrecoverableKeyException | CertificateException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException | IOException e) {
            OpenpathLogging.e("error updating cloudwatch credentials", e);
        }
    }

    public final void updateInRangeForItems(int readerId) {
        TitaniumBleReader reader = mBle.getReader(readerId);
        ArrayList<OpenpathItem> readerItemList = new ArrayList<>();

        if (mReaderEntryMapping.indexOfKey(readerId) >= 0) {
            // cover case where a reader has one entry, that acts as the reader and not the entry
            if (mReaderEntryMapping.get(readerId).size() > 1) {
                OpenpathItem readerItem = getItem(readerId, "reader");
                // Only items whose in-range flag actually changed are updated and reported.
                if (readerItem != null && readerItem.isInRange != reader.inRange) {
                    readerItem.isInRange = reader.inRange;
                    readerItemList.add(readerItem);
                }
            }
            for (int entryId: mReaderEntryMapping.get(readerId)) {
                OpenpathItem item = getItem(entryId, "entry");
                if (item != null && item.isInRange != reader.inRange) {
                    item.isInRange = reader.inRange;
                    readerItemList.add(item);
                }
            }
        }

        // No event is sent when no item changed.
        if (readerItemList.size() > 0 && mEventHandler != null) {
            OpenpathLogging.v("update items in range");
            mKpi.onJavascriptBroadcast();
            mEventHandler.onItemsUpdated(readerItemList);
        }
    }

    public final void updateMqttCredentials(String mqttEndpoint) {
        OpenpathLogging.v("update mqtt credentials");
        try {
            ArrayList<String> credentials = (ArrayList) mSecurity.loadUserAwsCredentials().get(mUserOpal);
            if (credentials != null) {
                // Same credential order as the CloudWatch update: access key, secret key, session
                // token.
                BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(credentials.get(0), credentials.get(1), credentials.get(2));
                StaticCredentialsProvider provider = new StaticCredentialsProvider(basicSessionCredentials);
                mMqtt.updateCredentials(mqttEndpoint, provider);
            } else {
                OpenpathLogging.e("error updating mqtt credentials, user credentials are null");
            }
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException | NoSuchPaddingException | BadPaddingException | IOException e) {
            OpenpathLogging.e("error connecting to mqtt", e);
        }
    }

    public final void updateScheduleForItem(JSONObject shadowState, int id, String type) {
        try {
            // Types other than "entry" are looked up as readers. SparseIntArray.get returns 0 for
            // an id with no ACU mapping.
            final HashMap<Integer, String> acuCachedScheduleMap = type.equals("entry") ? getDefaultEntryStateCodesForAcu(mEntryAcuMapping.get(id)) : getDefaultEntryStateCodesForAcu(mReaderAcuMapping.get(id));
            HashMap<Integer, OpenpathItemState> itemStateMap = new HashMap<>();

            JSONObject entryStatePermissions = getEntryStatePermissions();

            // A shadow without "state.reported" throws here, and the exception is logged below.
            if (shadowState.has("state") && shadowState.getJSONObject("state").getJSONObject("reported").has("entries")) {
                itemStateMap = getEntriesWithScheduleValuesFromShadowState(shadowState, entryStatePermissions);
            }

            // Cached defaults are used only when the shadow has no state for this id. They are
            // added for every entry of the ACU, and entries with no default state are skipped.
            if (!itemStateMap.containsKey(id)) {
                for (Map.Entry<Integer, String> entry : acuCachedScheduleMap.entrySet()) {
                    Integer entryId = entry.getKey();
                    OpenpathItemState itemState = getDefaultItemState(entryStatePermissions, entryId, entry.getValue());
                    if (itemState != null) {
                        itemStateMap.put(entryId, itemState);
                    }
                }
            }

            if (type.equals("entry") && itemStateMap.size() > 0) {
                OpenpathItemState itemState = itemStateMap.get(id);
                if (itemState == null) {
                    OpenpathLogging.v("update item states is not available");
                } else if (mEventHandler != null) {
                    OpenpathLogging.v("update item state");
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onItemStatesUpdated(itemState);
                }
            } else if (type.equals("reader") && itemStateMap.size() > 0) {
                // A reader's state is derived from the states of the entries collected above.
                OpenpathItemState itemState = getReaderStateFromEntriesStates(itemStateMap, id);
                if (itemState == null) {
                    OpenpathLogging.v("update item states is not available");
                } else if (mEventHandler != null) {
                    OpenpathLogging.v("update item state");
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onItemStatesUpdated(itemState);
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error updating schedule for item", e);
        }
    }
}
