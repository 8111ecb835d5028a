// Stand-in (stubs/): decode buffer of the string-hiding runtime `com.runtime.cipher` that Origo's hidden
// strings call; the runtime is not in the tree. Plain cursor fields only: it decodes nothing.
package com.runtime.cipher

class DecodeBuffer {
    @JvmField var length: Int = 0
    @JvmField var index: Int = 0
}
