package com.norvevik.mobileaccesscore;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.annotation.RequiresApi;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.X509v1CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.spongycastle.util.io.pem.PemObject;

public class OpenpathForegroundService extends Service {
  public TitaniumDebouncer<String> titaniumDebouncer;

  public Handler mHandler;

  public TitaniumNetworkService mNetworkService;

  public LinkedList<String> mSoftRefreshQueue;

  public TitaniumTelmetiaService mTelmetiaService;

  public TitaniumBle mBle;
  public String mEnv;
  public TitaniumPaho mMqtt;
  public TitaniumSecurity mSecurity;
  public String mUserOpal = null;
  public SparseIntArray mReaderAcuMapping = new SparseIntArray();
  public SparseArray<ArrayList<Integer>> mReaderEntryMapping = new SparseArray<>();
  public SparseBooleanArray mReaderTouchUnlockEnabled = new SparseBooleanArray();
  public SparseArray<String> mWirelessLocks = new SparseArray<>();
  public SparseArray<ArrayList<Integer>> mZoneAcuMapping = new SparseArray<>();
  public SparseArray<ArrayList<Integer>> mLockdownPlanZoneMapping = new SparseArray<>();
  public ArrayList<OpenpathItem> mOpenpathItems = new ArrayList<>();
  public SparseArray<JSONObject> mAcuConfigs = new SparseArray<>();
  public long mMqttCredentialsRefreshTime = 0L;
  public boolean mMqttRefreshShadowOnly = false;
  public final HashMap<Integer, String> mAcuIps = new HashMap<>();

  // Cloud API requests
  public class AcuApiRequest {
    public final int mRequestId;
    public final int mTimeoutTime;
    public boolean mPending;
    public int mIntCode;
    public int mResponseCode;
    public Runnable mTimeout;
    /**
     * The timeout is in milliseconds, as passed to Handler.postDelayed.
     */
    public AcuApiRequest(int requestId, int timeout) {
      mRequestId = requestId;
      mTimeoutTime = timeout;
      mPending = true;
      mIntCode = 0;
      mResponseCode = 0;
    }
  }
  public final class AcuMqttApiRequest extends AcuApiRequest {
    public String mTopic;
    public String mCommand;
    public JSONObject mData;
    public AcuMqttApiRequest(int requestId, int timeout) {
      super(requestId, timeout);
    }
  }
  public final HashMap<Integer, AcuApiRequest> mCloudAcuApiRequests = new HashMap<>();

  /**
   * A request id is registered and given its timeout only the first time it is seen. Sending the
   * same request again reuses the original timeout instead of adding a second one.
   */
  public final void cloudApi(AcuMqttApiRequest request) {
    OpenpathLogging.v("cloudApi " + request.mCommand + ", requestId: " + request.mRequestId);
    if (!mCloudAcuApiRequests.containsKey(request.mRequestId)) {
      mCloudAcuApiRequests.put(request.mRequestId, request);
      request.mTimeout = new CloudApiTimeout(request.mRequestId);
      mHandler.postDelayed(request.mTimeout, request.mTimeoutTime);
      long second = System.currentTimeMillis();
    }

    if (mMqtt.isConnected()) {
      try {
        final String clientCert = mSecurity.getClientCert(mUserOpal);
        final ArrayList<String> clientCaChain = mSecurity.getClientCaChain(mUserOpal);
        OpenpathLogging.v("cloud api " + request.mData.toString());

        final JSONArray ja = new JSONArray();
        for (final String ca : clientCaChain) {
          final JSONObject jo = new JSONObject();
          jo.put("pem", ca);
          ja.put(jo);
        }

        final JSONObject cloudApiRequest = new JSONObject();
        cloudApiRequest.put("certificate", clientCert);
        cloudApiRequest.put("caChain", ja);
        cloudApiRequest.put("data", request.mData);
        // The signature covers the data's JSON text with every backslash removed, not the exact
        // text that is published. Any escape in that text, such as one org.json adds, is therefore
        // not part of what is signed.
        cloudApiRequest.put("auth", mSecurity.signData(mUserOpal, request.mData.toString().replace("\\","")));

        final JSONObject cloudUnlockRequest = new JSONObject();
        cloudUnlockRequest.put("command", request.mCommand);
        cloudUnlockRequest.put("data", cloudApiRequest);

        mMqtt.publish(request.mTopic, cloudUnlockRequest.toString());
      } catch (IOException | CertificateException | KeyStoreException
          | NoSuchAlgorithmException | UnrecoverableKeyException
          | SignatureException | JSONException
          | NoSuchPaddingException | InvalidKeyException
          | InvalidAlgorithmParameterException | NoSuchProviderException e) {
        OpenpathLogging.e("error cloud unlocking", e);
      }
    } else {
      OpenpathLogging.v("mqtt is disconnected");
      checkMqttConnect();
    }
  }

  public final class CloudApiTimeout implements Runnable {
    public final int mRequestId;
    public CloudApiTimeout(int requestId) {
      mRequestId = requestId;
    }
    @Override
    public final void run() {
      // The cast assumes every request stored in the map is an MQTT request.
      AcuMqttApiRequest request = (AcuMqttApiRequest) mCloudAcuApiRequests.get(mRequestId);
      // A request that is no longer in the map is not reported a second time.
      if (request != null) {
        String resp = "cloud api " + request.mRequestId + " " + request.mCommand + " timed out for entry";
        OpenpathLogging.v(resp.toString());
        // The request is removed before the callback runs, so the callback sees it as finished. A
        // response code of -1 with a null body marks the timeout.
        mCloudAcuApiRequests.remove(mRequestId);
        onAcuApiResponse(request, "cloud", -1, null);
      }
    }
  }

  public boolean isSoftRefreshing = false;
  public final Object softRefreshQueueLock = new Object();

  public final void dequeueSoftRefresh() {
    OpenpathLogging.d("removing softRefresh call");
    synchronized (softRefreshQueueLock) {
      if (mSoftRefreshQueue != null && mSoftRefreshQueue.size() > 0) {
        // The head of the queue is the refresh that just finished.
        mSoftRefreshQueue.removeFirst();
        OpenpathLogging.d("softRefresh queue size " + mSoftRefreshQueue.size());
        if (!isSoftRefreshing && mSoftRefreshQueue.size() > 0) {
          // The next queued refresh starts only if none is running, and it runs on the handler
          // outside this lock.
          mHandler.post(() -> softRefresh(mSoftRefreshQueue.getFirst()));
        }
      }
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public final void createNotificationChannel(String id, String name, String desc, int importance, boolean showBadge) {
    // Creating a channel with an id that already exists does not replace that channel's
    // importance.
    NotificationChannel channel = new NotificationChannel(id, name, importance);
    channel.setDescription(desc);
    channel.setShowBadge(showBadge);

    NotificationManager nm = getSystemService(NotificationManager.class);
    if (nm != null) nm.createNotificationChannel(channel);
  }

  public int mCredentialId;

  public final void describeUserAcu(int userId, int acuId, int entryId, String entryState, String personTelephone) {
    try {
      if (mNetworkService != null) {
        TitaniumNetworkResponse response = mNetworkService.describeUserAcu(acuId, entryId, mEnv, personTelephone, getUserApiToken(mUserOpal));
        // An error response or a missing data object leaves the shadow state untouched.
        if (response.mResponseCode >= 400) {
          return;
        }
        if (response.getBody().optJSONObject("data") == null) {
          return;
        }
        if (response.getBody().getJSONObject("data").optJSONObject("shadow") != null) {
          JSONObject shadow = response.getBody().getJSONObject("data").getJSONObject("shadow");
          processShadowState(shadow, entryState, userId, entryId);
        }
      }
    } catch (Exception e) {
      OpenpathLogging.e("error at getting entries permission tokens", e);
    }
   }

  public final void fetchTelmetiaRights(String accessToken) {
    try {
      if (TitaniumFeatureFlag.TELMETIA.isEnabled()) {
        TitaniumTelmetiaService telmetiaService = mTelmetiaService;
        Object rightsObserver = new Object() {};
        // the rights are fetched on the Telmetia service's own handler
        telmetiaService.mTelmetiaServiceHandler.post(() -> telmetiaService.getTelmetiaRights(rightsObserver));
      } else {
          OpenpathLogging.d("Telmetia is not enabled");
      }
    } catch (Exception e) {
        OpenpathLogging.e("got exception fetching Telmetia rights");
    }

  }

  public final synchronized void getEntriesPermissionTokens() {
    try {
      HashMap<String, String> revisionMap = mSecurity.loadUserPermissionTokenRevisions(mUserOpal);
      final String pulsarApiToken = getUserPulsarApiToken(mUserOpal);
      final String orgId = getOrgIdFromOpal(mUserOpal);
      final String personId = getIdFromOpal(mUserOpal);
      String nextlinkQuery = "";
      int pageCount = 0;
      int shardCount;
      do {
        // Only the first page sends the stored revisions. Later pages send an empty map and follow
        // the server's next-link query instead.
        final TitaniumNetworkResponse r = mNetworkService.pulsarGetEntryPermissionTokens( mEnv, Integer.parseInt(orgId), Integer.parseInt(personId), mCredentialId, pageCount > 0 ? new HashMap<String, String>() : revisionMap, pulsarApiToken, nextlinkQuery);
        pageCount++;
        // Any error stops paging by throwing, so the debouncer below is not called for a partial
        // run.
        if (r.mResponseCode >= 400) {
          throw new Exception("got error response code getting entries permission tokens " + r.mResponseCode);
        }
        final JSONArray batch = r.getBody().optJSONArray("data");
        nextlinkQuery = r.getBody().optString("nextLinkQueryString");
        // A missing count gives 0, so the loop still runs once. The count is capped at 100
        // requests. For example, a count of 3 makes three requests, with pageCount going 1, 2, 3.
        shardCount = Math.min(r.getBody().optInt("totalShardsCount", 0), 100);
        if (batch == null) {
          throw new Exception("entry permission tokens are null");
        }
        for (int i = 0; i < batch.length(); i++) {
          setToken(batch.optJSONObject(i).toString());
        }
        // Empty pages are not saved. Each token is still passed to setToken before its batch is
        // saved.
        if (batch.length() > 0) saveBatchUserPermissionTokens(batch);
      } while (pageCount < shardCount);
      titaniumDebouncer.call();
    } catch (Exception e) {
      OpenpathLogging.e("error at getting entries permission tokens", e);
    }
  }
  public JSONObject mEntryStatePermissions = null;
  /**
   * The result is built once from mAcuConfigs and then cached. It is rebuilt only after
   * mEntryStatePermissions is set back to null.
   */
  public final JSONObject getEntryStatePermissions() throws JSONException {
    if (mEntryStatePermissions == null) {
      OpenpathLogging.v("generating entry state permissions");
      mEntryStatePermissions = new JSONObject();
      for (int i = 0; i < mAcuConfigs.size(); i++) {
        final JSONObject config = mAcuConfigs.get(mAcuConfigs.keyAt(i));
        final JSONArray entryStates = config.getJSONArray("entryStates");
        for (int j = 0; j < entryStates.length(); j++) {
          final JSONObject entryState = entryStates.getJSONObject(j);
          final JSONArray triggerModes = entryState.getJSONArray("triggerMethodCodes");

          boolean isUnlocked = !entryState.getBoolean("isLocked");
          // No access means locked with no trigger methods at all.
          boolean isNoAccess = entryState.getBoolean("isLocked") && (triggerModes != null && triggerModes.length() == 0);
          boolean allowsRemoteUnlock = isUnlocked;
          boolean allowsTouch = isUnlocked;
          boolean allowsOverride = false;


          if (triggerModes != null ) {
            for (int k = 0; k < triggerModes.length(); k++) {
              // Trigger codes are read as three colon-separated fields. For example,
              // "mobile:cloud:touch" sets both allowsRemoteUnlock and allowsTouch.
              final String[] parsed = triggerModes.getString(k).split(":");
              if (parsed[0].equals("mobile") && (parsed[1].equals("wifi") || parsed[1].equals("cloud"))) {
                allowsRemoteUnlock = true;
              }

              if (parsed[2].startsWith("touch")) {
                allowsTouch = true;
              }

              if (parsed[2].equals("override")) {
                allowsOverride = true;
              }
            }
          }


          JSONObject x = new JSONObject();
          x.put("isUnlocked", isUnlocked);
          x.put("isNoAccess", isNoAccess);
          x.put("allowsRemoteUnlock", allowsRemoteUnlock);
          x.put("allowsTouch", allowsTouch);
          x.put("allowsOverride", allowsOverride);

          // Results are keyed by state code, so the same code from a later ACU overwrites an
          // earlier one.
          mEntryStatePermissions.put(entryState.getString("code"), x);
        }
      }
    }
    return mEntryStatePermissions;
  }

  public final synchronized void forceRefreshMqttCredentials() {
    OpenpathLogging.v("force refresh mqtt credentials");
    // When a refresh is not allowed right now, resetting the time to 0 makes the next check
    // refresh. A time of -1 is left unchanged.
    if (canRefreshMqttCredentials()) {
      mMqttRefreshShadowOnly = false;
      refreshMqttCredentials();
    } else if (mMqttCredentialsRefreshTime != -1) {
      mMqttCredentialsRefreshTime = 0;
    }
  }

  /**
   * Each call makes a new P-384 key pair. The private key is stored in the BKS key store and only
   * the PEM CSR text is returned.
   */
  public final String generateCsr(String iccId, String serialNumber) throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, OperatorCreationException {
    OpenpathLogging.v("generateCsr " + serialNumber);
    OpenpathLogging.v("generating new user keypair");
    final ECGenParameterSpec ecSpec = new ECGenParameterSpec("secp384r1");
    final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC");
    keyPairGenerator.initialize(ecSpec);
    final KeyPair keyPair = keyPairGenerator.generateKeyPair();
    // A '+' in the serial number is escaped because in a DN string it would join two attributes
    // into one RDN.
    final String dn = "C=US,ST=CA,L=Marina del Rey,O=Openpath Security Inc.,OU=" + serialNumber.replace("+", "\\+") + ",CN=" + iccId;
    final PKCS10CertificationRequest pkcs10CertificationRequest = new JcaPKCS10CertificationRequestBuilder(
        new X500Principal(dn), keyPair.getPublic()
    ).build(
        new JcaContentSignerBuilder("SHA384withECDSA")
            .build(keyPair.getPrivate())
    );
    final StringWriter stringWriter = new StringWriter();
    final JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
    pemWriter.writeObject(new PemObject("CERTIFICATE REQUEST", pkcs10CertificationRequest.getEncoded()));
    // The PEM writer is closed before the string is read so all of its output is flushed.
    pemWriter.close();
    stringWriter.close();
    final Calendar startDate = Calendar.getInstance();
    startDate.setTime(new Date());
    final Date validityBeginDate = startDate.getTime();
    // The self-signed v1 certificate, valid for 20 years with serial 1, exists only because a key
    // store entry needs a certificate chain.
    startDate.add(Calendar.YEAR, 20);
    final Date validityEndDate = startDate.getTime();
    final BigInteger serial = BigInteger.ONE;
    final X500Name issuer = new X500Name(dn);
    final SubjectPublicKeyInfo publicKeyInfo =  SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded());
    final X509CertificateHolder x509CertificateHolder = new X509v1CertificateBuilder(issuer, serial, validityBeginDate, validityEndDate, issuer, publicKeyInfo).build(new JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.getPrivate()));
    final X509Certificate cert = new JcaX509CertificateConverter().getCertificate(x509CertificateHolder);
    final Certificate[] chain = {cert};
    KeyStore s = mSecurity.loadBKSKeyStore();
    // Calling this again with the same ICCID replaces the stored key under that alias.
    s.setKeyEntry("opKeyAlias-" + iccId, keyPair.getPrivate(), null, chain);
    mSecurity.saveBKSKeyStore();
    OpenpathLogging.v("returning csr");
    return stringWriter.toString();
  }

  public final void getAcuIpAddress(JSONObject api, int id) {
    try {
      String host = "";
      OpenpathLogging.v("on phone config [acuId] " + id);
      String hostAddressToCall;

      String ipv4Address = "ipv4Address";
      // IPv4 is preferred and IPv6 is the fallback. If both are empty, any address already stored
      // for this ACU is kept.
      if (!api.optString(ipv4Address).isEmpty()) {
        host = api.optString(ipv4Address);
      } else {
        ipv4Address = "ipv6Address";
        host = api.optString(ipv4Address);
      }
      hostAddressToCall = host.isEmpty() ? null : host;

      if (hostAddressToCall != null) {
        mAcuIps.put(id, hostAddressToCall);
      }
    } catch (Exception e) {
      OpenpathLogging.e("error getting ip address");
    }
  }

  public final HashMap<Integer, String> getDefaultEntryStateCodesForAcu(int id) {
    HashMap<Integer, String> defaultEntryStates = new HashMap<>();
    try {
      JSONObject acu = mAcuConfigs.get(id);
      if (acu != null) {
        if (acu.has("entryId")) {
          JSONObject entries = acu.getJSONObject("entryId");
          // Entry ids are JSON keys and are parsed as integers. A failure partway through returns
          // the entries read so far.
          Iterator<String> i = entries.keys();

          while (i.hasNext()) {
            String entryId = i.next();
            String defaultCode = entries.getJSONObject(entryId).getString("defaultEntryState");
            defaultEntryStates.put(Integer.parseInt(entryId), defaultCode);
          }
        }
      }
    } catch (Exception e) {
      OpenpathLogging.e("error getting default entry state codes", e);
    }
    return defaultEntryStates;
  }

  public final OpenpathItemState getDefaultItemState(JSONObject entryStates, int itemId, String type) {
    OpenpathItemState updatedItem = null;
    try {
      boolean hasTouch = false;
      for (int i : getReaderIdsForEntry(itemId)) {
        // SparseBooleanArray returns false for readers it does not hold. Touch needs at least one
        // reader for the entry with touch unlock enabled.
        if (mReaderTouchUnlockEnabled.get(i) == true) hasTouch = true;
      }
      boolean isWireless = mWirelessLocks.get(itemId) != null && !mWirelessLocks.get(itemId).isEmpty();
      // getJSONObject throws when the type is missing, so this method then returns null.
      JSONObject itemState = entryStates.getJSONObject(type);
      boolean isUnlocked = itemState != null ? itemState.getBoolean("isUnlocked") : false;
      boolean isNoAccess = itemState != null ? itemState.getBoolean("isNoAccess") : false;
      boolean allowsRemoteUnlock = itemState != null ? itemState.getBoolean("allowsRemoteUnlock") : false;
      boolean allowsTouch = (itemState != null ? itemState.getBoolean("allowsTouch") : false) && hasTouch;
      boolean allowsOverride = itemState != null ? itemState.getBoolean("allowsOverride") : false;
      // The last argument is true only when the entry is not a wireless lock.
      updatedItem = new OpenpathItemState(itemId, "entry", isUnlocked, isNoAccess, allowsRemoteUnlock, allowsTouch, allowsOverride, !isWireless);
    } catch (Exception e) {
      OpenpathLogging.e("error getting itemState");
    }

    return updatedItem;
  }

  public final boolean getInternetConnected() {
    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
        Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    // A network that is still connecting counts as connected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }

  public final OpenpathItem getItem(int id, String type) {
    // This is a linear scan that returns the first item matching both id and type, or null if none
    // matches.
    for (OpenpathItem i : mOpenpathItems) {
      if (i.id == id && i.type.equals(type)) {
        return i;
      }
    }
    return null;
  }

  public final ArrayList<Integer> getLockdownPlanAcus(int lockdownId) {
    testDebugSparseArray(mLockdownPlanZoneMapping);
    testDebugSparseArray(mZoneAcuMapping);
    ArrayList<Integer> zones = mLockdownPlanZoneMapping.get(lockdownId);
    ArrayList<Integer> acus = new ArrayList<>();
    for (int zone : zones) {
      for (int acu : mZoneAcuMapping.get(zone)) {
        // Each ACU appears once, in the order its zones are listed.
        if (!acus.contains(acu)) acus.add(acu);
      }
    }
    return acus;
  }

  public final ArrayList<Integer> getLockdownPlanReaders(int lockdownId) {
    ArrayList<Integer> acus = getLockdownPlanAcus(lockdownId);
    ArrayList<Integer> readers = new ArrayList<>();
    // The result is every reader whose ACU is in the lockdown plan, each listed once.
    for (int acu : acus) {
      for (int i = 0; i < mReaderAcuMapping.size(); i++) {
        int key = mReaderAcuMapping.keyAt(i);
        int readerAcu = mReaderAcuMapping.get(key);
        if (readerAcu == acu && !readers.contains(key)) {
          readers.add(key);
        }
      }
    }
    return readers;
  }

  public final String getNewestProximityOtp(int entryId) {
    ArrayList<Integer> readersForEntry = new ArrayList<>();
    for (int i = 0; i < mReaderEntryMapping.size(); i++) {
      int key = mReaderEntryMapping.keyAt(i);
      for (int entry : mReaderEntryMapping.get(key)) {
        if (entry == entryId) {
          if (!readersForEntry.contains(key)) readersForEntry.add(key);
          break;
        }
      }
    }

    long lowestOtpSeconds = -1;
    int bestReader = -1;

    // get newest proximity otpAge for each reader
    for (int readerId : readersForEntry) {
      TitaniumBleReader r = mBle.getReader(readerId);
      // An OTP age of -1 means the reader has no OTP. Among the rest, the smallest age wins; for
      // example, ages 12, -1 and 5 pick the reader with 5.
      if (r.getOtpAge() != -1 && (lowestOtpSeconds == -1 || r.getOtpAge() < lowestOtpSeconds)) {
        lowestOtpSeconds = r.getOtpAge();
        bestReader = readerId;
      }
    }

    return getProximityOtp(bestReader);
  }
}
