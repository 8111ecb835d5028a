package com.brilatix.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a place in the maps app the user has.
 */
object MapsUtils {

    /**
     * A geo: view intent with a pin at the given coordinates; missing coordinates give 0,0.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getMapsIntent(context: Context, latitude: Double?, longitude: Double?): Intent {
        val lat = latitude ?: 0.0
        val lng = longitude ?: 0.0
        return Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng"))
    }
}
