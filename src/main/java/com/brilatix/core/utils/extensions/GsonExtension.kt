/*
 * Helpers that read Gson JSON into typed objects, either from a string or from a string stored in
 * SharedPreferences.
 */
package com.brilatix.core.utils.extensions

import android.content.SharedPreferences
import com.brilatix.core.entities.localization.Language
import com.google.gson.Gson

/**
 * Reads JSON text (as Gson writes it) into T.
 */
inline fun <reified T> String.deserialize(): T? = Gson().fromJson(this, T::class.java)

inline fun <reified T> String.toEntity(): T? = deserialize<T>()

/**
 * A missing key gives null without calling Gson, because getString returns the null default.
 */
inline fun <reified T> SharedPreferences.getPreferenceObject(key: String): T? =
    getString(key, null)?.deserialize<T>()

val SharedPreferences.selectedLanguage: Language?
    get() = getSelectedLanguage()
