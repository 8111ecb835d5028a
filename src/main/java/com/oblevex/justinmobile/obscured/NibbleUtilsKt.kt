package com.oblevex.justinmobile.obscured

import kotlin.experimental.and

/**
 * Get the upper nibble of the byte in an unsigned UByte
 * @return The nibble of the byte
 */
fun Byte.upperNibbleUnsigned(): UByte = this.toUByte().toInt().shr(4).and(0x0F).toUByte()

/**
 * Get the lower nibble of the byte in an unsigned UByte
 * @return The nibble of the byte
 */
fun Byte.lowerNibbleUnsigned(): UByte = this.toInt().and(0x0F).toUByte()

/**
 * Get the lower nibble of the byte.
 * still signed.
 * @return The nibble of the byte
 */
fun Byte.lowerNibble(): Byte = this.and(0x0F)

/**
 * Get the upper nibble of the byte
 * still signed.
 * @return The nibble of the byte
 */
fun Byte.upperNibble(): Byte = this.toInt().shr(4).and(0x0F).toByte()

/**
 * Prepends the target byte to a given byte array
 * @param data The byte array to be prefixed
 * by the byte
 * @return The byte array containing the first byte
 * followed by the remaining array bytes
 */
fun Byte.prepend(data: ByteArray): ByteArray =
    CryptoUtils.prependByte(this, data)
