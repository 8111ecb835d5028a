/*
 * String keys for the biometrics preferences file, its entries, and related flags.
 */
package com.brilatix.utils.biometrics

const val BIOMETRICS_ERROR = "biometrics_error"
const val ENABLE_BIOMETRICS = "biometrics_enabled"
const val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
const val BIOMETRICS_FILE = "biometrics_prefs"
const val LAUNCH_DARKLY_BIOMETRICS_ENABLED = "signin_biometrics"
