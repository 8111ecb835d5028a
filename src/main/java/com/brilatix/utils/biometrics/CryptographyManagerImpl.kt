/*
 * Creates or reuses a named AES-256 key in the Android keystore that needs user authentication,
 * and hands out GCM ciphers initialised with it. encryptData pairs the ciphertext with the IV the
 * cipher chose. The persist, read and remove methods keep that pair as Gson JSON in
 * SharedPreferences. Decryption must be initialised with the stored IV, so the read wrapper feeds
 * getInitializedCipherForDecryption. Each cipher must pass user authentication, for example a
 * biometric prompt, before doFinal succeeds.
 */
package com.brilatix.utils.biometrics

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM with a keystore key that needs user authentication for every use.
 */
class CryptographyManagerImpl : CryptographyManager {

    /**
     * No IV is given, so the keystore generates a fresh one at init.
     */
    override fun getInitializedCipherForEncryption(keyName: String): Cipher =
        getCipher().apply { init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName)) }

    override fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher =
        getCipher().apply {
            // GCM_TAG_LENGTH is in bits: 128 gives a 16-byte tag that is checked on decryption,
            // and a wrong IV or altered ciphertext makes doFinal throw.
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(GCM_TAG_LENGTH, initializationVector))
        }

    /**
     * The IV is read from the cipher after doFinal; it is the one chosen at init.
     */
    override fun encryptData(plaintext: String, cipher: Cipher): CipherTextWrapper =
        CipherTextWrapper(cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8)), cipher.iv)

    override fun persistCipherTextWrapperToSharedPrefs(
        cipherTextWrapper: CipherTextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        // apply writes to disk asynchronously, but the new value is visible to later reads in this
        // process at once.
        context.getSharedPreferences(filename, mode).edit()
            .putString(prefKey, Gson().toJson(cipherTextWrapper))
            .apply()
    }

    /**
     * Null when nothing is stored under prefKey.
     */
    override fun getCipherTextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): CipherTextWrapper? =
        context.getSharedPreferences(filename, mode).getString(prefKey, null)
            ?.let { Gson().fromJson(it, CipherTextWrapper::class.java) }

    override fun removeCipherTextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        context.getSharedPreferences(filename, mode).edit().remove(prefKey).apply()
    }

    private fun getCipher(): Cipher =
        Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}")

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // load(null) must run before the keystore can be queried.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        (keyStore.getKey(keyName, null) as? SecretKey)?.let { return it }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE)
                .setUserAuthenticationRequired(true)
                .build()
        )
        // Reached only when no key of this name exists. An existing key keeps the parameters it
        // was created with.
        return keyGenerator.generateKey()
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val KEY_SIZE = 256
        private const val GCM_TAG_LENGTH = 128
    }
}
