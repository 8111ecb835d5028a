// Stand-in (stubs/): character cursor of the string-hiding runtime `com.strings.cipher`; the runtime is not
// in the tree. A plain field only: it decodes nothing.
package com.strings.cipher

class CharState {
    @JvmField var index: Int = 0
}
