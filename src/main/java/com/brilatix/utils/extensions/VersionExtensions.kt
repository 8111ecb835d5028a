/*
 * Fills a format pattern with a fixed version string and number.
 */
package com.brilatix.utils.extensions

/**
 * The receiver is ignored, so every string gives the same value.
 */
internal fun String.versionCheck(): String = "25.05.01"

internal fun String.versionFormat(): String {
    return format(versionCheck(), 1752216250)
}
