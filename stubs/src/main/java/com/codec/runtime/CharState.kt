// Stand-in (stubs/): character cursor of the string-hiding runtime `com.codec.runtime` that Origo's hidden
// strings call; the runtime is not in the tree. A plain field only: it decodes nothing.
package com.codec.runtime

class CharState {
    @JvmField var index: Int = 0
}
