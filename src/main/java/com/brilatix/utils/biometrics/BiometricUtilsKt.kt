/*
 * Encrypts a server token with a cipher that a biometric prompt has unlocked, stores the result in
 * private shared preferences, and later opens a prompt to decrypt it. Enrollment first checks
 * whether the device can authenticate. On success, the prompt's authenticated cipher goes to
 * encryptAndStoreServerToken, which saves the encrypted token and then sets the enable flag.
 * Decryption needs the initialization vector from the stored wrapper, so getCipherText must supply
 * that wrapper before showBiometricPromptForDecryption runs.
 */
package com.brilatix.utils.biometrics

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.brilatix.R
import javax.crypto.Cipher

/**
 * The cipher should already be set up for encryption and authenticated. The wrapper is saved in
 * BIOMETRICS_FILE under the CIPHERTEXT_WRAPPER key.
 */
fun encryptAndSaveData(context: Context, token: String, cipher: Cipher) {
    val cryptographyManager = CryptographyManagerImpl()
    val ciphertextWrapper = cryptographyManager.encryptData(token, cipher)
    cryptographyManager.persistCipherTextWrapperToSharedPrefs(
        ciphertextWrapper,
        context,
        BIOMETRICS_FILE,
        Context.MODE_PRIVATE,
        CIPHERTEXT_WRAPPER
    )
}

fun encryptAndStoreServerToken(
    authResult: BiometricPrompt.AuthenticationResult,
    token: String,
    context: Context
) {
    // If the result has no crypto object or cipher, nothing is saved and the flag is not set, so
    // the flag is only set after a token was stored.
    authResult.cryptoObject?.cipher?.apply {
        encryptAndSaveData(context, token, this)
        context.getSharedPreferences(BIOMETRICS_FILE, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(ENABLE_BIOMETRICS, true)
            .apply()
    }
}

fun enrollBiometricCases(
    processError: () -> Unit,
    activity: FragmentActivity,
    root: View?,
    fromPassword: Boolean,
    token: String,
    snackbarMethod: () -> Unit
) {
    // Three outcomes are handled: success, nothing enrolled, and every other status.
    when (BiometricManager.from(activity).canAuthenticate()) {
        BiometricManager.BIOMETRIC_SUCCESS -> {
            // On the password path this only shows the opt-in view. Otherwise it prompts at once
            // and hands encryptAndStoreServerToken the authenticated cipher.
            if (fromPassword) {
                root?.isVisible = true
            } else {
                showBiometricForEncryption(
                    activity = activity,
                    processSuccess = ::encryptAndStoreServerToken,
                    processFailure = {},
                    processError = { processError.invoke() },
                    token = token
                )
            }
        }
        // The caller's snackbar, such as makeBiometricSnackbar, can offer enrollment while the
        // view is hidden.
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
            snackbarMethod.invoke()
            root?.isVisible = false
        }
        else -> {
            // Other statuses hide the view only on the password path; otherwise nothing changes.
            if (fromPassword && root != null) {
                root.isVisible = false
            }
        }
    }
}

/**
 * Reads through the application context. The result is nullable, so callers must handle a missing
 * wrapper before they start decryption.
 */
fun getCipherText(
    cryptographyManager: CryptographyManager,
    context: Context
): CipherTextWrapper? = cryptographyManager.getCipherTextWrapperFromSharedPrefs(
    context.applicationContext,
    BIOMETRICS_FILE,
    Context.MODE_PRIVATE,
    CIPHERTEXT_WRAPPER
)

fun makeBiometricSnackbar(
    root: View,
    biometricLauncher: (Intent) -> Unit,
    snackbarDuration: Int = Snackbar.LENGTH_INDEFINITE
) {
    Snackbar.make(
        root,
        root.context.getString(R.string.biometrics_none_enrolled),
        snackbarDuration
    ).setAction(
        root.context.getString(R.string.biometrics_enroll_action)
    ) {
        // The caller's launcher opens the system security settings screen.
        biometricLauncher(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }.show()
}

fun showBiometricForEncryption(
    activity: FragmentActivity,
    processSuccess: (BiometricPrompt.AuthenticationResult, String, Context) -> Unit,
    processFailure: () -> Unit,
    processError: () -> Unit,
    token: String,
    processBiometricToggleSuccess: () -> Unit = {}
) {
    // Decryption uses the same key name, so changing it here alone leaves stored tokens
    // unreadable.
    val cipher = CryptographyManagerImpl()
        .getInitializedCipherForEncryption("hqo_biometric_encryption_key")

    val biometricPrompt = BiometricUtils.createBiometricPromptForEncryption(
        activity,
        processSuccess,
        processFailure,
        processError,
        token,
        processBiometricToggleSuccess
    )
    val promptInfo = BiometricUtils.createPromptInfo(activity)
    biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
}

fun showBiometricPromptForDecryption(
    cipherTextWrapper: CipherTextWrapper,
    cryptographyManager: CryptographyManager,
    activity: FragmentActivity,
    processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
    processFailure: () -> Unit,
    processError: () -> Unit,
) {
    // The initialization vector must be the one saved with the ciphertext, or decryption will not
    // recover the token.
    val initializedCipherForDecryption = cryptographyManager.getInitializedCipherForDecryption(
        keyName = "hqo_biometric_encryption_key",
        initializationVector = cipherTextWrapper.initializationVector
    )

    val biometricPrompt = BiometricUtils.createBiometricPromptForDecryption(
        activity,
        processSuccess,
        processFailure,
        processError
    )
    val promptInfo = BiometricUtils.createPromptInfo(activity)
    biometricPrompt.authenticate(
        promptInfo, BiometricPrompt.CryptoObject(initializedCipherForDecryption)
    )
}
