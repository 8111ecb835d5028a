package com.norvevik.mobileaccesscore;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("FieldCanBeLocal")
public class OpenpathForegroundService extends Service {
    public static final String SHARED_PREFERENCES_NAME;
    public static final String FOREGROUND_NOTIFICATION_CHANNEL_ID;

    public static OpenpathForegroundService instance;

    public TitaniumKpi mKpi;
    public TitaniumNetworkService mNetworkService;
    public TitaniumSecurity mSecurity;
    public TitaniumBle mBle;
    public TitaniumGeolocationService mGeolocationService;
    public int mMobileId;
    public int mCredentialId;
    public String mEnv;

    public String mUserOpal = null;
    // mReaderAcuMapping maps reader ids to acu ids
    public SparseIntArray mReaderAcuMapping = new SparseIntArray();
    // mReaderEntryMapping maps reader ids to arraylists of connected entry ids
    public SparseArray<ArrayList<Integer>> mReaderEntryMapping = new SparseArray<>();
    public SparseBooleanArray mReaderTouchUnlockEnabled = new SparseBooleanArray();
    // mAcuConfigs maps acu ids to their configs
    public SparseArray<JSONObject> mAcuConfigs = new SparseArray<>();

    public boolean isSoftRefreshing = false;

    public final synchronized void getPhoneConfigs() {
        try {
            this.isSoftRefreshing = true;

            HashMap<String, String> hashes = this.mSecurity.loadUserPhoneConfigHashes(this.mUserOpal);
            String token = this.getUserPulsarApiToken(this.mUserOpal);
            int orgId = Integer.parseInt(getOrgIdFromOpal(this.mUserOpal));
            int userId = Integer.parseInt(getIdFromOpal(this.mUserOpal));
            int pageNum = 0;
            int totalShards = 0;
            String nextPageUrlQueryString = "";

            do {
                // only the first page sends the cached config hashes
                TitaniumNetworkResponse res = this.mNetworkService.pulsarGetPhoneConfigs(this.mEnv, orgId, userId, this.mCredentialId,
                        (pageNum > 0) ? new HashMap<>() : hashes, token, nextPageUrlQueryString);
                pageNum++;

                // Any response code of 400 or above aborts the whole refresh, but configs already
                // applied from earlier pages are kept.
                if (res.mResponseCode < 400) {
                    JSONArray phoneConfigs = res.getBody().optJSONArray("data");
                    nextPageUrlQueryString = res.getBody().optString("nextLinkQueryString");
                    // The page count is capped at 100, and a missing count reads as 0, so only one
                    // page is fetched. With a count of 3, pages 0, 1 and 2 are requested; with
                    // 250, only 100 are.
                    totalShards = Math.min(res.getBody().optInt("totalShardsCount", 0), 100);

                    // Missing "data" is an error, while an empty array is accepted and not saved.
                    if (phoneConfigs != null) {
                        for (int i = 0; i < phoneConfigs.length(); ++i) {
                            this.setAcuConfig(phoneConfigs.optJSONObject(i).toString());
                        }

                        if (phoneConfigs.length() > 0) {
                            this.saveBatchUserPhoneConfigs(phoneConfigs);
                        }
                    } else {
                        throw new Exception("phone configs is null");
                    }
                } else {
                    throw new Exception("got error response code getting phone configs " + res.mResponseCode);
                }
            } while(pageNum < totalShards);

            // Both the success and failure paths clear the flag and drain the queued refresh;
            // permission tokens are fetched only after every page succeeded.
            this.isSoftRefreshing = false;
            this.dequeueSoftRefresh();
            this.getEntriesPermissionTokens();
        } catch (Exception e) {
            OpenpathLogging.e("error at getting phone configs", e);
            this.isSoftRefreshing = false;
            this.dequeueSoftRefresh();
        }
    }

    public final String getProximityOtp(int readerId) {
        TitaniumBleReader reader = this.mBle.getReader(readerId);
        if (reader != null && reader.otpCode > 0) {
            OpenpathLogging.v("reader " + readerId + " otp code is " + reader.getOtpAge() + "ms old");
            // Zero or negative codes return null. The code is left-padded to seven digits, so 4213
            // becomes "0004213"; longer codes are kept as they are.
            String otpCode = "" + reader.otpCode;
            // left-pad the code with zeros to 7 digits
            while (otpCode.length() < 7) {
                otpCode = "0" + otpCode;
            }
            return otpCode;
        }
        return null;
    }

    public final String getProximityProof(int readerId, int entryId) {
        String geoToken = "";
        try {
            // A missing entry or restriction key throws, which is logged, and the empty token is
            // returned. The empty string is also returned when nothing matches or no geolocation
            // service is set.
            JSONObject acuConfig = this.mAcuConfigs.get(readerId);
            JSONArray locRestrictions = acuConfig.optJSONArray("locationRestrictions");

            if (locRestrictions == null) {
                return geoToken;
            }

            int effectiveLocationRestrictionId = acuConfig.getJSONObject("entryId")
                    .getJSONObject(String.valueOf(entryId))
                    .getInt("effectiveLocationRestrictionId");

            for (int i = 0; i < locRestrictions.length(); ++i) {
                JSONObject locRestriction = locRestrictions.getJSONObject(i);
                if (locRestriction.getInt("id") == effectiveLocationRestrictionId) {
                    double scaleFactor = locRestrictions.getJSONObject(i).getDouble("scaleFactor");
                    if (this.mGeolocationService != null) {
                        geoToken = this.mGeolocationService.getProximityProof(scaleFactor);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error on proximity", e);
        }
        return geoToken;
    }

    /**
     * The first reader that lists the entry decides the result: if its token check fails, -1 is
     * returned without trying other readers.
     */
    public final int getReaderIdForEntry(int entryId) {
        ArrayList<Integer> entryIds;

        for (int i = 0; i < this.mReaderEntryMapping.size(); ++i) {
            int readerId = this.mReaderEntryMapping.keyAt(i);
            entryIds = this.mReaderEntryMapping.get(readerId);

            for (Integer id : entryIds) {
                if (id == entryId) {
                    if (this.checkTokenForEntry(this.mReaderAcuMapping.get(readerId), entryId)) {
                        return readerId;
                    }
                    return -1;
                }
            }
        }
        return -1;
    }

    public final ArrayList<Integer> getReaderIdsForEntry(int entryId) {
        ArrayList<Integer> entryIds;
        ArrayList<Integer> readerIds = new ArrayList<>();

        for (int i = 0; i < this.mReaderEntryMapping.size(); ++i) {
            int readerId = this.mReaderEntryMapping.keyAt(i);
            entryIds = this.mReaderEntryMapping.get(readerId);

            for (Integer id : entryIds) {
                if (id == entryId) {
                    // Each matching reader is added once; the break stops scanning that reader's
                    // list after the first hit.
                    if (this.checkTokenForEntry(this.mReaderAcuMapping.get(readerId), entryId) && !readerIds.contains(readerId)) {
                        readerIds.add(readerId);
                    }
                    break;
                }
            }
        }
        return readerIds;
    }

    /**
     * Merges the states of every entry on this reader: unlocked and no-access hold only if all
     * entries agree, while remote unlock, touch and override are allowed if any entry allows them.
     * An empty map, a reader with no entry mapping, or an entry missing from the map is logged and
     * yields null.
     */
    public final OpenpathItemState getReaderStateFromEntriesStates(HashMap<Integer, OpenpathItemState> entriesStates, int readerId) {
        try {
            if (entriesStates.size() == 0) {
                throw new Exception("reader "+ readerId + " does not have entries");
            }

            OpenpathItemState readerState = null;

            ArrayList<Integer> itemList = this.mReaderEntryMapping.get(readerId);
            for(int i = 0; i < itemList.size(); ++i) {
                OpenpathItemState entryState = entriesStates.get(itemList.get(i));
                OpenpathLogging.d(entryState.toString());

                if (readerState == null) {
                    readerState = new OpenpathItemState(readerId, "reader", entryState.isScheduledUnlocked, entryState.isScheduledNoAccess,
                        entryState.isScheduledRemoteUnlockAllowed, entryState.isScheduledTouchAllowed, entryState.isScheduledOverrideAllowed,
                        false);
                } else {
                    readerState.isScheduledUnlocked = readerState.isScheduledUnlocked && entryState.isScheduledUnlocked;
                    readerState.isScheduledNoAccess = readerState.isScheduledNoAccess && entryState.isScheduledNoAccess;
                    readerState.isScheduledRemoteUnlockAllowed = readerState.isScheduledRemoteUnlockAllowed || entryState.isScheduledRemoteUnlockAllowed;
                    readerState.isScheduledTouchAllowed = readerState.isScheduledTouchAllowed || entryState.isScheduledTouchAllowed;
                    readerState.isScheduledOverrideAllowed = readerState.isScheduledOverrideAllowed || entryState.isScheduledOverrideAllowed;
                }
            }
            if (readerState != null) {
                // Touch is allowed only when the reader itself has touch unlock enabled; a reader
                // absent from the array reads as false.
                readerState.isScheduledTouchAllowed = readerState.isScheduledTouchAllowed && this.mReaderTouchUnlockEnabled.get(readerId);
            }

            return readerState;
        } catch (Exception e) {
            OpenpathLogging.e("error getting item state from shadow state for reader item", e);
            return null;
        }
    }

    public final ArrayList<Integer> getReadersWithMultipleEntries() {
        ArrayList<Integer> readersWithMultipleEntries = new ArrayList<>();

        for (int i = 0; i < this.mReaderEntryMapping.size(); ++i) {
            if (this.mReaderEntryMapping.get(this.mReaderEntryMapping.keyAt(i)).size() > 1) {
                readersWithMultipleEntries.add(this.mReaderEntryMapping.keyAt(i));
            }
        }

        return readersWithMultipleEntries;
    }

    /**
     * Examples: "override" is returned unchanged; null or the in-app type gives "two-factor" or
     * "one-factor"; any other type t gives "t-two-factor" or "t-one-factor". Two-factor requires a
     * secured device whose keyguard is not currently showing.
     */
    public final String getRequestType(String unlockType) {
        if (unlockType != null && unlockType.equals("override")) {
            return unlockType;
        }

        String requestType = "";
        if (unlockType != null && !unlockType.equals(TitaniumUnlockType.IN_APP.type())) {
            requestType += unlockType + "-";
        }
        KeyguardManager myKM = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
        if(myKM != null && myKM.isDeviceSecure() && !myKM.inKeyguardRestrictedInputMode()) {
            requestType += "two";
        } else {
            requestType += "one";
        }
        requestType += "-factor";

        return requestType;
    }

    public final boolean getStopWithTask() {
        this.mKpi.onUserDataAccessed();
        // Reading the flag counts as a user-data access for KPI tracking; it defaults to false
        // when unset.
        return this.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean("stop-with-task", false);
    }

    public final Notification getUpdatedNotification(int resId, String notificationText) {
        Intent intent = new Intent();
        // Android 12 and later require an explicit mutability flag on PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(notificationText)
                .setContentText("Tap to open")
                .setSmallIcon(resId)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MIN)
                .setOngoing(true);
        // On Android 8 and later, a notification without a channel is not shown.
        builder.setChannelId(FOREGROUND_NOTIFICATION_CHANNEL_ID);

        return builder.build();
    }

    public final String getUserApiToken(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        OpenpathLogging.v("getUserApiToken");
        // Returns null when no token is stored for this opal.
        return (String) this.mSecurity.loadUserApiTokens().get(userOpal);
    }

    public final String getUserPulsarApiToken(String userOpal) {
        OpenpathLogging.v("getUserPulsarApiToken");

        // The key id sent in the JWT header is built from env, org, user and mobile ids.
        String certificateId = "credentialIotCert:opal:" + this.mEnv + ":helium:alpha:" + getOrgIdFromOpal(userOpal)
                + ":user:" + getIdFromOpal(this.mUserOpal) + ":mobile:" + String.valueOf(this.mMobileId);

        KeyStore keyStore = null;
        try {
            keyStore = this.mSecurity.loadKeyStore(userOpal);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException |
                 InvalidAlgorithmParameterException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | IOException e) {
            OpenpathLogging.e("could not load android keystore, [exception] = " + e.getMessage());
            return null;
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        }
        PrivateKey privateKey = null;
        try {
            // Any failure to read the key, including an entry of the wrong type, makes the token
            // null.
            privateKey = ((KeyStore.PrivateKeyEntry) keyStore.getEntry("opKeyAlias-" + userOpal, null)).getPrivateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException | ClassCastException e) {
            OpenpathLogging.e("could not get private key, [exception] = " + e.getMessage());
            return null;
        }

        TitaniumJwt jwt = new TitaniumJwt();

        HashMap<String, String> jwtHeaders = new HashMap<>();
        jwtHeaders.put("kid", certificateId);
        jwtHeaders.put("typ", "JWT");
        // ES384 must stay paired with the SHA384withECDSA signature below; changing one without
        // the other yields tokens that fail verification.
        jwtHeaders.put("alg", "ES384");
        jwt.headers = jwtHeaders;

        long timeInSeconds = System.currentTimeMillis() / 1000L;
        HashMap<String, Object> jwtBody = new HashMap<>();
        jwtBody.put("iss", "titanium");
        jwtBody.put("identityId", 123);
        jwtBody.put("iat", timeInSeconds);
        // The token expires 600 seconds after issue, so iat 1000 gives exp 1600.
        jwtBody.put("exp", timeInSeconds + 600);
        jwt.payload = jwtBody;

        String signedToken = null;
        try {
            Signature signature = Signature.getInstance("SHA384withECDSA");
            signature.initSign(privateKey);
            signature.update(jwt.tokenToSign());
            byte[] signatureBytes = signature.sign();
            signedToken = jwt.getSignedToken(signatureBytes);
        } catch (Exception e) {
            OpenpathLogging.e("could not get signed JWT, [exception] = " + e.getMessage());
        }

        return signedToken;
    }

    public final boolean hasDelayPassedAfterProvisioning() {
        // Each user gets a separate preferences file, suffixed with the user opal.
        SharedPreferences pref = this.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + this.mUserOpal, Context.MODE_PRIVATE);
        long provisionedAt = pref.getLong("provisionedAt", -1);
        // 10 * 60 * 1000 = 600000 ms, or ten minutes. When provisionedAt was never stored it reads
        // as -1, so the delay counts as already passed.
        return System.currentTimeMillis() > provisionedAt + (10 * 60 * 1000);
    }

    public final boolean isCAChainPresent(TitaniumSecurity.TitaniumSecurityCertificate cert) {
        try {
            switch (cert) {
                case USER: {
                    Certificate[] certChain = this.mSecurity.getCaChain(this.mUserOpal);
                    // True only for a non-empty chain; any of the caught exceptions gives false.
                    return certChain.length > 0;
                }
                case AWS: {
                    Certificate[] certChain = this.mSecurity.getAwsCaChain(this.mUserOpal);
                    return certChain.length > 0;
                }
            }
        } catch (KeyStoreException | IOException | CertificateException | UnrecoverableKeyException |
                 NoSuchAlgorithmException | NoSuchProviderException | NoSuchPaddingException |
                 InvalidAlgorithmParameterException | InvalidKeyException e) {
            OpenpathLogging.e("error checking ca chain present", e);
        }

        return false;
    }

    public final boolean isNfcDataPresent() {
        try {
            // A decryption or keystore failure is logged and counted as no data.
            return this.mSecurity.getNfcData(this.mUserOpal) != null;
        } catch (BadPaddingException | IllegalBlockSizeException | KeyStoreException | IOException |
                 CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException |
                 NoSuchProviderException | NoSuchPaddingException | InvalidAlgorithmParameterException |
                 InvalidKeyException e) {
            OpenpathLogging.e("error nfc data present", e);
        }
        return false;
    }

    public final boolean isProvisioned() {
        // An empty opal counts as not provisioned.
        return this.mUserOpal != null && !this.mUserOpal.equals("");
    }
}
