/*
 * An injectable helper that holds the shared preferences it is given and offers a clearCache entry
 * point.
 */
package com.brilatix.liftoff.utils

import android.content.SharedPreferences
import javax.inject.Inject

class LiftoffFavoriteEditorUtils @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {


    fun clearCache() {
    }

}
