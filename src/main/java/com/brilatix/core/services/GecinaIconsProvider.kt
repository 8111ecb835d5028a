/*
 * Looks up an icon by name, and the Int result is nullable.
 */
package com.brilatix.core.services

interface GecinaIconsProvider {
    fun getIcon(name: String): Int?
}
