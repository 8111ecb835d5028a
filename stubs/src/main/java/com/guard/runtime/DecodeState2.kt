// Stand-in (stubs/): state holder of the string-hiding runtime `com.guard.runtime` that Origo's hidden
// strings call; the runtime is not in the tree. Plain fields only: it decodes nothing.
package com.guard.runtime

class DecodeState2 {
    @JvmField var key: Int = 0
    @JvmField var index: Int = 0
}
