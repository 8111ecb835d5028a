package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Android service holding the access configuration parsed from cached ACU configs and tokens.
 * Readers and entries are stored in sparse maps keyed by their integer ids.
 */
public class OpenpathForegroundService extends Service {


    public TitaniumKpi mKpi;
    public TitaniumBle mBle;

    public SparseArray<String> mReaderNames = new SparseArray<>();
    public SparseArray<String> mReaderOrgNames = new SparseArray<>();
    public SparseBooleanArray mReaderAutoUnlockEnabled = new SparseBooleanArray();
    public SparseIntArray mReaderAutoUnlockRssi = new SparseIntArray();
    public SparseBooleanArray mReaderTouchUnlockEnabled = new SparseBooleanArray();
    public SparseIntArray mReaderTouchUnlockRssi = new SparseIntArray();
    public SparseIntArray mReaderAcuMapping = new SparseIntArray();
    public SparseArray<ArrayList<Integer>> mReaderEntryMapping = new SparseArray<>();
    public ArrayList<Integer> mEntries = new ArrayList<>();
    public SparseArray<String> mEntryNames = new SparseArray<>();
    public SparseArray<String> mEntryOrgNames = new SparseArray<>();
    public SparseIntArray mEntryAcuMapping = new SparseIntArray();
    public SparseArray<String> mEntryDefaultStateCodes = new SparseArray<>();
    public SparseArray<String> mEntryColors = new SparseArray<>();
    public SparseArray<String> mWirelessLocks = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mEntryCameraMapping = new SparseArray<>();
    public ArrayList<Integer> mAcus = new ArrayList<>();
    public SparseIntArray mAcuOrgMapping = new SparseIntArray();
    public SparseArray<String> mHostNames = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mZoneAcuMapping = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mLockdownPlanZoneMapping = new SparseArray<>();
    public JSONObject mEntryStatePermissions = null;
    public HashMap<Integer, OpenpathCamera> mOpenpathCameras = new HashMap<>();
    public ArrayList<OpenpathLockdownPlan> mLockdownPlans = new ArrayList<>();
    /**
     * These four fields hold the full mapping text built by reloadAll, not a digest. The next
     * reload compares against that text to decide which state groups to replace.
     */
    public String mAcuMappingHash = "";
    public String mEntryMappingHash = "";
    public String mReaderMappingHash = "";
    public String mLockdownPlansHash = "";
    public boolean mUserSavedDataLoaded = false;
    public String mEnv;
    public SparseArray<JSONObject> mAcuConfigs = new SparseArray<>();
    public SparseArray<JSONObject> mTokens = new SparseArray<>();

    // Rebuilds the reader, entry, ACU, camera and lockdown plan state from the cached ACU configs and tokens.
    public final void reloadAll() {
        OpenpathLogging.v("reload tokens and acu configs");
        mKpi.onReloadTokensAndAcuConfigs();

        // Everything is built into locals first and copied into the fields only when its mapping
        // text differs. An unchanged reload leaves the published collections as they were.
        SparseArray<String> readerNames = new SparseArray<>();
        SparseArray<String> readerOrgNames = new SparseArray<>();
        SparseBooleanArray readerAutoUnlockEnabled = new SparseBooleanArray();
        SparseIntArray readerAutoUnlockRssi = new SparseIntArray();
        SparseBooleanArray readerTouchUnlockEnabled = new SparseBooleanArray();
        SparseIntArray readerTouchUnlockRssi = new SparseIntArray();
        SparseIntArray readerAcuMapping = new SparseIntArray();
        SparseArray<ArrayList<Integer>> readerEntryMapping = new SparseArray<>();

        SparseArray<String> entryReaderMapping = new SparseArray<>();
        ArrayList<Integer> entries = new ArrayList<>();
        SparseArray<String> entryNames = new SparseArray<>();
        SparseArray<String> entryOrgNames = new SparseArray<>();
        SparseArray<String> entryDefaultStateCodes = new SparseArray<>();
        SparseArray<String> entryColors = new SparseArray<>();
        SparseIntArray entryAcuMapping = new SparseIntArray();
        SparseArray<ArrayList<Integer>> entryCameraMapping = new SparseArray<>();

        SparseArray<String> wirelessLocks = new SparseArray<>();
        HashMap<Integer, OpenpathCamera> openpathCameras = new HashMap<>();

        ArrayList<Integer> acus = new ArrayList<>();
        SparseIntArray acuOrgMapping = new SparseIntArray();
        SparseArray<String> hostNames = new SparseArray<>();

        SparseArray<ArrayList<Integer>> zoneAcuMapping = new SparseArray<>();
        SparseArray<ArrayList<Integer>> lockdownPlanZoneMapping = new SparseArray<>();
        ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();

        String acuMappingString = "";
        String entryMappingString = "";
        String readerMappingString = "";
        String lockdownPlansMappingString = "";
        // A JSONException skips only the rest of this config. Items already added from it stay in
        // the locals, and later configs are still processed.
        for (int i = 0; i < mAcuConfigs.size(); i++) {
            try {
                JSONObject acuConfig = mAcuConfigs.get(mAcuConfigs.keyAt(i));

                int acuId = acuConfig.getInt("acuId");
                int orgId = acuConfig.getJSONObject("org").getInt("id");
                String orgName = acuConfig.getJSONObject("org").getString("name");

                Iterator<String> entryIdsIterator = acuConfig.getJSONObject("entryId").keys();
                while (entryIdsIterator.hasNext()) {
                    String entryIdString = entryIdsIterator.next();
                    int entryId = Integer.parseInt(entryIdString);
                    // Only entries the tokens grant for this ACU are kept. An ACU with no granted
                    // entry gets no host name and no entry records.
                    if (checkTokenForEntry(acuId, entryId)) {
                        // load the cameras of the acu
                        try {
                            // The camera list is rebuilt for every granted entry of the ACU.
                            // Putting cameras into the map by id makes the repeats harmless.
                            ArrayList<OpenpathCamera> openpathOpenpathCameras = getCameras(acuConfig);
                            Collections.sort(openpathOpenpathCameras, (OpenpathCamera o1, OpenpathCamera o2)->{return o1.id - o2.id;});

                            for (OpenpathCamera openpathCamera : openpathOpenpathCameras) {
                                openpathCameras.put(openpathCamera.id, openpathCamera);
                            }
                        } catch (Exception e) {
                            OpenpathLogging.e("error at getting camera objects", e);
                        }

                        // The ACU is recorded once, on its first granted entry, so
                        // acuMappingString lists each ACU once.
                        if (!acus.contains(acuId)) {
                            acus.add(acuId);
                            acuOrgMapping.put(acuId, orgId);
                            // For example, acuId 12, orgId 3 and mEnv "prod" give
                            // "acu12.org3.prod.controller.example".
                            String hostName = "acu" + acuId + ".org" + orgId + "." + mEnv + ".controller.example";
                            hostNames.put(acuId, hostName);
                            acuMappingString = acuMappingString + "acu mapping" + " acuId " + acuId + " orgId " + orgId + " hostName " + hostName + "\n";
                        }

                        String entryName = acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).getString("name");
                        String defaultEntryState= acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).getString("defaultEntryState");
                        String entryColor = acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).getString("color");
                        JSONArray readerIdsJson = acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).getJSONArray("readerPortNumbers");
                        ArrayList<Integer> readerIds = new ArrayList<>();
                        for (int j = 0; j < readerIdsJson.length(); j++) {
                            // Port numbers are turned into reader ids through the config's reader
                            // table. A port of 2 is looked up under the key "2"; a missing port
                            // throws and ends this config.
                            readerIds.add(acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(readerIdsJson.getLong(j) + "").getInt("readerId"));
                        }

                        // An entry id seen in several configs is listed once. Its name, state,
                        // color, ACU and camera ids come from the last config that grants it.
                        if (!entries.contains(entryId)) {entries.add(entryId);}

                        ArrayList<Integer> entryCamerIds = TitaniumUtil.jsonArrayToArrayList(acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).optJSONArray("cameraIds"));

                        entryNames.put(entryId, entryName);
                        entryOrgNames.put(entryId, orgName);
                        entryDefaultStateCodes.put(entryId, defaultEntryState);
                        entryColors.put(entryId, entryColor);
                        entryAcuMapping.put(entryId, acuId);
                        entryCameraMapping.put(entryId, entryCamerIds);

                        String readersString = "";
                        for (int j=0; j<readerIds.size(); j++) {
                            int readerId = readerIds.get(j);
                            // A reader id of -1 is skipped. It gets no entry mapping and does not
                            // appear in readersString.
                            if (readerId == -1) {
                                continue;
                            }
                            if (readerEntryMapping.indexOfKey(readerId) < 0) {
                                readerEntryMapping.put(readerId, new ArrayList<>());
                            }
                            // A reader can serve several entries. Its entry list grows without
                            // duplicates, while its ACU mapping is overwritten by the last entry
                            // that lists it.
                            ArrayList<Integer> entryMapping = readerEntryMapping.get(readerId);
                            if (!entryMapping.contains(entryId)) {
                                entryMapping.add(entryId);
                            }
                            readerAcuMapping.put(readerId, acuId);
                            readerEntryMapping.put(readerId, entryMapping);
                            // This adds a comma only between ids, so readers 4 and 7 give "4,7".
                            readersString = readersString.equals("") ? readersString : readersString + ",";
                            readersString = readersString + readerId;
                        }
                        String wirelessLockSn = getWirelessLockSerialNumberForEntry(entryIdString, acuConfig);
                        if (!wirelessLockSn.isEmpty()) {
                            wirelessLocks.put(entryId, wirelessLockSn);
                        }
                        // Entry color and org name are left out of this text. A change to only
                        // those is not detected and does not replace the entry fields.
                        entryMappingString = entryMappingString + "entry mapping" + " entryName " + entryName + " entryId " + entryIdString + " readerIds " + readersString + " acuId " + acuId + " orgId " + orgId + " lckSn " + wirelessLockSn + " entryState " + defaultEntryState + "cameraIds " + TitaniumUtil.arrayToString(entryCamerIds) + "\n";
                    }

                }

                // Every reader on a port is loaded, whether or not one of its entries was granted.
                JSONObject readers = acuConfig.getJSONObject("reader").getJSONObject("portNumber");
                Iterator<String> readerIdsIterator = readers.keys();
                while (readerIdsIterator.hasNext()) {
                    String readerIdString = readerIdsIterator.next();
                    JSONObject readerObj = acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(readerIdString);
                    int readerId = readerObj.getInt("readerId");
                    String name = readerObj.getString("name");
                    boolean autoUnlockEnabled = readerObj.has("autoUnlockEnabled") && readerObj.getBoolean("autoUnlockEnabled");
                    // The RSSI is read whenever the autoUnlockEnabled key exists, even when its
                    // value is false. If that key exists but autoUnlockRssi is missing, this
                    // throws and the rest of the config is skipped.
                    int autoUnlockRssi = readerObj.has("autoUnlockEnabled") ? readerObj.getInt("autoUnlockRssi") : -1;
                    boolean touchUnlockEnabled = readerObj.has("capTouchEnabled") && readerObj.getBoolean("capTouchEnabled");
                    // Touch RSSI is read only when touch unlock is enabled; otherwise it is -1.
                    int touchUnlockRssi = touchUnlockEnabled ? readerObj.getInt("capTouchRssi") : -1;
                    readerNames.put(readerId, name);
                    readerOrgNames.put(readerId, orgName);
                    readerAutoUnlockEnabled.put(readerId, autoUnlockEnabled);
                    readerAutoUnlockRssi.put(readerId, autoUnlockRssi);
                    readerTouchUnlockEnabled.put(readerId, touchUnlockEnabled);
                    readerTouchUnlockRssi.put(readerId, touchUnlockRssi);
                    readerMappingString = readerMappingString + "readerName " + name + " readerId " + readerId +
                            " autoUnlockEnabled " + autoUnlockEnabled + " autoUnlockRssi " + autoUnlockRssi +
                            " touchUnlockEnabled " + touchUnlockEnabled + " touchUnlockRssi " + touchUnlockRssi + "\n";
                }
            } catch (JSONException e) {
                OpenpathLogging.e("error reloading entries and readers", e);
            }
        }

        // This must run before mOpenpathCameras is replaced. It compares the new and old cameras
        // element by element, in map iteration order, using the cameras' equals.
        boolean cameraChange = !Arrays.deepEquals(openpathCameras.values().toArray(), mOpenpathCameras.values().toArray());

        // Reader unlock settings go to BLE on every reload, even when nothing changed. Touch
        // unlock passes only the RSSI, which is -1 when disabled.
        for (int i = 0; i < readerNames.size(); i++) {
            int readerId = readerNames.keyAt(i);
            boolean autoUnlockEnabled = readerAutoUnlockEnabled.get(readerId);
            int autoUnlockRssi = readerAutoUnlockRssi.get(readerId);
            mBle.updateReaderAutoUnlockConfig(readerId, autoUnlockRssi, autoUnlockEnabled);
            int touchUnlockRssi = readerTouchUnlockRssi.get(readerId);
            mBle.updateReaderTouchUnlockConfig(readerId, touchUnlockRssi);
        }

        // read lockdown plan permissions from the tokens
        HashMap<String, HashMap<String, Boolean>> lockdownPlanPermissions = new HashMap<>(); // {opal:{trigger and revert:true/false}}
        // One try covers all tokens, so a malformed token stops the remaining tokens from being
        // read. Plans read before the failure keep their flags.
        try {
            for (int i = 0; i < mTokens.size(); i++) {
                JSONObject tokenObj = mTokens.get(mTokens.keyAt(i));
                JSONArray tokenCommands = tokenObj.getJSONObject("token").getJSONArray("command");
                for (int j = 0; j < tokenCommands.length(); j++) {
                    JSONObject tokenCommand = tokenCommands.getJSONObject(j);
                    if (tokenCommand.has("lockdownPlanOpal")) {
                        String lockdownPlanOpal = tokenCommand.getString("lockdownPlanOpal");
                        if (!lockdownPlanPermissions.containsKey(lockdownPlanOpal)) {
                            HashMap<String, Boolean> permissionMap = new HashMap<>();
                            permissionMap.put("trigger", false);
                            permissionMap.put("revert", false);
                            lockdownPlanPermissions.put(lockdownPlanOpal, permissionMap);
                        }
                        // Both flags start false, and only "allow" commands set them. A later deny
                        // never clears a flag set by another command.
                        if (tokenCommand.get("access").equals("allow")) {
                            if (tokenCommand.get("action").equals("lockdown")) {
                                lockdownPlanPermissions.get(lockdownPlanOpal).put("trigger", true);
                            } else if (tokenCommand.get("action").equals("revertLockdown")) {
                                lockdownPlanPermissions.get(lockdownPlanOpal).put("revert", true);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("error reloading lockdown plan permissions", e);
        }

        // This second pass needs the complete permission map, so it runs only after all tokens are
        // read.
        for (int i = 0; i < mAcuConfigs.size(); i++) {
            try {
                JSONObject acuConfig = mAcuConfigs.get(mAcuConfigs.keyAt(i));
                int acuId = acuConfig.getInt("acuId");
                // "zones" is read only for configs that also have "lockdownPlans", and it is
                // required there.
                if (acuConfig.has("lockdownPlans")) {
                    JSONArray zones = acuConfig.getJSONArray("zones");
                    for (int j=0; j<zones.length(); j++) {
                        if (zoneAcuMapping.get(zones.getJSONObject(j).getInt("id")) == null) {
                            zoneAcuMapping.put(zones.getJSONObject(j).getInt("id"), new ArrayList<>());
                        }
                        if (!zoneAcuMapping.get(zones.getJSONObject(j).getInt("id")).contains(acuId)) {
                            zoneAcuMapping.get(zones.getJSONObject(j).getInt("id")).add(acuId);
                        }
                    }

                    JSONArray lockdownPlansJson = acuConfig.getJSONArray("lockdownPlans");
                    for (int j=0; j<lockdownPlansJson.length(); j++) {
                        JSONObject lockdownPlanJson = lockdownPlansJson.getJSONObject(j);
                        String opal = lockdownPlanJson.getString("opal");

                        // The same plan can appear in several ACU configs. Only its first
                        // occurrence creates the plan object, but zone ids are added from every
                        // permitted occurrence and can repeat.
                        boolean alreadyAdded = false;
                        for (OpenpathLockdownPlan openpathLockdownPlan : lockdownPlans) {
                            if (openpathLockdownPlan.opal.equals(opal)) {
                                alreadyAdded = true;
                            }
                        }

                        // Plans with neither trigger nor revert permission are left out entirely,
                        // including their zones.
                        if (lockdownPlanPermissions.containsKey(opal)) {
                            boolean trigger = lockdownPlanPermissions.get(opal).get("trigger");
                            boolean revert = lockdownPlanPermissions.get(opal).get("revert");

                            if (trigger || revert) {
                                int id = lockdownPlanJson.getInt("id");
                                String name = lockdownPlanJson.getString("name");
                                int ordinal = lockdownPlanJson.getInt("ordinal");
                                boolean isActive = lockdownPlanJson.getBoolean("isActive");
                                String activeUntilString = lockdownPlanJson.has("activeUntil") ? lockdownPlanJson.getString("activeUntil") : null;
                                // A date that fails to parse throws ParseException, which skips
                                // the rest of this config's plans.
                                Date activeUntil = activeUntilString != null ? parseHeliumDate(activeUntilString) : null;
                                String stateChangedAtString = lockdownPlanJson.has("stateChangedAt") ? lockdownPlanJson.getString("stateChangedAt") : null;
                                Date stateChangedAt = stateChangedAtString != null ? parseHeliumDate(stateChangedAtString) : null;

                                if (lockdownPlanZoneMapping.indexOfKey(id) < 0) {
                                    lockdownPlanZoneMapping.put(id, new ArrayList<>());
                                }
                                JSONArray zoneStates = lockdownPlanJson.getJSONArray("zoneStates");
                                for (int k=0; k<zoneStates.length(); k++) {
                                    lockdownPlanZoneMapping.get(id).add(zoneStates.getJSONObject(k).getInt("zoneId"));
                                }

                                if (!alreadyAdded) {
                                    OpenpathLockdownPlan openpathLockdownPlan = new OpenpathLockdownPlan(id, name, opal, ordinal, isActive, activeUntil, stateChangedAt, trigger, revert);
                                    lockdownPlans.add(openpathLockdownPlan);
                                    // Zones, activeUntil and stateChangedAt are not part of this
                                    // text. A change to only those does not replace the lockdown
                                    // fields.
                                    String lockdownPlanString = "lockdownPlanName " + name + " lockdownPlanId " + id + " lockdownPlanOpal " + opal + " ordinal " + ordinal + " isActive " + isActive + " canTrigger " + trigger + " canRevert " + revert;
                                    lockdownPlansMappingString = lockdownPlansMappingString + lockdownPlanString + "\n";
                                }
                            }
                        }
                    }
                }
            } catch (JSONException | ParseException e) {
                OpenpathLogging.e("error reloading lockdown plans", e);
            }
        }

        // The ACU fields are replaced only when the ACU mapping text changes.
        if (!mAcuMappingHash.equals(acuMappingString)) {
            OpenpathLogging.v("acus have changed");
            OpenpathLogging.v(acuMappingString);
            mAcus = acus;
            mAcuOrgMapping = acuOrgMapping;
            mHostNames = hostNames;
            // Credentials are not refreshed during the first reload, because mUserSavedDataLoaded
            // is set only at the end of reloadAll.
            if (mUserSavedDataLoaded) {
                forceRefreshMqttCredentials();
            }
        }
        // The stored text is updated on every reload, whether or not anything changed.
        mAcuMappingHash = acuMappingString;
        if (!mEntryMappingHash.equals(entryMappingString) || !mReaderMappingHash.equals(readerMappingString) || cameraChange) {
            broadcastDebug("updated items");
            OpenpathLogging.v("entries/readers/cameras have changed");
            OpenpathLogging.v(entryMappingString);
            OpenpathLogging.v(readerMappingString);
            mReaderNames = readerNames;
            mReaderOrgNames = readerOrgNames;
            mReaderAutoUnlockEnabled = readerAutoUnlockEnabled;
            mReaderAutoUnlockRssi = readerAutoUnlockRssi;
            mReaderTouchUnlockEnabled = readerTouchUnlockEnabled;
            mReaderTouchUnlockRssi = readerTouchUnlockRssi;
            mReaderAcuMapping = readerAcuMapping;
            mReaderEntryMapping = readerEntryMapping;
            mEntries = entries;
            mEntryNames = entryNames;
            mEntryOrgNames = entryOrgNames;
            mEntryDefaultStateCodes = entryDefaultStateCodes;
            mEntryColors = entryColors;
            mEntryAcuMapping = entryAcuMapping;
            mWirelessLocks = wirelessLocks;
            mEntryCameraMapping = entryCameraMapping;
            mOpenpathCameras = openpathCameras;
            // Entry state permissions are cleared whenever entries, readers or cameras change.
            mEntryStatePermissions = null;
            reloadItems();
            saveReaderIds();
            reloadReaderIds();
        }
        mEntryMappingHash = entryMappingString;
        mReaderMappingHash = readerMappingString;
        if (!mLockdownPlansHash.equals(lockdownPlansMappingString)) {
            OpenpathLogging.v("lockdown plans have changed");
            OpenpathLogging.v(lockdownPlansMappingString);
            // Zone and plan mappings are replaced only together with the plan list, when the plan
            // text changes.
            mZoneAcuMapping = zoneAcuMapping;
            mLockdownPlanZoneMapping = lockdownPlanZoneMapping;
            mLockdownPlans = lockdownPlans;
            sendLockdownPlans();
        }
        mLockdownPlansHash = lockdownPlansMappingString;

        reloadUser();
        // This marks that the first full reload has finished. Later ACU changes then refresh the
        // MQTT credentials.
        if (!mUserSavedDataLoaded) {
            mUserSavedDataLoaded = true;
        }
    }

}
