// Stand-in (stubs/): string decryptor of the string-hiding runtime `com.strings.cipher`; the runtime is not
// in the tree. Plain cursor fields; decrypt decodes nothing and fails.
package com.strings.cipher

class StringDecryptor {
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0

    companion object {
        @JvmStatic
        fun decrypt(key: Long, data: CharArray?, length: Int): CharArray =
            throw UnsupportedOperationException("The runtime's string decoder is not available")
    }
}
