/*
 * Keeps a user's credentials for access-control and AWS IoT connections on the device:
 * certificates and private keys live in one BKS keystore, and per-user records live in small files
 * encrypted with AES under a random password. That password is generated once, RSA-encrypted with
 * a key held in the Android keystore and stored in a file, so every load or save of a record first
 * calls loadBKSPassword. Record files hold key,value lines that loadUserData parses into a map,
 * and every save follows the same cycle: load, change, encrypt, overwrite the whole file. Keystore
 * access goes through the cached mKeyStore, which callers persist with saveBKSKeyStore and which
 * clearAppData resets along with every file and the password key.
 */
package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.amazonaws.util.StringInputStream;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.conscrypt.Conscrypt;
import org.conscrypt.OpenSSLContextImpl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemObjectGenerator;
import org.spongycastle.util.io.pem.PemWriter;

/**
 * Most methods throw the checked crypto and I/O exceptions of the calls they wrap. The getters
 * that catch everything log the error and return an empty string, an empty map, false or null
 * instead.
 */
public final class TitaniumSecurity {
    /**
     * Chooses the alias prefix saveCaChain stores a CA chain under: AWS selects opAwsCaCertAlias-,
     * USER selects opCaCertAlias-.
     */
    public enum TitaniumSecurityCertificate {
        USER,
        AWS
    }
    /**
     * The service supplies getFilesDir for every stored file path, and loadByAcuId also casts it
     * to read the current user.
     */
    public final Service mContext;
    /**
     * Cache of the BKS keystore: null until loadBKSKeyStore first succeeds, and reset to null by
     * clearAppData. Entries added or deleted here stay in memory until saveBKSKeyStore writes the
     * whole store to op-bks-ks.
     */
    public KeyStore mKeyStore = null;

    public TitaniumSecurity(Service context) {
        mContext = context;
        // On failure the error is only logged and mKeyStore stays null, so the next
        // loadBKSKeyStore call tries again.
        try {
            loadBKSKeyStore();
        } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException | IOException
                | InvalidAlgorithmParameterException | KeyStoreException | NoSuchPaddingException
                | UnrecoverableKeyException | InvalidKeyException e) {
            OpenpathLogging.e("failed to load key store", e);
        }
    }

    /**
     * Wipes every record file, the keystore file and the password file, then the Android keystore
     * password key and the cached store. Files that do not exist are skipped, and delete results
     * are not checked. The password file, its key and op-bks-ks must go together, because a new
     * password from loadBKSPassword could not open a keystore or record written under the old one.
     */
    public void clearAppData() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {

        // Each name below is a file written by the record methods or the keystore code; the full
        // path is getFilesDir() with the name appended directly.
        File file = new File(mContext.getFilesDir() + "op-api-tokens");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-nfc-data");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-aws-credentials");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-aws-connection-data");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-aws-thing-name");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-aws-client-ids");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-telmetia-credentials");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-telmetia-payloads");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-access-tokens");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-acu-configs");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        file = new File(mContext.getFilesDir() + "op-ks-pass");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        // Removing op-bks-ks here, op-ks-pass above and the password key below keeps all three
        // consistent for the next run.
        file = new File(mContext.getFilesDir() + "op-bks-ks");
        // clear if file exists
        if (file.exists()) {
            file.delete();
        }

        // delete password key
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore is loaded with no stream or password, as that provider requires,
        // before its aliases can be queried.
        androidKeyStore.load(null);
        String passAlias = "opPassAlias";
        if (androidKeyStore.containsAlias(passAlias)) {
            androidKeyStore.deleteEntry(passAlias);
        }

        // Dropping the cache makes the next loadBKSKeyStore start an empty store, since op-bks-ks
        // is gone. Without this, the old certificates and keys would stay in memory and
        // saveBKSKeyStore would write them again.
        mKeyStore = null;

    }

    /**
     * Removes one user's records from each per-user file. The removeUserData calls match the exact
     * key only, but saveBatchUserData stores access tokens and ACU configs under userOpal-acuOpal
     * keys, so removeUserAcuData is needed for those. Thing names, AWS connection data and
     * keystore entries are not touched. Each call decrypts and rewrites its whole file, even when
     * the user has no entry in it.
     */
    public void clearUserData(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException,
            IllegalBlockSizeException {

        removeUserData(userOpal, "op-api-tokens");
        removeUserData(userOpal, "op-nfc-data");
        removeUserData(userOpal, "op-aws-credentials");
        removeUserData(userOpal, "op-aws-client-ids");
        removeUserData(userOpal, "op-telmetia-credentials");
        removeUserData(userOpal, "op-telmetia-payloads");
        removeUserData(userOpal, "op-access-tokens");
        removeUserData(userOpal, "op-acu-configs");
        removeUserAcuData(userOpal);

    }

    /**
     * Removes the userOpal-acuOpal entries that saveBatchUserData writes for this user's access
     * tokens and ACU configs.
     */
    public void removeUserAcuData(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException,
            IllegalBlockSizeException {
        // Keys come from a separate map, and each removeUserData call reloads and rewrites the
        // file, so a user with three ACU entries causes three rewrites of op-access-tokens. The
        // '-' after userOpal keeps user u1 from matching keys of user u10.
        for (String key : loadUserData("op-access-tokens").keySet()) {
            if (key.startsWith(userOpal + "-")) removeUserData(key, "op-access-tokens");
        }
        for (String key : loadUserData("op-acu-configs").keySet()) {
            if (key.startsWith(userOpal + "-")) removeUserData(key, "op-acu-configs");
        }
    }

    /**
     * Deletes the entry named alias and every entry named alias-N, the indexed form that
     * saveCaChain and saveUserIoTCertificate write. For example, with alias p the entries p, p-0
     * and p-12 are deleted, while p-x and p0 are kept. Changes stay in the cached keystore until
     * saveBKSKeyStore runs.
     */
    public void deleteCerts(String alias) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {

        KeyStore keyStore = loadBKSKeyStore();

        String certAlias;
        Enumeration<String> enumeration = keyStore.aliases();
        while (enumeration.hasMoreElements()) {
            certAlias = enumeration.nextElement();
            // Pattern.quote treats regex characters in the alias as literal text, so only the
            // digit suffix acts as a pattern.
            if (certAlias.equals(alias) || certAlias.matches(Pattern.quote(alias) + "-\\d+")) {
                OpenpathLogging.v("deleting " + certAlias + " from keystore");
                keyStore.deleteEntry(certAlias);
            }
        }
    }

    /**
     * Returns the CA chain that saveCaChain stored with type AWS, in index order, or an empty
     * array when none is stored.
     */
    public Certificate[] getAwsCaChain(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
        return getCerts("opAwsCaCertAlias-" + userOpal);
    }

    /**
     * Reads the user's AWS connection record, which must be a JSON object, and returns its
     * endpoint field. It returns an empty string, after logging the error, when the user has no
     * record or when decrypting, parsing or a missing endpoint key throws.
     */
    public String getAwsConnectionEndpoint(String userOpal){
        OpenpathLogging.d("getting AWS endpoint");
        try {
            HashMap<String,String> awsConnectionData = loadUserAwsConnectionData();
            for (String currentUserOpal : awsConnectionData.keySet()) {
                if (currentUserOpal.equals(userOpal) && awsConnectionData.get(currentUserOpal) != null) {
                    // Comparing each key with equals gives the same result as a direct map lookup
                    // for userOpal.
                    JSONObject object = new JSONObject(awsConnectionData.get(currentUserOpal));
                    return object.getString("endpoint");
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error getting AWS connection endpoint", e);
        }
        return "";
    }

    /**
     * Returns the CA chain that saveCaChain stored with type USER. getSocketFactory only checks
     * that it is non-empty, and loadTrustStore puts it into a trust store.
     */
    public Certificate[] getCaChain(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
        return getCerts("opCaCertAlias-" + userOpal);
    }

    /**
     * Collects every certificate whose alias is the prefix plus '-' and a decimal index, then
     * orders them by index. For example, entries p-0, p-1 and p-2 give the three-element array
     * [p-0, p-1, p-2]. No matching entries give an empty array, not null.
     */
    public Certificate[] getCerts(String alias)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {

        KeyStore keyStore = loadBKSKeyStore();

        HashMap<String, Certificate> certHash = new HashMap<>();
        String certAlias;
        Enumeration<String> enumeration = keyStore.aliases();
        while (enumeration.hasMoreElements()) {
            certAlias = enumeration.nextElement();
            // Only the indexed form matches here; unlike in deleteCerts, an entry named exactly
            // alias is ignored.
            if (certAlias.matches(Pattern.quote(alias) + "-\\d+")) {
                certHash.put(certAlias, keyStore.getCertificate(certAlias));
            }
        }

        // The result is sized by the number of aliases named prefix-index, and element i is the
        // entry named prefix-i. Entries must be numbered from 0 with no gaps; a missing index
        // leaves a null in its slot.
        Certificate[] certs = new Certificate[certHash.size()];
        for (int i = 0; i < certHash.size(); i++) {
            // For example, entries p-0 and p-2 give size 2, so slot 0 holds p-0, slot 1 is null
            // and p-2 is never read.
            certs[i] = certHash.get(alias + "-" + i);
        }

        return certs;
    }

    /**
     * Returns PEM text for elements 1 onward of the user's opCertAlias chain, taking index 0 as
     * the client certificate. A chain of one or zero entries gives an empty list.
     */
    public ArrayList<String> getClientCaChain(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        ArrayList<String> caArrayList = new ArrayList<>();
        Certificate[] certs = getCerts("opCertAlias-" + userOpal);
        for (int i = 1; i < certs.length; i++) {
            String pemCaChain;
            // The PemWriter is closed, which flushes it, before the StringWriter is read, so the
            // full PEM block is captured.
            try(StringWriter stringWriter = new StringWriter()) {
                try (PemWriter pemWriter = new PemWriter(stringWriter)) {
                    pemWriter.writeObject(new CustomPemGenerator(certs[i]));
                }
                pemCaChain = stringWriter.toString();
            }
            caArrayList.add(pemCaChain);
        }
        return caArrayList;
    }

    /**
     * Returns the PEM text of the first certificate in the user's opCertAlias chain, or an empty
     * string when slot 0 is null. With no opCertAlias entries the array is empty, and reading
     * certs[0] throws ArrayIndexOutOfBoundsException.
     */
    public String getClientCert(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        Certificate[] certs = getCerts("opCertAlias-" + userOpal);
        String pemCert = "";
        if (certs[0] != null) {
            try(StringWriter stringWriter = new StringWriter()) {
                try (PemWriter pemWriter = new PemWriter(stringWriter)) {
                    pemWriter.writeObject(new CustomPemGenerator(certs[0]));
                }
                pemCert = stringWriter.toString();
            }
        }
        return pemCert;
    }

    /**
     * Parses the user's NFC record written by saveNfcData. The record has six comma-separated
     * fields in the order appId, appReadKeyNumber, appReadKey, fileNumber, fileOffset, fileData,
     * and fields 1, 3 and 4 are parsed as integers. Returns null when the user has no record.
     */
    public MobileNfcCredential getNfcData(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> userNfcData = loadUserData("op-nfc-data");
        if (userNfcData.containsKey(userOpal)) {
            // String.split drops trailing empty strings, so a record whose last field is empty
            // yields five segments and segments[5] throws. A non-numeric integer field throws
            // NumberFormatException.
            String[] segments = userNfcData.get(userOpal).split(",");
            MobileNfcCredential nfcCredential = new MobileNfcCredential(
                    segments[0],
                    Integer.parseInt(segments[1]),
                    segments[2],
                    Integer.parseInt(segments[3]),
                    Integer.parseInt(segments[4]),
                    segments[5]
            );
            return nfcCredential;
        }
        return null;
    }

    /**
     * Builds a mutual-TLS socket factory for the user's AWS IoT connection. The trust store holds
     * the AWS CA chain, and the key store holds the user's private key with the AWS device
     * certificate. Any failure, including the chain check below, is logged and yields null, so
     * callers must handle a null factory.
     */
    public SSLSocketFactory getSocketFactory(String userOpal) {
        SSLSocketFactory socketFactory = null;
        try {
            TrustManagerFactory trustManagerFactory;
            KeyManagerFactory keyManagerFactory;

            KeyStore trustStore, keyStore;

            // Fails early unless at least one opCaCertAlias-userOpal-N entry is stored.
            if (getCaChain(userOpal).length < 1) {
                throw new Exception("CA chain is not available");
            }
            // Both stores are built fresh on every call from the cached BKS entries.
            trustStore = loadAwsTrustStore(userOpal);
            keyStore = loadAwsKeyStore(userOpal);

            // create TrustManager
            OpenpathLogging.d(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);

            // create KeyManager
            keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The null password matches how loadAwsKeyStore stores its key entry, which has no
            // password.
            keyManagerFactory.init(keyStore, null);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Build socket factory with keystore and truststore info

            // if feature flag ALNP_AWS is enabled, use Conscrypt to allow ALPN
            if(TitaniumFeatureFlag.ALNP_AWS.isEnabled()) {
                TitaniumConscrypt conscrypt = new TitaniumConscrypt();
                KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();

                try {
                    // Public API is newPreferredSSLContextSpi - but this doesn't have the engineInit method required
                    // therefore we're casting newPreferredSSLContextSpi as an internal type OpenSSLContextImpl;
                    OpenSSLContextImpl ctx = (OpenSSLContextImpl) Conscrypt.newPreferredSSLContextSpi();
                    ctx.engineInit(keyManagers, trustManagers, new SecureRandom());
                    conscrypt.mSslSocketFactory = new TitaniumConscrypt.TitaniumAwsIotTlsSocketFactory(ctx.engineGetSocketFactory());
                } catch (Exception e) {
                    OpenpathLogging.e("got error initializing Conscrypt", e);
                }
                // When Conscrypt setup throws, the error is only logged and whatever
                // mSslSocketFactory holds is returned.
                socketFactory = conscrypt.mSslSocketFactory;
            } else {
                // If ALPN is not used, we can fall back on TLSv1.2 Protocol instead.
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                // Both branches use the same key and trust managers, so the keys presented and the
                // CAs accepted do not depend on the feature flag.
                sslContext.init(keyManagerFactory.getKeyManagers(), trustManagers, new SecureRandom());
                socketFactory = sslContext.getSocketFactory();
            }

        } catch (Exception e) {
            OpenpathLogging.e("cannot return SSLSocketFactory", e);
        }
        return socketFactory;
    }

    /**
     * Reports whether the user's AWS device certificate is stored. Decrypt or keystore errors are
     * logged and reported as false.
     */
    public boolean isUserIotCertPresent(String userOpal) {
        try {
            Certificate[] certs = getCerts("opAwsCertAlias-" + userOpal);
            // True when at least one keystore alias is this prefix followed by -index.
            return certs.length > 0;
        } catch (Exception e) {
            OpenpathLogging.e("error checking userOpal's IoT cert present", e);
        }
        return false;
    }

    /**
     * Copies the user's private key and AWS device certificate chain from the BKS store into a new
     * in-memory keystore of the platform default type, under opAwsKeyAlias-userOpal. The key is
     * read and stored with a null password.
     */
    public KeyStore loadAwsKeyStore(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        OpenpathLogging.v("loading aws keypair and cert");
        KeyStore keyStore = loadBKSKeyStore();
        PrivateKey privateKey = (PrivateKey) keyStore.getKey("opKeyAlias-" + userOpal, null);

        // load certificate chain
        Certificate[] clientCertChain = getCerts("opAwsCertAlias-" + userOpal);

        // initialize AWS key store
        KeyStore awsKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        awsKeyStore.load(null);
        // The entry's chain is whatever opAwsCertAlias entries exist. saveUserIoTCertificate
        // stores only index 0, so by that path the chain holds just the device certificate.
        awsKeyStore.setKeyEntry("opAwsKeyAlias-" + userOpal, privateKey, null, clientCertChain);
        return awsKeyStore;
    }

    /**
     * Builds an in-memory trust store from the user's AWS CA chain, naming the entries
     * ca-certificate-0, ca-certificate-1 and so on in chain order.
     */
    public KeyStore loadAwsTrustStore(String userOpal) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        OpenpathLogging.v("loading AWS root cert");
        Certificate[] caChain = getCerts("opAwsCaCertAlias-" + userOpal);

        // initialize AWS trust store
        KeyStore awsTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        awsTrustStore.load(null, null);
        for (int i = 0; i < caChain.length; i++) {
            awsTrustStore.setCertificateEntry("ca-certificate-" + i, caChain[i]);
        }

        return awsTrustStore;
    }

    /**
     * Returns the cached BKS store and loads it on first use. It reads op-bks-ks with the
     * decrypted password when that file exists, and otherwise starts a new empty store. The
     * password is only needed for an existing file, so on a first run no password is created until
     * something is encrypted or saved. The cache is not refreshed from disk while mKeyStore is
     * set.
     */
    public KeyStore loadBKSKeyStore() throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, KeyStoreException, InvalidAlgorithmParameterException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException {
        OpenpathLogging.v("loadBKSKeyStore " + mKeyStore);
        if (mKeyStore == null) {
            KeyStore keyStore = KeyStore.getInstance("BKS");

            // load new/existing store with password
            File ksFile = new File(mContext.getFilesDir() + "op-bks-ks");
            if (ksFile.exists()) {
                try (FileInputStream in = new FileInputStream(mContext.getFilesDir() + "op-bks-ks")) {
                    keyStore.load(in, loadBKSPassword().toCharArray());
                }
            } else {
                // An empty store built here reaches op-bks-ks only through saveBKSKeyStore.
                keyStore.load(null);
            }
            mKeyStore = keyStore;
        }

        return mKeyStore;
    }

    /**
     * Returns the password that protects op-bks-ks and keys the AES record files. An RSA key pair
     * under opPassAlias in the Android keystore is created on first use. The password is then
     * decrypted from op-ks-pass with the private key, or, when that file is missing, newly
     * generated, encrypted with the public key and written there. Nothing is cached, so each call
     * repeats the keystore and file work.
     */
    public String loadBKSPassword() throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, UnrecoverableKeyException, IOException, CertificateException, InvalidKeyException, NoSuchPaddingException {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");

        // Load the AndroidKeyStore
        androidKeyStore.load(null);

        // create the password keypair if missing
        String pwAlias = "opPassAlias";
        // PKCS#1 is the only encryption padding allowed for this key, so both ciphers below must
        // use RSA/NONE/PKCS1Padding.
        if (!androidKeyStore.containsAlias(pwAlias)) {
            OpenpathLogging.v("generating new password keypair");
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    pwAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);
            keyPairGenerator.initialize(builder.build());
            keyPairGenerator.generateKeyPair();
        }
        OpenpathLogging.v("loaded password keypair");

        String ksPass;
        File ksPassFile = new File(mContext.getFilesDir() + "op-ks-pass");
        if (ksPassFile.exists() && androidKeyStore.containsAlias(pwAlias)) {

            OpenpathLogging.v("loading password from file and decrypting");
            // The whole file is read in one call; it holds the output of a single RSA encryption
            // of the password.
            int size = (int) ksPassFile.length();
            byte[] bytes = new byte[size];
            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(ksPassFile))) {
                buf.read(bytes, 0, bytes.length);
            }

            PrivateKey privateKey = (PrivateKey) androidKeyStore.getKey(pwAlias, null);
            Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(bytes), cipher);
            // Decrypted bytes are collected one at a time from the CipherInputStream until end of
            // stream, then copied into an array and decoded as UTF-8.
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte) nextByte);
            }

            byte[] byteArray = new byte[values.size()];
            for(int i = 0; i < byteArray.length; i++) {
                byteArray[i] = values.get(i);
            }
            ksPass = new String(byteArray, 0, byteArray.length, "UTF-8");
            OpenpathLogging.v("loaded password from file");

        } else {
            // 130 random bits printed in base 32 give at most 26 characters, each 0-9 or a-v,
            // because each base-32 digit carries 5 bits and 130 / 5 = 26. The result is ASCII, so
            // the UTF-8 decode on load returns the same text.
            ksPass = new BigInteger(130, new SecureRandom()).toString(32);
            OpenpathLogging.v("generated new password");
            OpenpathLogging.v("encrypting new password and saving to file");
            Certificate certificate = androidKeyStore.getCertificate(pwAlias);
            PublicKey publicKey = certificate.getPublicKey();
            // Encrypt the text
            Cipher input = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            input.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] inputBytes = ksPass.getBytes();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    outputStream, input);
            cipherOutputStream.write(inputBytes);
            // Closing the CipherOutputStream runs the final RSA step; only after this are the
            // encrypted bytes in outputStream.
            cipherOutputStream.close();

            byte [] encryptedData = outputStream.toByteArray();
            // Overwriting op-ks-pass replaces any earlier password, so records and a keystore file
            // written under the old one can no longer be decrypted.
            BufferedOutputStream buf = new BufferedOutputStream(new FileOutputStream(ksPassFile));
            buf.write(encryptedData);
            buf.close();
        }
        return ksPass;
    }

    /**
     * Decrypts a record file with AES in ECB mode, using a key made from the password, and returns
     * the text. It returns an empty string when the file does not exist, which the loaders treat
     * as no entries. A file written under a different password generally fails here with
     * BadPaddingException.
     */
    public String loadEncryptedData(String path) throws IOException, NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, CertificateException, NoSuchProviderException,
            KeyStoreException, InvalidAlgorithmParameterException, UnrecoverableKeyException,
            BadPaddingException, IllegalBlockSizeException {

        int size;
        byte []bytes;
        File file = new File(path);
        if (file.exists()) {
            size = (int) file.length();
            bytes = new byte[size];
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bytes, 0, bytes.length);
            buf.close();
        } else {
            return "";
        }

        String password = loadBKSPassword();

        // The AES-128 key is the first 16 bytes of the password, zero-filled when the password is
        // shorter. For example, a 26-character password contributes its first 16 characters, and a
        // 14-character one fills 14 bytes and leaves the last two zero. saveEncryptedData must
        // derive the key the same way.
        byte[] keyBytes = new byte[16];
        byte[] b = password.getBytes();
        int len = b.length > keyBytes.length ? keyBytes.length : b.length;
        System.arraycopy(b, 0, keyBytes, 0, len);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher input = Cipher.getInstance("AES/ECB/PKCS7Padding");
        input.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] outputBytes = input.doFinal(bytes);
        // Decodes with the platform default charset, matching data.getBytes() in
        // saveEncryptedData.
        return new String(outputBytes, 0, outputBytes.length);
    }

    /**
     * Builds a new in-memory BKS store that holds the user's private key and the opCertAlias
     * certificate chain under opKeyAlias-userOpal, with no entry password.
     */
    public KeyStore loadKeyStore(String userOpal) throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, KeyStoreException, UnrecoverableEntryException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        OpenpathLogging.v("loading keypair and cert");
        KeyStore keyStore = loadBKSKeyStore();
        String alias = "opKeyAlias-" + userOpal;
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);

        // load certificate chain
        Certificate[] clientCertChain = getCerts("opCertAlias-" + userOpal);

        // initialize client key store
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        clientKeyStore.load(null);
        clientKeyStore.setKeyEntry(alias, privateKey, null, clientCertChain);
        return clientKeyStore;
    }

    /**
     * Puts the user's opCaCertAlias chain into an in-memory trust store and names the entries by
     * position: org, intermediate3, intermediate2, root. A chain longer than four certificates
     * throws ArrayIndexOutOfBoundsException at the fifth, and a shorter one uses only the first
     * names.
     */
    public KeyStore loadTrustStore(String userOpal) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException {
        OpenpathLogging.v("loading ca");
        String[] caAlias = {"org", "intermediate3", "intermediate2", "root"};
        Certificate[] caChain = getCaChain(userOpal);

        // initialize client trust store
        KeyStore clientTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        clientTrustStore.load(null, null);
        for(int i = 0; i < caChain.length; i++) {
            clientTrustStore.setCertificateEntry(caAlias[i], caChain[i]);
        }
        return clientTrustStore;
    }

    /**
     * Returns the user's access-token entries from op-access-tokens, still keyed by the full
     * userOpal-acuOpal key that saveBatchUserData wrote.
     */
    public HashMap<String,String> loadUserAccessTokens(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> userTokens = loadUserData("op-access-tokens");
        HashMap<String, String> tokens = new HashMap<>();
        Set<String> userTokensUserOpals = userTokens.keySet();
        for (String aUserOpal : userTokensUserOpals) {
            if (aUserOpal.startsWith(userOpal + "-")) {
                tokens.put(aUserOpal, userTokens.get(aUserOpal));
            }
        }
        return tokens;
    }

    /**
     * Works like loadUserAccessTokens, but reads the op-acu-configs file.
     */
    public HashMap<String,String> loadUserAcuConfigs(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> userConfigs = loadUserData("op-acu-configs");
        HashMap<String, String> configs = new HashMap<>();
        Set<String> userConfigsUserOpals = userConfigs.keySet();
        for (String aUserOpal : userConfigsUserOpals) {
            if (aUserOpal.startsWith(userOpal + "-")) {
                configs.put(aUserOpal, userConfigs.get(aUserOpal));
            }
        }
        return configs;
    }

    /**
     * Returns subscriptionKey, integrationId and accessToken for the user, or an empty map when no
     * record exists. A record with fewer than three ':' fields throws
     * ArrayIndexOutOfBoundsException.
     */
    public HashMap<String, String> loadUserTelmetiaCredentials(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> telmetiaCredentials = loadUserData("op-telmetia-credentials");
        HashMap<String, String> accessData = new HashMap<>();
        String accessDataString = telmetiaCredentials.get(userOpal);
        if(accessDataString != null) {
            // Fields are separated by ':' in the order saveUserTelmetiaCredentials writes them, so
            // none of the three values may contain ':'.
            String[] splits = accessDataString.split(":");
            accessData.put("subscriptionKey", splits[0]);
            accessData.put("integrationId", splits[1]);
            accessData.put("accessToken", splits[2]);
        }
        return accessData;
    }

    /**
     * Returns rightId and payload from the user's record in the payloads file, stored as
     * rightId:payload, or an empty map when the user has none.
     */
    public HashMap<String, String> loadUserTelmetiaPayload(String userOpal)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> telmetiaPayloads = loadUserData("op-telmetia-payloads");
        String payloadString = telmetiaPayloads.get(userOpal);
        if (payloadString == null) {
            return new HashMap<>();
        }

        HashMap<String, String> payloadData = new HashMap<>();
        // Only the text between the first and second ':' reaches payload, so a payload containing
        // ':' is cut short. A value with no ':' throws at splits[1].
        String[] splits = payloadString.split(":");
        payloadData.put("rightId", splits[0]);
        payloadData.put("payload", splits[1]);
        return payloadData;
    }

    /**
     * Returns every user's API tokens from op-api-tokens, keyed as stored and not filtered by
     * user.
     */
    public HashMap<String,String> loadUserApiTokens()
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            NoSuchProviderException, InvalidAlgorithmParameterException, IOException,
            UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {

        OpenpathLogging.v("loading api tokens from file and decrypting");
        HashMap<String, String> userTokens = loadUserData("op-api-tokens");
        return userTokens;
    }

    /**
     * Parses op-aws-connection-data into a map from userOpal to its raw value. Each line is split
     * only at the first comma, so the JSON value may contain commas, but it must not contain a
     * newline because records are newline-separated.
     */
    public HashMap<String, String> loadUserAwsConnectionData()
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            NoSuchProviderException, IllegalBlockSizeException {

        OpenpathLogging.v("loading aws connection data from file and decrypting");
        String userAwsConnectionData = loadEncryptedData(mContext.getFilesDir() + "op-aws-connection-data");
        String[] userDataEntries = userAwsConnectionData.split("\n");
        HashMap<String, String> awsConnectionData = new HashMap<>();
        for (String entry: userDataEntries) {
            // Splitting an empty decrypted string gives one empty entry, which this length check
            // skips, so a missing file yields an empty map.
            if (entry.length() > 0) {
                // For example, the line u1,{"endpoint":"x","port":1} maps u1 to everything after
                // the first comma.
                awsConnectionData.put(entry.split(",")[0], entry.substring(entry.indexOf(",") + 1));
            }
        }
        return awsConnectionData;
    }

    /**
     * Parses op-aws-credentials into a map from login hash to [idToken, accessToken,
     * refreshToken], the order saveAwsCredentials writes. Lines of any other shape are skipped
     * silently, so a token that contains a comma makes its whole entry disappear on the next load.
     */
    public HashMap<String,ArrayList<String>> loadUserAwsCredentials()
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            NoSuchProviderException, InvalidAlgorithmParameterException, IOException,
            UnrecoverableKeyException, InvalidKeyException, NoSuchPaddingException,
            BadPaddingException, IllegalBlockSizeException {

        OpenpathLogging.v("loading aws credentials from file and decrypting");
        String userAwsCreds = loadEncryptedData(mContext.getFilesDir() + "op-aws-credentials");
        String[] userDataEntries = userAwsCreds.split("\n");
        HashMap<String, ArrayList<String>> awsCredentials = new HashMap<>();
        for (String entry: userDataEntries) {
            // only accept entries with exactly four comma-separated fields
            int commaCount = entry.length() - entry.replace(",", "").length();
            if (entry.length() > 0 && commaCount == 3) {

                String userLoginHash = entry.split(",")[0];
                ArrayList<String> awsKeys = new ArrayList<>();
                awsKeys.add(entry.split(",")[1]);
                awsKeys.add(entry.split(",")[2]);
                awsKeys.add(entry.split(",")[3]);
                awsCredentials.put(userLoginHash, awsKeys);
                OpenpathLogging.v("loaded aws credential from file for user " + userLoginHash);

            }
        }
        return awsCredentials;
    }

    /**
     * Reads the record file named by path and maps each line's text before the first comma to
     * everything after it. Lines without a comma are skipped, and a later line with the same key
     * replaces an earlier one. Keys must therefore not contain ',', and values must not contain a
     * newline.
     */
    public HashMap<String,String> loadUserData(String path)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            NoSuchProviderException, IllegalBlockSizeException {

        String userData = loadEncryptedData(mContext.getFilesDir() + path);
        String[] userDataEntries = userData.split("\n");
        HashMap<String, String> userDataHash = new HashMap<>();
        for (String entry: userDataEntries) {
            // An empty file decrypts to an empty string, whose split gives one empty line; these
            // checks skip it, and the map comes back empty.
            if (entry.length() > 0 && entry.indexOf(',') != -1) {
                userDataHash.put(entry.split(",")[0], entry.substring(entry.indexOf(",") + 1));
            }
        }
        return userDataHash;
    }

    /**
     * Returns a map from acuOpal to revision, taken from the user's stored permission-token JSON.
     * The file is read on a new single-thread executor while this thread blocks on future.get, so
     * the call takes as long as a direct read. Load errors inside the task give an empty map; JSON
     * errors here are logged, and the entries gathered so far are returned.
     */
    public HashMap<String,String> loadUserPermissionTokenRevisions(final String userOpal) {
        HashMap<String, String> tokenRevisions = new HashMap<>();
        JSONObject jsonObject;
        ExecutorService executorService = Executors.newSingleThreadExecutor(new TitaniumSecurityThreadFactory());
        try {
            HashMap<String, String> tokens = new HashMap<>();
            Future<HashMap<String, String>> future = executorService.submit(new Callable<HashMap<String, String>>() {
                @Override
                public HashMap<String, String> call() throws Exception {
                    try {
                        HashMap<String, String> userTokens = loadUserData("op-access-tokens");
                        HashMap<String, String> tokens = new HashMap<>();
                        Set<String> userTokensUserOpals = userTokens.keySet();
                        for (String aUserOpal : userTokensUserOpals) {
                            if (aUserOpal.startsWith(userOpal + "-")) {
                                tokens.put(aUserOpal, userTokens.get(aUserOpal));
                            }
                        }
                        return tokens;
                    } catch (Exception ex) {
                        OpenpathLogging.e("loadUserAccessTokensAsync error ", ex);
                        return new HashMap<>();
                    }
                }
            });
            tokens = future.get();
            Collection<String> tokensCollection = tokens.values();
            for(String json : tokensCollection) {
                jsonObject = new JSONObject(json);
                // Iteration stops at the first token JSON without a revision, so tokens later in
                // HashMap order are not read, and that order is not fixed.
                if(!jsonObject.has("revision")) {
                    break;
                }
                tokenRevisions.put(jsonObject.getString("acuOpal"), jsonObject.getString("revision"));
            }
            return tokenRevisions;
        } catch (Exception e) {
            OpenpathLogging.e("loadUserTokenRevisions error ", e);
            return tokenRevisions;
        } finally {
            // Shutting down lets the executor's thread end once the task has finished, so each
            // call leaves no thread behind.
            executorService.shutdown();
        }
    }

    /**
     * Follows the same structure as loadUserPermissionTokenRevisions for op-acu-configs, mapping
     * acuOpal to the config's hash field for configs that have a phoneConfig field.
     */
    public HashMap<String,String> loadUserPhoneConfigHashes(final String userOpal) {
        HashMap<String, String> acuConfigHashes = new HashMap<>();
        JSONObject jsonObject;
        ExecutorService executorService = Executors.newSingleThreadExecutor(new TitaniumSecurityThreadFactory());
        try {
            HashMap<String, String> configs = new HashMap<>();
            Future<HashMap<String, String>> future = executorService.submit(new Callable<HashMap<String, String>>() {
                @Override
                public HashMap<String, String> call() throws Exception {
                    try {
                        HashMap<String, String> userAcuConfigs = loadUserData("op-acu-configs");
                        HashMap<String, String> configs = new HashMap<>();
                        Set<String> userConfigsUserOpals = userAcuConfigs.keySet();
                        for (String aUserOpal : userConfigsUserOpals) {
                            if (aUserOpal.startsWith(userOpal + "-")) {
                                configs.put(aUserOpal, userAcuConfigs.get(aUserOpal));
                            }
                        }
                        return configs;
                    } catch (Exception ex) {
                        OpenpathLogging.e("loadUserAcuConfigsAsync error ", ex);
                        return new HashMap<>();
                    }
                }
            });
            configs = future.get();
            Collection<String> configsCollection = configs.values();
            for(String json : configsCollection) {
                jsonObject = new JSONObject(json);
                // The loop ends at the first config that lacks phoneConfig. A config that has
                // phoneConfig but no hash or acuOpal throws JSONException, and the catch turns
                // that into a partial result.
                if(!jsonObject.has("phoneConfig")) {
                    break;
                }
                acuConfigHashes.put(jsonObject.getString("acuOpal"), jsonObject.getString("hash"));
            }
            return acuConfigHashes;
        } catch (Exception e) {
            OpenpathLogging.e("loadUserPhoneConfigHashes error ", e);
            return acuConfigHashes;
        } finally {
            executorService.shutdown();
        }
    }

    /**
     * Returns the user's stored thing name, or an empty string when it is absent or loading fails.
     */
    public String loadUserThingName(String userOpal) {
        OpenpathLogging.v("loading thingName for " + userOpal);
        try {
            HashMap<String,String> thingNames = loadUserThingNames();
            Set<String> userNames = thingNames.keySet();
            for (String aUserOpal : userNames) {
                if (aUserOpal.equals(userOpal)) {
                    return thingNames.get(aUserOpal);
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error loading userOpal thingName", e);
        }
        return "";
    }

    /**
     * Parses op-aws-thing-name into a map from userOpal to thing name. Unlike loadUserData, the
     * value is only the second comma field, so a thing name that contains a comma is cut at it,
     * and a line with no comma throws ArrayIndexOutOfBoundsException.
     */
    public HashMap<String, String> loadUserThingNames()
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            NoSuchProviderException, IllegalBlockSizeException {

        OpenpathLogging.v("loading thingNames from file and decrypting");
        String userNames = loadEncryptedData(mContext.getFilesDir() + "op-aws-thing-name");
        String[] userDataEntries = userNames.split("\n");
        HashMap<String, String> thingNames = new HashMap<>();
        for (String entry: userDataEntries) {
            if (entry.length() > 0) {
                thingNames.put(entry.split(",")[0], entry.split(",")[1]);
            }
        }
        return thingNames;
    }

    /**
     * Rewrites the record file named by path without the entry whose key equals userOpal exactly,
     * writing the other entries back in HashMap order. The file is rewritten even when no entry
     * matched; when it was missing, an encrypted empty file is created and a password is generated
     * if none exists.
     */
    public void removeUserData(String userOpal, String path)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {

        String apiTokenString = "";
        HashMap<String, String> userTokens = loadUserData(path);
        for (String aUserOpal : userTokens.keySet()) {
            if (aUserOpal.equals(userOpal))
                continue;
            apiTokenString += aUserOpal + "," + userTokens.get(aUserOpal) + "\n";
        }
        saveEncryptedData(apiTokenString, mContext.getFilesDir() + path);
    }

    /**
     * Adds or replaces the three tokens for the login hash and rewrites the whole credentials
     * file, one hash,idToken,accessToken,refreshToken line per user. Entries that
     * loadUserAwsCredentials skipped as malformed are lost on this rewrite.
     */
    public void saveAwsCredentials(String userLoginHash, String idToken,
                                    String accessToken, String refreshToken)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException,
            BadPaddingException, IllegalBlockSizeException {

        OpenpathLogging.v("adding aws credentials for " + userLoginHash + " to aws credentials file");
        HashMap<String,ArrayList<String>> awsCredentials = loadUserAwsCredentials();
        ArrayList<String> awsKeys = new ArrayList<>();
        awsKeys.add(idToken);
        awsKeys.add(accessToken);
        awsKeys.add(refreshToken);
        awsCredentials.put(userLoginHash, awsKeys);
        String userAwsCredsString = "";
        for (String aUserOpal : awsCredentials.keySet()) {
            userAwsCredsString += aUserOpal + ","
                    + awsCredentials.get(aUserOpal).get(0) + ","
                    + awsCredentials.get(aUserOpal).get(1) + ","
                    + awsCredentials.get(aUserOpal).get(2) + "\n";
        }
        OpenpathLogging.v("encrypting aws credentials and writing to file");
        saveEncryptedData(userAwsCredsString, mContext.getFilesDir() + "op-aws-credentials");
    }

    /**
     * Writes the cached keystore, with every in-memory change, to op-bks-ks under the current
     * password. Callers that change entries must call this afterwards, or the change is lost when
     * the process ends.
     */
    public void saveBKSKeyStore() throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException,
            KeyStoreException {
        KeyStore keyStore = loadBKSKeyStore();

        FileOutputStream out = new FileOutputStream(mContext.getFilesDir() + "op-bks-ks");
        // loadBKSPassword creates op-ks-pass on the first save, and loadBKSKeyStore later needs
        // that same password to reopen the file.
        keyStore.store(out, loadBKSPassword().toCharArray());
        out.close();
    }

    /**
     * Merges data into the record file under keys of the form userOpal-key. Entries with the same
     * composite key are replaced, and all others are kept, including the user's entries that are
     * absent from data. For example, userOpal u1 with data {a7: json} stores the line u1-a7,json.
     * removeUserAcuData and loadByAcuId rely on this prefix form.
     */
    public void saveBatchUserData(String userOpal, HashMap<String, String> data, String path)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {

        HashMap<String, String> userDataSet = loadUserData(path);
        for (String aUserKey : data.keySet()) {
            String newUserKey = userOpal + "-" + aUserKey;
            userDataSet.put(newUserKey, data.get(aUserKey));
        }
        StringBuilder tokenBuilder = new StringBuilder();
        for (String aUserOpalKey : userDataSet.keySet()) {
            tokenBuilder.append(aUserOpalKey)
                    .append(",")
                    .append(userDataSet.get(aUserOpalKey))
                    .append("\n");
        }
        String userDataString = tokenBuilder.toString();
        saveEncryptedData(userDataString, mContext.getFilesDir() + path);
    }

    /**
     * Replaces a stored CA chain: it removes the old entries under the prefixed alias, parses the
     * PEM of each caChain[i] entry in the JSON, stores them as alias-0, alias-1 and so on, then
     * saves the keystore. For example, type AWS, alias u1 and a two-element chain give
     * opAwsCaCertAlias-u1-0 and opAwsCaCertAlias-u1-1.
     */
    public void saveCaChain(String alias, String caChainJson, TitaniumSecurityCertificate certificateType)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException, JSONException{

        OpenpathLogging.v("add ca chain to user keypair");

        alias = (certificateType == TitaniumSecurityCertificate.AWS) ? "opAwsCaCertAlias-" + alias : "opCaCertAlias-" + alias;
        // Deleting first keeps getCerts exact. Otherwise, replacing a three-certificate chain with
        // a two-certificate one would leave index 2 behind and give a three-element result.
        deleteCerts(alias);

        JSONObject jsonObject = new JSONObject(caChainJson);
        JSONArray caChainArray = jsonObject.getJSONArray("caChain");
        CertificateFactory cf = new CertificateFactory();
        Certificate[] certChain = new Certificate[caChainArray.length()];
        for (int i = 0; i < caChainArray.length(); i++) {
            String pem = caChainArray.getJSONObject(i).getString("pem");
            // Each pem string must hold one certificate, since engineGenerateCertificate returns a
            // single certificate from the stream.
            certChain[i] = cf.engineGenerateCertificate(new StringInputStream(pem));
        }

        // store each ca certificate under an indexed alias
        KeyStore keyStore = loadBKSKeyStore();
        for (int i = 0; i < certChain.length; i++) {
            keyStore.setCertificateEntry(alias + "-" + i, certChain[i]);
        }

        // Saving persists both the deletions and the new entries; a failure before this line
        // leaves them only in the cached store.
        saveBKSKeyStore();
    }

    /**
     * Encrypts data with the same password-derived AES key as loadEncryptedData and overwrites the
     * file at path. Because of PKCS7 padding, empty data still produces one 16-byte block.
     */
    public void saveEncryptedData(String data, String path)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            NoSuchProviderException, InvalidAlgorithmParameterException, IOException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnrecoverableKeyException {

        String password = loadBKSPassword();

        byte[] keyBytes = new byte[16];
        byte[] b = password.getBytes();
        int len = b.length > keyBytes.length ? keyBytes.length : b.length;
        System.arraycopy(b, 0, keyBytes, 0, len);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher output = Cipher.getInstance("AES/ECB/PKCS7Padding");
        output.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] outputBytes = output.doFinal(data.getBytes());

        // save encrypted general data
        File file = new File(path);
        BufferedOutputStream buf = new BufferedOutputStream(new FileOutputStream(file));
        buf.write(outputBytes);
        buf.close();
    }

    public void saveNfcData(String userLoginHash, MobileNfcCredential nfcData)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            NoSuchProviderException, IllegalBlockSizeException {

        OpenpathLogging.v("add nfc data to user keypair");
        // The six fields are joined with commas in the order getNfcData reads them back, and the
        // integer fields are written as decimal text.
        String nfcDataString = nfcData.appId + ","
                + nfcData.appReadKeyNumber + ","
                + nfcData.appReadKey + ","
                + nfcData.fileNumber + ","
                + nfcData.fileOffset + ","
                + nfcData.fileData;
        saveUserData(userLoginHash, nfcDataString, "op-nfc-data");
    }

    public void saveUserTelmetiaCredentials(String userLoginHash, String subscriptionKey,
                                             String integrationId, String accessToken)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            NoSuchProviderException, IllegalBlockSizeException {

        // The separator and field order here must match what loadUserTelmetiaCredentials expects
        // when it reads the record back.
        OpenpathLogging.d("saving UserTelmetiaCredentials integrationId = " + integrationId);
        // ':' is the separator loadUserTelmetiaCredentials splits on, and this order fixes the
        // keys it assigns.
        String credentials = subscriptionKey + ":" + integrationId + ":" + accessToken;
        saveUserData(userLoginHash, credentials, "op-telmetia-credentials");
    }

    /**
     * Adds or replaces the user's connection JSON and rewrites the whole file. The value must be a
     * single line for loadUserAwsConnectionData to read it back.
     */
    public void saveUserAwsConnectionData(String userOpal, String awsConnectionData)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException,
            BadPaddingException, IllegalBlockSizeException {

        OpenpathLogging.v("adding aws connection data for " + userOpal + " to aws connection data file");
        HashMap<String,String> userConnectionData = loadUserAwsConnectionData();
        userConnectionData.put(userOpal, awsConnectionData);

        StringBuilder stringBuilder = new StringBuilder();
        for (String currentUserOpal : userConnectionData.keySet()) {
            stringBuilder.append(currentUserOpal)
                    .append(",")
                    .append(userConnectionData.get(currentUserOpal))
                    .append("\n");
        }
        OpenpathLogging.v("encrypting aws connection data and writing to file");
        saveEncryptedData(stringBuilder.toString(), mContext.getFilesDir() + "op-aws-connection-data");
    }

    /**
     * Adds or replaces one key,value entry in the record file named by path and rewrites the whole
     * file. value may contain commas, since loadUserData splits only at the first one, but not a
     * newline; userOpal must contain neither.
     */
    public void saveUserData(String userOpal, String value, String path)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {

        String userDataString = "";
        HashMap<String, String> userDataSet = loadUserData(path);
        userDataSet.put(userOpal, value);
        for (String aUserOpal : userDataSet.keySet()) {
            userDataString += aUserOpal + "," + userDataSet.get(aUserOpal) + "\n";
        }
        saveEncryptedData(userDataString, mContext.getFilesDir() + path);
    }

    /**
     * Stores the device certificate from the JSON's certificate field as opAwsCertAlias-userOpal-0
     * and saves the keystore. loadAwsKeyStore and isUserIotCertPresent read this entry.
     */
    public void saveUserIoTCertificate(String userOpal, String awsIoTCertString)
            throws IOException, KeyStoreException, CertificateException,
            NoSuchPaddingException, UnrecoverableKeyException, NoSuchAlgorithmException,
            InvalidKeyException, NoSuchProviderException, InvalidAlgorithmParameterException,
            JSONException {

        OpenpathLogging.v("adding user AWS IoT certs to user keypair");
        String alias = "opAwsCertAlias-" + userOpal;
        String indexedAlias = alias + "-0";
        // Deleting alias-0, and any alias-0-N, clears the previous certificate; other indexes
        // under the prefix are left in place.
        deleteCerts(indexedAlias);

        // get the certificate from the json string
        JSONObject awsIoTCertJsonObject = new JSONObject(awsIoTCertString);
        String awsCert = awsIoTCertJsonObject.getString("certificate");

        // generate the new certificate entry
        CertificateFactory cf = new CertificateFactory();
        Certificate iotDeviceCert = cf.engineGenerateCertificate(new StringInputStream(awsCert));

        // store into BKS keystore
        KeyStore keyStore = loadBKSKeyStore();
        keyStore.setCertificateEntry(indexedAlias, iotDeviceCert);
        saveBKSKeyStore();
    }

    /**
     * Adds or replaces the user's thing name and rewrites op-aws-thing-name; loadUserThingNames
     * truncates a name that contains a comma when it reloads.
     */
    public void saveUserThingName(String userOpal, String thingName)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {

        OpenpathLogging.v("adding thing name for " + userOpal + " to thing name file");
        HashMap<String, String> userDataSet = loadUserThingNames();
        userDataSet.put(userOpal, thingName);
        StringBuilder stringBuilder = new StringBuilder();
        for (String currentUserOpal : userDataSet.keySet()) {
            stringBuilder.append(currentUserOpal)
                    .append(",")
                    .append(userDataSet.get(currentUserOpal))
                    .append("\n");
        }
        OpenpathLogging.v("encrypting things names and writing to file");
        saveEncryptedData(stringBuilder.toString(), mContext.getFilesDir() + "op-aws-thing-name");
    }

    /**
     * Signs data with the user's opKeyAlias key using SHA-256 with ECDSA, so that key must be an
     * EC key, and returns the DER signature as single-line Base64. Characters outside ASCII become
     * '?' before signing.
     */
    public String signData(String alias, String data)
            throws NoSuchAlgorithmException, CertificateException, NoSuchPaddingException,
            UnrecoverableKeyException, IOException, KeyStoreException, NoSuchProviderException,
            InvalidAlgorithmParameterException, InvalidKeyException, SignatureException {

        KeyStore keyStore = loadBKSKeyStore();

        alias = "opKeyAlias-" + alias;
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);

        Signature rsa = Signature.getInstance("SHA256withECDSA");
        rsa.initSign(privateKey);
        rsa.update(data.getBytes(StandardCharsets.US_ASCII));
        byte[] signature = rsa.sign();
        String result = Base64.encodeToString(signature, Base64.NO_WRAP);
        return result;

    }

    /**
     * Adapts a certificate for PemWriter by producing a CERTIFICATE block of its DER encoding.
     */
    public final class CustomPemGenerator implements PemObjectGenerator {
        public final Certificate mCert;
        public CustomPemGenerator(Certificate cert) {
            mCert = cert;
        }
        @Override
        public PemObject generate() {
            try {
                return new PemObject("CERTIFICATE", mCert.getEncoded());
            } catch (CertificateEncodingException exc) {
                OpenpathLogging.e("failed to generate pem", exc);
                return null;
            }
        }
    }
    /**
     * Creates the worker threads for the two executor-based loaders; each thread is named
     * titanium_security and runs at Thread.MAX_PRIORITY.
     */
    public static final class TitaniumSecurityThreadFactory implements ThreadFactory {
        public TitaniumSecurityThreadFactory() {
        }
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "titanium_security");
            thread.setPriority(Thread.MAX_PRIORITY);
            return thread;
        }
    }

    // stores the current user's permission tokens, keyed by ACU opal
    public void savePermissionTokens(String userOpal, HashMap<String, String> tokens) {
        // Errors from loading, encrypting or writing are logged and dropped, so callers get no
        // sign of a failed save.
        try {
            saveBatchUserData(userOpal, tokens, "op-access-tokens");
        } catch (Exception e) {
            OpenpathLogging.e("error saving permission tokens", e);
        }
    }

    // stores the current user's ACU phone configs, keyed by ACU opal
    public void savePhoneConfigs(String userOpal, HashMap<String, String> configs) {
        // As in savePermissionTokens, a failure reaches only the log.
        try {
            saveBatchUserData(userOpal, configs, "op-acu-configs");
        } catch (Exception e) {
            OpenpathLogging.e("error saving phone configs", e);
        }
    }

    // the service user's permission tokens by ACU id
    public android.util.SparseArray<org.json.JSONObject> loadTokens() {
        // Returns an empty map when the service has no current user.
        return loadByAcuId("op-access-tokens");
    }

    // the service user's ACU configs by ACU id
    public android.util.SparseArray<org.json.JSONObject> loadAcuConfigs() {
        return loadByAcuId("op-acu-configs");
    }

    // entries "userOpal-acuOpal" of the service's current user, keyed by the ACU id at the end of
    // the ACU opal
    private android.util.SparseArray<org.json.JSONObject> loadByAcuId(String path) {
        // SparseArray keys are the integer ACU ids, so a second key that yields the same id
        // replaces the first.
        android.util.SparseArray<org.json.JSONObject> byAcuId = new android.util.SparseArray<>();
        // mContext must be the foreground service class, or this cast throws ClassCastException
        // before the try is entered.
        String userOpal = ((OpenpathForegroundService) mContext).mUserOpal;
        if (userOpal == null) return byAcuId;
        try {
            HashMap<String, String> data = loadUserData(path);
            for (String key : data.keySet()) {
                if (!key.startsWith(userOpal + "-")) continue;
                // The ACU opal is everything after userOpal and its '-'. For example, key
                // u1-acu-42 with userOpal u1 gives substring(3), which is acu-42.
                String acuOpal = key.substring(userOpal.length() + 1);
                // A key whose id does not parse as an int, or a value that is not a JSON object,
                // throws; the catch logs it and returns the ids gathered so far.
                byAcuId.put(Integer.parseInt(OpenpathForegroundService.getIdFromOpal(acuOpal)), new org.json.JSONObject(data.get(key)));
            }
        } catch (Exception e) {
            OpenpathLogging.e("error loading " + path, e);
        }
        return byAcuId;
    }
}
