// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files and the Salto controller call.
// Identifier of a key tag; equal when the id bytes are equal.
package com.oblevex.justinmobile.obscured

class KeyTagRequest(val id: ByteArray) {
    override fun equals(other: Any?): Boolean = other is KeyTagRequest && id.contentEquals(other.id)
    override fun hashCode(): Int = id.contentHashCode()
    override fun toString(): String = HexUtils.toHexString(id)
}
