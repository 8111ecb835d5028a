/*
 * Supplies two optional keys; only one needs to be non-blank to count as valid.
 */
package com.brilatix.livesafe.data.di

interface LivesafeKeysProvider {
    val key: String?
    val secretKey: String?
    val areKeysValid: Boolean
        get() = !key.isNullOrBlank() || !secretKey.isNullOrBlank()
}
