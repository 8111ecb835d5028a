/*
 * Lets Moshi read JSON strings as NavigationType, yielding null for unrecognised names.
 */
package com.brilatix.app.data.navigation.entities

import com.squareup.moshi.FromJson

class NavigationTypeMoshiAdapter {

    @FromJson
    fun fromJson(type: String) = NavigationType.forTypeName(type)
}
