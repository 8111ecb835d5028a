/*
 * Holds the encrypted token bytes together with the IV needed to decrypt them.
 */
package com.brilatix.utils.biometrics

data class CipherTextWrapper(
    val cipherText: ByteArray,
    val initializationVector: ByteArray
)
