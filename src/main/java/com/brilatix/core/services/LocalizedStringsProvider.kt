package com.brilatix.core.services

/**
 * Gives the localized text of string resources looked up by name.
 */
interface LocalizedStringsProvider {
    fun getValue(key: String, success: (String) -> Unit)

    fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit)
}
