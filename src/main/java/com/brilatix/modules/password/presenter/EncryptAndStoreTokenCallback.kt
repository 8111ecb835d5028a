/*
 * Wraps encryptAndStoreServerToken as a function value taking the biometric authentication result,
 * user name and context, and passes all three through unchanged.
 */
package com.brilatix.modules.password.presenter

import android.content.Context
import androidx.biometric.BiometricPrompt
import com.brilatix.utils.biometrics.encryptAndStoreServerToken

class EncryptAndStoreTokenCallback : (
  BiometricPrompt.AuthenticationResult,
  String,
  Context) -> Unit {
  override fun invoke(
    result: BiometricPrompt.AuthenticationResult,
    userName: String,
    context: Context
  ) {
    encryptAndStoreServerToken(
      result,
      userName,
      context
    )
  }
}
