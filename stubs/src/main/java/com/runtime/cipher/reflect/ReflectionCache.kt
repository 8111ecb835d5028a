// Stand-in (stubs/): reflective method cache of the string-hiding runtime `com.runtime.cipher`; the runtime
// and its class table are not in the tree. It resolves no class and decodes nothing: loadClass fails.
package com.runtime.cipher.reflect

object ReflectionCache {
    @JvmField val cache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun loadClass(index: Int, key: Char, length: Int): Any =
        throw UnsupportedOperationException("The runtime's class table is not available")
}
