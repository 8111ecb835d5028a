package com.oblevex.justinmobile.obscured

import java.nio.ByteBuffer

/**
 * CRC16 calculator class.
 */
internal object Crc16Calculator {
    private const val POLYNOMIAL: Int = 0x8408 // CRC polynomial in bit-reversed form

    /**
     * Calculate the CRC16 for a given buffer of data.
     *
     * @param buffer the data buffer
     * @return the CRC value as a 2 bytes array
     */
    @JvmStatic
    fun computeCrc16(buffer: ByteArray): ByteArray {

        // Create a look-up table for extending 8-bit data into 16-bit
        val crcTable = IntArray(256)

        // Calculate the type of values for the look-up table
        for (b in 0..255) {
            var value = b
            for (bit in 0..7) {
                value =
                    if ((value and 0x0001 == 0x0001)) // If the low-bit is 1
                        (value ushr 1) xor POLYNOMIAL else // Shift the value right once and XOR with the polynomial
                        value ushr 1 // If the value is not odd, just shift the value right once
            }
            // Each table entry is the reflected CRC of one byte value, kept to 16 bits.
            crcTable[b] = value and 0xFFFF
        }

        // Perform the CRC calculation using the look-up table:
        var crc = 0xFFFF
        for (i in buffer.indices) {
            // Masking with 0xFF keeps the index in 0..255 even for negative bytes.
            crc = (crc ushr 8) xor crcTable[(crc xor buffer[i].toInt()) and 0xFF]
        }

        // Final XOR of the CRC
        val littleEndianCrc = crc xor 0xFFFF

        // Convert the value to two bytes
        val crcBytes = littleEndianCrc and 0xFFFF
        val msb = (crcBytes ushr 8) and 0xFF
        val lsb = crcBytes and 0xFF

        // Create a byte buffer with two elements to store both bytes of the CRC (low byte first)
        val response = ByteBuffer.allocate(2)
        // The CRC is returned low byte first, e.g. 0x1234 gives [0x34, 0x12]. An empty buffer
        // leaves crc at 0xFFFF, which the final XOR turns into [0x00, 0x00].
        response.put(lsb.toByte())
        response.put(msb.toByte())

        // Obtain the array of bytes from the byte buffer. This array should
        // contain exactly two elements
        return response.array()
    }
}
