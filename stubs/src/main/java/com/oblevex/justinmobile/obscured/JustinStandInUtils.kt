// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files and the Salto controller call.
// Byte/hex helpers of the SDK's obscured package.
package com.oblevex.justinmobile.obscured

object HexUtils {
    @JvmStatic
    fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02X", it) }

    @JvmStatic
    fun hexToBytes(hex: String): ByteArray = hex.hexToBytes()
}

object CryptoUtils {
    @JvmStatic
    fun byteToHex(value: Byte): String = String.format("%02x", value)

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02x", it) }

    /** Big-endian value of up to 8 bytes. */
    @JvmStatic
    fun bytesToLong(bytes: ByteArray): Long = bytes.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }

    @JvmStatic
    fun bytesToLongValue(bytes: ByteArray): Long = bytesToLong(bytes)

    /** Reverses the byte order (little- to big-endian and back). */
    @JvmStatic
    fun transformBytes(bytes: ByteArray): ByteArray = bytes.reversedArray()

    @JvmStatic
    fun appendByte(bytes: ByteArray, value: Byte): ByteArray = bytes + value

    @JvmStatic
    fun prependByte(value: Byte, bytes: ByteArray): ByteArray = byteArrayOf(value) + bytes

    @JvmStatic
    fun combine(first: ByteArray?, second: ByteArray?): ByteArray? =
        if (first == null || second == null) null else first + second
}

fun String.isValidHex(): Boolean = length % 2 == 0 && all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }

fun String.hexToBytes(): ByteArray {
    require(isValidHex()) { "Invalid hex data" }
    return ByteArray(length / 2) { i -> substring(2 * i, 2 * i + 2).toInt(16).toByte() }
}

fun computeCrc16(buffer: ByteArray): ByteArray = Crc16Calculator.computeCrc16(buffer)

object Base62Encoder {
    private const val ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"

    @JvmStatic
    fun encode(data: ByteArray): String {
        var value = java.math.BigInteger(1, data)
        if (value.signum() == 0) return "0"
        val base = java.math.BigInteger.valueOf(62)
        val sb = StringBuilder()
        while (value.signum() > 0) {
            val qr = value.divideAndRemainder(base)
            sb.append(ALPHABET[qr[1].toInt()])
            value = qr[0]
        }
        return sb.reverse().toString()
    }
}

object ClassNames {
    @JvmStatic
    fun nameOf(clazz: Class<*>): String = clazz.simpleName
}
