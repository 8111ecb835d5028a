// Stand-in (stubs/): reflective class cache of the string-hiding runtime `com.guard.runtime`; the runtime
// and its class table are not in the tree. It resolves no class and decodes nothing: loadClass fails.
package com.guard.runtime.cache

object ReflectionCache {
    @JvmField val methods: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun loadClass(index: Int, key: Char, length: Int): Any =
        throw UnsupportedOperationException("The runtime's class table is not available")
}
