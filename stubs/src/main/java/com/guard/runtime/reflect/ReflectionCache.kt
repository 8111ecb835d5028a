// Stand-in (stubs/): reflective method cache of the string-hiding runtime `com.guard.runtime`; the runtime
// and its class table are not in the tree. It resolves no class and decodes nothing: loadClass and resolveClass fail.
package com.guard.runtime.reflect

object ReflectionCache {
    @JvmField val methodCache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun loadClass(index: Int, key: Char, length: Int): Any =
        throw UnsupportedOperationException("The runtime's class table is not available")

    @JvmStatic
    fun resolveClass(index: Int, key: Char, length: Int): Any =
        throw UnsupportedOperationException("The runtime's class table is not available")
}
