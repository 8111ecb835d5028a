// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files call.
// Reads type-length-value records: one type byte, one length byte, then that many data bytes.
package com.oblevex.justinmobile.obscured

class AuditRecord(val recordType: Long, val recordData: ByteArray) {
    val data: ByteArray
        get() = recordData
}

object AuditParser {
    @JvmStatic
    fun parse(data: ByteArray): List<AuditRecord> {
        val records = ArrayList<AuditRecord>()
        var i = 0
        while (i + 2 <= data.size) {
            val type = (data[i].toInt() and 0xFF).toLong()
            val length = data[i + 1].toInt() and 0xFF
            require(i + 2 + length <= data.size) { "Invalid record length $length at offset $i" }
            records.add(AuditRecord(type, data.copyOfRange(i + 2, i + 2 + length)))
            i += 2 + length
        }
        return records
    }
}

object ByteUtils {
    @JvmStatic
    fun concat(first: ByteArray, second: ByteArray): ByteArray = first + second
}
