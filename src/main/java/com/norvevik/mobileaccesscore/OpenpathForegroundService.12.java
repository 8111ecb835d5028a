package com.norvevik.mobileaccesscore;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import com.amazonaws.util.StringInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;

public class OpenpathForegroundService extends Service {

    public static final String SHARED_PREFERENCES_NAME;

    // STORAGE VARIABLES
    public TitaniumSecurity mSecurity;
    public String mUserOpal = null;
    public SparseArray<String> mReaderNames = new SparseArray<>();
    public SparseArray<String> mReaderOrgNames = new SparseArray<>();
    public SparseIntArray mReaderAcuMapping = new SparseIntArray();
    public SparseArray<ArrayList<Integer>> mReaderEntryMapping = new SparseArray<>();
    public SparseBooleanArray mReaderTouchUnlockEnabled = new SparseBooleanArray();
    public ArrayList<Integer> mEntries = new ArrayList<>();
    public SparseArray<String> mEntryNames = new SparseArray<>();
    public SparseArray<String> mEntryOrgNames = new SparseArray<>();
    public SparseIntArray mEntryAcuMapping = new SparseIntArray();
    public SparseArray<String> mEntryDefaultStateCodes = new SparseArray<>();
    public SparseArray<String> mEntryColors = new SparseArray<>();
    public SparseArray<String> mWirelessLocks = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mEntryCameraMapping = new SparseArray<>();
    public OpenpathUserSettings mOpenpathUserSettings = null;
    public ArrayList<OpenpathItem> mOpenpathItems = new ArrayList<>();
    public HashMap<Integer, OpenpathCamera> mOpenpathCameras = new HashMap<>();
    public ArrayList<OpenpathOrderingItem> mItemOrdering = new ArrayList<>();
    public ArrayList<OpenpathLockdownPlan> mLockdownPlans = new ArrayList<>();
    public SparseArray<JSONObject> mAcuConfigs = new SparseArray<>();
    public final SparseArray<JSONObject> mAcuShadowStates = new SparseArray<>();
    public HashMap<Integer, String> mReaderUserOpalMapping = new HashMap<>();

    // CLASS INSTANCES
    public TitaniumBle mBle;
    public TitaniumPaho mMqtt;
    public TitaniumKpi mKpi;
    public final BleSecurityProvider mBleSecurityProvider = new BleSecurityProvider(this);

    // EVENT HANDLING
    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;

    // STORAGE METHODS

    public final class ItemsComparator implements Comparator<OpenpathItem> {

        @Override
        public final int compare(OpenpathItem item1, OpenpathItem item2) {
            return item1.name.compareTo(item2.name);
        }

    }

    public final class LockdownPlansComparator implements Comparator<OpenpathLockdownPlan> {

        @Override
        public final int compare(OpenpathLockdownPlan item1, OpenpathLockdownPlan item2) {
            return item1.name.compareTo(item2.name);
        }

    }

    public final void reloadItems() {
        try {
            // The list is replaced up front; if a JSONException stops the reload, it keeps only
            // the items built so far and nothing is sent.
            mOpenpathItems = new ArrayList<>();

            JSONObject lockPermissions = getEntryStatePermissions();

            ArrayList<Integer> readersWithMultipleEntries = getReadersWithMultipleEntries();

            boolean hasVideo = TitaniumStorage.getHasVideoScopesForUser(
                getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal);

            for (Integer readerId : readersWithMultipleEntries) {
                // SparseIntArray returns 0 for an unmapped reader, so such a reader is looked up
                // under ACU 0.
                JSONObject shadowState = mAcuShadowStates.get(mReaderAcuMapping.get(readerId));
                int acuId = mReaderAcuMapping.get(readerId);

                String readerName = mReaderNames.get(readerId);
                String orgName = mReaderOrgNames.get(readerId);
                var readerInRange = mBle.getReader(readerId) != null && mBle.getReader(readerId).inRange;
                var readerInHelium = mMqtt.isConnected();
                ArrayList<ArrayList<Integer>> entryCameras = new ArrayList<>();
                ArrayList<Integer> entries = mReaderEntryMapping.get(readerId);
                for (int e : entries) {
                    String stateId = getEntryStateCodeFromShadowState(shadowState, e);
                    // An empty code means the shadow state holds no state for this entry, so the
                    // configured default is used.
                    if (stateId.equals("")) {
                        stateId = mEntryDefaultStateCodes.get(e);
                    }
                    // getJSONObject throws JSONException for a state code missing from the
                    // permissions, which ends the whole reload in the catch below.
                    JSONObject permissions = lockPermissions.getJSONObject(stateId);
                    var isUnlocked = false;
                    var isNoAccess = false;
                    var allowsRemoteUnlock = false;
                    var allowsTouchUnlock = false;
                    var allowsOverride = false;
                    if (permissions != null) {
                        isUnlocked = permissions.getBoolean("isUnlocked");
                        isNoAccess = permissions.getBoolean("isNoAccess");
                        allowsRemoteUnlock = permissions.getBoolean("allowsRemoteUnlock");
                        allowsTouchUnlock = permissions.getBoolean("allowsTouch");
                        allowsOverride = permissions.getBoolean("allowsOverride");
                    }
                    var isWireless = false;
                    if (mWirelessLocks.get(e) != null) {
                        isWireless = !mWirelessLocks.get(e).isEmpty();
                    }
                    entryCameras.add(mEntryCameraMapping.get(e));
                }
                int touchUnlockEnabled = -1;
                // SparseBooleanArray returns false for readers with no stored setting.
                if (mReaderTouchUnlockEnabled.get(readerId)) {
                    touchUnlockEnabled = 1;
                }
                // The reader's color is taken from the first entry mapped to it.
                var readerColor = mEntryColors.get(entries.get(0));
                // A reader item's ordering sub-items hold only the reader's own id.
                ArrayList<Integer> orderingSubItems = new ArrayList<>(Collections.singletonList(readerId));
                ArrayList<Integer> cameras = new ArrayList<>();
                // the reader shows cameras only when all of its entries share the same ones
                if (areCamerasTheSame(entryCameras) &&
                    hasVideo) {
                    // Cameras are also dropped when the user has no video scope.
                    cameras = entryCameras.get(0);
                }
                // Reader items always pass false for the three flags; entry items pass
                // !isWireless.
                mOpenpathItems.add(new OpenpathItem(
                    "reader",
                    readerId, acuId, orderingSubItems, readerName, orgName, readerInRange, readerColor,
                    false, false, false, cameras));
            }
            for (Integer entryId : mEntries) {
                int acuId = mEntryAcuMapping.get(entryId);
                String entryName = mEntryNames.get(entryId);
                String orgName = mEntryOrgNames.get(entryId);
                ArrayList<Integer> readers = getReaderIdsForEntry(entryId);
                var entryInRange = false;
                for (int reader : readers) {
                    // An entry counts as in range when any one of its readers is in BLE range.
                    if (mBle.getReader(reader) != null && mBle.getReader(reader).inRange) {
                        entryInRange = true;
                    }
                    var touchUnlockEnabled = -1;
                    if (mReaderTouchUnlockEnabled.get(reader)) {
                        touchUnlockEnabled = 1;
                    }
                }
                var entryInHelium = mMqtt.isConnected();
                var isWireless = false;
                if (mWirelessLocks.get(entryId) != null) {
                    isWireless = !mWirelessLocks.get(entryId).isEmpty();
                }
                JSONObject shadowState = mAcuShadowStates.get(acuId);
                String stateId = getEntryStateCodeFromShadowState(shadowState, entryId);
                Boolean revertAvailable = null;
                if (!isWireless) {
                    // Revert availability is read only for wired entries; for wireless ones it
                    // stays null.
                    revertAvailable = getEntryIsRevertAvailableFromShadowState(shadowState, entryId);
                }
                if (stateId.equals("")) {
                    stateId = mEntryDefaultStateCodes.get(entryId);
                }
                JSONObject permissions = lockPermissions.getJSONObject(stateId);
                var isUnlocked = false;
                var isNoAccess = false;
                var allowsRemoteUnlock = false;
                var allowsTouchUnlock = false;
                var allowsOverride = false;
                if (permissions != null) {
                    isUnlocked = permissions.getBoolean("isUnlocked");
                }
                if (permissions != null) {
                    isNoAccess = permissions.getBoolean("isNoAccess");
                }
                if (permissions != null) {
                    allowsRemoteUnlock = permissions.getBoolean("allowsRemoteUnlock");
                }
                if (permissions != null) {
                    allowsTouchUnlock = permissions.getBoolean("allowsTouch");
                }
                if (permissions != null) {
                    allowsOverride = permissions.getBoolean("allowsOverride");
                }
                var entryColor = mEntryColors.get(entryId);
                ArrayList<Integer> orderingSubItems = readers;
                ArrayList<Integer> cameras = mEntryCameraMapping.get(entryId);
                // An entry without a camera mapping, or a user without video scope, gets an empty
                // list rather than null.
                if (cameras == null || !hasVideo) {
                    cameras = new ArrayList<>();
                }
                mOpenpathItems.add(
                    new OpenpathItem("entry", entryId, acuId, orderingSubItems, entryName, orgName,
                        entryInRange, entryColor, !isWireless, !isWireless, !isWireless, cameras));
            }
            // Sorting uses ItemsComparator, which compares names case-sensitively by code point,
            // so "Zeta" sorts before "alpha"; every item name must be non-null or the sort throws.
            Collections.sort(mOpenpathItems, new ItemsComparator());
            OpenpathLogging.v("reload items");
            sendItems();
        } catch (JSONException e) {
            OpenpathLogging.e("error reloading items", e);
        }
    }

    public final void reloadReaderIds() {
        // Splitting an empty string yields one empty element, which the isEmpty check below skips;
        // trailing commas produce no elements.
        String[] userOpals = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE).getString("userOpals", "").split(",");

        HashMap<Integer, String> newMapping = new HashMap<>();
        for (String userOpal : userOpals) {
            if (!userOpal.isEmpty()) {
                String[] readerIds = getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + userOpal, MODE_PRIVATE).getString("readerIds", "").split(",");
                for (String readerId : readerIds) {
                    if (!readerId.isEmpty()) {
                        // If two users list the same reader, the user appearing later in
                        // "userOpals" owns it. A non-numeric id throws NumberFormatException out
                        // of this method.
                        newMapping.put(Integer.parseInt(readerId), userOpal);
                    }
                }
            }
        }
        // The map is swapped in whole, so readers of this field never see a partly built mapping.
        mReaderUserOpalMapping = newMapping;
    }

    public final void reloadUser() {
        try {
            Context applicationContext = getApplicationContext();
            OpenpathLogging.d("getUserSettings " + mUserOpal);
            // The key is "op-user-settings" followed by the user opal; with no stored settings the
            // current ones are kept.
            OpenpathUserSettings userSettings = OpenpathUserSettings.fromJson(applicationContext
                .getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE)
                .getString("op-user-settings" + mUserOpal, ""));
            if (userSettings == null) {
                return;
            }
            // Listeners are notified only when the settings actually differ from the held ones.
            if (mOpenpathUserSettings == null || !mOpenpathUserSettings.equals(userSettings)) {
                OpenpathLogging.v("user settings have changed");
                mOpenpathUserSettings = userSettings;
                sendUser();
            }
        } catch (Exception e) {
            OpenpathLogging.e("error reloading user", e);
        }
    }

    public final synchronized void saveBatchUserPermissionTokens(JSONArray tokenArray) {
        var builtMap = new HashMap<String, String>();
        try {
            for (var i = 0; i < tokenArray.length(); i++) {
                var tokenObject = tokenArray.getJSONObject(i);
                // Tokens are keyed by acuOpal; with a duplicate acuOpal the later array element
                // wins.
                builtMap.put(tokenObject.getString("acuOpal"), tokenObject.toString());
            }
            TitaniumSecurity security = mSecurity;
            String userOpal = mUserOpal;
            // Fields are copied into locals so the background save uses the user and security
            // instance from the time of the call. Each call gets its own single-thread executor;
            // shutdown still lets the submitted save run.
            ExecutorService executor = Executors.newSingleThreadExecutor(new TitaniumSecurity.TitaniumSecurityThreadFactory());
            executor.submit(() -> security.savePermissionTokens(userOpal, builtMap));
            executor.shutdown();
        } catch (Exception e) {
            OpenpathLogging.e("error saving batch permissionTokens", e);
        }
    }

    public final synchronized void saveBatchUserPhoneConfigs(JSONArray acuConfigArray) {
        var builtMap = new HashMap<String, String>();
        try {
            for (var i = 0; i < acuConfigArray.length(); i++) {
                var phoneConfigObject = acuConfigArray.getJSONObject(i);
                // Configs are keyed by acuOpal; with a duplicate acuOpal the later array element
                // wins.
                builtMap.put(phoneConfigObject.getString("acuOpal"), phoneConfigObject.toString());
            }
            TitaniumSecurity security = mSecurity;
            String userOpal = mUserOpal;
            ExecutorService executor = Executors.newSingleThreadExecutor(new TitaniumSecurity.TitaniumSecurityThreadFactory());
            executor.submit(() -> security.savePhoneConfigs(userOpal, builtMap));
            executor.shutdown();
        } catch (Exception e) {
            OpenpathLogging.e("error saving batch phoneConfigs", e);
        }
    }

    @SuppressLint("ApplySharedPref")
    public final void saveReaderIds() {
        String readerIdsString = "";
        for (var i = 0; i < mReaderNames.size(); i++) {
            if (checkTokenForReaderOf(this, mReaderNames.keyAt(i))) {
                // Only readers passing the token check are stored, each followed by a comma, e.g.
                // "12,34,".
                readerIdsString = new StringBuilder(readerIdsString).append(mReaderNames.keyAt(i)).append(",").toString();
            }
        }
        // commit writes synchronously, so reloadReaderIds sees the new list as soon as this
        // returns.
        getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + mUserOpal, MODE_PRIVATE).edit().putString("readerIds", readerIdsString).commit();
    }

    public final void saveUserAwsIoTCredentials(String opal, String pemData, String endpoint, String thingName) {
        OpenpathLogging.v("saving user's AWS IoT credentials");
        try {
            mSecurity.saveUserIoTCertificate(opal, pemData);
            // The same PEM data is stored both as the user IoT certificate and as the AWS CA
            // chain.
            mSecurity.saveCaChain(opal, pemData, TitaniumSecurity.TitaniumSecurityCertificate.AWS);
            mSecurity.saveUserAwsConnectionData(opal, endpoint);
            mSecurity.saveUserThingName(opal, thingName);
        } catch (Exception e) {
            OpenpathLogging.e("cannot save user's AWS IoT credentials", e);
        }
    }

    public final void saveUserCredentials(String userOpal, String userApiToken, String userCredentials)
        throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException, JSONException {
        OpenpathLogging.v("saveUserCredentials");
        OpenpathLogging.v("adding user certs to user keypair");
        String certAlias = "opCertAlias-" + userOpal;
        // Old certificates under this alias are removed first so no entries remain from a
        // previous, longer chain.
        mSecurity.deleteCerts(certAlias);
        JSONObject credentials = new JSONObject(userCredentials);
        JSONArray certChain = credentials.getJSONArray("certChain");
        CertificateFactory certificateFactory = new CertificateFactory();
        // the user certificate comes first, followed by its chain
        Certificate[] certificates = new Certificate[certChain.length() + 1];
        certificates[0] = certificateFactory.engineGenerateCertificate(new StringInputStream(credentials.getString("certificate")));
        for (int i = 0; i < certChain.length(); i++) {
            String pem = certChain.getJSONObject(i).getString("pem");
            certificates[i + 1] = certificateFactory.engineGenerateCertificate(new StringInputStream(pem));
        }
        KeyStore keyStore = mSecurity.loadBKSKeyStore();
        for (int i = 0; i < certificates.length; i++) {
            // Aliases run from "<certAlias>-0" for the user certificate upward, e.g. a chain of 2
            // gives -0, -1 and -2.
            keyStore.setCertificateEntry(certAlias + "-" + i, certificates[i]);
        }
        // The key store is persisted before the CA chain and API token are saved; an exception
        // after deleteCerts leaves the old certificates already removed.
        mSecurity.saveBKSKeyStore();
        mSecurity.saveCaChain(userOpal, userCredentials, TitaniumSecurity.TitaniumSecurityCertificate.USER);
        OpenpathLogging.v("adding api token for " + userOpal + " to api tokens file");
        mSecurity.saveUserData(userOpal, userApiToken, "op-api-tokens");
    }

    @SuppressLint("ApplySharedPref")
    public final void saveUserInfo(String env, String userOpal, int credentialId, int mobileId, String heliumEndpoint, long timestamp) {
        OpenpathLogging.v("save user info " + env + " " + userOpal + " " + credentialId + " " + mobileId + " " + timestamp);
        mKpi.onUserDataAccessed();
        // commit writes synchronously before the BLE readers are reset below.
        getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + userOpal, MODE_PRIVATE).edit().putString("env", env).putString("userOpal", userOpal).putInt("credentialId", credentialId).putInt("mobileId", mobileId).putString("heliumEndpoint", heliumEndpoint).putLong("provisionedAt", timestamp).commit();
        OpenpathLogging.v("saved user info");
        // The foreground start is attempted only when the service does not stop with its task.
        if (!getStopWithTask()) {
            checkStartForegroundService();
        }
        TitaniumBle ble = mBle;
        // All cached readers are disconnected and dropped while holding the same lock that
        // TitaniumBle's reader map uses.
        synchronized (ble.lock) {
            for (TitaniumBleReader reader : ble.readers.values()) {
                reader.disconnect();
            }
            ble.readers.clear();
        }
    }

    public final int selectLockdownPlanAcu(int readerId, ArrayList<Integer> acuIds) {
        int foundAcuId = -1;
        // -1 means no reader was chosen, matching what selectLockdownPlanReader returns when none
        // is available.
        if (readerId == -1) {
            for (Integer acuId : acuIds) {
                JSONObject acuConfig = mAcuConfigs.get(acuId);
                // The first ACU in list order with status "A" is used; -1 when none qualifies.
                if (acuConfig != null && acuConfig.optString("status").equals("A")) {
                    foundAcuId = acuId;
                    break;
                }
            }
            return foundAcuId;
        }
        // An unmapped reader yields 0, the SparseIntArray default.
        foundAcuId = mReaderAcuMapping.get(readerId);
        return foundAcuId;
    }

    public final int selectLockdownPlanReader(ArrayList<Integer> readerIds) {
        for (var readerId : readerIds) {
            var reader = mBle.getReader(readerId);
            // Readers are tried in list order; the first available one wins.
            if (reader != null && reader.isAvailable()) {
                return readerId;
            }
        }
        return -1;
    }

    public final void sendTelmetiaUnlockApiResponse(int acuStatus, int acuId, int readerId, int entryId, String remoteCmdId, String telmetiaMobileKey, String key, String displayName,
                                       String stateId, String details, String readerDesc, String entryDesc) {
        var response = new OpenpathRequestResponse(acuStatus, acuId, readerId, entryId, remoteCmdId, telmetiaMobileKey, key, displayName,
            stateId, details, readerDesc, entryDesc);
        if (mEventHandler != null) {
            mEventHandler.onUnlockResponse(response);
        } else {
            OpenpathLogging.e("mEventHandler is null");
        }
    }

    public final void sendItems() {
        ArrayList<Integer> readersWithMultipleEntries = getReadersWithMultipleEntries();
        ArrayList<OpenpathOrderingItem> newItemOrdering = new ArrayList<>();
        for (OpenpathItem item : mOpenpathItems) {
            int id = item.id;
            String type = item.type;
            OpenpathOrderingItem orderingItem = new OpenpathOrderingItem(id, type);
            if (type.equals("reader")) {
                if (readersWithMultipleEntries.contains(id)) {
                    ArrayList<Integer> entryIds = mReaderEntryMapping.get(id);
                    // Sub-entries are added in the order of mOpenpathItems, so they follow the
                    // name sort done in reloadItems.
                    for (OpenpathItem i : mOpenpathItems) {
                        if (i.type.equals("entry")) {
                            if (entryIds.contains(i.id)) {
                                orderingItem.subItems.add(new OpenpathOrderingItem(i.id, i.type));
                            }
                        }
                    }
                    newItemOrdering.add(orderingItem);
                }
            } else if (type.equals("entry")) {
                // Entries whose reader already appears as a multi-entry reader item are left out
                // of the top level, because they are listed as that reader's sub-items instead.
                if (!readersWithMultipleEntries.contains(getReaderIdForEntry(id))) {
                    newItemOrdering.add(orderingItem);
                }
            }
        }
        // The ordering is rebuilt even when no event handler is set, so it is ready for the next
        // send.
        mItemOrdering = newItemOrdering;

        ArrayList<OpenpathCamera> openpathCameras = new ArrayList<>();
        // Without video scope an empty camera list is sent in place of the known cameras.
        if (!TitaniumStorage.getHasVideoScopesForUser(
            getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal)) {
            openpathCameras = new ArrayList<>();
        } else {
            openpathCameras = new ArrayList<>(mOpenpathCameras.values());
        }

        if (mEventHandler != null) {
            OpenpathLogging.v("send items");
            mKpi.onJavascriptBroadcast();
            mEventHandler.onItemsSet(mOpenpathItems, mItemOrdering, openpathCameras);
        }
    }

    public final void sendLockdownPlans() {
        // Plans are sorted in place by name, so the stored list keeps this order after sending.
        Collections.sort(mLockdownPlans, new LockdownPlansComparator());
        if (mEventHandler != null) {
            OpenpathLogging.v("send lockdown plans");
            mKpi.onJavascriptBroadcast();
            mEventHandler.onLockdownPlansSet(mLockdownPlans);
        }
    }

    public final void sendUser() {
        if (mEventHandler != null) {
            OpenpathLogging.v("send user");
            // Nothing is sent until user settings have been loaded.
            if (mOpenpathUserSettings == null) {
                OpenpathLogging.e("user settings is null");
                return;
            }
            mKpi.onJavascriptBroadcast();
            mEventHandler.onUserSettingsSet(mOpenpathUserSettings);
        }
    }

    public final void setAcuConfig(String acuConfigString) {
        try {
            var acuConfigObject = new JSONObject(acuConfigString);
            var acuConfig = new JSONObject();
            // Three shapes are accepted: {"data":{"acu_config":{...}}}, {"phoneConfig":{...}} or
            // the config itself.
            if (acuConfigObject.has("data")) {
                acuConfigObject = acuConfigObject.getJSONObject("data");
                acuConfig = acuConfigObject.getJSONObject("acu_config");
            } else if (acuConfigObject.has("phoneConfig")) {
                acuConfig = acuConfigObject.getJSONObject("phoneConfig");
            } else {
                acuConfig = acuConfigObject;
            }

            var acuId = acuConfig.getInt("acuId");

            // This runs before the duplicate check, so it sees every incoming config, including
            // unchanged ones.
            getAcuIpAddress(acuConfig, acuId);

            // A config is replaced unless both old and new carry created_ts and the values match;
            // if either lacks created_ts, the new one always wins.
            if (mAcuConfigs.indexOfKey(acuId) >= 0 &&
                mAcuConfigs.get(acuId).has("created_ts") &&
                acuConfig.has("created_ts")) {
                if (mAcuConfigs.get(acuId).getDouble("created_ts") == acuConfig.getDouble("created_ts")) {
                    return;
                }
            }

            mAcuConfigs.put(acuId, acuConfig);
        } catch (Exception e) {
            OpenpathLogging.e("error updating acu config", e);
        }
    }


}
