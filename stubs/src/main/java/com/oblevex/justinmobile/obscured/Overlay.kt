// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files and the Salto controller call.
// The parsed digital key: the hex data given by the app, checked and kept as one legacy tag (id 00);
// the stand-in does not know the vendor's tag layout, so it does not split the data further.
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

open class Overlay @Throws(JustinException::class) constructor(hexData: String) {
    val keyTags: MutableMap<KeyTagRequest, JustinTag> = LinkedHashMap()

    val tagSet: MutableSet<KeyTagRequest>
        get() = keyTags.keys

    init {
        if (hexData.isEmpty() || !hexData.isValidHex()) {
            throw JustinException(JustinException.INVALID_KEY, "Invalid digital key data, hex data expected")
        }
        val id = KeyTagRequest(byteArrayOf(0))
        keyTags[id] = JustinTag(id, hexData.hexToBytes(), null, true)
    }

    fun getKeyTag(id: KeyTagRequest): JustinTag? = keyTags[id]

    fun containsKeyTag(id: KeyTagRequest): Boolean = keyTags.containsKey(id)
}
