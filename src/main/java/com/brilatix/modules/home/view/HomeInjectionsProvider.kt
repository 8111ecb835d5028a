/*
 * Gathers what the home screen reads from its host: localized strings, preferences, context,
 * navigation, the color, font and icon providers, and a primary color.
 */
package com.brilatix.modules.home.view

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider

interface HomeInjectionsProvider {
    /**
     * Nullable, so readers must handle a missing strings map.
     */
    val homeLocalizedStrings: Map<String, String>?

    val homeSharedPreferences: SharedPreferences
    val homeContext: Context
    val homeFragmentNavigator: FragmentNavigator

    val homeColorsProvider: ColorsProvider
    val homeFontsProvider: FontsProvider
    val homeGecinaIconsProvider: GecinaIconsProvider
    val homePrimaryColor: Int
}
