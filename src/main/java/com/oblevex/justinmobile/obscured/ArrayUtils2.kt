/*
 * Builds new arrays by joining two arrays or adding one element at the front or end; Arrays.copyOf
 * makes the copy, so the result keeps the input's runtime element type. Only rotate changes the
 * array it is given.
 */
package com.oblevex.justinmobile.obscured

import java.util.Arrays
import kotlin.jvm.JvmStatic

internal object ArrayUtils2 {
    @JvmStatic
    fun <T> concat(first: Array<T>, second: Array<T>): Array<T> {
        val result = Arrays.copyOf(first, first.size + second.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }

    @JvmStatic
    fun <T> prepend(first: T, second: Array<T>): Array<T> {
        val position = second.size
        val result = Arrays.copyOf(second, position + 1)
        System.arraycopy(second, 0, result, 1, position)
        result[0] = first
        return result
    }

    @JvmStatic
    fun <T> append(first: Array<T>, second: T): Array<T> {
        val position = first.size
        val result = Arrays.copyOf(first, position + 1)
        result[position] = second
        return result
    }

    /**
     * Moves every element one place inside the given array and returns that same array. For
     * example, [a, b, c] becomes [b, c, a] for LEFT and [c, a, b] for RIGHT. An empty array gives
     * null, and a single-element array comes back unchanged.
     */
    @JvmStatic
    fun <T> rotate(arr: Array<T>, direction: ArrayDirection): Array<T>? {
        if (arr.isEmpty()) return null
        if (arr.size == 1) return arr
        if (direction == ArrayDirection.LEFT) {
            val el = arr[0]
            System.arraycopy(arr, 1, arr, 0, arr.size - 1)
            arr[arr.size - 1] = el
        } else {
            val el = arr[arr.size - 1]
            System.arraycopy(arr, 0, arr, 1, arr.size - 1)
            arr[0] = el
        }
        return arr
    }

    enum class ArrayDirection {
        LEFT, RIGHT
    }
}
