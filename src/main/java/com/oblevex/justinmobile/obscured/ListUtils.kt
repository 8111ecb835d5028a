package com.oblevex.justinmobile.obscured

import java.util.ArrayList
import java.util.Collections

object ListUtils {
    fun <E> newList(): ArrayList<E> {
        return ArrayList()
    }

    fun <E> listOf(vararg elements: E): ArrayList<E> {
        // Initial capacity leaves some headroom over the element count
        val list = ArrayList<E>(elements.size * 110 / 100 + 5)
        Collections.addAll(list, *elements)
        return list
    }

    /**
     * Checks if two lists have the same elements regardless
     * their order.
     * @param l1 The first list.
     * @param l2 The second list.
     * @return True if both lists contain the same distinct elements,
     * false otherwise.
     */
    fun <E> hasSameElements(l1: List<E>?, l2: List<E>?): Boolean {
        // Order and duplicates are ignored, so [a, a, b] matches [b, a].
        if (l1 == null || l2 == null) return l1 == l2
        return HashSet<E>(l1) == HashSet<E>(l2)
    }
}
