/*
 * Extracts an installation id and a unit id from raw bytes and stores them as hex strings; the
 * byte layout depends on the protocol version. A field stays null when the version or the data
 * does not supply it. Any parsing error, including a failed size check, leaves the constructor as
 * an IllegalArgumentException.
 */
package com.oblevex.justinmobile.obscured

internal class InstallationIds(data: ByteArray?, version: ProtocolVersion) {
    val installationId: String?
    val unitId: String?

    init {
        var tempInstallationId: String? = null
        var tempUnitId: String? = null
        runCatching<Unit> {
            when (version) {
                // NFC_1 data must be exactly 8 bytes, and all of it is the installation id. A null
                // array also fails, and no unit id is set.
                ProtocolVersion.VERSION_NFC_1 -> {
                    require(!(data == null || data.size != 8)) { "Invalid installationId size, got " + data?.size + " bytes" }
                    tempInstallationId = HexUtils.toHexString(data)
                }

                // The first record of type 1 gives the 8-byte installation id, and the first
                // record of type 2 gives the 4-byte unit id. A missing record leaves its field
                // null, and null data leaves both null.
                ProtocolVersion.VERSION_NFC_2 -> if (data != null) {
                    val records = AuditParser.parse(data)
                    val fInstallationId = records.firstOrNull { it.recordType == 1L }?.data
                    require(!(fInstallationId != null && fInstallationId.size != 8)) { "Invalid installationId size, got " + fInstallationId?.size + " bytes" }
                    tempInstallationId = if (fInstallationId != null) {
                        HexUtils.toHexString(fInstallationId)
                    } else null
                    val fUnitId = records.firstOrNull { it.recordType == 2L }?.data
                    require(!(fUnitId != null && fUnitId.size != 4)) { "Invalid unitId size, got " + fUnitId?.size + " bytes" }
                    tempUnitId = if (fUnitId != null) {
                        HexUtils.toHexString(fUnitId)
                    } else null
                }

                // Same checks as NFC_2, but the record types are 0 for the installation id and 1
                // for the unit id.
                ProtocolVersion.VERSION_BLE_2 -> if (data != null) {
                    val records = AuditParser.parse(data)
                    val fInstallationId = records.firstOrNull { it.recordType == 0L }?.data
                    require(!(fInstallationId != null && fInstallationId.size != 8)) { "Invalid installationId size, got " + fInstallationId?.size + " bytes" }
                    tempInstallationId = if (fInstallationId != null) {
                        HexUtils.toHexString(fInstallationId)
                    } else null
                    val fUnitId = records.firstOrNull { it.recordType == 1L }?.data
                    require(!(fUnitId != null && fUnitId.size != 4)) { "Invalid unitId size, got " + fUnitId?.size + " bytes" }
                    tempUnitId = if (fUnitId != null) {
                        HexUtils.toHexString(fUnitId)
                    } else null
                }

                ProtocolVersion.VERSION_BLE_1 -> Unit
            }
        }.onFailure {
            // Every failure is reported as an IllegalArgumentException
            throw it as? IllegalArgumentException ?: IllegalArgumentException(it)
        }
        installationId = tempInstallationId
        unitId = tempUnitId
    }
}
