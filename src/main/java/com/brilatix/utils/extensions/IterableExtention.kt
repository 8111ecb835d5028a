/*
 * Deduplicates by key, keeping each key's last item at its first position: [a1,b1,a2] gives
 * [a2,b1].
 */
package com.brilatix.utils.extensions

fun <T, K>List<T>.distinctByLast(selector: (T) -> K): List<T> {
    val map = linkedMapOf<K, T>()
    forEach { map[selector(it)] = it }
    return map.values.toList()
}
