/*
 * Creates androidx BiometricPrompt instances tied to an activity, with callbacks run on its main
 * executor. Each one forwards success, failure and error to the caller's lambdas. The encryption
 * variant also passes the token and the activity to its success handler and then signals the
 * toggle. createPromptInfo supplies the localized dialog texts, a negative button and no explicit
 * confirmation step.
 */
package com.brilatix.utils.biometrics

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brilatix.R

/**
 * Builds the system biometric prompt for storing the token (encryption) and for reading it back
 * (decryption).
 */
object BiometricUtils {

    fun createBiometricPromptForEncryption(
        activity: FragmentActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult, String, Context) -> Unit,
        processFailure: () -> Unit,
        processError: () -> Unit,
        token: String,
        processBiometricToggleSuccess: () -> Unit
    ): BiometricPrompt =
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            // The caller's success handler runs first with the token to encrypt. The toggle
            // callback runs only after it returns.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                processSuccess(result, token, activity)
                processBiometricToggleSuccess()
            }

            // Fires for a rejected attempt such as an unrecognised fingerprint. The prompt stays
            // open, so this can run several times before success or an error.
            override fun onAuthenticationFailed() {
                processFailure()
            }

            // The error code and text are dropped. The negative button and a user cancel also end
            // here.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                processError()
            }
        })

    fun createBiometricPromptForDecryption(
        activity: FragmentActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        processFailure: () -> Unit,
        processError: () -> Unit
    ): BiometricPrompt =
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            // The result's CryptoObject holds the authenticated cipher when authenticate was given
            // one.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                processSuccess(result)
            }

            override fun onAuthenticationFailed() {
                processFailure()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                processError()
            }
        })

    /**
     * Without required confirmation, passive biometrics such as face can succeed without an extra
     * tap.
     */
    fun createPromptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometrics_prompt_title))
            .setSubtitle(activity.getString(R.string.biometrics_prompt_subtitle))
            .setNegativeButtonText(activity.getString(R.string.biometrics_prompt_cancel))
            .setConfirmationRequired(false)
            .build()
}
