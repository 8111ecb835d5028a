// Stand-in (stubs/): reflective method cache of the string-hiding runtime `com.strings.cipher`; the runtime
// and its class table are not in the tree. It resolves no class and decodes nothing: loadClass fails.
package com.strings.cipher.reflect

object ReflectionCache {
    @JvmField val methods: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun loadClass(index: Int, key: Char, length: Int): Any =
        throw UnsupportedOperationException("The runtime's class table is not available")
}
