// Stand-in (stubs/): reflective method cache of the string-hiding runtime `com.codec.runtime`; the runtime
// and its class table are not in the tree. It resolves no class and decodes nothing: resolveClass fails.
package com.codec.runtime.reflect

object ReflectionCache {
    @JvmField val methodCache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun resolveClass(index: Int, key: Char, length: Int): Any =
        throw UnsupportedOperationException("The runtime's class table is not available")
}
