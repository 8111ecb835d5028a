package com.oblevex.justinmobile.obscured

data class JustinTag constructor(
    
    /**
     * Represents unique identifier of a tag.
     */
    private val identifier: KeyTagRequest,
    
    /**
     * Represents raw data of a tag.
     */
    private var rawData: ByteArray,
    
    /**
     * Represents list of flags for this message for the reader.
     */
    private val flags: List<JustinTag.AccessFlag>?,
    
    /**
     * Legacy flag
     */
    private val legacyTag: Boolean
) {
    
    /**
     * Representation of all possible flags for the tag.
     */
    enum class AccessFlag(private var flagValue : Byte) {
        
        /**
         * Each flag is a distinct single bit, so several can be OR'd into one byte, e.g. WRITABLE
         * | READABLE = 0x0C.
         */
        WRITE_WITHOUT_SECURITY(0x20.toByte()),
        READ_WITHOUT_SECURITY(0x10.toByte()),
        WRITABLE(0x08.toByte()),
        READABLE(0x04.toByte()),
        REMOVE_IF_ABSENT(0x02.toByte()),
        OVERWRITE_IF_PRESENT(0x01.toByte());
        
        fun getFlagValue(): Byte = flagValue
        fun setFlagValue(flagValue : Byte) {
            this.flagValue = flagValue
        }
    }
    
    /**
     * Raw data setter.
     * @param data new data for the tag's rawData field.
     */
    fun setRawData(data: ByteArray) {
        // Stores the caller's array without copying, and changes this tag's equality and hash
        // code. Do not call it while the tag is a key in a hashed set or map.
        rawData = data
    }
    
    /***
     * Getter for the identifier.
     */
    fun getIdentifier() = identifier
    
    /**
     * Getter for the rawData field.
     */
    fun getRawData() = rawData
    
    /**
     * Getter for the flag list, immutable element.
     */
    fun getFlagList() = flags
    
    /**
     * Getter for the legacy flag.
     */
    fun isLegacyTag() = legacyTag
    
    /**
     * Instantiate raw data as a String with the hexadecimal representation of the byte array.
     * @return a String with the hexadecimal conversion of rawData.
     */
    fun getRawDataHex(): String {
        return HexUtils.toHexString(rawData)
    }
    
    /**
     * Returns tag as a string composed of the tag's identifier, the raw data in hex and its flags.
     * @return A string with the identifier, the hex data and the flag names in parentheses
     */
    override fun toString(): String {
        val raw = HexUtils.toHexString(rawData)
        val value = StringBuilder("$identifier-$raw")
        flags?.forEach {
            value.append(" (").append(it.name).append(")")
        }
        return value.toString()
    }
    
    /**
     * Tries to determine whether two tags are referring to the same entity. They will be equal
     * if their identifiers are the same, their rawData arrays contain the same data, and their
     * flags and legacy-status are also the same.
     * @return true if the two objects refer to the same entity, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is JustinTag) {
            return false
        }
        val tag = other as JustinTag
        // Identifiers are compared by reference, so tags built from separate but equal
        // KeyTagRequest instances are not equal.
        if (identifier !== tag.identifier) {
            return false
        }
        // Arrays are compared by content, matching contentHashCode in hashCode.
        if (!rawData.contentEquals(tag.rawData)) {
            return false
        }
        val otherFlags = tag.flags
        // Two null flag lists count as a match, and exactly one null never does.
        if (flags == null && otherFlags != null || flags != null && otherFlags == null
            || flags != null && otherFlags != null && !ListUtils.hasSameElements(flags, otherFlags)
        ) {
            return false
        }
        return if (legacyTag != tag.legacyTag) {
            false
        } else true
    }
    
    /**
     * Computes the hashCode from the hashCodes of its fields, each step multiplied by 31.
     * @return the integer representing the hashCode of the object.
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        // A content hash makes arrays with equal bytes hash alike, as equals requires.
        result = 31 * result + rawData.contentHashCode()
        result = 31 * result + (flags?.toSet()?.hashCode() ?: 0)
        result = 31 * result + legacyTag.hashCode()
        return result
    }
}
