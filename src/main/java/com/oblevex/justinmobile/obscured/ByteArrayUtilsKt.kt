package com.oblevex.justinmobile.obscured

/**
 * Transform the current byte into a hex string
 * @return The byte as a string containing the hex value
 */
fun Byte.toHexString(): String = CryptoUtils.byteToHex(this).uppercase()

/**
 * Transform the current byte array into hex string
 * @return The byte array as a string containing the hex values
 */
fun ByteArray.toHexString(): String = CryptoUtils.bytesToHex(this).uppercase()

/**
 * Transform the current byte array in a long value
 * @return The byte array as long value
 */
fun ByteArray.toLong(): Long = CryptoUtils.bytesToLong(this)

/**
 * Transform the current byte array in a long value.
 * @see ByteArray.toLong
 * @return The byte array as long value
 */
fun ByteArray.toLongValue(): Long = CryptoUtils.bytesToLongValue(this)

/**
 * Transforms the bytes of the current byte array
 * @return The transformed byte array
 */
fun ByteArray.transformBytes(): ByteArray  = CryptoUtils.transformBytes(this)

/**
 * Appends an extra byte to the end of a byte array
 * @param value The byte to add to the array
 * @return The new byte array with the new value
 */
fun ByteArray.appendByte(value: Byte): ByteArray  = CryptoUtils.appendByte(this, value)

/**
 * Builds a byte array containing the target byte array
 * followed by the byte array passed in parameter
 * @param data The second byte array to concatenate to
 * the first one
 * @return The concatenation of both byte arrays. Can be
 * null
 */
infix fun ByteArray.combine(data: ByteArray): ByteArray? =
    CryptoUtils.combine(this, data)
