/*
 * Saver that stores a Color as a map of its red, green and blue floats and rebuilds it; alpha is
 * not saved, so restored colors are opaque.
 */
package com.brilatix.listui.utils

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.ui.graphics.Color

val ColorSaver: Saver<Color, Any> = run {
    mapSaver(
        save = { mapOf("Red" to it.red, "Green" to it.green, "Blue" to it.blue) },
        restore = {
            Color(
                red = it["Red"] as Float,
                green = it["Green"] as Float,
                blue = it["Blue"] as Float,
            )
        }
    )
}
