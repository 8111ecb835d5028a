// Stand-in (stubs/): key state of the string-hiding runtime `com.strings.cipher` that Origo's hidden strings
// call; the runtime is not in the tree. Plain fields only: it decodes nothing.
package com.strings.cipher

class CipherState {
    @JvmField var index: Int = 0
    @JvmField var carry: Char = '\u0000'
}
