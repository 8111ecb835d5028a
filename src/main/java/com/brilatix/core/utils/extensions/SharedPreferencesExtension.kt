/*
 * Reads app settings from SharedPreferences: the chosen language, which is stored as Gson JSON;
 * the app locale derived from that language; and a theme primary color string. Each value falls
 * back to a default when nothing is stored.
 */
package com.brilatix.core.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.brilatix.core.entities.localization.Language
import java.util.Locale

fun SharedPreferences.getAppLocale(): String {
    val selectedLanguageRequest = getSelectedLanguage()
    // Uses the stored language's code when a language is present, otherwise the device default
    // locale as a language tag such as en-US.
    return selectedLanguageRequest?.languageCode ?: Locale.getDefault().toLanguageTag()
}

/**
 * A missing or empty string falls back to the color resource; otherwise the string must be in a
 * form Color.parseColor accepts, such as #FF0000.
 */
fun SharedPreferences.getPrimaryColor(context: Context, defaultRes: Int): Int =
    getString("themePrimaryColor", null)?.takeIf { it.isNotEmpty() }?.let {
        Color.parseColor(it)
    } ?: ContextCompat.getColor(context, defaultRes)

/**
 * The selected_language entry wins, and system_language is read only when the first key is absent.
 */
fun SharedPreferences.getSelectedLanguage(): Language? = getString("selected_language", null)
    ?.let { Gson().fromJson(it, Language::class.java) }
    ?: getString("system_language", null)?.let { Gson().fromJson(it, Language::class.java) }
