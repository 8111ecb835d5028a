package com.brilatix.utils

import android.content.Context
import android.content.SharedPreferences

object PreferencesUtils {

    /**
     * The app's private preferences file of the given name.
     */
    fun getSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
