// Stand-in (stubs/): string decryptor of the string-hiding runtime `com.guard.runtime`; the runtime is not
// in the tree. Plain cursor fields; decode decodes nothing and fails.
package com.guard.runtime

class StringDecryptor {
    @JvmField var position: Int = 0
    @JvmField var index: Int = 0

    companion object {
        @JvmStatic
        fun decode(key: Long, data: CharArray?, seed: Int): CharArray =
            throw UnsupportedOperationException("The runtime's string decoder is not available")
    }
}
