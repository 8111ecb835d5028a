// Stand-in (stubs/): key cursor of the string-hiding runtime `com.guard.runtime` that Origo's hidden strings
// call; the runtime is not in the tree. Plain fields only: it decodes nothing.
package com.guard.runtime

class CipherCursor {
    @JvmField var position: Int = 0
    @JvmField var keyChar: Char = '\u0000'
}
