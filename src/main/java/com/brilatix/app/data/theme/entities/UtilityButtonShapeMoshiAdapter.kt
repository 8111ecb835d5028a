/*
 * A Moshi adapter method that turns a button-shape string into UtilityButtonShape, or null when
 * the string matches no type.
 */
package com.brilatix.app.data.theme.entities

import com.squareup.moshi.FromJson

class UtilityButtonShapeMoshiAdapter {

    @FromJson
    fun fromJson(status: String): UtilityButtonShape? {
        return UtilityButtonShape.forTypeName(status)
    }
}
